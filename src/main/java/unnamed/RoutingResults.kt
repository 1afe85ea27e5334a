package unnamed

/** Outcome of a forced route re-optimisation. */
sealed class ReoptimizeResult {
    data class Done(val reoptimized: Boolean) : ReoptimizeResult()
    data class RateLimited(val retryAfterSeconds: Int) : ReoptimizeResult()
    object Failed : ReoptimizeResult()
}

/** Counts of the "departing" SMS run. */
data class SmsResult(val sent: Int, val skipped: Int, val failed: Int, val total: Int)

sealed class DetourPlanResult {
    /** The plan to show: the accepted one, else the first pushable one, else none. */
    data class Ok(val plan: UiDetourPlan?) : DetourPlanResult()
    /** The plans could not be fetched; what is shown stays. */
    object Pending : DetourPlanResult()
}

/** A detour a pharmacy proposes to the driver, keyed by its pharmacy. */
data class UiDetourPlan(
    val pharmacy: String,
    val state: String,
    val deliveryIds: List<String>,
    val insertAfter: String,
    val addedSeconds: Int,
    val extensionSeconds: Int,
    val counterEta: String,
    val pushable: Boolean,
)
