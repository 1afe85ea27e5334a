// The app's colors on the home screen and the map (packed Compose colors).
package unnamed

import androidx.compose.ui.graphics.Color

object Palette {
    @JvmField val surfaceCard = Color(0xFFF4F5F7).value.toLong()
    @JvmField val textPrimary = Color(0xFF1B1F24).value.toLong()
    @JvmField val textSecondary = Color(0xFF4A5360).value.toLong()
    @JvmField val textMuted = Color(0xFF7A8491).value.toLong()
    @JvmField val offerColor = Color(0xFF6A4FB6).value.toLong()
    @JvmField val darkSurface = Color(0xFF1F2933).value.toLong()
    @JvmField val chipBackground = Color(0xFFE6E9EE).value.toLong()
    @JvmField val chipText = Color(0xFF4A5360).value.toLong()
    @JvmField val accent = Color(0xFF0B6E4F).value.toLong()
    @JvmField val doneColor = Color(0xFF2E9E5B).value.toLong()
    @JvmField val successColor = Color(0xFF6FD39A).value.toLong()
    @JvmField val linkColor = Color(0xFF8CC8FF).value.toLong()
    @JvmField val warningColor = Color(0xFFB25E00).value.toLong()
    @JvmField val recoveryColor = Color(0xFF8E44AD).value.toLong()

    @JvmStatic
    fun primary() = accent
}
