// Stand-in for the Compose runtime StateRecord.
package unnamed;

public abstract class StateRecord {
}
