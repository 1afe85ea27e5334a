// Stand-in for Compose runtime's Applier/SlotWriter an operation runs against (used here only as a type).
package unnamed;

public interface StateFrame {
}
