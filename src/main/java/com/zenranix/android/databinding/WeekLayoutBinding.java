/*
 * Wraps the week_layout layout, whose root is itself a WeekView. The binding exposes that root and
 * no child views. Both inflate overloads end in bind, which only checks for null and casts.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranix.android.Helpers.CollapseCalendarView.widget.WeekView;
import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeSelectOrdersToChangeAddressFragment;

public final class WeekLayoutBinding implements ViewBinding {
  @NonNull
  private final WeekView rootView;

  /**
   * The only state is the root, so getRoot is the sole way to reach the WeekView.
   */
  private WeekLayoutBinding(@NonNull WeekView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WeekView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the WeekView root rather than parent, so the cast in
    // bind applies to it.
    View root = inflater.inflate(R.layout.week_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekLayoutBinding bind(@NonNull View rootView) {
    // A null rootView throws here, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException(HomeMainModule_ContributeSelectOrdersToChangeAddressFragment.A(""));
    }

    // A root that is not a WeekView throws ClassCastException at this cast.
    return new WeekLayoutBinding((WeekView) rootView);
  }
}
