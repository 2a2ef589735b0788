/*
 * Abstract data-binding holder for the photo-source layout: it keeps five final view references
 * and leaves the rebinding work to a subclass. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.layout_photo_source, so the data-binding library supplies the
 * concrete instance for that layout. The shorter overloads only add the default component and,
 * where none is given, a null root with no attachment.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenranix.android.R;

public abstract class LayoutPhotoSourceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatButton btnGallery;

  @NonNull
  public final AppCompatButton btnTakePhoto;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * views are stored as passed, with no null checks.
   */
  protected LayoutPhotoSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, AppCompatButton btnGallery, AppCompatButton btnTakePhoto,
      ConstraintLayout container, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnGallery = btnGallery;
    this.btnTakePhoto = btnTakePhoto;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPhotoSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPhotoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutPhotoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate; inflateInternal
    // then builds the binding for the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_photo_source, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutPhotoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_photo_source, null, false, component);
  }

  @NonNull
  public static LayoutPhotoSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutPhotoSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the library creates for this view and layout_photo_source
    // is an instance of this type; otherwise it throws ClassCastException.
    return (LayoutPhotoSourceBinding)bind(component, view, R.layout.layout_photo_source);
  }
}
