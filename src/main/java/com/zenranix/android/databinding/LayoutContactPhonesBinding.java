/*
 * Wraps the layout_contact_phones tree using view binding. inflate creates the views, and bind
 * looks up each required child by id and returns a holder whose getRoot is the top
 * ConstraintLayout. bind checks children in a fixed order and fails on the first one absent,
 * reporting its resource name in a NullPointerException. The root itself doubles as imgBack, so
 * bind also requires the root to be a ConstraintLayout.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeMainFragmentLegacy;
import com.google.android.material.textfield.TextInputEditText;

public final class LayoutContactPhonesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView contacts;

  @NonNull
  public final ConstraintLayout imgBack;

  @NonNull
  public final AppCompatButton layoutContactClose;

  @NonNull
  public final TextInputEditText layoutContactSearchInput;

  @NonNull
  public final LinearLayout layoutEmpty;

  private LayoutContactPhonesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView contacts, @NonNull ConstraintLayout imgBack,
      @NonNull AppCompatButton layoutContactClose,
      @NonNull TextInputEditText layoutContactSearchInput, @NonNull LinearLayout layoutEmpty) {
    this.rootView = rootView;
    this.contacts = contacts;
    this.imgBack = imgBack;
    this.layoutContactClose = layoutContactClose;
    this.layoutContactSearchInput = layoutContactSearchInput;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactPhonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactPhonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_contact_phones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactPhonesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.contacts;
      // findChildViewById searches below the root, not the root itself, and a null result means
      // this id is absent from the tree.
      ListView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      // imgBack needs no lookup because it is the root view itself, the same object as rootView.
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout imgBack = (ConstraintLayout) rootView;

      id = R.id.layoutContact_close;
      AppCompatButton layoutContactClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactClose == null) {
        break missingId;
      }

      id = R.id.layout_contact_searchInput;
      TextInputEditText layoutContactSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactSearchInput == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      return new LayoutContactPhonesBinding((ConstraintLayout) rootView, contacts, imgBack,
          layoutContactClose, layoutContactSearchInput, layoutEmpty);
    }
    // id still holds the last id tried; for example, if the first three lookups succeed, it is
    // layout_empty. getResourceName turns it into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text returned by A followed by that resource name.
    throw new NullPointerException(HomeMainModule_ContributeMainFragmentLegacy.A("").concat(missingId));
  }
}
