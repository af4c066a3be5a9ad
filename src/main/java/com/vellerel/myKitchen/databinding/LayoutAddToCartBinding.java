/*
 * Wraps the inflated add-to-cart quantity row in typed fields. inflate builds the view tree, then
 * bind looks up each required child by id and stops at the first one that is absent.
 * llQuantityView is the root itself rather than a looked-up child, so that field and getRoot
 * return the same LinearLayout. Callers read the buttons, quantity text and instruction box
 * straight from the public fields once either factory returns.
 */
package com.vellerel.myKitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellerel.myKitchen.R;

/**
 * View binding for layout_add_to_cart, included as llAddCart. Its root is llQuantityView (taken
 * from the root, since the include renames it), which starts gone.
 */
public final class LayoutAddToCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addToCart;

  @NonNull
  public final ImageView btnAddQuantitySubItem;

  @NonNull
  public final ImageView btnRemoveQuantitySubItem;

  @NonNull
  public final LinearLayout llQuantityView;

  @NonNull
  public final TextView quantityTxtSubItem;

  @NonNull
  public final EditText specialInstruction;

  /**
   * Private, and only bind calls it, after every lookup has succeeded, so none of these fields is
   * ever null.
   */
  private LayoutAddToCartBinding(@NonNull LinearLayout rootView, @NonNull Button addToCart,
      @NonNull ImageView btnAddQuantitySubItem, @NonNull ImageView btnRemoveQuantitySubItem,
      @NonNull LinearLayout llQuantityView, @NonNull TextView quantityTxtSubItem,
      @NonNull EditText specialInstruction) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.btnAddQuantitySubItem = btnAddQuantitySubItem;
    this.btnRemoveQuantitySubItem = btnRemoveQuantitySubItem;
    this.llQuantityView = llQuantityView;
    this.quantityTxtSubItem = quantityTxtSubItem;
    this.specialInstruction = specialInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed here, so the root's XML layout params are not turned into params for any
    // parent type.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding wraps this layout's own root; attaching with a null
    // parent throws.
    View root = inflater.inflate(R.layout.layout_add_to_cart, parent, false);
    // addView runs after inflation, so the root joins parent as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks one of the ids fails here as well.
    return bind(root);
  }

  @NonNull
  public static LayoutAddToCartBinding bind(@NonNull View rootView) {
    // Holds the id being checked at each step, so after a break it names the view that was not
    // found.
    int id;
    // The first id not found is the one reported below.
    missingId: {
      id = R.id.addToCart;
      // Yields null when no child of rootView carries the id, and that null triggers the break.
      Button addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.btnAddQuantitySubItem;
      ImageView btnAddQuantitySubItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddQuantitySubItem == null) {
        break missingId;
      }

      id = R.id.btnRemoveQuantitySubItem;
      ImageView btnRemoveQuantitySubItem = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveQuantitySubItem == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout llQuantityView = (LinearLayout) rootView;

      id = R.id.quantityTxtSubItem;
      TextView quantityTxtSubItem = ViewBindings.findChildViewById(rootView, id);
      if (quantityTxtSubItem == null) {
        break missingId;
      }

      id = R.id.specialInstruction;
      EditText specialInstruction = ViewBindings.findChildViewById(rootView, id);
      if (specialInstruction == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The same root view is passed both as rootView
      // and as llQuantityView.
      return new LayoutAddToCartBinding((LinearLayout) rootView, addToCart, btnAddQuantitySubItem,
          btnRemoveQuantitySubItem, llQuantityView, quantityTxtSubItem, specialInstruction);
    }
    // getResourceName turns the int id into its full resource name, for example
    // "com.vellerel.myKitchen:id/addToCart", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
