// Stand-in for a library preference store type, used here only as a lambda argument type.
package unnamed;

public interface PreferenceStore {
}
