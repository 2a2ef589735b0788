/*
 * Concrete binding for layout_change_address that gathers its views into the base class fields and
 * carries no variables or observable data. mapBindings fills a 15-slot array from the root using
 * sViewsWithIds, and the private constructor casts the slots into the superclass. The root
 * ConstraintLayout is kept separately as mboundView0. Construction ends with invalidateAll, whose
 * requested rebind reaches executeBindings, where the dirty flag is simply cleared.
 */
package com.zenranix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenranix.android.R;

public class LayoutChangeAddressBindingImpl extends LayoutChangeAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must equal the indices read in the constructor; for example, btnSave
        // at 14 is cast from bindings[14]. Slot 0 is the root, so 14 ids plus the root give the 15
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.scrollContainer, 5);
        sViewsWithIds.put(R.id.oldAddressContainer, 6);
        sViewsWithIds.put(R.id.internalOldAddressContainer, 7);
        sViewsWithIds.put(R.id.oldAddressChkb, 8);
        sViewsWithIds.put(R.id.oldAddressValue, 9);
        sViewsWithIds.put(R.id.newAddressContainer, 10);
        sViewsWithIds.put(R.id.internalnewAddressContainer, 11);
        sViewsWithIds.put(R.id.newAddressChkb, 12);
        sViewsWithIds.put(R.id.newAddressValue, 13);
        sViewsWithIds.put(R.id.btnSave, 14);
    }
    /**
     * The root view is held here because the base class has no field for it. The container field
     * is a different ConstraintLayout, taken from slot 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so the binding counts as dirty before the first invalidateAll; afterwards
     * only 0x1 or 0 occur.
     */
    private long mDirtyFlags = -1L;

    public LayoutChangeAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutChangeAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) root;
        // Clears the root's tag once mapBindings has read it; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, since the class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is nothing whose change could dirty the
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
