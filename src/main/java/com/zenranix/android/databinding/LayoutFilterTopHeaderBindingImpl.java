/*
 * Concrete binding for the filter header layout. mapBindings collects the views named in
 * sViewsWithIds into a five-slot array, and the private constructor passes slots 1 to 4 to the
 * parent's typed fields while keeping the root LinearLayout as mboundView0. With nothing to bind,
 * the rebind cycle is just mDirtyFlags being set by invalidateAll and cleared by executeBindings.
 */
package com.zenranix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenranix.android.R;

/**
 * Binding of R.layout.layout_filter_top_header. It has no variables or observed fields.
 */
public class LayoutFilterTopHeaderBindingImpl extends LayoutFilterTopHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to a slot from 1 to 4 in the array that mapBindings builds with size
        // 5.
        sViewsWithIds.put(R.id.tv_top_message_frame_container, 1);
        sViewsWithIds.put(R.id.top_name, 2);
        sViewsWithIds.put(R.id.product_filter_applied_list, 3);
        sViewsWithIds.put(R.id.product_filter_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFilterTopHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Parent arguments follow its parameter order: slot 3 (the applied-filter list) comes first
     * and slot 1 (the message container) last.
     */
    private LayoutFilterTopHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root carries the tag that DataBinderMapperImpl compares with (""), not a
        // "layout/..._0" tag, so mapBindings leaves slot 0 empty: the root is taken from the
        // argument.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root must be a LinearLayout or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) root;
        // Removes the layout tag that mapBindings relied on; setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the all-ones start value, marking one rebind as pending.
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
            // No variable is kept; the method returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags completes the rebind; hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
