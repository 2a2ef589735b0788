/*
 * Concrete data binding for R.layout.layout_additionals. The public constructor gathers the views
 * listed in sViewsWithIds into an eight-slot array via mapBindings, and the private one hands
 * slots 1 to 7 to the parent's typed fields while keeping the root as mboundView0. No values are
 * bound, so invalidateAll, hasPendingBindings and executeBindings only set, read and clear
 * mDirtyFlags.
 */
package com.zenranix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenranix.android.R;

/**
 * Binding of R.layout.layout_additionals. It has no variables or observed fields.
 */
public class LayoutAdditionalsBindingImpl extends LayoutAdditionalsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices 1 to 7; mapBindings is called with size 8
        // so every index fits.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.viewTop, 2);
        sViewsWithIds.put(R.id.layoutAdditionals_close, 3);
        sViewsWithIds.put(R.id.additionalLabel, 4);
        sViewsWithIds.put(R.id.layoutAdditionals_list, 5);
        sViewsWithIds.put(R.id.layout_empty, 6);
        sViewsWithIds.put(R.id.btnAddToCart, 7);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public LayoutAdditionalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments go to the parent in its parameter order, not slot order. Slot 4 (additionalLabel)
     * comes first and slot 7 (btnAddToCart) second, so a change to either list must be matched in
     * the other.
     */
    private LayoutAdditionalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root carries the tag that DataBinderMapperImpl compares with (""), not a
        // "layout/..._0" tag, so mapBindings leaves slot 0 empty: the root is taken from the
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[2]
            );
        // The root is kept only to clear its tag; the parent gets no field for it.
        this.mboundView0 = (android.view.ViewGroup) root;
        // Removes the layout tag that mapBindings read; setRootTag then stores this binding on the
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with one bit, so a rebind stays pending
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, yet every call returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The whole rebind is clearing the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
