// Stand-in for androidx.activity.result.ActivityResultLauncher<String> (RequestPermission contract) as renamed in the build.
package unnamed;

public interface PermissionLauncher {
    /** Asks the user for [permission]. */
    void launch(String permission);
}
