/*
 * View binding for the layout_deposit tree. inflate builds it, and bind checks three required
 * children in order (bankDepositList, btn_close, textViewBankDeposit) and returns a holder of them
 * plus the root. The root ConstraintLayout is stored twice, as rootView for getRoot and as
 * imgBack. A missing child stops the checks at that child and turns its resource name into a
 * NullPointerException message.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeSearchAddressFragment;

public final class LayoutDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView bankDepositList;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final ConstraintLayout imgBack;

  @NonNull
  public final TextView textViewBankDeposit;

  private LayoutDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView bankDepositList, @NonNull AppCompatButton btnClose,
      @NonNull ConstraintLayout imgBack, @NonNull TextView textViewBankDeposit) {
    this.rootView = rootView;
    this.bankDepositList = bankDepositList;
    this.btnClose = btnClose;
    this.imgBack = imgBack;
    this.textViewBankDeposit = textViewBankDeposit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. With attachToParent true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.layout_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDepositBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bankDepositList;
      // Searched under the root, not on the root itself.
      ListView bankDepositList = ViewBindings.findChildViewById(rootView, id);
      if (bankDepositList == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // imgBack is the root, not a child, so it is taken by a cast between the lookups. The cast
      // fails if the root is another view type.
      ConstraintLayout imgBack = (ConstraintLayout) rootView;

      id = R.id.textViewBankDeposit;
      TextView textViewBankDeposit = ViewBindings.findChildViewById(rootView, id);
      if (textViewBankDeposit == null) {
        break missingId;
      }

      return new LayoutDepositBinding((ConstraintLayout) rootView, bankDepositList, btnClose,
          imgBack, textViewBankDeposit);
    }
    // id holds the id of the failing lookup. For instance, if bankDepositList exists but btn_close
    // does not, the message ends with btn_close's resource name after the text from A.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeSearchAddressFragment.A("").concat(missingId));
  }
}
