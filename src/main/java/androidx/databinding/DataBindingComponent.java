package androidx.databinding;

/**
 * The component the committed binding classes take. The data binding compiler normally generates
 * it with one getter per class holding instance binding adapters; the app has none, so it has no
 * members.
 */
public interface DataBindingComponent {
}
