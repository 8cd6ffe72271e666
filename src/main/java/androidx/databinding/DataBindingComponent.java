package androidx.databinding;

/**
 * The component the binding classes accept. The app declares no instance binding adapters, so it
 * has no getters.
 */
public interface DataBindingComponent {
}
