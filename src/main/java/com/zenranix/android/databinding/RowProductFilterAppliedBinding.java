/*
 * Declares the data-binding form of the row_product_filter_applied layout: public final fields for
 * the root container, an image and a name, filled in through a subclass constructor. Every inflate
 * and bind overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload. That overload calls into ViewDataBinding to inflate or bind the layout by
 * its id and returns the matching binding subclass.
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

@SuppressWarnings("unused")
public abstract class RowProductFilterAppliedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final TextView filterName;

  /**
   * _localFieldCount is the number of observed fields, and the Impl passes 0. The three views
   * arrive already resolved from the view tree.
   */
  protected RowProductFilterAppliedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView filterImage, TextView filterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.filterImage = filterImage;
    this.filterName = filterName;
  }

  @NonNull
  public static RowProductFilterAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowProductFilterAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductFilterAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<RowProductFilterAppliedBinding>inflateInternal(inflater, R.layout.row_product_filter_applied, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RowProductFilterAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root still provides the layout params of the
    // inflated tree.
    return ViewDataBinding.<RowProductFilterAppliedBinding>inflateInternal(inflater, R.layout.row_product_filter_applied, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductFilterAppliedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductFilterAppliedBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id. The cast relies on that call producing
    // the binding for this layout.
    return (RowProductFilterAppliedBinding)bind(component, view, R.layout.row_product_filter_applied);
  }
}
