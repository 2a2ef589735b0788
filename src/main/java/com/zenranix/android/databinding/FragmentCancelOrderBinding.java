/*
 * Declares typed handles for the views of R.layout.fragment_cancel_order, plus the static
 * factories that create this binding from a LayoutInflater or from a view inflated earlier. Every
 * path reaches the data binding runtime with the layout id: the inflate overloads through
 * ViewDataBinding.inflateInternal, and bind through the runtime's bind call. The runtime builds
 * the concrete subclass, which locates the views and passes them to the protected constructor in
 * the parameter order shown. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenranix.android.R;

/**
 * Typed access to the views of the cancel order layout: the reasons, the free-text reason and the
 * next button.
 */
public abstract class FragmentCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView cancelReasonList;

  @NonNull
  public final TextInputEditText editReason;

  /**
   * This is the root view of the layout, not one of its children.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextInputLayout inputReason;

  /**
   * Parameters follow field-name order, not the order of the subclass's binding slots, so the
   * subclass must pair each slot with its parameter by position.
   */
  protected FragmentCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, RecyclerView cancelReasonList, TextInputEditText editReason,
      FrameLayout fragmentContainer, TextInputLayout inputReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cancelReasonList = cancelReasonList;
    this.editReason = editReason;
    this.fragmentContainer = fragmentContainer;
    this.inputReason = inputReason;
  }

  @NonNull
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only guides the layout params unless attachToRoot is true, in which case the new view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelOrderBinding>inflateInternal(inflater, R.layout.fragment_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attaching the returned root is left to the caller.
    return ViewDataBinding.<FragmentCancelOrderBinding>inflateInternal(inflater, R.layout.fragment_cancel_order, null, false, component);
  }

  public static FragmentCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the runtime builds for the given view; the result is
    // cast to this type.
    return (FragmentCancelOrderBinding)bind(component, view, R.layout.fragment_cancel_order);
  }
}
