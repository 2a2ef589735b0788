/*
 * Abstract data-binding type for R.layout.fragment_select_orders_to_change_address, exposing its
 * next button, select-all check box, order list and root FrameLayout as fields that a concrete
 * subclass fills. Every inflate and bind overload funnels into ViewDataBinding's inflateInternal
 * or bind with this layout id. When the caller passes no component, DataBindingUtil's default
 * component is used. The library then chooses the concrete binding class for the layout.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenranix.android.R;

/**
 * Typed access to the views of the layout that picks the orders whose address changes.
 */
public abstract class FragmentSelectOrdersToChangeAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox chbSelectAll;

  @NonNull
  public final RecyclerView currenOrdersList;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already found, in the parameter order the subclass passes them.
   */
  protected FragmentSelectOrdersToChangeAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, CheckBox chbSelectAll, RecyclerView currenOrdersList,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.chbSelectAll = chbSelectAll;
    this.currenOrdersList = currenOrdersList;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static FragmentSelectOrdersToChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, which is null
    // unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectOrdersToChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root has no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectOrdersToChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed through to the created binding. The layout id fixes which generated
    // class is instantiated.
    return ViewDataBinding.<FragmentSelectOrdersToChangeAddressBinding>inflateInternal(inflater, R.layout.fragment_select_orders_to_change_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectOrdersToChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectOrdersToChangeAddressBinding>inflateInternal(inflater, R.layout.fragment_select_orders_to_change_address, null, false, component);
  }

  public static FragmentSelectOrdersToChangeAddressBinding bind(@NonNull View view) {
    // Uses the default component, so any binding adapters needing instance methods take them from
    // that global setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectOrdersToChangeAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type. The cast holds because this layout id maps to
    // a subclass of this class.
    return (FragmentSelectOrdersToChangeAddressBinding)bind(component, view, R.layout.fragment_select_orders_to_change_address);
  }
}
