/*
 * Supplies the six row_product_filter views by mapping the view tree once in the constructor and
 * passing each slot to the base constructor. A single dirty flag records whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings clears it. This class
 * stores no variables and observes no fields, so the flag is all the state a rebind touches.
 */
package com.zenranix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenranix.android.R;

public class RowProductFilterBindingImpl extends RowProductFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids fill slots 1 to 5, so with slot 0 mapBindings is asked for 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_filter_layout_btn, 1);
        sViewsWithIds.put(R.id.product_filter_title_value, 2);
        sViewsWithIds.put(R.id.product_filter_view, 3);
        sViewsWithIds.put(R.id.product_filter_icon, 4);
        sViewsWithIds.put(R.id.product_filter_row_items, 5);
    }

    /**
     * All bits are set at first, so a binding is pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public RowProductFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowProductFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is read according to the id map: icon from 4, button layout from 1, recycler
        // from 5, title from 2 and the plain view from 3. Each is cast to its field type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) root
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the root's layout tag before setRootTag records this binding on the root.
        this.productFilterContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag ends the pending state. No view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
