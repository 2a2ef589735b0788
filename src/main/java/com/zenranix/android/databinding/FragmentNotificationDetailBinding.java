/*
 * Binds the fragment_notification_detail layout with view binding: inflate loads the layout and
 * hands its root to bind, which finds three TextViews by id and wraps them with the root in a new
 * instance. If a child is missing, bind throws a NullPointerException naming the missing id rather
 * than returning a partial binding.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeHelpFragment;

public final class FragmentNotificationDetailBinding implements ViewBinding {
    /**
     * The layout's root view, returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView fragmentNotificationDetailDate;

    @NonNull
    public final TextView fragmentNotificationDetailLabel;

    @NonNull
    public final TextView fragmentNotificationDetailMsg;

    private FragmentNotificationDetailBinding(@NonNull FrameLayout rootView,
        @NonNull TextView fragmentNotificationDetailDate,
        @NonNull TextView fragmentNotificationDetailLabel,
        @NonNull TextView fragmentNotificationDetailMsg) {
        this.rootView = rootView;
        this.fragmentNotificationDetailDate = fragmentNotificationDetailDate;
        this.fragmentNotificationDetailLabel = fragmentNotificationDetailLabel;
        this.fragmentNotificationDetailMsg = fragmentNotificationDetailMsg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the inflated root gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; attaching is done separately below, so parent is used here
        // only for layout parameters.
        View root = inflater.inflate(R.layout.fragment_notification_detail, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationDetailBinding bind(@NonNull View rootView) {
        // Look up each child view; the first one missing is reported by its resource name.
        int id;
        // Each failed lookup breaks out with id still holding the id it searched for, which the
        // code after the block turns into a message.
        missingId: {
            id = R.id.fragment_notification_detail_date;
            TextView fragmentNotificationDetailDate = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNotificationDetailDate == null) {
                break missingId;
            }

            id = R.id.fragment_notification_detail_label;
            TextView fragmentNotificationDetailLabel = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNotificationDetailLabel == null) {
                break missingId;
            }

            id = R.id.fragment_notification_detail_msg;
            TextView fragmentNotificationDetailMsg = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNotificationDetailMsg == null) {
                break missingId;
            }

            // Only reached when all three views exist; rootView must be a FrameLayout or the cast
            // throws ClassCastException.
            return new FragmentNotificationDetailBinding((FrameLayout) rootView,
                fragmentNotificationDetailDate, fragmentNotificationDetailLabel,
                fragmentNotificationDetailMsg);
        }
        // getResourceName gives the full package:type/entry name of the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with that name, appended with concat to the prefix returned by
        // HomeMainModule_ContributeHelpFragment.A.
        throw new NullPointerException(HomeMainModule_ContributeHelpFragment.A("").concat(missingId));
    }
}
