// Stand-in for Compose's ColorProducer: the ripple colour as a packed Color.
package unnamed;

public interface ColorSupplier {
    long produce();
}
