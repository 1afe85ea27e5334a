// Stand-in for the kotlinx collector that wraps a downstream collector (FlowCollectLambda variant 0): hands every value on to it.
package unnamed

class SourceCollector(private val downstream: Source) : Source {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
