/*
 * Binds the order-detail-info layout to its views without any data variables. A static table gives
 * each view id a slot from 1 to 50, and the base class's mapBindings fills an array of 51 slots
 * from the root view. The private constructor casts those slots to their widget types and hands
 * them to the superclass. A single dirty-flag word tracks whether a rebind is pending:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it without writing to
 * any view, because the class evaluates no binding expressions.
 */
package com.zenranix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenranix.android.R;

public class FragmentOrderDetailInfoBindingImpl extends FragmentOrderDetailInfoBinding {

    /**
     * Null because this binding resolves no included sub-layouts, so mapBindings has nothing to
     * expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so
     * numbering starts at 1. Example: R.id.productList goes to slot 29, which the constructor
     * casts to RecyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 1);
        sViewsWithIds.put(R.id.topLabel, 2);
        sViewsWithIds.put(R.id.statusLabel, 3);
        sViewsWithIds.put(R.id.statusValue, 4);
        sViewsWithIds.put(R.id.statusDescription, 5);
        sViewsWithIds.put(R.id.headerContainerBottomView, 6);
        sViewsWithIds.put(R.id.telephoneView, 7);
        sViewsWithIds.put(R.id.telephoneLabel, 8);
        sViewsWithIds.put(R.id.telephoneValue, 9);
        sViewsWithIds.put(R.id.telephoneBottomView, 10);
        sViewsWithIds.put(R.id.deliveryDateView, 11);
        sViewsWithIds.put(R.id.deliveryDateGuideLine, 12);
        sViewsWithIds.put(R.id.deliveryDateLabel, 13);
        sViewsWithIds.put(R.id.deliveryDateValue, 14);
        sViewsWithIds.put(R.id.scheduleLabel, 15);
        sViewsWithIds.put(R.id.scheduleValue, 16);
        sViewsWithIds.put(R.id.deliveryDateBottomView, 17);
        sViewsWithIds.put(R.id.deliveryAddressView, 18);
        sViewsWithIds.put(R.id.deliveryAddressLabel, 19);
        sViewsWithIds.put(R.id.deliveryAddressValue, 20);
        sViewsWithIds.put(R.id.deliveryAddressBottomView, 21);
        sViewsWithIds.put(R.id.signatureView, 22);
        sViewsWithIds.put(R.id.signatureLabel, 23);
        sViewsWithIds.put(R.id.signatureValue, 24);
        sViewsWithIds.put(R.id.signatureBottomView, 25);
        sViewsWithIds.put(R.id.productsMarginBottom, 26);
        sViewsWithIds.put(R.id.productsView, 27);
        sViewsWithIds.put(R.id.productsLabel, 28);
        sViewsWithIds.put(R.id.productList, 29);
        sViewsWithIds.put(R.id.paymentView, 30);
        sViewsWithIds.put(R.id.paymentLabel, 31);
        sViewsWithIds.put(R.id.paymentValue, 32);
        sViewsWithIds.put(R.id.orderDetail_subtotalLabel, 33);
        sViewsWithIds.put(R.id.orderDetail_cityLabel1, 34);
        sViewsWithIds.put(R.id.orderDetail_cityLabel, 35);
        sViewsWithIds.put(R.id.orderDetail_cityLabel2, 36);
        sViewsWithIds.put(R.id.orderDetail_cityOriginalLabel, 37);
        sViewsWithIds.put(R.id.orderDetail_specialLabel, 38);
        sViewsWithIds.put(R.id.orderDetail_discountLabel1, 39);
        sViewsWithIds.put(R.id.orderDetail_discountLabel, 40);
        sViewsWithIds.put(R.id.orderDetail_discountLabel2, 41);
        sViewsWithIds.put(R.id.orderDetail_deferredLabel, 42);
        sViewsWithIds.put(R.id.orderDetail_totalLabel, 43);
        sViewsWithIds.put(R.id.orderDetail_subtotalValue, 44);
        sViewsWithIds.put(R.id.orderDetail_cityValue, 45);
        sViewsWithIds.put(R.id.orderDetail_cityOriginalValue, 46);
        sViewsWithIds.put(R.id.orderDetail_specialValue, 47);
        sViewsWithIds.put(R.id.orderDetail_discountValue, 48);
        sViewsWithIds.put(R.id.orderDetail_deferredValue, 49);
        sViewsWithIds.put(R.id.orderDetail_totalValue, 50);
    }

    /**
     * Bit 0x1 means a full rebind is pending. The start value of -1 marks every bit dirty until
     * the constructor's invalidateAll narrows it to 0x1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns 51 slots, one more than the highest index in
     * sViewsWithIds, so every index from 0 to 50 is valid. If the table gains an id, this count
     * must grow with it.
     */
    public FragmentOrderDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the slots in the exact parameter order of the superclass constructor. Most parameters
     * share the TextView type, so a swapped index still compiles but wires the wrong view to a
     * field. The 0 is the count of observed local fields, which matches onFieldChange having no
     * cases.
     */
    private FragmentOrderDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) root
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag, then setRootTag records this binding on the root view.
        // invalidateAll comes last so the first rebind is requested only after every field is
        // assigned.
        fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also touch
        // under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules a later executeBindings pass rather
        // than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so both the -1 start value and 0x1 report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed (the constructor passed a count of 0), so no id can match and
        // the method reports false, meaning no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view is written here because this binding has no expressions
        // to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
