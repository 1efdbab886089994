package androidx.databinding;

/**
 * The app's binding component. Its layouts use no instance binding adapters, so it declares no
 * getters; DataBindingUtil's default component stays null.
 */
public interface DataBindingComponent {
}
