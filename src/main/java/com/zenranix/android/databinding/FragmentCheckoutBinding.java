/*
 * Binds the views of R.layout.fragment_checkout: fifteen children found by id, among them a
 * CollapseCalendarView, two RecyclerViews, a ProgressBar and seven TextViews, plus the root
 * FrameLayout. inflate builds the tree and passes its root to bind, which looks the children up in
 * field order. bind either builds the binding or throws a NullPointerException naming the first id
 * it could not find. The private constructor only stores the views, so each public field is
 * non-null once a binding exists; callers reach the views through these fields and the tree
 * through getRoot.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.Helpers.CollapseCalendarView.CollapseCalendarView;
import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeConfirmOrderFragment;

/**
 * Views of the delivery date layout: the calendar, the schedule lists and the shipping costs.
 */
public final class FragmentCheckoutBinding implements ViewBinding {
  /**
   * The cast root; fragmentContainer refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView checkoutScrollView;

  /**
   * Typed as the app's own calendar view; bind's lookup succeeds only if the inflated view is that
   * class or a subclass.
   */
  @NonNull
  public final CollapseCalendarView fragmentCheckoutCalendar;

  @NonNull
  public final CheckBox fragmentCheckoutCheckBoxSpecial;

  @NonNull
  public final Button fragmentCheckoutContinue;

  @NonNull
  public final TextView fragmentCheckoutDayValue;

  @NonNull
  public final TextView fragmentCheckoutLblShippingCost;

  @NonNull
  public final TextView fragmentCheckoutLblSpecialAmount;

  @NonNull
  public final LinearLayout fragmentCheckoutLinearSpecialSchedule;

  @NonNull
  public final RecyclerView fragmentCheckoutRecyclerSchedule;

  @NonNull
  public final RecyclerView fragmentCheckoutRecyclerSpecialSchedule;

  @NonNull
  public final ProgressBar fragmentCheckoutScheduleProgress;

  @NonNull
  public final TextView fragmentCheckoutShippingCostOriginal;

  @NonNull
  public final TextView fragmentCheckoutShippingCostOriginalValue;

  @NonNull
  public final TextView fragmentCheckoutShippingCostValue;

  @NonNull
  public final TextView fragmentCheckoutSpecialAmountValue;

  /**
   * Not a child: bind assigns the root here, after all fifteen lookups.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Parameter order matches the field order, and bind passes its locals in that same order; since
   * many parameters share the TextView type, swapping two arguments would still compile and wire
   * the wrong views.
   */
  private FragmentCheckoutBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView checkoutScrollView,
      @NonNull CollapseCalendarView fragmentCheckoutCalendar,
      @NonNull CheckBox fragmentCheckoutCheckBoxSpecial, @NonNull Button fragmentCheckoutContinue,
      @NonNull TextView fragmentCheckoutDayValue, @NonNull TextView fragmentCheckoutLblShippingCost,
      @NonNull TextView fragmentCheckoutLblSpecialAmount,
      @NonNull LinearLayout fragmentCheckoutLinearSpecialSchedule,
      @NonNull RecyclerView fragmentCheckoutRecyclerSchedule,
      @NonNull RecyclerView fragmentCheckoutRecyclerSpecialSchedule,
      @NonNull ProgressBar fragmentCheckoutScheduleProgress,
      @NonNull TextView fragmentCheckoutShippingCostOriginal,
      @NonNull TextView fragmentCheckoutShippingCostOriginalValue,
      @NonNull TextView fragmentCheckoutShippingCostValue,
      @NonNull TextView fragmentCheckoutSpecialAmountValue, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.checkoutScrollView = checkoutScrollView;
    this.fragmentCheckoutCalendar = fragmentCheckoutCalendar;
    this.fragmentCheckoutCheckBoxSpecial = fragmentCheckoutCheckBoxSpecial;
    this.fragmentCheckoutContinue = fragmentCheckoutContinue;
    this.fragmentCheckoutDayValue = fragmentCheckoutDayValue;
    this.fragmentCheckoutLblShippingCost = fragmentCheckoutLblShippingCost;
    this.fragmentCheckoutLblSpecialAmount = fragmentCheckoutLblSpecialAmount;
    this.fragmentCheckoutLinearSpecialSchedule = fragmentCheckoutLinearSpecialSchedule;
    this.fragmentCheckoutRecyclerSchedule = fragmentCheckoutRecyclerSchedule;
    this.fragmentCheckoutRecyclerSpecialSchedule = fragmentCheckoutRecyclerSpecialSchedule;
    this.fragmentCheckoutScheduleProgress = fragmentCheckoutScheduleProgress;
    this.fragmentCheckoutShippingCostOriginal = fragmentCheckoutShippingCostOriginal;
    this.fragmentCheckoutShippingCostOriginalValue = fragmentCheckoutShippingCostOriginalValue;
    this.fragmentCheckoutShippingCostValue = fragmentCheckoutShippingCostValue;
    this.fragmentCheckoutSpecialAmountValue = fragmentCheckoutSpecialAmountValue;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent given to the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the inflater never attaches, and the explicit
    // addView below does it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first absent id is reported, even when several of the fifteen views are absent.
   */
  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.checkout_scroll_view;
      ScrollView checkoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_calendar;
      // The generic lookup casts to CollapseCalendarView on assignment, so a view of another class
      // with this id throws ClassCastException.
      CollapseCalendarView fragmentCheckoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutCalendar == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_check_box_special;
      CheckBox fragmentCheckoutCheckBoxSpecial = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutCheckBoxSpecial == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_continue;
      Button fragmentCheckoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutContinue == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_day_value;
      TextView fragmentCheckoutDayValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutDayValue == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_lbl_shipping_cost;
      TextView fragmentCheckoutLblShippingCost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutLblShippingCost == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_lbl_special_amount;
      TextView fragmentCheckoutLblSpecialAmount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutLblSpecialAmount == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_linear_special_schedule;
      LinearLayout fragmentCheckoutLinearSpecialSchedule = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutLinearSpecialSchedule == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_recycler_schedule;
      RecyclerView fragmentCheckoutRecyclerSchedule = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutRecyclerSchedule == null) {
        break missingId;
      }

      // Example: if fragment_checkout_recycler_schedule exists but this view does not, the block
      // is left with id set to R.id.fragment_checkout_recycler_special_schedule, and none of the
      // later views are looked up.
      id = R.id.fragment_checkout_recycler_special_schedule;
      RecyclerView fragmentCheckoutRecyclerSpecialSchedule = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutRecyclerSpecialSchedule == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_schedule_progress;
      ProgressBar fragmentCheckoutScheduleProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutScheduleProgress == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_shipping_cost_original;
      TextView fragmentCheckoutShippingCostOriginal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutShippingCostOriginal == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_shipping_cost_original_value;
      TextView fragmentCheckoutShippingCostOriginalValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutShippingCostOriginalValue == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_shipping_cost_value;
      TextView fragmentCheckoutShippingCostValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutShippingCostValue == null) {
        break missingId;
      }

      id = R.id.fragment_checkout_special_amount_value;
      TextView fragmentCheckoutSpecialAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckoutSpecialAmountValue == null) {
        break missingId;
      }

      // Here the root cast comes after every lookup, so absent children are reported before a root
      // that is not a FrameLayout fails its cast.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      // Reached only when all fifteen lookups succeeded; rootView is cast again, so both root
      // fields get the same object.
      return new FragmentCheckoutBinding((FrameLayout) rootView, checkoutScrollView,
          fragmentCheckoutCalendar, fragmentCheckoutCheckBoxSpecial, fragmentCheckoutContinue,
          fragmentCheckoutDayValue, fragmentCheckoutLblShippingCost,
          fragmentCheckoutLblSpecialAmount, fragmentCheckoutLinearSpecialSchedule,
          fragmentCheckoutRecyclerSchedule, fragmentCheckoutRecyclerSpecialSchedule,
          fragmentCheckoutScheduleProgress, fragmentCheckoutShippingCostOriginal,
          fragmentCheckoutShippingCostOriginalValue, fragmentCheckoutShippingCostValue,
          fragmentCheckoutSpecialAmountValue, fragmentContainer);
    }
    // id still holds the failed id; getResourceName gives it in package:type/entry form, ending
    // for instance in id/fragment_checkout_continue when the continue button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, appended by concat.
    throw new NullPointerException(HomeMainModule_ContributeConfirmOrderFragment.A("").concat(missingId));
  }
}
