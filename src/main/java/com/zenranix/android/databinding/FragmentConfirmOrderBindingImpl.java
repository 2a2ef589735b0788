/*
 * Concrete binding for the confirm-order layout: at construction it walks the inflated view tree
 * once, collects every id'd view into a 60-slot array and hands each slot, cast to its type, to
 * the parent's final fields. The static id-to-slot table decides which array index a view lands
 * in, and the order of arguments in the constructor decides which field receives that index, so
 * the two must agree. It declares no variables and observes no fields, so its binding pass only
 * clears the dirty flags. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock.
 */
package com.zenranix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenranix.android.R;

public class FragmentConfirmOrderBindingImpl extends FragmentConfirmOrderBinding {

    /**
     * No included layouts carry bindings of their own, so mapBindings has no include table to
     * consult.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array. Index 0 does not appear in
     * it, and the root view is handed to the parent directly; the 59 entries fill slots 1 to 59,
     * which is why mapBindings is asked for 60 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.saveBtn maps to 1, so mapBindings stores the button in bindings[1],
        // and the constructor below passes bindings[1] as saveBtn.
        sViewsWithIds.put(R.id.saveBtn, 1);
        sViewsWithIds.put(R.id.deliveryDateBottomView, 2);
        sViewsWithIds.put(R.id.telephoneBottomView, 3);
        sViewsWithIds.put(R.id.deliveryAddressBottomView, 4);
        sViewsWithIds.put(R.id.signatureBottomView, 5);
        sViewsWithIds.put(R.id.paymentBottomView, 6);
        sViewsWithIds.put(R.id.productsMarginBottom, 7);
        sViewsWithIds.put(R.id.deliveryDateView, 8);
        sViewsWithIds.put(R.id.deliveryDateArc, 9);
        sViewsWithIds.put(R.id.deliveryDateLabel, 10);
        sViewsWithIds.put(R.id.deliveryDateValue, 11);
        sViewsWithIds.put(R.id.scheduleLabel, 12);
        sViewsWithIds.put(R.id.scheduleValue, 13);
        sViewsWithIds.put(R.id.deliveryDateTitle, 14);
        sViewsWithIds.put(R.id.deliveryDateGuideLine, 15);
        sViewsWithIds.put(R.id.telephoneView, 16);
        sViewsWithIds.put(R.id.telephoneLabel, 17);
        sViewsWithIds.put(R.id.telephoneValue, 18);
        sViewsWithIds.put(R.id.deliveryAddressView, 19);
        sViewsWithIds.put(R.id.deliveryAddressArc, 20);
        sViewsWithIds.put(R.id.deliveryAddressValue1, 21);
        sViewsWithIds.put(R.id.deliveryAddressValue2, 22);
        sViewsWithIds.put(R.id.deliveryAddressLabel, 23);
        sViewsWithIds.put(R.id.signatureView, 24);
        sViewsWithIds.put(R.id.signatureArc, 25);
        sViewsWithIds.put(R.id.signatureValue, 26);
        sViewsWithIds.put(R.id.signatureLabel, 27);
        sViewsWithIds.put(R.id.changePaymentView, 28);
        sViewsWithIds.put(R.id.changePaymentImg, 29);
        sViewsWithIds.put(R.id.changePaymentArc, 30);
        sViewsWithIds.put(R.id.changePaymentValue2, 31);
        sViewsWithIds.put(R.id.changePaymentLabel, 32);
        sViewsWithIds.put(R.id.changePaymentValue3, 33);
        sViewsWithIds.put(R.id.changePaymentValue4, 34);
        sViewsWithIds.put(R.id.changePaymentValue1, 35);
        sViewsWithIds.put(R.id.productsView, 36);
        sViewsWithIds.put(R.id.productsLabel, 37);
        sViewsWithIds.put(R.id.productList, 38);
        sViewsWithIds.put(R.id.paymentView, 39);
        sViewsWithIds.put(R.id.paymentLabel, 40);
        sViewsWithIds.put(R.id.paymentValue, 41);
        sViewsWithIds.put(R.id.orderDetail_subtotalLabel, 42);
        sViewsWithIds.put(R.id.orderDetail_cityLabel1, 43);
        sViewsWithIds.put(R.id.orderDetail_cityLabel, 44);
        sViewsWithIds.put(R.id.orderDetail_cityLabel2, 45);
        sViewsWithIds.put(R.id.orderDetail_cityOriginalLabel, 46);
        sViewsWithIds.put(R.id.orderDetail_specialLabel, 47);
        sViewsWithIds.put(R.id.orderDetail_discountLabel1, 48);
        sViewsWithIds.put(R.id.orderDetail_discountLabel, 49);
        sViewsWithIds.put(R.id.orderDetail_discountLabel2, 50);
        sViewsWithIds.put(R.id.orderDetail_deferredLabel, 51);
        sViewsWithIds.put(R.id.orderDetail_totalLabel, 52);
        sViewsWithIds.put(R.id.orderDetail_subtotalValue, 53);
        sViewsWithIds.put(R.id.orderDetail_cityValue, 54);
        sViewsWithIds.put(R.id.orderDetail_cityOriginalValue, 55);
        sViewsWithIds.put(R.id.orderDetail_specialValue, 56);
        sViewsWithIds.put(R.id.orderDetail_discountValue, 57);
        sViewsWithIds.put(R.id.orderDetail_deferredValue, 58);
        sViewsWithIds.put(R.id.orderDetail_totalValue, 59);
    }

    // Pending rebind flags; all set until the first binding pass
    private long mDirtyFlags = -1L;

    public FragmentConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built inside the this() call because this() must be the first statement,
        // which leaves no room to compute it into a local variable beforehand.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. Each argument is cast from
        // its slot: for example, bindings[30] becomes the ImageView for changePaymentArc, matching
        // that id's entry of 30 in the table. Editing only one side would either misassign a view
        // or throw ClassCastException when the cast type differs.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) root
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[59]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        // Drops the plain tag that inflation left on the root, and setRootTag then records this
        // binding on the root so it can be found from the view later.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here, because hasPendingBindings only tests for a nonzero
                // value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pending-bindings pass for later rather than running it now,
        // so the flag stays set until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from construction until executeBindings clears it, and there are
            // no included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and the value discarded, since no variable fields exist to
        // store it, so callers always get true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so there is no change
        // to react to and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flags under the lock; no view values are written, so all view
        // content is left to callers.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
