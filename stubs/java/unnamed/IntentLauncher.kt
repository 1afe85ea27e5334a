// Stand-in for Compose UI's AndroidUriHandler.openUri: views the address with the activity that handles it.
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentLauncher {
    @JvmStatic
    fun launch(context: Context, uri: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
}
