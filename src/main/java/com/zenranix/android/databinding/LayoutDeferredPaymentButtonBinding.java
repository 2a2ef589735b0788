/*
 * Holds the layout_deferred_payment_button views for view binding: a ConstraintLayout root and its
 * one required child, paymentBtn. inflate builds the tree and calls bind, which throws a
 * NullPointerException naming payment_btn when that child is not found under the root.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeCardMessagesFragment;

public final class LayoutDeferredPaymentButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton paymentBtn;

  private LayoutDeferredPaymentButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton paymentBtn) {
    this.rootView = rootView;
    this.paymentBtn = paymentBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeferredPaymentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeferredPaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters and never attaches there. The addView
    // below does the attaching, so a true flag with a null parent fails.
    View root = inflater.inflate(R.layout.layout_deferred_payment_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeferredPaymentButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child view when it is missing.
    int id;
    missingId: {
      id = R.id.payment_btn;
      // Searches the root's descendants for the button, not the root view itself.
      AppCompatButton paymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the tree's top view is not a
      // ConstraintLayout.
      return new LayoutDeferredPaymentButtonBinding((ConstraintLayout) rootView, paymentBtn);
    }
    // Converts the unmatched id into its full resource name, which follows the text from A in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeCardMessagesFragment.A("").concat(missingId));
  }
}
