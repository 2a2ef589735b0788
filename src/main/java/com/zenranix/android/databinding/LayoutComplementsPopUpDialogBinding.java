/*
 * Holds typed references to the seven id-bearing views of the layout_complements_pop_up_dialog
 * layout and offers static entry points that create or attach the binding through the data-binding
 * runtime. Each inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * resource, and each bind overload ends in ViewDataBinding.bind. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view
 * instances to the protected constructor, so the fields are fixed once construction finishes.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenranix.android.R;

public abstract class LayoutComplementsPopUpDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddToCart;

  @NonNull
  public final Button btnNoThanks;

  /**
   * Although the name says button, this is a LinearLayout, so any click handling is set on the
   * layout view itself.
   */
  @NonNull
  public final LinearLayout btnSeeMore;

  @NonNull
  public final RecyclerView complementList;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton layoutAdditionalsClose;

  @NonNull
  public final ConstraintLayout layoutComplementLabel;

  /**
   * Receives views already located by the subclass; _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable local fields the binding tracks.
   */
  protected LayoutComplementsPopUpDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddToCart, Button btnNoThanks,
      LinearLayout btnSeeMore, RecyclerView complementList, ConstraintLayout container,
      ImageButton layoutAdditionalsClose, ConstraintLayout layoutComplementLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.btnNoThanks = btnNoThanks;
    this.btnSeeMore = btnSeeMore;
    this.complementList = complementList;
    this.container = container;
    this.layoutAdditionalsClose = layoutAdditionalsClose;
    this.layoutComplementLabel = layoutComplementLabel;
  }

  @Deprecated
  @NonNull
  public static LayoutComplementsPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; the returned
    // binding still refers to the inflated layout's own views.
    return ViewDataBinding.<LayoutComplementsPopUpDialogBinding>inflateInternal(inflater, R.layout.layout_complements_pop_up_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComplementsPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the process-wide default DataBindingComponent held
    // by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutComplementsPopUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is created detached and the root's XML layout parameters are
    // not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutComplementsPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutComplementsPopUpDialogBinding>inflateInternal(inflater, R.layout.layout_complements_pop_up_dialog, null, false, component);
  }

  public static LayoutComplementsPopUpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComplementsPopUpDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from layout_complements_pop_up_dialog, because the
    // runtime picks the binding class by layout id.
    return (LayoutComplementsPopUpDialogBinding)bind(component, view, R.layout.layout_complements_pop_up_dialog);
  }
}
