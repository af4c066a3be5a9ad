/*
 * Binds the form layout's submit text, forgot-password text, message text and nine edit fields
 * into final fields for typed access. It has a single inflate overload, with no parent and no
 * attachment, and that overload feeds bind. bind checks each id in the order the fields are
 * declared and stops at the first absent one, throwing a NullPointerException that names it.
 */
package com.vellerel.myKitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.vellerel.myKitchen.R;

/** View binding for activity_form. */
public final class ActivityFormBinding implements ViewBinding {
  /**
   * Set in bind by casting the root, so the layout's top element must be a LinearLayout; getRoot
   * returns this same object.
   */
  @NonNull private final LinearLayout rootView;
  /**
   * Declared as a TextView rather than a Button, so the layout may place any TextView subclass
   * under this id.
   */
  @NonNull public final TextView btnSubmit;
  @NonNull public final EditText confirmPassword;
  @NonNull public final EditText date;
  @NonNull public final EditText email;
  @NonNull public final TextView forgotPassword;
  @NonNull public final TextView message;
  @NonNull public final EditText name;
  @NonNull public final EditText newPassword;
  @NonNull public final EditText password;
  @NonNull public final EditText persons;
  @NonNull public final EditText phone;
  @NonNull public final EditText time;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ActivityFormBinding(LinearLayout rootView, TextView btnSubmit, EditText confirmPassword, EditText date, EditText email, TextView forgotPassword, TextView message, EditText name, EditText newPassword, EditText password, EditText persons, EditText phone, EditText time) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.confirmPassword = confirmPassword;
    this.date = date;
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.message = message;
    this.name = name;
    this.newPassword = newPassword;
    this.password = password;
    this.persons = persons;
    this.phone = phone;
    this.time = time;
  }

  @Override @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the tree unattached, so the caller must place
    // getRoot() itself.
    return bind(inflater.inflate(R.layout.activity_form, null, false));
  }

  @NonNull public static ActivityFormBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the error message can name it.
    int id;
    // Each null lookup breaks out of this labelled block; the return at its end is reached only
    // when every view was found, which skips the throw.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) break missingId;
      id = R.id.confirmPassword;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) break missingId;
      id = R.id.date;
      EditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) break missingId;
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) break missingId;
      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) break missingId;
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) break missingId;
      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) break missingId;
      id = R.id.newPassword;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) break missingId;
      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) break missingId;
      id = R.id.persons;
      EditText persons = ViewBindings.findChildViewById(rootView, id);
      if (persons == null) break missingId;
      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) break missingId;
      id = R.id.time;
      EditText time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) break missingId;
      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityFormBinding((LinearLayout) rootView, btnSubmit, confirmPassword, date, email, forgotPassword, message, name, newPassword, password, persons, phone, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Ids are checked in field order, so a layout that lacks both date and phone reports only
    // date, for example "Missing required view with ID: com.vellerel.myKitchen:id/date".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
