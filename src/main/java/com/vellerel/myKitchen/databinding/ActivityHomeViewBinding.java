/*
 * Gives the home screen typed access to its drawer, navigation panel, login/logout button,
 * fragment container and included toolbar. inflate builds the tree and passes its root to bind.
 * bind looks up each child id beneath the root and takes the drawer from the root itself. It wraps
 * the toolbar include in its own binding and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.vellerel.myKitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.vellerel.myKitchen.R;

/**
 * View binding for activity_home_view: the drawer (root), its navigation view with the
 * login/logout button, the included home toolbar and the fragment container.
 */
public final class ActivityHomeViewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnLoginLogout;

  /**
   * The same object as rootView, exposed under the layout's id name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LayoutHomeToolbarBinding toolbarInclude;

  private ActivityHomeViewBinding(@NonNull DrawerLayout rootView, @NonNull Button btnLoginLogout,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull NavigationView navView, @NonNull LayoutHomeToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.btnLoginLogout = btnLoginLogout;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.navView = navView;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding wraps this layout's own root; attaching with a null
    // parent throws.
    View root = inflater.inflate(R.layout.activity_home_view, parent, false);
    // Attaching by hand after inflating lets the inflater build LayoutParams from parent while
    // root stays the drawer.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeViewBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the failure message names it.
    int id;
    // The first id not found is the one reported below.
    missingId: {
      id = R.id.btn_login_logout;
      Button btnLoginLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginLogout == null) {
        break missingId;
      }

      // The drawer is the root itself, and findChildViewById searches only beneath the root, so
      // the drawer is cast here instead of looked up; no null check is needed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      // Found as a plain View first, because the include is represented by its own binding type
      // rather than a widget class.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Built only after the null check above, so LayoutHomeToolbarBinding.bind always receives
      // the included root.
      LayoutHomeToolbarBinding binding_toolbarInclude =
          LayoutHomeToolbarBinding.bind(toolbarInclude);

      // The root is cast to DrawerLayout for both rootView and drawerLayout; a layout with any
      // other top element throws ClassCastException at the earlier cast.
      return new ActivityHomeViewBinding((DrawerLayout) rootView, btnLoginLogout, drawerLayout,
          fragmentContainer, navView, binding_toolbarInclude);
    }
    // Example: if the include were absent, every earlier lookup succeeds and the message ends with
    // "id/toolbarInclude".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
