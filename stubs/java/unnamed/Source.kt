// Stand-in for kotlinx.coroutines.flow.FlowCollector as FlowCollectLambda names it (a type alias, so real flows collect into it).
package unnamed

typealias Source = kotlinx.coroutines.flow.FlowCollector<Any?>
