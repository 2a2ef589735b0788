/*
 * Binds the list_item_additional layout to typed fields. inflate builds the view tree from that
 * resource, and bind looks up eight child views by id under the FrameLayout root. The private
 * constructor then stores those views in public final fields, so callers reach each view without
 * repeated lookups. Every lookup must succeed, so an instance holds only non-null views; a layout
 * lacking any of those ids makes bind throw instead of returning a partial binding.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeMainFragmentLegacy;

public final class ListItemAdditionalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView listAdditionalAlert;

  @NonNull
  public final ImageView listAdditionalCheck;

  @NonNull
  public final TextView listAdditionalCode;

  @NonNull
  public final ImageView listAdditionalImage;

  @NonNull
  public final TextView listAdditionalName;

  @NonNull
  public final TextView listAdditionalTotal;

  @NonNull
  public final TextView listAdditionalTotalOff;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the inflated tree.
   */
  private ListItemAdditionalBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutPrice, @NonNull TextView listAdditionalAlert,
      @NonNull ImageView listAdditionalCheck, @NonNull TextView listAdditionalCode,
      @NonNull ImageView listAdditionalImage, @NonNull TextView listAdditionalName,
      @NonNull TextView listAdditionalTotal, @NonNull TextView listAdditionalTotalOff) {
    this.rootView = rootView;
    this.layoutPrice = layoutPrice;
    this.listAdditionalAlert = listAdditionalAlert;
    this.listAdditionalCheck = listAdditionalCheck;
    this.listAdditionalCode = listAdditionalCode;
    this.listAdditionalImage = listAdditionalImage;
    this.listAdditionalName = listAdditionalName;
    this.listAdditionalTotal = listAdditionalTotal;
    this.listAdditionalTotalOff = listAdditionalTotalOff;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent instead of the
    // new item view; the parent still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.list_item_additional, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAdditionalBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.layout_price;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException instead of breaking out.
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.list_additional_alert;
      TextView listAdditionalAlert = ViewBindings.findChildViewById(rootView, id);
      if (listAdditionalAlert == null) {
        break missingId;
      }

      id = R.id.list_additional_check;
      ImageView listAdditionalCheck = ViewBindings.findChildViewById(rootView, id);
      if (listAdditionalCheck == null) {
        break missingId;
      }

      id = R.id.list_additional_code;
      TextView listAdditionalCode = ViewBindings.findChildViewById(rootView, id);
      if (listAdditionalCode == null) {
        break missingId;
      }

      id = R.id.list_additional_image;
      ImageView listAdditionalImage = ViewBindings.findChildViewById(rootView, id);
      if (listAdditionalImage == null) {
        break missingId;
      }

      id = R.id.list_additional_name;
      TextView listAdditionalName = ViewBindings.findChildViewById(rootView, id);
      if (listAdditionalName == null) {
        break missingId;
      }

      id = R.id.list_additional_total;
      TextView listAdditionalTotal = ViewBindings.findChildViewById(rootView, id);
      if (listAdditionalTotal == null) {
        break missingId;
      }

      id = R.id.list_additional_totalOff;
      TextView listAdditionalTotalOff = ViewBindings.findChildViewById(rootView, id);
      if (listAdditionalTotalOff == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eight lookups pass, so a root of another
      // type fails here with ClassCastException.
      return new ListItemAdditionalBinding((FrameLayout) rootView, layoutPrice, listAdditionalAlert,
          listAdditionalCheck, listAdditionalCode, listAdditionalImage, listAdditionalName,
          listAdditionalTotal, listAdditionalTotalOff);
    }
    // id still holds the first lookup that failed, since each step sets id before searching; a
    // missing list_additional_alert, for example, yields a name of the form
    // package:id/list_additional_alert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeMainFragmentLegacy.A("")
        .concat(missingId));
  }
}
