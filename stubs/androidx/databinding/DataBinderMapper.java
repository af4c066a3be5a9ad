// Small working stand-in for androidx data binding's runtime, which no registry serves.
package androidx.databinding;

import android.view.View;

/**
 * Creates the binding class that belongs to a layout. The app supplies one subclass, which
 * DataBindingUtil loads by name.
 */
public abstract class DataBinderMapper {
    /**
     * Returns the binding for view, the root of layoutId, or null when layoutId is not a
     * data-binding layout of this app.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}
