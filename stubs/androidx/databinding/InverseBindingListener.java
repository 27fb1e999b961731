// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime, not served by any registry).
package androidx.databinding;

/**
 * Told when a two-way bound view attribute changed, so the binding can write it back.
 */
public interface InverseBindingListener {
    void onChange();
}
