/*
 * Gives typed access to the views of the home layout. inflate builds the hierarchy from
 * R.layout.fragment_home_view and passes the root to bind. bind looks up each required id in turn
 * and, once all are found, stores them, with nav_view wrapped in its own
 * LayoutCommonBottomViewBinding. The first id that is not found ends the search and is reported by
 * its resource name in a NullPointerException.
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

import com.vellerel.myKitchen.R;

/**
 * Holds view references only; it sets no data and installs no listeners.
 */
public final class FragmentHomeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appIsMaintenance;

  @NonNull
  public final ImageView btnCollection;

  @NonNull
  public final ImageView btnDelivery;

  @NonNull
  public final ImageView btnDineIn;

  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LayoutCommonBottomViewBinding navView;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private FragmentHomeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appIsMaintenance, @NonNull ImageView btnCollection,
      @NonNull ImageView btnDelivery, @NonNull ImageView btnDineIn,
      @NonNull ConstraintLayout homeLayout, @NonNull ImageView homeLogo,
      @NonNull ImageView imageView, @NonNull ImageView imageView3,
      @NonNull LayoutCommonBottomViewBinding navView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.appIsMaintenance = appIsMaintenance;
    this.btnCollection = btnCollection;
    this.btnDelivery = btnDelivery;
    this.btnDineIn = btnDineIn;
    this.homeLayout = homeLayout;
    this.homeLogo = homeLogo;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.navView = navView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, then adds the view by
    // hand. The parent's layout params still apply, and bind receives the layout's root instead of
    // the parent.
    View root = inflater.inflate(R.layout.fragment_home_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared error path, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.app_is_maintenance;
      ConstraintLayout appIsMaintenance = rootView.findViewById(id);
      if (appIsMaintenance == null) {
        break missingId;
      }

      id = R.id.btn_collection;
      ImageView btnCollection = rootView.findViewById(id);
      if (btnCollection == null) {
        break missingId;
      }

      id = R.id.btn_delivery;
      ImageView btnDelivery = rootView.findViewById(id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btn_dine_in;
      ImageView btnDineIn = rootView.findViewById(id);
      if (btnDineIn == null) {
        break missingId;
      }

      id = R.id.home_layout;
      ConstraintLayout homeLayout = rootView.findViewById(id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.home_logo;
      ImageView homeLogo = rootView.findViewById(id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.nav_view;
      View navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }
      // nav_view is an included layout, so it is held as a nested binding and not as a plain View.
      LayoutCommonBottomViewBinding binding_navView = LayoutCommonBottomViewBinding.bind(navView);

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentHomeViewBinding((ConstraintLayout) rootView, appIsMaintenance,
          btnCollection, btnDelivery, btnDineIn, homeLayout, homeLogo, imageView, imageView3,
          binding_navView, textView2);
    }
    // Example: if btn_delivery is missing, id still holds R.id.btn_delivery, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
