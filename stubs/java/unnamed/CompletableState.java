// Stand-in for kotlinx.coroutines' JobSupport completion (makeCompletingOnce): complete with a value or an ExceptionalCompletion.
package unnamed;

public interface CompletableState {
    Object complete(Object state);
}
