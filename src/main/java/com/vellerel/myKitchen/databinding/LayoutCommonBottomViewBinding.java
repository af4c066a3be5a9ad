/*
 * Holds the views of a bottom layout: a cart quantity text, four LinearLayouts with ids ll_cart,
 * ll_home, ll_my_profile and ll_order_history, and a nav_layout_view LinearLayout, under a
 * ConstraintLayout root. inflate inflates R.layout.layout_common_bottom_view, optionally adds it
 * to a parent, and passes it to bind; bind looks each view up by id in a fixed order and throws on
 * the first miss, so a returned binding has all six views.
 */
package com.vellerel.myKitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellerel.myKitchen.R;

public final class LayoutCommonBottomViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView allCartQuantity;

    @NonNull
    public final LinearLayout llCart;

    @NonNull
    public final LinearLayout llHome;

    @NonNull
    public final LinearLayout llMyProfile;

    @NonNull
    public final LinearLayout llOrderHistory;

    @NonNull
    public final LinearLayout navLayoutView;

    private LayoutCommonBottomViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView allCartQuantity, @NonNull LinearLayout llCart,
            @NonNull LinearLayout llHome, @NonNull LinearLayout llMyProfile,
            @NonNull LinearLayout llOrderHistory, @NonNull LinearLayout navLayoutView) {
        this.rootView = rootView;
        this.allCartQuantity = allCartQuantity;
        this.llCart = llCart;
        this.llHome = llHome;
        this.llMyProfile = llMyProfile;
        this.llOrderHistory = llOrderHistory;
        this.navLayoutView = navLayoutView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonBottomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is left to the addView below so
        // inflate returns the layout's own root.
        View root = inflater.inflate(R.layout.layout_common_bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonBottomViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the field order shown; each one overwrites id, so when ll_home is missing
        // id is R.id.ll_home and the lookups before it have already succeeded.
        missingId: {
            id = R.id.allCartQuantity;
            TextView allCartQuantity = rootView.findViewById(id);
            if (allCartQuantity == null) {
                break missingId;
            }

            id = R.id.ll_cart;
            LinearLayout llCart = rootView.findViewById(id);
            if (llCart == null) {
                break missingId;
            }

            id = R.id.ll_home;
            LinearLayout llHome = rootView.findViewById(id);
            if (llHome == null) {
                break missingId;
            }

            id = R.id.ll_my_profile;
            LinearLayout llMyProfile = rootView.findViewById(id);
            if (llMyProfile == null) {
                break missingId;
            }

            id = R.id.ll_order_history;
            LinearLayout llOrderHistory = rootView.findViewById(id);
            if (llOrderHistory == null) {
                break missingId;
            }

            id = R.id.nav_layout_view;
            LinearLayout navLayoutView = rootView.findViewById(id);
            if (navLayoutView == null) {
                break missingId;
            }

            // All six found; the cast requires the root of this layout to be a ConstraintLayout or
            // it throws ClassCastException.
            return new LayoutCommonBottomViewBinding((ConstraintLayout) rootView, allCartQuantity,
                    llCart, llHome, llMyProfile, llOrderHistory, navLayoutView);
        }
        // Resolves the numeric id to its resource name so the message reads as a name rather than
        // a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
