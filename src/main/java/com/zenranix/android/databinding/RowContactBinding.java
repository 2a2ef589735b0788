/*
 * Holds typed references to the root and the two text views of the row_contact layout, so callers
 * do not have to look them up again. Both inflate overloads build the view tree and hand it to
 * bind. bind finds each child by id and throws with the missing view's resource name if any is
 * absent. bind can also be called directly on a view already inflated from this layout.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeRescheduleFragment;

public final class RowContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rowContactName;

  @NonNull
  public final TextView rowContactPhone;

  private RowContactBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rowContactName,
      @NonNull TextView rowContactPhone) {
    this.rootView = rootView;
    this.rowContactName = rowContactName;
    this.rowContactPhone = rowContactPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached. A given parent still supplies the layout params, and
    // attaching is done separately so the root can be returned for binding.
    View root = inflater.inflate(R.layout.row_contact, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContactBinding bind(@NonNull View rootView) {
    // On a missing child view, the id of that view is reported in the exception.
    int id;
    // id is assigned before each search, so a break leaves id naming the view that was not found.
    // For example, with the name present and the phone view absent, id is R.id.rowContact_phone
    // when control reaches the throw.
    missingId: {
      id = R.id.rowContact_name;
      TextView rowContactName = ViewBindings.findChildViewById(rootView, id);
      if (rowContactName == null) {
        break missingId;
      }

      id = R.id.rowContact_phone;
      TextView rowContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (rowContactPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RowContactBinding((ConstraintLayout) rootView, rowContactName, rowContactPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeRescheduleFragment.A("")
                        .concat(missingId));
  }
}
