// Small working stand-in for androidx data binding's runtime, which no registry serves.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** Null when layoutId is not one of the app's data-binding layouts. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}
