// Stand-in for Compose UI's DialogProperties as renamed in the build: the real properties.
package unnamed

import androidx.compose.ui.window.DialogProperties

class DialogOptions(@JvmField val real: DialogProperties)
