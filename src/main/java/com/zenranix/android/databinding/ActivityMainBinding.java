/*
 * Holds the views of the activity_main layout, found once by bind so callers use fields instead of
 * looking up ids. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up the bottom navigation view, the included toolbar and the connection label, and fails on the
 * first one that is missing.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenranix.android.R;
import com.zenranix.android.di.ActivitiesModule_ContributeBaseActivity;

/**
 * Views of the home activity layout: the main toolbar, the connection label and the bottom navigation.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final ToolbarMainBinding mainToolbar;

  @NonNull
  public final TextView networkConnectionLabel;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull ToolbarMainBinding mainToolbar,
      @NonNull TextView networkConnectionLabel) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.mainToolbar = mainToolbar;
    this.networkConnectionLabel = networkConnectionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters that the XML gives the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters.
    // Attaching is done by hand below, so passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.bottom_nav_view;
      // findChildViewById searches the root's descendants and never matches the root itself.
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in ToolbarMainBinding, so callers reach its views through
      // mainToolbar.
      ToolbarMainBinding binding_mainToolbar = ToolbarMainBinding.bind(mainToolbar);

      id = R.id.network_connection_label;
      TextView networkConnectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (networkConnectionLabel == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, bottomNavView, binding_mainToolbar,
          networkConnectionLabel);
    }
    // This line is reached only through a break. At that point id holds the first id that was not
    // found, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ActivitiesModule_ContributeBaseActivity.A("").concat(missingId));
  }
}
