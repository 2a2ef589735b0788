/*
 * Holds the views of the activity_welcome layout: four buttons and the connection label, all found
 * by direct lookup with no included layouts. inflate builds the layout and passes its root to
 * bind. bind finds each view by id and throws on the first id not found, naming it, so a binding
 * exists only when all five views are present.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.ActivitiesModule_ContributeLoginActivity;

/**
 * Views of the welcome activity layout: the sign-in choices.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFaceLogin;

  @NonNull
  public final Button btnGuess;

  @NonNull
  public final Button btnLogUp;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView networkConnectionLabel;

  /**
   * The constructor is private, and bind is its only caller, once every view has been found.
   */
  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnFaceLogin,
      @NonNull Button btnGuess, @NonNull Button btnLogUp, @NonNull Button btnLogin,
      @NonNull TextView networkConnectionLabel) {
    this.rootView = rootView;
    this.btnFaceLogin = btnFaceLogin;
    this.btnGuess = btnGuess;
    this.btnLogUp = btnLogUp;
    this.btnLogin = btnLogin;
    this.networkConnectionLabel = networkConnectionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the XML root's layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without attaching. The addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btn_face_login;
      // Each result takes its type from the assignment. A view with this id but a different class
      // therefore fails with a ClassCastException, not the missing-view error.
      Button btnFaceLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFaceLogin == null) {
        break missingId;
      }

      id = R.id.btn_guess;
      Button btnGuess = ViewBindings.findChildViewById(rootView, id);
      if (btnGuess == null) {
        break missingId;
      }

      id = R.id.btn_log_up;
      Button btnLogUp = ViewBindings.findChildViewById(rootView, id);
      if (btnLogUp == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.network_connection_label;
      TextView networkConnectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (networkConnectionLabel == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout.
      return new ActivityWelcomeBinding((LinearLayout) rootView, btnFaceLogin, btnGuess, btnLogUp,
          btnLogin, networkConnectionLabel);
    }
    // id holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ActivitiesModule_ContributeLoginActivity.A("").concat(missingId));
  }
}
