/*
 * Declares the data-binding class for the order-detail button layout and exposes its five views as
 * final fields. Callers inflate or bind through the static methods. These pass the layout id and a
 * binding component to the ViewDataBinding machinery, which builds a concrete subclass and hands
 * the looked-up views to the protected constructor.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenranix.android.R;

public abstract class LayoutOrderDetailButtonBinding extends ViewDataBinding {
  @NonNull
  public final View btnSeeInfoViewBottom;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ConstraintLayout subContainer;

  /**
   * Receives the views already resolved by a subclass; _localFieldCount is the number of
   * observable fields the base class tracks for change callbacks.
   */
  protected LayoutOrderDetailButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnSeeInfoViewBottom, TextView buttonTitle, ConstraintLayout container,
      ImageView rightArrow, ConstraintLayout subContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeInfoViewBottom = btnSeeInfoViewBottom;
    this.buttonTitle = buttonTitle;
    this.container = container;
    this.rightArrow = rightArrow;
    this.subContainer = subContainer;
  }

  @NonNull
  public static LayoutOrderDetailButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component set through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutOrderDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no layout params from a
    // container.
    return ViewDataBinding.<LayoutOrderDetailButtonBinding>inflateInternal(inflater, R.layout.layout_order_detail_button, null, false, component);
  }

  @NonNull
  public static LayoutOrderDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload that takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutOrderDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderDetailButtonBinding>inflateInternal(inflater, R.layout.layout_order_detail_button, root, attachToRoot, component);
  }

  /**
   * Binds a view that was inflated from this layout, again with the default component.
   */
  public static LayoutOrderDetailButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutOrderDetailButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id and returns it as a
    // ViewDataBinding, hence the cast.
    return (LayoutOrderDetailButtonBinding)bind(component, view, R.layout.layout_order_detail_button);
  }
}
