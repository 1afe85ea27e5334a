// Stand-in for the holder whose class-init read precedes ConverterDispatch kind 27: the no-op lambda itself.
package unnamed;

public final class DispatchHolder {
    public static final ConverterDispatch dispatcher = new ConverterDispatch(27);

    private DispatchHolder() {
    }
}
