/*
 * Gives typed access to the close button, the generate button and the description text of
 * layout_info_billing_pop_up, plus the static entry points that create a binding for that layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and every
 * bind overload ends in ViewDataBinding.bind. Overloads without a component pass DataBindingUtil's
 * default component. The concrete LayoutInfoBillingPopUpBindingImpl fills the three fields through
 * the protected constructor.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenranix.android.R;

/**
 * Typed access to the views of the invoice confirmation dialog.
 */
public abstract class LayoutInfoBillingPopUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final TextView tvDescription;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * three views are assigned once here and are final.
   */
  protected LayoutInfoBillingPopUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, Button btnGenerate, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnGenerate = btnGenerate;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static LayoutInfoBillingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInfoBillingPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoBillingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, but the binding still refers to
    // the inflated layout's own views.
    return ViewDataBinding.<LayoutInfoBillingPopUpBinding>inflateInternal(inflater, R.layout.layout_info_billing_pop_up, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutInfoBillingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoBillingPopUpBinding>inflateInternal(inflater, R.layout.layout_info_billing_pop_up, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout and inflates nothing itself.
   */
  public static LayoutInfoBillingPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoBillingPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; unlike inflate, the result carries
    // no @NonNull.
    return (LayoutInfoBillingPopUpBinding)bind(component, view, R.layout.layout_info_billing_pop_up);
  }
}
