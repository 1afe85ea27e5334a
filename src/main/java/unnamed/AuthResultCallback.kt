package unnamed

import androidx.biometric.BiometricPrompt

/**
 * The biometric prompt's callback: it resumes the waiting prompt call with the
 * [BiometricPrompt.AuthenticationResult] on success, and with null on an error or a cancel.
 * A single failed attempt leaves the prompt open, so it resumes nothing.
 */
class AuthResultCallback(private val continuation: CancellableSuspension) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        if (continuation.isActive) continuation.resumeWith(Result.success(result))
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        if (continuation.isActive) continuation.resumeWith(Result.success(null))
    }
}
