/*
 * Resolves Android layout resource ids to view binding classes for the data binding framework, and
 * builds the matching binding for an inflated view. getDataBinder turns a layout id into a small
 * internal number from 1 to 29 through INTERNAL_LAYOUT_ID_LOOKUP, and that number picks one switch
 * branch. The branch checks the root view's tag before it constructs the binding. getLayoutId goes
 * the other way, from a tag string back to a layout resource id through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. The tables are filled once, in static initializers when
 * their classes load, and no method here writes to them afterwards.
 */
package com.zenranix.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenranix.android.databinding.FragmentBankDepositBindingImpl;
import com.zenranix.android.databinding.FragmentCancelOrderBindingImpl;
import com.zenranix.android.databinding.FragmentConfirmOrderBindingImpl;
import com.zenranix.android.databinding.FragmentConfirmPaymentInfoBindingImpl;
import com.zenranix.android.databinding.FragmentEditOrderBindingImpl;
import com.zenranix.android.databinding.FragmentMyInformationBindingImpl;
import com.zenranix.android.databinding.FragmentNewAccountBindingImpl;
import com.zenranix.android.databinding.FragmentOrderDetailBindingImpl;
import com.zenranix.android.databinding.FragmentOrderDetailInfoBindingImpl;
import com.zenranix.android.databinding.FragmentOrderHistoryBindingImpl;
import com.zenranix.android.databinding.FragmentPayOrderBindingImpl;
import com.zenranix.android.databinding.FragmentRescheduleBindingImpl;
import com.zenranix.android.databinding.FragmentSelectOrdersToChangeAddressBindingImpl;
import com.zenranix.android.databinding.LayoutAdditionalsBindingImpl;
import com.zenranix.android.databinding.LayoutChangeAddressBindingImpl;
import com.zenranix.android.databinding.LayoutComplementsPopUpDialogBindingImpl;
import com.zenranix.android.databinding.LayoutDeferredPaymentsBindingImpl;
import com.zenranix.android.databinding.LayoutFilterTopHeaderBindingImpl;
import com.zenranix.android.databinding.LayoutHideOrderBindingImpl;
import com.zenranix.android.databinding.LayoutInfoBillingPopUpBindingImpl;
import com.zenranix.android.databinding.LayoutOrderDetailButtonBindingImpl;
import com.zenranix.android.databinding.LayoutPhotoSourceBindingImpl;
import com.zenranix.android.databinding.LayoutPictureQualityDialogBindingImpl;
import com.zenranix.android.databinding.LayoutProductFilterBindingImpl;
import com.zenranix.android.databinding.LayoutSelectStoreAndCityBindingImpl;
import com.zenranix.android.databinding.LayoutWebViewBindingImpl;
import com.zenranix.android.databinding.RowProductFilterAppliedBindingImpl;
import com.zenranix.android.databinding.RowProductFilterBindingImpl;
import com.zenranix.android.databinding.RowProductFilterItemBindingImpl;
import com.zenranix.android.di.ActivitiesModule_ContributeBaseActivity;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeCancelOrderFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeConfirmOrderFragment;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeOrderHistoryFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the framework's DataBinderMapper, so each override answers one kind of lookup the
 * framework asks of this module. The result for any layout not listed in the tables below is null
 * or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 29 with no gaps. 0 is never used, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this mapper".
   */
  private static final int LAYOUT_FRAGMENTBANKDEPOSIT = 1;

  private static final int LAYOUT_FRAGMENTCANCELORDER = 2;

  private static final int LAYOUT_FRAGMENTCONFIRMORDER = 3;

  private static final int LAYOUT_FRAGMENTCONFIRMPAYMENTINFO = 4;

  private static final int LAYOUT_FRAGMENTEDITORDER = 5;

  private static final int LAYOUT_FRAGMENTMYINFORMATION = 6;

  private static final int LAYOUT_FRAGMENTNEWACCOUNT = 7;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 8;

  private static final int LAYOUT_FRAGMENTORDERDETAILINFO = 9;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 10;

  private static final int LAYOUT_FRAGMENTPAYORDER = 11;

  private static final int LAYOUT_FRAGMENTRESCHEDULE = 12;

  private static final int LAYOUT_FRAGMENTSELECTORDERSTOCHANGEADDRESS = 13;

  /**
   * Constants from here on belong to layouts whose resource names start with layout_ rather than
   * fragment_. Only the number matters to the lookup; the name prefix does not.
   */
  private static final int LAYOUT_LAYOUTADDITIONALS = 14;

  private static final int LAYOUT_LAYOUTCHANGEADDRESS = 15;

  private static final int LAYOUT_LAYOUTCOMPLEMENTSPOPUPDIALOG = 16;

  private static final int LAYOUT_LAYOUTDEFERREDPAYMENTS = 17;

  private static final int LAYOUT_LAYOUTFILTERTOPHEADER = 18;

  private static final int LAYOUT_LAYOUTHIDEORDER = 19;

  private static final int LAYOUT_LAYOUTINFOBILLINGPOPUP = 20;

  private static final int LAYOUT_LAYOUTORDERDETAILBUTTON = 21;

  private static final int LAYOUT_LAYOUTPHOTOSOURCE = 22;

  private static final int LAYOUT_LAYOUTPICTUREQUALITYDIALOG = 23;

  private static final int LAYOUT_LAYOUTPRODUCTFILTER = 24;

  private static final int LAYOUT_LAYOUTSELECTSTOREANDCITY = 25;

  private static final int LAYOUT_LAYOUTWEBVIEW = 26;

  /**
   * The last three constants, 27 to 29, cover the row_ layouts, which are bound the same way as
   * the others.
   */
  private static final int LAYOUT_ROWPRODUCTFILTER = 27;

  private static final int LAYOUT_ROWPRODUCTFILTERAPPLIED = 28;

  private static final int LAYOUT_ROWPRODUCTFILTERITEM = 29;

  /**
   * Maps a resource id from R.layout to one of the LAYOUT_ constants. The initial capacity of 29
   * equals the number of puts in the static block, so the array needs no regrowth while it is
   * filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Every put pairs one R.layout id with its own constant, so each key is distinct and each
    // constant appears exactly once. A new layout needs four matching changes: a constant, a put
    // here, a switch case in getDataBinder and a key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.fragment_bank_deposit, LAYOUT_FRAGMENTBANKDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.fragment_cancel_order, LAYOUT_FRAGMENTCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.fragment_confirm_order, LAYOUT_FRAGMENTCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.fragment_confirm_payment_info, LAYOUT_FRAGMENTCONFIRMPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.fragment_edit_order, LAYOUT_FRAGMENTEDITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.fragment_my_information, LAYOUT_FRAGMENTMYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.fragment_new_account, LAYOUT_FRAGMENTNEWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.fragment_order_detail_info, LAYOUT_FRAGMENTORDERDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.fragment_pay_order, LAYOUT_FRAGMENTPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.fragment_reschedule, LAYOUT_FRAGMENTRESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.fragment_select_orders_to_change_address, LAYOUT_FRAGMENTSELECTORDERSTOCHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.layout_additionals, LAYOUT_LAYOUTADDITIONALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.layout_change_address, LAYOUT_LAYOUTCHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.layout_complements_pop_up_dialog, LAYOUT_LAYOUTCOMPLEMENTSPOPUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.layout_deferred_payments, LAYOUT_LAYOUTDEFERREDPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.layout_filter_top_header, LAYOUT_LAYOUTFILTERTOPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.layout_hide_order, LAYOUT_LAYOUTHIDEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.layout_info_billing_pop_up, LAYOUT_LAYOUTINFOBILLINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.layout_order_detail_button, LAYOUT_LAYOUTORDERDETAILBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.layout_photo_source, LAYOUT_LAYOUTPHOTOSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.layout_picture_quality_dialog, LAYOUT_LAYOUTPICTUREQUALITYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.layout_product_filter, LAYOUT_LAYOUTPRODUCTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.layout_select_store_and_city, LAYOUT_LAYOUTSELECTSTOREANDCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.layout_web_view, LAYOUT_LAYOUTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.row_product_filter, LAYOUT_ROWPRODUCTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.row_product_filter_applied, LAYOUT_ROWPRODUCTFILTERAPPLIED);
    // The last entry maps to 29, the highest internal number. That is why the capacity above is
    // 29.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenranix.android.R.layout.row_product_filter_item, LAYOUT_ROWPRODUCTFILTERITEM);
  }

  /**
   * Single-root variant: builds a binding for one inflated root view, or returns null when the
   * layout is not listed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The default of 0 covers unknown ids. For example, layoutId R.layout.fragment_pay_order gives
    // 11 and leads to the LAYOUT_FRAGMENTPAYORDER branch. An id that was never put gives 0, skips
    // the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. Views of other
      // layouts are never inspected.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is rejected with a RuntimeException before any
      // binding is constructed.
      if(tag == null) {
        throw new RuntimeException(ActivitiesModule_ContributeBaseActivity.A(""));
      }
      // Each case handles exactly one internal number and either returns a new binding or throws.
      // Control never falls through to the next case or reaches the final return null.
      switch(localizedLayoutId) {
        // This branch and every one after it follow the same pattern. If the tag passes the equals
        // test, the branch constructs the binding class that belongs to this layout and passes it
        // the component and the view.
        case  LAYOUT_FRAGMENTBANKDEPOSIT: {
          // equals is called on the left-hand value with the tag as its argument. A tag of another
          // type, or one holding a different value, fails the test and leads to the throw below.
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new FragmentBankDepositBindingImpl(component, view);
          }
          // insert(0, ...) on a new, empty builder places the prefix at the start, and append then
          // adds the tag's toString. A tag "abc" therefore yields the prefix followed directly by
          // "abc", so the offending tag shows up in the message.
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        case  LAYOUT_FRAGMENTCANCELORDER: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new FragmentCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        case  LAYOUT_FRAGMENTCONFIRMORDER: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new FragmentConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        case  LAYOUT_FRAGMENTCONFIRMPAYMENTINFO: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new FragmentConfirmPaymentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        // Same tag test as the earlier branches. A view that passes becomes the argument of
        // FragmentEditOrderBindingImpl's constructor.
        case  LAYOUT_FRAGMENTEDITORDER: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new FragmentEditOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        case  LAYOUT_FRAGMENTMYINFORMATION: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new FragmentMyInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        case  LAYOUT_FRAGMENTNEWACCOUNT: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new FragmentNewAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        case  LAYOUT_FRAGMENTORDERDETAIL: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new FragmentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        case  LAYOUT_FRAGMENTORDERDETAILINFO: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new FragmentOrderDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        case  LAYOUT_FRAGMENTORDERHISTORY: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new FragmentOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        // Case 11, the internal number traced in the example above. A matching tag gives a
        // FragmentPayOrderBindingImpl built from this view.
        case  LAYOUT_FRAGMENTPAYORDER: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new FragmentPayOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        case  LAYOUT_FRAGMENTRESCHEDULE: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new FragmentRescheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        case  LAYOUT_FRAGMENTSELECTORDERSTOCHANGEADDRESS: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new FragmentSelectOrdersToChangeAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        // The first of the layout_ branches. It uses the same tag test and the same exception
        // message as the fragment_ branches.
        case  LAYOUT_LAYOUTADDITIONALS: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new LayoutAdditionalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        case  LAYOUT_LAYOUTCHANGEADDRESS: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new LayoutChangeAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        case  LAYOUT_LAYOUTCOMPLEMENTSPOPUPDIALOG: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new LayoutComplementsPopUpDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        case  LAYOUT_LAYOUTDEFERREDPAYMENTS: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new LayoutDeferredPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        case  LAYOUT_LAYOUTFILTERTOPHEADER: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new LayoutFilterTopHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        case  LAYOUT_LAYOUTHIDEORDER: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new LayoutHideOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        case  LAYOUT_LAYOUTINFOBILLINGPOPUP: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new LayoutInfoBillingPopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        case  LAYOUT_LAYOUTORDERDETAILBUTTON: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new LayoutOrderDetailButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        // The photo-source layout follows the same rules: a null tag throws earlier, and a
        // mismatched tag throws IllegalArgumentException here.
        case  LAYOUT_LAYOUTPHOTOSOURCE: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new LayoutPhotoSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        case  LAYOUT_LAYOUTPICTUREQUALITYDIALOG: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new LayoutPictureQualityDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        case  LAYOUT_LAYOUTPRODUCTFILTER: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new LayoutProductFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        case  LAYOUT_LAYOUTSELECTSTOREANDCITY: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new LayoutSelectStoreAndCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        case  LAYOUT_LAYOUTWEBVIEW: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new LayoutWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        // The row layouts keep the same checks. Only the binding class that gets constructed
        // differs between branches.
        case  LAYOUT_ROWPRODUCTFILTER: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new RowProductFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        case  LAYOUT_ROWPRODUCTFILTERAPPLIED: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new RowProductFilterAppliedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
        // Last case, internal number 29. A mismatch throws like every other branch.
        case  LAYOUT_ROWPRODUCTFILTERITEM: {
          if (HomeMainModule_ContributeConfirmOrderFragment.A("").equals(tag)) {
            return new RowProductFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(new StringBuilder().insert(0, ActivitiesModule_ContributeBaseActivity.A("")).append(tag).toString());
        }
      }
    }
    // Only an id that maps to 0 reaches this line. The null tells the caller that this mapper has
    // no binding for the layout.
    return null;
  }

  /**
   * Multi-root variant: takes the views that make up one layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The translation works as in the single-view method. Unknown ids give 0 and skip the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Any views after index 0 are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, a null tag on the first view throws a RuntimeException, just as a
        // null root tag does in the single-view method.
        throw new RuntimeException(HomeMainModule_ContributeConfirmOrderFragment.A(""));
      }
    }
    // Every path that does not throw ends here. This holds for known layouts with a non-null tag
    // too, so this method never constructs a binding.
    return null;
  }

  /**
   * Reverse lookup: turns a tag string into an R.layout id. 0 means no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the map, so callers handle both
    // cases alike. Passing null to the HashMap is also avoided.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys triggers InnerLayoutIdLookup's static initializer on first use, so the map is
    // built the first time this method runs.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0. A found Integer is unboxed to its layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding id, or null when there is none.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. Only key 0 is stored, so every other localId
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Gives the framework more mappers to consult besides this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the androidx.databinding base adapters mapper, which handles what that library binds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class that Java initializes on first access to sKeys. Its table is built when
   * convertBrIdToString first runs, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1, matching the one entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry, so convertBrIdToString(0) is the only call that can return a
      // non-null value.
      sKeys.put(0, HomeMainModule_ContributeOrderHistoryFragment.A(""));
    }
  }

  /**
   * Another lazily initialized holder, filled on the first getLayoutId call that gets past the
   * null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string, with one put for each of the 29 layouts, so the capacity matches the
     * put count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // The keys alternate between two helper calls across the 29 puts. HashMap keeps one value
      // per key, so if two calls give equal strings, the later put replaces the earlier one, and
      // getLayoutId returns the layout id of the last put for that key.
      sKeys.put(DataBindingTriggerClass.A(""), com.zenranix.android.R.layout.fragment_bank_deposit);
      sKeys.put(HomeMainModule_ContributeCancelOrderFragment.A(""), com.zenranix.android.R.layout.fragment_cancel_order);
      sKeys.put(DataBindingTriggerClass.A(""), com.zenranix.android.R.layout.fragment_confirm_order);
      sKeys.put(HomeMainModule_ContributeCancelOrderFragment.A(""), com.zenranix.android.R.layout.fragment_confirm_payment_info);
      sKeys.put(DataBindingTriggerClass.A(""), com.zenranix.android.R.layout.fragment_edit_order);
      sKeys.put(HomeMainModule_ContributeCancelOrderFragment.A(""), com.zenranix.android.R.layout.fragment_my_information);
      sKeys.put(DataBindingTriggerClass.A(""), com.zenranix.android.R.layout.fragment_new_account);
      sKeys.put(HomeMainModule_ContributeCancelOrderFragment.A(""), com.zenranix.android.R.layout.fragment_order_detail);
      sKeys.put(DataBindingTriggerClass.A(""), com.zenranix.android.R.layout.fragment_order_detail_info);
      sKeys.put(HomeMainModule_ContributeCancelOrderFragment.A(""), com.zenranix.android.R.layout.fragment_order_history);
      sKeys.put(DataBindingTriggerClass.A(""), com.zenranix.android.R.layout.fragment_pay_order);
      sKeys.put(HomeMainModule_ContributeCancelOrderFragment.A(""), com.zenranix.android.R.layout.fragment_reschedule);
      sKeys.put(DataBindingTriggerClass.A(""), com.zenranix.android.R.layout.fragment_select_orders_to_change_address);
      sKeys.put(HomeMainModule_ContributeCancelOrderFragment.A(""), com.zenranix.android.R.layout.layout_additionals);
      // The odd-numbered puts continue the same alternation, with DataBindingTriggerClass
      // supplying the key. The replacement rule above applies to every one of them.
      sKeys.put(DataBindingTriggerClass.A(""), com.zenranix.android.R.layout.layout_change_address);
      sKeys.put(HomeMainModule_ContributeCancelOrderFragment.A(""), com.zenranix.android.R.layout.layout_complements_pop_up_dialog);
      sKeys.put(DataBindingTriggerClass.A(""), com.zenranix.android.R.layout.layout_deferred_payments);
      sKeys.put(HomeMainModule_ContributeCancelOrderFragment.A(""), com.zenranix.android.R.layout.layout_filter_top_header);
      sKeys.put(DataBindingTriggerClass.A(""), com.zenranix.android.R.layout.layout_hide_order);
      sKeys.put(HomeMainModule_ContributeCancelOrderFragment.A(""), com.zenranix.android.R.layout.layout_info_billing_pop_up);
      sKeys.put(DataBindingTriggerClass.A(""), com.zenranix.android.R.layout.layout_order_detail_button);
      sKeys.put(HomeMainModule_ContributeCancelOrderFragment.A(""), com.zenranix.android.R.layout.layout_photo_source);
      sKeys.put(DataBindingTriggerClass.A(""), com.zenranix.android.R.layout.layout_picture_quality_dialog);
      sKeys.put(HomeMainModule_ContributeCancelOrderFragment.A(""), com.zenranix.android.R.layout.layout_product_filter);
      sKeys.put(DataBindingTriggerClass.A(""), com.zenranix.android.R.layout.layout_select_store_and_city);
      sKeys.put(HomeMainModule_ContributeCancelOrderFragment.A(""), com.zenranix.android.R.layout.layout_web_view);
      sKeys.put(DataBindingTriggerClass.A(""), com.zenranix.android.R.layout.row_product_filter);
      sKeys.put(HomeMainModule_ContributeCancelOrderFragment.A(""), com.zenranix.android.R.layout.row_product_filter_applied);
      // The final put is the one that remains for its key whenever an earlier put used an equal
      // string.
      sKeys.put(DataBindingTriggerClass.A(""), com.zenranix.android.R.layout.row_product_filter_item);
    }
  }
}
