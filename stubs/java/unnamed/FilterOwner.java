// Stand-in for the owner of an optional item filter (origin not identified).
package unnamed;

public final class FilterOwner {
    public ItemFilter filter;
}
