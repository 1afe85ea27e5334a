package ca.ralvebex.driver

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalView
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
import unnamed.DeferredActionRunner
import unnamed.DeliveryScreens
import unnamed.DeliveryViewModel
import unnamed.PermissionLauncher
import unnamed.PermissionRequester
import unnamed.ScreenActions
import unnamed.UiComposer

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
        // The factory is needed because DeliveryViewModel takes components; ViewModelProvider
        // keeps the same instance across configuration changes, so create runs only when none is
        // held yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = DeliveryViewModel(components) as T
        }).get(DeliveryViewModel::class.java)
        val scope = viewModel.scope
        scope.launch(block = BackgroundWorkTask(this, this, null, 2) as suspend CoroutineScope.() -> Unit)
        scope.launch {
            // distinctUntilChanged passes only sign-in and sign-out edges, so other state changes
            // don't restart the work; collectLatest cancels the running side's work when the flag
            // flips.
            auth.state.map { it.isAuthenticated }.distinctUntilChanged().collectLatest { signedIn ->
                val work = if (signedIn) AuthCoroutine(components, viewModel, null, 14) else BackgroundWorkTask(this@MainActivity, mutableStateOf<Any?>(auth.state.value), null, 1)
                // coroutineScope holds collectLatest here until the work and its children finish,
                // so the next flip cancels all of them together.
                coroutineScope { (work as suspend CoroutineScope.() -> Unit).invoke(this) }
            }
        }
        setContent {
            // Each auth state change recomposes this, and the branch swaps the whole screen, so
            // signing out drops the home screen and its effects.
            if (auth.state.collectAsState().value.isAuthenticated) {
                DeliveryScreens.homeScreen(viewModel, this, UiComposer(currentComposer), 0)
                // The screen stays on while the home screen shows.
                val view = LocalView.current
                // Keyed on the view: a new view disposes the old effect and runs it again.
                DisposableEffect(view) { ActionDispatcher(12, view).invoke(this) as DisposableEffectResult }
                LocationRequest(this)
            } else {
                SignInScreen(auth, this)
            }
        }
    }

    /**
     * One permission per call, always with request code 0.
     */
    override fun launch(permission: String) = requestPermissions(arrayOf(permission), 0)
}

/**
 * Asks for the location that the position pings need while it is not held: allowing requests it
 * (DeferredActionRunner kind 12), and a grant starts the position service (ActionDispatcher kind 11);
 * quitting closes the app (kind 13).
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun LocationRequest(activity: MainActivity) {
    val launcher = rememberLauncherForActivityResult(RequestMultiplePermissions(), ActionDispatcher(11, activity) as (Map<String, Boolean>) -> Unit)
    val scope = rememberCoroutineScope()
    // Read once when the composable enters: true only when neither fine nor coarse location is
    // granted, so either one counts as held.
    val visible = remember {
        mutableStateOf<Any?>(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION).none { activity.checkSelfPermission(it) == PERMISSION_GRANTED })
    }
    val request = DeferredActionRunner(PermissionRequester(launcher), 12, visible) as () -> Unit
    // Already held (allowed on an earlier start), the request answers at once and the service starts.
    LaunchedEffect(Unit) { if (visible.value == false) request() }
    // onDismissRequest does nothing, so back or an outside tap cannot close the dialog; only allow
    // or quit leaves it.
    if (visible.value == true) AlertDialog(
        onDismissRequest = {},
        confirmButton = { TextButton(request) { Text(stringResource(R.string.location_allow)) } },
        dismissButton = { TextButton(DeferredActionRunner(ScreenActions(scope, activity), 13, visible) as () -> Unit) { Text(stringResource(R.string.location_quit)) } },
        text = { Text(stringResource(R.string.location_rationale)) },
    )
}
