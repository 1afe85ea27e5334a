// Stand-in for Compose animation-core's AnimationVector.copy(): a new vector of the same size and values.
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D

object VectorUtils {
    /**
     * Null or other vector types give null here, whereas the library's copy handles any vector.
     */
    @JvmStatic
    fun copy(vector: AnimationVector?): AnimationVector? = when (vector) {
        is AnimationVector1D -> AnimationVector(vector.value)
        is AnimationVector2D -> AnimationVector(vector.v1, vector.v2)
        is AnimationVector3D -> AnimationVector(vector.v1, vector.v2, vector.v3)
        is AnimationVector4D -> AnimationVector(vector.v1, vector.v2, vector.v3, vector.v4)
        else -> null
    }
}
