// Stand-in for kotlinx.coroutines' CoroutineScope as renamed in the build, used here only as a type.
package unnamed;

public interface TaskScope {
}
