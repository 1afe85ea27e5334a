// Stand-in for Compose's ContentDrawScope as a node's draw code reads it: its canvas draw scope (size) and layout direction.
package unnamed

interface DrawingScope {
    val canvasScope: CanvasDrawScope
    val layoutDirection: Any?
}
