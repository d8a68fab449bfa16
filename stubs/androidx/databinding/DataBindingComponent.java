// Small stand-in for the androidx data-binding runtime, written from the project's callers.
package androidx.databinding;

/** Marker for the optional component passed through binding creation; the project defines none. */
public interface DataBindingComponent {
}
