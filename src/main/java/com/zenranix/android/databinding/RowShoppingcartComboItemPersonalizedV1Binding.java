/*
 * Binds the row_shoppingcart_combo_item_personalized_v1 layout: a ConstraintLayout root holding a
 * description text, an image and a title. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order. It either builds the binding from the views it found or throws,
 * naming the first id it could not find. Callers then read the public final fields and getRoot,
 * which are set once in the private constructor and never reassigned.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.Helpers.ClickGuard;
import com.zenranix.android.R;

public final class RowShoppingcartComboItemPersonalizedV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comboItemDescription;

  @NonNull
  public final ImageView comboItemImg;

  @NonNull
  public final TextView comboItemTitle;

  private RowShoppingcartComboItemPersonalizedV1Binding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView comboItemDescription,
      @NonNull ImageView comboItemImg,
      @NonNull TextView comboItemTitle) {
    this.rootView = rootView;
    this.comboItemDescription = comboItemDescription;
    this.comboItemImg = comboItemImg;
    this.comboItemTitle = comboItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShoppingcartComboItemPersonalizedV1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShoppingcartComboItemPersonalizedV1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than parent,
    // which is the view bind must receive; parent still lets the inflater create matching layout
    // params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.row_shoppingcart_combo_item_personalized_v1, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShoppingcartComboItemPersonalizedV1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id it was searching
    // for. For example, if the description and image are found but the title is not, id is
    // R.id.combo_item_title at the break.
    missingId: {
      id = R.id.combo_item_description;
      TextView comboItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (comboItemDescription == null) {
        break missingId;
      }

      id = R.id.combo_item_img;
      ImageView comboItemImg = ViewBindings.findChildViewById(rootView, id);
      if (comboItemImg == null) {
        break missingId;
      }

      id = R.id.combo_item_title;
      TextView comboItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (comboItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the NullPointerException below, if the root is not
      // a ConstraintLayout.
      return new RowShoppingcartComboItemPersonalizedV1Binding((ConstraintLayout) rootView,
          comboItemDescription, comboItemImg, comboItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id, so the failing view can be
    // named without reading numeric ids.
    throw new NullPointerException(ClickGuard.A("").concat(missingId));
  }
}
