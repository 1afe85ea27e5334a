// Stand-in for Compose's Animation as a run reads it: its target value.
package unnamed

interface AnimationPlan {
    val target: Any?
}
