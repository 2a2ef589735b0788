/*
 * Holds typed references to the notifications screen's views so callers avoid repeated id lookups.
 * Both inflate overloads build the tree from R.layout.fragment_notifications and hand its root to
 * bind. bind casts that root to FrameLayout and looks up each child by id. It then either returns
 * a binding holding all of them or throws, naming the first id it could not find. getRoot returns
 * that same root frame, which also serves as fragmentContainer.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeConfirmOrderFragment;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both, so there is no separate container
   * child.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView fragmentNotificationsList;

  @NonNull
  public final SwipeRefreshLayout fragmentNotificationsSwipeRefreshLayout;

  @NonNull
  public final LinearLayout layoutEmpty;

  private FragmentNotificationsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RecyclerView fragmentNotificationsList,
      @NonNull SwipeRefreshLayout fragmentNotificationsSwipeRefreshLayout,
      @NonNull LinearLayout layoutEmpty) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.fragmentNotificationsList = fragmentNotificationsList;
    this.fragmentNotificationsSwipeRefreshLayout = fragmentNotificationsSwipeRefreshLayout;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to resolve the root's layout params against,
    // and the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so inflate returns the new root rather than the parent; attaching is done
    // by hand below so bind still receives the layout root.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Cast without a check: a root that is not a FrameLayout throws ClassCastException before
      // any id lookup runs.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      // Lookups run in order (list, swipe layout, empty layout), and the first null leaves the
      // block, so only that one id is reported even if later ones are also absent.
      id = R.id.fragment_notifications_list;
      RecyclerView fragmentNotificationsList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationsList == null) {
        break missingId;
      }

      id = R.id.fragment_notifications_swipeRefreshLayout;
      SwipeRefreshLayout fragmentNotificationsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((FrameLayout) rootView, fragmentContainer,
          fragmentNotificationsList, fragmentNotificationsSwipeRefreshLayout, layoutEmpty);
    }
    // Reached only through break, with id still holding the failed lookup's id; getResourceName
    // turns it into its package:type/name form, which is appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeConfirmOrderFragment.A("")
            .concat(missingId));
  }
}
