// Stand-in for Compose's MutableIntState (mutableIntStateOf) as renamed in the build: the real state.
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class IntState(value: Int) : MutableIntState by mutableIntStateOf(value)
