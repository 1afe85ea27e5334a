/*
 * Manages a driver's sign-in session against a per-customer server whose address is first looked
 * up from a central routing endpoint by email. login, password reset and resolveInstance each call
 * lookupInstance before talking to the server, because the lookup sets apiClient.baseUrl. Every
 * outcome is published through the single _authState flow: success copies user fields in, failure
 * writes a localized error string. Quick login keeps a device token in prefs and a biometric PIN
 * blob in the "biometric_store" shared preferences, and refreshQuickLoginState re-reads both after
 * each change. The companion and resolveColorStateList build theme tint lists and colour filters
 * and do not touch the session.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.biometric.BiometricManager

import ca.ralvebex.driver.MainActivity
import ca.ralvebex.driver.R

import java.security.KeyStore

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class AuthManager {
    lateinit var apiClient: PocketBaseClient
    lateinit var prefs: PreferencesStore
    private lateinit var context: Context

    /**
     * Holds the single UI state; every method below changes it only through update/copy, so fields
     * a method does not name keep their earlier values.
     */
    internal val _authState = MutableStateFlow(AuthUiState(false, "", "", "", "", null, false, BiometricType.None, false))
    val state = _authState.asStateFlow()

    internal val json = Json { ignoreUnknownKeys = true }

    // Instance used only for the tint list lookups below.
    constructor()

    /**
     * apiClient, prefs and context must be assigned before refreshQuickLoginState runs, since it
     * reads prefs and context; any auth failure the client reports signs the user out through
     * logout.
     */
    constructor(apiClient: PocketBaseClient, prefs: PreferencesStore, context: Context) {
        this.apiClient = apiClient
        this.prefs = prefs
        this.context = context
        apiClient.onAuthFailure = {
            logout()
        }
        refreshQuickLoginState()
    }

    /**
     * Flow: normalize the email, resolve the instance (an error there stops before any password is
     * sent), authenticate, then persist token and user JSON before saveUser marks the state
     * authenticated.
     */
    suspend fun login(email: String, password: String) {
        val normalizedEmail = email.trim().lowercase()

        resolveInstance(normalizedEmail)?.let { error ->
            _authState.update { it.copy(error = error) }
            return
        }

        try {
            val result = apiClient.authWithPassword(normalizedEmail, password)
            prefs.encryptAndStore("authToken", result.token)
            prefs.encryptAndStore("authUser", result.event.data.toString())
            saveUser(result.token, result.event)
        } catch (e: Exception) {
            // Branches are checked in order, so 400/401 map to the plain login failure first; a
            // 403 whose body lacks "plan_no_driver_app" falls through to errorMessage and shows
            // the raw status and body.
            val msg = when {
                e is HttpException && (e.statusCode == 400 || e.statusCode == 401) -> context.getString(R.string.login_failed_error)
                e is UnauthorizedException -> context.getString(R.string.login_failed_error)
                e is HttpException && e.statusCode == 429 -> context.getString(R.string.rate_limit_error)
                e is HttpException && e.statusCode == 403 && e.body.contains("plan_no_driver_app") ->
                    context.getString(R.string.delivery_no_plan_error)
                else -> errorMessage(e)
            }
            _authState.update { it.copy(error = msg) }
        }
    }

    /** Signs back in with the stored session at start (AuthCoroutine kind 5). */
    suspend fun restoreSession() {
        @Suppress("UNCHECKED_CAST")
        (AuthCoroutine(this, null, 5) as suspend (Any?) -> Any?).invoke(null)
    }

    /**
     * Only the session token and user record are cleared; the error field is left as it was, and
     * because the device token survives, hasQuickLogin stays true after the refresh.
     */
    fun logout() {
        apiClient.authToken = null
        prefs.removeKey("authToken")
        prefs.removeKey("authUser")
        _authState.update { it.copy(isAuthenticated = false, userId = "", email = "", userName = "", role = "") }
        // The quick-login device token and stored PIN are kept.
        refreshQuickLoginState()
    }

    /**
     * resolveInstance is called only for its side effect of setting apiClient.baseUrl; its
     * returned error is ignored, and the URL is built afterwards so it uses the resolved base.
     */
    suspend fun requestPasswordReset(email: String) {
        try {
            val normalizedEmail = email.trim().lowercase()
            resolveInstance(normalizedEmail)
            val body = buildJsonObject { put("email", email.trim()) }.toString()
            apiClient.postUrl("${apiClient.baseUrl}/api/password-reset/request", body)
        } catch (_: Throwable) {
            // Failures are ignored
        }
    }

    /**
     * Same flow as requestPasswordReset but posts to the SMS endpoint; the caller gets no result
     * either way.
     */
    suspend fun requestPasswordResetSms(email: String) {
        try {
            val normalizedEmail = email.trim().lowercase()
            resolveInstance(normalizedEmail)
            val body = buildJsonObject { put("email", email.trim()) }.toString()
            apiClient.postUrl("${apiClient.baseUrl}/api/password-reset/request-sms", body)
        } catch (_: Throwable) {
            // Failures are ignored
        }
    }

    /**
     * Returns true only when the reply is a JSON object whose "ok" parses as boolean true; a
     * network error, malformed JSON or a missing key all give false. No instance lookup is done
     * here, so the current baseUrl is used.
     */
    suspend fun resetPasswordWithSms(email: String, code: String, password: String): Boolean {
        return try {
            val body = buildJsonObject {
                put("email", email.trim())
                put("code", code.trim())
                put("password", password)
            }.toString()
            val response = apiClient.postUrl("${apiClient.baseUrl}/api/password-reset/confirm-sms", body)
            json.parseToJsonElement(response).jsonObject["ok"]?.jsonPrimitive?.booleanOrNull == true
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Sets the client token first so later calls are authenticated, then fills the state from the
     * event fields; a missing id, email or role becomes "".
     */
    fun saveUser(token: String, authEvent: DeliveryEvent) {
        apiClient.authToken = token
        _authState.update {
            it.copy(
                isAuthenticated = true,
                userId = authEvent.field("id") ?: "",
                email = authEvent.field("email") ?: "",
                userName = run {
                    // Name fallback: a non-blank "name" wins; otherwise first and last are joined
                    // and trimmed, e.g. first "Ana", last missing gives "Ana"; if both are missing
                    // the email is used, and the fallback driver name only when the email field
                    // itself is absent.
                    val raw = authEvent.field("name")
                    if (!raw.isNullOrBlank()) raw
                    else {
                        val first = authEvent.field("first_name") ?: ""
                        val last = authEvent.field("last_name") ?: ""
                        "$first $last".trim().ifEmpty { authEvent.field("email") ?: context.getString(R.string.fallback_driver_name) }
                    }
                },
                role = authEvent.field("role") ?: "",
                error = null,
            )
        }
    }

    private val iconIds = intArrayOf(R.id.iconView, R.id.iconViewMirrored, R.id.iconViewSquare)
    private val buttonIds = intArrayOf(
        R.id.button, R.id.fab, R.id.insetButton, R.id.complementButton,
        R.id.outerInsetButton, R.id.outerComplementButton, R.id.iconButton,
    )
    private val toolbarIds = intArrayOf(
        R.id.filledIcon, R.id.filledRoundIcon, R.id.imageIcon,
        R.id.prefixText, R.id.suffixText, R.id.prefixBoldText, R.id.suffixBoldText,
        R.id.boldPrefixText, R.id.boldSuffixText, R.id.prefixLightTintText,
    )
    private val menuIds = intArrayOf(
        R.id.contentContainer, R.id.contentContainer2, R.id.curvedContainer,
    )
    private val checkIds = intArrayOf(R.id.check, R.id.radio)
    private val switchIds = intArrayOf(
        R.id.trackView, R.id.trackView2, R.id.trackView3, R.id.trackView4,
    )

    /**
     * Maps a view id to a tint list by testing the single ids first, then membership in the id
     * arrays; any id not matched returns null.
     */
    fun resolveColorStateList(context: Context, id: Int): ColorStateList? {
        if (id == R.id.text) return context.getColorStateList(R.color.teal_light)
        if (id == R.id.secondaryText) return context.getColorStateList(R.color.gray_light)
        if (id == R.id.menuLabel) {
            val disabled = ThemeAttrs.stateDisabled
            val checked = ThemeAttrs.stateChecked
            val defaultSt = ThemeAttrs.stateDefault
            val attrCol = ThemeAttrs.colorStateAttr(context, 2130968668)
            // A stateful attribute supplies its own disabled and default colours; otherwise plain
            // colour attributes are used.
            val colors = if (attrCol != null && attrCol.isStateful) {
                intArrayOf(
                    attrCol.getColorForState(disabled, 0),
                    ThemeAttrs.intAttr(context, 2130968662),
                    attrCol.defaultColor,
                )
            } else {
                intArrayOf(
                    ThemeAttrs.colorAttr(context, 2130968668),
                    ThemeAttrs.intAttr(context, 2130968662),
                    ThemeAttrs.intAttr(context, 2130968668),
                )
            }
            // ColorStateList picks the first state set that matches, so disabled is listed before
            // checked and the default entry comes last as the catch-all.
            return ColorStateList(arrayOf(disabled, checked, defaultSt), colors)
        }
        if (id == R.id.menuValue) return buildTintList(context, ThemeAttrs.intAttr(context, 2130968661))
        if (id == R.id.iconTintNone) return buildTintList(context, 0)
        if (id == R.id.iconTintPrimary) return buildTintList(context, ThemeAttrs.intAttr(context, 2130968659))
        if (id == R.id.thinStroke || id == R.id.strokeColor) return context.getColorStateList(R.color.outline)
        if (arrayContains(buttonIds, id)) return ThemeAttrs.colorStateAttr(context, 2130968664)
        if (arrayContains(checkIds, id)) return context.getColorStateList(R.color.outline2)
        if (arrayContains(switchIds, id)) return context.getColorStateList(R.color.stroke)
        if (id == R.id.anchorIcon) return context.getColorStateList(R.color.anchor)

        return null
    }

    /**
     * Any exception, including a non-JSON reply, becomes LookupError rather than propagating, so
     * callers can tell an unreachable lookup apart from an unknown email.
     */
    suspend fun lookupInstance(email: String): LookupResult {
        return try {
            val body = buildJsonObject { put("email", email) }.toString()
            val response = apiClient.postUrl(lookupUrl, body)
            val reply = json.parseToJsonElement(response).jsonObject
            val found = reply["found"]?.jsonPrimitive?.booleanOrNull == true
            val raw = reply.stringOrEmpty("instance_url").trimEnd('/')
            val host = raw.toHttpUrlOrNull()?.host.orEmpty()
            val instanceAllowed = found &&
                raw.startsWith("https://") &&
                (host == "acme.example" || host.endsWith(".acme.example"))
            when {
                instanceAllowed -> InstanceFound(raw)
                reply.stringOrEmpty("code") == "plan_no_driver_app" -> NoDriverApp
                else -> InstanceNotFound
            }
        } catch (_: Exception) {
            LookupError
        }
    }

    /**
     * hasQuickLogin follows the presence of a device token and biometricEnabled the presence of
     * the PIN blob; the two are tracked separately, so a token can exist with no stored PIN.
     */
    fun refreshQuickLoginState() {
        _authState.update {
            val enabled = !prefs.decryptString("qlDeviceToken").isNullOrEmpty()
            val biometricType = if (BiometricManager.from(context)
                    .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) != BiometricManager.BIOMETRIC_SUCCESS
            ) {
                BiometricType.None
            } else {
                val packageManager = context.packageManager
                when {
                    // Face is tested before fingerprint, so a device with both features reports
                    // Face; strong biometrics that match neither feature report Generic.
                    packageManager.hasSystemFeature("android.hardware.biometrics.face") -> BiometricType.Face
                    packageManager.hasSystemFeature("android.hardware.fingerprint") -> BiometricType.Fingerprint
                    else -> BiometricType.Generic
                }
            }
            val pinStored = context.applicationContext
                .getSharedPreferences("biometric_store", Context.MODE_PRIVATE)
                .contains("pin_blob")
            it.copy(
                hasQuickLogin = enabled,
                biometricType = biometricType,
                biometricEnabled = pinStored,
            )
        }
    }

    /**
     * A null PIN from the vault ends the call silently with no error set in the state.
     */
    suspend fun setupQuickLogin(activity: MainActivity) {
        val pin = BiometricPinVault.loadPin(activity, context.getString(R.string.ql_biometric_prompt)) ?: return
        quickLoginWithPin(pin)
    }

    /**
     * Posts with authed = true, so a signed-in session is needed; an empty device_token in the
     * reply counts as failure and nothing is stored.
     */
    suspend fun setupPin(pin: String): Boolean = try {
        val body = buildJsonObject {
            put("pin", pin)
            // Build.MODEL may be null, hence "Android" as the device name fallback.
            put("device_name", Build.MODEL ?: "Android")
            put("device_info", buildJsonObject {
                put("platform", "Android")
                put("model", Build.MODEL ?: "")
                put("system", "Android ${Build.VERSION.RELEASE}")
                put("app", "Acme Livreur")
            })
        }.toString()
        val response = apiClient.postPath("api/quick-login/setup", body, authed = true)
        val deviceToken = json.parseToJsonElement(response).jsonObject.stringOrEmpty("device_token")
        if (deviceToken.isEmpty()) {
            _authState.update { it.copy(error = context.getString(R.string.ql_pin_setup_error)) }
            false
        } else {
            prefs.encryptAndStore("qlDeviceToken", deviceToken)
            refreshQuickLoginState()
            true
        }
    } catch (e: Exception) {
        _authState.update { it.copy(error = errorMessage(e)) }
        false
    }

    /**
     * Re-reads state after saving so biometricEnabled reflects whether the PIN blob now exists.
     */
    suspend fun authenticateBiometric(activity: MainActivity, pin: String): Boolean {
        val stored = BiometricPinVault.savePin(activity, pin)
        refreshQuickLoginState()
        return stored
    }

    /**
     * The token is read before it is removed because the server call needs it; the server call is
     * best-effort, and the local cleanup below runs whether or not it succeeded.
     */
    suspend fun disableQuickLogin() {
        val deviceToken = prefs.decryptString("qlDeviceToken")
        if (!deviceToken.isNullOrEmpty()) {
            try {
                val body = buildJsonObject { put("device_token", deviceToken) }.toString()
                apiClient.postPath("api/quick-login/disable", body, authed = true)
            } catch (_: Throwable) {}
        }
        context.applicationContext
            .getSharedPreferences("biometric_store", Context.MODE_PRIVATE)
            .edit().remove("pin_blob").apply()
        try {
            // The keystore must be loaded before deleteEntry; a missing entry or keystore failure
            // is swallowed.
            val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            ks.deleteEntry("ca.ralvebex.driver.biometrickey")
        } catch (_: Throwable) {}
        prefs.removeKey("qlDeviceToken")
        refreshQuickLoginState()
    }

    /**
     * Unlike login, no instance lookup runs first, so the request goes to the current baseUrl;
     * authed = false because no session exists yet.
     */
    suspend fun quickLoginWithPin(pin: String) {
        val deviceToken = prefs.decryptString("qlDeviceToken").orEmpty()
        if (deviceToken.isEmpty()) {
            _authState.update { it.copy(error = context.getString(R.string.quick_login_no_device_error)) }
            return
        }
        try {
            val body = buildJsonObject {
                put("device_token", deviceToken)
                put("pin", pin)
                put("user_id", "")
            }.toString()
            val response = apiClient.postPath("api/quick-login/auth", body, authed = false)
            val root = json.parseToJsonElement(response).jsonObject
            val token = root.stringOrEmpty("token")
            val record = root["record"]?.jsonObject
            // Both a token and a record object are required; either missing gives the generic
            // quick-login error and nothing is stored.
            if (token.isEmpty() || record == null) {
                _authState.update { it.copy(error = context.getString(R.string.quick_login_error)) }
                return
            }
            apiClient.authToken = token
            prefs.encryptAndStore("authToken", token)
            prefs.encryptAndStore("authUser", record.toString())
            // Fills the state directly instead of through saveUser, so the name falls back only to
            // the email, not to first and last names.
            _authState.update {
                it.copy(
                    isAuthenticated = true,
                    userId = record.stringOrEmpty("id"),
                    email = record.stringOrEmpty("email"),
                    userName = record.stringOrEmpty("name").ifEmpty { record.stringOrEmpty("email") },
                    role = record.stringOrEmpty("role"),
                    error = null,
                )
            }
        } catch (e: Exception) {
            // A 401 or an UnauthorizedException is shown as the locked message; every other
            // failure, including a non-HTTP one, gets the generic quick-login error.
            val msg = when {
                e is HttpException && e.statusCode == 429 -> context.getString(R.string.rate_limit_error)
                e is HttpException && e.statusCode == 401 -> context.getString(R.string.quick_login_locked_error)
                e is UnauthorizedException -> context.getString(R.string.quick_login_locked_error)
                else -> context.getString(R.string.quick_login_error)
            }
            _authState.update { it.copy(error = msg) }
        }
    }

    /**
     * Converts a client exception into display text; network and parse errors show their cause's
     * message, or the unknown-error string when it has none.
     */
    fun errorMessage(e: Exception): String = when (e) {
        is UnauthorizedException -> context.getString(R.string.unauthorized_error)
        is NotFoundException -> context.getString(R.string.not_found_error)
        is HttpException -> context.getString(R.string.http_error, e.statusCode, e.body)
        is NetworkException -> context.getString(R.string.network_error, e.cause.message ?: context.getString(R.string.unknown_error))
        is ParseException -> context.getString(R.string.generic_error, e.cause.message ?: context.getString(R.string.unknown_error))
        else -> e.message ?: context.getString(R.string.generic_error_fallback)
    }

    /**
     * Returns null when login may go on, or a localized error when it must stop; on LookupError or
     * InstanceNotFound a previously stored URL lets login go on with the client's existing
     * baseUrl.
     */
    suspend fun resolveInstance(email: String): String? {
        val prevUrl = prefs.decryptString("instanceUrl")
        when (val result = lookupInstance(email)) {
            is InstanceFound -> {
                val url = result.url
                val cached = prefs.decryptString("instanceUrl")
                apiClient.baseUrl = url.trimEnd('/')
                // When the instance changes from an earlier non-empty one, the device token, PIN
                // blob and biometric key tied to that earlier instance are dropped; a first-time
                // store keeps them.
                if (cached != url) {
                    prefs.encryptAndStore("instanceUrl", url)
                    if (!cached.isNullOrEmpty()) {
                        prefs.removeKey("qlDeviceToken")
                        context.applicationContext
                            .getSharedPreferences("biometric_store", Context.MODE_PRIVATE)
                            .edit().remove("pin_blob").apply()
                        try {
                            val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                            ks.deleteEntry("ca.ralvebex.driver.biometrickey")
                        } catch (_: Throwable) {}
                        refreshQuickLoginState()
                    }
                }
            }
            LookupError -> {
                if (prevUrl.isNullOrEmpty()) {
                    return context.getString(R.string.meta_connection_error)
                }
            }
            NoDriverApp -> return context.getString(R.string.delivery_no_plan_error)
            InstanceNotFound -> {
                if (prevUrl.isNullOrEmpty()) {
                    return context.getString(R.string.meta_login_failed_error)
                }
            }
        }
        return null
    }

    companion object {
        /** The central routing lookup; a setting (system property) so a run can point it elsewhere. */
        @JvmStatic
        val lookupUrl: String
            get() = System.getProperty("ca.ralvebex.driver.lookupUrl", "https://central.acme.example/api/routing/lookup")

        /**
         * Linear scan; an empty array returns false.
         */
        @JvmStatic
        fun arrayContains(ids: IntArray, id: Int): Boolean {
            for (value in ids) {
                if (value == id) {
                    return true
                }
            }
            return false
        }

        /**
         * Builds four states in match order: disabled uses its own theme colour, pressed and
         * focused both get the highlight layered over color, and the default state gets color
         * itself.
         */
        @JvmStatic
        fun buildTintList(context: Context, color: Int): ColorStateList {
            val highlight = ThemeAttrs.intAttr(context, 2130968663)
            val disabledColor = ThemeAttrs.colorAttr(context, 2130968661)
            val states = arrayOf(ThemeAttrs.stateDisabled, ThemeAttrs.statePressed, ThemeAttrs.stateFocused, ThemeAttrs.stateDefault)
            val colors = intArrayOf(
                disabledColor,
                ColorUtils.compositeColors(highlight, color),
                ColorUtils.compositeColors(highlight, color),
                color,
            )
            return ColorStateList(states, colors)
        }

        /**
         * mutate() gives the drawable its own state so the filter does not spread to drawables
         * sharing the same state; it is skipped when the check returns false.
         */
        @JvmStatic
        fun applyColorFilter(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
            var target = drawable
            if (DrawableChecks.canSafelyMutate(target)) {
                target = target.mutate()
            }
            // A null mode falls back to the manager's default tint mode; the cache lookup runs
            // under the TintDrawableManager class lock.
            val tintMode = mode ?: TintDrawableManager.defaultTintMode
            val filter: PorterDuffColorFilter = synchronized(TintDrawableManager::class.java) {
                ColorFilterCache.getFilter(color, tintMode)
            }
            target.colorFilter = filter
        }

        /**
         * A missing key gives ""; a value that is an object or array makes jsonPrimitive throw,
         * which the calling methods' catch blocks absorb.
         */
        @JvmStatic
        fun JsonObject.stringOrEmpty(key: String): String =
            this[key]?.jsonPrimitive?.content ?: ""
    }
}
