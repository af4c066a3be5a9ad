/*
 * Declares the views and the one bindable variable, a CategoryExpandableListAdapter, for
 * R.layout.fragment_menu_view, and leaves the variable's setter to a subclass. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or bind with this layout id. They
 * use the default binding component when none is given, and they return the result as this type.
 */
package com.vellerel.myKitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellerel.myKitchen.R;
import com.vellerel.myKitchen.adapter.CategoryExpandableListAdapter;

public abstract class FragmentMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView menuRecyclerview;

  @NonNull
  public final LayoutCommonBottomViewBinding navView;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final ProgressBar progressViewMenu;

  /**
   * Set only through setExpandableListAdapter; it is null until that is called.
   */
  @Bindable
  protected CategoryExpandableListAdapter mExpandableListAdapter;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is passed on
   * unchanged to ViewDataBinding.
   */
  protected FragmentMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView menuRecyclerview, LayoutCommonBottomViewBinding navView,
      FrameLayout progressBar, ProgressBar progressViewMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuRecyclerview = menuRecyclerview;
    this.navView = navView;
    this.progressBar = progressBar;
    this.progressViewMenu = progressViewMenu;
  }

  /**
   * In FragmentMenuViewBindingImpl this stores the adapter and schedules a rebind that hands the
   * adapter to menuRecyclerview.
   */
  public abstract void setExpandableListAdapter(
      @Nullable CategoryExpandableListAdapter expandableListAdapter);

  @Nullable
  public CategoryExpandableListAdapter getExpandableListAdapter() {
    // Returns the stored adapter as it is, or null if none has been set.
    return mExpandableListAdapter;
  }

  @NonNull
  public static FragmentMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding class that comes back depends on the layout id, so the result is typed here by
    // the generic argument.
    return ViewDataBinding.<FragmentMenuViewBinding>inflateInternal(inflater, R.layout.fragment_menu_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuViewBinding>inflateInternal(inflater, R.layout.fragment_menu_view, null, false, component);
  }

  @NonNull
  public static FragmentMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this view belongs to
    // R.layout.fragment_menu_view.
    return (FragmentMenuViewBinding)bind(component, view, R.layout.fragment_menu_view);
  }
}
