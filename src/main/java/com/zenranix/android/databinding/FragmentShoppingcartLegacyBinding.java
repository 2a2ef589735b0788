/*
 * Gives typed access to R.layout.fragment_shoppingcart_legacy through plain view lookups. inflate
 * builds the tree and passes its root to bind, which finds each required child by id in a fixed
 * order. For the four included rows and the empty state, bind wraps the found view in that
 * layout's own binding by calling its bind. The root FrameLayout serves as both getRoot() and
 * fragmentContainer. Any absent view ends bind with an exception, so a returned instance always
 * has every field set.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeMainFragmentLegacy;

/**
 * Views of the shopping cart layout: the product lists, the shipping, coupon and summary rows and the
 * empty state.
 */
public final class FragmentShoppingcartLegacyBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same object as fragmentContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button carContinuePurchase;

  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final RecyclerView carListPromotionals;

  @NonNull
  public final TextView fragmentCarLabelPromotionals;

  /**
   * Never looked up: bind casts the root, so this always equals rootView.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SwipeRefreshLayout fragmentShoppingCartRefresh;

  /**
   * Binding of the included empty-cart layout. It is built from the view carrying
   * R.id.layout_empty, and its own fields are found inside that view.
   */
  @NonNull
  public final LayoutEmptyCarBinding layoutEmpty;

  /**
   * Like the other included-row fields, this wraps the view found under its include id rather than
   * a view of this layout.
   */
  @NonNull
  public final RowOrderDetailLegacyBinding layoutRowOrderDetail;

  @NonNull
  public final RowPromotionCodeLegacyBinding layoutRowPromotionCode;

  @NonNull
  public final RowShippingInfoLegacyBinding layoutRowShippingInfo;

  @NonNull
  public final NestedScrollView shoppingCartScrollContainer;

  @NonNull
  public final LinearLayout shoppingcartContainer;

  private FragmentShoppingcartLegacyBinding(@NonNull FrameLayout rootView,
      @NonNull Button carContinuePurchase, @NonNull RecyclerView carList,
      @NonNull RecyclerView carListPromotionals, @NonNull TextView fragmentCarLabelPromotionals,
      @NonNull FrameLayout fragmentContainer,
      @NonNull SwipeRefreshLayout fragmentShoppingCartRefresh,
      @NonNull LayoutEmptyCarBinding layoutEmpty,
      @NonNull RowOrderDetailLegacyBinding layoutRowOrderDetail,
      @NonNull RowPromotionCodeLegacyBinding layoutRowPromotionCode,
      @NonNull RowShippingInfoLegacyBinding layoutRowShippingInfo,
      @NonNull NestedScrollView shoppingCartScrollContainer,
      @NonNull LinearLayout shoppingcartContainer) {
    this.rootView = rootView;
    this.carContinuePurchase = carContinuePurchase;
    this.carList = carList;
    this.carListPromotionals = carListPromotionals;
    this.fragmentCarLabelPromotionals = fragmentCarLabelPromotionals;
    this.fragmentContainer = fragmentContainer;
    this.fragmentShoppingCartRefresh = fragmentShoppingCartRefresh;
    this.layoutEmpty = layoutEmpty;
    this.layoutRowOrderDetail = layoutRowOrderDetail;
    this.layoutRowPromotionCode = layoutRowPromotionCode;
    this.layoutRowShippingInfo = layoutRowShippingInfo;
    this.shoppingCartScrollContainer = shoppingCartScrollContainer;
    this.shoppingcartContainer = shoppingcartContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingcartLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingcartLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, while parent still
    // gives it layout params. parent must be non-null when attachToParent is true, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_shoppingcart_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingcartLegacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Each break jumps past the return to the throw, with id left at the failing lookup. For
    // example, if car_list is absent, car_continue_purchase was already found and id holds
    // R.id.car_list.
    missingId: {
      id = R.id.car_continue_purchase;
      // findChildViewById searches only below the root and never matches the root itself, which is
      // why fragmentContainer is taken by a cast instead.
      Button carContinuePurchase = ViewBindings.findChildViewById(rootView, id);
      if (carContinuePurchase == null) {
        break missingId;
      }

      id = R.id.car_list;
      RecyclerView carList = ViewBindings.findChildViewById(rootView, id);
      if (carList == null) {
        break missingId;
      }

      id = R.id.car_list_promotionals;
      RecyclerView carListPromotionals = ViewBindings.findChildViewById(rootView, id);
      if (carListPromotionals == null) {
        break missingId;
      }

      id = R.id.fragment_car_label_promotionals;
      TextView fragmentCarLabelPromotionals = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCarLabelPromotionals == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException rather than
      // the missing-view exception.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.fragment_shopping_cart_refresh;
      SwipeRefreshLayout fragmentShoppingCartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShoppingCartRefresh == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Looked up as a plain View because it is the root of an included layout; its typed binding
      // is built on the next line.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // This runs before the remaining lookups. If the included binding's bind throws, it does so
      // before the later ids of this layout are checked.
      LayoutEmptyCarBinding binding_layoutEmpty = LayoutEmptyCarBinding.bind(layoutEmpty);

      id = R.id.layout_row_order_detail;
      View layoutRowOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowOrderDetail == null) {
        break missingId;
      }
      RowOrderDetailLegacyBinding binding_layoutRowOrderDetail = RowOrderDetailLegacyBinding.bind(layoutRowOrderDetail);

      id = R.id.layout_row_promotion_code;
      View layoutRowPromotionCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowPromotionCode == null) {
        break missingId;
      }
      RowPromotionCodeLegacyBinding binding_layoutRowPromotionCode = RowPromotionCodeLegacyBinding.bind(layoutRowPromotionCode);

      id = R.id.layout_row_shipping_info;
      View layoutRowShippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowShippingInfo == null) {
        break missingId;
      }
      RowShippingInfoLegacyBinding binding_layoutRowShippingInfo = RowShippingInfoLegacyBinding.bind(layoutRowShippingInfo);

      id = R.id.shopping_cart_scroll_container;
      NestedScrollView shoppingCartScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartScrollContainer == null) {
        break missingId;
      }

      id = R.id.shoppingcart_container;
      LinearLayout shoppingcartContainer = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcartContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, where fragmentContainer sits after the
      // label even though it came from a cast rather than a lookup.
      return new FragmentShoppingcartLegacyBinding((FrameLayout) rootView, carContinuePurchase,
          carList, carListPromotionals, fragmentCarLabelPromotionals, fragmentContainer,
          fragmentShoppingCartRefresh, binding_layoutEmpty, binding_layoutRowOrderDetail,
          binding_layoutRowPromotionCode, binding_layoutRowShippingInfo,
          shoppingCartScrollContainer, shoppingcartContainer);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(HomeMainModule_ContributeMainFragmentLegacy.A("").concat(missingId));
  }
}
