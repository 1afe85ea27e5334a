/*
 * Runs one of several small actions chosen by kind, casting receiver and argument to the types
 * that kind expects. Kind 0 forwards a key event. Kind 1 reacts to scroll position changes for
 * accessibility, and kind 2 yields bounds from a provider or from the coordinator's size. Kinds 3
 * to 6 forward an event, resolve a lookup, read a value or invalidate a node. Kind 7 gathers
 * semantics settings across a node chain, and any other kind applies layer settings and updates
 * the coordinator's stored shape and clip. Pairing a kind with other types fails with a
 * ClassCastException.
 */
package unnamed

import android.view.KeyEvent
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

public class DispatchLambda(
    public val receiver: Any?,
    public val kind: Int,
    public val argument: Any?,
) : Lambda<Any?>(0),
    Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    public override operator fun invoke(): Any? {
        when (kind) {
            0 -> return KeyEventTarget.dispatchKey(receiver as KeyEventTarget, argument as KeyEvent)
            1 -> {
                val delegate = argument as AccessibilityDelegate
                val observation = receiver as ScrollObservation
                val horizontalRange = observation.horizontalRange
                val verticalRange = observation.verticalRange
                val oldX = observation.oldXValue
                val oldY = observation.oldYValue
                // Each delta is the range's current value minus the value stored last time, so an
                // old x of 10 and a current x of 25 give dx 15. A missing range or a missing
                // stored value gives 0, so the first observation never counts as a scroll.
                val dx = if (horizontalRange != null && oldX != null) {
                    (horizontalRange.value.invoke() as Number).toFloat() - oldX
                } else {
                    0f
                }
                val dy = if (verticalRange != null && oldY != null) {
                    (verticalRange.value.invoke() as Number).toFloat() - oldY
                } else {
                    0f
                }
                // Nothing below runs unless at least one axis moved.
                if (dx != 0f || dy != 0f) {
                    val key = delegate.toVirtualViewId(observation.semanticsNodeId)

                    // Refresh the screen bounds of the accessibility-focused node.
                    val accessibilityFocused = delegate.currentNodes().get(delegate.accessibilityFocusedId)
                    if (accessibilityFocused != null) {
                        // An IllegalStateException while computing or setting bounds is swallowed,
                        // so a failed refresh does not stop the rest of the update.
                        try {
                            val nodeInfo = delegate.accessibilityFocusedInfo
                            if (nodeInfo != null) {
                                val newBounds = delegate.boundsInScreen(accessibilityFocused)
                                nodeInfo.info.setBoundsInScreen(newBounds)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }

                    // Refresh the screen bounds of the input-focused node.
                    val inputFocused = delegate.currentNodes().get(delegate.inputFocusedId)
                    if (inputFocused != null) {
                        try {
                            val nodeInfo = delegate.inputFocusedInfo
                            if (nodeInfo != null) {
                                val newBounds = delegate.boundsInScreen(inputFocused)
                                nodeInfo.info.setBoundsInScreen(newBounds)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }

                    // Invalidates the host view once, after both focused nodes have had their
                    // bounds refreshed.
                    delegate.view.invalidate()
                    val scrolled = delegate.currentNodes().get(key)
                    if (scrolled != null) {
                        val node = scrolled.node
                        if (node != null) {
                            val layoutElement = node.layoutElement
                            if (layoutElement != null) {
                                // Ranges are recorded under the virtual view id only when the
                                // scrolled node is still present and has a layout element, and
                                // only then is the subtree reported as changed.
                                if (horizontalRange != null) {
                                    delegate.pendingHorizontalScrolls.put(key, horizontalRange)
                                }
                                if (verticalRange != null) {
                                    delegate.pendingVerticalScrolls.put(key, verticalRange)
                                }
                                delegate.notifySubtreeChanged(layoutElement)
                            }
                        }
                    }
                }
                // The stored values are updated whether or not anything moved, so the next call
                // measures from the current positions.
                if (horizontalRange != null) observation.oldXValue = horizontalRange.value.invoke() as Float?
                if (verticalRange != null) observation.oldYValue = verticalRange.value.invoke() as Float?
                return Unit
            }
            2 -> {
                // Non-null bounds from the provider win; otherwise the bounds come from the
                // coordinator.
                val boundsProvider = receiver as Function0<*>?
                if (boundsProvider != null) {
                    val bounds = boundsProvider.invoke() as Bounds?
                    if (bounds != null) {
                        return bounds
                    }
                }
                val coordinator = argument as Coordinator
                var result: Bounds? = null
                // An unattached tail node gives null; an attached one gives bounds at position 0L
                // with the measured size.
                if (coordinator.tailNode().isAttached) {
                    result = BoundsFactory.fromSize(0L, SizeConversions.toSize(coordinator.measuredSize))
                }
                return result
            }
            3 -> {
                (receiver as CallbackOwner).onEvent.invoke(argument as CallbackEvent)
                return Unit
            }
            4 -> {
                (receiver as Ref.ObjectRef<Any?>).element = Lookups.resolve(argument as SourceNode, LookupKey.INSTANCE)
                return Unit
            }
            5 -> {
                (receiver as Ref.ObjectRef<Any?>).element = (argument as ValueSource).currentValue()
                return Unit
            }
            6 -> {
                (receiver as NodeInvalidator).invalidate(argument as ChainNode)
                return Unit
            }
            7 -> {
                val chain = (receiver as UiLayoutNode).chain
                val collectedConfig = argument as Ref.ObjectRef<Any?>
                // Visit every node carrying kind bit 8, descending into delegates.
                if ((chain.tail.childKindSet and 8) != 0) {
                    var currentNode: ChainNode? = chain.head
                    while (currentNode != null) {
                        if ((currentNode.kindSet and 8) != 0) {
                            // Walks this node and its matching delegates depth-first, creating the
                            // stack only when a delegating node has more than one matching
                            // delegate.
                            var nodesAtDepth: ChainNode? = currentNode
                            var tail: NodeStack? = null
                            while (nodesAtDepth != null) {
                                if (nodesAtDepth is SemanticsProvider) {
                                    val semanticsModifier = nodesAtDepth
                                    // A clearing provider starts a fresh config in the shared
                                    // reference, dropping what earlier providers applied.
                                    if (semanticsModifier.clearsDescendants()) {
                                        val config = SemanticsConfig()
                                        collectedConfig.element = config
                                        config.isClearing = true
                                    }
                                    if (semanticsModifier.mergesDescendants()) {
                                        (collectedConfig.element as SemanticsConfig).isMerging = true
                                    }
                                    semanticsModifier.applyTo(collectedConfig.element as SemanticsReceiver)
                                } else if ((nodesAtDepth.kindSet and 8) != 0 && nodesAtDepth is DelegatingElement) {
                                    var delegateNode = nodesAtDepth.firstDelegate
                                    var count = 0
                                    while (delegateNode != null) {
                                        if ((delegateNode.kindSet and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                nodesAtDepth = delegateNode
                                            } else {
                                                if (tail == null) tail = NodeStack(arrayOfNulls<ChainNode>(16))
                                                if (nodesAtDepth != null) {
                                                    tail.add(nodesAtDepth)
                                                    nodesAtDepth = null
                                                }
                                                tail.add(delegateNode)
                                            }
                                        }
                                        delegateNode = delegateNode.nextSibling
                                    }
                                    // With exactly one matching delegate, the loop continues
                                    // without popping; otherwise the next node is popped from the
                                    // stack.
                                    if (count == 1) continue
                                }
                                nodesAtDepth = NodeUtils.pop(tail)
                            }
                        }
                        // Moves on to the next node in the chain through child.
                        currentNode = currentNode.child
                    }
                }
                return Unit
            }
            else -> {
                val configure = receiver as Function1<LayerScope, Any?>
                // The shared layer scope is reused across calls; configure writes shape and clip
                // into it before they are compared with the coordinator's stored values.
                val scope = Coordinator.sharedLayerScope
                configure.invoke(scope)
                val coordinator = argument as Coordinator
                val sameShape = coordinator.lastShape == scope.shape
                val clip = scope.clip
                val hasChanged = coordinator.lastClip != clip
                if (!sameShape || hasChanged) {
                    coordinator.lastShape = scope.shape
                    coordinator.lastClip = clip
                    // A layer update is requested only after the first call, and only when the
                    // clip changed or the shape changed while clipping. For example, a new shape
                    // with clip false and unchanged updates the stored fields but requests
                    // nothing.
                    if (coordinator.shapeInitialized && (hasChanged || clip && !sameShape)) {
                        coordinator.layoutOwner.requestLayerUpdate()
                    }
                }
                // Marks that a first call has happened, so later changes can request updates.
                coordinator.shapeInitialized = true
                // The outline is recomputed on every call, whether or not shape or clip changed.
                scope.outline = scope.shape.createOutline(scope.size, scope.direction, scope.density)
                return Unit
            }
        }
    }
}
