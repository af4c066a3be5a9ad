/*
 * Holds the views of the cart sub-item layout, a RecyclerView and a title under a ConstraintLayout
 * root. inflate inflates the layout, attaches it only if asked, and passes it to bind, which looks
 * up each required view by id and throws a NullPointerException naming the first missing one.
 */
package com.vellerel.myKitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellerel.myKitchen.R;

public final class LayoutCartSubItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView cartSubItemRecyclerView;

    @NonNull
    public final TextView cartSubItemTitle;

    private LayoutCartSubItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView cartSubItemRecyclerView, @NonNull TextView cartSubItemTitle) {
        this.rootView = rootView;
        this.cartSubItemRecyclerView = cartSubItemRecyclerView;
        this.cartSubItemTitle = cartSubItemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCartSubItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCartSubItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for its layout params; attaching is done by hand below, and
        // asking to attach with a null parent throws at addView.
        View root = inflater.inflate(R.layout.layout_cart_sub_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCartSubItemViewBinding bind(@NonNull View rootView) {
        int id;
        // id holds the view id being looked up, so a break leaves it naming the missing view for
        // the message below.
        missingId: {
            id = R.id.cartSubItemRecyclerView;
            RecyclerView cartSubItemRecyclerView = rootView.findViewById(id);
            if (cartSubItemRecyclerView == null) {
                break missingId;
            }

            id = R.id.cartSubItemTitle;
            TextView cartSubItemTitle = rootView.findViewById(id);
            if (cartSubItemTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root throws
            // ClassCastException.
            return new LayoutCartSubItemViewBinding((ConstraintLayout) rootView,
                    cartSubItemRecyclerView, cartSubItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
