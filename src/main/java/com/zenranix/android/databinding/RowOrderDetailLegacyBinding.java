/*
 * Finds and holds the fourteen TextViews of row_order_detail_legacy under its LinearLayout root.
 * inflate always inflates without attaching, adds the view to the parent itself when asked, and
 * then hands the tree to bind. bind looks each view up by id in a fixed order and builds the
 * binding only when every lookup succeeds. The first id that finds no view stops the lookups and
 * becomes a NullPointerException naming that resource. A layout missing any of these ids therefore
 * fails at bind time, not later when a field is read.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeOrderHistoryFragment;

/**
 * Views of the cart summary row: subtotal, shipping, special schedule, discount and total.
 */
public final class RowOrderDetailLegacyBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is non-null once the constructor has run, because bind calls the constructor only
   * after all fourteen lookups have succeeded.
   */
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
  public final TextView orderDetailDiscountLabel;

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

  /**
   * The constructor is private and bind is its only caller, so no instance can exist with a view
   * missing.
   */
  private RowOrderDetailLegacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderDetailCityLabel, @NonNull TextView orderDetailCityLabel1,
      @NonNull TextView orderDetailCityLabel2, @NonNull TextView orderDetailCityOriginalLabel,
      @NonNull TextView orderDetailCityOriginalValue, @NonNull TextView orderDetailCityValue,
      @NonNull TextView orderDetailDiscountLabel, @NonNull TextView orderDetailDiscountValue,
      @NonNull TextView orderDetailSpecialLabel, @NonNull TextView orderDetailSpecialValue,
      @NonNull TextView orderDetailSubtotalLabel, @NonNull TextView orderDetailSubtotalValue,
      @NonNull TextView orderDetailTotalLabel, @NonNull TextView orderDetailTotalValue) {
    this.rootView = rootView;
    this.orderDetailCityLabel = orderDetailCityLabel;
    this.orderDetailCityLabel1 = orderDetailCityLabel1;
    this.orderDetailCityLabel2 = orderDetailCityLabel2;
    this.orderDetailCityOriginalLabel = orderDetailCityOriginalLabel;
    this.orderDetailCityOriginalValue = orderDetailCityOriginalValue;
    this.orderDetailCityValue = orderDetailCityValue;
    this.orderDetailDiscountLabel = orderDetailDiscountLabel;
    this.orderDetailDiscountValue = orderDetailDiscountValue;
    this.orderDetailSpecialLabel = orderDetailSpecialLabel;
    this.orderDetailSpecialValue = orderDetailSpecialValue;
    this.orderDetailSubtotalLabel = orderDetailSubtotalLabel;
    this.orderDetailSubtotalValue = orderDetailSubtotalValue;
    this.orderDetailTotalLabel = orderDetailTotalLabel;
    this.orderDetailTotalValue = orderDetailTotalValue;
  }

  /**
   * Returns the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderDetailLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the layout params of the XML root to the
    // inflated view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderDetailLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.row_order_detail_legacy, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has these ids below its root, whether it was inflated here or
   * elsewhere, but rootView itself must be a LinearLayout.
   */
  @NonNull
  public static RowOrderDetailLegacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // A missing view breaks out of the labeled block early, and falling out of it leaves the
    // failing view's id in id. For example, if orderDetail_discountLabel is absent, the six
    // lookups before it succeed and id stays at R.id.orderDetail_discountLabel, so the exception
    // names that id.
    missingId: {
      id = R.id.orderDetail_cityLabel;
      // findChildViewById searches the views below rootView, at any depth, and does not match
      // rootView itself.
      TextView orderDetailCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCityLabel == null) {
        break missingId;
      }

      id = R.id.orderDetail_cityLabel1;
      TextView orderDetailCityLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCityLabel1 == null) {
        break missingId;
      }

      id = R.id.orderDetail_cityLabel2;
      TextView orderDetailCityLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCityLabel2 == null) {
        break missingId;
      }

      id = R.id.orderDetail_cityOriginalLabel;
      TextView orderDetailCityOriginalLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCityOriginalLabel == null) {
        break missingId;
      }

      id = R.id.orderDetail_cityOriginalValue;
      TextView orderDetailCityOriginalValue = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCityOriginalValue == null) {
        break missingId;
      }

      id = R.id.orderDetail_cityValue;
      TextView orderDetailCityValue = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCityValue == null) {
        break missingId;
      }

      id = R.id.orderDetail_discountLabel;
      TextView orderDetailDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailDiscountLabel == null) {
        break missingId;
      }

      id = R.id.orderDetail_discountValue;
      TextView orderDetailDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailDiscountValue == null) {
        break missingId;
      }

      id = R.id.orderDetail_specialLabel;
      TextView orderDetailSpecialLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailSpecialLabel == null) {
        break missingId;
      }

      id = R.id.orderDetail_specialValue;
      TextView orderDetailSpecialValue = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailSpecialValue == null) {
        break missingId;
      }

      id = R.id.orderDetail_subtotalLabel;
      TextView orderDetailSubtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.orderDetail_subtotalValue;
      TextView orderDetailSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailSubtotalValue == null) {
        break missingId;
      }

      id = R.id.orderDetail_totalLabel;
      TextView orderDetailTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTotalLabel == null) {
        break missingId;
      }

      // This is the last lookup, and getting past it means all fourteen views were found.
      id = R.id.orderDetail_totalValue;
      TextView orderDetailTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTotalValue == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other root type throws ClassCastException
      // here instead of the NullPointerException below.
      return new RowOrderDetailLegacyBinding((LinearLayout) rootView, orderDetailCityLabel,
          orderDetailCityLabel1, orderDetailCityLabel2, orderDetailCityOriginalLabel,
          orderDetailCityOriginalValue, orderDetailCityValue, orderDetailDiscountLabel,
          orderDetailDiscountValue, orderDetailSpecialLabel, orderDetailSpecialValue,
          orderDetailSubtotalLabel, orderDetailSubtotalValue, orderDetailTotalLabel,
          orderDetailTotalValue);
    }
    // getResourceName turns the numeric id into its full package:type/name form, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, so the failing id can be read straight from the
    // stack trace.
    throw new NullPointerException(HomeMainModule_ContributeOrderHistoryFragment.A("").concat(missingId));
  }
}
