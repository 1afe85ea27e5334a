// Stand-in for androidx.lifecycle.LiveData as its observer wrappers use it: removeObserver.
package unnamed;

public interface ObservableData {
    void removeObserver(ValueObserver observer);
}
