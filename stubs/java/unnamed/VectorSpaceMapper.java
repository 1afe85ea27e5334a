// Stand-in for the packed-vector mapper a transform lambda uses (origin not identified): maps a packed vector from its source space
// to its target space.
package unnamed;

public abstract class VectorSpaceMapper {
    public Object sourceSpace;
    public Object targetSpace;

    public abstract long mapVector(Object sourceSpace, long vector, Object targetSpace);
}
