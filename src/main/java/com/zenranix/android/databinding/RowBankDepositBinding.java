/*
 * Binds the row_bank_deposit layout, which has a ConstraintLayout root. inflate creates the tree,
 * and bind finds eight child views by id and takes the root itself as container. The constructor
 * stores all nine references. Because container and rootView are the same object, getRoot and
 * container give the same view.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeRescheduleFragment;

public final class RowBankDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox bankSelection;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final ConstraintLayout imgContainer;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final TextView txtDepositDescription;

  @NonNull
  public final TextView txtDepositTitle;

  private RowBankDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox bankSelection, @NonNull View bottomView,
      @NonNull ConstraintLayout container, @NonNull ImageView imgBank,
      @NonNull ConstraintLayout imgContainer, @NonNull ImageView imgCopy,
      @NonNull ConstraintLayout infoContainer, @NonNull TextView txtDepositDescription,
      @NonNull TextView txtDepositTitle) {
    this.rootView = rootView;
    this.bankSelection = bankSelection;
    this.bottomView = bottomView;
    this.container = container;
    this.imgBank = imgBank;
    this.imgContainer = imgContainer;
    this.imgCopy = imgCopy;
    this.infoContainer = infoContainer;
    this.txtDepositDescription = txtDepositDescription;
    this.txtDepositTitle = txtDepositTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBankDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBankDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated row, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.row_bank_deposit, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBankDepositBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.bankSelection;
      CheckBox bankSelection = ViewBindings.findChildViewById(rootView, id);
      if (bankSelection == null) {
        break missingId;
      }

      id = R.id.bottomView;
      // bottomView is typed as plain View, so a view of any class with this id is accepted.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // container is the root itself rather than a looked-up child, so it needs no null check and
      // leaves id unchanged; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgBank;
      ImageView imgBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBank == null) {
        break missingId;
      }

      id = R.id.imgContainer;
      // Unlike container, imgContainer and infoContainer are nested ConstraintLayouts found by id
      // and can make bind fail.
      ConstraintLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.txtDepositDescription;
      TextView txtDepositDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositDescription == null) {
        break missingId;
      }

      id = R.id.txtDepositTitle;
      TextView txtDepositTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositTitle == null) {
        break missingId;
      }

      // The root cast repeats the one made for container, so both arguments are the same object.
      return new RowBankDepositBinding((ConstraintLayout) rootView, bankSelection, bottomView,
          container, imgBank, imgContainer, imgCopy, infoContainer, txtDepositDescription,
          txtDepositTitle);
    }
    // If imgBank is missing, id was last set to R.id.imgBank, because the container step before it
    // does not touch id, so the message names imgBank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeRescheduleFragment.A("")
        .concat(missingId));
  }
}
