// Stand-in for an ActivityResultLauncher<Array<String>> of RequestMultiplePermissions: hands the permissions on to it.
package unnamed

import androidx.activity.result.ActivityResultLauncher

class PermissionRequester(private val launcher: ActivityResultLauncher<Array<String>>) {
    fun request(permissions: Array<String>) = launcher.launch(permissions)
}
