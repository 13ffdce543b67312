// Stand-in for the data binding runtime's DataBindingComponent (androidx.databinding:databinding-runtime,
// not served): the component handed to generated bindings; the app declares no adapter instances.
package androidx.databinding;

public interface DataBindingComponent {
}
