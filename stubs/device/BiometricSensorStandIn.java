// Stand-in for the device's biometric sensor under Robolectric: the framework prompt waits until a
// test passes or cancels it and, as a device does, hands back the CryptoObject it was given
// (Robolectric's own shadow drops it). Tests install it with @Config(shadows = ...).
package device;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = BiometricPrompt.class, minSdk = 28, isInAndroidSdk = false)
public class BiometricSensorStandIn {
    private static BiometricPrompt.CryptoObject crypto;
    private static Executor executor;
    private static BiometricPrompt.AuthenticationCallback callback;

    /**
     * The CancellationSignal is ignored: cancelling it leaves the prompt showing, unlike Android,
     * which dismisses it.
     */
    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
                                BiometricPrompt.AuthenticationCallback callback) {
        BiometricSensorStandIn.crypto = crypto;
        BiometricSensorStandIn.executor = executor;
        BiometricSensorStandIn.callback = callback;
    }

    @Implementation
    protected void authenticate(CancellationSignal cancel, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        authenticate(null, cancel, executor, callback);
    }

    public static boolean isShowing() {
        return callback != null;
    }

    /** A recognised finger or face: the prompt succeeds with its CryptoObject. */
    public static void pass() {
        BiometricPrompt.AuthenticationCallback current = callback;
        BiometricPrompt.AuthenticationResult result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult.class,
                ClassParameter.from(BiometricPrompt.CryptoObject.class, crypto), ClassParameter.from(int.class, 2));
        callback = null;
        executor.execute(() -> current.onAuthenticationSucceeded(result));
    }

    /** The user dismisses the prompt. */
    public static void cancel() {
        BiometricPrompt.AuthenticationCallback current = callback;
        callback = null;
        executor.execute(() -> current.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancelled"));
    }
}
