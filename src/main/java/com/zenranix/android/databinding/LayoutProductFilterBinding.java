/*
 * Gives callers typed access to the views of layout_product_filter: two EditText fields, a
 * SwitchMaterial, a RecyclerView, a NestedScrollView, three ConstraintLayout sections, an
 * AppCompatButton and several ImageView and TextView items. Instances are created only through the
 * static inflate and bind methods, which hand the layout id R.layout.layout_product_filter to
 * ViewDataBinding; the concrete subclass finds the views and passes them to the protected
 * constructor. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent(), while
 * the deprecated ones let the caller supply the component.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenranix.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class LayoutProductFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton applyFilterBtn;

  @NonNull
  public final ImageView deliveryTodayImage;

  @NonNull
  public final TextView deliveryTodayLabel;

  @NonNull
  public final SwitchMaterial deliveryTodaySwitch;

  @NonNull
  public final ImageView filterClose;

  @NonNull
  public final EditText filterCostFromEt;

  @NonNull
  public final View filterCostMiddleView;

  @NonNull
  public final TextView filterCostTitle;

  @NonNull
  public final EditText filterCostToEt;

  @NonNull
  public final TextView filterDelete;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final NestedScrollView nestedScrollViewMain;

  @NonNull
  public final ConstraintLayout productFilterCost;

  @NonNull
  public final ConstraintLayout productFilterDeliveryToday;

  @NonNull
  public final ConstraintLayout productFilterHeader;

  @NonNull
  public final RecyclerView productFilterList;

  /**
   * Parameters come in field-name order, not layout order, and LayoutProductFilterBindingImpl maps
   * each lookup slot onto them by position, so adding, removing or reordering a view means
   * changing this list and that mapping together.
   */
  protected LayoutProductFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton applyFilterBtn, ImageView deliveryTodayImage, TextView deliveryTodayLabel,
      SwitchMaterial deliveryTodaySwitch, ImageView filterClose, EditText filterCostFromEt,
      View filterCostMiddleView, TextView filterCostTitle, EditText filterCostToEt,
      TextView filterDelete, TextView filterTitle, NestedScrollView nestedScrollViewMain,
      ConstraintLayout productFilterCost, ConstraintLayout productFilterDeliveryToday,
      ConstraintLayout productFilterHeader, RecyclerView productFilterList) {
    // The third argument is the number of observable fields the binding tracks; the subclass
    // passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final and set once here, so the references stay fixed for the life of the
    // binding even if views are later removed from the hierarchy.
    this.applyFilterBtn = applyFilterBtn;
    this.deliveryTodayImage = deliveryTodayImage;
    this.deliveryTodayLabel = deliveryTodayLabel;
    this.deliveryTodaySwitch = deliveryTodaySwitch;
    this.filterClose = filterClose;
    this.filterCostFromEt = filterCostFromEt;
    this.filterCostMiddleView = filterCostMiddleView;
    this.filterCostTitle = filterCostTitle;
    this.filterCostToEt = filterCostToEt;
    this.filterDelete = filterDelete;
    this.filterTitle = filterTitle;
    this.nestedScrollViewMain = nestedScrollViewMain;
    this.productFilterCost = productFilterCost;
    this.productFilterDeliveryToday = productFilterDeliveryToday;
    this.productFilterHeader = productFilterHeader;
    this.productFilterList = productFilterList;
  }

  @NonNull
  public static LayoutProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true the inflated view is added to
    // root, and when it is false root is used only to resolve the layout parameters of the top
    // element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_* attributes have no parent to be
    // resolved against until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, typed here
    // through the explicit type argument.
    return ViewDataBinding.<LayoutProductFilterBinding>inflateInternal(inflater, R.layout.layout_product_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with the parent fixed to null and attaching turned off.
    return ViewDataBinding.<LayoutProductFilterBinding>inflateInternal(inflater, R.layout.layout_product_filter, null, false, component);
  }

  public static LayoutProductFilterBinding bind(@NonNull View view) {
    // For a view that was already inflated from layout_product_filter, the lookup uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind matches the view against this layout id and returns a general binding,
    // which is narrowed by this cast.
    return (LayoutProductFilterBinding)bind(component, view, R.layout.layout_product_filter);
  }
}
