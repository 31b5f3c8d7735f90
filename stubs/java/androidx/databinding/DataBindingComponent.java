// Stand-in for the data-binding runtime: the app declares no binding adapters, so the component is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
