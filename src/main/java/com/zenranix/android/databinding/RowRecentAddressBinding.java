/*
 * Gives typed access to the description, icon and title views of one recent-address row, whose
 * root is a FrameLayout. The inflate overloads inflate the row layout and pass the root to bind.
 * bind resolves the three children by id in order and either builds the immutable binding or
 * throws with the first missing id's resource name.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeOrderHistoryFragment;

public final class RowRecentAddressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView recentAddressDesc;

    @NonNull
    public final ImageView recentAddressIcon;

    @NonNull
    public final TextView recentAddressTitle;

    private RowRecentAddressBinding(@NonNull FrameLayout rootView,
            @NonNull TextView recentAddressDesc, @NonNull ImageView recentAddressIcon,
            @NonNull TextView recentAddressTitle) {
        this.rootView = rootView;
        this.recentAddressDesc = recentAddressDesc;
        this.recentAddressIcon = recentAddressIcon;
        this.recentAddressTitle = recentAddressTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowRecentAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowRecentAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent here lets the inflater build layout parameters from it, while
        // attaching stays under the flag below.
        View root = inflater.inflate(R.layout.row_recent_address, parent, false);
        // parent must be non-null when attachToParent is true, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowRecentAddressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The description is looked up before the icon and title, so when several are missing,
            // recent_address_desc is the one reported.
            id = R.id.recent_address_desc;
            TextView recentAddressDesc = ViewBindings.findChildViewById(rootView, id);
            if (recentAddressDesc == null) {
                break missingId;
            }

            id = R.id.recent_address_icon;
            ImageView recentAddressIcon = ViewBindings.findChildViewById(rootView, id);
            if (recentAddressIcon == null) {
                break missingId;
            }

            id = R.id.recent_address_title;
            TextView recentAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (recentAddressTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The FrameLayout cast happens last,
            // after the children are known to exist.
            return new RowRecentAddressBinding((FrameLayout) rootView, recentAddressDesc,
                    recentAddressIcon, recentAddressTitle);
        }
        // Turns the id left by the break into its resource name, for example one ending in
        // recent_address_icon, and adds it to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(HomeMainModule_ContributeOrderHistoryFragment.A("").concat(missingId));
    }
}
