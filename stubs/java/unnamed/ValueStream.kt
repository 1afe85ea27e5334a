// Stand-in for kotlinx.coroutines.flow.Flow as FlowCollectLambda names it (a type alias).
package unnamed

typealias ValueStream = kotlinx.coroutines.flow.Flow<Any?>
