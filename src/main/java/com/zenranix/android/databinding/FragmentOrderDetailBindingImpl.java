/*
 * Concrete binding for the order detail layout. Its constructor runs mapBindings over the inflated
 * tree, filling a 23-slot array from the static include table and id-to-slot map. The slots go to
 * the parent constructor in field order, and the included button layout is bound separately. A
 * dirty-flag word tracks pending work: invalidateAll and whole-object changes of the included
 * binding set bits. executeBindings clears the bits and only forwards execution to the included
 * binding.
 */
package com.zenranix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenranix.android.BR;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeHelpFragment;

public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the slot count and matches the value passed to mapBindings; slot 1 is the
        // container that holds one include, whose binding goes to slot 2 with
        // layout_order_detail_button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {HomeMainModule_ContributeHelpFragment.A("")},
            new int[] {2},
            new int[] {com.zenranix.android.R.layout.layout_order_detail_button});
        // Maps each id'd view to its slot: R.id.totalValue maps to 11, so bindings[11] becomes
        // totalValue in the private constructor. This map covers only slots 3 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenranix.android.R.id.headerContainer, 3);
        sViewsWithIds.put(com.zenranix.android.R.id.imageProduct, 4);
        sViewsWithIds.put(com.zenranix.android.R.id.statusLabel, 5);
        sViewsWithIds.put(com.zenranix.android.R.id.statusValue, 6);
        sViewsWithIds.put(com.zenranix.android.R.id.statusDescription, 7);
        sViewsWithIds.put(com.zenranix.android.R.id.dateLabel, 8);
        sViewsWithIds.put(com.zenranix.android.R.id.dateValue, 9);
        sViewsWithIds.put(com.zenranix.android.R.id.totalLabel, 10);
        sViewsWithIds.put(com.zenranix.android.R.id.totalValue, 11);
        sViewsWithIds.put(com.zenranix.android.R.id.receiverLabel, 12);
        sViewsWithIds.put(com.zenranix.android.R.id.receiverValue, 13);
        sViewsWithIds.put(com.zenranix.android.R.id.headerContainerBottomView, 14);
        sViewsWithIds.put(com.zenranix.android.R.id.marginFirstPosition, 15);
        sViewsWithIds.put(com.zenranix.android.R.id.marginMiddleButtons, 16);
        sViewsWithIds.put(com.zenranix.android.R.id.middleButtons, 17);
        sViewsWithIds.put(com.zenranix.android.R.id.btnCancelViewTop, 18);
        sViewsWithIds.put(com.zenranix.android.R.id.btnCancel, 19);
        sViewsWithIds.put(com.zenranix.android.R.id.btnCancelRightArrow, 20);
        sViewsWithIds.put(com.zenranix.android.R.id.btnCancelLabel, 21);
        sViewsWithIds.put(com.zenranix.android.R.id.btnCancelViewBottom, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is inspected; the value is dropped and true is returned for any id.
        boolean variableSet = true;
      return variableSet;
    }

    public FragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once, using sIncludes and sViewsWithIds to place views
        // into the array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observed field, which matches case 0 in
        // onFieldChange. The root itself is passed as fragmentContainer instead of an array slot.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[18]
            , com.zenranix.android.databinding.LayoutOrderDetailButtonBinding.bind(root.findViewById(com.zenranix.android.R.id.btnFirstPosition), bindingComponent)
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Links the included binding to this one, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.btnFirstPosition);
        // Clears the tags that mapBindings used to locate views, now that the slots are filled.
        this.fragmentContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for that view can
        // return it.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by now; this call overwrites
        // that and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: earlier bits, including the all-ones start value, are
                // replaced by flag 1 (0x2).
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its views rebind in the same pass.
        btnFirstPosition.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, and the included binding is asked after it is
            // released, so pending work in the child also yields true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnFirstPosition.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnFirstPosition((com.zenranix.android.databinding.LayoutOrderDetailButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnFirstPosition(com.zenranix.android.databinding.LayoutOrderDetailButtonBinding BtnFirstPosition, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0; any other fieldId returns false and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes the same lifecycle.
        this.btnFirstPosition.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the work, so a change arriving during executeBindingsOn sets fresh bits
            // instead of being wiped. For example, after invalidateAll (0x2) and a child change
            // (0x1) the word is 0x3, and this sets it to 0.
            mDirtyFlags = 0;
        }
        executeBindingsOn(btnFirstPosition);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnFirstPosition
        flag 1 (0x2L): null
    flag mapping end*/
}
