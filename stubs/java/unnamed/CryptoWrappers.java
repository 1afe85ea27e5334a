// Stand-in for androidx.biometric's CryptoObjectUtils wrappers as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public final class CryptoWrappers {
    private CryptoWrappers() {
    }

    public static BiometricPrompt.CryptoObject wrapCipher(javax.crypto.Cipher cipher) {
        return new BiometricPrompt.CryptoObject(cipher);
    }

    public static BiometricPrompt.CryptoObject wrapSignature(java.security.Signature signature) {
        return new BiometricPrompt.CryptoObject(signature);
    }

    public static BiometricPrompt.CryptoObject wrapMac(javax.crypto.Mac mac) {
        return new BiometricPrompt.CryptoObject(mac);
    }
}
