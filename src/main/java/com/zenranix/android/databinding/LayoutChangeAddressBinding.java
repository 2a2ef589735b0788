/*
 * Declares the fourteen view fields of the layout_change_address data-binding layout, including a
 * checkbox, container and value text for both an old and a new address, plus the static factories
 * that create or attach a binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.layout_change_address, and both bind overloads call ViewDataBinding.bind with the
 * same layout id. Forms without a component use DataBindingUtil.getDefaultComponent(). The fields
 * are final and set only in the protected constructor, which a generated subclass calls with the
 * views it found.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenranix.android.R;

public abstract class LayoutChangeAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout internalOldAddressContainer;

  @NonNull
  public final ConstraintLayout internalnewAddressContainer;

  @NonNull
  public final CheckBox newAddressChkb;

  @NonNull
  public final ConstraintLayout newAddressContainer;

  @NonNull
  public final TextView newAddressValue;

  @NonNull
  public final CheckBox oldAddressChkb;

  @NonNull
  public final ConstraintLayout oldAddressContainer;

  @NonNull
  public final TextView oldAddressValue;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the subclass's argument order, since several parameters share a
   * type. Swapping two ConstraintLayout arguments still compiles but binds the wrong views, for
   * example oldAddressContainer and newAddressContainer.
   */
  protected LayoutChangeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, AppCompatButton btnSave, ConstraintLayout container,
      ConstraintLayout internalOldAddressContainer, ConstraintLayout internalnewAddressContainer,
      CheckBox newAddressChkb, ConstraintLayout newAddressContainer, TextView newAddressValue,
      CheckBox oldAddressChkb, ConstraintLayout oldAddressContainer, TextView oldAddressValue,
      ScrollView scrollContainer, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.container = container;
    this.internalOldAddressContainer = internalOldAddressContainer;
    this.internalnewAddressContainer = internalnewAddressContainer;
    this.newAddressChkb = newAddressChkb;
    this.newAddressContainer = newAddressContainer;
    this.newAddressValue = newAddressValue;
    this.oldAddressChkb = oldAddressChkb;
    this.oldAddressContainer = oldAddressContainer;
    this.oldAddressValue = oldAddressValue;
    this.scrollContainer = scrollContainer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false, leaving the new root detached and without
    // parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChangeAddressBinding>inflateInternal(inflater, R.layout.layout_change_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<LayoutChangeAddressBinding>inflateInternal(inflater, R.layout.layout_change_address, null, false, component);
  }

  public static LayoutChangeAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChangeAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to create for the view; the result is
    // then cast to this type.
    return (LayoutChangeAddressBinding)bind(component, view, R.layout.layout_change_address);
  }
}
