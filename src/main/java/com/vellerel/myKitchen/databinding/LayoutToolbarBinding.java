/*
 * Inflates the toolbar layout and resolves its three children into final fields. bind looks the
 * ids up in a fixed order and throws an exception naming the first one that is absent. Screens
 * reach the views through the public fields once inflate or bind returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellerel.myKitchen.R;

/**
 * View binding for layout_toolbar, the screen toolbar included as llToolbar: back arrow, page
 * title and the clear-cart button (gone unless a screen shows it).
 */
public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final ImageView btnCartRemove;

  @NonNull
  public final TextView pageTitle;

  /**
   * Private, and called only from bind once all three lookups have succeeded.
   */
  private LayoutToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrowImage,
      @NonNull ImageView btnCartRemove, @NonNull TextView pageTitle) {
    this.rootView = rootView;
    this.backArrowImage = backArrowImage;
    this.btnCartRemove = btnCartRemove;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding wraps this layout's own root; attaching with a null
    // parent throws.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so the message below names the failing lookup.
    int id;
    // The first id not found is the one reported below.
    missingId: {
      id = R.id.backArrowImage;
      // A null result means no child of rootView has this id, which causes the break.
      ImageView backArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImage == null) {
        break missingId;
      }

      id = R.id.btnCartRemove;
      ImageView btnCartRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnCartRemove == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is some
      // other type.
      return new LayoutToolbarBinding((LinearLayout) rootView, backArrowImage, btnCartRemove,
          pageTitle);
    }
    // For example, if btnCartRemove is missing, id still holds R.id.btnCartRemove, and its full
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
