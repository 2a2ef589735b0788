/*
 * Holds the views of the activity_notifications layout. inflate builds the layout and passes its
 * root to bind. bind finds two included layouts, the notification detail and the toolbar, wraps
 * each one in its own binding, and stops at the first one that is missing.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeNotificationsFragment;

/**
 * Views of the notification activity layout: the toolbar and the notification detail.
 */
public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentNotificationDetailBinding fragNotifDetail;

  @NonNull
  public final ToolbarMainBinding toolbarMainLy;

  private ActivityNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentNotificationDetailBinding fragNotifDetail,
      @NonNull ToolbarMainBinding toolbarMainLy) {
    this.rootView = rootView;
    this.fragNotifDetail = fragNotifDetail;
    this.toolbarMainLy = toolbarMainLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done below, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.frag_notif_detail;
      // This is found as a plain View because it is an included layout;
      // FragmentNotificationDetailBinding.bind then reads its children.
      View fragNotifDetail = ViewBindings.findChildViewById(rootView, id);
      if (fragNotifDetail == null) {
        break missingId;
      }
      FragmentNotificationDetailBinding binding_fragNotifDetail = FragmentNotificationDetailBinding.bind(fragNotifDetail);

      // The order of lookups matters only for reporting: if both views are missing, the detail's
      // id is the one named.
      id = R.id.toolbar_main_ly;
      View toolbarMainLy = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainLy == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarMainLy = ToolbarMainBinding.bind(toolbarMainLy);

      // This cast fails unless the layout's root is a LinearLayout.
      return new ActivityNotificationsBinding((LinearLayout) rootView, binding_fragNotifDetail,
          binding_toolbarMainLy);
    }
    // id holds the last id assigned before the break, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeNotificationsFragment.A("").concat(missingId));
  }
}
