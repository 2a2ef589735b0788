/*
 * Holds direct references to the views of the fragment_payment_method layout, with no data binding
 * expressions. inflate creates the view hierarchy and passes it to bind. bind looks up each
 * required child by id and builds the binding only when all of them are present; otherwise it
 * throws with the missing id's name.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeConfirmOrderFragment;

public final class FragmentPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout btnAddCard;

  @NonNull
  public final ImageView btnImg;

  @NonNull
  public final TextView btnLabel;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView recyCards;

  private FragmentPaymentMethodBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout btnAddCard, @NonNull ImageView btnImg, @NonNull TextView btnLabel,
      @NonNull FrameLayout fragmentContainer, @NonNull RecyclerView recyCards) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
    this.btnImg = btnImg;
    this.btnLabel = btnLabel;
    this.fragmentContainer = fragmentContainer;
    this.recyCards = recyCards;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters; attaching
    // is done by hand below. If attachToParent is true, parent must be non-null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // first view that was not found. The lookups run in the order btnAddCard, btnImg, btnLabel,
    // recy_cards.
    missingId: {
      id = R.id.btnAddCard;
      ConstraintLayout btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.btnImg;
      ImageView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.btnLabel;
      TextView btnLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel == null) {
        break missingId;
      }

      // The root serves as fragmentContainer without any lookup; a root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout fragmentContainer = (FrameLayout) rootView;
      id = R.id.recy_cards;
      RecyclerView recyCards = ViewBindings.findChildViewById(rootView, id);
      if (recyCards == null) {
        break missingId;
      }

      return new FragmentPaymentMethodBinding((FrameLayout) rootView, btnAddCard, btnImg, btnLabel,
          fragmentContainer, recyCards);
    }
    // getResourceName gives the full name, for example com.zenranix.android:id/recy_cards when the
    // list is absent, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeConfirmOrderFragment.A("").concat(missingId));
  }
}
