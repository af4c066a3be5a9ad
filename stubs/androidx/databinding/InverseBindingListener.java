// Small working stand-in for androidx data binding's runtime, which no registry serves.
package androidx.databinding;

/**
 * Told when a view attribute bound two-way has changed, so the binding can write the new value
 * back into the model.
 */
public interface InverseBindingListener {
    void onChange();
}
