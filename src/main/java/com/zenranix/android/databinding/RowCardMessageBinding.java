/*
 * Binds the row_card_message layout, which has a LinearLayout root. bind finds bottomView and the
 * two message texts by id and uses the root itself as container. The constructor stores these
 * alongside the root, so container and getRoot refer to the same LinearLayout.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.Helpers.ClickGuard;
import com.zenranix.android.R;

public final class RowCardMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView rowCardMessagesMessage;

  @NonNull
  public final TextView rowCardMessagesTitle;

  private RowCardMessageBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
      @NonNull LinearLayout container, @NonNull TextView rowCardMessagesMessage,
      @NonNull TextView rowCardMessagesTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.container = container;
    this.rowCardMessagesMessage = rowCardMessagesMessage;
    this.rowCardMessagesTitle = rowCardMessagesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row; parent only lends layout params unless
    // attachToParent adds it explicitly.
    View root = inflater.inflate(R.layout.row_card_message, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCardMessageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.bottomView;
      // Looked up before the container cast, so a missing bottomView is reported by id even if the
      // root is not a LinearLayout.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The root cast needs no null check and leaves id unchanged; any root of another type throws
      // ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rowCardMessages_message;
      TextView rowCardMessagesMessage = ViewBindings.findChildViewById(rootView, id);
      if (rowCardMessagesMessage == null) {
        break missingId;
      }

      id = R.id.rowCardMessages_title;
      TextView rowCardMessagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowCardMessagesTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as container.
      return new RowCardMessageBinding((LinearLayout) rootView, bottomView, container,
          rowCardMessagesMessage, rowCardMessagesTitle);
    }
    // With rowCardMessages_title missing but the earlier views present, id was last set to
    // R.id.rowCardMessages_title, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ClickGuard.A("")
        .concat(missingId));
  }
}
