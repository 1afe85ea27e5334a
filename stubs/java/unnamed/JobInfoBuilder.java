// Stand-in for a library builder type, used here only as a lambda argument type.
package unnamed;

public interface JobInfoBuilder {
}
