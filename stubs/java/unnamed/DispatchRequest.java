// Stand-in for the argument of the no-op lambda ConverterDispatch kind 27 (origin not identified; used here only as a type).
package unnamed;

public interface DispatchRequest {
}
