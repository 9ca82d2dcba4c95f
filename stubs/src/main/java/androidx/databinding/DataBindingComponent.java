// Stand-in for androidx.databinding:databinding-runtime (not served by the registry). The program's
// bindings only pass it along (it declares no instance binding adapters), so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
