package unnamed

/** What the central routing lookup answered for an e-mail. */
sealed interface LookupResult

/** The pharmacy group's instance, an https URL on acme.example. */
data class InstanceFound(val url: String) : LookupResult

/** The pharmacy's plan has no driver app. */
object NoDriverApp : LookupResult

object InstanceNotFound : LookupResult

/** The lookup could not be reached or read. */
object LookupError : LookupResult
