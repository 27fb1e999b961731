// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime, not served by any registry).
package androidx.databinding;

/**
 * Supplies binding-adapter instances to bindings; this app's adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
