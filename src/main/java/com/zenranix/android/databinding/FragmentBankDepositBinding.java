/*
 * Declares typed handles for the views of R.layout.fragment_bank_deposit and the static entry
 * points that inflate or bind that layout through the data binding runtime. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with the layout id, and bind ends in the runtime's bind
 * call with the same id. The runtime then builds the concrete subclass, which finds the views and
 * passes them to the protected constructor here. Overloads that take no component argument fill it
 * in with DataBindingUtil.getDefaultComponent().
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenranix.android.R;

/**
 * Typed access to the views of the bank deposit layout: the disclaimer, the bank list and the save
 * button.
 */
public abstract class FragmentBankDepositBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankDisclaimer;

  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final Button btnSave;

  /**
   * Holds the layout's root view itself rather than a child; the subclass passes its root argument
   * here.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Only subclasses call this, with views already found in the inflated tree; the subclass passes
   * 0 for _localFieldCount because it observes no fields.
   */
  protected FragmentBankDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bankDisclaimer, RecyclerView bankList, Button btnSave, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankDisclaimer = bankDisclaimer;
    this.bankList = bankList;
    this.btnSave = btnSave;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static FragmentBankDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater build layout params for the new view; the view is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBankDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBankDepositBinding>inflateInternal(inflater, R.layout.fragment_bank_deposit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBankDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentBankDepositBinding>inflateInternal(inflater, R.layout.fragment_bank_deposit, null, false, component);
  }

  public static FragmentBankDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for a view already inflated from this
    // layout.
    return (FragmentBankDepositBinding)bind(component, view, R.layout.fragment_bank_deposit);
  }
}
