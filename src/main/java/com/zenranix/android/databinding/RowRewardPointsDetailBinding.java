/*
 * Gives typed access to the views of one reward-points detail card, whose root is a CardView. The
 * card holds label and value text pairs for two dates, points, reason and status, plus three plain
 * views. The inflate overloads inflate the card layout and hand its root to bind, which can also
 * be called on an existing root. bind resolves all thirteen children by id in a fixed order. It
 * returns an immutable binding with every field set, or throws with the resource name of the first
 * id it could not find.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeSearchAddressFragment;

public final class RowRewardPointsDetailBinding implements ViewBinding {
    /**
     * Typed CardView, so the layout's root element must be a CardView for the cast in bind to
     * succeed.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The TextView fields come in label and value pairs for date2, date, points, reason and
     * status. Each label is looked up just before its value.
     */
    @NonNull
    public final TextView rowRewardPointsDetailDate2Label;

    @NonNull
    public final TextView rowRewardPointsDetailDate2Value;

    @NonNull
    public final TextView rowRewardPointsDetailDateLabel;

    @NonNull
    public final TextView rowRewardPointsDetailDateValue;

    @NonNull
    public final TextView rowRewardPointsDetailPointsLabel;

    @NonNull
    public final TextView rowRewardPointsDetailPointsValue;

    @NonNull
    public final TextView rowRewardPointsDetailReasonLabel;

    @NonNull
    public final TextView rowRewardPointsDetailReasonValue;

    @NonNull
    public final TextView rowRewardPointsDetailStatusLabel;

    @NonNull
    public final TextView rowRewardPointsDetailStatusValue;

    /**
     * The three plain View fields accept a view of any class with the matching id, while the
     * TextView fields need an actual TextView or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final View rowRewardPointsDetailView1;

    @NonNull
    public final View rowRewardPointsDetailView2;

    @NonNull
    public final View rowRewardPointsDetailView3;

    private RowRewardPointsDetailBinding(@NonNull CardView rootView,
            @NonNull TextView rowRewardPointsDetailDate2Label,
            @NonNull TextView rowRewardPointsDetailDate2Value,
            @NonNull TextView rowRewardPointsDetailDateLabel,
            @NonNull TextView rowRewardPointsDetailDateValue,
            @NonNull TextView rowRewardPointsDetailPointsLabel,
            @NonNull TextView rowRewardPointsDetailPointsValue,
            @NonNull TextView rowRewardPointsDetailReasonLabel,
            @NonNull TextView rowRewardPointsDetailReasonValue,
            @NonNull TextView rowRewardPointsDetailStatusLabel,
            @NonNull TextView rowRewardPointsDetailStatusValue, @NonNull View rowRewardPointsDetailView1,
            @NonNull View rowRewardPointsDetailView2, @NonNull View rowRewardPointsDetailView3) {
        this.rootView = rootView;
        this.rowRewardPointsDetailDate2Label = rowRewardPointsDetailDate2Label;
        this.rowRewardPointsDetailDate2Value = rowRewardPointsDetailDate2Value;
        this.rowRewardPointsDetailDateLabel = rowRewardPointsDetailDateLabel;
        this.rowRewardPointsDetailDateValue = rowRewardPointsDetailDateValue;
        this.rowRewardPointsDetailPointsLabel = rowRewardPointsDetailPointsLabel;
        this.rowRewardPointsDetailPointsValue = rowRewardPointsDetailPointsValue;
        this.rowRewardPointsDetailReasonLabel = rowRewardPointsDetailReasonLabel;
        this.rowRewardPointsDetailReasonValue = rowRewardPointsDetailReasonValue;
        this.rowRewardPointsDetailStatusLabel = rowRewardPointsDetailStatusLabel;
        this.rowRewardPointsDetailStatusValue = rowRewardPointsDetailStatusValue;
        this.rowRewardPointsDetailView1 = rowRewardPointsDetailView1;
        this.rowRewardPointsDetailView2 = rowRewardPointsDetailView2;
        this.rowRewardPointsDetailView3 = rowRewardPointsDetailView3;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowRewardPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attach false, so the card gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowRewardPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters for the card, while
        // adding it to the parent is decided separately below.
        View root = inflater.inflate(R.layout.row_reward_points_detail, parent, false);
        // When attachToParent is true, parent must be non-null, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowRewardPointsDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // All thirteen lookups follow this order. If, for example, both the reason value and
            // view2 are missing, the exception names the reason value, because it is checked
            // first.
            id = R.id.rowRewardPointsDetail_date2Label;
            TextView rowRewardPointsDetailDate2Label = ViewBindings.findChildViewById(rootView, id);
            if (rowRewardPointsDetailDate2Label == null) {
                break missingId;
            }

            id = R.id.rowRewardPointsDetail_date2Value;
            TextView rowRewardPointsDetailDate2Value = ViewBindings.findChildViewById(rootView, id);
            if (rowRewardPointsDetailDate2Value == null) {
                break missingId;
            }

            id = R.id.rowRewardPointsDetail_dateLabel;
            TextView rowRewardPointsDetailDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (rowRewardPointsDetailDateLabel == null) {
                break missingId;
            }

            // findChildViewById searches below the root, so an id placed on the CardView itself
            // would not be found and would count as missing.
            id = R.id.rowRewardPointsDetail_dateValue;
            TextView rowRewardPointsDetailDateValue = ViewBindings.findChildViewById(rootView, id);
            if (rowRewardPointsDetailDateValue == null) {
                break missingId;
            }

            id = R.id.rowRewardPointsDetail_pointsLabel;
            TextView rowRewardPointsDetailPointsLabel = ViewBindings.findChildViewById(rootView, id);
            if (rowRewardPointsDetailPointsLabel == null) {
                break missingId;
            }

            id = R.id.rowRewardPointsDetail_pointsValue;
            TextView rowRewardPointsDetailPointsValue = ViewBindings.findChildViewById(rootView, id);
            if (rowRewardPointsDetailPointsValue == null) {
                break missingId;
            }

            id = R.id.rowRewardPointsDetail_reasonLabel;
            TextView rowRewardPointsDetailReasonLabel = ViewBindings.findChildViewById(rootView, id);
            if (rowRewardPointsDetailReasonLabel == null) {
                break missingId;
            }

            id = R.id.rowRewardPointsDetail_reasonValue;
            TextView rowRewardPointsDetailReasonValue = ViewBindings.findChildViewById(rootView, id);
            if (rowRewardPointsDetailReasonValue == null) {
                break missingId;
            }

            id = R.id.rowRewardPointsDetail_statusLabel;
            TextView rowRewardPointsDetailStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (rowRewardPointsDetailStatusLabel == null) {
                break missingId;
            }

            id = R.id.rowRewardPointsDetail_statusValue;
            TextView rowRewardPointsDetailStatusValue = ViewBindings.findChildViewById(rootView, id);
            if (rowRewardPointsDetailStatusValue == null) {
                break missingId;
            }

            // The three views are checked last, so a missing label or value is reported ahead of
            // any missing view.
            id = R.id.rowRewardPointsDetail_view1;
            View rowRewardPointsDetailView1 = ViewBindings.findChildViewById(rootView, id);
            if (rowRewardPointsDetailView1 == null) {
                break missingId;
            }

            id = R.id.rowRewardPointsDetail_view2;
            View rowRewardPointsDetailView2 = ViewBindings.findChildViewById(rootView, id);
            if (rowRewardPointsDetailView2 == null) {
                break missingId;
            }

            id = R.id.rowRewardPointsDetail_view3;
            View rowRewardPointsDetailView3 = ViewBindings.findChildViewById(rootView, id);
            if (rowRewardPointsDetailView3 == null) {
                break missingId;
            }

            // Runs only after all thirteen children were found, so a wrong root type shows up as
            // ClassCastException only when no child is missing.
            return new RowRewardPointsDetailBinding((CardView) rootView, rowRewardPointsDetailDate2Label,
                    rowRewardPointsDetailDate2Value, rowRewardPointsDetailDateLabel,
                    rowRewardPointsDetailDateValue, rowRewardPointsDetailPointsLabel,
                    rowRewardPointsDetailPointsValue, rowRewardPointsDetailReasonLabel,
                    rowRewardPointsDetailReasonValue, rowRewardPointsDetailStatusLabel,
                    rowRewardPointsDetailStatusValue, rowRewardPointsDetailView1,
                    rowRewardPointsDetailView2, rowRewardPointsDetailView3);
        }
        // Converts the id left by the break into its resource name, for example one ending in
        // rowRewardPointsDetail_statusValue, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The binding is never returned half-filled. A single missing child makes bind throw.
        throw new NullPointerException(HomeMainModule_ContributeSearchAddressFragment.A("").concat(missingId));
    }
}
