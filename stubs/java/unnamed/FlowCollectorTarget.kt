// Stand-in for kotlinx.coroutines.flow.FlowCollector as renamed in the build.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

typealias FlowCollectorTarget = FlowCollector<Any?>
