// Stand-in for a library callback type, used here only as a lambda argument type.
package unnamed;

public interface EventCallback {
}
