package unnamed

import java.io.IOException

/** What a call to the server can fail with; PocketBaseClient.executeCall throws these. */
sealed class ApiException(message: String?, cause: Throwable? = null) : Exception(message, cause)

/** Any non-2xx answer other than 401 and 404, with the server's reply. */
class HttpException(val statusCode: Int, val body: String) : ApiException("HTTP $statusCode: $body")

/** No token, or the server refused it (401). */
object UnauthorizedException : ApiException("unauthorized") {
    /**
     * readResolve keeps the object single after Java deserialization, so identity checks still
     * match.
     */
    private fun readResolve(): Any = UnauthorizedException
}

/** The record or endpoint does not exist (404). */
object NotFoundException : ApiException("not found") {
    private fun readResolve(): Any = NotFoundException
}

/** The network failed before an answer came. */
class NetworkException(override val cause: IOException) : ApiException(cause.message, cause)

/** The answer could not be read. */
class ParseException(override val cause: Throwable) : ApiException(cause.message, cause)
