/*
 * Stands in for the DataBindingComponent interface that the data-binding compiler generates for
 * the app. The app declares no instance binding adapters, so the interface has no members.
 */
package androidx.databinding;

/**
 * With no members, any class can implement it without adding code.
 */
public interface DataBindingComponent {
}
