/*
 * Concrete binding for the confirm-payment layout. It turns the inflated view tree into an array
 * of views, casts each one to its declared type and passes them to the abstract parent's
 * constructor. A static table gives each view id a slot in that array, and the constructor reads
 * the slots back in the parent's parameter order. There are no binding variables or observed
 * fields, so the rebind cycle comes down to one dirty flag: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 * The flag is read and written only inside blocks synchronized on this.
 */
package com.zenranix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenranix.android.R;

public class FragmentConfirmPaymentInfoBindingImpl extends FragmentConfirmPaymentInfoBinding {

    /**
     * This is set to null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids from R.id, and values are indices into the array that mapBindings returns.
     * For example, R.id.orderSummary maps to 39, and bindings[39] is later cast to
     * ConstraintLayout for the orderSummary parameter. The indices run from 1 to 53 with no
     * repeats, so a new view needs a new unique index and a larger array size in the public
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is never assigned here, because the root is passed to the parent constructor
        // directly instead of being read from the array.
        sViewsWithIds.put(R.id.headerView, 1);
        sViewsWithIds.put(R.id.topLabel, 2);
        sViewsWithIds.put(R.id.statusLabel, 3);
        sViewsWithIds.put(R.id.statusValue, 4);
        sViewsWithIds.put(R.id.reportDepositTextContainer, 5);
        sViewsWithIds.put(R.id.reportDepositText, 6);
        sViewsWithIds.put(R.id.reportDepositBtn, 7);
        sViewsWithIds.put(R.id.confirmationTextContainer, 8);
        sViewsWithIds.put(R.id.reportDepositConfirmationText, 9);
        sViewsWithIds.put(R.id.reportDepositConfirmationTextTitle, 10);
        sViewsWithIds.put(R.id.messageCancelTime, 11);
        sViewsWithIds.put(R.id.limitDateNumber, 12);
        sViewsWithIds.put(R.id.limitDateLabel, 13);
        sViewsWithIds.put(R.id.limitDateValue, 14);
        sViewsWithIds.put(R.id.doPaymentNumber, 15);
        sViewsWithIds.put(R.id.doPaymentLabel, 16);
        sViewsWithIds.put(R.id.doPaymentValue, 17);
        sViewsWithIds.put(R.id.txtDepositTitle, 18);
        sViewsWithIds.put(R.id.txtDepositDescription, 19);
        sViewsWithIds.put(R.id.thirdNumberValue, 20);
        sViewsWithIds.put(R.id.fourthNumberValue, 21);
        sViewsWithIds.put(R.id.isCardConfirmationText, 22);
        sViewsWithIds.put(R.id.isCardConfirmationTextTitle, 23);
        sViewsWithIds.put(R.id.isCardConfirmationTextSubtitle, 24);
        sViewsWithIds.put(R.id.isCardDeclinedPaymentText, 25);
        sViewsWithIds.put(R.id.isCardDeclinedPaymentTextTitle, 26);
        sViewsWithIds.put(R.id.isCardDeclinedPaymentmessageCancelTime, 27);
        sViewsWithIds.put(R.id.isCardDeclinedPaymentlimitDateNumber, 28);
        sViewsWithIds.put(R.id.isCardDeclinedPaymentlimitDateLabel, 29);
        sViewsWithIds.put(R.id.isCardDeclinedPaymentBtnDoPayment, 30);
        sViewsWithIds.put(R.id.isCardDeclinedPaymentdoPaymentNumber, 31);
        sViewsWithIds.put(R.id.isCardDeclinedPaymentdoPaymentLabel, 32);
        sViewsWithIds.put(R.id.isCardApprovedPaymentText, 33);
        sViewsWithIds.put(R.id.isCardApprovedPaymentTextTitle, 34);
        sViewsWithIds.put(R.id.isCardApprovedPaymentTextSubtitle, 35);
        sViewsWithIds.put(R.id.billGenerationConfirmationText, 36);
        sViewsWithIds.put(R.id.billGenerationConfirmationTextTitle, 37);
        sViewsWithIds.put(R.id.billGenerationConfirmationTextLabel, 38);
        sViewsWithIds.put(R.id.orderSummary, 39);
        sViewsWithIds.put(R.id.imageProduct, 40);
        sViewsWithIds.put(R.id.orderSummaryTitle, 41);
        sViewsWithIds.put(R.id.orderSummaryInternalContainer, 42);
        sViewsWithIds.put(R.id.dateLabel, 43);
        sViewsWithIds.put(R.id.dateValue, 44);
        sViewsWithIds.put(R.id.scheduleLabel, 45);
        sViewsWithIds.put(R.id.scheduleValue, 46);
        sViewsWithIds.put(R.id.totalLabel, 47);
        sViewsWithIds.put(R.id.totalValue, 48);
        sViewsWithIds.put(R.id.receiverLabel, 49);
        sViewsWithIds.put(R.id.receiverValue, 50);
        sViewsWithIds.put(R.id.btnMoreInfo, 51);
        sViewsWithIds.put(R.id.orderSummaryBottomView, 52);
        sViewsWithIds.put(R.id.reviewOrEditOrdersBtn, 53);
    }

    /**
     * A nonzero value means the bindings must run. It starts at -1, with all bits set, so
     * hasPendingBindings is already true before the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an Object array of size 54, just large enough for index 53.
     * Each view whose id is in sViewsWithIds lands at its mapped index.
     */
    public FragmentConfirmPaymentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmPaymentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count matches onFieldChange, which watches nothing. Each
        // cast's index must equal the table entry for the parameter it fills. For example, the
        // second view argument, billGenerationConfirmationTextLabel, reads bindings[38], the index
        // given to R.id.billGenerationConfirmationTextLabel. A wrong index casts the wrong view
        // and can throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.view.View) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[53]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag the root carried, then setRootTag stores this binding on the root, so the
        // binding can be found again from the view.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        // Marks the bindings as pending and requests a rebind, so executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing the reset in executeBindings. 0x1 is the only bit
        // this class ever sets.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction, or from any invalidateAll, until executeBindings next
        // resets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored. The argument is ignored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field ever marks this binding dirty. This
        // matches the field count of 0 passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to copy into views, so running the bindings only resets the flag to 0,
        // after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
