// Stand-in for the boxed kotlin.Result as renamed in the build: holds a value or a FailureValue.
package unnamed;

public final class ResultValue {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value instanceof FailureValue ? value.toString() : "Success(" + value + ")";
    }
}
