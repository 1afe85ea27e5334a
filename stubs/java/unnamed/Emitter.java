// Stand-in for Compose UI's PlatformTextInputMethodRequest, started by ViewCoroutineScope.emit.
package unnamed;

public interface Emitter {
}
