/*
 * Gives typed access to the views of one schedule day row: a day container, a RecyclerView of
 * times, and date and name texts. The inflate overloads inflate the row layout and pass its root
 * to bind. bind resolves the four children by id in order and returns an immutable binding, or
 * throws with the first missing id's resource name.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeInfoBillingAddFragment;

public final class RowScheduleDayBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, dayContainer is a nested ConstraintLayout found among the root's descendants
   * by its own id.
   */
  @NonNull
  public final ConstraintLayout dayContainer;

  /**
   * Only the reference is held here. The binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvTimes;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private RowScheduleDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dayContainer, @NonNull RecyclerView rvTimes,
      @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.dayContainer = dayContainer;
    this.rvTimes = rvTimes;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScheduleDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters, while attaching stays under
    // the flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.row_schedule_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowScheduleDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked in the order dayContainer, rvTimes, tvDate, tvName, so the exception names the
      // first missing one in that sequence.
      id = R.id.dayContainer;
      ConstraintLayout dayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayContainer == null) {
        break missingId;
      }

      id = R.id.rvTimes;
      RecyclerView rvTimes = ViewBindings.findChildViewById(rootView, id);
      if (rvTimes == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so the layout's
      // root must be one.
      return new RowScheduleDayBinding((ConstraintLayout) rootView, dayContainer, rvTimes, tvDate,
          tvName);
    }
    // The id left by the break becomes a resource name, for example one ending in tvDate, that is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeInfoBillingAddFragment.A("").concat(missingId));
  }
}
