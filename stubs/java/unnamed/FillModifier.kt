// Stand-in for foundation-layout's FillElement (fillMaxWidth / fillMaxSize) as renamed in the build.
package unnamed

import androidx.compose.ui.Modifier

class FillModifier(real: Modifier) : DelegatingModifier(real)
