/*
 * Binds the row_cancel_order_reason layout. bind treats the ConstraintLayout root as container and
 * finds the radio button and text child by id. The constructor stores them together with the root,
 * and only the two looked-up views can make bind fail with the missing-id exception.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.Helpers.ClickGuard;
import com.zenranix.android.R;

public final class RowCancelOrderReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView text;

  private RowCancelOrderReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RadioButton radioButton,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.container = container;
    this.radioButton = radioButton;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row itself; attaching, if requested, is done by addView
    // with a parent that must then be non-null.
    View root = inflater.inflate(R.layout.row_cancel_order_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCancelOrderReasonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      // Taken from the root without a lookup, before id is first assigned; this compiles because
      // no break can happen until id has a value, and a wrong root type throws ClassCastException
      // here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // container and the root argument are the same object, so getRoot and container return one
      // view.
      return new RowCancelOrderReasonBinding((ConstraintLayout) rootView, container, radioButton,
          text);
    }
    // Only radioButton or text can be named here, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ClickGuard.A("")
        .concat(missingId));
  }
}
