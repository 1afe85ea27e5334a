package unnamed

/** Kotlin callers' copy of the Java AuthUiState: named arguments, the rest kept. */
fun AuthUiState.copy(
    isAuthenticated: Boolean = this.isAuthenticated,
    userId: String = this.userId,
    email: String = this.email,
    userName: String = this.userName,
    role: String = this.role,
    error: String? = this.error,
    hasQuickLogin: Boolean = this.hasQuickLogin,
    biometricType: BiometricType = this.biometricType,
    biometricEnabled: Boolean = this.biometricEnabled,
) = AuthUiState(isAuthenticated, userId, email, userName, role, error, hasQuickLogin, biometricType, biometricEnabled)
