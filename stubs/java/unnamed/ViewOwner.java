// Stand-in for Compose UI's TextInputService that an AndroidPlatformTextInputSession (ViewCoroutineScope) belongs to.
package unnamed;

public interface ViewOwner {
}
