/*
 * Binds the account-service menu layout, a LinearLayout root with four LinearLayout rows for
 * complaints, help, a second help entry and terms. inflate produces the view tree and delegates to
 * bind. bind finds each row by id and returns a binding only when all four exist; otherwise it
 * throws.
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

import com.zenranix.android.Helpers.ClickGuard;
import com.zenranix.android.R;

public final class LayoutMenuAcountServiceBinding implements ViewBinding {
  /**
   * Root supplied to bind, cast to LinearLayout there and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearComplaints;

  @NonNull
  public final LinearLayout linearHelp;

  @NonNull
  public final LinearLayout linearHelpInstaBug;

  @NonNull
  public final LinearLayout linearTermsAndConditions;

  private LayoutMenuAcountServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearComplaints, @NonNull LinearLayout linearHelp,
      @NonNull LinearLayout linearHelpInstaBug,
      @NonNull LinearLayout linearTermsAndConditions) {
    this.rootView = rootView;
    this.linearComplaints = linearComplaints;
    this.linearHelp = linearHelp;
    this.linearHelpInstaBug = linearHelpInstaBug;
    this.linearTermsAndConditions = linearTermsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuAcountServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuAcountServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent; attaching is
    // handled by the branch that follows.
    View root = inflater.inflate(R.layout.layout_menu_acount_service, parent, false);
    // parent is dereferenced here, so callers asking to attach must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuAcountServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Each step records its id before the lookup so the exit path below can report exactly which
      // view was missing.
      id = R.id.linear_complaints;
      LinearLayout linearComplaints = ViewBindings.findChildViewById(rootView, id);
      if (linearComplaints == null) {
        break missingId;
      }

      id = R.id.linear_help;
      LinearLayout linearHelp = ViewBindings.findChildViewById(rootView, id);
      if (linearHelp == null) {
        break missingId;
      }

      id = R.id.linear_help_insta_bug;
      LinearLayout linearHelpInstaBug = ViewBindings.findChildViewById(rootView, id);
      if (linearHelpInstaBug == null) {
        break missingId;
      }

      id = R.id.linear_terms_and_conditions;
      LinearLayout linearTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (linearTermsAndConditions == null) {
        break missingId;
      }

      return new LayoutMenuAcountServiceBinding((LinearLayout) rootView, linearComplaints,
          linearHelp, linearHelpInstaBug, linearTermsAndConditions);
    }
    // Converts the failed id to its resource name for the message; the thrown NullPointerException
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ClickGuard.A("")
            .concat( missingId));
  }
}
