/*
 * Binds layout_product_filter once at construction and then does nothing more on each rebind,
 * because the layout has no variables or expressions. The public constructor runs mapBindings over
 * the root and fills a 17-slot array: slot 0 is the root and slots 1 to 16 are the views listed in
 * sViewsWithIds. The private constructor then casts each slot into the matching superclass field.
 * mDirtyFlags holds the rebind state under the instance lock: invalidateAll sets it and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.zenranix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenranix.android.R;

public class LayoutProductFilterBindingImpl extends LayoutProductFilterBinding {

    /**
     * Null because the layout has no include tags, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.apply_filter_btn
        // is stored at 16, so bindings[16] becomes applyFilterBtn in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_filter_header, 1);
        sViewsWithIds.put(R.id.filter_title, 2);
        sViewsWithIds.put(R.id.filter_close, 3);
        sViewsWithIds.put(R.id.filter_delete, 4);
        sViewsWithIds.put(R.id.nested_scroll_view_main, 5);
        sViewsWithIds.put(R.id.product_filter_delivery_today, 6);
        sViewsWithIds.put(R.id.delivery_today_image, 7);
        sViewsWithIds.put(R.id.delivery_today_label, 8);
        sViewsWithIds.put(R.id.delivery_today_switch, 9);
        sViewsWithIds.put(R.id.product_filter_cost, 10);
        sViewsWithIds.put(R.id.filter_cost_title, 11);
        sViewsWithIds.put(R.id.filter_cost_from_et, 12);
        sViewsWithIds.put(R.id.filter_cost_middle_view, 13);
        sViewsWithIds.put(R.id.filter_cost_to_et, 14);
        sViewsWithIds.put(R.id.product_filter_list, 15);
        sViewsWithIds.put(R.id.apply_filter_btn, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutProductFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 is the 16 mapped views plus the root in slot 0, and it must exceed the
        // largest slot number used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutProductFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view at that id has the stated type in the layout; if a view type
        // changes without this cast changing, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        // The root is cast to ConstraintLayout, so the layout's top element must stay a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) root;
        // Clears the root's plain tag after mapBindings has read it, so that setRootTag can record
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so hasPendingBindings
        // is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty flag because there are no variables that would need
                // bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so scheduling never happens while the flag lock is
        // held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is the initial all-ones value or
            // 0x1.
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
        // With a local field count of 0, no observable is registered, so no change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; there are no expressions to write into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
