/*
 * Holds a category row's two views, an ImageButton button2 and a category name text, under a
 * ConstraintLayout root; inflate inflates the layout and hands it to bind, which resolves both by
 * id or throws naming the first missing id.
 */
package com.vellerel.myKitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellerel.myKitchen.R;

public final class LayoutCategoryMainViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton button2;

    @NonNull
    public final TextView categoryName;

    private LayoutCategoryMainViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton button2, @NonNull TextView categoryName) {
        this.rootView = rootView;
        this.button2 = button2;
        this.categoryName = categoryName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCategoryMainViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCategoryMainViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand returns the row itself
        // rather than the parent, which bind needs as its root.
        View root = inflater.inflate(R.layout.layout_category_main_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCategoryMainViewBinding bind(@NonNull View rootView) {
        int id;
        // Each miss breaks out with id still set, so the message names button2 if neither view
        // exists.
        missingId: {
            id = R.id.button2;
            ImageButton button2 = rootView.findViewById(id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.category_name;
            TextView categoryName = rootView.findViewById(id);
            if (categoryName == null) {
                break missingId;
            }

            // Both views found; the root cast assumes a ConstraintLayout.
            return new LayoutCategoryMainViewBinding((ConstraintLayout) rootView, button2,
                    categoryName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: without category_name in the layout the message ends with that id's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
