/*
 * Holds typed references to activity_address's root LinearLayout, its address FrameLayout and the
 * toolbar include, which is kept as its own LayoutToolbarBinding. Each inflate overload inflates
 * through the three-argument form, which adds the root to the parent only when asked, and then
 * hands the root to bind. bind checks the required children in order inside a labelled block. The
 * first one that is absent ends the block, and its resource name goes into the
 * NullPointerException.
 */
package com.vellerel.myKitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellerel.myKitchen.R;

/**
 * View binding for activity_address: toolbar and the address fragment container.
 */
public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addressContainer;

  @NonNull
  public final LayoutToolbarBinding llToolbar;

  private ActivityAddressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addressContainer, @NonNull LayoutToolbarBinding llToolbar) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.llToolbar = llToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached, so the caller must add getRoot() to a window or
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding wraps this layout's own root; attaching with a null
    // parent throws.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    int id;
    // The first id not found is the one reported below.
    missingId: {
      id = R.id.address_container;
      FrameLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }
      // The included toolbar is wrapped in its own binding, so its children are reached as
      // llToolbar.someView rather than as fields here.
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityAddressBinding((LinearLayout) rootView, addressContainer,
          binding_llToolbar);
    }
    // getResourceName turns the int id into its readable "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
