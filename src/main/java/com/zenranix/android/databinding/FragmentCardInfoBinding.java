/*
 * Binds the views of R.layout.fragment_card_info. inflate builds the tree and passes the root to
 * bind, which looks up the four required children by id and hands them, with the root, to the
 * private constructor. A child that cannot be found stops bind with a NullPointerException naming
 * its resource, and a root that is not a FrameLayout fails its cast.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.BuildConfig;
import com.zenranix.android.R;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class FragmentCardInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText cardInfoMessage;

  @NonNull
  public final AppCompatButton cardInfoSaveBtn;

  @NonNull
  public final EditText cardInfoSignature;

  @NonNull
  public final TextView cardInfoSuggestionsBtn;

  /**
   * The root view itself, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private FragmentCardInfoBinding(@NonNull FrameLayout rootView,
      @NonNull EditText cardInfoMessage, @NonNull AppCompatButton cardInfoSaveBtn,
      @NonNull EditText cardInfoSignature, @NonNull TextView cardInfoSuggestionsBtn,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.cardInfoMessage = cardInfoMessage;
    this.cardInfoSaveBtn = cardInfoSaveBtn;
    this.cardInfoSignature = cardInfoSignature;
    this.cardInfoSuggestionsBtn = cardInfoSuggestionsBtn;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only lets it create layout params, and
    // attaching happens below when asked.
    View root = inflater.inflate(R.layout.fragment_card_info, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if cardInfoMessage and cardInfoSignature are both absent, the block is left at the
    // first check and the error names cardInfoMessage.
    missingId: {
      id = R.id.cardInfoMessage;
      EditText cardInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoMessage == null) {
        break missingId;
      }

      id = R.id.cardInfoSaveBtn;
      AppCompatButton cardInfoSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoSaveBtn == null) {
        break missingId;
      }

      id = R.id.cardInfoSignature;
      EditText cardInfoSignature = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoSignature == null) {
        break missingId;
      }

      id = R.id.cardInfoSuggestionsBtn;
      TextView cardInfoSuggestionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoSuggestionsBtn == null) {
        break missingId;
      }

      // Not looked up: the root doubles as the container.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      return new FragmentCardInfoBinding((FrameLayout) rootView, cardInfoMessage, cardInfoSaveBtn,
          cardInfoSignature, cardInfoSuggestionsBtn, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the id that failed.
    throw new NullPointerException(BuildConfig.A("").concat(missingId));
  }
}
