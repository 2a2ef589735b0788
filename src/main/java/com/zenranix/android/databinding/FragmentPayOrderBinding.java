/*
 * Declares typed, final references to every view in the pay-order layout, plus static factories
 * that inflate that layout or bind an existing view to it. Each plain factory passes
 * DataBindingUtil's default component to a deprecated overload. That overload calls the base
 * class's inflateInternal or bind with R.layout.fragment_pay_order and casts the result, leaving
 * the library to create the concrete subclass that supplies the views. The constructor is the only
 * place the fields are assigned, so the view set is fixed for the binding's lifetime. Besides
 * labels and values, the layout holds an editable telephone field, a product RecyclerView and a
 * save button.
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

public abstract class FragmentPayOrderBinding extends ViewDataBinding {

  /**
   * Like every ImageView field here, this is only referenced and never configured by this class;
   * any image or tint must be set by the caller.
   */
  @NonNull
  public final ImageView changePaymentArc;

  @NonNull
  public final ImageView changePaymentImg;

  @NonNull
  public final TextView changePaymentLabel;

  /**
   * Numbered 1 to 4 with no array or list grouping them, so callers must address each value view
   * through its own field.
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
   * A Guideline only positions other views inside its ConstraintLayout and draws nothing itself,
   * so it carries no content to set.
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
   * Declared as FrameLayout. In the order-history and order-detail bindings, the same-named field
   * is filled with the root view itself.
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
   * This class attaches no adapter or layout manager, so the list shows nothing until the caller
   * supplies both.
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
   * The only button in the binding; this class sets no click listener on it.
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
   * Typed as TextInputEditText rather than TextView, unlike the other value fields, so callers can
   * read what the user typed through getText.
   */
  @NonNull
  public final TextInputEditText telephoneValue;

  @NonNull
  public final ConstraintLayout telephoneView;

  /**
   * Parameters arrive in alphabetical order of field name, and a subclass must pass views in
   * exactly this order. Most are TextView, so two swapped arguments still compile and silently
   * wire each field to the other's view. Example: swapping orderDetailCityLabel1 and
   * orderDetailCityLabel2 would leave both fields pointing at the wrong label with no error.
   */
  protected FragmentPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changePaymentArc, ImageView changePaymentImg, TextView changePaymentLabel,
      TextView changePaymentValue1, TextView changePaymentValue2, TextView changePaymentValue3,
      TextView changePaymentValue4, ConstraintLayout changePaymentView,
      ImageView deliveryAddressArc, View deliveryAddressBottomView, TextView deliveryAddressLabel,
      TextView deliveryAddressValue1, TextView deliveryAddressValue2,
      ConstraintLayout deliveryAddressView, ImageView deliveryDateArc,
      View deliveryDateBottomView, Guideline deliveryDateGuideLine, TextView deliveryDateLabel,
      TextView deliveryDateTitle, TextView deliveryDateValue, ConstraintLayout deliveryDateView,
      FrameLayout fragmentContainer, TextView orderDetailCityLabel, TextView orderDetailCityLabel1,
      TextView orderDetailCityLabel2, TextView orderDetailCityOriginalLabel,
      TextView orderDetailCityOriginalValue, TextView orderDetailCityValue,
      TextView orderDetailDeferredLabel, TextView orderDetailDeferredValue,
      TextView orderDetailDiscountLabel, TextView orderDetailDiscountLabel1,
      TextView orderDetailDiscountLabel2, TextView orderDetailDiscountValue,
      TextView orderDetailSpecialLabel, TextView orderDetailSpecialValue,
      TextView orderDetailSubtotalLabel, TextView orderDetailSubtotalValue,
      TextView orderDetailTotalLabel, TextView orderDetailTotalValue, View paymentBottomView,
      TextView paymentLabel, TextView paymentValue, ConstraintLayout paymentView,
      RecyclerView productList, TextView productsLabel, View productsMarginBottom,
      ConstraintLayout productsView, AppCompatButton saveBtn, TextView scheduleLabel,
      TextView scheduleValue, ImageView signatureArc, View signatureBottomView,
      TextView signatureLabel, TextView signatureValue, ConstraintLayout signatureView,
      View telephoneBottomView, TextView telephoneLabel, TextInputEditText telephoneValue,
      ConstraintLayout telephoneView) {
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

  /**
   * Deprecated; use the overloads without a binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentPayOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result to this type; the layout id tells the library which binding
    // class to build for the given view.
    return (FragmentPayOrderBinding)bind(component, view, R.layout.fragment_pay_order);
  }

  /**
   * Deprecated; use the overloads without a binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is not in any hierarchy yet, so the
    // caller must attach it.
    return (FragmentPayOrderBinding)inflateInternal(inflater, R.layout.fragment_pay_order, null, false, component);
  }

  @NonNull
  public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayOrderBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout, returning a binding whose fields point
    // into that existing hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; use the overloads without a binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The order-history binding passes an explicit type argument to inflateInternal, while this
    // overload casts the result; both return the same type.
    return (FragmentPayOrderBinding)inflateInternal(inflater, R.layout.fragment_pay_order, root, attachToRoot, component);
  }
}
