// Stand-in for Compose foundation's InteractionSource a ripple listens to (used here only as a type).
package unnamed;

public interface InteractionFeed {
}
