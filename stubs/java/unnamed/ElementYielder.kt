// Stand-in for the SequenceScope an iterator body yields into.
package unnamed

interface ElementYielder {
    suspend fun yieldElement(element: Any?)
}
