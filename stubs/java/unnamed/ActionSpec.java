// Stand-in for the Compose foundation text toolbar request.
package unnamed;

public interface ActionSpec {
}
