// Stand-in for the library's error builders: the throwable a failing lambda throws for its argument.
package unnamed;

public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static IllegalStateException create(Object argument) {
        return new IllegalStateException(String.valueOf(argument));
    }
}
