// Stand-in for the nullable enum-like value ConverterDispatch kind 19 tests (origin not identified): its ordinal.
package unnamed;

public final class RequestBody {
    public final int index;

    public RequestBody(int index) {
        this.index = index;
    }
}
