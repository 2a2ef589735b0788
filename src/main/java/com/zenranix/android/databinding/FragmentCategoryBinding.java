/*
 * Binds the views of R.layout.fragment_category: two RecyclerViews, a LinearLayout, an EditText
 * and a TextView, each found by id under the root, plus the root FrameLayout itself. inflate
 * creates the tree and passes the root to bind. bind returns a binding only when all five children
 * exist and otherwise throws a NullPointerException naming the first absent one. The private
 * constructor just stores the views, so every public field is non-null once a binding exists.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.BuildConfig;
import com.zenranix.android.R;

/**
 * Created only through bind, since the constructor is private.
 */
public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final LinearLayout categorySearchContainer;

  @NonNull
  public final EditText categorySearchInput;

  /**
   * Same object as rootView; there is no separate lookup for it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView searchEmptyLabel;

  @NonNull
  public final RecyclerView searchProductsList;

  private FragmentCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView categoriesList, @NonNull LinearLayout categorySearchContainer,
      @NonNull EditText categorySearchInput, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView searchEmptyLabel, @NonNull RecyclerView searchProductsList) {
    this.rootView = rootView;
    this.categoriesList = categoriesList;
    this.categorySearchContainer = categorySearchContainer;
    this.categorySearchInput = categorySearchInput;
    this.fragmentContainer = fragmentContainer;
    this.searchEmptyLabel = searchEmptyLabel;
    this.searchProductsList = searchProductsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; the root is attached below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, categoriesList first and searchProductsList last. Each found view
   * is cast to its field type on assignment, so an id on a view of another type throws
   * ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.categoriesList;
      RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.categorySearchContainer;
      LinearLayout categorySearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (categorySearchContainer == null) {
        break missingId;
      }

      id = R.id.categorySearchInput;
      EditText categorySearchInput = ViewBindings.findChildViewById(rootView, id);
      if (categorySearchInput == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a FrameLayout fails here even if
      // searchEmptyLabel or searchProductsList is also absent.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.searchEmptyLabel;
      TextView searchEmptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyLabel == null) {
        break missingId;
      }

      id = R.id.searchProductsList;
      RecyclerView searchProductsList = ViewBindings.findChildViewById(rootView, id);
      if (searchProductsList == null) {
        break missingId;
      }

      return new FragmentCategoryBinding((FrameLayout) rootView, categoriesList,
          categorySearchContainer, categorySearchInput, fragmentContainer, searchEmptyLabel,
          searchProductsList);
    }
    // Example: if only searchEmptyLabel is absent, id holds R.id.searchEmptyLabel here and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(BuildConfig.A("").concat(missingId));
  }
}
