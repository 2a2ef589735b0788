/*
 * Connects a FrameLayout-rooted fragment layout to the data binding library without binding any
 * data. A static table assigns 18 view ids to array slots. The public constructor has mapBindings
 * fill a 19-slot array from the root, and the private constructor casts each slot to its widget
 * type and passes them to the base class in that class's parameter order. The only state is
 * mDirtyFlags: invalidateAll sets it and requests a rebind, hasPendingBindings reports whether it
 * is nonzero, and executeBindings clears it without touching any view.
 */
package com.zenranix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenranix.android.R;

public class FragmentMyInformationBindingImpl extends FragmentMyInformationBinding  {

    /**
     * Kept null, so mapBindings gets no table of included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a view id the slot the private constructor reads it from: R.id.btnSave
        // goes to 18 and comes back as bindings[18], cast to AppCompatButton. If a number is
        // changed here without changing the matching cast, the wrong view is passed or a
        // ClassCastException is thrown.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myInfoContainer, 1);
        sViewsWithIds.put(R.id.inputName, 2);
        sViewsWithIds.put(R.id.editName, 3);
        sViewsWithIds.put(R.id.inputLastName, 4);
        sViewsWithIds.put(R.id.editLastName, 5);
        sViewsWithIds.put(R.id.emailContainer, 6);
        sViewsWithIds.put(R.id.facebookEmailLabel, 7);
        sViewsWithIds.put(R.id.facebookTextContainer, 8);
        sViewsWithIds.put(R.id.facebookImg, 9);
        sViewsWithIds.put(R.id.facebookText, 10);
        sViewsWithIds.put(R.id.inputEmail, 11);
        sViewsWithIds.put(R.id.editEmail, 12);
        sViewsWithIds.put(R.id.inputPhone, 13);
        sViewsWithIds.put(R.id.editPhone, 14);
        sViewsWithIds.put(R.id.inputPassword, 15);
        sViewsWithIds.put(R.id.editPassword, 16);
        sViewsWithIds.put(R.id.switchImportantDates, 17);
        sViewsWithIds.put(R.id.btnSave, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public FragmentMyInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 1 to 18 come from the table; slot 0 is never read, because the root is cast
        // directly below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMyInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Arguments follow the base constructor's
        // parameter order, not slot order, which is why bindings[18] comes first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.Switch) bindings[17]
            );
        this.rootFrame = (android.widget.FrameLayout) root;
        // Clears the tag mapBindings relied on to find the root, before setRootTag stores this
        // binding on that view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the -1 start value becomes 1 and a first pass is
        // scheduled; hasPendingBindings stays true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so every change is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the bind step does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
