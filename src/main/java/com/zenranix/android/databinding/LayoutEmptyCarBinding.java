/*
 * View binding for layout_empty_car, whose only referenced view is the root FrameLayout, exposed
 * both through getRoot and as emptyCar. bind makes no child lookups, so it fails only on a null
 * root or a root of another type.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeSelectOrdersToChangeAddressFragment;

public final class LayoutEmptyCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emptyCar;

  private LayoutEmptyCarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout emptyCar) {
    this.rootView = rootView;
    this.emptyCar = emptyCar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCarBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check the binding would hold null for both views.
    if (rootView == null) {
      throw new NullPointerException(HomeMainModule_ContributeSelectOrdersToChangeAddressFragment.A(""));
    }

    FrameLayout emptyCar = (FrameLayout) rootView;

    // Both fields receive the same root object.
    return new LayoutEmptyCarBinding((FrameLayout) rootView, emptyCar);
  }
}
