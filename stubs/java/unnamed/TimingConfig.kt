// Stand-in for kotlinx's StartedWhileSubscribed: the stop timeout (delayMillis) and the replay expiration (durationMillis).
package unnamed

class TimingConfig(@JvmField val delayMillis: Long, @JvmField val durationMillis: Long)
