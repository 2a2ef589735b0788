/*
 * Declares the data-binding form of the row_product_filter_item layout: the root container, a
 * check box and a title text, filled in through a subclass constructor. The two inflate overloads
 * and the bind overload that take no component pass DataBindingUtil's default component to the
 * deprecated versions. Those reach ViewDataBinding with R.layout.row_product_filter_item to create
 * or bind the view tree.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenranix.android.R;

@SuppressWarnings("unused")
public abstract class RowProductFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CheckBox productFilterCheckBox;

  /**
   * Same field name as in RowProductFilterBinding, but it belongs to a different layout and
   * binding.
   */
  @NonNull
  public final TextView productFilterTitleValue;

  protected RowProductFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CheckBox productFilterCheckBox, TextView productFilterTitleValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.productFilterCheckBox = productFilterCheckBox;
    this.productFilterTitleValue = productFilterTitleValue;
  }

  @NonNull
  public static RowProductFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowProductFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root takes no layout params from a container.
    return ViewDataBinding.<RowProductFilterItemBinding>inflateInternal(inflater, R.layout.row_product_filter_item, null, false, component);
  }

  @NonNull
  public static RowProductFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout. The cast depends on ViewDataBinding
    // returning this layout's binding.
    return (RowProductFilterItemBinding)bind(component, view, R.layout.row_product_filter_item);
  }

  @NonNull
  @Deprecated
  public static RowProductFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, root still supplies the layout params.
    return ViewDataBinding.<RowProductFilterItemBinding>inflateInternal(inflater, R.layout.row_product_filter_item, root, attachToRoot, component);
  }
}
