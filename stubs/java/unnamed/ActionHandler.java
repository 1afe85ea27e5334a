// Stand-in for a Compose foundation text toolbar callback, numbered by index for one host and request.
package unnamed;

public final class ActionHandler {
    public final ActionHost host;
    public final ActionSpec spec;
    public final int index;

    public ActionHandler(ActionHost host, ActionSpec spec, int index) {
        this.host = host;
        this.spec = spec;
        this.index = index;
    }
}
