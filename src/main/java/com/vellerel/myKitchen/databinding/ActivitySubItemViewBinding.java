/*
 * Gives the sub-item screen typed access to its options list and progress widgets, and to two
 * included layouts, the add-to-cart bar and the toolbar, each bound as its own nested binding.
 * inflate builds the tree and passes its root to bind. bind looks up five ids beneath the root in
 * a fixed order, wrapping each include once it is found. It throws a NullPointerException naming
 * the first id that is absent.
 */
package com.vellerel.myKitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellerel.myKitchen.R;

/**
 * View binding for activity_sub_item_view: toolbar, options list, add-to-cart bar, the loading
 * spinner (progressView) and the add-to-cart overlay (progressBar).
 */
public final class ActivitySubItemViewBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the layout id's spelling, capital S included, so any rename must change the id
   * too.
   */
  @NonNull
  public final RecyclerView SubItemRecyclerview;

  /**
   * A nested binding, so the add-to-cart bar's own widgets are reached through llAddCart's fields.
   */
  @NonNull
  public final LayoutAddToCartBinding llAddCart;

  @NonNull
  public final LayoutToolbarBinding llToolbar;

  /**
   * Despite its name this is a FrameLayout, while the ProgressBar widget is progressView.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final ProgressBar progressView;

  private ActivitySubItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView SubItemRecyclerview, @NonNull LayoutAddToCartBinding llAddCart,
      @NonNull LayoutToolbarBinding llToolbar, @NonNull FrameLayout progressBar,
      @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.SubItemRecyclerview = SubItemRecyclerview;
    this.llAddCart = llAddCart;
    this.llToolbar = llToolbar;
    this.progressBar = progressBar;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding wraps this layout's own root; attaching with a null
    // parent throws.
    View root = inflater.inflate(R.layout.activity_sub_item_view, parent, false);
    // The root is attached by hand after inflating, so LayoutParams still come from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubItemViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error after the block names the failing id.
    int id;
    // The first id not found is the one reported below.
    missingId: {
      id = R.id.SubItemRecyclerview;
      RecyclerView SubItemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (SubItemRecyclerview == null) {
        break missingId;
      }

      id = R.id.llAddCart;
      View llAddCart = ViewBindings.findChildViewById(rootView, id);
      if (llAddCart == null) {
        break missingId;
      }
      // Built only after the null check, so LayoutAddToCartBinding.bind never receives null.
      LayoutAddToCartBinding binding_llAddCart = LayoutAddToCartBinding.bind(llAddCart);

      id = R.id.llToolbar;
      View llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      id = R.id.progressBar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivitySubItemViewBinding((ConstraintLayout) rootView, SubItemRecyclerview,
          binding_llAddCart, binding_llToolbar, progressBar, progressView);
    }
    // Lookup order decides the report: with both progressBar and progressView missing, the message
    // names "id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
