/*
 * Gives typed access to the views of the row_complement layout: a ConstraintLayout root, a
 * CheckBox, an ImageView and four TextViews, all found by id. Both inflate methods end in bind,
 * which looks up each child and passes the views to the private constructor. It throws a
 * NullPointerException naming the first missing id instead of returning a partial binding.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeSearchAddressFragment;

public final class RowComplementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once by the constructor from a lookup already null-checked in
   * bind, so none is null on a built instance.
   */
  @NonNull
  public final CheckBox checkboxSelection;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final TextView textDiscount;

  @NonNull
  public final TextView textDiscountInvisible;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  /**
   * Private, so instances come only from bind; four parameters are TextViews, so swapping two of
   * them in bind's call would still compile and put views into the wrong fields.
   */
  private RowComplementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxSelection, @NonNull ImageView imageProduct,
      @NonNull TextView textDiscount, @NonNull TextView textDiscountInvisible,
      @NonNull TextView textName, @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.checkboxSelection = checkboxSelection;
    this.imageProduct = imageProduct;
    this.textDiscount = textDiscount;
    this.textDiscountInvisible = textDiscountInvisible;
    this.textName = textName;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent itself only when attachToParent
   * is true, in which case parent must be non-null.
   */
  @NonNull
  public static RowComplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_complement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComplementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block past the return, leaving id set to the missing one;
    // for example, without text_discount_invisible, text_name and text_price are never looked up.
    missingId: {
      id = R.id.checkbox_selection;
      CheckBox checkboxSelection = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelection == null) {
        break missingId;
      }

      id = R.id.image_product;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.text_discount;
      TextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.text_discount_invisible;
      TextView textDiscountInvisible = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountInvisible == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout.
      return new RowComplementBinding((ConstraintLayout) rootView, checkboxSelection, imageProduct,
          textDiscount, textDiscountInvisible, textName, textPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is what HomeMainModule_ContributeSearchAddressFragment.A returns for its
    // argument, with the resource name from getResourceName appended.
    throw new NullPointerException(HomeMainModule_ContributeSearchAddressFragment.A("")
            .concat(missingId));
  }
}
