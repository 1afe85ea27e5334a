// Stand-in for the exception a throwing Compose lambda raises (MultiConverter kind 7).
package unnamed;

public final class ConversionException extends IllegalStateException {
    public ConversionException(int code) {
        super("conversion " + code);
    }
}
