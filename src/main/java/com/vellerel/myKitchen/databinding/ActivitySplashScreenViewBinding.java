/*
 * Binds the splash layout's app-name text and logo image into final fields. inflate builds the
 * tree and hands it to bind. bind looks up both ids beneath the root and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.vellerel.myKitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellerel.myKitchen.R;

/**
 * View binding for activity_splash_screen_view: the logo and the app name.
 */
public final class ActivitySplashScreenViewBinding implements ViewBinding {
  /**
   * The root from bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView splashAppName;

  @NonNull
  public final ImageView splashLogo;

  private ActivitySplashScreenViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView splashAppName, @NonNull ImageView splashLogo) {
    this.rootView = rootView;
    this.splashAppName = splashAppName;
    this.splashLogo = splashLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding wraps this layout's own root; attaching with a null
    // parent throws.
    View root = inflater.inflate(R.layout.activity_splash_screen_view, parent, false);
    // Adding the root after inflation keeps it as the layout's own top view, while the inflater
    // still gets LayoutParams from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenViewBinding bind(@NonNull View rootView) {
    // The id being checked; it stays set when a break leaves the block.
    int id;
    // The first id not found is the one reported below.
    missingId: {
      // The app name is checked before the logo, so a layout missing both reports splashAppName.
      id = R.id.splashAppName;
      TextView splashAppName = ViewBindings.findChildViewById(rootView, id);
      if (splashAppName == null) {
        break missingId;
      }

      id = R.id.splashLogo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySplashScreenViewBinding((ConstraintLayout) rootView, splashAppName,
          splashLogo);
    }
    // For example, a missing logo yields "Missing required view with ID:
    // com.vellerel.myKitchen:id/splashLogo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
