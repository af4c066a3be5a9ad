/*
 * Wraps the cart screen's view tree in typed, final fields so callers reach its widgets without
 * looking up ids. An instance comes from inflate, which builds the tree and hands its root to
 * bind, or from calling bind on a tree that already exists. bind looks up each required id beneath
 * the root and wraps the included toolbar in its own binding. On the first id it cannot find, it
 * throws a NullPointerException that names that id.
 */
package com.vellerel.myKitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * View binding for activity_fetch_cart_view: toolbar, cart list, cart-details button, the
 * loading spinner (progressView) and the update overlay (progressBarUpdateQuantity).
 */
public final class ActivityFetchCartViewBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so that getRoot returns the same object the lookups searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCartDetails;

  @NonNull
  public final RecyclerView cartRecyclerView;

  /**
   * A nested binding over the included toolbar rather than a plain view, so the toolbar's own
   * widgets are reached as fields of llToolbar.
   */
  @NonNull
  public final LayoutToolbarBinding llToolbar;

  @NonNull
  public final FrameLayout progressBarUpdateQuantity;

  @NonNull
  public final ProgressBar progressView;

  private ActivityFetchCartViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCartDetails, @NonNull RecyclerView cartRecyclerView,
      @NonNull LayoutToolbarBinding llToolbar, @NonNull FrameLayout progressBarUpdateQuantity,
      @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.btnCartDetails = btnCartDetails;
    this.cartRecyclerView = cartRecyclerView;
    this.llToolbar = llToolbar;
    this.progressBarUpdateQuantity = progressBarUpdateQuantity;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFetchCartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFetchCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding wraps this layout's own root; attaching with a null
    // parent throws.
    View root = inflater.inflate(R.layout.activity_fetch_cart_view, parent, false);
    // The root is added by hand after inflating, so the inflater can still build LayoutParams from
    // parent while root stays this layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFetchCartViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break out of the block reports exactly that id.
    int id;
    // The first id not found is the one reported below.
    missingId: {
      id = R.id.btnCartDetails;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself; a null
      // return means the layout has no view with that id under the root.
      Button btnCartDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnCartDetails == null) {
        break missingId;
      }

      id = R.id.cartRecyclerView;
      RecyclerView cartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerView == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested binding is never handed a null
      // view.
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      id = R.id.progressBarUpdateQuantity;
      FrameLayout progressBarUpdateQuantity = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUpdateQuantity == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityFetchCartViewBinding((ConstraintLayout) rootView, btnCartDetails,
          cartRecyclerView, binding_llToolbar, progressBarUpdateQuantity, progressView);
    }
    // getResourceName returns the full resource name, so a missing spinner is reported as "Missing
    // required view with ID: com.vellerel.myKitchen:id/progressView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
