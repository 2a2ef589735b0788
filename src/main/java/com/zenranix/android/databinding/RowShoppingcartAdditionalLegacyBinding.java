/*
 * Binds the views of the row_shoppingcart_additional_legacy layout, a cart row whose root is a
 * SwipeRevealLayout. The row holds the item's text fields, its images, a delete button and
 * quantity controls. inflate builds the layout without attaching it, adds it to the parent only on
 * request, and hands the root to bind. bind resolves fifteen children by id in a fixed order and
 * throws on the first one that is absent. The root itself is both rootView and swipeLayout1. All
 * fields are final and set once in the private constructor.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeBankDepositFragment;

public final class RowShoppingcartAdditionalLegacyBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView carItemAddAdditionals;

  @NonNull
  public final TextView carItemAvailableMsg;

  @NonNull
  public final TextView carItemCode;

  /**
   * This field is an ImageButton while the neighbouring image fields are ImageView. The view under
   * carItem_delete must therefore be an ImageButton or a subclass of it, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageButton carItemDelete;

  @NonNull
  public final ImageView carItemImg;

  @NonNull
  public final ImageView carItemImgOverlay;

  @NonNull
  public final TextView carItemLabelQuantity;

  @NonNull
  public final LinearLayout carItemLayoutChangeQuantity;

  @NonNull
  public final ImageView carItemLessProduct;

  @NonNull
  public final ImageView carItemMoreProduct;

  @NonNull
  public final TextView carItemName;

  @NonNull
  public final TextView carItemPrice;

  @NonNull
  public final TextView carItemRemoveProduct;

  @NonNull
  public final TextView carItemValueQuantity;

  /**
   * The same instance as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout1;

  @NonNull
  public final View view3;

  private RowShoppingcartAdditionalLegacyBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull TextView carItemAddAdditionals, @NonNull TextView carItemAvailableMsg,
      @NonNull TextView carItemCode, @NonNull ImageButton carItemDelete,
      @NonNull ImageView carItemImg, @NonNull ImageView carItemImgOverlay,
      @NonNull TextView carItemLabelQuantity,
      @NonNull LinearLayout carItemLayoutChangeQuantity, @NonNull ImageView carItemLessProduct,
      @NonNull ImageView carItemMoreProduct, @NonNull TextView carItemName,
      @NonNull TextView carItemPrice, @NonNull TextView carItemRemoveProduct,
      @NonNull TextView carItemValueQuantity, @NonNull SwipeRevealLayout swipeLayout1,
      @NonNull View view3) {
    this.rootView = rootView;
    this.carItemAddAdditionals = carItemAddAdditionals;
    this.carItemAvailableMsg = carItemAvailableMsg;
    this.carItemCode = carItemCode;
    this.carItemDelete = carItemDelete;
    this.carItemImg = carItemImg;
    this.carItemImgOverlay = carItemImgOverlay;
    this.carItemLabelQuantity = carItemLabelQuantity;
    this.carItemLayoutChangeQuantity = carItemLayoutChangeQuantity;
    this.carItemLessProduct = carItemLessProduct;
    this.carItemMoreProduct = carItemMoreProduct;
    this.carItemName = carItemName;
    this.carItemPrice = carItemPrice;
    this.carItemRemoveProduct = carItemRemoveProduct;
    this.carItemValueQuantity = carItemValueQuantity;
    this.swipeLayout1 = swipeLayout1;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShoppingcartAdditionalLegacyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root receives no parent layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShoppingcartAdditionalLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // provides layout params. The explicit addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_shoppingcart_additional_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShoppingcartAdditionalLegacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every lookup stores its id before searching, so any break leaves id pointing at the failed
    // view. Reaching the return means all fifteen lookups succeeded.
    missingId: {
      id = R.id.carItem_addAdditionals;
      TextView carItemAddAdditionals = ViewBindings.findChildViewById(rootView, id);
      if (carItemAddAdditionals == null) {
        break missingId;
      }

      id = R.id.carItem_available_msg;
      TextView carItemAvailableMsg = ViewBindings.findChildViewById(rootView, id);
      if (carItemAvailableMsg == null) {
        break missingId;
      }

      id = R.id.carItem_code;
      TextView carItemCode = ViewBindings.findChildViewById(rootView, id);
      if (carItemCode == null) {
        break missingId;
      }

      id = R.id.carItem_delete;
      ImageButton carItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (carItemDelete == null) {
        break missingId;
      }

      id = R.id.carItem_img;
      ImageView carItemImg = ViewBindings.findChildViewById(rootView, id);
      if (carItemImg == null) {
        break missingId;
      }

      id = R.id.carItem_img_overlay;
      ImageView carItemImgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (carItemImgOverlay == null) {
        break missingId;
      }

      id = R.id.carItem_labelQuantity;
      TextView carItemLabelQuantity = ViewBindings.findChildViewById(rootView, id);
      if (carItemLabelQuantity == null) {
        break missingId;
      }

      id = R.id.carItem_layoutChangeQuantity;
      LinearLayout carItemLayoutChangeQuantity = ViewBindings.findChildViewById(rootView, id);
      if (carItemLayoutChangeQuantity == null) {
        break missingId;
      }

      id = R.id.carItem_lessProduct;
      ImageView carItemLessProduct = ViewBindings.findChildViewById(rootView, id);
      if (carItemLessProduct == null) {
        break missingId;
      }

      id = R.id.carItem_moreProduct;
      ImageView carItemMoreProduct = ViewBindings.findChildViewById(rootView, id);
      if (carItemMoreProduct == null) {
        break missingId;
      }

      id = R.id.carItem_name;
      TextView carItemName = ViewBindings.findChildViewById(rootView, id);
      if (carItemName == null) {
        break missingId;
      }

      id = R.id.carItem_price;
      TextView carItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (carItemPrice == null) {
        break missingId;
      }

      id = R.id.carItem_removeProduct;
      TextView carItemRemoveProduct = ViewBindings.findChildViewById(rootView, id);
      if (carItemRemoveProduct == null) {
        break missingId;
      }

      id = R.id.carItem_valueQuantity;
      TextView carItemValueQuantity = ViewBindings.findChildViewById(rootView, id);
      if (carItemValueQuantity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SwipeRevealLayout. id still holds
      // carItem_valueQuantity here but is read only after a break, so this step cannot be
      // misreported as a missing view.
      SwipeRevealLayout swipeLayout1 = (SwipeRevealLayout) rootView;

      id = R.id.view3;
      // Declared as a plain View, so any view type carrying the view3 id satisfies this lookup.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast a second time for the private field and is passed again as swipeLayout1.
      // Many neighbouring arguments share a type, so their order must track the constructor's
      // parameters exactly; a swap would compile silently.
      return new RowShoppingcartAdditionalLegacyBinding((SwipeRevealLayout) rootView,
          carItemAddAdditionals, carItemAvailableMsg, carItemCode, carItemDelete, carItemImg,
          carItemImgOverlay, carItemLabelQuantity, carItemLayoutChangeQuantity, carItemLessProduct,
          carItemMoreProduct, carItemName, carItemPrice, carItemRemoveProduct, carItemValueQuantity,
          swipeLayout1, view3);
    }
    // An example trace: if carItem_price is absent, the first eleven lookups succeed and the
    // twelfth breaks with id set to R.id.carItem_price. That resource name is concatenated onto
    // the prefix from HomeMainModule_ContributeBankDepositFragment.A and thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeBankDepositFragment.A("").concat(missingId));
  }
}
