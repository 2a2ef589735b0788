/*
 * Holds direct references to the views of layout_show_coupon through plain view binding: an
 * AppCompatButton, an ImageView and the RelativeLayout root. The inflate overloads inflate the
 * layout detached, add it to the parent if asked, and then call bind. bind either returns a
 * complete holder or throws NullPointerException naming the first child id it could not find.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.ActivitiesModule_ContributeLoginActivity;

public final class LayoutShowCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final ImageView coupon;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout imgBack;

  private LayoutShowCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull ImageView coupon,
      @NonNull RelativeLayout imgBack) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.coupon = coupon;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree that no parent holds; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, LayoutInflater returns the layout's root rather than the parent,
    // so bind receives the right view; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_show_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each failed child lookup breaks out of the block with id still set to the missing view's id,
    // so the constructor is skipped.
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.coupon;
      ImageView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      // No lookup is done here because this view is the root itself, which the cast requires to be
      // a RelativeLayout.
      RelativeLayout imgBack = (RelativeLayout) rootView;

      return new LayoutShowCouponBinding((RelativeLayout) rootView, btnClose, coupon, imgBack);
    }
    // Resolves the numeric id to its full resource name for the message; an unknown id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, appended by concat.
    throw new NullPointerException(ActivitiesModule_ContributeLoginActivity.A("")
            .concat(missingId));
  }
}
