/*
 * Binds the views of the pay-order fragment layout into the fields of its base binding class, with
 * no variables or observable data behind them. The static table gives each view id a fixed slot.
 * mapBindings fills a 60-element array from the inflated root using that table, and the private
 * constructor casts each slot to its view type and hands it to the superclass. After construction
 * the dirty-flag cycle runs once: invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag, since there are no expressions to evaluate.
 */
package com.zenranix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenranix.android.R;

public class FragmentPayOrderBindingImpl extends FragmentPayOrderBinding  {

    /**
     * Null tells mapBindings there are no included layouts to create nested bindings for.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // take 1 through 59 and the array needs 60 entries. The slot numbers must match the
        // indices cast in the private constructor: saveBtn is put at 59 and read back as
        // bindings[59] as an AppCompatButton. Renumbering only one side casts the wrong view and
        // throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deliveryDateView, 1);
        sViewsWithIds.put(R.id.deliveryDateGuideLine, 2);
        sViewsWithIds.put(R.id.deliveryDateTitle, 3);
        sViewsWithIds.put(R.id.deliveryDateLabel, 4);
        sViewsWithIds.put(R.id.deliveryDateValue, 5);
        sViewsWithIds.put(R.id.scheduleLabel, 6);
        sViewsWithIds.put(R.id.scheduleValue, 7);
        sViewsWithIds.put(R.id.deliveryDateArc, 8);
        sViewsWithIds.put(R.id.deliveryDateBottomView, 9);
        sViewsWithIds.put(R.id.telephoneView, 10);
        sViewsWithIds.put(R.id.telephoneLabel, 11);
        sViewsWithIds.put(R.id.telephoneValue, 12);
        sViewsWithIds.put(R.id.telephoneBottomView, 13);
        sViewsWithIds.put(R.id.deliveryAddressView, 14);
        sViewsWithIds.put(R.id.deliveryAddressLabel, 15);
        sViewsWithIds.put(R.id.deliveryAddressValue1, 16);
        sViewsWithIds.put(R.id.deliveryAddressValue2, 17);
        sViewsWithIds.put(R.id.deliveryAddressArc, 18);
        sViewsWithIds.put(R.id.deliveryAddressBottomView, 19);
        sViewsWithIds.put(R.id.signatureView, 20);
        sViewsWithIds.put(R.id.signatureLabel, 21);
        sViewsWithIds.put(R.id.signatureValue, 22);
        sViewsWithIds.put(R.id.signatureArc, 23);
        sViewsWithIds.put(R.id.signatureBottomView, 24);
        sViewsWithIds.put(R.id.changePaymentView, 25);
        sViewsWithIds.put(R.id.changePaymentLabel, 26);
        sViewsWithIds.put(R.id.changePaymentValue1, 27);
        sViewsWithIds.put(R.id.changePaymentValue2, 28);
        sViewsWithIds.put(R.id.changePaymentImg, 29);
        sViewsWithIds.put(R.id.changePaymentValue3, 30);
        sViewsWithIds.put(R.id.changePaymentValue4, 31);
        sViewsWithIds.put(R.id.changePaymentArc, 32);
        sViewsWithIds.put(R.id.paymentBottomView, 33);
        sViewsWithIds.put(R.id.productsMarginBottom, 34);
        sViewsWithIds.put(R.id.productsView, 35);
        sViewsWithIds.put(R.id.productsLabel, 36);
        sViewsWithIds.put(R.id.productList, 37);
        sViewsWithIds.put(R.id.paymentView, 38);
        sViewsWithIds.put(R.id.paymentLabel, 39);
        sViewsWithIds.put(R.id.paymentValue, 40);
        sViewsWithIds.put(R.id.orderDetail_subtotalLabel, 41);
        sViewsWithIds.put(R.id.orderDetail_cityLabel1, 42);
        sViewsWithIds.put(R.id.orderDetail_cityLabel, 43);
        sViewsWithIds.put(R.id.orderDetail_cityLabel2, 44);
        sViewsWithIds.put(R.id.orderDetail_cityOriginalLabel, 45);
        sViewsWithIds.put(R.id.orderDetail_specialLabel, 46);
        sViewsWithIds.put(R.id.orderDetail_discountLabel1, 47);
        sViewsWithIds.put(R.id.orderDetail_discountLabel, 48);
        sViewsWithIds.put(R.id.orderDetail_discountLabel2, 49);
        sViewsWithIds.put(R.id.orderDetail_deferredLabel, 50);
        sViewsWithIds.put(R.id.orderDetail_totalLabel, 51);
        sViewsWithIds.put(R.id.orderDetail_subtotalValue, 52);
        sViewsWithIds.put(R.id.orderDetail_cityValue, 53);
        sViewsWithIds.put(R.id.orderDetail_cityOriginalValue, 54);
        sViewsWithIds.put(R.id.orderDetail_specialValue, 55);
        sViewsWithIds.put(R.id.orderDetail_discountValue, 56);
        sViewsWithIds.put(R.id.orderDetail_deferredValue, 57);
        sViewsWithIds.put(R.id.orderDetail_totalValue, 58);
        sViewsWithIds.put(R.id.saveBtn, 59);
    }

    /**
     * Bit flags for pending rebinding work. Starting at -1 sets every bit, so the binding counts
     * as dirty before invalidateAll first runs. Afterwards only 0x1 (pending) or 0 (nothing
     * pending) occur.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and returns 60 views indexed by the slots in
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public FragmentPayOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private FragmentPayOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order rather than slot order, so
        // slot 32 (changePaymentArc) comes first and the root itself is passed as the
        // fragmentContainer FrameLayout. The 0 declares no observable local fields, matching
        // onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) root
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[58]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatButton) bindings[59]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears the root's view tag once mapBindings has read it. setRootTag then records this
        // binding on the root, so a later bind on the same view can find it.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so hasPendingBindings
        // reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this instance's lock, which keeps invalidateAll,
        // hasPendingBindings and executeBindings consistent across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variable id, as this class has no variable
        // fields to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable can mark the binding dirty, so false is
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flags. With no bound expressions there is nothing to push into the
        // views, so clearing the flag is what ends a rebind and makes hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
