/*
 * Gives typed access to the views of a promotion code row: an apply button, a code entry field, a
 * hint text, an image and a plain view named view6. Both inflate overloads inflate the row layout
 * and hand its root to bind, and bind can also be called on a root the caller already has. bind
 * resolves all five children by id. It then returns an immutable binding, or throws with the
 * resource name of the first id that is missing.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.ActivitiesModule_ContributeLoginActivity;

public final class RowPromotionCodeLegacyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton promotionCodeApply;

    /**
     * The EditText that holds the entered code. The binding keeps only the reference, and callers
     * read or set its text through it.
     */
    @NonNull
    public final EditText promotionCodeCode;

    @NonNull
    public final TextView promotionCodeHint;

    @NonNull
    public final ImageView promotionCodeImg;

    @NonNull
    public final View view6;

    private RowPromotionCodeLegacyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton promotionCodeApply, @NonNull EditText promotionCodeCode,
            @NonNull TextView promotionCodeHint, @NonNull ImageView promotionCodeImg,
            @NonNull View view6) {
        this.rootView = rootView;
        this.promotionCodeApply = promotionCodeApply;
        this.promotionCodeCode = promotionCodeCode;
        this.promotionCodeHint = promotionCodeHint;
        this.promotionCodeImg = promotionCodeImg;
        this.view6 = view6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowPromotionCodeLegacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root has no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowPromotionCodeLegacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater derive layout parameters, while attaching is left
        // to the explicit addView below.
        View root = inflater.inflate(R.layout.row_promotion_code_legacy, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowPromotionCodeLegacyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Lookups run in this fixed order, so the exception names the first missing id, apply
            // button first and view6 last.
            id = R.id.promotionCode_apply;
            AppCompatButton promotionCodeApply = ViewBindings.findChildViewById(rootView, id);
            if (promotionCodeApply == null) {
                break missingId;
            }

            id = R.id.promotionCode_code;
            EditText promotionCodeCode = ViewBindings.findChildViewById(rootView, id);
            if (promotionCodeCode == null) {
                break missingId;
            }

            id = R.id.promotionCode_hint;
            TextView promotionCodeHint = ViewBindings.findChildViewById(rootView, id);
            if (promotionCodeHint == null) {
                break missingId;
            }

            id = R.id.promotionCode_img;
            ImageView promotionCodeImg = ViewBindings.findChildViewById(rootView, id);
            if (promotionCodeImg == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            // The root is cast only after every child lookup succeeded, so a missing child is
            // reported before a wrong root type would surface as ClassCastException.
            return new RowPromotionCodeLegacyBinding((ConstraintLayout) rootView, promotionCodeApply,
                    promotionCodeCode, promotionCodeHint, promotionCodeImg, view6);
        }
        // Maps the id left by the break to its resource name, for example one ending in
        // promotionCode_hint, and appends it to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ActivitiesModule_ContributeLoginActivity.A("").concat(missingId));
    }
}
