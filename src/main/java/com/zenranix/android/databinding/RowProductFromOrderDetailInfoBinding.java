/*
 * Gives typed access to the views of one product row in an order detail screen: image, name,
 * price, quantity, SKU and a complement list with its label. Callers get an instance either from
 * an inflate overload, which inflates the row layout and passes its root to bind, or by calling
 * bind on a root they already hold, such as a recycled row. bind looks up each required child by
 * id in a fixed order. It then returns an immutable binding, or throws an exception naming the
 * first id it could not find.
 */
package com.zenranix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenranix.android.R;
import com.zenranix.android.di.homeMain.HomeMainModule_ContributeInfoBillingAddFragment;

public final class RowProductFromOrderDetailInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView complementLabel;

    @NonNull
    public final RecyclerView complementList;

    /**
     * Refers to the same ConstraintLayout as rootView, because bind casts the root itself instead
     * of searching for a child, so this field and getRoot() return one object.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View headerContainerBottomView;

    @NonNull
    public final ImageView imageProduct;

    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productPrice;

    @NonNull
    public final TextView productQuantity;

    @NonNull
    public final TextView productSku;

    private RowProductFromOrderDetailInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView complementLabel, @NonNull RecyclerView complementList,
            @NonNull ConstraintLayout container, @NonNull View headerContainerBottomView,
            @NonNull ImageView imageProduct, @NonNull ConstraintLayout infoContainer,
            @NonNull TextView productName, @NonNull TextView productPrice,
            @NonNull TextView productQuantity, @NonNull TextView productSku) {
        this.rootView = rootView;
        this.complementLabel = complementLabel;
        this.complementList = complementList;
        this.container = container;
        this.headerContainerBottomView = headerContainerBottomView;
        this.imageProduct = imageProduct;
        this.infoContainer = infoContainer;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productQuantity = productQuantity;
        this.productSku = productSku;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowProductFromOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root gets no layout parameters
        // from a container and is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowProductFromOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attach false lets the inflater build layout parameters from
        // the parent, and leaves adding the view to the flag check below.
        View root = inflater.inflate(R.layout.row_product_from_order_detail_info, parent, false);
        // When attachToParent is true, parent must be non-null, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowProductFromOrderDetailInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Children are checked in this order, so if several are missing the exception names
            // the earliest one here, with complementLabel reported before complementList.
            id = R.id.complementLabel;
            TextView complementLabel = ViewBindings.findChildViewById(rootView, id);
            if (complementLabel == null) {
                break missingId;
            }

            id = R.id.complementList;
            RecyclerView complementList = ViewBindings.findChildViewById(rootView, id);
            if (complementList == null) {
                break missingId;
            }

            // The root is used directly with no lookup, so this step can never fail a null check,
            // but the layout's root element must be a ConstraintLayout or the cast throws
            // ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.headerContainerBottomView;
            View headerContainerBottomView = ViewBindings.findChildViewById(rootView, id);
            if (headerContainerBottomView == null) {
                break missingId;
            }

            id = R.id.imageProduct;
            ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
            if (imageProduct == null) {
                break missingId;
            }

            id = R.id.infoContainer;
            // Unlike container, infoContainer is a separate nested ConstraintLayout found among
            // the root's descendants.
            ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.productName;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.productPrice;
            TextView productPrice = ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
                break missingId;
            }

            id = R.id.productQuantity;
            TextView productQuantity = ViewBindings.findChildViewById(rootView, id);
            if (productQuantity == null) {
                break missingId;
            }

            id = R.id.productSku;
            TextView productSku = ViewBindings.findChildViewById(rootView, id);
            if (productSku == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null, so every field of the new
            // binding is set.
            return new RowProductFromOrderDetailInfoBinding((ConstraintLayout) rootView, complementLabel,
                    complementList, container, headerContainerBottomView, imageProduct, infoContainer,
                    productName, productPrice, productQuantity, productSku);
        }
        // Converts the numeric id left by the break into its resource name for the message. For
        // example, a missing productPrice gives a name of the form package:id/productPrice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(HomeMainModule_ContributeInfoBillingAddFragment.A("").concat(missingId));
    }
}
