/*
 * Gives typed access to a layout whose root is a ProgressBar. There are no child fields, so the
 * binding holds only that root. inflate builds the view and hands it to bind, which casts it;
 * getRoot returns the same ProgressBar.
 */
package com.vellerel.myKitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellerel.myKitchen.R;

/**
 * View binding for layout_show_progress_bar: a single centred ProgressBar with no ids.
 */
public final class LayoutShowProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private LayoutShowProgressBarBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding wraps this layout's own root; attaching with a null
    // parent throws.
    View root = inflater.inflate(R.layout.layout_show_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowProgressBarBinding bind(@NonNull View rootView) {
    // No id lookup ever touches rootView, so this explicit check is what turns a null into an NPE
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the view is not a ProgressBar.
    return new LayoutShowProgressBarBinding((ProgressBar) rootView);
  }
}
