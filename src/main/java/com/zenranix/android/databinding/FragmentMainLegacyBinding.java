/*
 * Binds a screen laid out as a header and a body, with a city label, a "where" label, a filter
 * header pulled in from another layout, and a sub-category RecyclerView. The inflate overloads
 * expand the layout unattached and route through bind. bind resolves views in field order and, for
 * the included header, wraps the found view in that layout's own binding. A missing view stops the
 * sequence with an exception naming it. The FrameLayout root is also exposed as fragmentContainer.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.ActivitiesModule_ContributeBaseActivity;

public final class FragmentMainLegacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bodyContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView fragmentMainTxtCity;

  @NonNull
  public final TextView fragmentMainWhere;

  @NonNull
  public final ConstraintLayout headerContainer;

  /**
   * Both guidelines are ConstraintLayout helper views, looked up like any other child, so their
   * ids must exist in the layout or bind fails.
   */
  @NonNull
  public final Guideline headerContainerGuidelineLeft;

  @NonNull
  public final Guideline headerContainerGuidelineRight;

  /**
   * Holds a nested binding, not a raw View, so callers reach the included header's children
   * through LayoutFilterTopHeaderBinding's fields.
   */
  @NonNull
  public final LayoutFilterTopHeaderBinding layoutFilterTopHeaderView;

  @NonNull
  public final RecyclerView recyclerSubCat;

  private FragmentMainLegacyBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bodyContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView fragmentMainTxtCity, @NonNull TextView fragmentMainWhere,
      @NonNull ConstraintLayout headerContainer,
      @NonNull Guideline headerContainerGuidelineLeft,
      @NonNull Guideline headerContainerGuidelineRight,
      @NonNull LayoutFilterTopHeaderBinding layoutFilterTopHeaderView,
      @NonNull RecyclerView recyclerSubCat) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
    this.fragmentContainer = fragmentContainer;
    this.fragmentMainTxtCity = fragmentMainTxtCity;
    this.fragmentMainWhere = fragmentMainWhere;
    this.headerContainer = headerContainer;
    this.headerContainerGuidelineLeft = headerContainerGuidelineLeft;
    this.headerContainerGuidelineRight = headerContainerGuidelineRight;
    this.layoutFilterTopHeaderView = layoutFilterTopHeaderView;
    this.recyclerSubCat = recyclerSubCat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root layout params sized for that
    // parent; addView below attaches only when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_main_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLegacyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks here with id still set to the view that was absent; on success,
    // control returns before reaching the throw.
    missingId: {
      id = R.id.body_container;
      ConstraintLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      // The root is reused as the container without a lookup, so a non-FrameLayout root fails with
      // a ClassCastException rather than the missing-view message.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.fragmentMain_txtCity;
      TextView fragmentMainTxtCity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainTxtCity == null) {
        break missingId;
      }

      id = R.id.fragmentMain_where;
      TextView fragmentMainWhere = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainWhere == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_container_guideline_left;
      Guideline headerContainerGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.header_container_guideline_right;
      Guideline headerContainerGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerGuidelineRight == null) {
        break missingId;
      }

      id = R.id.layout_filter_top_header_view;
      // The included layout is fetched as a plain View, because its type depends on that layout's
      // root. Only a null result breaks out here.
      View layoutFilterTopHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterTopHeaderView == null) {
        break missingId;
      }
      // Any checks inside LayoutFilterTopHeaderBinding.bind run at this point, before
      // recyclerSubCat is looked up, so the included layout's children are resolved in the middle
      // of this sequence.
      LayoutFilterTopHeaderBinding binding_layoutFilterTopHeaderView = LayoutFilterTopHeaderBinding.bind(layoutFilterTopHeaderView);

      id = R.id.recyclerSubCat;
      RecyclerView recyclerSubCat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubCat == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw included view, which is why the
      // field type differs from the located View.
      return new FragmentMainLegacyBinding((FrameLayout) rootView, bodyContainer, fragmentContainer,
          fragmentMainTxtCity, fragmentMainWhere, headerContainer, headerContainerGuidelineLeft,
          headerContainerGuidelineRight, binding_layoutFilterTopHeaderView, recyclerSubCat);
    }
    // The id is converted to its package:type/entry name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string from ActivitiesModule_ContributeBaseActivity.A with that resource
    // name appended.
    throw new NullPointerException(ActivitiesModule_ContributeBaseActivity.A("").concat(missingId));
  }
}
