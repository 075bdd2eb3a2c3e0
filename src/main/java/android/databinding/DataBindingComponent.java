package android.databinding;

/**
 * The data binding compiler generates this interface; this project has no binding adapters that
 * need an instance, so it is empty.
 */
public interface DataBindingComponent {
}
