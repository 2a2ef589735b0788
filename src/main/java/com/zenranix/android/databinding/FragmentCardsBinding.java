/*
 * Binds the views of R.layout.fragment_cards: a Button, a LinearLayout and a RecyclerView found by
 * id, plus the root FrameLayout. inflate hands the new root to bind, which checks the children in
 * field order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeCardInfoFragment;

/**
 * Views of the saved cards layout: the list, the add button and the empty state.
 */
public final class FragmentCardsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddCard;

  /**
   * The root view, also returned by getRoot.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyCards;

  private FragmentCardsBinding(@NonNull FrameLayout rootView, @NonNull Button btnAddCard,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView recyCards) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
    this.fragmentContainer = fragmentContainer;
    this.layoutEmpty = layoutEmpty;
    this.recyCards = recyCards;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true; the manual addView below
    // is the only attaching step.
    View root = inflater.inflate(R.layout.fragment_cards, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btnAddCard;
      Button btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      // The root's cast runs between the lookups, so a root that is not a FrameLayout throws
      // ClassCastException even if layout_empty or recy_cards is also absent.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // Example: with btnAddCard and layout_empty present but recy_cards absent, id holds
      // R.id.recy_cards when the block is left, and that is the name reported.
      id = R.id.recy_cards;
      RecyclerView recyCards = ViewBindings.findChildViewById(rootView, id);
      if (recyCards == null) {
        break missingId;
      }

      return new FragmentCardsBinding((FrameLayout) rootView, btnAddCard, fragmentContainer,
          layoutEmpty, recyCards);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeCardInfoFragment.A("").concat(missingId));
  }
}
