/*
 * Declares the data-binding base for the order detail layout, exposing its views as public final
 * fields. One of them, btnFirstPosition, is a nested binding for an included button layout rather
 * than a view. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_order_detail. The overloads without a component argument fill in
 * DataBindingUtil's default component. The class is abstract; the instance returned is a subclass
 * the data-binding library builds for this layout id, and it must pass every view to the
 * constructor in declared order.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenranix.android.R;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnCancel;

  @NonNull
  public final TextView btnCancelLabel;

  @NonNull
  public final ImageView btnCancelRightArrow;

  @NonNull
  public final View btnCancelViewBottom;

  @NonNull
  public final View btnCancelViewTop;

  /**
   * A binding, not a view: the subclass forwards invalidation, pending-binding checks, lifecycle
   * owner and binding execution to it.
   */
  @NonNull
  public final LayoutOrderDetailButtonBinding btnFirstPosition;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final View headerContainerBottomView;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final View marginFirstPosition;

  @NonNull
  public final View marginMiddleButtons;

  @NonNull
  public final RecyclerView middleButtons;

  @NonNull
  public final TextView receiverLabel;

  @NonNull
  public final TextView receiverValue;

  @NonNull
  public final TextView statusDescription;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalValue;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the rest are stored
   * once. Many parameters share the TextView or View type, so a caller that swaps two of them
   * still compiles and wires the wrong view to a field.
   */
  protected FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnCancel, TextView btnCancelLabel, ImageView btnCancelRightArrow,
      View btnCancelViewBottom, View btnCancelViewTop, LayoutOrderDetailButtonBinding btnFirstPosition,
      TextView dateLabel, TextView dateValue, FrameLayout fragmentContainer,
      ConstraintLayout headerContainer, View headerContainerBottomView, ImageView imageProduct,
      View marginFirstPosition, View marginMiddleButtons, RecyclerView middleButtons,
      TextView receiverLabel, TextView receiverValue, TextView statusDescription,
      TextView statusLabel, TextView statusValue, TextView totalLabel, TextView totalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCancelLabel = btnCancelLabel;
    this.btnCancelRightArrow = btnCancelRightArrow;
    this.btnCancelViewBottom = btnCancelViewBottom;
    this.btnCancelViewTop = btnCancelViewTop;
    this.btnFirstPosition = btnFirstPosition;
    this.dateLabel = dateLabel;
    this.dateValue = dateValue;
    this.fragmentContainer = fragmentContainer;
    this.headerContainer = headerContainer;
    this.headerContainerBottomView = headerContainerBottomView;
    this.imageProduct = imageProduct;
    this.marginFirstPosition = marginFirstPosition;
    this.marginMiddleButtons = marginMiddleButtons;
    this.middleButtons = middleButtons;
    this.receiverLabel = receiverLabel;
    this.receiverValue = receiverValue;
    this.statusDescription = statusDescription;
    this.statusLabel = statusLabel;
    this.statusValue = statusValue;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload below, so the tree is inflated with no parent and
    // returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point: adds the default component and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only overload that honours both root and attachToRoot; with attachToRoot true the
    // inflated tree is added under root.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent is consulted for layout params, and the caller must
    // attach the returned root itself.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout instead of creating a new tree, with the
   * default component.
   */
  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class; the view must come from
    // R.layout.fragment_order_detail.
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
