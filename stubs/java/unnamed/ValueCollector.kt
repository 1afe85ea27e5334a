// Stand-in for kotlinx.coroutines.flow.FlowCollector<Any?> as renamed in the build (a type alias, so real flows collect into it).
package unnamed

typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
