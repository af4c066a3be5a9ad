/*
 * Holds the six views of a cart sub-item row, the base name and price texts, a quantity text, a
 * quantity LinearLayout and two image views, under a ConstraintLayout root. Either inflate
 * overload ends in bind, which checks the six ids in order and fails on the first one absent from
 * the tree, so a returned binding has every field set.
 */
package com.vellerel.myKitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellerel.myKitchen.R;

public final class LayoutCartSubItemsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnRemoveQuantity;

    @NonNull
    public final ImageView cartAddQuantity;

    @NonNull
    public final LinearLayout llQuantity;

    @NonNull
    public final TextView quantityTxt;

    @NonNull
    public final TextView subItemBaseName;

    @NonNull
    public final TextView subItemBasePrice;

    private LayoutCartSubItemsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnRemoveQuantity, @NonNull ImageView cartAddQuantity,
            @NonNull LinearLayout llQuantity, @NonNull TextView quantityTxt,
            @NonNull TextView subItemBaseName, @NonNull TextView subItemBasePrice) {
        this.rootView = rootView;
        this.btnRemoveQuantity = btnRemoveQuantity;
        this.cartAddQuantity = cartAddQuantity;
        this.llQuantity = llQuantity;
        this.quantityTxt = quantityTxt;
        this.subItemBaseName = subItemBaseName;
        this.subItemBasePrice = subItemBasePrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCartSubItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the row gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCartSubItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the inflater from attaching; the parent still supplies layout params,
        // and addView below attaches only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_cart_sub_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCartSubItemsBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the exception can name the view that was not found.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss: if ll_quantity is absent, the
            // two image views are found, the third lookup breaks out and id still holds
            // R.id.ll_quantity.
            id = R.id.btn_remove_quantity;
            ImageView btnRemoveQuantity = rootView.findViewById(id);
            if (btnRemoveQuantity == null) {
                break missingId;
            }

            id = R.id.cart_add_quantity;
            ImageView cartAddQuantity = rootView.findViewById(id);
            if (cartAddQuantity == null) {
                break missingId;
            }

            id = R.id.ll_quantity;
            LinearLayout llQuantity = rootView.findViewById(id);
            if (llQuantity == null) {
                break missingId;
            }

            id = R.id.quantity_txt;
            TextView quantityTxt = rootView.findViewById(id);
            if (quantityTxt == null) {
                break missingId;
            }

            id = R.id.sub_item_baseName;
            TextView subItemBaseName = rootView.findViewById(id);
            if (subItemBaseName == null) {
                break missingId;
            }

            id = R.id.sub_item_basePrice;
            TextView subItemBasePrice = rootView.findViewById(id);
            if (subItemBasePrice == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast assumes a ConstraintLayout root.
            return new LayoutCartSubItemsBinding((ConstraintLayout) rootView, btnRemoveQuantity,
                    cartAddQuantity, llQuantity, quantityTxt, subItemBaseName, subItemBasePrice);
        }
        // getResourceName gives the full package:type/entry name of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
