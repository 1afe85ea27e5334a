// Stand-ins for foundation-layout's row, column and box measure policies as renamed in the build (RowPolicy,
// ColumnPolicy, LayoutPolicy): the real policies that RowSupport, ColumnSupport and BoxSupport hand back.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class RowPolicy(private val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?) = other is RowPolicy && other.real == real

    override fun hashCode() = real.hashCode()
}

class ColumnPolicy(private val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?) = other is ColumnPolicy && other.real == real

    override fun hashCode() = real.hashCode()
}

class LayoutPolicy(private val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?) = other is LayoutPolicy && other.real == real

    override fun hashCode() = real.hashCode()
}
