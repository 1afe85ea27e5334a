/*
 * Maps each float to itself, so NaN and infinities pass through.
 */
package unnamed;

public final class IdentityFloatMapper implements FloatMapper {
    @Override
    public final float map(float value) {
        return value;
    }
}
