/*
 * Binds the views of the row_search_product layout into typed fields, so callers reach the row's
 * image and name without repeated lookups. Both inflate overloads build that layout and pass the
 * new root to bind. bind casts the root, looks up each required child by id and constructs the
 * binding from what it found. bind can also be called directly on a view inflated elsewhere. The
 * fields are set once in the private constructor and are final.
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

import com.zenranix.android.BuildConfig;
import com.zenranix.android.R;

public final class RowSearchProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  private RowSearchProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView productImage,
      @NonNull TextView productName) {
    this.rootView = rootView;
    this.container = container;
    this.productImage = productImage;
    this.productName = productName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while parent still supplies its
    // layout params. Attaching is done below only when asked, and parent must then be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.row_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The container field is the root itself, not a child. A root that is not a ConstraintLayout
      // fails here with ClassCastException before any id lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.productImage;
      // Assigning the generic result to ImageView means a view of an unrelated type under this id
      // fails with ClassCastException rather than with the missing-view error.
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The root is cast once more for the private rootView field, so rootView and container hold
      // the same instance.
      return new RowSearchProductBinding((ConstraintLayout) rootView, container, productImage,
          productName);
    }
    // This line is reached only through a break, so id holds the first lookup that came back null.
    // For example, if productImage is found but productName is not, id is R.id.productName, and
    // its full resource name is appended to the prefix from BuildConfig.A to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(BuildConfig.A("").concat(missingId));
  }
}
