/*
 * Holds the views of the activity_register layout: three buttons, five text fields, the connection
 * label and the included toolbar. inflate builds the layout and passes its root to bind, which
 * finds each view by id in a fixed order. bind stops at the first view not found and names it in
 * the exception. A binding is built only when every view is found, so every field is non-null once
 * construction succeeds.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.ActivitiesModule_ContributeLoginActivity;

/**
 * Views of the register activity layout: the sign-up form and its buttons.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final Button btnFacebookRegister;

  @NonNull
  public final Button btnTermsnConditions;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etLastname;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etTelephone;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextView networkConnectionLabel;

  @NonNull
  public final ToolbarMainBinding toolbar;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreate,
      @NonNull Button btnFacebookRegister, @NonNull Button btnTermsnConditions,
      @NonNull EditText etEmail, @NonNull EditText etLastname, @NonNull EditText etPassword,
      @NonNull EditText etTelephone, @NonNull EditText etUsername,
      @NonNull TextView networkConnectionLabel, @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnFacebookRegister = btnFacebookRegister;
    this.btnTermsnConditions = btnTermsnConditions;
    this.etEmail = etEmail;
    this.etLastname = etLastname;
    this.etPassword = etPassword;
    this.etTelephone = etTelephone;
    this.etUsername = etUsername;
    this.networkConnectionLabel = networkConnectionLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the XML root's layout parameters are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, so the parent's layout parameters
    // apply. Adding it below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btn_create;
      // findChildViewById searches only below rootView, so an id placed on the root itself is
      // never matched.
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_facebook_register;
      Button btnFacebookRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookRegister == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing, the earliest one in this
      // order is reported. Example: if et_email and toolbar are both missing, the message ends
      // with et_email's resource name.
      id = R.id.btn_termsn_conditions;
      Button btnTermsnConditions = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsnConditions == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_lastname;
      EditText etLastname = ViewBindings.findChildViewById(rootView, id);
      if (etLastname == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_telephone;
      EditText etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.network_connection_label;
      TextView networkConnectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (networkConnectionLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is found as a plain View because it is an included layout, and it is then wrapped in
      // ToolbarMainBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // This cast requires the layout's root to be a LinearLayout. If it is not, a
      // ClassCastException is thrown here instead of the missing-view error.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnCreate, btnFacebookRegister,
          btnTermsnConditions, etEmail, etLastname, etPassword, etTelephone, etUsername,
          networkConnectionLabel, binding_toolbar);
    }
    // This line is reached only through a break, with id still holding the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ActivitiesModule_ContributeLoginActivity.A("").concat(missingId));
  }
}
