/*
 * Holds typed references to the four views of the order-history layout and offers static factories
 * that inflate that layout or bind an existing view. The three plain overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those call the base class's
 * inflateInternal or bind with R.layout.fragment_order_history, so the library builds the concrete
 * subclass that fills these fields.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenranix.android.R;

public abstract class FragmentOrderHistoryBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The only place the final fields are assigned, so the view references stay fixed for the
   * binding's lifetime. _localFieldCount is forwarded to the base class as the number of observed
   * fields.
   */
  protected FragmentOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, LinearLayout layoutEmpty, RecyclerView rcvList,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.layoutEmpty = layoutEmpty;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; use the overloads without a binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, null, false, component);
  }

  /**
   * Deprecated; use the overloads without a binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_order_history, root, attachToRoot, component);
  }

  /**
   * Deprecated; use the overloads without a binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result to this type; the layout id tells the library which binding
    // class to create for the view.
    return (FragmentOrderHistoryBinding)bind(component, view, R.layout.fragment_order_history);
  }
}
