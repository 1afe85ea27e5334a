// Stand-in for a Compose composition local key; holds the overscroll configuration local (valuePair).
package unnamed;

public class Key {
    public static final Key valuePair = new Key();
}
