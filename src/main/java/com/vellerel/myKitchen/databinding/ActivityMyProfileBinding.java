/*
 * Exposes the profile screen's widgets as final, typed fields: the text views for the user's
 * details and actions, plus two included layouts, each wrapped in its own binding. inflate builds
 * the tree and passes the root to bind. bind looks up nine ids beneath the root in a fixed order
 * and binds the toolbar and bottom-bar includes as soon as each is found. The first absent id
 * aborts the whole bind with a NullPointerException naming it, so no partly filled binding is ever
 * returned.
 */
package com.vellerel.myKitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellerel.myKitchen.R;

/**
 * View binding for activity_my_profile: toolbar, name, email and phone, the four profile
 * actions and the bottom navigation bar.
 */
public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changePassword;

  /**
   * A nested binding, so the toolbar's widgets are reached through llToolbar's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding llToolbar;

  @NonNull
  public final TextView logOut;

  /**
   * Bound from the view with id nav_view; its type is a nested binding for the shared bottom view
   * layout, not a navigation widget.
   */
  @NonNull
  public final LayoutCommonBottomViewBinding navView;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileNumber;

  @NonNull
  public final TextView updateUserAddress;

  @NonNull
  public final TextView updateUserDetails;

  /**
   * Private, so every instance comes from bind with all arguments already checked for null.
   */
  private ActivityMyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changePassword, @NonNull LayoutToolbarBinding llToolbar,
      @NonNull TextView logOut, @NonNull LayoutCommonBottomViewBinding navView,
      @NonNull TextView profileEmail, @NonNull TextView profileName,
      @NonNull TextView profileNumber, @NonNull TextView updateUserAddress,
      @NonNull TextView updateUserDetails) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.llToolbar = llToolbar;
    this.logOut = logOut;
    this.navView = navView;
    this.profileEmail = profileEmail;
    this.profileName = profileName;
    this.profileNumber = profileNumber;
    this.updateUserAddress = updateUserAddress;
    this.updateUserDetails = updateUserDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding wraps this layout's own root; attaching with a null
    // parent throws.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    // The root is added after inflation, so the inflater could still build LayoutParams from
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, for the error message after the block.
    int id;
    // The first id not found is the one reported below.
    missingId: {
      // The lookup order fixes which id is reported: with both logOut and profileName missing,
      // only logOut is named.
      id = R.id.changePassword;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }
      // Binding the include right after its null check means a failure in a later lookup discards
      // this nested binding along with the rest.
      LayoutToolbarBinding binding_llToolbar = LayoutToolbarBinding.bind(llToolbar);

      id = R.id.logOut;
      TextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.nav_view;
      // The id nav_view is found as a plain View, then turned into the bottom-view binding below.
      View navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }
      LayoutCommonBottomViewBinding binding_navView = LayoutCommonBottomViewBinding.bind(navView);

      id = R.id.profileEmail;
      TextView profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profileNumber;
      TextView profileNumber = ViewBindings.findChildViewById(rootView, id);
      if (profileNumber == null) {
        break missingId;
      }

      id = R.id.updateUserAddress;
      TextView updateUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (updateUserAddress == null) {
        break missingId;
      }

      id = R.id.updateUserDetails;
      TextView updateUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (updateUserDetails == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityMyProfileBinding((ConstraintLayout) rootView, changePassword,
          binding_llToolbar, logOut, binding_navView, profileEmail, profileName, profileNumber,
          updateUserAddress, updateUserDetails);
    }
    // getResourceName gives the full name, for example
    // "com.vellerel.myKitchen:id/updateUserDetails" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
