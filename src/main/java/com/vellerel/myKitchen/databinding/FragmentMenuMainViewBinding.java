/*
 * Gives typed access to the views of the menu layout. The inflate overloads build it from
 * R.layout.fragment_menu_main_view and pass the root to bind. bind requires menu_recyclerview,
 * nav_view, progressBar and progressView_menu, and it throws a NullPointerException naming the
 * first one it does not find.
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

import com.vellerel.myKitchen.R;

public final class FragmentMenuMainViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView menuRecyclerview;

  @NonNull
  public final LayoutCommonBottomViewBinding navView;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final ProgressBar progressViewMenu;

  private FragmentMenuMainViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView menuRecyclerview, @NonNull LayoutCommonBottomViewBinding navView,
      @NonNull FrameLayout progressBar, @NonNull ProgressBar progressViewMenu) {
    this.rootView = rootView;
    this.menuRecyclerview = menuRecyclerview;
    this.navView = navView;
    this.progressBar = progressBar;
    this.progressViewMenu = progressViewMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here; attaching is done below, so bind gets the layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_menu_main_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuMainViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id that was not found, which the error
    // message below uses.
    missingId: {
      id = R.id.menu_recyclerview;
      RecyclerView menuRecyclerview = rootView.findViewById(id);
      if (menuRecyclerview == null) {
        break missingId;
      }

      id = R.id.nav_view;
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      // nav_view is an included layout, so it is wrapped in its own binding before being stored.
      LayoutCommonBottomViewBinding binding_navView = LayoutCommonBottomViewBinding.bind(navView);

      id = R.id.progressBar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressView_menu;
      ProgressBar progressViewMenu = rootView.findViewById(id);
      if (progressViewMenu == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentMenuMainViewBinding((ConstraintLayout) rootView, menuRecyclerview,
          binding_navView, progressBar, progressViewMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
