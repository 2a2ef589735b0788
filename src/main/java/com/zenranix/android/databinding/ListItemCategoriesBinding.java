/*
 * Binds the list_item_categories layout. inflate builds the tree under a FrameLayout root, and
 * bind finds the container, two images and the name text by id. The constructor keeps those views
 * as public final fields, and a binding exists only when all four were found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeNotificationsFragment;

public final class ListItemCategoriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView listBackgroundImage;

  @NonNull
  public final ImageView listCategoryArrow;

  @NonNull
  public final TextView listCategoryName;

  private ListItemCategoriesBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView listBackgroundImage,
      @NonNull ImageView listCategoryArrow, @NonNull TextView listCategoryName) {
    this.rootView = rootView;
    this.container = container;
    this.listBackgroundImage = listBackgroundImage;
    this.listCategoryArrow = listCategoryArrow;
    this.listCategoryName = listCategoryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated item view itself; parent only provides layout params for
    // it here.
    View root = inflater.inflate(R.layout.list_item_categories, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoriesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.container;
      // Lookups run in this fixed order, and the first one returning null decides which id the
      // exception reports.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.list_background_image;
      ImageView listBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (listBackgroundImage == null) {
        break missingId;
      }

      id = R.id.list_category_arrow;
      ImageView listCategoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (listCategoryArrow == null) {
        break missingId;
      }

      id = R.id.list_category_name;
      TextView listCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (listCategoryName == null) {
        break missingId;
      }

      // Casting the root happens last, so a wrong root type surfaces as ClassCastException only
      // when every child was found.
      return new ListItemCategoriesBinding((FrameLayout) rootView, container, listBackgroundImage,
          listCategoryArrow, listCategoryName);
    }
    // For instance, if only list_category_arrow is absent, container and list_background_image
    // pass, and the message ends with the resource name of list_category_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeNotificationsFragment.A("")
        .concat(missingId));
  }
}
