/*
 * Binds the views of the add-address layout to typed final fields, so callers can reach each view
 * without doing their own lookups. The two static inflate methods inflate the layout resource and
 * pass its root to bind. bind looks up every child by id in a fixed order and builds an instance
 * only when all lookups succeed; the first id that returns null stops the search and causes an
 * exception naming that id's resource. The nested search-address block is bound through its own
 * binding class, and an instance holds nothing but the view references set once in the
 * constructor.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeRescheduleFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set only by the private constructor, so instances come only from bind,
 * either directly or through inflate.
 */
public final class FragmentAddAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * same object as fragmentContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressAddRestriction;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final TextView bottomContainerLabel;

  @NonNull
  public final ImageButton btnContacts;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout btnSearchAddress;

  @NonNull
  public final ImageView btnSearchAddressImg;

  @NonNull
  public final TextView btnSearchAddressLabel;

  @NonNull
  public final TextInputEditText editColony;

  @NonNull
  public final TextInputEditText editNameAddressee;

  @NonNull
  public final TextInputEditText editPhone;

  /**
   * Unlike the other edit fields this is a plain EditText, so code expecting TextInputEditText
   * behaviour cannot use it without a cast that would fail.
   */
  @NonNull
  public final EditText editReference;

  @NonNull
  public final TextInputEditText editStreet;

  @NonNull
  public final TextInputEditText editStreetNumber;

  @NonNull
  public final TextInputEditText editZipCode;

  @NonNull
  public final ConstraintLayout fragmentAddressLayoutTextStatencity;

  /**
   * Not found by id: bind casts the root view itself into this field, so it and rootView refer to
   * one FrameLayout.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextInputLayout inputAvenue;

  @NonNull
  public final TextInputLayout inputFullName;

  @NonNull
  public final TextInputLayout inputPhone;

  @NonNull
  public final TextInputLayout inputStreet;

  @NonNull
  public final TextInputLayout inputStreetNumber;

  @NonNull
  public final TextInputLayout inputZipCode;

  @NonNull
  public final TextView layoutTextStatencityCityValue;

  @NonNull
  public final TextView layoutTextStatencityStateValue;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * Typed as a bare View, so only View methods are available on it.
   */
  @NonNull
  public final View middleView;

  @NonNull
  public final TextView referenceDescription;

  @NonNull
  public final TextView referenceLabel;

  /**
   * Holds a nested binding rather than a view; the views of the included search-address block are
   * reached through it, and its own root is the view found under search_address_layout_id.
   */
  @NonNull
  public final SearchAddressLayoutBinding searchAddressLayoutId;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerTypeEdifice;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView topContainerLabel;

  @NonNull
  public final TextView tvTopMessage;

  @NonNull
  public final FrameLayout tvTopMessageFameContainer;

  /**
   * Only stores the references and checks none of them for null; it relies on bind having rejected
   * every missing view before calling it.
   */
  private FragmentAddAddressBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressAddRestriction, @NonNull ConstraintLayout bottomContainer,
      @NonNull TextView bottomContainerLabel, @NonNull ImageButton btnContacts,
      @NonNull AppCompatButton btnNext, @NonNull ConstraintLayout btnSearchAddress,
      @NonNull ImageView btnSearchAddressImg, @NonNull TextView btnSearchAddressLabel,
      @NonNull TextInputEditText editColony, @NonNull TextInputEditText editNameAddressee,
      @NonNull TextInputEditText editPhone, @NonNull EditText editReference,
      @NonNull TextInputEditText editStreet, @NonNull TextInputEditText editStreetNumber,
      @NonNull TextInputEditText editZipCode,
      @NonNull ConstraintLayout fragmentAddressLayoutTextStatencity,
      @NonNull FrameLayout fragmentContainer, @NonNull TextInputLayout inputAvenue,
      @NonNull TextInputLayout inputFullName, @NonNull TextInputLayout inputPhone,
      @NonNull TextInputLayout inputStreet, @NonNull TextInputLayout inputStreetNumber,
      @NonNull TextInputLayout inputZipCode, @NonNull TextView layoutTextStatencityCityValue,
      @NonNull TextView layoutTextStatencityStateValue, @NonNull ConstraintLayout mainContainer,
      @NonNull View middleView, @NonNull TextView referenceDescription,
      @NonNull TextView referenceLabel, @NonNull SearchAddressLayoutBinding searchAddressLayoutId,
      @NonNull Spinner spinnerCity, @NonNull Spinner spinnerState,
      @NonNull Spinner spinnerTypeEdifice, @NonNull ConstraintLayout topContainer,
      @NonNull TextView topContainerLabel, @NonNull TextView tvTopMessage,
      @NonNull FrameLayout tvTopMessageFameContainer) {
    this.rootView = rootView;
    this.addressAddRestriction = addressAddRestriction;
    this.bottomContainer = bottomContainer;
    this.bottomContainerLabel = bottomContainerLabel;
    this.btnContacts = btnContacts;
    this.btnNext = btnNext;
    this.btnSearchAddress = btnSearchAddress;
    this.btnSearchAddressImg = btnSearchAddressImg;
    this.btnSearchAddressLabel = btnSearchAddressLabel;
    this.editColony = editColony;
    this.editNameAddressee = editNameAddressee;
    this.editPhone = editPhone;
    this.editReference = editReference;
    this.editStreet = editStreet;
    this.editStreetNumber = editStreetNumber;
    this.editZipCode = editZipCode;
    this.fragmentAddressLayoutTextStatencity = fragmentAddressLayoutTextStatencity;
    this.fragmentContainer = fragmentContainer;
    this.inputAvenue = inputAvenue;
    this.inputFullName = inputFullName;
    this.inputPhone = inputPhone;
    this.inputStreet = inputStreet;
    this.inputStreetNumber = inputStreetNumber;
    this.inputZipCode = inputZipCode;
    this.layoutTextStatencityCityValue = layoutTextStatencityCityValue;
    this.layoutTextStatencityStateValue = layoutTextStatencityStateValue;
    this.mainContainer = mainContainer;
    this.middleView = middleView;
    this.referenceDescription = referenceDescription;
    this.referenceLabel = referenceLabel;
    this.searchAddressLayoutId = searchAddressLayoutId;
    this.spinnerCity = spinnerCity;
    this.spinnerState = spinnerState;
    this.spinnerTypeEdifice = spinnerTypeEdifice;
    this.topContainer = topContainer;
    this.topContainerLabel = topContainerLabel;
    this.tvTopMessage = tvTopMessage;
    this.tvTopMessageFameContainer = tvTopMessageFameContainer;
  }

  /**
   * Returns the top of the inflated tree, the FrameLayout that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached anywhere and no parent is
    // available to supply layout parameters for the root element during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, because with
    // true LayoutInflater returns the parent instead of the layout root, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_add_address, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an already inflated view tree into a binding; rootView must be a FrameLayout and must
   * contain every id looked up below, otherwise it throws instead of returning.
   */
  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id that returned null and
    // can be used to name the missing view.
    int id;
    // Each null check leaves this labeled block through break; only a run that reaches the return
    // at its end has found every view. For example, if btnNext is missing, the first four lookups
    // succeed, id is set to R.id.btnNext, its lookup returns null, and the code after the block
    // reports that id.
    missingId: {
      id = R.id.address_add_restriction;
      // findChildViewById returns null when no view with this id exists under rootView; its result
      // type is inferred from the variable, so a view of the wrong class surfaces as a
      // ClassCastException at this assignment rather than as null.
      TextView addressAddRestriction = ViewBindings.findChildViewById(rootView, id);
      if (addressAddRestriction == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomContainerLabel;
      TextView bottomContainerLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerLabel == null) {
        break missingId;
      }

      id = R.id.btn_contacts;
      ImageButton btnContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnContacts == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSearchAddress;
      ConstraintLayout btnSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchAddress == null) {
        break missingId;
      }

      id = R.id.btnSearchAddressImg;
      ImageView btnSearchAddressImg = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchAddressImg == null) {
        break missingId;
      }

      id = R.id.btnSearchAddressLabel;
      TextView btnSearchAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchAddressLabel == null) {
        break missingId;
      }

      id = R.id.edit_colony;
      TextInputEditText editColony = ViewBindings.findChildViewById(rootView, id);
      if (editColony == null) {
        break missingId;
      }

      id = R.id.edit_name_addressee;
      TextInputEditText editNameAddressee = ViewBindings.findChildViewById(rootView, id);
      if (editNameAddressee == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      TextInputEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_reference;
      EditText editReference = ViewBindings.findChildViewById(rootView, id);
      if (editReference == null) {
        break missingId;
      }

      id = R.id.edit_street;
      TextInputEditText editStreet = ViewBindings.findChildViewById(rootView, id);
      if (editStreet == null) {
        break missingId;
      }

      id = R.id.edit_street_number;
      TextInputEditText editStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (editStreetNumber == null) {
        break missingId;
      }

      id = R.id.edit_zip_code;
      TextInputEditText editZipCode = ViewBindings.findChildViewById(rootView, id);
      if (editZipCode == null) {
        break missingId;
      }

      id = R.id.fragment_address_layout_text_statencity;
      ConstraintLayout fragmentAddressLayoutTextStatencity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddressLayoutTextStatencity == null) {
        break missingId;
      }

      // The root itself fills this field without an id lookup, so a root that is not a FrameLayout
      // throws ClassCastException here rather than taking the missingId path.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.inputAvenue;
      TextInputLayout inputAvenue = ViewBindings.findChildViewById(rootView, id);
      if (inputAvenue == null) {
        break missingId;
      }

      id = R.id.inputFullName;
      TextInputLayout inputFullName = ViewBindings.findChildViewById(rootView, id);
      if (inputFullName == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      TextInputLayout inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.inputStreet;
      TextInputLayout inputStreet = ViewBindings.findChildViewById(rootView, id);
      if (inputStreet == null) {
        break missingId;
      }

      id = R.id.inputStreetNumber;
      TextInputLayout inputStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputStreetNumber == null) {
        break missingId;
      }

      id = R.id.inputZipCode;
      TextInputLayout inputZipCode = ViewBindings.findChildViewById(rootView, id);
      if (inputZipCode == null) {
        break missingId;
      }

      id = R.id.layout_text_statencity_city_value;
      TextView layoutTextStatencityCityValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextStatencityCityValue == null) {
        break missingId;
      }

      id = R.id.layout_text_statencity_state_value;
      TextView layoutTextStatencityStateValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextStatencityStateValue == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.middleView;
      View middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.reference_description;
      TextView referenceDescription = ViewBindings.findChildViewById(rootView, id);
      if (referenceDescription == null) {
        break missingId;
      }

      id = R.id.reference_label;
      TextView referenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (referenceLabel == null) {
        break missingId;
      }

      id = R.id.search_address_layout_id;
      // Looked up as a plain View, because the included layout is wrapped in its own binding on
      // the next step instead of being stored directly.
      View searchAddressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressLayoutId == null) {
        break missingId;
      }
      // Any exception thrown while binding the nested layout propagates straight out of this
      // method, because only break statements reach the missingId handler below.
      SearchAddressLayoutBinding binding_searchAddressLayoutId = SearchAddressLayoutBinding.bind(searchAddressLayoutId);

      id = R.id.spinner_city;
      Spinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.spinner_type_edifice;
      Spinner spinnerTypeEdifice = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeEdifice == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.topContainerLabel;
      TextView topContainerLabel = ViewBindings.findChildViewById(rootView, id);
      if (topContainerLabel == null) {
        break missingId;
      }

      id = R.id.tv_top_message;
      TextView tvTopMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMessage == null) {
        break missingId;
      }

      id = R.id.tv_top_message_fame_container;
      FrameLayout tvTopMessageFameContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMessageFameContainer == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; many neighbours share a type,
      // such as TextView or ConstraintLayout, so a swap would still compile but put views in the
      // wrong fields.
      return new FragmentAddAddressBinding((FrameLayout) rootView, addressAddRestriction,
          bottomContainer, bottomContainerLabel, btnContacts, btnNext, btnSearchAddress,
          btnSearchAddressImg, btnSearchAddressLabel, editColony, editNameAddressee, editPhone,
          editReference, editStreet, editStreetNumber, editZipCode,
          fragmentAddressLayoutTextStatencity, fragmentContainer, inputAvenue, inputFullName,
          inputPhone, inputStreet, inputStreetNumber, inputZipCode, layoutTextStatencityCityValue,
          layoutTextStatencityStateValue, mainContainer, middleView, referenceDescription,
          referenceLabel, binding_searchAddressLayoutId, spinnerCity, spinnerState,
          spinnerTypeEdifice, topContainer, topContainerLabel, tvTopMessage,
          tvTopMessageFameContainer);
    }
    // Reached only after a break; getResourceName converts the numeric id into its full resource
    // name, and it throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string returned by the A call followed by the missing view's resource
    // name, reported as a NullPointerException because a required view was null.
    throw new NullPointerException(HomeMainModule_ContributeRescheduleFragment.A("")
        .concat(missingId));
  }
}
