/*
 * Gives typed access to the views of R.layout.fragment_search_address_on_map through plain id
 * lookups rather than data binding. inflate builds the view tree and passes its root to bind,
 * which finds each required child and stops with an exception if one is absent. The root
 * FrameLayout is both getRoot() and fragmentContainer.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeSearchAddressFragment;

/**
 * Views of the map layout: the centre pin and the save button. The map is a fragment tag, so it has
 * no field here.
 */
public final class FragmentSearchAddressOnMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView fragmentSearchAddressPin;

  private FragmentSearchAddressOnMapBinding(@NonNull FrameLayout rootView, @NonNull Button btnSave,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView fragmentSearchAddressPin) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.fragmentContainer = fragmentContainer;
    this.fragmentSearchAddressPin = fragmentSearchAddressPin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAddressOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAddressOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind needs, while
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_search_address_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAddressOnMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // A break skips the return and reaches the throw with id still holding the failed lookup; if
    // btnSave is absent, id is R.id.btnSave.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // No null check here: the root must be a FrameLayout, or this cast throws
      // ClassCastException.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.fragment_search_address_pin;
      ImageView fragmentSearchAddressPin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchAddressPin == null) {
        break missingId;
      }

      return new FragmentSearchAddressOnMapBinding((FrameLayout) rootView, btnSave,
          fragmentContainer, fragmentSearchAddressPin);
    }
    // getResourceName turns the int id into its full resource name, so the exception names the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeSearchAddressFragment.A("").concat(missingId));
  }
}
