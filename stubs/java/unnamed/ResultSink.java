// Stand-in for a library callback that receives a result.
package unnamed;

public interface ResultSink {
    void accept(ResultValue result);
}
