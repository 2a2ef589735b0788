/*
 * Abstract data-binding type for R.layout.layout_hide_order, exposing the close button, hide
 * button and title text as fields a concrete subclass fills. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with this layout id, using DataBindingUtil's
 * default component when the caller passes none.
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
 * Typed access to the views of the hide order dialog.
 */
public abstract class LayoutHideOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnHide;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views must be passed in this parameter order. _localFieldCount is the number of observable
   * fields the parent tracks.
   */
  protected LayoutHideOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, Button btnHide, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnHide = btnHide;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutHideOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHideOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHideOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the generated class, and the component is handed to it.
    return ViewDataBinding.<LayoutHideOrderBinding>inflateInternal(inflater, R.layout.layout_hide_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHideOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHideOrderBinding>inflateInternal(inflater, R.layout.layout_hide_order, null, false, component);
  }

  public static LayoutHideOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHideOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id maps to a subclass of this class.
    return (LayoutHideOrderBinding)bind(component, view, R.layout.layout_hide_order);
  }
}
