/*
 * Abstract data-binding type for R.layout.layout_filter_top_header, exposing its applied-filter
 * list, filter button, title text and message container as fields set by a concrete subclass. The
 * inflate and bind overloads all reduce to ViewDataBinding's inflateInternal or bind with this
 * layout id. Overloads without a component use DataBindingUtil's default one. The layout id
 * decides which generated implementation the library builds.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Typed access to the views of the header above a product grid: its title, the applied filters and
 * the filter button.
 */
public abstract class LayoutFilterTopHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView productFilterAppliedList;

  @NonNull
  public final ConstraintLayout productFilterBtn;

  @NonNull
  public final TextView topName;

  @NonNull
  public final FrameLayout tvTopMessageFrameContainer;

  /**
   * The view arguments arrive already cast by the subclass, and their order must match this
   * parameter list. _localFieldCount tells the parent how many observable fields to track.
   */
  protected LayoutFilterTopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView productFilterAppliedList, ConstraintLayout productFilterBtn, TextView topName,
      FrameLayout tvTopMessageFrameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productFilterAppliedList = productFilterAppliedList;
    this.productFilterBtn = productFilterBtn;
    this.topName = topName;
    this.tvTopMessageFrameContainer = tvTopMessageFrameContainer;
  }

  @NonNull
  public static LayoutFilterTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set globally through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFilterTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFilterTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed into the created binding for any binding adapters that need instance
    // methods.
    return ViewDataBinding.<LayoutFilterTopHeaderBinding>inflateInternal(inflater, R.layout.layout_filter_top_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFilterTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFilterTopHeaderBinding>inflateInternal(inflater, R.layout.layout_filter_top_header, null, false, component);
  }

  public static LayoutFilterTopHeaderBinding bind(@NonNull View view) {
    // Binding an already inflated view uses the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterTopHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is typed as ViewDataBinding. The cast holds because this layout id maps to a
    // subclass of this class.
    return (LayoutFilterTopHeaderBinding)bind(component, view, R.layout.layout_filter_top_header);
  }
}
