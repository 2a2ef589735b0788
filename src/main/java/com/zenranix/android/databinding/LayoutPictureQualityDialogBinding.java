/*
 * Abstract data-binding holder for the picture-quality dialog layout, keeping eight final view
 * references for a subclass to fill. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_picture_quality_dialog. The
 * non-deprecated forms only add DataBindingUtil's default component and, when no parent is given,
 * use a null root with no attachment. The object returned is whatever the data-binding library
 * builds for that layout, seen through this type.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenranix.android.R;

public abstract class LayoutPictureQualityDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final Button btnSelectOtherImage;

  @NonNull
  public final CheckBox checkboxSelection;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views exactly as passed. _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass watches.
   */
  protected LayoutPictureQualityDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue, Button btnSelectOtherImage,
      CheckBox checkboxSelection, ImageButton closeButton, ConstraintLayout container,
      ConstraintLayout descriptionContainer, TextView descriptionText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnSelectOtherImage = btnSelectOtherImage;
    this.checkboxSelection = checkboxSelection;
    this.closeButton = closeButton;
    this.container = container;
    this.descriptionContainer = descriptionContainer;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @NonNull
  public static LayoutPictureQualityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the (inflater, component) overload, so the dialog's views are inflated with no parent
    // and are not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPictureQualityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater.inflate meaning; with a non-null root and
    // false, the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutPictureQualityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic result to this class, so no cast
    // is written here.
    return ViewDataBinding.<LayoutPictureQualityDialogBinding>inflateInternal(inflater, R.layout.layout_picture_quality_dialog, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutPictureQualityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPictureQualityDialogBinding>inflateInternal(inflater, R.layout.layout_picture_quality_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPictureQualityDialogBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutPictureQualityDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding the library builds for this view is not of this
    // type.
    return (LayoutPictureQualityDialogBinding)bind(component, view, R.layout.layout_picture_quality_dialog);
  }
}
