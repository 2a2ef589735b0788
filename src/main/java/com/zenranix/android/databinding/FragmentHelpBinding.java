/*
 * Gives typed access to the views of the fragment_help layout, inflating the layout and then
 * resolving each child by id in bind. bind looks up every required child in a fixed order and
 * stops at the first one that is absent, throwing an exception naming that id. Otherwise it builds
 * the binding through the private constructor. The root must be a FrameLayout, and it is stored
 * both as rootView and as fragmentContainer.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeSelectOrdersToChangeAddressFragment;

/**
 * A plain view binding with no variables or rebinding; it only holds references found once in
 * bind.
 */
public final class FragmentHelpBinding implements ViewBinding {
  /**
   * The same object as fragmentContainer; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCallEua;

  @NonNull
  public final AppCompatButton btnCallMex;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so bind is the only way an instance is created, and only after every child has been
   * found.
   */
  private FragmentHelpBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnCallEua,
      @NonNull AppCompatButton btnCallMex, @NonNull FrameLayout fragmentContainer,
      @NonNull Guideline guideline2, @NonNull TextView textView, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btnCallEua = btnCallEua;
    this.btnCallMex = btnCallMex;
    this.fragmentContainer = fragmentContainer;
    this.guideline2 = guideline2;
    this.textView = textView;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated layout gets no parent, so no parent layout parameters, and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout's own root rather than
    // the parent. When attachToParent is true, parent must be non-null, because it is then added
    // to parent by hand.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only a full pass reaches the
    // return inside it.
    missingId: {
      id = R.id.btn_call_eua;
      // findChildViewById searches the descendants of rootView for the id and returns null when it
      // is absent.
      AppCompatButton btnCallEua = ViewBindings.findChildViewById(rootView, id);
      if (btnCallEua == null) {
        break missingId;
      }

      id = R.id.btn_call_mex;
      AppCompatButton btnCallMex = ViewBindings.findChildViewById(rootView, id);
      if (btnCallMex == null) {
        break missingId;
      }

      // Not looked up by id: the root view itself is the container, and a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the same root is passed both as
      // rootView and as fragmentContainer.
      return new FragmentHelpBinding((FrameLayout) rootView, btnCallEua, btnCallMex,
          fragmentContainer, guideline2, textView, textView11, textView12, textView2, textView3,
          textView4, textView5, textView6);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message names the
    // exact view that was absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with that resource name.
    throw new NullPointerException(HomeMainModule_ContributeSelectOrdersToChangeAddressFragment.A("").concat(missingId));
  }
}
