/*
 * Declares the abstract binding for the fragment_new_account layout: one public final field per
 * mapped view, all assigned once in the protected constructor, plus static inflate and bind
 * factories. The factories that take no component supply DataBindingUtil.getDefaultComponent() and
 * delegate to an overload that takes one. Each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_new_account, and the result is cast to this type.
 * FragmentNewAccountBindingImpl supplies the views, reading each from a slot of the array
 * mapBindings fills.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenranix.android.R;

/**
 * Holds no variables and no logic beyond storing views; the dirty-flag state lives in the
 * subclass.
 */
public abstract class FragmentNewAccountBinding extends ViewDataBinding {

    /**
     * FragmentNewAccountBindingImpl fills this from bindings[3], the slot its table gives
     * R.id.accountName.
     */
    @NonNull
    public final TextView accountName;

    /**
     * This ConstraintLayout and the three fields after it come from slots 18 to 21, in the order
     * container, arrow, label, bottom view.
     */
    @NonNull
    public final ConstraintLayout btnAddresses;

    @NonNull
    public final TextView btnAddressesLabel;

    @NonNull
    public final View btnAddressesViewBottom;

    @NonNull
    public final ImageView btnAddressesrightArrow;

    @NonNull
    public final ConstraintLayout btnCall;

    @NonNull
    public final TextView btnCallLabel;

    @NonNull
    public final ImageView btnCallRightArrow;

    @NonNull
    public final View btnCallViewBottom;

    @NonNull
    public final ConstraintLayout btnCards;

    @NonNull
    public final TextView btnCardsLabel;

    @NonNull
    public final View btnCardsViewBottom;

    /**
     * Comes from slot 13, one before btnCards; btnCardsViewTop, btnHelpViewTop and
     * btnOrderHistoryViewTop are the three fields of this kind.
     */
    @NonNull
    public final View btnCardsViewTop;

    @NonNull
    public final ImageView btnCardsrightArrow;

    @NonNull
    public final ConstraintLayout btnEditInfo;

    @NonNull
    public final TextView btnEditInfoLabel;

    @NonNull
    public final View btnEditInfoViewBottom;

    @NonNull
    public final ConstraintLayout btnHelp;

    @NonNull
    public final TextView btnHelpLabel;

    @NonNull
    public final ImageView btnHelpRightArrow;

    @NonNull
    public final View btnHelpViewBottom;

    @NonNull
    public final View btnHelpViewTop;

    /**
     * A plain Button from slot 54, the last entry in the Impl's table.
     */
    @NonNull
    public final Button btnLogOut;

    @NonNull
    public final ConstraintLayout btnNotifications;

    @NonNull
    public final TextView btnNotificationsLabel;

    /**
     * A second TextView of the notifications group, from slot 29, next to btnNotificationsLabel at
     * 28.
     */
    @NonNull
    public final TextView btnNotificationsNotificationLabel;

    @NonNull
    public final ImageView btnNotificationsRightArrow;

    @NonNull
    public final View btnNotificationsViewBottom;

    @NonNull
    public final ConstraintLayout btnOrderHistory;

    @NonNull
    public final TextView btnOrderHistoryLabel;

    @NonNull
    public final View btnOrderHistoryViewBottom;

    @NonNull
    public final View btnOrderHistoryViewTop;

    @NonNull
    public final ConstraintLayout btnReminders;

    @NonNull
    public final TextView btnRemindersLabel;

    @NonNull
    public final View btnRemindersViewBottom;

    @NonNull
    public final ImageView btnRemindersrightArrow;

    @NonNull
    public final ConstraintLayout btnRewardPoints;

    @NonNull
    public final TextView btnRewardPointsLabel;

    @NonNull
    public final ImageView btnRewardPointsRightArrow;

    @NonNull
    public final View btnRewardPointsViewBottom;

    @NonNull
    public final ConstraintLayout btnTermsAndConditions;

    @NonNull
    public final TextView btnTermsAndConditionsLabel;

    @NonNull
    public final ImageView btnTermsAndConditionsRightArrow;

    @NonNull
    public final View btnTermsAndConditionsViewBottom;

    /**
     * The five btnWhatsapp fields come from R.id.btn_whatsapp and four ids with the same
     * underscored prefix, slots 45 to 49; fields are matched to views by position, not by name.
     */
    @NonNull
    public final ConstraintLayout btnWhatsapp;

    @NonNull
    public final ImageView btnWhatsappIcon;

    @NonNull
    public final TextView btnWhatsappLabel;

    @NonNull
    public final ImageView btnWhatsappRightArrow;

    @NonNull
    public final View btnWhatsappViewBottom;

    /**
     * Comes from slot 1, the first id in the Impl's table.
     */
    @NonNull
    public final ScrollView container;

    /**
     * filledView1, filledView2 and filledView3 are plain Views from slots 6, 12 and 35.
     */
    @NonNull
    public final View filledView1;

    @NonNull
    public final View filledView2;

    @NonNull
    public final View filledView3;

    /**
     * Not looked up by id: the Impl passes the root view here, so this field and getRoot() are the
     * same FrameLayout.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Comes from slot 9, which the table places between btnOrderHistory and btnOrderHistoryLabel.
     */
    @NonNull
    public final ImageView rightArrow;

    /**
     * Callers must pass views in exactly this order. Many parameters share the type View, TextView
     * or ImageView, so a swapped pair still compiles and stores the wrong view in a field.
     */
    protected FragmentNewAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView accountName, ConstraintLayout btnAddresses, TextView btnAddressesLabel,
        View btnAddressesViewBottom, ImageView btnAddressesrightArrow, ConstraintLayout btnCall,
        TextView btnCallLabel, ImageView btnCallRightArrow, View btnCallViewBottom,
        ConstraintLayout btnCards, TextView btnCardsLabel, View btnCardsViewBottom,
        View btnCardsViewTop, ImageView btnCardsrightArrow, ConstraintLayout btnEditInfo,
        TextView btnEditInfoLabel, View btnEditInfoViewBottom, ConstraintLayout btnHelp,
        TextView btnHelpLabel, ImageView btnHelpRightArrow, View btnHelpViewBottom,
        View btnHelpViewTop, Button btnLogOut, ConstraintLayout btnNotifications,
        TextView btnNotificationsLabel, TextView btnNotificationsNotificationLabel,
        ImageView btnNotificationsRightArrow, View btnNotificationsViewBottom,
        ConstraintLayout btnOrderHistory, TextView btnOrderHistoryLabel,
        View btnOrderHistoryViewBottom, View btnOrderHistoryViewTop, ConstraintLayout btnReminders,
        TextView btnRemindersLabel, View btnRemindersViewBottom, ImageView btnRemindersrightArrow,
        ConstraintLayout btnRewardPoints, TextView btnRewardPointsLabel,
        ImageView btnRewardPointsRightArrow, View btnRewardPointsViewBottom,
        ConstraintLayout btnTermsAndConditions, TextView btnTermsAndConditionsLabel,
        ImageView btnTermsAndConditionsRightArrow, View btnTermsAndConditionsViewBottom,
        ConstraintLayout btnWhatsapp, ImageView btnWhatsappIcon, TextView btnWhatsappLabel,
        ImageView btnWhatsappRightArrow, View btnWhatsappViewBottom, ScrollView container,
        View filledView1, View filledView2, View filledView3, FrameLayout fragmentContainer,
        ImageView rightArrow) {
        // _localFieldCount tells the base class how many observable fields to track; the Impl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountName = accountName;
        this.btnAddresses = btnAddresses;
        this.btnAddressesLabel = btnAddressesLabel;
        this.btnAddressesViewBottom = btnAddressesViewBottom;
        this.btnAddressesrightArrow = btnAddressesrightArrow;
        this.btnCall = btnCall;
        this.btnCallLabel = btnCallLabel;
        this.btnCallRightArrow = btnCallRightArrow;
        this.btnCallViewBottom = btnCallViewBottom;
        this.btnCards = btnCards;
        this.btnCardsLabel = btnCardsLabel;
        this.btnCardsViewBottom = btnCardsViewBottom;
        this.btnCardsViewTop = btnCardsViewTop;
        this.btnCardsrightArrow = btnCardsrightArrow;
        this.btnEditInfo = btnEditInfo;
        this.btnEditInfoLabel = btnEditInfoLabel;
        this.btnEditInfoViewBottom = btnEditInfoViewBottom;
        this.btnHelp = btnHelp;
        this.btnHelpLabel = btnHelpLabel;
        this.btnHelpRightArrow = btnHelpRightArrow;
        this.btnHelpViewBottom = btnHelpViewBottom;
        this.btnHelpViewTop = btnHelpViewTop;
        this.btnLogOut = btnLogOut;
        this.btnNotifications = btnNotifications;
        this.btnNotificationsLabel = btnNotificationsLabel;
        this.btnNotificationsNotificationLabel = btnNotificationsNotificationLabel;
        this.btnNotificationsRightArrow = btnNotificationsRightArrow;
        this.btnNotificationsViewBottom = btnNotificationsViewBottom;
        this.btnOrderHistory = btnOrderHistory;
        this.btnOrderHistoryLabel = btnOrderHistoryLabel;
        this.btnOrderHistoryViewBottom = btnOrderHistoryViewBottom;
        this.btnOrderHistoryViewTop = btnOrderHistoryViewTop;
        this.btnReminders = btnReminders;
        this.btnRemindersLabel = btnRemindersLabel;
        this.btnRemindersViewBottom = btnRemindersViewBottom;
        this.btnRemindersrightArrow = btnRemindersrightArrow;
        this.btnRewardPoints = btnRewardPoints;
        this.btnRewardPointsLabel = btnRewardPointsLabel;
        this.btnRewardPointsRightArrow = btnRewardPointsRightArrow;
        this.btnRewardPointsViewBottom = btnRewardPointsViewBottom;
        this.btnTermsAndConditions = btnTermsAndConditions;
        this.btnTermsAndConditionsLabel = btnTermsAndConditionsLabel;
        this.btnTermsAndConditionsRightArrow = btnTermsAndConditionsRightArrow;
        this.btnTermsAndConditionsViewBottom = btnTermsAndConditionsViewBottom;
        this.btnWhatsapp = btnWhatsapp;
        this.btnWhatsappIcon = btnWhatsappIcon;
        this.btnWhatsappLabel = btnWhatsappLabel;
        this.btnWhatsappRightArrow = btnWhatsappRightArrow;
        this.btnWhatsappViewBottom = btnWhatsappViewBottom;
        this.container = container;
        this.filledView1 = filledView1;
        this.filledView2 = filledView2;
        this.filledView3 = filledView3;
        this.fragmentContainer = fragmentContainer;
        this.rightArrow = rightArrow;
    }

    @NonNull
    public static FragmentNewAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards all three arguments plus the default component to the four-argument overload,
        // so root receives the view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, otherwise
     * behaves as {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static FragmentNewAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and no attaching, so LayoutInflater applies no layout
        // parameters from the layout's root element.
        return (FragmentNewAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_account, null, false, component);
    }

    @NonNull
    public static FragmentNewAccountBinding bind(@NonNull View view) {
        // Supplies the default component; view should be the root of fragment_new_account, since
        // the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, otherwise
     * behaves as {@link #bind(View)}.
     */
    @Deprecated
    @NonNull
    public static FragmentNewAccountBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for the view; the result
        // is cast to this abstract type.
        return (FragmentNewAccountBinding)bind(component, view, R.layout.fragment_new_account);
    }

    @Deprecated
    @NonNull
    public static FragmentNewAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The only overload that forwards a caller's root and attachToRoot. The three-argument
        // inflate ends here, while the one- and two-argument forms pass null and false instead.
        return (FragmentNewAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_account, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the deprecated inflate(LayoutInflater, Object), because the default
        // component matches the Object parameter.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
