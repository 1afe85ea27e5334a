package unnamed

/** Which strong biometric the device offers for quick login. */
enum class BiometricType { None, Face, Fingerprint, Generic }
