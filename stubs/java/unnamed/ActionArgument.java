// Stand-in for the argument type of a ScopedAction, used only as a type.
package unnamed;

public interface ActionArgument {
}
