/*
 * Binds the deposit report form layout: an amount field, a bank spinner, a second text field named
 * sucursal, a send button, and day, month and year pickers. inflate creates the views from
 * R.layout.fragment_report_deposit and passes the root to bind. bind casts the root to FrameLayout
 * first, then looks up seven children by id. The root serves both as rootView and as
 * fragmentContainer, and any missing child aborts with an exception naming it, so a returned
 * instance has no null fields.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeBankDepositFragment;

/**
 * Views of the deposit report form layout.
 */
public final class FragmentReportDepositBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a separate child: holds the root view, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final EditText fragmentReportDepositAmount;

  @NonNull
  public final Spinner fragmentReportDepositBankName;

  @NonNull
  public final Button fragmentReportDepositSendInformation;

  @NonNull
  public final EditText fragmentReportDepositSucursal;

  @NonNull
  public final NumberPicker npDate;

  @NonNull
  public final NumberPicker npMonth;

  @NonNull
  public final NumberPicker npYear;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private FragmentReportDepositBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull EditText fragmentReportDepositAmount,
      @NonNull Spinner fragmentReportDepositBankName,
      @NonNull Button fragmentReportDepositSendInformation,
      @NonNull EditText fragmentReportDepositSucursal, @NonNull NumberPicker npDate,
      @NonNull NumberPicker npMonth, @NonNull NumberPicker npYear) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.fragmentReportDepositAmount = fragmentReportDepositAmount;
    this.fragmentReportDepositBankName = fragmentReportDepositBankName;
    this.fragmentReportDepositSendInformation = fragmentReportDepositSendInformation;
    this.fragmentReportDepositSucursal = fragmentReportDepositSucursal;
    this.npDate = npDate;
    this.npMonth = npMonth;
    this.npYear = npYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the root in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout parameters. false keeps inflate from
    // attaching and makes it return the root.
    View root = inflater.inflate(R.layout.fragment_report_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when any child id is absent and ClassCastException when the root
   * is not a FrameLayout; it never returns null.
   */
  @NonNull
  public static FragmentReportDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type fails at once, before
      // findChildViewById runs.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      // Each id is searched among the root's descendants. The first null breaks out of the block
      // with id left at that value.
      id = R.id.fragment_report_deposit_amount;
      EditText fragmentReportDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportDepositAmount == null) {
        break missingId;
      }

      id = R.id.fragment_report_deposit_bank_name;
      Spinner fragmentReportDepositBankName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportDepositBankName == null) {
        break missingId;
      }

      id = R.id.fragment_report_deposit_send_information;
      Button fragmentReportDepositSendInformation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportDepositSendInformation == null) {
        break missingId;
      }

      id = R.id.fragment_report_deposit_sucursal;
      EditText fragmentReportDepositSucursal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReportDepositSucursal == null) {
        break missingId;
      }

      // These picker ids are shared with the reminder form. Each binding searches only under its
      // own root, so the reuse does not clash.
      id = R.id.np_date;
      NumberPicker npDate = ViewBindings.findChildViewById(rootView, id);
      if (npDate == null) {
        break missingId;
      }

      id = R.id.np_month;
      NumberPicker npMonth = ViewBindings.findChildViewById(rootView, id);
      if (npMonth == null) {
        break missingId;
      }

      id = R.id.np_year;
      NumberPicker npYear = ViewBindings.findChildViewById(rootView, id);
      if (npYear == null) {
        break missingId;
      }

      return new FragmentReportDepositBinding((FrameLayout) rootView, fragmentContainer,
          fragmentReportDepositAmount, fragmentReportDepositBankName,
          fragmentReportDepositSendInformation, fragmentReportDepositSucursal, npDate, npMonth,
          npYear);
    }
    // Example: with the bank spinner absent, id is fragment_report_deposit_bank_name, and the
    // message ends with its full name, such as package:id/fragment_report_deposit_bank_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeBankDepositFragment.A("").concat(missingId));
  }
}
