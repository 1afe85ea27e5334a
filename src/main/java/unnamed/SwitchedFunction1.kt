/*
 * A single Function1 class whose kind selects its behaviour, shared as one companion instance per
 * kind. Kinds 0 to 4 act on an ObservedNode only while isValid() is true. Kind 6 refreshes an
 * OwnerView only while it is attached to a window. Kinds 8 and 9 read a KeyedEntry's key or its
 * holder's current value, and several other kinds only cast their argument and return Unit.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class SwitchedFunction1(`arity`: Int, @JvmField public val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
  /**
   * Uses kind 14, which has no case of its own and falls into the else branch: the argument is
   * cast to ObservedValue and the result is true.
   */
  public constructor(ref: Ref.ObjectRef<*>?) : this(arity = 1, kind = 14)

  public override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      val node = p1 as ObservedNode
      // Nodes that are no longer valid are skipped rather than marked.
      if (node.isValid()) node.markDirty(false)
      Unit
    }
    1 -> {
      val node = p1 as ObservedNode
      if (node.isValid()) node.markDirty(false)
      Unit
    }
    2 -> {
      val node = p1 as ObservedNode
      if (node.isValid()) ObservedNode.markLayoutDirty(node, false, 7)
      Unit
    }
    3 -> {
      val node = p1 as ObservedNode
      if (node.isValid()) ObservedNode.markPlacementDirty(node, false, 7)
      Unit
    }
    4 -> {
      val node = p1 as ObservedNode
      if (node.isValid()) node.invalidateLayer()
      Unit
    }
    5 -> {
      val scope = p1 as ObservedScope
      Unit
    }
    6 -> {
      val view = p1 as OwnerView
      if (view.isAttachedToWindow()) view.refresh()
      Unit
    }
    7 -> {
      val modifier = p1 as ObservedModifier
      Unit
    }
    // Kinds 8 and 9 return the entry's data instead of Unit.
    8 -> (p1 as KeyedEntry).key
    9 -> (p1 as KeyedEntry).holder.current()
    10 -> {
      val list = p1 as List<*>
      Unit
    }
    11 -> {
      val value = (p1 as IntBox).value
      Unit
    }
    12 -> {
      val list = p1 as List<*>
      Unit
    }
    13 -> {
      val value = (p1 as IntBox).value
      Unit
    }
    else -> {
      val observed = p1 as ObservedValue
      true
    }
  }

  /**
   * An instance carries no state apart from kind, so one shared object per kind is enough.
   */
  public companion object {
    @JvmField
    public val markDirty: SwitchedFunction1 = SwitchedFunction1(arity = 1, kind = 0)

    @JvmField
    public val markDirtyAlt: SwitchedFunction1 = SwitchedFunction1(arity = 1, kind = 1)

    @JvmField
    public val markLayoutDirty: SwitchedFunction1 = SwitchedFunction1(arity = 1, kind = 2)

    @JvmField
    public val markPlacementDirty: SwitchedFunction1 = SwitchedFunction1(arity = 1, kind = 3)

    @JvmField
    public val invalidateLayer: SwitchedFunction1 = SwitchedFunction1(arity = 1, kind = 4)

    @JvmField
    public val ignoreScope: SwitchedFunction1 = SwitchedFunction1(arity = 1, kind = 5)

    @JvmField
    public val refreshView: SwitchedFunction1 = SwitchedFunction1(arity = 1, kind = 6)

    @JvmField
    public val ignoreModifier: SwitchedFunction1 = SwitchedFunction1(arity = 1, kind = 7)

    @JvmField
    public val entryKey: SwitchedFunction1 = SwitchedFunction1(arity = 1, kind = 8)

    @JvmField
    public val entryValue: SwitchedFunction1 = SwitchedFunction1(arity = 1, kind = 9)

    @JvmField
    public val ignoreList: SwitchedFunction1 = SwitchedFunction1(arity = 1, kind = 10)

    @JvmField
    public val ignoreInt: SwitchedFunction1 = SwitchedFunction1(arity = 1, kind = 11)

    @JvmField
    public val ignoreListAlt: SwitchedFunction1 = SwitchedFunction1(arity = 1, kind = 12)

    @JvmField
    public val ignoreIntAlt: SwitchedFunction1 = SwitchedFunction1(arity = 1, kind = 13)
  }
}
