/*
 * Holds direct references to the views of layout_restore_password without any data-binding engine:
 * two AppCompatButtons, a TextInputEditText and two TextViews under a LinearLayout root. Both
 * inflate overloads inflate the layout detached, add it to the parent if asked, and then call
 * bind. bind checks each id in turn and either returns a complete holder or throws
 * NullPointerException naming the first id it could not find, so a partly filled binding never
 * escapes.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeReminderAddFragment;
import com.google.android.material.textfield.TextInputEditText;

public final class LayoutRestorePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextView layoutMsg;

  @NonNull
  public final TextView layoutTitle;

  private LayoutRestorePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSend,
      @NonNull TextInputEditText editEmail, @NonNull TextView layoutMsg,
      @NonNull TextView layoutTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.editEmail = editEmail;
    this.layoutMsg = layoutMsg;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, narrowed to that type.
    return rootView;
  }

  @NonNull
  public static LayoutRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree that the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's own root instead
    // of the parent, which is the view bind needs; when attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_restore_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRestorePasswordBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a failed lookup it still names the view
    // that was missing.
    int id;
    // Each lookup searches the descendants of rootView, and the first null result breaks out of
    // the block with id left at that view's id, skipping the constructor.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSend;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.layoutMsg;
      TextView layoutMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      TextView layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new LayoutRestorePasswordBinding((LinearLayout) rootView, btnCancel, btnSend,
          editEmail, layoutMsg, layoutTitle);
    }
    // Turns the numeric id into its full resource name for the error message; this throws
    // Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the missing view, appended by concat.
    throw new NullPointerException(HomeMainModule_ContributeReminderAddFragment.A("")
            .concat(missingId));
  }
}
