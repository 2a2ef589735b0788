/*
 * Binds the reminders layout to typed fields for its add button, its list and its empty-state
 * container. inflate builds the views from R.layout.fragment_reminder, and bind looks up three
 * children by id, using the root itself as fragmentContainer. Either all fields are set or bind
 * throws, naming the missing view.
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
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeReminderAddFragment;

/**
 * Views of the reminders layout: the list, the add button and the empty state.
 */
public final class FragmentReminderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addReminderBtn;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyReminder;

  /**
   * Private, so every instance comes from bind with all four views already checked.
   */
  private FragmentReminderBinding(@NonNull FrameLayout rootView, @NonNull Button addReminderBtn,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView recyReminder) {
    this.rootView = rootView;
    this.addReminderBtn = addReminderBtn;
    this.fragmentContainer = fragmentContainer;
    this.layoutEmpty = layoutEmpty;
    this.recyReminder = recyReminder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. With attachToParent, the root is added
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      // Searched among the root's descendants, not the root itself.
      id = R.id.add_reminder_btn;
      Button addReminderBtn = ViewBindings.findChildViewById(rootView, id);
      if (addReminderBtn == null) {
        break missingId;
      }

      // No lookup: the FrameLayout root is this field, so getRoot and fragmentContainer return the
      // same view.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // Checked last, so if both layout_empty and recy_reminder are missing, the error names
      // layout_empty.
      id = R.id.recy_reminder;
      RecyclerView recyReminder = ViewBindings.findChildViewById(rootView, id);
      if (recyReminder == null) {
        break missingId;
      }

      return new FragmentReminderBinding((FrameLayout) rootView, addReminderBtn, fragmentContainer,
          layoutEmpty, recyReminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null; the message ends with the full resource name found above.
    throw new NullPointerException(HomeMainModule_ContributeReminderAddFragment.A("").concat(missingId));
  }
}
