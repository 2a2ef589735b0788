/*
 * Wraps an inflated account-info menu layout, a LinearLayout root holding seven LinearLayout rows,
 * and hands out typed references to those rows. Both inflate overloads inflate the layout resource
 * and end in bind. bind looks up each row by id under the root and builds an instance only when
 * all seven are found; otherwise it throws. The fields are final, so a binding never changes after
 * construction.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeMainFragmentLegacy;

public final class LayoutMenuAcountInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as-is and returned by getRoot; bind casts it, so the layout root
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearCards;

  @NonNull
  public final LinearLayout linearInfoBilling;

  @NonNull
  public final LinearLayout linearMyAddress;

  @NonNull
  public final LinearLayout linearNotifications;

  @NonNull
  public final LinearLayout linearReminder;

  @NonNull
  public final LinearLayout linearRequestInvoice;

  @NonNull
  public final LinearLayout linearRewardPoints;

  private LayoutMenuAcountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearCards, @NonNull LinearLayout linearInfoBilling,
      @NonNull LinearLayout linearMyAddress, @NonNull LinearLayout linearNotifications,
      @NonNull LinearLayout linearReminder, @NonNull LinearLayout linearRequestInvoice,
      @NonNull LinearLayout linearRewardPoints) {
    this.rootView = rootView;
    this.linearCards = linearCards;
    this.linearInfoBilling = linearInfoBilling;
    this.linearMyAddress = linearMyAddress;
    this.linearNotifications = linearNotifications;
    this.linearReminder = linearReminder;
    this.linearRequestInvoice = linearRequestInvoice;
    this.linearRewardPoints = linearRewardPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuAcountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuAcountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent;
    // the parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_menu_acount_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuAcountInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure, so if both linear_cards and
      // linear_reminder were absent, only linear_cards would be named in the exception.
      id = R.id.linear_cards;
      LinearLayout linearCards = ViewBindings.findChildViewById(rootView, id);
      if (linearCards == null) {
        break missingId;
      }

      id = R.id.linear_info_billing;
      LinearLayout linearInfoBilling = ViewBindings.findChildViewById(rootView, id);
      if (linearInfoBilling == null) {
        break missingId;
      }

      id = R.id.linear_my_address;
      LinearLayout linearMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearMyAddress == null) {
        break missingId;
      }

      id = R.id.linear_notifications;
      LinearLayout linearNotifications = ViewBindings.findChildViewById(rootView, id);
      if (linearNotifications == null) {
        break missingId;
      }

      id = R.id.linear_reminder;
      LinearLayout linearReminder = ViewBindings.findChildViewById(rootView, id);
      if (linearReminder == null) {
        break missingId;
      }

      id = R.id.linear_request_invoice;
      LinearLayout linearRequestInvoice = ViewBindings.findChildViewById(rootView, id);
      if (linearRequestInvoice == null) {
        break missingId;
      }

      id = R.id.linear_reward_points;
      LinearLayout linearRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (linearRewardPoints == null) {
        break missingId;
      }

      // Reached only when all seven rows were found.
      return new LayoutMenuAcountInfoBinding((LinearLayout) rootView, linearCards, linearInfoBilling,
          linearMyAddress, linearNotifications, linearReminder, linearRequestInvoice,
          linearRewardPoints);
    }
    // Turns the last id tried into its full resource name in the package:type/entry form, for
    // example one ending in id/linear_cards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeMainFragmentLegacy.A("")
            .concat( missingId));
  }
}
