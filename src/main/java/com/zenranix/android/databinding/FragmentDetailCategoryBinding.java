/*
 * View binding for the detail-category layout. It inflates or wraps a FrameLayout root and exposes
 * that root, a sub-category RecyclerView and a nested binding for the filter header. Both inflate
 * methods end in bind. bind looks up each child by id, wraps the header view in its own binding,
 * and throws NullPointerException ending with the resource name of the first child it cannot find.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeNewAccountFragment;

public final class FragmentDetailCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LayoutFilterTopHeaderBinding layoutFilterTopHeaderViewOnCategory;

  @NonNull
  public final RecyclerView recyclerSubCat;

  private FragmentDetailCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer,
      @NonNull LayoutFilterTopHeaderBinding layoutFilterTopHeaderViewOnCategory,
      @NonNull RecyclerView recyclerSubCat) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.layoutFilterTopHeaderViewOnCategory = layoutFilterTopHeaderViewOnCategory;
    this.recyclerSubCat = recyclerSubCat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the parent only supplies layout params. When
    // attachToParent is true, the view is attached afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_detail_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.layout_filter_top_header_view_on_category;
      View layoutFilterTopHeaderViewOnCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterTopHeaderViewOnCategory == null) {
        break missingId;
      }
      // The header view is handed to the header binding's bind, and that binding is stored instead
      // of the raw view.
      LayoutFilterTopHeaderBinding binding_layoutFilterTopHeaderViewOnCategory = LayoutFilterTopHeaderBinding.bind(layoutFilterTopHeaderViewOnCategory);

      id = R.id.recyclerSubCat;
      RecyclerView recyclerSubCat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubCat == null) {
        break missingId;
      }

      return new FragmentDetailCategoryBinding((FrameLayout) rootView, fragmentContainer,
          binding_layoutFilterTopHeaderViewOnCategory, recyclerSubCat);
    }
    // This line is reached only by break. id then holds the last id assigned, the one whose lookup
    // returned null, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeNewAccountFragment.A("").concat(missingId));
  }
}
