/*
 * Declares the view fields of the layout_additionals data-binding layout and the static factories
 * for it; the fields are filled once by a subclass through the constructor. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.layout_additionals. Both bind overloads go
 * through ViewDataBinding.bind with the same layout id, so the data-binding runtime chooses the
 * concrete binding class. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenranix.android.R;

public abstract class LayoutAdditionalsBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalLabel;

  @NonNull
  public final AppCompatButton btnAddToCart;

  @NonNull
  public final ConstraintLayout imgBack;

  @NonNull
  public final ImageButton layoutAdditionalsClose;

  @NonNull
  public final RecyclerView layoutAdditionalsList;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final View viewTop;

  /**
   * Called by a generated subclass once it has located each view. _localFieldCount tells the
   * superclass how many observable fields to track.
   */
  protected LayoutAdditionalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalLabel, AppCompatButton btnAddToCart, ConstraintLayout imgBack,
      ImageButton layoutAdditionalsClose, RecyclerView layoutAdditionalsList,
      LinearLayout layoutEmpty, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalLabel = additionalLabel;
    this.btnAddToCart = btnAddToCart;
    this.imgBack = imgBack;
    this.layoutAdditionalsClose = layoutAdditionalsClose;
    this.layoutAdditionalsList = layoutAdditionalsList;
    this.layoutEmpty = layoutEmpty;
    this.viewTop = viewTop;
  }

  @NonNull
  public static LayoutAdditionalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAdditionalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdditionalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAdditionalsBinding>inflateInternal(inflater, R.layout.layout_additionals, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAdditionalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root gets no parent layout parameters and is
    // not attached.
    return ViewDataBinding.<LayoutAdditionalsBinding>inflateInternal(inflater, R.layout.layout_additionals, null, false, component);
  }

  public static LayoutAdditionalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdditionalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns the binding as a ViewDataBinding; the cast narrows it to this type for a
    // view inflated from layout_additionals.
    return (LayoutAdditionalsBinding)bind(component, view, R.layout.layout_additionals);
  }
}
