// Stand-in for androidx.biometric's identity-credential wrapper (API 30) as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public final class IdentityCryptoWrapper {
    private IdentityCryptoWrapper() {
    }

    public static BiometricPrompt.CryptoObject wrap(android.security.identity.IdentityCredential credential) {
        return new BiometricPrompt.CryptoObject(credential);
    }
}
