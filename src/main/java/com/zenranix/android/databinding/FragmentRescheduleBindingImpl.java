/*
 * Concrete binding for the reschedule layout. Its static table maps six view ids to slots in the
 * array that mapBindings fills, and the constructor casts those slots into the parent's fields.
 * Binding state is a single dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.zenranix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenranix.android.R;

/**
 * Binding of R.layout.fragment_reschedule. It has no variables or observed fields.
 */
public class FragmentRescheduleBindingImpl extends FragmentRescheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are indexes into the bindings array. Slots 1 to 6 must
        // match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deliveryAddressView, 1);
        sViewsWithIds.put(R.id.deliveryAddressValue1, 2);
        sViewsWithIds.put(R.id.deliveryAddressValue2, 3);
        sViewsWithIds.put(R.id.schedule_list, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.fragment_reschedule_reschedule_btn, 6);
    }

    public FragmentRescheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRescheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root carries the tag that DataBinderMapperImpl compares with (""), not a
        // "layout/..._0" tag, so mapBindings leaves slot 0 empty: the root is taken from the
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) root
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // mapBindings has already read the root's tag, so it is cleared here.
        this.fragmentContainer.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for the same view
        // finds this instance.
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled and executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit, because there are no variables to mark separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once after each invalidateAll.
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
        // No fields are observed (local field count 0), so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to views, so clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
