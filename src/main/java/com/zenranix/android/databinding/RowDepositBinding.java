/*
 * Binds the row_deposit layout, whose root LinearLayout doubles as layoutDepositBtn, and its
 * single image view. Creation goes through inflate into bind, which needs only one lookup. A
 * missing image view raises an exception naming its resource id, and a root that is not a
 * LinearLayout fails on the cast.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeOrderHistoryFragment;

public final class RowDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItem;

  /**
   * Refers to the same view as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout layoutDepositBtn;

  private RowDepositBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItem,
      @NonNull LinearLayout layoutDepositBtn) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.layoutDepositBtn = layoutDepositBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. It is attached next only when asked, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.row_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDepositBinding bind(@NonNull View rootView) {
    // On a missing child view, the id of that view is reported in the exception.
    int id;
    // With one lookup, the break can fire only for img_item, so the message always names that id.
    missingId: {
      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // The button layout is the root itself, cast, not a child found by id.
      LinearLayout layoutDepositBtn = (LinearLayout) rootView;

      return new RowDepositBinding((LinearLayout) rootView, imgItem, layoutDepositBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeOrderHistoryFragment.A("")
                        .concat(missingId));
  }
}
