// Stand-in for foundation-layout's PaddingValues as renamed in the build.
package unnamed

import androidx.compose.foundation.layout.PaddingValues

open class InnerPadding(@JvmField val real: PaddingValues)
