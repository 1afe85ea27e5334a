package ca.ralvebex.driver

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppComponents
import unnamed.AuthManager

/** The application: builds the app's services once, then restores the stored session. */
class DriverApp : Application() {
    lateinit var components: AppComponents

    override fun onCreate() {
        super.onCreate()
        // Built before the launch below, which reads scope and apiClient from it; activities and
        // the service read components after this.
        components = AppComponents(this)
        (components.scope as CoroutineScope).launch { (components.apiClient as AuthManager).restoreSession() }
    }
}
