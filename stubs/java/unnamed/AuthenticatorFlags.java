// Stand-in for androidx.biometric's AuthenticatorUtils.isDeviceCredentialAllowed: the DEVICE_CREDENTIAL bit is set.
package unnamed;

import androidx.biometric.BiometricManager;

public final class AuthenticatorFlags {
    private AuthenticatorFlags() {
    }

    public static boolean allowsDeviceCredential(int authenticators) {
        return (authenticators & BiometricManager.Authenticators.DEVICE_CREDENTIAL) != 0;
    }
}
