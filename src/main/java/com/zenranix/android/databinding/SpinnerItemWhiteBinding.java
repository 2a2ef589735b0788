/*
 * Wraps the spinner_item_white layout, whose root is itself a TextView. That one view fills both
 * getRoot and testTitle. Both inflate overloads end in bind, which checks for null and casts, with
 * no child lookups.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeInfoBillingAddFragment;

public final class SpinnerItemWhiteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, since the layout consists of a single TextView.
   */
  @NonNull
  public final TextView testTitle;

  private SpinnerItemWhiteBinding(@NonNull TextView rootView, @NonNull TextView testTitle) {
    this.rootView = rootView;
    this.testTitle = testTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the TextView itself rather than parent; it is added to parent
    // below only when asked.
    View root = inflater.inflate(R.layout.spinner_item_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemWhiteBinding bind(@NonNull View rootView) {
    // A null rootView throws here, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException(HomeMainModule_ContributeInfoBillingAddFragment.A(""));
    }

    // A root that is not a TextView throws ClassCastException at this cast.
    TextView testTitle = (TextView) rootView;

    return new SpinnerItemWhiteBinding((TextView) rootView, testTitle);
  }
}
