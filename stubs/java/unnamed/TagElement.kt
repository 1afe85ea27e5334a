// Stand-in for compose-ui's TestTagElement (Modifier.testTag) as renamed in the build.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

class TagElement(tag: String) : DelegatingModifier(Modifier.testTag(tag))
