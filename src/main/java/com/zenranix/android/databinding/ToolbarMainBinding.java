/*
 * Binds the toolbar_main layout: an AppBarLayout root holding a Toolbar, five image action
 * buttons, a checkout button, an image and a title. The root is exposed twice, through getRoot and
 * as activityBaseAppBar. Both inflate overloads end in bind, which casts the root first and then
 * finds the nine children by id in a fixed order. It builds the binding only if all are present,
 * else it throws with the resource name of the first missing id.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.BuildConfig;
import com.zenranix.android.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself, so this field and getRoot return the same
   * AppBarLayout.
   */
  @NonNull
  public final AppBarLayout activityBaseAppBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each of the five toolbarCategoryActionBtn fields must be an AppCompatImageButton, and bind
   * requires all of them to be present in the layout.
   */
  @NonNull
  public final AppCompatImageButton toolbarCategoryActionBtnDelete;

  @NonNull
  public final AppCompatImageButton toolbarCategoryActionBtnExp;

  @NonNull
  public final AppCompatImageButton toolbarCategoryActionBtnFilter;

  @NonNull
  public final AppCompatImageButton toolbarCategoryActionBtnPlus;

  @NonNull
  public final AppCompatImageButton toolbarCategoryActionBtnSearch;

  /**
   * Unlike the five action buttons, this one is typed as AppCompatButton, so its view must be that
   * type or a subclass.
   */
  @NonNull
  public final AppCompatButton toolbarCheckoutActionBtn;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarMainBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout activityBaseAppBar, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton toolbarCategoryActionBtnDelete,
      @NonNull AppCompatImageButton toolbarCategoryActionBtnExp,
      @NonNull AppCompatImageButton toolbarCategoryActionBtnFilter,
      @NonNull AppCompatImageButton toolbarCategoryActionBtnPlus,
      @NonNull AppCompatImageButton toolbarCategoryActionBtnSearch,
      @NonNull AppCompatButton toolbarCheckoutActionBtn, @NonNull ImageView toolbarImage,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.activityBaseAppBar = activityBaseAppBar;
    this.toolbar = toolbar;
    this.toolbarCategoryActionBtnDelete = toolbarCategoryActionBtnDelete;
    this.toolbarCategoryActionBtnExp = toolbarCategoryActionBtnExp;
    this.toolbarCategoryActionBtnFilter = toolbarCategoryActionBtnFilter;
    this.toolbarCategoryActionBtnPlus = toolbarCategoryActionBtnPlus;
    this.toolbarCategoryActionBtnSearch = toolbarCategoryActionBtnSearch;
    this.toolbarCheckoutActionBtn = toolbarCheckoutActionBtn;
    this.toolbarImage = toolbarImage;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the AppBarLayout root rather than parent, so bind receives the
    // view it casts.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found; only the first missing one is reported.
    missingId: {
      // This cast comes before any id is set and is not part of the missing-id path: a root that
      // is not an AppBarLayout throws ClassCastException here.
      AppBarLayout activityBaseAppBar = (AppBarLayout) rootView;

      // The Toolbar is found below the root, so the layout nests it inside the AppBarLayout
      // instead of using it as the root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_category_actionBtnDelete;
      AppCompatImageButton toolbarCategoryActionBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCategoryActionBtnDelete == null) {
        break missingId;
      }

      id = R.id.toolbar_category_actionBtnExp;
      AppCompatImageButton toolbarCategoryActionBtnExp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCategoryActionBtnExp == null) {
        break missingId;
      }

      id = R.id.toolbar_category_actionBtnFilter;
      AppCompatImageButton toolbarCategoryActionBtnFilter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCategoryActionBtnFilter == null) {
        break missingId;
      }

      id = R.id.toolbar_category_actionBtnPlus;
      AppCompatImageButton toolbarCategoryActionBtnPlus = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCategoryActionBtnPlus == null) {
        break missingId;
      }

      id = R.id.toolbar_category_actionBtnSearch;
      AppCompatImageButton toolbarCategoryActionBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCategoryActionBtnSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_checkout_actionBtn;
      AppCompatButton toolbarCheckoutActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCheckoutActionBtn == null) {
        break missingId;
      }

      id = R.id.toolbarImage;
      ImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      // If all earlier lookups succeed but toolbarTitle is absent, id is R.id.toolbarTitle at the
      // break, and the message ends with that id's resource name.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and activityBaseAppBar.
      return new ToolbarMainBinding((AppBarLayout) rootView, activityBaseAppBar, toolbar,
          toolbarCategoryActionBtnDelete, toolbarCategoryActionBtnExp, toolbarCategoryActionBtnFilter,
          toolbarCategoryActionBtnPlus, toolbarCategoryActionBtnSearch, toolbarCheckoutActionBtn,
          toolbarImage, toolbarTitle);
    }
    // getResourceName gives the package:type/entry name of id; an id unknown to these resources
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(BuildConfig.A("").concat(missingId));
  }
}
