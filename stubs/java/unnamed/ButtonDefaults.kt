// Stand-in for material3's ButtonDefaults as renamed in the build: its paddings and buttonColors(containerColor).
package unnamed

import androidx.compose.material3.ButtonDefaults as RealButtonDefaults

object ButtonDefaults {
    @JvmField
    val contentPadding = PaddingSet(RealButtonDefaults.ContentPadding)

    @JvmField
    val textPadding = PaddingSet(RealButtonDefaults.TextButtonContentPadding)

    @JvmStatic
    fun colors(containerColor: Long, composer: UiComposer): ButtonColors {
        val colors = composer.composeValue { RealButtonDefaults.buttonColors(containerColor = colorOf(containerColor)) }
        return ButtonColors(colors.containerColor.value.toLong(), colors.contentColor.value.toLong(),
            colors.disabledContainerColor.value.toLong(), colors.disabledContentColor.value.toLong())
    }
}
