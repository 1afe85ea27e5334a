// Stand-in for androidx.biometric.BiometricViewModel as renamed in the build (the prompt's view model kept in the activity).
package unnamed

typealias BiometricState = androidx.biometric.BiometricViewModel
