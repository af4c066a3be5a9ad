// Small working stand-in for androidx data binding's runtime, which no registry serves.
package androidx.databinding;

/**
 * Marker for a binding component. Nothing in this app supplies one, so every binding receives
 * null.
 */
public interface DataBindingComponent {
}
