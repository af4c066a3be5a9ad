// Small working stand-in for androidx data binding's runtime, which no registry serves.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DataBindingUtil {
    /** Needs a public no-argument constructor. */
    private static final String MAPPER_CLASS = "com.vellerel.myKitchen.DataBinderMapperImpl";

    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    @NonNull
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    @NonNull
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        boolean attach = parent != null && attachToParent;
        int childrenBefore = attach ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attach);
        if (attach) {
            // inflate returned the parent; the root is the appended child.
            if (parent.getChildCount() != childrenBefore + 1) {
                // A layout that adds more than one root to the parent throws here, whereas the
                // library binds all the added roots together.
                throw new IllegalStateException("A data-binding layout must have one root view");
            }
            view = parent.getChildAt(childrenBefore);
        }
        return bind(bindingComponent, view, layoutId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(@Nullable Object bindingComponent,
            @NonNull View root, int layoutId) {
        // An existing binding is looked up in the root's plain tag, whereas the library keeps it
        // under a keyed tag id.
        Object tag = root.getTag();
        if (tag instanceof ViewDataBinding) {
            return (T) tag;
        }
        ViewDataBinding binding = getMapper().getDataBinder(
                (DataBindingComponent) bindingComponent, root, layoutId);
        if (binding == null) {
            throw new IllegalArgumentException("No data binding for layout "
                    + root.getResources().getResourceName(layoutId));
        }
        return (T) binding;
    }

    private static synchronized DataBinderMapper getMapper() {
        if (sMapper == null) {
            try {
                sMapper = (DataBinderMapper) Class.forName(MAPPER_CLASS)
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot load " + MAPPER_CLASS, e);
            }
        }
        return sMapper;
    }
}
