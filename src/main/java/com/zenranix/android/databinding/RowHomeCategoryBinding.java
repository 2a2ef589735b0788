/*
 * Binds the row_home_category layout: an image, a name text view and an inner constraint layout
 * under a LinearLayout root. The inflate overloads lead into bind, which looks up the three
 * children in a fixed order and returns only when all are found. The first absent child ends the
 * search, and its resource name is appended to the exception message.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeReminderAddFragment;

public final class RowHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeCategoryImage;

  @NonNull
  public final TextView homeCategoryName;

  /**
   * Looked up by id as a descendant, so this is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutHomeCategory;

  private RowHomeCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeCategoryImage,
      @NonNull TextView homeCategoryName, @NonNull ConstraintLayout layoutHomeCategory) {
    this.rootView = rootView;
    this.homeCategoryImage = homeCategoryImage;
    this.homeCategoryName = homeCategoryName;
    this.layoutHomeCategory = layoutHomeCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, and parent only supplies layout params here. attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeCategoryBinding bind(@NonNull View rootView) {
    // On a missing child view, the id of that view is reported in the exception.
    int id;
    // Order matters only for the error. With the image and name present but the inner layout
    // missing, id holds R.id.layout_home_category when the break reaches the throw.
    missingId: {
      id = R.id.home_category_image;
      ImageView homeCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (homeCategoryImage == null) {
        break missingId;
      }

      id = R.id.home_category_name;
      TextView homeCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (homeCategoryName == null) {
        break missingId;
      }

      id = R.id.layout_home_category;
      ConstraintLayout layoutHomeCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeCategory == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new RowHomeCategoryBinding((LinearLayout) rootView, homeCategoryImage, homeCategoryName,
          layoutHomeCategory);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeReminderAddFragment.A("")
                        .concat(missingId));
  }
}
