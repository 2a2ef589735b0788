/*
 * Binds the order_detail_product_row layout. inflate creates the tree from that resource, and bind
 * resolves eleven child views by id in a fixed order. The private constructor stores those views,
 * including a nested RecyclerView, in public final fields. Callers reach every view of the row
 * through these fields, and creation either yields all eleven views or throws.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.DataBindingTriggerClass;
import com.zenranix.android.R;

/**
 * The fields are final, so a binding keeps referring to the views of the tree it was bound to; a
 * different tree needs its own bind call.
 */
public final class OrderDetailProductRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView listHistoryProductCode;

  @NonNull
  public final ImageView listHistoryProductImage;

  @NonNull
  public final TextView listHistoryProductLabelqty;

  @NonNull
  public final TextView listHistoryProductName;

  @NonNull
  public final TextView listHistoryProductQty;

  @NonNull
  public final TextView listHistoryProductTotal;

  @NonNull
  public final LinearLayout odLayoutQuantity;

  @NonNull
  public final TextView odNotAvailableLegend;

  @NonNull
  public final ImageView odProductOverlayImage;

  @NonNull
  public final RecyclerView orderDetailAdditionalList;

  @NonNull
  public final TextView orderDetailComplementLabel;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private OrderDetailProductRowBinding(@NonNull FrameLayout rootView,
      @NonNull TextView listHistoryProductCode, @NonNull ImageView listHistoryProductImage,
      @NonNull TextView listHistoryProductLabelqty, @NonNull TextView listHistoryProductName,
      @NonNull TextView listHistoryProductQty, @NonNull TextView listHistoryProductTotal,
      @NonNull LinearLayout odLayoutQuantity, @NonNull TextView odNotAvailableLegend,
      @NonNull ImageView odProductOverlayImage, @NonNull RecyclerView orderDetailAdditionalList,
      @NonNull TextView orderDetailComplementLabel) {
    this.rootView = rootView;
    this.listHistoryProductCode = listHistoryProductCode;
    this.listHistoryProductImage = listHistoryProductImage;
    this.listHistoryProductLabelqty = listHistoryProductLabelqty;
    this.listHistoryProductName = listHistoryProductName;
    this.listHistoryProductQty = listHistoryProductQty;
    this.listHistoryProductTotal = listHistoryProductTotal;
    this.odLayoutQuantity = odLayoutQuantity;
    this.odNotAvailableLegend = odNotAvailableLegend;
    this.odProductOverlayImage = odProductOverlayImage;
    this.orderDetailAdditionalList = orderDetailAdditionalList;
    this.orderDetailComplementLabel = orderDetailComplementLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row itself while still
    // taking layout params from parent when one is given.
    View root = inflater.inflate(R.layout.order_detail_product_row, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailProductRowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.list_history_product_code;
      // The result is cast on assignment, so an id bound to a view of another class throws
      // ClassCastException rather than reaching the null check.
      TextView listHistoryProductCode = ViewBindings.findChildViewById(rootView, id);
      if (listHistoryProductCode == null) {
        break missingId;
      }

      id = R.id.list_history_product_image;
      ImageView listHistoryProductImage = ViewBindings.findChildViewById(rootView, id);
      if (listHistoryProductImage == null) {
        break missingId;
      }

      id = R.id.list_history_product_labelqty;
      TextView listHistoryProductLabelqty = ViewBindings.findChildViewById(rootView, id);
      if (listHistoryProductLabelqty == null) {
        break missingId;
      }

      id = R.id.list_history_product_name;
      TextView listHistoryProductName = ViewBindings.findChildViewById(rootView, id);
      if (listHistoryProductName == null) {
        break missingId;
      }

      id = R.id.list_history_product_qty;
      TextView listHistoryProductQty = ViewBindings.findChildViewById(rootView, id);
      if (listHistoryProductQty == null) {
        break missingId;
      }

      id = R.id.list_history_product_total;
      TextView listHistoryProductTotal = ViewBindings.findChildViewById(rootView, id);
      if (listHistoryProductTotal == null) {
        break missingId;
      }

      id = R.id.od_layout_quantity;
      LinearLayout odLayoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (odLayoutQuantity == null) {
        break missingId;
      }

      id = R.id.od_not_available_legend;
      TextView odNotAvailableLegend = ViewBindings.findChildViewById(rootView, id);
      if (odNotAvailableLegend == null) {
        break missingId;
      }

      id = R.id.od_product_overlay_image;
      ImageView odProductOverlayImage = ViewBindings.findChildViewById(rootView, id);
      if (odProductOverlayImage == null) {
        break missingId;
      }

      id = R.id.orderDetail_additional_list;
      // The RecyclerView is found like any other child; nothing here sets up its items.
      RecyclerView orderDetailAdditionalList = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailAdditionalList == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when all ten earlier views were found.
      id = R.id.orderDetailComplementLabel;
      TextView orderDetailComplementLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailComplementLabel == null) {
        break missingId;
      }

      // The FrameLayout cast runs after every lookup, so a root of another type fails here with
      // ClassCastException.
      return new OrderDetailProductRowBinding((FrameLayout) rootView, listHistoryProductCode,
          listHistoryProductImage, listHistoryProductLabelqty, listHistoryProductName,
          listHistoryProductQty, listHistoryProductTotal, odLayoutQuantity, odNotAvailableLegend,
          odProductOverlayImage, orderDetailAdditionalList, orderDetailComplementLabel);
    }
    // id holds whichever lookup broke out first; if od_layout_quantity were absent, the six
    // lookups before it pass, and the message ends with a name of the form
    // package:id/od_layout_quantity.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix from the helper call followed by that resource name.
    throw new NullPointerException(DataBindingTriggerClass.A("")
        .concat(missingId));
  }
}
