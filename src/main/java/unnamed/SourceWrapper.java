/*
 * Exposes a SourceState as a ValueSource, reading the state's value afresh on every call.
 */
package unnamed;

public final class SourceWrapper implements ValueSource {

    public final SourceState source;

    public SourceWrapper(SourceState source) {
        this.source = source;
    }

    @Override
    public Object currentValue() {
        return source.getValue();
    }

}
