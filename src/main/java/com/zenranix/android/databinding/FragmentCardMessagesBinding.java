/*
 * Binds the single ListView of R.layout.fragment_card_messages together with the root. inflate
 * creates the tree without letting the inflater attach it and passes the root to bind. bind either
 * returns a binding whose fields are all set or throws a NullPointerException carrying the
 * resource name of the list's id.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeCardMessagesFragment;

/**
 * Views of the card messages layout: the list of messages to choose from.
 */
public final class FragmentCardMessagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView cardMessagesMessages;

  /**
   * Same object as rootView; bind casts the root once for each.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private FragmentCardMessagesBinding(@NonNull FrameLayout rootView,
      @NonNull ListView cardMessagesMessages, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.cardMessagesMessages = cardMessagesMessages;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided below, so a null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_card_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.card_messages_messages;
      ListView cardMessagesMessages = ViewBindings.findChildViewById(rootView, id);
      if (cardMessagesMessages == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException before any
      // binding is built.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      return new FragmentCardMessagesBinding((FrameLayout) rootView, cardMessagesMessages,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the id's full resource name.
    throw new NullPointerException(HomeMainModule_ContributeCardMessagesFragment.A("").concat(missingId));
  }
}
