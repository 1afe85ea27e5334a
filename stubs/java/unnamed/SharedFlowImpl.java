// Stand-in for kotlinx.coroutines' SharedFlowImpl as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class SharedFlowImpl {
    public SharedFlowImpl(int replay, int bufferCapacity, OverflowStrategy onBufferOverflow) {
    }
}
