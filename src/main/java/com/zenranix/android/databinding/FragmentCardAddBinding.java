/*
 * Holds direct references to the views of R.layout.fragment_card_add, found once so callers avoid
 * repeated id lookups. The two-argument inflate builds the view tree and passes its root to bind.
 * bind looks up every required child by id and either returns a filled binding or throws a
 * NullPointerException naming the first id it could not find. The root itself must be a
 * FrameLayout, since bind casts it for both rootView and fragmentContainer; the private
 * constructor only stores what bind found.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeCardInfoFragment;

/**
 * Views of the card form layout.
 */
public final class FragmentCardAddBinding implements ViewBinding {
  /**
   * The same object as fragmentContainer; both are the cast root view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageButton btnScan;

  @NonNull
  public final CheckBox creditCardSelection;

  @NonNull
  public final CheckBox debitCardSelection;

  @NonNull
  public final EditText editCvv;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editNickname;

  @NonNull
  public final EditText editNumberCard;

  @NonNull
  public final TextInputEditText editZipCode;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final TextInputLayout inputLayoutZipCode;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerYear;

  /**
   * Reached only from bind after every lookup succeeded, so no field is ever null.
   */
  private FragmentCardAddBinding(@NonNull FrameLayout rootView, @NonNull Button btnSave,
      @NonNull ImageButton btnScan, @NonNull CheckBox creditCardSelection,
      @NonNull CheckBox debitCardSelection, @NonNull EditText editCvv, @NonNull EditText editName,
      @NonNull EditText editNickname, @NonNull EditText editNumberCard,
      @NonNull TextInputEditText editZipCode, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imgCard, @NonNull TextInputLayout inputLayoutZipCode,
      @NonNull Spinner spinnerMonth, @NonNull Spinner spinnerYear) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnScan = btnScan;
    this.creditCardSelection = creditCardSelection;
    this.debitCardSelection = debitCardSelection;
    this.editCvv = editCvv;
    this.editName = editName;
    this.editNickname = editNickname;
    this.editNumberCard = editNumberCard;
    this.editZipCode = editZipCode;
    this.fragmentContainer = fragmentContainer;
    this.imgCard = imgCard;
    this.inputLayoutZipCode = inputLayoutZipCode;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the inflater can build layout
    // params for the root, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_card_add, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written and stop at the first miss, so if both btn_save and edit_cvv
   * are absent the error names btn_save. Each result is cast to its declared type on assignment,
   * so a view with the right id but another type throws ClassCastException instead.
   */
  @NonNull
  public static FragmentCardAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      ImageButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.credit_card_selection;
      CheckBox creditCardSelection = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSelection == null) {
        break missingId;
      }

      id = R.id.debit_card_selection;
      CheckBox debitCardSelection = ViewBindings.findChildViewById(rootView, id);
      if (debitCardSelection == null) {
        break missingId;
      }

      id = R.id.edit_cvv;
      EditText editCvv = ViewBindings.findChildViewById(rootView, id);
      if (editCvv == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_nickname;
      EditText editNickname = ViewBindings.findChildViewById(rootView, id);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.edit_number_card;
      EditText editNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (editNumberCard == null) {
        break missingId;
      }

      id = R.id.edit_zip_code;
      TextInputEditText editZipCode = ViewBindings.findChildViewById(rootView, id);
      if (editZipCode == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be absent, but a root that is not
      // a FrameLayout makes this cast throw ClassCastException before the later lookups run.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.img_card;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.input_layout_zip_code;
      TextInputLayout inputLayoutZipCode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutZipCode == null) {
        break missingId;
      }

      id = R.id.spinner_month;
      Spinner spinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.spinner_year;
      Spinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentCardAddBinding((FrameLayout) rootView, btnSave, btnScan,
          creditCardSelection, debitCardSelection, editCvv, editName, editNickname, editNumberCard,
          editZipCode, fragmentContainer, imgCard, inputLayoutZipCode, spinnerMonth, spinnerYear);
    }
    // id still holds the id that failed; getResourceName gives it in package:type/entry form, for
    // example ending in id/spinner_year when the year spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, appended by concat to the value the first call
    // returns.
    throw new NullPointerException(HomeMainModule_ContributeCardInfoFragment.A("").concat(missingId));
  }
}
