// Stand-in for the screens' StateUtils.setFlag (MutableState<Boolean>.value = flag), one member of the StateUtils facade.
@file:JvmMultifileClass
@file:JvmName("StateUtils")

package unnamed

fun setFlag(state: MutableValue<Boolean>, value: Boolean) {
    state.value = value
}
