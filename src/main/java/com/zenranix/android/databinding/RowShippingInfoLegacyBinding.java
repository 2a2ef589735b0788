/*
 * Gives typed access to the views of the row_shipping_info_legacy layout: date, schedule and
 * shipping labels with their values, two date containers, three images, a guideline, an alert text
 * and a plain view. inflate creates the layout without attaching it, optionally adds it to the
 * given parent, and then delegates to bind. bind resolves fourteen children by id in a fixed
 * order, stops at the first one that is absent and throws instead of returning a partial binding.
 * The root is exposed both through getRoot and through shippingInfoChange, which are the same
 * ConstraintLayout. Every field is final and non-null once construction succeeds.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.ActivitiesModule_ContributeBaseActivity;

public final class RowShippingInfoLegacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentDetailProductLabelDate;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView layoutCalendarIcon;

  @NonNull
  public final ImageView layoutRightArrow;

  @NonNull
  public final ImageView rowShippingInfoArc;

  @NonNull
  public final TextView shippingInfoAlert;

  /**
   * This is the same object as rootView, not a separate child. bind fills it by casting the root,
   * so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout shippingInfoChange;

  @NonNull
  public final TextView shippingInfoDateLabel;

  @NonNull
  public final ConstraintLayout shippingInfoDateSelectedContainer;

  @NonNull
  public final TextView shippingInfoDateValue;

  @NonNull
  public final ConstraintLayout shippingInfoMissingDateContainer;

  @NonNull
  public final TextView shippingInfoScheduleLabel;

  @NonNull
  public final TextView shippingInfoScheduleValue;

  @NonNull
  public final TextView shippingInfoShippingLabel;

  /**
   * Typed as a plain View, so whatever view carries the view6 id in the layout is accepted without
   * a cast check.
   */
  @NonNull
  public final View view6;

  private RowShippingInfoLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentDetailProductLabelDate, @NonNull Guideline guideline,
      @NonNull ImageView layoutCalendarIcon, @NonNull ImageView layoutRightArrow,
      @NonNull ImageView rowShippingInfoArc, @NonNull TextView shippingInfoAlert,
      @NonNull ConstraintLayout shippingInfoChange, @NonNull TextView shippingInfoDateLabel,
      @NonNull ConstraintLayout shippingInfoDateSelectedContainer,
      @NonNull TextView shippingInfoDateValue,
      @NonNull ConstraintLayout shippingInfoMissingDateContainer,
      @NonNull TextView shippingInfoScheduleLabel, @NonNull TextView shippingInfoScheduleValue,
      @NonNull TextView shippingInfoShippingLabel, @NonNull View view6) {
    this.rootView = rootView;
    this.fragmentDetailProductLabelDate = fragmentDetailProductLabelDate;
    this.guideline = guideline;
    this.layoutCalendarIcon = layoutCalendarIcon;
    this.layoutRightArrow = layoutRightArrow;
    this.rowShippingInfoArc = rowShippingInfoArc;
    this.shippingInfoAlert = shippingInfoAlert;
    this.shippingInfoChange = shippingInfoChange;
    this.shippingInfoDateLabel = shippingInfoDateLabel;
    this.shippingInfoDateSelectedContainer = shippingInfoDateSelectedContainer;
    this.shippingInfoDateValue = shippingInfoDateValue;
    this.shippingInfoMissingDateContainer = shippingInfoMissingDateContainer;
    this.shippingInfoScheduleLabel = shippingInfoScheduleLabel;
    this.shippingInfoScheduleValue = shippingInfoScheduleValue;
    this.shippingInfoShippingLabel = shippingInfoShippingLabel;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShippingInfoLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root then gets no parent layout params and stays
    // detached, which suits callers that add it themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShippingInfoLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, even when parent is given; parent only shapes the
    // layout params. Attaching happens in the next step, and parent must be non-null when
    // attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_shipping_info_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShippingInfoLegacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the view that
    // failed. Falling through to the return means all fourteen lookups found their view.
    missingId: {
      id = R.id.fragmentDetailProduct_labelDate;
      TextView fragmentDetailProductLabelDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailProductLabelDate == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_calendar_icon;
      ImageView layoutCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendarIcon == null) {
        break missingId;
      }

      id = R.id.layout_right_arrow;
      ImageView layoutRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightArrow == null) {
        break missingId;
      }

      id = R.id.row_shipping_info_arc;
      ImageView rowShippingInfoArc = ViewBindings.findChildViewById(rootView, id);
      if (rowShippingInfoArc == null) {
        break missingId;
      }

      id = R.id.shippingInfo_alert;
      TextView shippingInfoAlert = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoAlert == null) {
        break missingId;
      }

      // This step does no lookup: the root itself is cast, and it fails with ClassCastException if
      // rootView is not a ConstraintLayout. id still holds shippingInfo_alert here, but it is read
      // only after a break, so the stale value is never reported.
      ConstraintLayout shippingInfoChange = (ConstraintLayout) rootView;

      id = R.id.shippingInfo_dateLabel;
      TextView shippingInfoDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoDateLabel == null) {
        break missingId;
      }

      id = R.id.shipping_info_date_selected_container;
      // The found view is assigned as a ConstraintLayout, so a view of a different type under this
      // id throws ClassCastException here, not the missing-view exception below.
      ConstraintLayout shippingInfoDateSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoDateSelectedContainer == null) {
        break missingId;
      }

      id = R.id.shippingInfo_dateValue;
      TextView shippingInfoDateValue = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoDateValue == null) {
        break missingId;
      }

      id = R.id.shipping_info_missing_date_container;
      ConstraintLayout shippingInfoMissingDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoMissingDateContainer == null) {
        break missingId;
      }

      id = R.id.shippingInfo_scheduleLabel;
      TextView shippingInfoScheduleLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoScheduleLabel == null) {
        break missingId;
      }

      id = R.id.shippingInfo_scheduleValue;
      TextView shippingInfoScheduleValue = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoScheduleValue == null) {
        break missingId;
      }

      id = R.id.shippingInfo_shippingLabel;
      TextView shippingInfoShippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfoShippingLabel == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root is cast again for the private field and is also passed as shippingInfoChange. The
      // argument order must match the constructor's parameter order exactly, because several
      // neighbouring parameters share a type and a swap would still compile.
      return new RowShippingInfoLegacyBinding((ConstraintLayout) rootView,
          fragmentDetailProductLabelDate, guideline, layoutCalendarIcon, layoutRightArrow,
          rowShippingInfoArc, shippingInfoAlert, shippingInfoChange, shippingInfoDateLabel,
          shippingInfoDateSelectedContainer, shippingInfoDateValue,
          shippingInfoMissingDateContainer, shippingInfoScheduleLabel, shippingInfoScheduleValue,
          shippingInfoShippingLabel, view6);
    }
    // An example trace: if the layout lacks shippingInfo_dateValue, the eight earlier lookups
    // succeed and the ninth breaks with id equal to R.id.shippingInfo_dateValue. Its full resource
    // name is then appended to the prefix returned by ActivitiesModule_ContributeBaseActivity.A,
    // and a NullPointerException carrying that text is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ActivitiesModule_ContributeBaseActivity.A("").concat(missingId));
  }
}
