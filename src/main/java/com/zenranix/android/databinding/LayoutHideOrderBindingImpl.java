/*
 * Concrete binding for the hide-order layout. The public constructor fills a four-slot array from
 * sViewsWithIds via mapBindings, and the private one passes slots 1 to 3 to the parent while
 * keeping the root FrameLayout as mboundView0. As no values are bound, invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear mDirtyFlags.
 */
package com.zenranix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenranix.android.R;

/**
 * Binding of R.layout.layout_hide_order. It has no variables or observed fields.
 */
public class LayoutHideOrderBindingImpl extends LayoutHideOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots 1 to 3 in the array that mapBindings builds with
        // size 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btn_hide, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutHideOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Parent arguments use its parameter order rather than slot order: slot 1 (btnClose), then
     * slot 3 (btn_hide), then slot 2 (tvTitle).
     */
    private LayoutHideOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root carries the tag that DataBinderMapperImpl compares with (""), not a
        // "layout/..._0" tag, so mapBindings leaves slot 0 empty: the root is taken from the
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root must be a FrameLayout or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) root;
        // Clears the layout tag that mapBindings read; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with one bit, so hasPendingBindings is true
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
            // Nothing is stored; every id returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
