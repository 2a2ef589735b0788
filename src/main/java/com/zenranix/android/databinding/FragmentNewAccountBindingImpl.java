/*
 * Builds the concrete binding for the fragment_new_account layout. A static table assigns 54 view
 * ids to slots 1 to 54, and the public constructor has mapBindings fill a 55-slot array from the
 * root view. The private constructor casts the slots to widget types and passes them to
 * FragmentNewAccountBinding in its parameter order, with the root itself as fragmentContainer. No
 * variables or observable fields are bound, so mDirtyFlags is the only state: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it.
 */
package com.zenranix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenranix.android.R;

public class FragmentNewAccountBindingImpl extends FragmentNewAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the indices read in the private constructor;
        // R.id.btnLogOut, for example, goes to 54 and comes back as bindings[54], cast to Button.
        // A cast to the wrong widget type fails with ClassCastException when the binding is built.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.btnEditInfo, 2);
        sViewsWithIds.put(R.id.accountName, 3);
        sViewsWithIds.put(R.id.btnEditInfoLabel, 4);
        sViewsWithIds.put(R.id.btnEditInfoViewBottom, 5);
        sViewsWithIds.put(R.id.filledView1, 6);
        sViewsWithIds.put(R.id.btnOrderHistoryViewTop, 7);
        sViewsWithIds.put(R.id.btnOrderHistory, 8);
        sViewsWithIds.put(R.id.rightArrow, 9);
        sViewsWithIds.put(R.id.btnOrderHistoryLabel, 10);
        sViewsWithIds.put(R.id.btnOrderHistoryViewBottom, 11);
        sViewsWithIds.put(R.id.filledView2, 12);
        sViewsWithIds.put(R.id.btnCardsViewTop, 13);
        sViewsWithIds.put(R.id.btnCards, 14);
        sViewsWithIds.put(R.id.btnCardsrightArrow, 15);
        sViewsWithIds.put(R.id.btnCardsLabel, 16);
        sViewsWithIds.put(R.id.btnCardsViewBottom, 17);
        sViewsWithIds.put(R.id.btnAddresses, 18);
        sViewsWithIds.put(R.id.btnAddressesrightArrow, 19);
        sViewsWithIds.put(R.id.btnAddressesLabel, 20);
        sViewsWithIds.put(R.id.btnAddressesViewBottom, 21);
        sViewsWithIds.put(R.id.btnReminders, 22);
        sViewsWithIds.put(R.id.btnRemindersrightArrow, 23);
        sViewsWithIds.put(R.id.btnRemindersLabel, 24);
        sViewsWithIds.put(R.id.btnRemindersViewBottom, 25);
        sViewsWithIds.put(R.id.btnNotifications, 26);
        sViewsWithIds.put(R.id.btnNotificationsRightArrow, 27);
        sViewsWithIds.put(R.id.btnNotificationsLabel, 28);
        sViewsWithIds.put(R.id.btnNotificationsNotificationLabel, 29);
        sViewsWithIds.put(R.id.btnNotificationsViewBottom, 30);
        sViewsWithIds.put(R.id.btnRewardPoints, 31);
        sViewsWithIds.put(R.id.btnRewardPointsRightArrow, 32);
        sViewsWithIds.put(R.id.btnRewardPointsLabel, 33);
        sViewsWithIds.put(R.id.btnRewardPointsViewBottom, 34);
        sViewsWithIds.put(R.id.filledView3, 35);
        sViewsWithIds.put(R.id.btnHelpViewTop, 36);
        sViewsWithIds.put(R.id.btnHelp, 37);
        sViewsWithIds.put(R.id.btnHelpRightArrow, 38);
        sViewsWithIds.put(R.id.btnHelpLabel, 39);
        sViewsWithIds.put(R.id.btnHelpViewBottom, 40);
        sViewsWithIds.put(R.id.btnCall, 41);
        sViewsWithIds.put(R.id.btnCallRightArrow, 42);
        sViewsWithIds.put(R.id.btnCallLabel, 43);
        sViewsWithIds.put(R.id.btnCallViewBottom, 44);
        // Unlike the rest, these five ids use underscores and must match the layout exactly as
        // spelled; their slots feed the btnWhatsapp fields.
        sViewsWithIds.put(R.id.btn_whatsapp, 45);
        sViewsWithIds.put(R.id.btn_whatsappRightArrow, 46);
        sViewsWithIds.put(R.id.btn_whatsappLabel, 47);
        sViewsWithIds.put(R.id.btn_whatsapp_icon, 48);
        sViewsWithIds.put(R.id.btn_whatsapp_ViewBottom, 49);
        sViewsWithIds.put(R.id.btnTermsAndConditions, 50);
        sViewsWithIds.put(R.id.btnTermsAndConditionsRightArrow, 51);
        sViewsWithIds.put(R.id.btnTermsAndConditionsLabel, 52);
        sViewsWithIds.put(R.id.btnTermsAndConditionsViewBottom, 53);
        sViewsWithIds.put(R.id.btnLogOut, 54);
    }

    public FragmentNewAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 slots: 54 from the table plus slot 0, which is never read because the root is cast
        // directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentNewAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Arguments follow the base constructor's
        // field order, not slot order: bindings[3] comes first because accountName is the first
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.view.View) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[36]
            , (android.widget.Button) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[51]
            , (android.view.View) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[46]
            , (android.view.View) bindings[49]
            , (android.widget.ScrollView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[35]
            , (android.widget.FrameLayout) root
            , (android.widget.ImageView) bindings[9]
            );
        // fragmentContainer is the root view here, so this clears the tag mapBindings used on the
        // root before setRootTag stores this binding on it.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        // Called after mDirtyFlags has been initialised to -1; it sets the flag to 1 and schedules
        // the first execution.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to hold, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
