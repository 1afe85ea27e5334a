// Stand-in for a library lambda owner type, used here only as a constructor parameter type.
package unnamed;

public interface LambdaOwner {
}
