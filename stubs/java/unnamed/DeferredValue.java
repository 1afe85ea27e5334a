// Stand-in for the provider a `{ _ -> provider() }` lambda calls.
package unnamed;

public interface DeferredValue {
    Object invoke();
}
