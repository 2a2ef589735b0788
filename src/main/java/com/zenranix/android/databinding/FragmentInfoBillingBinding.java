/*
 * Binds the billing-list screen: a FrameLayout root, an add button, an empty-state layout and a
 * RecyclerView. Inflate expands the layout without attaching it, adds it to the parent only on
 * request, and hands the result to bind. bind resolves each child by id and throws with the first
 * missing one's resource name.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeMainFragmentLegacy;

public final class FragmentInfoBillingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton addData;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyInfoBilling;

  private FragmentInfoBillingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton addData, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView recyInfoBilling) {
    this.rootView = rootView;
    this.addData = addData;
    this.fragmentContainer = fragmentContainer;
    this.layoutEmpty = layoutEmpty;
    this.recyInfoBilling = recyInfoBilling;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when requested, attaching happens through addView so bind
    // sees the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_info_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBillingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A successful pass returns inside the block; a break leaves id holding the id that was not
    // found.
    missingId: {
      id = R.id.addData;
      AppCompatButton addData = ViewBindings.findChildViewById(rootView, id);
      if (addData == null) {
        break missingId;
      }

      // The root itself serves as fragmentContainer, so the cast requires the layout's root to be
      // a FrameLayout.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recy_info_billing;
      RecyclerView recyInfoBilling = ViewBindings.findChildViewById(rootView, id);
      if (recyInfoBilling == null) {
        break missingId;
      }

      return new FragmentInfoBillingBinding((FrameLayout) rootView, addData, fragmentContainer,
          layoutEmpty, recyInfoBilling);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing id is appended to the string from
    // HomeMainModule_ContributeMainFragmentLegacy.A to form the exception message.
    throw new NullPointerException(HomeMainModule_ContributeMainFragmentLegacy.A("").concat(missingId));
  }
}
