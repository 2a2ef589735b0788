/*
 * Gives typed access to the views of the row_category_product_restricted layout: a
 * ConstraintLayout root and twenty-seven child views found by id. Both inflate methods end in
 * bind, which can also be called on its own with an already inflated view. bind looks up every
 * child and passes the views to the private constructor. It throws a NullPointerException naming
 * the first missing id instead of returning a partial binding. An instance holds only final view
 * references and no other state.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeOrderHistoryFragment;

public final class RowCategoryProductRestrictedBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is set once by the constructor from a lookup already checked for null
   * in bind, so on a built instance none is null.
   */
  @NonNull
  public final ConstraintLayout addToCartContainer;

  /**
   * Declared as plain View, so any view class placed under bottom_view in the layout satisfies the
   * lookup; code that needs a subtype must cast it.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final ImageButton btnProductAdd;

  @NonNull
  public final ImageButton btnProductRemove;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final Guideline guidelina1Horizontal;

  @NonNull
  public final Guideline guidelina1Vertical;

  @NonNull
  public final Guideline guidelina2Horizontal;

  @NonNull
  public final Guideline guidelina2Vertical;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final ImageView imageProductStatus;

  @NonNull
  public final AppCompatImageView imgSpecial;

  /**
   * Found by the layout_encabezado id and checked like the rest, so this ConstraintLayout must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout layoutEncabezado;

  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ConstraintLayout subContainer;

  @NonNull
  public final TextView textDetalleEstatus;

  @NonNull
  public final TextView textDiscount;

  @NonNull
  public final TextView textEstatus;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final ConstraintLayout updateQuantityContainer;

  /**
   * Also a plain View, under the view2 id; it is the last lookup in bind, so it is reported
   * missing only if every other child was found.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind. With twenty-eight parameters and many shared types,
   * a reordered argument in bind's final call would still compile and put a view into the wrong
   * field; the two lists must stay in the same order.
   */
  private RowCategoryProductRestrictedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addToCartContainer, @NonNull View bottomView,
      @NonNull Button btnAddToCart, @NonNull ImageButton btnProductAdd,
      @NonNull ImageButton btnProductRemove, @NonNull ImageView coverImage,
      @NonNull Guideline guidelina1Horizontal, @NonNull Guideline guidelina1Vertical,
      @NonNull Guideline guidelina2Horizontal, @NonNull Guideline guidelina2Vertical,
      @NonNull ImageView imageProduct, @NonNull ImageView imageProductStatus,
      @NonNull AppCompatImageView imgSpecial, @NonNull ConstraintLayout layoutEncabezado,
      @NonNull ConstraintLayout layoutProduct, @NonNull Guideline leftGuideline,
      @NonNull ConstraintLayout productContainer, @NonNull TextView productQuantity,
      @NonNull Guideline rightGuideline, @NonNull ConstraintLayout subContainer,
      @NonNull TextView textDetalleEstatus, @NonNull TextView textDiscount,
      @NonNull TextView textEstatus, @NonNull TextView textName, @NonNull TextView textPrice,
      @NonNull ConstraintLayout updateQuantityContainer, @NonNull View view2) {
    this.rootView = rootView;
    this.addToCartContainer = addToCartContainer;
    this.bottomView = bottomView;
    this.btnAddToCart = btnAddToCart;
    this.btnProductAdd = btnProductAdd;
    this.btnProductRemove = btnProductRemove;
    this.coverImage = coverImage;
    this.guidelina1Horizontal = guidelina1Horizontal;
    this.guidelina1Vertical = guidelina1Vertical;
    this.guidelina2Horizontal = guidelina2Horizontal;
    this.guidelina2Vertical = guidelina2Vertical;
    this.imageProduct = imageProduct;
    this.imageProductStatus = imageProductStatus;
    this.imgSpecial = imgSpecial;
    this.layoutEncabezado = layoutEncabezado;
    this.layoutProduct = layoutProduct;
    this.leftGuideline = leftGuideline;
    this.productContainer = productContainer;
    this.productQuantity = productQuantity;
    this.rightGuideline = rightGuideline;
    this.subContainer = subContainer;
    this.textDetalleEstatus = textDetalleEstatus;
    this.textDiscount = textDiscount;
    this.textEstatus = textEstatus;
    this.textName = textName;
    this.textPrice = textPrice;
    this.updateQuantityContainer = updateQuantityContainer;
    this.view2 = view2;
  }

  /**
   * Returns the root stored at construction; no lookup happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with a null parent and no attaching, leaving the returned
   * root detached.
   */
  @NonNull
  public static RowCategoryProductRestrictedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and, when attachToParent is true, adds the root itself, so
   * bind always receives the inflated layout root. parent must be non-null whenever attachToParent
   * is true, since addView is called on it.
   */
  @NonNull
  public static RowCategoryProductRestrictedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_category_product_restricted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root may already be attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all twenty-seven ids; rootView itself must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static RowCategoryProductRestrictedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return, so id still holds the
    // failing id when the throw below runs. Lookups stop at the first miss in the order written:
    // if sub_container is missing, later ids such as text_estatus or view2 are never checked, and
    // only sub_container appears in the message.
    missingId: {
      id = R.id.add_to_cart_container;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; the result is cast unchecked to the declared type, so a view of the wrong class
      // under this id fails with ClassCastException rather than the missing-view message.
      ConstraintLayout addToCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (addToCartContainer == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_add_to_cart;
      Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btn_product_add;
      ImageButton btnProductAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnProductAdd == null) {
        break missingId;
      }

      id = R.id.btn_product_remove;
      ImageButton btnProductRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnProductRemove == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.guidelina_1_horizontal;
      Guideline guidelina1Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelina1Horizontal == null) {
        break missingId;
      }

      id = R.id.guidelina_1_vertical;
      Guideline guidelina1Vertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelina1Vertical == null) {
        break missingId;
      }

      id = R.id.guidelina_2_horizontal;
      Guideline guidelina2Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelina2Horizontal == null) {
        break missingId;
      }

      id = R.id.guidelina_2_vertical;
      Guideline guidelina2Vertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelina2Vertical == null) {
        break missingId;
      }

      id = R.id.image_product;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.image_product_status;
      ImageView imageProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageProductStatus == null) {
        break missingId;
      }

      id = R.id.img_special;
      AppCompatImageView imgSpecial = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecial == null) {
        break missingId;
      }

      id = R.id.layout_encabezado;
      ConstraintLayout layoutEncabezado = ViewBindings.findChildViewById(rootView, id);
      if (layoutEncabezado == null) {
        break missingId;
      }

      id = R.id.layout_product;
      ConstraintLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.product_container;
      ConstraintLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.product_quantity;
      TextView productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.sub_container;
      ConstraintLayout subContainer = ViewBindings.findChildViewById(rootView, id);
      if (subContainer == null) {
        break missingId;
      }

      id = R.id.text_detalle_estatus;
      TextView textDetalleEstatus = ViewBindings.findChildViewById(rootView, id);
      if (textDetalleEstatus == null) {
        break missingId;
      }

      id = R.id.text_discount;
      TextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.text_estatus;
      TextView textEstatus = ViewBindings.findChildViewById(rootView, id);
      if (textEstatus == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.update_quantity_container;
      ConstraintLayout updateQuantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateQuantityContainer == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeeded.
      return new RowCategoryProductRestrictedBinding((ConstraintLayout) rootView,
          addToCartContainer, bottomView, btnAddToCart, btnProductAdd, btnProductRemove, coverImage,
          guidelina1Horizontal, guidelina1Vertical, guidelina2Horizontal, guidelina2Vertical,
          imageProduct, imageProductStatus, imgSpecial, layoutEncabezado, layoutProduct,
          leftGuideline, productContainer, productQuantity, rightGuideline, subContainer,
          textDetalleEstatus, textDiscount, textEstatus, textName, textPrice,
          updateQuantityContainer, view2);
    }
    // getResourceName expands the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string HomeMainModule_ContributeOrderHistoryFragment.A returns for its
    // argument, followed by the resource name.
    throw new NullPointerException(HomeMainModule_ContributeOrderHistoryFragment.A("")
            .concat(missingId));
  }
}
