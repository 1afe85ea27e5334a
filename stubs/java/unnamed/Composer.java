// Stand-in for Compose's Composer, used here only as a lambda receiver type.
package unnamed;

public interface Composer {
}
