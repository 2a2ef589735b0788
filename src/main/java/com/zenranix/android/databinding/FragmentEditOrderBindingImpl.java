/*
 * Concrete binding for fragment_edit_order that declares no variables and no observable fields, so
 * it only locates views and does no data work. A static table maps each view id to a slot number.
 * The public constructor has mapBindings fill a 57-slot array by walking the root. The private
 * constructor then casts the slots into the superclass fields in the superclass's parameter order.
 * mDirtyFlags is shared state guarded by synchronized(this): invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without evaluating anything.
 */
package com.zenranix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenranix.android.R;

public class FragmentEditOrderBindingImpl extends FragmentEditOrderBinding  {

    /**
     * Null because the layout includes no other layouts that would need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot index in the array that mapBindings fills; indices run from 1 to
     * 56, and slot 0 is never used by this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view whose id is R.id.headerView lands in bindings[1], which the private
        // constructor casts to ConstraintLayout and passes as headerView.
        sViewsWithIds.put(R.id.headerView, 1);
        sViewsWithIds.put(R.id.topLabel, 2);
        sViewsWithIds.put(R.id.statusLabel, 3);
        sViewsWithIds.put(R.id.statusValue, 4);
        sViewsWithIds.put(R.id.statusDescription, 5);
        sViewsWithIds.put(R.id.headerContainerBottomView, 6);
        sViewsWithIds.put(R.id.deliveryDateView, 7);
        sViewsWithIds.put(R.id.deliveryDateGuideLine, 8);
        sViewsWithIds.put(R.id.deliveryDateTitle, 9);
        sViewsWithIds.put(R.id.deliveryDateLabel, 10);
        sViewsWithIds.put(R.id.deliveryDateValue, 11);
        sViewsWithIds.put(R.id.scheduleLabel, 12);
        sViewsWithIds.put(R.id.scheduleValue, 13);
        sViewsWithIds.put(R.id.deliveryDateArc, 14);
        sViewsWithIds.put(R.id.deliveryDateBottomView, 15);
        sViewsWithIds.put(R.id.telephoneView, 16);
        sViewsWithIds.put(R.id.telephoneLabel, 17);
        sViewsWithIds.put(R.id.telephoneValue, 18);
        sViewsWithIds.put(R.id.telephoneBottomView, 19);
        sViewsWithIds.put(R.id.deliveryAddressView, 20);
        sViewsWithIds.put(R.id.deliveryAddressLabel, 21);
        sViewsWithIds.put(R.id.deliveryAddressValue1, 22);
        sViewsWithIds.put(R.id.deliveryAddressValue2, 23);
        sViewsWithIds.put(R.id.deliveryAddressArc, 24);
        sViewsWithIds.put(R.id.deliveryAddressBottomView, 25);
        sViewsWithIds.put(R.id.signatureView, 26);
        sViewsWithIds.put(R.id.signatureLabel, 27);
        sViewsWithIds.put(R.id.signatureValue, 28);
        sViewsWithIds.put(R.id.signatureArc, 29);
        sViewsWithIds.put(R.id.signatureBottomView, 30);
        sViewsWithIds.put(R.id.productsMarginBottom, 31);
        sViewsWithIds.put(R.id.productsView, 32);
        sViewsWithIds.put(R.id.productsLabel, 33);
        sViewsWithIds.put(R.id.productList, 34);
        sViewsWithIds.put(R.id.paymentView, 35);
        sViewsWithIds.put(R.id.paymentLabel, 36);
        sViewsWithIds.put(R.id.paymentValue, 37);
        sViewsWithIds.put(R.id.orderDetail_subtotalLabel, 38);
        sViewsWithIds.put(R.id.orderDetail_cityLabel1, 39);
        sViewsWithIds.put(R.id.orderDetail_cityLabel, 40);
        sViewsWithIds.put(R.id.orderDetail_cityLabel2, 41);
        sViewsWithIds.put(R.id.orderDetail_cityOriginalLabel, 42);
        sViewsWithIds.put(R.id.orderDetail_specialLabel, 43);
        sViewsWithIds.put(R.id.orderDetail_discountLabel1, 44);
        sViewsWithIds.put(R.id.orderDetail_discountLabel, 45);
        sViewsWithIds.put(R.id.orderDetail_discountLabel2, 46);
        sViewsWithIds.put(R.id.orderDetail_deferredLabel, 47);
        sViewsWithIds.put(R.id.orderDetail_totalLabel, 48);
        sViewsWithIds.put(R.id.orderDetail_subtotalValue, 49);
        sViewsWithIds.put(R.id.orderDetail_cityValue, 50);
        sViewsWithIds.put(R.id.orderDetail_cityOriginalValue, 51);
        sViewsWithIds.put(R.id.orderDetail_specialValue, 52);
        sViewsWithIds.put(R.id.orderDetail_discountValue, 53);
        sViewsWithIds.put(R.id.orderDetail_deferredValue, 54);
        sViewsWithIds.put(R.id.orderDetail_totalValue, 55);
        sViewsWithIds.put(R.id.saveBtn, 56);
    }

    /**
     * mapBindings walks the view tree under root and, for each view whose id is in sViewsWithIds,
     * stores it in the array at that index.
     */
    public FragmentEditOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is the highest index in the table (56, for saveBtn) plus one; a new entry with a
        // higher index needs this size raised, or its slot would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array as a parameter because it must exist before super can be called, and Java
     * allows no statements before super; computing it inside the this(...) call in the public
     * constructor satisfies that.
     */
    private FragmentEditOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, the first view parameter, deliveryAddressArc, takes bindings[24]. The root
        // itself fills the fragmentContainer position, because it is not in the id table. A slot
        // whose view has a different class than its cast throws ClassCastException here. The 0
        // means no observable local fields, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) root
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[56]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        // fragmentContainer is the root, so this clears the root's plain tag before setRootTag
        // records this binding on the root, where the library can find it again from the view.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces it with
        // 1, so one rebind is pending right after construction.
        invalidateAll();
    }

    /**
     * The lock is the same one hasPendingBindings and executeBindings take, so setting the flag
     * and reading or clearing it cannot interleave.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to mark dirty separately; any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it here.
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings clears the flags; the read is done under the
     * lock, and the return outside it only uses the result.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so every id is accepted and nothing is stored; the argument is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observable fields registered, no field change can occur that needs a rebind, so
     * this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions to evaluate, so running the bindings only marks them as
     * done by zeroing the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Java runs this initializer after the super call returns and before the constructor body, so
     * the value is all ones only briefly before invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
