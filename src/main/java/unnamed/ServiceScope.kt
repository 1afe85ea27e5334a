package unnamed

import kotlinx.coroutines.CoroutineScope

/** The scope every service of AppComponents runs in. */
typealias ServiceScope = CoroutineScope
