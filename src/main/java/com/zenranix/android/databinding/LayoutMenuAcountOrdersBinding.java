/*
 * Gives typed access to the four LinearLayout rows of the account-orders menu layout. Both inflate
 * overloads reach bind, which resolves each row under the root by id in a fixed order. bind either
 * returns a binding holding all four rows or throws, naming the first row it could not find.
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
import com.zenranix.android.di.ActivitiesModule_ContributeBaseActivity;

public final class LayoutMenuAcountOrdersBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root handed to bind, which must be a LinearLayout for the cast
   * in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearHistory;

  @NonNull
  public final LinearLayout linearMakePayment;

  @NonNull
  public final LinearLayout linearReportDeposit;

  @NonNull
  public final LinearLayout linearReschedule;

  private LayoutMenuAcountOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearHistory, @NonNull LinearLayout linearMakePayment,
      @NonNull LinearLayout linearReportDeposit, @NonNull LinearLayout linearReschedule) {
    this.rootView = rootView;
    this.linearHistory = linearHistory;
    this.linearMakePayment = linearMakePayment;
    this.linearReportDeposit = linearReportDeposit;
    this.linearReschedule = linearReschedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuAcountOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuAcountOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; the parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.layout_menu_acount_orders, parent, false);
    // Attaching is done by hand, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuAcountOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.linear_history;
      LinearLayout linearHistory = ViewBindings.findChildViewById(rootView, id);
      if (linearHistory == null) {
        break missingId;
      }

      // The id keeps the mixed-case linear_MakePayment spelling that the layout declares; renaming
      // one side without the other makes this lookup fail.
      id = R.id.linear_MakePayment;
      LinearLayout linearMakePayment = ViewBindings.findChildViewById(rootView, id);
      if (linearMakePayment == null) {
        break missingId;
      }

      id = R.id.linear_report_deposit;
      LinearLayout linearReportDeposit = ViewBindings.findChildViewById(rootView, id);
      if (linearReportDeposit == null) {
        break missingId;
      }

      id = R.id.linear_reschedule;
      LinearLayout linearReschedule = ViewBindings.findChildViewById(rootView, id);
      if (linearReschedule == null) {
        break missingId;
      }

      return new LayoutMenuAcountOrdersBinding((LinearLayout) rootView, linearHistory,
          linearMakePayment, linearReportDeposit, linearReschedule);
    }
    // id still holds the lookup that failed, for example linear_report_deposit when the history
    // and payment rows exist but the deposit row does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ActivitiesModule_ContributeBaseActivity.A("")
            .concat( missingId));
  }
}
