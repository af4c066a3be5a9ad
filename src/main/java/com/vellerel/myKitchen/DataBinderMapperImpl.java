/*
 * Turns a layout id plus its inflated root view into the matching binding object, checking the
 * root's tag before it builds anything. getDataBinder compares layoutId with six layouts in turn.
 * On a match, checkTag confirms that the root's tag is the expected string and throws if it is
 * not; otherwise a new binding Impl wraps the view. A layout id that matches none of the six gives
 * null, so callers must handle a missing binding.
 */
package com.vellerel.myKitchen;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellerel.myKitchen.databinding.ActivityDeliveryTypeBindingImpl;
import com.vellerel.myKitchen.databinding.FragmentForgetPasswordBottomDialogBindingImpl;
import com.vellerel.myKitchen.databinding.FragmentMenuViewBindingImpl;
import com.vellerel.myKitchen.databinding.FragmentResetPasswordSheetBindingImpl;
import com.vellerel.myKitchen.databinding.LayoutAddressListViewBindingImpl;
import com.vellerel.myKitchen.databinding.LayoutCartItemDataViewBindingImpl;

/**
 * Maps each data-binding layout to its binding class. DataBindingUtil loads this class by name.
 * The root view of each layout carries the tag "layout/NAME_0"; a root without it did not come
 * from that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read once here and then checked by whichever branch matches the layout id.
        Object tag = view.getTag();
        if (layoutId == R.layout.activity_delivery_type) {
            checkTag(tag, "layout/activity_delivery_type_0");
            return new ActivityDeliveryTypeBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_forget_password_bottom_dialog) {
            checkTag(tag, "layout/fragment_forget_password_bottom_dialog_0");
            return new FragmentForgetPasswordBottomDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_menu_view) {
            checkTag(tag, "layout/fragment_menu_view_0");
            return new FragmentMenuViewBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_reset_password_sheet) {
            checkTag(tag, "layout/fragment_reset_password_sheet_0");
            return new FragmentResetPasswordSheetBindingImpl(component, view);
        }
        if (layoutId == R.layout.layout_address_list_view) {
            checkTag(tag, "layout/layout_address_list_view_0");
            return new LayoutAddressListViewBindingImpl(component, view);
        }
        if (layoutId == R.layout.layout_cart_item_data_view) {
            checkTag(tag, "layout/layout_cart_item_data_view_0");
            return new LayoutCartItemDataViewBindingImpl(component, view);
        }
        // Any other layout id ends here without an exception, so a null result means this mapper
        // has no binding class for that layout.
        return null;
    }

    /**
     * The comparison runs as expected.equals(tag), so a null or non-String tag also fails. The
     * message shows what was found instead, for example "Received: null" for an untagged root.
     */
    private static void checkTag(Object tag, String expected) {
        if (!expected.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: "
                    + tag);
        }
    }
}
