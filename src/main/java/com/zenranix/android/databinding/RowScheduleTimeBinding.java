/*
 * Gives typed access to a schedule time row, which holds a single time text inside a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up only tvTime by id and either returns the binding or throws with that id's resource
 * name.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeMainFragmentLegacy;

public final class RowScheduleTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root itself rather than a child, so it and getRoot() return the same object.
     */
    @NonNull
    public final ConstraintLayout rowScheduleContainer;

    @NonNull
    public final TextView tvTime;

    private RowScheduleTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rowScheduleContainer, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.rowScheduleContainer = rowScheduleContainer;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowScheduleTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attach false, so the caller must add the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout parameters only. Attaching happens below, and parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.row_schedule_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowScheduleTimeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Taken from the root with no lookup, so it cannot trigger the missing-id path, though
            // the cast fails if the root is not a ConstraintLayout.
            ConstraintLayout rowScheduleContainer = (ConstraintLayout) rootView;

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when tvTime was found, so both fields of the binding are set.
            return new RowScheduleTimeBinding((ConstraintLayout) rootView, rowScheduleContainer,
                    tvTime);
        }
        // tvTime is the only lookup, so this path always reports that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(HomeMainModule_ContributeMainFragmentLegacy.A("").concat(missingId));
    }
}
