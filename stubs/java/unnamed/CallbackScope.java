// Stand-in for the scope a Compose Modifier.Node callback receives: used as a type only.
package unnamed;

public interface CallbackScope {
}
