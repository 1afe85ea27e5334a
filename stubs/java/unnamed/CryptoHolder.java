// Stand-in for androidx.biometric's CryptoObject as renamed in the build; only the members the unreached library code of DeliveryScreens names.
package unnamed;

public final class CryptoHolder {
    public Object cipher;
    public Object signature;
    public Object mac;
    public Object identityCredential;
}
