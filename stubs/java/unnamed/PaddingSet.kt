// Stand-in for foundation-layout's PaddingValuesImpl as renamed in the build.
package unnamed

import androidx.compose.foundation.layout.PaddingValues

class PaddingSet(real: PaddingValues) : InnerPadding(real)
