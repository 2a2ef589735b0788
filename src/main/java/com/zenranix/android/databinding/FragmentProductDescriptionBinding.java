/*
 * Binds the single description TextView of the fragment_product_description layout to a
 * FrameLayout root. inflate builds the hierarchy and hands it to bind, which either finds the
 * child and returns the binding or throws with the missing id's name.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeSelectOrdersToChangeAddressFragment;

public final class FragmentProductDescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fragmentProductDescriptionDescription;

  private FragmentProductDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView fragmentProductDescriptionDescription) {
    this.rootView = rootView;
    this.fragmentProductDescriptionDescription = fragmentProductDescriptionDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. With attachToParent true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_product_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the error path, with id still
    // holding the resource that was searched for.
    missingId: {
      id = R.id.fragmentProductDescription_description;
      TextView fragmentProductDescriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductDescriptionDescription == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if bind is given any other view
      // type.
      return new FragmentProductDescriptionBinding((FrameLayout) rootView,
          fragmentProductDescriptionDescription);
    }
    // The message ends with the full resource name of the missing view, such as
    // com.zenranix.android:id/fragmentProductDescription_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        HomeMainModule_ContributeSelectOrdersToChangeAddressFragment.A("").concat(missingId));
  }
}
