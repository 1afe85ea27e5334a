// Stand-in for Compose runtime's RememberManager an operation reports to (used here only as a type).
package unnamed;

public interface RememberManager {
}
