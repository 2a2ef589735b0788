/*
 * Binds the view_image_overlay_close layout, which is inflated straight into a caller-given
 * parent. Its only bound view is a close button. Unlike the other bindings, this one has a single
 * inflate form, and that form always attaches to the parent. The parent then serves as the
 * binding's root.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeSelectOrdersToChangeAddressFragment;

public final class ViewImageOverlayCloseBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate, that is the parent passed to it, not a view
   * from the layout file.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  private ViewImageOverlayCloseBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton btnClose) {
    this.rootView = rootView;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageOverlayCloseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required, because the layout is added into it and then used as the binding root.
    if (parent == null) {
      throw new NullPointerException(HomeMainModule_ContributeSelectOrdersToChangeAddressFragment.A(""));
    }
    // Two-argument inflate with a non-null parent attaches the inflated views to parent and
    // returns parent, so bind is handed parent itself.
    inflater.inflate(R.layout.view_image_overlay_close, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewImageOverlayCloseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // btn_close is searched for below rootView; if absent, id still holds R.id.btn_close, and the
    // message after the block ends with its resource name.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view type works as the root.
      return new ViewImageOverlayCloseBinding(rootView, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeSelectOrdersToChangeAddressFragment.A("").concat(missingId));
  }
}
