/*
 * Binds the reward points layout: a points value text, a ToggleSwitch from the androidtoggleswitch
 * library, a RecyclerView, and an empty-state block with its own title and message. inflate
 * creates the views from R.layout.fragment_reward_points, and bind casts the root to FrameLayout
 * before looking up six children by id. rootView and fragmentContainer end up as the same
 * FrameLayout. bind returns only when every child was found; otherwise it throws, naming the first
 * missing one.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;
import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeNewAccountFragment;

/**
 * Views of the reward points layout: the balance, the three-way toggle, the list and the empty state.
 */
public final class FragmentRewardPointsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same instance as fragmentContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView fragmentRewardPointPointsValue;

  @NonNull
  public final RecyclerView fragmentRewardPointsList;

  /**
   * Typed as the library's ToggleSwitch, so the view under this id must be that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ToggleSwitch fragmentRewardPointsToggle;

  /**
   * layout_empty is also looked up by FragmentReminderBinding; here it is resolved only under this
   * binding's root.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView layoutEmptyMsg;

  @NonNull
  public final TextView layoutEmptyTitle;

  private FragmentRewardPointsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView fragmentRewardPointPointsValue,
      @NonNull RecyclerView fragmentRewardPointsList,
      @NonNull ToggleSwitch fragmentRewardPointsToggle, @NonNull LinearLayout layoutEmpty,
      @NonNull TextView layoutEmptyMsg, @NonNull TextView layoutEmptyTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.fragmentRewardPointPointsValue = fragmentRewardPointPointsValue;
    this.fragmentRewardPointsList = fragmentRewardPointsList;
    this.fragmentRewardPointsToggle = fragmentRewardPointsToggle;
    this.layoutEmpty = layoutEmpty;
    this.layoutEmptyMsg = layoutEmptyMsg;
    this.layoutEmptyTitle = layoutEmptyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller adds getRoot to a parent when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent only provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_reward_points, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardPointsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      // Cast first: a root of another type throws ClassCastException before any child lookup.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.fragment_reward_point_points_value;
      TextView fragmentRewardPointPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardPointPointsValue == null) {
        break missingId;
      }

      id = R.id.fragment_reward_points_list;
      RecyclerView fragmentRewardPointsList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardPointsList == null) {
        break missingId;
      }

      id = R.id.fragment_reward_points_toggle;
      ToggleSwitch fragmentRewardPointsToggle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardPointsToggle == null) {
        break missingId;
      }

      // Empty-state views are checked after the list and the toggle, so their absence is reported
      // only once those exist.
      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty_msg;
      TextView layoutEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyMsg == null) {
        break missingId;
      }

      id = R.id.layout_empty_title;
      TextView layoutEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyTitle == null) {
        break missingId;
      }

      return new FragmentRewardPointsBinding((FrameLayout) rootView, fragmentContainer,
          fragmentRewardPointPointsValue, fragmentRewardPointsList, fragmentRewardPointsToggle,
          layoutEmpty, layoutEmptyMsg, layoutEmptyTitle);
    }
    // Example: if only layout_empty_title is missing, the five earlier lookups succeed and id
    // names layout_empty_title here.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with that full resource name.
    throw new NullPointerException(HomeMainModule_ContributeNewAccountFragment.A("").concat(missingId));
  }
}
