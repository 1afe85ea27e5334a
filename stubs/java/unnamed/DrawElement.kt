// Stand-in for compose-ui's DrawBehindElement (Modifier.drawBehind) as renamed in the build.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope

@Suppress("UNCHECKED_CAST")
class DrawElement(onDraw: Function1<*, *>) : DelegatingModifier(Modifier.drawBehind(onDraw as DrawScope.() -> Unit))
