/*
 * Holds a typed, final reference to each view of the confirm-order screen, so callers reach every
 * view directly instead of looking it up by id. The protected constructor receives all views
 * already resolved and stores each one exactly once; the concrete subclass supplies them by
 * casting entries of its mapped-bindings array. The static inflate and bind factories hand the
 * work to ViewDataBinding, and each chain ends by naming R.layout.fragment_confirm_order, so the
 * returned object always matches that layout. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated variants that take one.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenranix.android.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract, so instances come from the static factories below rather than from direct
 * construction.
 */
public abstract class FragmentConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView changePaymentArc;

  @NonNull
  public final ImageView changePaymentImg;

  @NonNull
  public final TextView changePaymentLabel;

  /**
   * The four numbered value views are independent TextViews, and the binding writes no text into
   * any of them, so callers decide what each one shows.
   */
  @NonNull
  public final TextView changePaymentValue1;

  @NonNull
  public final TextView changePaymentValue2;

  @NonNull
  public final TextView changePaymentValue3;

  @NonNull
  public final TextView changePaymentValue4;

  @NonNull
  public final ConstraintLayout changePaymentView;

  @NonNull
  public final ImageView deliveryAddressArc;

  @NonNull
  public final View deliveryAddressBottomView;

  @NonNull
  public final TextView deliveryAddressLabel;

  @NonNull
  public final TextView deliveryAddressValue1;

  @NonNull
  public final TextView deliveryAddressValue2;

  @NonNull
  public final ConstraintLayout deliveryAddressView;

  @NonNull
  public final ImageView deliveryDateArc;

  @NonNull
  public final View deliveryDateBottomView;

  /**
   * A ConstraintLayout guide line: it positions sibling views but draws nothing itself.
   */
  @NonNull
  public final Guideline deliveryDateGuideLine;

  @NonNull
  public final TextView deliveryDateLabel;

  @NonNull
  public final TextView deliveryDateTitle;

  @NonNull
  public final TextView deliveryDateValue;

  @NonNull
  public final ConstraintLayout deliveryDateView;

  /**
   * Root of the layout: the subclass passes the inflated root view here rather than a mapped
   * child, so this is the same object the base class keeps as its root.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView orderDetailCityLabel;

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
  public final View paymentBottomView;

  @NonNull
  public final TextView paymentLabel;

  @NonNull
  public final TextView paymentValue;

  @NonNull
  public final ConstraintLayout paymentView;

  /**
   * Only exposed here; the binding sets no adapter, so the caller must attach one before any
   * product rows can appear.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView productsLabel;

  @NonNull
  public final View productsMarginBottom;

  @NonNull
  public final ConstraintLayout productsView;

  /**
   * The binding attaches no click handling, so any listener on this button must come from the
   * caller.
   */
  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final TextView scheduleLabel;

  @NonNull
  public final TextView scheduleValue;

  @NonNull
  public final ImageView signatureArc;

  @NonNull
  public final View signatureBottomView;

  @NonNull
  public final TextView signatureLabel;

  @NonNull
  public final TextView signatureValue;

  @NonNull
  public final ConstraintLayout signatureView;

  @NonNull
  public final View telephoneBottomView;

  @NonNull
  public final TextView telephoneLabel;

  /**
   * Editable input, unlike the surrounding TextViews; the binding has no variable to carry the
   * entered number, so callers read the text from this view themselves.
   */
  @NonNull
  public final TextInputEditText telephoneValue;

  @NonNull
  public final ConstraintLayout telephoneView;

  /**
   * Parameters are positional and must stay in the same order as the subclass's super call. Two
   * views of the same type swapped in either list would still compile but land in the wrong field.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changePaymentArc, ImageView changePaymentImg, TextView changePaymentLabel,
      TextView changePaymentValue1, TextView changePaymentValue2, TextView changePaymentValue3,
      TextView changePaymentValue4, ConstraintLayout changePaymentView, ImageView deliveryAddressArc,
      View deliveryAddressBottomView, TextView deliveryAddressLabel, TextView deliveryAddressValue1,
      TextView deliveryAddressValue2, ConstraintLayout deliveryAddressView,
      ImageView deliveryDateArc, View deliveryDateBottomView, Guideline deliveryDateGuideLine,
      TextView deliveryDateLabel, TextView deliveryDateTitle, TextView deliveryDateValue,
      ConstraintLayout deliveryDateView, FrameLayout fragmentContainer, TextView orderDetailCityLabel,
      TextView orderDetailCityLabel1, TextView orderDetailCityLabel2,
      TextView orderDetailCityOriginalLabel, TextView orderDetailCityOriginalValue,
      TextView orderDetailCityValue, TextView orderDetailDeferredLabel,
      TextView orderDetailDeferredValue, TextView orderDetailDiscountLabel,
      TextView orderDetailDiscountLabel1, TextView orderDetailDiscountLabel2,
      TextView orderDetailDiscountValue, TextView orderDetailSpecialLabel,
      TextView orderDetailSpecialValue, TextView orderDetailSubtotalLabel,
      TextView orderDetailSubtotalValue, TextView orderDetailTotalLabel,
      TextView orderDetailTotalValue, View paymentBottomView, TextView paymentLabel,
      TextView paymentValue, ConstraintLayout paymentView, RecyclerView productList,
      TextView productsLabel, View productsMarginBottom, ConstraintLayout productsView,
      AppCompatButton saveBtn, TextView scheduleLabel, TextView scheduleValue, ImageView signatureArc,
      View signatureBottomView, TextView signatureLabel, TextView signatureValue,
      ConstraintLayout signatureView, View telephoneBottomView, TextView telephoneLabel,
      TextInputEditText telephoneValue, ConstraintLayout telephoneView) {
    // The base class records the component and root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePaymentArc = changePaymentArc;
    this.changePaymentImg = changePaymentImg;
    this.changePaymentLabel = changePaymentLabel;
    this.changePaymentValue1 = changePaymentValue1;
    this.changePaymentValue2 = changePaymentValue2;
    this.changePaymentValue3 = changePaymentValue3;
    this.changePaymentValue4 = changePaymentValue4;
    this.changePaymentView = changePaymentView;
    this.deliveryAddressArc = deliveryAddressArc;
    this.deliveryAddressBottomView = deliveryAddressBottomView;
    this.deliveryAddressLabel = deliveryAddressLabel;
    this.deliveryAddressValue1 = deliveryAddressValue1;
    this.deliveryAddressValue2 = deliveryAddressValue2;
    this.deliveryAddressView = deliveryAddressView;
    this.deliveryDateArc = deliveryDateArc;
    this.deliveryDateBottomView = deliveryDateBottomView;
    this.deliveryDateGuideLine = deliveryDateGuideLine;
    this.deliveryDateLabel = deliveryDateLabel;
    this.deliveryDateTitle = deliveryDateTitle;
    this.deliveryDateValue = deliveryDateValue;
    this.deliveryDateView = deliveryDateView;
    this.fragmentContainer = fragmentContainer;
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
    this.paymentBottomView = paymentBottomView;
    this.paymentLabel = paymentLabel;
    this.paymentValue = paymentValue;
    this.paymentView = paymentView;
    this.productList = productList;
    this.productsLabel = productsLabel;
    this.productsMarginBottom = productsMarginBottom;
    this.productsView = productsView;
    this.saveBtn = saveBtn;
    this.scheduleLabel = scheduleLabel;
    this.scheduleValue = scheduleValue;
    this.signatureArc = signatureArc;
    this.signatureBottomView = signatureBottomView;
    this.signatureLabel = signatureLabel;
    this.signatureValue = signatureValue;
    this.signatureView = signatureView;
    this.telephoneBottomView = telephoneBottomView;
    this.telephoneLabel = telephoneLabel;
    this.telephoneValue = telephoneValue;
    this.telephoneView = telephoneView;
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container; use the three-argument form when the parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfirmOrderBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; looks up its binding through the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; in either case root supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding; the component is
    // passed through for binding adapters, and null is accepted.
    return ViewDataBinding.<FragmentConfirmOrderBinding>inflateInternal(inflater, R.layout.fragment_confirm_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentConfirmOrderBinding>inflateInternal(inflater, R.layout.fragment_confirm_order, null, false, component);
  }

  @Deprecated
  public static FragmentConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_confirm_order, because that layout id
    // is what the binding is looked up by.
    return (FragmentConfirmOrderBinding)bind(component, view, R.layout.fragment_confirm_order);
  }
}
