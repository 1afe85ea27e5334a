// Stand-in for a library holder of an optional Action.
package unnamed;

public class ActionHolder {
    public Action action;
}
