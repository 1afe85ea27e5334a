package unnamed

/**
 * Variant 0 wraps the source in a SourceCollector; any other value collects into the source
 * directly.
 */
suspend fun collectFlow(variant: Int, source: Source, flow: ValueStream) {
    if (variant == 0) {
        flow.collect(SourceCollector(source))
    } else {
        flow.collect(source)
    }
}
