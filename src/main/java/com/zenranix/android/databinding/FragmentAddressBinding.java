/*
 * Holds the views of the fragment_address layout: the add button, the swipe-refresh wrapper, the
 * empty-state layout, the list, and the root FrameLayout itself. inflate builds the layout and
 * passes its root to bind. bind finds each view by id and throws on the first one that is missing,
 * naming it.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeSearchAddressFragment;

/**
 * Views of the address book layout: the refreshable list, the add button and the empty state.
 */
public final class FragmentAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addressAdd;

  @NonNull
  public final SwipeRefreshLayout fragmentAddressRefresh;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyAddress;

  private FragmentAddressBinding(@NonNull FrameLayout rootView, @NonNull Button addressAdd,
      @NonNull SwipeRefreshLayout fragmentAddressRefresh, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView recyAddress) {
    this.rootView = rootView;
    this.addressAdd = addressAdd;
    this.fragmentAddressRefresh = fragmentAddressRefresh;
    this.fragmentContainer = fragmentContainer;
    this.layoutEmpty = layoutEmpty;
    this.recyAddress = recyAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.address_add;
      Button addressAdd = ViewBindings.findChildViewById(rootView, id);
      if (addressAdd == null) {
        break missingId;
      }

      id = R.id.fragment_address_refresh;
      // The list is also looked up from the root rather than from this refresh layout, because
      // findChildViewById searches every descendant of rootView.
      SwipeRefreshLayout fragmentAddressRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddressRefresh == null) {
        break missingId;
      }

      // The container is the root itself, taken by a cast rather than a lookup, because
      // findChildViewById never matches rootView. id is left unchanged here, so this step can
      // never be the one reported.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recy_address;
      RecyclerView recyAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyAddress == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as fragmentContainer, so getRoot() and
      // fragmentContainer return the same view.
      return new FragmentAddressBinding((FrameLayout) rootView, addressAdd, fragmentAddressRefresh,
          fragmentContainer, layoutEmpty, recyAddress);
    }
    // id holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeSearchAddressFragment.A("").concat(missingId));
  }
}
