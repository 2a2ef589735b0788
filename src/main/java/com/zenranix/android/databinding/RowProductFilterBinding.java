/*
 * Declares the data-binding form of the row_product_filter layout, exposing six views: the root
 * container, an icon, a button layout, a recycler view of items, a title text and a plain view.
 * Static factories without a component pass DataBindingUtil's default to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.row_product_filter. A concrete
 * subclass supplies the field values through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenranix.android.R;

@SuppressWarnings("unused")
public abstract class RowProductFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout productFilterContainer;

  @NonNull
  public final ImageView productFilterIcon;

  @NonNull
  public final ConstraintLayout productFilterLayoutBtn;

  /**
   * Nested list of items. Nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView productFilterRowItems;

  @NonNull
  public final TextView productFilterTitleValue;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View productFilterView;

  /**
   * Parameters follow field order, not the slot numbers of the subclass's id map, so each view
   * must be passed at the position of its own field.
   */
  protected RowProductFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout productFilterContainer, ImageView productFilterIcon,
      ConstraintLayout productFilterLayoutBtn, RecyclerView productFilterRowItems,
      TextView productFilterTitleValue, View productFilterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productFilterContainer = productFilterContainer;
    this.productFilterIcon = productFilterIcon;
    this.productFilterLayoutBtn = productFilterLayoutBtn;
    this.productFilterRowItems = productFilterRowItems;
    this.productFilterTitleValue = productFilterTitleValue;
    this.productFilterView = productFilterView;
  }

  @NonNull
  public static RowProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root still provides the layout params.
    return ViewDataBinding.<RowProductFilterBinding>inflateInternal(inflater, R.layout.row_product_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout params come from a container.
    return ViewDataBinding.<RowProductFilterBinding>inflateInternal(inflater, R.layout.row_product_filter, null, false, component);
  }

  @NonNull
  public static RowProductFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding produce the binding for this layout before the cast.
    return (RowProductFilterBinding)bind(component, view, R.layout.row_product_filter);
  }
}
