/*
 * Wraps the billing-data entry form layout, resolving each of its views by id once so callers get
 * typed references instead of repeated lookups. The inflate overloads expand the layout and always
 * pass through bind. bind looks up the views in a fixed order and constructs the binding only
 * after every lookup has succeeded. If a view is missing, bind stops at the first gap and throws
 * with that view's resource name. The layout's root must be a FrameLayout, and it is stored twice:
 * as the private root and as fragmentContainer.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.Helpers.ClickGuard;
import com.zenranix.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentInfoBillingAddBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as fragmentContainer, because bind casts the one root
   * view for both arguments.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final Button btnSearchRFC;

  @NonNull
  public final TextInputEditText editBusinessName;

  @NonNull
  public final TextInputEditText editColony;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editExtNumber;

  @NonNull
  public final TextInputEditText editLocation;

  @NonNull
  public final TextInputEditText editRfc;

  @NonNull
  public final TextInputEditText editState;

  @NonNull
  public final TextInputEditText editStreet;

  @NonNull
  public final TextInputEditText editTown;

  @NonNull
  public final TextInputEditText editZipCode;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextInputLayout inptuLayoutEditBusinessName;

  @NonNull
  public final TextInputLayout inptuLayoutEditRFC;

  @NonNull
  public final TextInputLayout inputLayoutEditColony;

  @NonNull
  public final TextInputLayout inputLayoutEditEmail;

  @NonNull
  public final TextInputLayout inputLayoutEditExtNumber;

  @NonNull
  public final TextInputLayout inputLayoutEditLocality;

  @NonNull
  public final TextInputLayout inputLayoutEditState;

  @NonNull
  public final TextInputLayout inputLayoutEditStreet;

  @NonNull
  public final TextInputLayout inputLayoutEditTown;

  @NonNull
  public final TextInputLayout inputLayoutEditZipCode;

  @NonNull
  public final EditText searchRFCInput;

  @NonNull
  public final Spinner spinnerPaymentMethod;

  private FragmentInfoBillingAddBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull Button btnSearchRFC,
      @NonNull TextInputEditText editBusinessName, @NonNull TextInputEditText editColony,
      @NonNull TextInputEditText editEmail, @NonNull TextInputEditText editExtNumber,
      @NonNull TextInputEditText editLocation, @NonNull TextInputEditText editRfc,
      @NonNull TextInputEditText editState, @NonNull TextInputEditText editStreet,
      @NonNull TextInputEditText editTown, @NonNull TextInputEditText editZipCode,
      @NonNull FrameLayout fragmentContainer,
      @NonNull TextInputLayout inptuLayoutEditBusinessName,
      @NonNull TextInputLayout inptuLayoutEditRFC,
      @NonNull TextInputLayout inputLayoutEditColony,
      @NonNull TextInputLayout inputLayoutEditEmail,
      @NonNull TextInputLayout inputLayoutEditExtNumber,
      @NonNull TextInputLayout inputLayoutEditLocality,
      @NonNull TextInputLayout inputLayoutEditState,
      @NonNull TextInputLayout inputLayoutEditStreet,
      @NonNull TextInputLayout inputLayoutEditTown,
      @NonNull TextInputLayout inputLayoutEditZipCode, @NonNull EditText searchRFCInput,
      @NonNull Spinner spinnerPaymentMethod) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSearchRFC = btnSearchRFC;
    this.editBusinessName = editBusinessName;
    this.editColony = editColony;
    this.editEmail = editEmail;
    this.editExtNumber = editExtNumber;
    this.editLocation = editLocation;
    this.editRfc = editRfc;
    this.editState = editState;
    this.editStreet = editStreet;
    this.editTown = editTown;
    this.editZipCode = editZipCode;
    this.fragmentContainer = fragmentContainer;
    this.inptuLayoutEditBusinessName = inptuLayoutEditBusinessName;
    this.inptuLayoutEditRFC = inptuLayoutEditRFC;
    this.inputLayoutEditColony = inputLayoutEditColony;
    this.inputLayoutEditEmail = inputLayoutEditEmail;
    this.inputLayoutEditExtNumber = inputLayoutEditExtNumber;
    this.inputLayoutEditLocality = inputLayoutEditLocality;
    this.inputLayoutEditState = inputLayoutEditState;
    this.inputLayoutEditStreet = inputLayoutEditStreet;
    this.inputLayoutEditTown = inputLayoutEditTown;
    this.inputLayoutEditZipCode = inputLayoutEditZipCode;
    this.searchRFCInput = searchRFCInput;
    this.spinnerPaymentMethod = spinnerPaymentMethod;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBillingAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a container, and the caller
    // must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBillingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only to build matching layout
    // params. Attaching is done by addView below, which keeps the returned root equal to the
    // inflated view that bind receives. With attachToParent true and parent null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_info_billing_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBillingAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that failed. The
    // success path returns from inside the block, so the code after it runs only on failure. For
    // example, if edit_colony is absent, the first three lookups succeed, the fourth breaks, and
    // id equals R.id.edit_colony.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches below rootView and returns null when no view has the id. If the
      // found view is not the declared type, the generic assignment throws a ClassCastException
      // here instead of breaking out.
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSearchRFC;
      Button btnSearchRFC = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchRFC == null) {
        break missingId;
      }

      id = R.id.edit_business_name;
      TextInputEditText editBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (editBusinessName == null) {
        break missingId;
      }

      id = R.id.edit_colony;
      TextInputEditText editColony = ViewBindings.findChildViewById(rootView, id);
      if (editColony == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_ext_number;
      TextInputEditText editExtNumber = ViewBindings.findChildViewById(rootView, id);
      if (editExtNumber == null) {
        break missingId;
      }

      id = R.id.edit_location;
      TextInputEditText editLocation = ViewBindings.findChildViewById(rootView, id);
      if (editLocation == null) {
        break missingId;
      }

      id = R.id.edit_rfc;
      TextInputEditText editRfc = ViewBindings.findChildViewById(rootView, id);
      if (editRfc == null) {
        break missingId;
      }

      id = R.id.edit_state;
      TextInputEditText editState = ViewBindings.findChildViewById(rootView, id);
      if (editState == null) {
        break missingId;
      }

      id = R.id.edit_street;
      TextInputEditText editStreet = ViewBindings.findChildViewById(rootView, id);
      if (editStreet == null) {
        break missingId;
      }

      id = R.id.edit_town;
      TextInputEditText editTown = ViewBindings.findChildViewById(rootView, id);
      if (editTown == null) {
        break missingId;
      }

      id = R.id.edit_zip_code;
      TextInputEditText editZipCode = ViewBindings.findChildViewById(rootView, id);
      if (editZipCode == null) {
        break missingId;
      }

      // No lookup is done here, because the root itself is the container. The cast throws a
      // ClassCastException, not the missing-view exception, if the layout's root is not a
      // FrameLayout.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.inptuLayoutEditBusinessName;
      TextInputLayout inptuLayoutEditBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (inptuLayoutEditBusinessName == null) {
        break missingId;
      }

      id = R.id.inptuLayoutEditRFC;
      TextInputLayout inptuLayoutEditRFC = ViewBindings.findChildViewById(rootView, id);
      if (inptuLayoutEditRFC == null) {
        break missingId;
      }

      id = R.id.inputLayoutEditColony;
      TextInputLayout inputLayoutEditColony = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEditColony == null) {
        break missingId;
      }

      id = R.id.inputLayoutEditEmail;
      TextInputLayout inputLayoutEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEditEmail == null) {
        break missingId;
      }

      id = R.id.inputLayoutEditExtNumber;
      TextInputLayout inputLayoutEditExtNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEditExtNumber == null) {
        break missingId;
      }

      id = R.id.inputLayoutEditLocality;
      TextInputLayout inputLayoutEditLocality = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEditLocality == null) {
        break missingId;
      }

      id = R.id.inputLayoutEditState;
      TextInputLayout inputLayoutEditState = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEditState == null) {
        break missingId;
      }

      id = R.id.inputLayoutEditStreet;
      TextInputLayout inputLayoutEditStreet = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEditStreet == null) {
        break missingId;
      }

      id = R.id.inputLayoutEditTown;
      TextInputLayout inputLayoutEditTown = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEditTown == null) {
        break missingId;
      }

      id = R.id.inputLayoutEditZipCode;
      TextInputLayout inputLayoutEditZipCode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEditZipCode == null) {
        break missingId;
      }

      id = R.id.searchRFCInput;
      EditText searchRFCInput = ViewBindings.findChildViewById(rootView, id);
      if (searchRFCInput == null) {
        break missingId;
      }

      id = R.id.spinner_payment_method;
      Spinner spinnerPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaymentMethod == null) {
        break missingId;
      }

      // The same root is cast again for the private field, so getRoot() and fragmentContainer
      // always return one object.
      return new FragmentInfoBillingAddBinding((FrameLayout) rootView, btnSave, btnSearchRFC,
          editBusinessName, editColony, editEmail, editExtNumber, editLocation, editRfc, editState,
          editStreet, editTown, editZipCode, fragmentContainer, inptuLayoutEditBusinessName,
          inptuLayoutEditRFC, inputLayoutEditColony, inputLayoutEditEmail, inputLayoutEditExtNumber,
          inputLayoutEditLocality, inputLayoutEditState, inputLayoutEditStreet,
          inputLayoutEditTown, inputLayoutEditZipCode, searchRFCInput, spinnerPaymentMethod);
    }
    // getResourceName turns the numeric id back into its package:type/entry form so the message
    // names the missing view. It throws Resources.NotFoundException if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended last, after the string returned by ClickGuard.A.
    throw new NullPointerException(ClickGuard.A("").concat(missingId));
  }
}
