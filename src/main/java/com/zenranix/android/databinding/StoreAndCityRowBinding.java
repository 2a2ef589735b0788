/*
 * Binds the store_and_city_row layout: a LinearLayout root that has a nested LinearLayout called
 * container and a title text below it. Both inflate overloads end in bind. bind finds the two
 * children by id, container first and then txt_title. It returns a binding holding them or throws
 * with the resource name of the first id absent.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeMainFragmentLegacy;

public final class StoreAndCityRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, so it is a different LinearLayout from rootView, even though both
   * share the type.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView txtTitle;

  private StoreAndCityRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.container = container;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreAndCityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreAndCityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind needs, instead of
    // parent.
    View root = inflater.inflate(R.layout.store_and_city_row, parent, false);
    // parent must not be null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreAndCityRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // A missing view breaks out with id holding its id; if container exists but txt_title does
    // not, id is R.id.txt_title, and the message names that resource.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new StoreAndCityRowBinding((LinearLayout) rootView, container, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeMainFragmentLegacy.A("").concat(missingId));
  }
}
