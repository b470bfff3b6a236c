package androidx.databinding;

/**
 * The app's binding component. The code sets no binding adapters through a component (no
 * instance methods are called on it), so the interface has no members; the bindings receive
 * DataBindingUtil.getDefaultComponent(), which is null unless one is set.
 */
public interface DataBindingComponent {
}
