/*
 * Binds the views of search_address_layout: a RecyclerView, a FrameLayout, an EditText and the
 * ConstraintLayout root. Like the other view bindings, inflate inflates unattached and bind looks
 * the views up by id. All three lookups must succeed before an instance is built. A failed lookup
 * ends in a NullPointerException that names the missing resource.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeSearchAddressFragment;

/**
 * Views of the address search panel: the query field, the manual entry button and the predictions.
 */
public final class SearchAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final FrameLayout frameSearchAddressManually;

  @NonNull
  public final EditText searchAddressInput;

  /**
   * This is always the same object as rootView, because bind takes it from the root and does not
   * look it up.
   */
  @NonNull
  public final ConstraintLayout searchAddressLayoutContainer;

  private SearchAddressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressList, @NonNull FrameLayout frameSearchAddressManually,
      @NonNull EditText searchAddressInput, @NonNull ConstraintLayout searchAddressLayoutContainer) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.frameSearchAddressManually = frameSearchAddressManually;
    this.searchAddressInput = searchAddressInput;
    this.searchAddressLayoutContainer = searchAddressLayoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned view is the layout's root. addView
    // attaches it afterwards when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.search_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAddressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // The three lookups run in order, and the first missing one leaves its id in id and breaks
    // out. For example, with address_list and frame_search_address_manually present but
    // search_address_input absent, id ends as R.id.search_address_input.
    missingId: {
      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.frame_search_address_manually;
      FrameLayout frameSearchAddressManually = ViewBindings.findChildViewById(rootView, id);
      if (frameSearchAddressManually == null) {
        break missingId;
      }

      id = R.id.search_address_input;
      EditText searchAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressInput == null) {
        break missingId;
      }

      // The container is never looked up, because findChildViewById only searches below the root.
      // It is taken from the root instead, so it can never be reported as missing.
      ConstraintLayout searchAddressLayoutContainer = (ConstraintLayout) rootView;

      return new SearchAddressLayoutBinding((ConstraintLayout) rootView, addressList,
          frameSearchAddressManually, searchAddressInput, searchAddressLayoutContainer);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeSearchAddressFragment.A("").concat(missingId));
  }
}
