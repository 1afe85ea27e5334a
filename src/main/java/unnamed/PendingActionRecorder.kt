/*
 * Queues actions as PendingActionEntity rows through PendingActionDao. Each row gets a random UUID
 * and an ordering sequence that is either supplied by the caller or drawn from nextMonotonicTime.
 */
package unnamed

import ca.ralvebex.driver.data.model.PendingActionEntity
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

public class PendingActionRecorder(owner: PendingActionDao) {
  @JvmField
  public var lastTick: Long = 0L

  @JvmField
  public val owner: PendingActionDao = owner

  @JvmField
  public val clock: Function0<*> = DefaultValueFactory(10)

  /**
   * Guards lastTick so that concurrent callers of nextMonotonicTime never receive the same value.
   */
  @JvmField
  public val mutex: Mutex = Mutex()

  public suspend fun insertPendingAction(
    entityType: String,
    entityId: String?,
    actionType: String,
    payload: JsonObject,
    referenceId: String?,
    sequence: Long?,
  ): String {
    val id = UUID.randomUUID().toString()
    // Creations carry their own id so the server can match them back.
    val body = if (actionType == "create") {
      JsonObject(payload + ("client_action_id" to JsonPrimitive(id)))
    } else {
      payload
    }
    val jsonString = body.toString()
    val now = Instant.now()
    val dao = owner
    val seq = sequence ?: nextMonotonicTime()
    val entity = PendingActionEntity(id, entityType, entityId, actionType, jsonString, now, sequence = seq, groupKey = referenceId)
    // The entity is written through DaoCall on the DAO's database before the id is returned.
    ContextRunner.runSuspending(dao.database, false, true, DaoCall(dao, entity, 0))
    return id
  }

  public suspend fun nextMonotonicTime(): Long {
    mutex.lock()
    try {
      // Seeded once, with the larger of the stored value (null counts as 0) and the clock. For
      // example, stored 1000 and clock 900 give 1000, so the first result is 1001 and the next is
      // 1002.
      if (lastTick == 0L) {
        val persisted = ContextRunner.runSuspending(owner.database, true, false, PendingActionQueryFunction(19)) as Long?
        lastTick = maxOf(persisted ?: 0L, (clock.invoke() as Number).toLong())
      }
      return ++lastTick
    } finally {
      mutex.unlock(null)
    }
  }
}
