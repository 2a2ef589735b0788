/*
 * Binds the complaints form layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_complaints and hands its root to bind, which looks up nine child views by id
 * and stores them, with the root, in an immutable instance. The root is used twice, as rootView
 * returned by getRoot and as fragmentContainer, so both refer to the same FrameLayout. When a
 * child is absent, bind throws instead of returning a partial binding, so every public field is
 * non-null once an instance exists.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeHelpFragment;

/**
 * Views of the complaints form layout.
 */
public final class FragmentComplaintsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button fragmentComplaintsBtnCreateTicket;

  @NonNull
  public final EditText fragmentComplaintsEditComments;

  @NonNull
  public final EditText fragmentComplaintsEditEmail;

  @NonNull
  public final EditText fragmentComplaintsEditName;

  @NonNull
  public final EditText fragmentComplaintsEditPhone;

  @NonNull
  public final Spinner fragmentComplaintsOrders;

  @NonNull
  public final Spinner fragmentComplaintsReason;

  @NonNull
  public final ScrollView fragmentComplaintsScrollview;

  @NonNull
  public final Spinner fragmentComplaintsState;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child with this
   * id.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Private: instances come only from bind, which has already checked every argument against null.
   */
  private FragmentComplaintsBinding(@NonNull FrameLayout rootView,
      @NonNull Button fragmentComplaintsBtnCreateTicket,
      @NonNull EditText fragmentComplaintsEditComments,
      @NonNull EditText fragmentComplaintsEditEmail, @NonNull EditText fragmentComplaintsEditName,
      @NonNull EditText fragmentComplaintsEditPhone, @NonNull Spinner fragmentComplaintsOrders,
      @NonNull Spinner fragmentComplaintsReason, @NonNull ScrollView fragmentComplaintsScrollview,
      @NonNull Spinner fragmentComplaintsState, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentComplaintsBtnCreateTicket = fragmentComplaintsBtnCreateTicket;
    this.fragmentComplaintsEditComments = fragmentComplaintsEditComments;
    this.fragmentComplaintsEditEmail = fragmentComplaintsEditEmail;
    this.fragmentComplaintsEditName = fragmentComplaintsEditName;
    this.fragmentComplaintsEditPhone = fragmentComplaintsEditPhone;
    this.fragmentComplaintsOrders = fragmentComplaintsOrders;
    this.fragmentComplaintsReason = fragmentComplaintsReason;
    this.fragmentComplaintsScrollview = fragmentComplaintsScrollview;
    this.fragmentComplaintsState = fragmentComplaintsState;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root in the XML are not applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. The parent only supplies layout parameters, and inflate then
    // returns the layout's own root rather than the parent, which is what bind expects. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_complaints, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Every lookup breaks out of this labelled block on null. Only reaching the return means all
    // views were found, so the code after the block runs solely on failure.
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the first.
      // For example, with both the email field and the state spinner absent, id is left at
      // fragment_complaints_edit_email.
      id = R.id.fragment_complaints_btn_create_ticket;
      Button fragmentComplaintsBtnCreateTicket = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComplaintsBtnCreateTicket == null) {
        break missingId;
      }

      id = R.id.fragment_complaints_edit_comments;
      EditText fragmentComplaintsEditComments = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComplaintsEditComments == null) {
        break missingId;
      }

      id = R.id.fragment_complaints_edit_email;
      EditText fragmentComplaintsEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComplaintsEditEmail == null) {
        break missingId;
      }

      id = R.id.fragment_complaints_edit_name;
      EditText fragmentComplaintsEditName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComplaintsEditName == null) {
        break missingId;
      }

      id = R.id.fragment_complaints_edit_phone;
      EditText fragmentComplaintsEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComplaintsEditPhone == null) {
        break missingId;
      }

      id = R.id.fragment_complaints_orders;
      Spinner fragmentComplaintsOrders = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComplaintsOrders == null) {
        break missingId;
      }

      id = R.id.fragment_complaints_reason;
      Spinner fragmentComplaintsReason = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComplaintsReason == null) {
        break missingId;
      }

      id = R.id.fragment_complaints_scrollview;
      ScrollView fragmentComplaintsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComplaintsScrollview == null) {
        break missingId;
      }

      id = R.id.fragment_complaints_state;
      Spinner fragmentComplaintsState = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComplaintsState == null) {
        break missingId;
      }

      // The cast comes after all lookups here, so a root that is not a FrameLayout fails with
      // ClassCastException only once every child was found.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      return new FragmentComplaintsBinding((FrameLayout) rootView,
          fragmentComplaintsBtnCreateTicket, fragmentComplaintsEditComments,
          fragmentComplaintsEditEmail, fragmentComplaintsEditName, fragmentComplaintsEditPhone,
          fragmentComplaintsOrders, fragmentComplaintsReason, fragmentComplaintsScrollview,
          fragmentComplaintsState, fragmentContainer);
    }
    // getResourceName turns the numeric id into its full name, in the form package:type/entry, so
    // the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name. A layout that drops or renames one of these views
    // fails here at bind time with an unchecked exception, not later on field access.
    throw new NullPointerException(HomeMainModule_ContributeHelpFragment.A("").concat(missingId));
  }
}
