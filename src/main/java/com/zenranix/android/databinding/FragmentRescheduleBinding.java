/*
 * Declares the data-binding type of the reschedule layout, with the delivery-address views, the
 * schedule list, the phone field and the button as public final fields. All creation goes through
 * ViewDataBinding: inflate calls inflateInternal with R.layout.fragment_reschedule, and bind casts
 * what ViewDataBinding.bind returns. The concrete subclass fills the fields, and the
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenranix.android.R;

/**
 * Typed access to the views of the reschedule layout: the delivery address, the schedules, the
 * contact phone and the reschedule button.
 */
public abstract class FragmentRescheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView deliveryAddressValue1;

  @NonNull
  public final TextView deliveryAddressValue2;

  @NonNull
  public final ConstraintLayout deliveryAddressView;

  @NonNull
  public final EditText etPhone;

  /**
   * Set by the subclass to the root view itself, not to a separate child.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Button fragmentRescheduleRescheduleBtn;

  @NonNull
  public final RecyclerView scheduleList;

  /**
   * Only subclasses call this. _localFieldCount is the number of observed fields the parent class
   * tracks for this binding.
   */
  protected FragmentRescheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deliveryAddressValue1, TextView deliveryAddressValue2,
      ConstraintLayout deliveryAddressView, EditText etPhone, FrameLayout fragmentContainer,
      Button fragmentRescheduleRescheduleBtn, RecyclerView scheduleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryAddressValue1 = deliveryAddressValue1;
    this.deliveryAddressValue2 = deliveryAddressValue2;
    this.deliveryAddressView = deliveryAddressView;
    this.etPhone = etPhone;
    this.fragmentContainer = fragmentContainer;
    this.fragmentRescheduleRescheduleBtn = fragmentRescheduleRescheduleBtn;
    this.scheduleList = scheduleList;
  }

  @NonNull
  public static FragmentRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot are passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRescheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for this layout id.
    return ViewDataBinding.<FragmentRescheduleBinding>inflateInternal(inflater, R.layout.fragment_reschedule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the new view tree is returned detached.
    return ViewDataBinding.<FragmentRescheduleBinding>inflateInternal(inflater, R.layout.fragment_reschedule, null, false, component);
  }

  public static FragmentRescheduleBinding bind(@NonNull View view) {
    // Same as the two-argument form, with DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRescheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create. The cast assumes the view
    // was inflated from R.layout.fragment_reschedule.
    return (FragmentRescheduleBinding)bind(component, view, R.layout.fragment_reschedule);
  }
}
