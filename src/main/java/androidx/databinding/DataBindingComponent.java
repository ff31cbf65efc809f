package androidx.databinding;

/**
 * Stands for the interface the Android build generates. No module declares an instance
 * BindingAdapter, so it has no getters.
 */
public interface DataBindingComponent {
}
