/*
 * Declares the data-binding base for the order detail info layout, exposing its views as public
 * final fields. The fields are grouped by name prefix into sections, and most sections have a
 * container, a label and a value. The constructor stores them in the same alphabetical order as
 * the field list. The concrete instance is a subclass the data-binding library builds for
 * R.layout.fragment_order_detail_info. Every inflate and bind overload reaches ViewDataBinding's
 * inflateInternal or bind with that layout id, and those without a component argument use
 * DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenranix.android.R;

public abstract class FragmentOrderDetailInfoBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can change its visibility, size or background but not set
   * text on it.
   */
  @NonNull
  public final View deliveryAddressBottomView;

  @NonNull
  public final TextView deliveryAddressLabel;

  @NonNull
  public final TextView deliveryAddressValue;

  @NonNull
  public final ConstraintLayout deliveryAddressView;

  @NonNull
  public final View deliveryDateBottomView;

  /**
   * A ConstraintLayout Guideline draws nothing; views constrained to it move when its position is
   * changed.
   */
  @NonNull
  public final Guideline deliveryDateGuideLine;

  @NonNull
  public final TextView deliveryDateLabel;

  @NonNull
  public final TextView deliveryDateValue;

  @NonNull
  public final ConstraintLayout deliveryDateView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View headerContainerBottomView;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final TextView orderDetailCityLabel;

  /**
   * orderDetailCityLabel, orderDetailCityLabel1 and orderDetailCityLabel2 are separate fields with
   * no shared holder, so each must be updated by name.
   */
  @NonNull
  public final TextView orderDetailCityLabel1;

  @NonNull
  public final TextView orderDetailCityLabel2;

  @NonNull
  public final TextView orderDetailCityOriginalLabel;

  @NonNull
  public final TextView orderDetailCityOriginalValue;

  @NonNull
  public final TextView orderDetailCityValue;

  @NonNull
  public final TextView orderDetailDeferredLabel;

  @NonNull
  public final TextView orderDetailDeferredValue;

  @NonNull
  public final TextView orderDetailDiscountLabel;

  @NonNull
  public final TextView orderDetailDiscountLabel1;

  @NonNull
  public final TextView orderDetailDiscountLabel2;

  @NonNull
  public final TextView orderDetailDiscountValue;

  @NonNull
  public final TextView orderDetailSpecialLabel;

  @NonNull
  public final TextView orderDetailSpecialValue;

  @NonNull
  public final TextView orderDetailSubtotalLabel;

  @NonNull
  public final TextView orderDetailSubtotalValue;

  @NonNull
  public final TextView orderDetailTotalLabel;

  @NonNull
  public final TextView orderDetailTotalValue;

  @NonNull
  public final TextView paymentLabel;

  @NonNull
  public final TextView paymentValue;

  @NonNull
  public final ConstraintLayout paymentView;

  /**
   * Shows no products until the caller sets an adapter on it.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView productsLabel;

  @NonNull
  public final View productsMarginBottom;

  @NonNull
  public final ConstraintLayout productsView;

  @NonNull
  public final TextView scheduleLabel;

  @NonNull
  public final TextView scheduleValue;

  @NonNull
  public final View signatureBottomView;

  @NonNull
  public final TextView signatureLabel;

  @NonNull
  public final TextView signatureValue;

  @NonNull
  public final ConstraintLayout signatureView;

  /**
   * statusDescription, statusLabel and statusValue are three distinct TextViews; the constructor
   * keeps them apart only by parameter position.
   */
  @NonNull
  public final TextView statusDescription;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final View telephoneBottomView;

  @NonNull
  public final TextView telephoneLabel;

  @NonNull
  public final TextView telephoneValue;

  @NonNull
  public final ConstraintLayout telephoneView;

  @NonNull
  public final TextView topLabel;

  /**
   * Parameters follow field order, and most share the TextView, View or ConstraintLayout type. A
   * subclass that swaps two same-typed arguments still compiles but wires the wrong view.
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected FragmentOrderDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View deliveryAddressBottomView, TextView deliveryAddressLabel,
      TextView deliveryAddressValue, ConstraintLayout deliveryAddressView,
      View deliveryDateBottomView, Guideline deliveryDateGuideLine, TextView deliveryDateLabel,
      TextView deliveryDateValue, ConstraintLayout deliveryDateView, FrameLayout fragmentContainer,
      View headerContainerBottomView, ConstraintLayout headerView, TextView orderDetailCityLabel,
      TextView orderDetailCityLabel1, TextView orderDetailCityLabel2,
      TextView orderDetailCityOriginalLabel, TextView orderDetailCityOriginalValue,
      TextView orderDetailCityValue, TextView orderDetailDeferredLabel,
      TextView orderDetailDeferredValue, TextView orderDetailDiscountLabel,
      TextView orderDetailDiscountLabel1, TextView orderDetailDiscountLabel2,
      TextView orderDetailDiscountValue, TextView orderDetailSpecialLabel,
      TextView orderDetailSpecialValue, TextView orderDetailSubtotalLabel,
      TextView orderDetailSubtotalValue, TextView orderDetailTotalLabel,
      TextView orderDetailTotalValue, TextView paymentLabel, TextView paymentValue,
      ConstraintLayout paymentView, RecyclerView productList, TextView productsLabel,
      View productsMarginBottom, ConstraintLayout productsView, TextView scheduleLabel,
      TextView scheduleValue, View signatureBottomView, TextView signatureLabel,
      TextView signatureValue, ConstraintLayout signatureView, TextView statusDescription,
      TextView statusLabel, TextView statusValue, View telephoneBottomView,
      TextView telephoneLabel, TextView telephoneValue, ConstraintLayout telephoneView,
      TextView topLabel) {
    // Every field below is final, so each is assigned exactly once, after the base class has taken
    // the root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryAddressBottomView = deliveryAddressBottomView;
    this.deliveryAddressLabel = deliveryAddressLabel;
    this.deliveryAddressValue = deliveryAddressValue;
    this.deliveryAddressView = deliveryAddressView;
    this.deliveryDateBottomView = deliveryDateBottomView;
    this.deliveryDateGuideLine = deliveryDateGuideLine;
    this.deliveryDateLabel = deliveryDateLabel;
    this.deliveryDateValue = deliveryDateValue;
    this.deliveryDateView = deliveryDateView;
    this.fragmentContainer = fragmentContainer;
    this.headerContainerBottomView = headerContainerBottomView;
    this.headerView = headerView;
    this.orderDetailCityLabel = orderDetailCityLabel;
    this.orderDetailCityLabel1 = orderDetailCityLabel1;
    this.orderDetailCityLabel2 = orderDetailCityLabel2;
    this.orderDetailCityOriginalLabel = orderDetailCityOriginalLabel;
    this.orderDetailCityOriginalValue = orderDetailCityOriginalValue;
    this.orderDetailCityValue = orderDetailCityValue;
    this.orderDetailDeferredLabel = orderDetailDeferredLabel;
    this.orderDetailDeferredValue = orderDetailDeferredValue;
    this.orderDetailDiscountLabel = orderDetailDiscountLabel;
    this.orderDetailDiscountLabel1 = orderDetailDiscountLabel1;
    this.orderDetailDiscountLabel2 = orderDetailDiscountLabel2;
    this.orderDetailDiscountValue = orderDetailDiscountValue;
    this.orderDetailSpecialLabel = orderDetailSpecialLabel;
    this.orderDetailSpecialValue = orderDetailSpecialValue;
    this.orderDetailSubtotalLabel = orderDetailSubtotalLabel;
    this.orderDetailSubtotalValue = orderDetailSubtotalValue;
    this.orderDetailTotalLabel = orderDetailTotalLabel;
    this.orderDetailTotalValue = orderDetailTotalValue;
    this.paymentLabel = paymentLabel;
    this.paymentValue = paymentValue;
    this.paymentView = paymentView;
    this.productList = productList;
    this.productsLabel = productsLabel;
    this.productsMarginBottom = productsMarginBottom;
    this.productsView = productsView;
    this.scheduleLabel = scheduleLabel;
    this.scheduleValue = scheduleValue;
    this.signatureBottomView = signatureBottomView;
    this.signatureLabel = signatureLabel;
    this.signatureValue = signatureValue;
    this.signatureView = signatureView;
    this.statusDescription = statusDescription;
    this.statusLabel = statusLabel;
    this.statusValue = statusValue;
    this.telephoneBottomView = telephoneBottomView;
    this.telephoneLabel = telephoneLabel;
    this.telephoneValue = telephoneValue;
    this.telephoneView = telephoneView;
    this.topLabel = topLabel;
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only overload that honours both root and attachToRoot; the three-argument overload
    // forwards here.
    return ViewDataBinding.<FragmentOrderDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_order_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point: adds the default component and forwards to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload below, so the tree is inflated with no
    // parent and never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the layout id making the
    // library build this binding class.
    return (FragmentOrderDetailInfoBinding)bind(component, view, R.layout.fragment_order_detail_info);
  }

  public static FragmentOrderDetailInfoBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent is consulted for layout params, and the caller must
    // attach the returned root itself.
    return ViewDataBinding.<FragmentOrderDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_order_detail_info, null, false, component);
  }
}
