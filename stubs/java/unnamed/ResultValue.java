// Stand-in for the kotlin.Result box a library callback receives.
package unnamed;

public interface ResultValue {
}
