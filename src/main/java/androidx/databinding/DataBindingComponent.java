package androidx.databinding;

/**
 * The app's binding component; no layout uses binding adapters that need one (normally generated).
 */
public interface DataBindingComponent {
}
