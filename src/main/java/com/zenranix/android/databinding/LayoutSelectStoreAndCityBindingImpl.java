/*
 * Binds layout_select_store_and_city once at construction and does no per-rebind work, because the
 * layout has no variables or expressions. mapBindings fills a 14-slot array from the root: slot 0
 * is the root and slots 1 to 13 hold the views whose ids are listed in sViewsWithIds. The private
 * constructor casts those slots into the superclass fields. mDirtyFlags, guarded by the instance
 * lock, is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.zenranix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenranix.android.R;

public class LayoutSelectStoreAndCityBindingImpl extends LayoutSelectStoreAndCityBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot in the bindings array; for example R.id.btn_close is stored
        // at 2, so bindings[2] becomes the btnClose field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_buttons_container, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.btn_go_state, 3);
        sViewsWithIds.put(R.id.txt_select, 4);
        sViewsWithIds.put(R.id.search_container, 5);
        sViewsWithIds.put(R.id.search_store_and_city_input, 6);
        sViewsWithIds.put(R.id.nested_elements_container, 7);
        sViewsWithIds.put(R.id.txt_label_top, 8);
        sViewsWithIds.put(R.id.recycler_view_top, 9);
        sViewsWithIds.put(R.id.txt_label_ordered, 10);
        sViewsWithIds.put(R.id.recycler_view_ordered, 11);
        sViewsWithIds.put(R.id.recycler_view_search, 12);
        sViewsWithIds.put(R.id.txt_no_results_found, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSelectStoreAndCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the 13 mapped views plus the root in slot 0, and it must stay larger than the
        // largest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutSelectStoreAndCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the expected view type at each id; a different type in the layout causes a
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // Requires the layout's top element to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) root;
        // Removes the plain tag that mapBindings relied on, before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit, since the layout has no variables that would need
                // their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a rebind is still scheduled or due.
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
        // No observables are registered because the local field count is 0, so no field change can
        // dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind; nothing else has to be written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
