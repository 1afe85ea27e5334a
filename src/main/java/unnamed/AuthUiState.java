/*
 * Holds an immutable snapshot of the authentication screen's state, with value equality over all
 * nine fields. copy builds a new snapshot from an old one, using a bit mask to choose, field by
 * field, whether to keep the old value or take the given one. equals, hashCode and toString each
 * walk the fields in the same order as the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AuthUiState {
    public final boolean hasQuickLogin;
    public final BiometricType biometricType;
    public final String role;
    public final String userName;
    public final String userId;
    public final boolean isAuthenticated;
    public final String error;
    public final boolean biometricEnabled;
    public final String email;

    public AuthUiState(boolean isAuthenticated, String userId, String email, String userName, String role, String error, boolean hasQuickLogin, BiometricType biometricType, boolean biometricEnabled) {
        // biometricType must not be null, because getClass throws on null. equals and hashCode
        // also dereference userId, email, userName and role without checks, so those four must be
        // non-null too, while error alone may be null.
        biometricType.getClass();
        this.isAuthenticated = isAuthenticated;
        this.userId = userId;
        this.email = email;
        this.userName = userName;
        this.role = role;
        this.error = error;
        this.hasQuickLogin = hasQuickLogin;
        this.biometricType = biometricType;
        this.biometricEnabled = biometricEnabled;
    }

    // Each set bit of mask keeps the matching value from state instead of the given one.
    public static AuthUiState copy(AuthUiState state, boolean isAuthenticated, String userId, String email, String userName, String role, String error, boolean hasQuickLogin, BiometricType biometricType, boolean biometricEnabled, int mask) {
        // Bit order follows the parameters: 1 isAuthenticated, 2 userId, 4 email, 8 userName, 0x10
        // role, 0x20 error, 0x40 hasQuickLogin, 0x80 biometricType, 0x100 biometricEnabled. For
        // example, mask 0x1DF sets every bit except 0x20, so only error is taken from the
        // arguments. Mask 0x1FF yields a copy equal to state.
        boolean newIsAuthenticated = (mask & 1) != 0 ? state.isAuthenticated : isAuthenticated;
        String newUserId = (mask & 2) != 0 ? state.userId : userId;
        String newEmail = (mask & 4) != 0 ? state.email : email;
        String newUserName = (mask & 8) != 0 ? state.userName : userName;
        String newRole = (mask & 0x10) != 0 ? state.role : role;
        String newError = (mask & 0x20) != 0 ? state.error : error;
        boolean newHasQuickLogin = (mask & 0x40) != 0 ? state.hasQuickLogin : hasQuickLogin;
        BiometricType newBiometricType;
        if ((mask & 0x80) != 0) {
            newBiometricType = state.biometricType;
        } else {
            newBiometricType = biometricType;
        }
        boolean newBiometricEnabled = (mask & 0x100) != 0 ? state.biometricEnabled : biometricEnabled;
        state.getClass();
        // The chosen biometric type is checked here, because the given one may be null when bit
        // 0x80 keeps the old value.
        newBiometricType.getClass();
        return new AuthUiState(newIsAuthenticated, newUserId, newEmail, newUserName, newRole, newError, newHasQuickLogin, newBiometricType, newBiometricEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AuthUiState)) return false;
        AuthUiState other = (AuthUiState)obj;
        if (this.isAuthenticated == other.isAuthenticated &&
            this.userId.equals(other.userId) &&
            this.email.equals(other.email) &&
            this.userName.equals(other.userName) &&
            this.role.equals(other.role)) {
            // error uses a null-aware comparison because it is the only field allowed to be null.
            return Intrinsics.areEqual(this.error, other.error) &&
                   this.hasQuickLogin == other.hasQuickLogin &&
                   this.biometricType == other.biometricType &&
                   this.biometricEnabled == other.biometricEnabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31. A null error adds 0, so two states that
        // differ only by a null versus a missing error value hash alike.
        int h = Exceptions.mixStringHash(Exceptions.mixStringHash(Exceptions.mixStringHash(Exceptions.mixStringHash(Boolean.hashCode(this.isAuthenticated) * 31, 31, this.userId), 31, this.email), 31, this.userName), 31, this.role);
        String error = this.error;
        int withQuickLogin = Strings.mixBooleanHash((h + (error == null ? 0 : error.hashCode())) * 31, 31, this.hasQuickLogin);
        int withType = (this.biometricType.hashCode() + withQuickLogin) * 31;
        return Boolean.hashCode(this.biometricEnabled) + withType;
    }

    @Override
    public final String toString() {
        // The printed prefix is AuthState rather than the class name.
        StringBuilder sb = new StringBuilder("AuthState(isAuthenticated=");
        sb.append(this.isAuthenticated);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", email=");
        Exceptions.appendFields(sb, this.email, ", userName=", this.userName, ", role=");
        Exceptions.appendFields(sb, this.role, ", error=", this.error, ", hasQuickLogin=");
        sb.append(this.hasQuickLogin);
        sb.append(", biometricType=");
        sb.append(this.biometricType);
        sb.append(", biometricEnabled=");
        sb.append(this.biometricEnabled);
        sb.append(")");
        return sb.toString();
    }
}
