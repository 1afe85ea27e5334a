// Stand-in for Compose's ContentDrawScope as a node's draw code reads it: its canvas draw scope, size (packed floats), draw context
// (canvas) and layout direction.
package unnamed

interface DrawingScope {
    val canvasScope: CanvasDrawScope
    val layoutDirection: Any?
    val size: Long
    val drawContext: Context

    interface Context {
        val canvas: CanvasHandle
    }
}
