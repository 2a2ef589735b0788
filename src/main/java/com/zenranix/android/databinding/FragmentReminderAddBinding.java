/*
 * Binds the reminder form layout. inflate creates the views from R.layout.fragment_reminder_add,
 * and bind collects a save button, a name field, an occasion spinner and three number pickers by
 * id. The root itself doubles as fragmentContainer. bind either returns a binding with every field
 * set or throws, naming the first absent view.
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
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeReminderAddFragment;

/**
 * Views of the reminder form layout.
 */
public final class FragmentReminderAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editName;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NumberPicker npDate;

  @NonNull
  public final NumberPicker npMonth;

  @NonNull
  public final NumberPicker npYear;

  @NonNull
  public final Spinner spinnerOccasion;

  private FragmentReminderAddBinding(@NonNull FrameLayout rootView, @NonNull Button btnSave,
      @NonNull EditText editName, @NonNull FrameLayout fragmentContainer,
      @NonNull NumberPicker npDate, @NonNull NumberPicker npMonth, @NonNull NumberPicker npYear,
      @NonNull Spinner spinnerOccasion) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editName = editName;
    this.fragmentContainer = fragmentContainer;
    this.npDate = npDate;
    this.npMonth = npMonth;
    this.npYear = npYear;
    this.spinnerOccasion = spinnerOccasion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller must add getRoot to a parent itself if one is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout parameters for the root. Passing false keeps
    // inflate returning the root view itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_reminder_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      // Ids are searched among the descendants of rootView. A null from any of them jumps past the
      // return to the error path.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a FrameLayout therefore throws
      // ClassCastException after the button and name field were found but before the pickers are
      // searched.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      // np_date, np_month and np_year are also looked up by FragmentReportDepositBinding. Each
      // binding searches only under its own root, so the shared ids do not clash.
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

      id = R.id.spinner_occasion;
      Spinner spinnerOccasion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOccasion == null) {
        break missingId;
      }

      return new FragmentReminderAddBinding((FrameLayout) rootView, btnSave, editName,
          fragmentContainer, npDate, npMonth, npYear, spinnerOccasion);
    }
    // Reached only after a break, with id still holding the value that failed. For example, it is
    // R.id.np_month when the day picker exists but the month picker does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeReminderAddFragment.A("").concat(missingId));
  }
}
