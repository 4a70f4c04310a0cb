// Stand-in for the data binding runtime (com.android.databinding:library): the component type
// handed to bindings. The app declares no instance binding adapters, so it has no members.
package android.databinding;

public interface DataBindingComponent {
}
