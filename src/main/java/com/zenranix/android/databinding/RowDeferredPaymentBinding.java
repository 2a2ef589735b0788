/*
 * Wraps the row_deferred_payment layout: a check box, its label, and the root constraint layout,
 * which is exposed both by getRoot and as container. inflate creates the tree unattached, adds it
 * to the parent only when asked, then passes it to bind. bind resolves the two children by id,
 * stops at the first one missing and throws with its resource name.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.BuildConfig;
import com.zenranix.android.R;

public final class RowDeferredPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chbDeferredPayment;

  @NonNull
  public final TextView chbDeferredPaymentLabel;

  /**
   * Same object as rootView. bind casts the root rather than searching for it by id.
   */
  @NonNull
  public final ConstraintLayout container;

  private RowDeferredPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chbDeferredPayment, @NonNull TextView chbDeferredPaymentLabel,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.chbDeferredPayment = chbDeferredPayment;
    this.chbDeferredPaymentLabel = chbDeferredPaymentLabel;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeferredPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeferredPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params while the tree stays detached until the addView
    // below. attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.row_deferred_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeferredPaymentBinding bind(@NonNull View rootView) {
    // On a missing child view, the id of that view is reported in the exception.
    int id;
    // id is updated before each search. If only chbDeferredPaymentLabel is missing, the thrown
    // message names that id and not the check box's.
    missingId: {
      id = R.id.chbDeferredPayment;
      CheckBox chbDeferredPayment = ViewBindings.findChildViewById(rootView, id);
      if (chbDeferredPayment == null) {
        break missingId;
      }

      id = R.id.chbDeferredPaymentLabel;
      TextView chbDeferredPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (chbDeferredPaymentLabel == null) {
        break missingId;
      }

      // There is no lookup here, so container can never be the view reported as missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new RowDeferredPaymentBinding((ConstraintLayout) rootView, chbDeferredPayment,
          chbDeferredPaymentLabel, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing id is appended to the string returned by this call.
    throw new NullPointerException(BuildConfig.A("").concat(missingId));
  }
}
