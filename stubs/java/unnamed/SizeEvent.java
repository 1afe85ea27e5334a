// Stand-in for a Compose size-changed event; the size packs width (high 32 bits) and height (low 32 bits) as float bits.
package unnamed;

public class SizeEvent {
    public long size;
}
