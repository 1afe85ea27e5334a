package ca.ralvebex.driver

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.ActionDispatcher
import unnamed.AuthCoroutine
import unnamed.AuthManager
import unnamed.BackgroundWorkTask
import unnamed.DeliveryViewModel
import unnamed.PermissionLauncher
import unnamed.SnapshotValue

/**
 * The launcher activity; a FragmentActivity so the biometric prompt can attach to it. Signed out it
 * shows the sign-in screen and stops the position service; signed in, the home screen, while it
 * keeps realtime and the view model's refresh running.
 */
class MainActivity : FragmentActivity(), PermissionLauncher {
    lateinit var viewModel: DeliveryViewModel

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val components = (application as DriverApp).components
        val auth = components.apiClient as AuthManager
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = DeliveryViewModel(components) as T
        }).get(DeliveryViewModel::class.java)
        val scope = viewModel.scope
        scope.launch(block = BackgroundWorkTask(this, this, null, 2) as suspend CoroutineScope.() -> Unit)
        scope.launch {
            auth.state.map { it.isAuthenticated }.distinctUntilChanged().collectLatest { signedIn ->
                val work = if (signedIn) AuthCoroutine(components, viewModel, null, 14) else BackgroundWorkTask(this@MainActivity, SnapshotValue<Any?>(auth.state.value), null, 1)
                coroutineScope { (work as suspend CoroutineScope.() -> Unit).invoke(this) }
            }
        }
        setContent {
            if (auth.state.collectAsState().value.isAuthenticated) {
                // Home screen slot: DeliveryScreens.homeScreen(viewModel, this, composer, 0), brought in by the home-screen work.
            } else {
                SignInScreen(auth, this)
            }
        }
    }

    override fun launch(permission: String) = requestPermissions(arrayOf(permission), 0)

    /** A location grant starts the position service. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        ActionDispatcher(11, this).invoke(permissions.indices.associate { permissions[it] to (grantResults[it] == 0) })
    }
}
