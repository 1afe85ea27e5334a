/*
 * Runs one of many small operations, picked by the index given at construction, against whatever
 * receiver invoke is handed: an SQLite connection for the database lookups, updates and deletes, a
 * Sink for the property writes, or a String for the text-joining case. Each instance holds one
 * text argument. Database branches bind it as the single query parameter, Sink branches write it
 * as a property, and case 19 starts its joined text from it. Every database branch prepares a
 * statement, binds the argument, steps and reads, and closes the statement in a finally block on
 * every path. Lookups return an entity or null, list queries return a list that may be empty, and
 * writes return Unit or a changed-row count. Any Throwable raised inside invoke, checked or not,
 * leaves unchanged through sneakyThrow.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.NetworkType;

import ca.ralvebex.driver.data.model.AddressEntity;
import ca.ralvebex.driver.data.model.ClientEntity;
import ca.ralvebex.driver.data.model.DeliveryClientEntity;
import ca.ralvebex.driver.data.model.DeliveryEntity;
import ca.ralvebex.driver.data.model.PendingActionEntity;
import ca.ralvebex.driver.data.model.PharmacyEntity;
import ca.ralvebex.driver.data.model.SyncMetadataEntity;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * One function object for many small database queries and property setters;
 * {@link #caseIndex} selects which one {@link #invoke(Object)} runs.
 */
public final class DeliveryQuery implements Function1 {
    /**
     * Fixed at construction and read only by invoke. Values 0 to 28 each pick an explicit branch.
     * Any other value, negative ones included, falls to the default branch, which increments
     * period_count in workspec.
     */
    public final int caseIndex;
    /**
     * The single input every branch uses. It is bound as the one `?` parameter in SQL branches,
     * stored under a sink key in Sink branches, and used as the starting text in case 19. Invoke
     * never reassigns this field, so repeated calls always see the same value.
     */
    public final String argument;

    /**
     * Stores both values with no checks. An index outside 0 to 28 only shows up later, when invoke
     * runs the default branch.
     */
    public DeliveryQuery(String argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.argument = argument;
    }

    /**
     * Reached through case 15. It casts the receiver to Sink, stores the argument under the TEXT
     * key and a float zero under the VALUE key, then returns Unit. A receiver that is not a Sink
     * fails the cast with ClassCastException, which invoke rethrows.
     */
    private final Object setTextAndValue(Object receiver) {
        Sink sink = (Sink) receiver;
        KProperty[] properties = SinkUtils.columns;
        SinkKey textKey = SinkKeys.TEXT;
        KProperty[] allProperties = SinkUtils.columns;
        KProperty textProperty = allProperties[2];
        sink.set(textKey, argument);
        SinkKey valueKey = SinkKeys.VALUE;
        KProperty valueProperty = allProperties[11];
        sink.set(valueKey, 0.0F);
        return Unit.INSTANCE;
    }

    /**
     * Reached through case 16. It loads the pending_actions row whose id equals the argument and
     * maps it onto a PendingActionEntity, or returns null when no row matches. It throws
     * IllegalStateException when createdAt cannot be turned into an Instant.
     */
    private final Object findPendingAction(Object connection) throws Exception {
        String id = this.argument;
        SQLiteConnection db = (SQLiteConnection) connection;
        // The statement is prepared before the try block, so a failing prepare leaves nothing to
        // close. Once it exists, the finally block closes it on every path, including the
        // exception thrown for a missing createdAt.
        SQLiteStatement statement = db.prepare("SELECT * FROM pending_actions WHERE id = ?");
        Object result;
        try {
            statement.bindText(1, id);
            // Column positions are looked up by name in the result set, so the table's column
            // order does not matter. If any named column is absent, this lookup throws before a
            // row is read.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int collectionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collection");
            int recordIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recordId");
            int actionTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "actionType");
            int payloadColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payload");
            int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
            int retryCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "retryCount");
            int lastErrorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastError");
            int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int priorityColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "priority");
            int sequenceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sequence");
            int groupKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupKey");
            // Only one step is taken. If the id matched more than one row, only the first returned
            // row would be mapped.
            boolean found = statement.step();
            String groupKey = null;
            result = null;
            if (found) {
                String actionId = statement.getText(idColumn);
                String collection = statement.getText(collectionColumn);
                // Nullable columns are tested with isNull before reading, and absent values stay
                // null. Columns such as collection, actionType, payload and status are read
                // directly, with no null test.
                String recordId = statement.isNull(recordIdColumn) ? null : statement.getText(recordIdColumn);
                String actionType = statement.getText(actionTypeColumn);
                String payload = statement.getText(payloadColumn);
                // The stored long is boxed, or left as null for a NULL column, before it goes to
                // InstantConverters.toInstant. That lets the converter see the absent case rather
                // than a zero.
                Instant createdAt = InstantConverters.toInstant(statement.isNull(createdAtColumn) ? null : Long.valueOf(statement.getLong(createdAtColumn)));
                // createdAt is required. When conversion yields null, no partial entity is built
                // and the statement is still closed by the finally block.
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                // retryCount and priority are stored as 64-bit integers and narrowed by an int
                // cast, which keeps only the low 32 bits. For example, a stored 4294967297 is read
                // as 1.
                int retryCount = (int) statement.getLong(retryCountColumn);
                String lastError = statement.isNull(lastErrorColumn) ? null : statement.getText(lastErrorColumn);
                String status = statement.getText(statusColumn);
                int priority = (int) statement.getLong(priorityColumn);
                // sequence keeps the full 64-bit value, with no narrowing.
                long sequence = statement.getLong(sequenceColumn);
                // groupKey keeps its initial null when the column is NULL, and is only read as
                // text otherwise.
                if (!statement.isNull(groupKeyColumn)) {
                    groupKey = statement.getText(groupKeyColumn);
                }
                result = new PendingActionEntity(actionId, collection, recordId, actionType, payload, createdAt, retryCount, lastError, status, priority, sequence, groupKey);
            }
        } finally {
            statement.close();
        }
        // Null here means no row matched the id, since a found row either yields an entity or
        // throws.
        return result;
    }

    /**
     * Reached through case 17. It loads the pharmacies row with the argument's id into a
     * PharmacyEntity, or returns null when none matches. Every field except the id may be null,
     * and no field here causes a throw for being absent.
     */
    private final Object findPharmacy(Object connection) throws Exception {
        String id = this.argument;
        SQLiteConnection db = (SQLiteConnection) connection;
        SQLiteStatement statement = db.prepare("SELECT * FROM pharmacies WHERE id = ?");
        Object result;
        try {
            statement.bindText(1, id);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int latitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
            int longitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
            int timezoneColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timezone");
            int pbUpdatedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pbUpdated");
            int lastSyncedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSyncedAt");
            // A single step reads at most one row.
            boolean found = statement.step();
            Long lastSyncedAtMillis = null;
            result = null;
            if (found) {
                String pharmacyId = statement.getText(idColumn);
                String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                // Coordinates are boxed Doubles, so a NULL column stays null instead of becoming
                // 0.0. A real position of 0.0 can therefore be told apart from no position.
                Double latitude = statement.isNull(latitudeColumn) ? null : Double.valueOf(statement.getDouble(latitudeColumn));
                Double longitude = statement.isNull(longitudeColumn) ? null : Double.valueOf(statement.getDouble(longitudeColumn));
                String timezone = statement.isNull(timezoneColumn) ? null : statement.getText(timezoneColumn);
                // pbUpdated is passed on even when conversion yields null. Unlike createdAt in
                // findPendingAction, it has no non-null check.
                Instant pbUpdated = InstantConverters.toInstant(statement.isNull(pbUpdatedColumn) ? null : Long.valueOf(statement.getLong(pbUpdatedColumn)));
                // lastSyncedAt is read through a separate variable that stays null for a NULL
                // column. That gives the converter the same input as the inline form used for
                // pbUpdated.
                if (!statement.isNull(lastSyncedAtColumn)) {
                    lastSyncedAtMillis = statement.getLong(lastSyncedAtColumn);
                }
                Instant lastSyncedAt = InstantConverters.toInstant(lastSyncedAtMillis);
                result = new PharmacyEntity(pharmacyId, name, latitude, longitude, timezone, pbUpdated, lastSyncedAt);
            }
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * Reached through case 18. It reads long_value from the Preference row whose key equals the
     * argument. It returns the value as a Long, or null both when no row exists and when the
     * stored value is NULL, and callers cannot tell those two cases apart.
     */
    private final Object getLongPreference(Object connection) throws Exception {
        String key = this.argument;
        SQLiteConnection db = (SQLiteConnection) connection;
        SQLiteStatement statement = db.prepare("SELECT long_value FROM Preference where `key`=?");
        try {
            statement.bindText(1, key);
            // The && short-circuits, so isNull(0) is only called after step has placed the
            // statement on a row. The column index is 0 because only long_value is selected.
            return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Reached through case 20. It loads the sync_metadata row keyed by collection name into a
     * SyncMetadataEntity, or returns null when that collection has no row. All three timestamps
     * are optional and may come back null.
     */
    private final Object findSyncMetadata(Object connection) throws Exception {
        String collectionName = this.argument;
        SQLiteConnection db = (SQLiteConnection) connection;
        SQLiteStatement statement = db.prepare("SELECT * FROM sync_metadata WHERE collectionName = ?");
        Object result;
        try {
            statement.bindText(1, collectionName);
            int collectionNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collectionName");
            int lastPullTimestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPullTimestamp");
            int lastPushTimestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPushTimestamp");
            int lastFullSyncAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastFullSyncAt");
            // One step is enough because at most one row per collection name is read.
            boolean found = statement.step();
            Long lastFullSyncAtMillis = null;
            result = null;
            if (found) {
                String name = statement.getText(collectionNameColumn);
                // The pull and push timestamps are converted inline. Null goes into the converter
                // when the column is NULL.
                Instant lastPullTimestamp = InstantConverters.toInstant(statement.isNull(lastPullTimestampColumn) ? null : Long.valueOf(statement.getLong(lastPullTimestampColumn)));
                Instant lastPushTimestamp = InstantConverters.toInstant(statement.isNull(lastPushTimestampColumn) ? null : Long.valueOf(statement.getLong(lastPushTimestampColumn)));
                // lastFullSyncAt stays null unless the column holds a value, and is then converted
                // like the other two timestamps.
                if (!statement.isNull(lastFullSyncAtColumn)) {
                    lastFullSyncAtMillis = statement.getLong(lastFullSyncAtColumn);
                }
                Instant lastFullSyncAt = InstantConverters.toInstant(lastFullSyncAtMillis);
                result = new SyncMetadataEntity(name, lastPullTimestamp, lastPushTimestamp, lastFullSyncAt);
            }
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * Reached through case 21. It deletes every SystemIdInfo row whose work_spec_id equals the
     * argument and returns Unit, whether zero or many rows were removed.
     */
    private final Object deleteSystemIdInfo(Object connection) throws Exception {
        String workSpecId = this.argument;
        SQLiteConnection db = (SQLiteConnection) connection;
        SQLiteStatement statement = db.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
        try {
            statement.bindText(1, workSpecId);
            // A single step runs the DELETE to completion. Its result is not examined, and no
            // change count is read.
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached through case 22. It collects the name of every workname row tagged with the
     * argument's work spec id, in the order SQLite returns them. The result is an empty list
     * rather than null when there are none.
     */
    private final Object getWorkNames(Object connection) throws Exception {
        String workSpecId = this.argument;
        SQLiteConnection db = (SQLiteConnection) connection;
        SQLiteStatement statement = db.prepare("SELECT name FROM workname WHERE work_spec_id=?");
        ArrayList names;
        try {
            statement.bindText(1, workSpecId);
            // The list is created inside the try block, after binding. If bindText throws, no list
            // is returned and the statement is still closed.
            names = new ArrayList<>();
            // Stepping continues until no rows remain, reading column 0 because only name is
            // selected.
            while (statement.step()) {
                names.add(statement.getText(0));
            }
        } finally {
            statement.close();
        }
        return names;
    }

    /**
     * Reached through case 23. It deletes the WorkProgress rows for the argument's work spec id
     * and returns Unit, without reporting how many rows went.
     */
    private final Object deleteWorkProgress(Object connection) throws Exception {
        String workSpecId = this.argument;
        SQLiteConnection db = (SQLiteConnection) connection;
        SQLiteStatement statement = db.prepare("DELETE from WorkProgress where work_spec_id=?");
        try {
            statement.bindText(1, workSpecId);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached through case 24. It reads the full workspec row for the argument's id into a
     * WorkRecord, grouping the constraint columns into a NetworkConstraints first. It returns null
     * when the id has no row.
     */
    private final Object getWorkSpec(Object connection) throws Exception {
        String id = this.argument;
        SQLiteConnection db = (SQLiteConnection) connection;
        SQLiteStatement statement = db.prepare("SELECT * FROM workspec WHERE id=?");
        Object result;
        try {
            statement.bindText(1, id);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
            int workerClassNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "worker_class_name");
            int inputMergerClassNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
            int inputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input");
            int outputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "output");
            int initialDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial_delay");
            int intervalDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval_duration");
            int flexDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flex_duration");
            int runAttemptCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
            int backoffPolicyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_policy");
            int backoffDelayDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
            int lastEnqueueTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
            int minimumRetentionDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
            int scheduleRequestedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
            int runInForegroundColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
            int outOfQuotaPolicyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
            int periodCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "period_count");
            int generationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
            int nextScheduleTimeOverrideColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override");
            int nextScheduleTimeOverrideGenerationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
            int stopReasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stop_reason");
            int traceTagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trace_tag");
            int backoffOnSystemInterruptionsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
            int requiredNetworkTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_type");
            int requiredNetworkRequestColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_request");
            int requiresChargingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_charging");
            int requiresDeviceIdleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
            int requiresBatteryNotLowColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
            int requiresStorageNotLowColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
            int triggerContentUpdateDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
            int triggerMaxContentDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
            int contentUriTriggersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");
            // Every column index is resolved before this step. A renamed column therefore fails
            // even when the id has no row.
            boolean found = statement.step();
            Boolean backoffOnSystemInterruptions = null;
            result = null;
            if (found) {
                String workSpecId = statement.getText(idColumn);
                // State, backoff policy, quota policy and network type are stored as integers.
                // Each is narrowed to int and handed to its WorkConverters method to become its
                // typed value.
                WorkState state = WorkConverters.toState((int) statement.getLong(stateColumn));
                String workerClassName = statement.getText(workerClassNameColumn);
                String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                byte[] inputBytes = statement.getBlob(inputColumn);
                WorkData emptyData = WorkData.EMPTY;
                // The input and output blobs are each deserialized by
                // WorkDataSerializer.fromBytes, with no null test before the call.
                WorkData input = WorkDataSerializer.fromBytes(inputBytes);
                WorkData output = WorkDataSerializer.fromBytes(statement.getBlob(outputColumn));
                long initialDelay = statement.getLong(initialDelayColumn);
                long intervalDuration = statement.getLong(intervalDurationColumn);
                long flexDuration = statement.getLong(flexDurationColumn);
                int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                BackoffMode backoffPolicy = WorkConverters.toBackoffMode((int) statement.getLong(backoffPolicyColumn));
                long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                // Boolean flags are stored as integers, and any nonzero value counts as true. For
                // example, 0 gives false, while 1 and 2 both give true.
                boolean runInForeground = (int) statement.getLong(runInForegroundColumn) != 0;
                QuotaPolicy outOfQuotaPolicy = WorkConverters.toQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                int periodCount = (int) statement.getLong(periodCountColumn);
                int generation = (int) statement.getLong(generationColumn);
                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                int stopReason = (int) statement.getLong(stopReasonColumn);
                String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                // backoff_on_system_interruptions is three-valued. NULL stays null, 0 becomes
                // false, and any other integer becomes true, so an unset value stays separate from
                // an explicit false.
                Number backoffOnSystemInterruptionsValue;
                if (statement.isNull(backoffOnSystemInterruptionsColumn)) {
                    backoffOnSystemInterruptionsValue = null;
                } else {
                    backoffOnSystemInterruptionsValue = (int) statement.getLong(backoffOnSystemInterruptionsColumn);
                }
                if (backoffOnSystemInterruptionsValue != null) {
                    backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue.intValue() != 0;
                }
                NetworkType requiredNetworkType = WorkConverters.toNetworkType((int) statement.getLong(requiredNetworkTypeColumn));
                // The network request is stored as a blob and handed whole to
                // WorkConverters.toNetworkRequest. content_uri_triggers at the next converter call
                // is handled the same way and comes back as a LinkedHashSet.
                NetworkRequestSpec requiredNetworkRequest = WorkConverters.toNetworkRequest(statement.getBlob(requiredNetworkRequestColumn));
                boolean requiresCharging = (int) statement.getLong(requiresChargingColumn) != 0;
                boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleColumn) != 0;
                boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowColumn) != 0;
                boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowColumn) != 0;
                long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                LinkedHashSet contentUriTriggers = WorkConverters.toContentUriTriggers(statement.getBlob(contentUriTriggersColumn));
                // The request goes first in this constructor and the network type second, the
                // reverse of the column order above. The finished constraints become the tenth
                // WorkRecord argument, after flex_duration.
                NetworkConstraints constraints = new NetworkConstraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                result = new WorkRecord(workSpecId, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason,
                        traceTag, backoffOnSystemInterruptions);
            }
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * Reached through case 25. It reads only the state column for the argument's id. It returns
     * null both when no row exists and when the column is NULL, and otherwise returns the value
     * converted by WorkConverters.toState.
     */
    private final Object getWorkState(Object connection) throws Exception {
        String id = this.argument;
        SQLiteConnection db = (SQLiteConnection) connection;
        SQLiteStatement statement = db.prepare("SELECT state FROM workspec WHERE id=?");
        WorkState state;
        try {
            statement.bindText(1, id);
            // A single step is taken, and only column 0 exists because just state is selected.
            boolean found = statement.step();
            state = null;
            if (found) {
                Integer stateValue;
                if (statement.isNull(0)) {
                    stateValue = null;
                } else {
                    stateValue = (int) statement.getLong(0);
                }
                if (stateValue != null) {
                    state = WorkConverters.toState(stateValue);
                }
            }
        } finally {
            statement.close();
        }
        return state;
    }

    /**
     * Reached through case 26. The subquery gathers every work_spec_id tagged with the argument's
     * name, and the outer query keeps those whose numeric state is not 2, 3 or 5. A spec that
     * markCancelled has set to state 5 is therefore no longer returned here.
     */
    private final Object getUnfinishedWorkIds(Object connection) throws Exception {
        String name = this.argument;
        SQLiteConnection db = (SQLiteConnection) connection;
        SQLiteStatement statement = db.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
        ArrayList ids;
        try {
            statement.bindText(1, name);
            // As in getWorkNames, the result is a new list that may be empty but is never null.
            ids = new ArrayList<>();
            while (statement.step()) {
                ids.add(statement.getText(0));
            }
        } finally {
            statement.close();
        }
        return ids;
    }

    /**
     * Reached through case 27. It sets the spec's state to 5 and returns the number of rows the
     * UPDATE changed, which is 0 when no row has that id.
     */
    private final Object markCancelled(Object connection) throws Exception {
        String id = this.argument;
        SQLiteConnection db = (SQLiteConnection) connection;
        // The CASE in the SET clause reads the row's state before this UPDATE applies, as SQL
        // assignments do. For example, a row in state 1 gets stop_reason 1 and a row in state 0
        // gets -256, and both end in state 5.
        SQLiteStatement statement = db.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
        int changedRows;
        try {
            statement.bindText(1, id);
            statement.step();
            // The change count is read right after step and before close, on the same connection,
            // so no other statement from this code runs in between.
            changedRows = ChangeCountUtils.lastChangeCount(db);
        } finally {
            statement.close();
        }
        // The int is boxed to an Integer because invoke returns Object.
        return changedRows;
    }

    /**
     * Reached through case 28. It sets run_attempt_count back to 0 for the argument's id and
     * returns how many rows changed, 0 when the id is absent, read the same way as in
     * markCancelled.
     */
    private final Object resetRunAttemptCount(Object connection) throws Exception {
        String id = this.argument;
        SQLiteConnection db = (SQLiteConnection) connection;
        SQLiteStatement statement = db.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
        int changedRows;
        try {
            statement.bindText(1, id);
            statement.step();
            changedRows = ChangeCountUtils.lastChangeCount(db);
        } finally {
            statement.close();
        }
        return changedRows;
    }

    /**
     * Chooses the branch by caseIndex, and each branch casts o to the receiver it needs. A
     * receiver of the wrong type fails with ClassCastException, which is rethrown like every other
     * failure.
     */
    @Override
    public final Object invoke(Object o) {
        try {
            int caseIndex = this.caseIndex;
            // Only cases 11 and 13 break out of the switch, so only they return this Boolean.
            // Every other branch returns its own value from inside the switch.
            boolean result = false;
            Unit unit = Unit.INSTANCE;
            // Case 19 works on this local copy. Whatever it builds is returned without touching
            // the argument field.
            String value = this.argument;
            switch (caseIndex) {
                case 0:
                    {
                        // Case 0 loads the client_addresses row with the argument's id into an
                        // AddressEntity, or returns null when none matches.
                        SQLiteConnection db = (SQLiteConnection) o;
                        SQLiteStatement statement = db.prepare("SELECT * FROM client_addresses WHERE id = ?");
                        AddressEntity entity;
                        try {
                            statement.bindText(1, value);
                            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int addressColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                            int apartmentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "apartment");
                            int cityColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
                            int postalCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "postalCode");
                            int latitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
                            int longitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
                            int isDefaultColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isDefault");
                            int doorCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "doorCode");
                            int clientIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientId");
                            int pbUpdatedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pbUpdated");
                            int lastSyncedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSyncedAt");
                            // At most one row is mapped. When step finds none, the else branch
                            // sets entity to null instead.
                            if (statement.step()) {
                                String id = statement.getText(idColumn);
                                String address = statement.isNull(addressColumn) ? null : statement.getText(addressColumn);
                                String apartment = statement.isNull(apartmentColumn) ? null : statement.getText(apartmentColumn);
                                String city = statement.isNull(cityColumn) ? null : statement.getText(cityColumn);
                                String postalCode = statement.isNull(postalCodeColumn) ? null : statement.getText(postalCodeColumn);
                                Double latitude = statement.isNull(latitudeColumn) ? null : Double.valueOf(statement.getDouble(latitudeColumn));
                                Double longitude = statement.isNull(longitudeColumn) ? null : Double.valueOf(statement.getDouble(longitudeColumn));
                                // isDefault is read as an integer with no null test, and any
                                // nonzero value becomes true.
                                boolean isDefault = (int) statement.getLong(isDefaultColumn) != 0;
                                String doorCode = statement.isNull(doorCodeColumn) ? null : statement.getText(doorCodeColumn);
                                String clientId = statement.isNull(clientIdColumn) ? null : statement.getText(clientIdColumn);
                                // pbUpdated and lastSyncedAt are both optional, and either may
                                // reach the entity as null.
                                Instant pbUpdated = InstantConverters.toInstant(statement.isNull(pbUpdatedColumn) ? null : Long.valueOf(statement.getLong(pbUpdatedColumn)));
                                Instant lastSyncedAt = InstantConverters.toInstant(statement.isNull(lastSyncedAtColumn) ? null : Long.valueOf(statement.getLong(lastSyncedAtColumn)));
                                entity = new AddressEntity(id, address, apartment, city, postalCode, latitude, longitude, isDefault, doorCode, clientId, pbUpdated, lastSyncedAt);
                            } else {
                                entity = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return entity;
                    }
                case 1:
                    {
                        // Case 1 stores a new SinkMarker under MARKER and then the argument under
                        // TEXT, returning Unit. A new marker object is created on every call.
                        Sink sink = (Sink) o;
                        KProperty[] properties = SinkUtils.columns;
                        SinkKey markerKey = SinkKeys.MARKER;
                        KProperty[] allProperties = SinkUtils.columns;
                        KProperty markerProperty = allProperties[3];
                        sink.set(markerKey, new SinkMarker());
                        SinkKey textKey = SinkKeys.TEXT;
                        KProperty textProperty = allProperties[2];
                        sink.set(textKey, value);
                        return unit;
                    }
                case 2:
                    {
                        // Case 2 stores a one-element list holding the argument under DESCRIPTION
                        // and sets nothing else.
                        Sink sink = (Sink) o;
                        KProperty[] properties = SinkUtils.columns;
                        sink.set(SinkKeys.DESCRIPTION, CollectionsKt.listOf(value));
                        return unit;
                    }
                case 3:
                    {
                        // Case 3 loads the clients row with the argument's id into a ClientEntity,
                        // or returns null when none matches.
                        SQLiteConnection db = (SQLiteConnection) o;
                        SQLiteStatement statement = db.prepare("SELECT * FROM clients WHERE id = ?");
                        ClientEntity entity;
                        try {
                            statement.bindText(1, value);
                            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int firstNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstName");
                            int lastNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastName");
                            int emailColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "email");
                            int isActiveColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isActive");
                            int smsConsentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "smsConsent");
                            int languageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "language");
                            int pharmacyIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pharmacyId");
                            int pbCreatedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pbCreated");
                            int pbUpdatedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pbUpdated");
                            int lastSyncedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSyncedAt");
                            if (statement.step()) {
                                String id = statement.getText(idColumn);
                                String firstName = statement.isNull(firstNameColumn) ? null : statement.getText(firstNameColumn);
                                String lastName = statement.isNull(lastNameColumn) ? null : statement.getText(lastNameColumn);
                                String email = statement.isNull(emailColumn) ? null : statement.getText(emailColumn);
                                // isActive and smsConsent are integer flags read without a null
                                // test, and any nonzero value becomes true.
                                boolean isActive = (int) statement.getLong(isActiveColumn) != 0;
                                boolean smsConsent = (int) statement.getLong(smsConsentColumn) != 0;
                                String language = statement.isNull(languageColumn) ? null : statement.getText(languageColumn);
                                String pharmacyId = statement.isNull(pharmacyIdColumn) ? null : statement.getText(pharmacyIdColumn);
                                // All three timestamps are optional, so a NULL column yields a
                                // null field rather than an error.
                                Instant pbCreated = InstantConverters.toInstant(statement.isNull(pbCreatedColumn) ? null : Long.valueOf(statement.getLong(pbCreatedColumn)));
                                Instant pbUpdated = InstantConverters.toInstant(statement.isNull(pbUpdatedColumn) ? null : Long.valueOf(statement.getLong(pbUpdatedColumn)));
                                Instant lastSyncedAt = InstantConverters.toInstant(statement.isNull(lastSyncedAtColumn) ? null : Long.valueOf(statement.getLong(lastSyncedAtColumn)));
                                entity = new ClientEntity(id, firstName, lastName, email, isActive, smsConsent, language, pharmacyId, pbCreated, pbUpdated, lastSyncedAt);
                            } else {
                                entity = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return entity;
                    }
                case 4:
                    {
                        // Case 4 stores only the argument under TEXT. Case 15 stores the same text
                        // and also a zero under VALUE.
                        Sink sink = (Sink) o;
                        KProperty[] properties = SinkUtils.columns;
                        SinkKey textKey = SinkKeys.TEXT;
                        KProperty textProperty = SinkUtils.columns[2];
                        sink.set(textKey, value);
                        return unit;
                    }
                case 5:
                    {
                        // Case 5 removes every delivery_clients row whose deliveryId equals the
                        // argument, and returns Unit without a count.
                        SQLiteConnection db = (SQLiteConnection) o;
                        SQLiteStatement statement = db.prepare("DELETE FROM delivery_clients WHERE deliveryId = ?");
                        try {
                            statement.bindText(1, value);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 6:
                    {
                        // Case 6 returns every delivery_clients row for the delivery named by the
                        // argument, mapped to DeliveryClientEntity objects in result order. The
                        // list is empty, not null, when none exist.
                        SQLiteConnection db = (SQLiteConnection) o;
                        SQLiteStatement statement = db.prepare("SELECT * FROM delivery_clients WHERE deliveryId = ?");
                        ArrayList list;
                        try {
                            statement.bindText(1, value);
                            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int isPrimaryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isPrimary");
                            int deliveryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deliveryId");
                            int clientIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "clientId");
                            int pbUpdatedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pbUpdated");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                String id = statement.getText(idColumn);
                                // isPrimary becomes true for any nonzero stored value. deliveryId,
                                // clientId and pbUpdated may each be null.
                                boolean isPrimary = (int) statement.getLong(isPrimaryColumn) != 0;
                                String deliveryId = statement.isNull(deliveryIdColumn) ? null : statement.getText(deliveryIdColumn);
                                String clientId = statement.isNull(clientIdColumn) ? null : statement.getText(clientIdColumn);
                                Instant pbUpdated = InstantConverters.toInstant(statement.isNull(pbUpdatedColumn) ? null : Long.valueOf(statement.getLong(pbUpdatedColumn)));
                                list.add(new DeliveryClientEntity(id, isPrimary, deliveryId, clientId, pbUpdated));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 7:
                    {
                        // Case 7 deletes by the row's own id, while case 5 deletes by the delivery
                        // id.
                        SQLiteConnection db = (SQLiteConnection) o;
                        SQLiteStatement statement = db.prepare("DELETE FROM delivery_clients WHERE id = ?");
                        try {
                            statement.bindText(1, value);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 8:
                    {
                        // Case 8 sets locallyModified to 0 for one delivery. No change count is
                        // read, so an id with no row passes without notice.
                        SQLiteConnection db = (SQLiteConnection) o;
                        SQLiteStatement statement = db.prepare("UPDATE deliveries SET locallyModified = 0 WHERE id = ?");
                        try {
                            statement.bindText(1, value);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 9:
                    {
                        // Case 9 deletes the deliveries row with the argument's id and returns
                        // Unit, whether or not such a row existed.
                        SQLiteConnection db = (SQLiteConnection) o;
                        SQLiteStatement statement = db.prepare("DELETE FROM deliveries WHERE id = ?");
                        try {
                            statement.bindText(1, value);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 10:
                    {
                        // Case 10 reads the full deliveries row with the argument's id into a
                        // DeliveryEntity, or returns null when none matches. It throws
                        // IllegalStateException when date cannot be turned into an Instant.
                        SQLiteConnection db = (SQLiteConnection) o;
                        SQLiteStatement statement = db.prepare("SELECT * FROM deliveries WHERE id = ?");
                        DeliveryEntity entity;
                        try {
                            statement.bindText(1, value);
                            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                            int subStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subStatus");
                            int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                            int sequenceNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sequenceNumber");
                            int routeOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "routeOrder");
                            int notesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notes");
                            int deliveryNotesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deliveryNotes");
                            int amountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "amount");
                            int collectedAmountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collectedAmount");
                            int paymentMethodColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "paymentMethod");
                            int isRefrigeratedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isRefrigerated");
                            int isPriorityColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isPriority");
                            int deliveryTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deliveryType");
                            int specialInstructionsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "specialInstructions");
                            int driverIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "driverId");
                            int pharmacyIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pharmacyId");
                            int addressIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addressId");
                            int requiresSignatureColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requiresSignature");
                            int requiresPhotoColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requiresPhoto");
                            int signatureFileNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "signatureFileName");
                            int photoFileNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photoFileName");
                            int signatureLocalPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "signatureLocalPath");
                            int photoLocalPathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photoLocalPath");
                            int proofCapturedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "proofCapturedAt");
                            int proofLatitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "proofLatitude");
                            int proofLongitudeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "proofLongitude");
                            int leaveAtLocationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "leaveAtLocation");
                            int dropoffLocationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dropoffLocation");
                            int pickupKindColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pickupKind");
                            int returnRequiredColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "returnRequired");
                            int originPickupIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "originPickupId");
                            int readyExpectedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "readyExpectedAt");
                            int smsNotificationSentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "smsNotificationSent");
                            int smsNotificationSentAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "smsNotificationSentAt");
                            int etaMinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "etaMin");
                            int etaMaxColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "etaMax");
                            int deliveredAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deliveredAt");
                            int returnedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "returnedAt");
                            int takenPossessionAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "takenPossessionAt");
                            int pbCreatedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pbCreated");
                            int pbUpdatedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pbUpdated");
                            int locallyModifiedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locallyModified");
                            int lastSyncedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSyncedAt");
                            // All column indexes are resolved before this single step. A missing
                            // column therefore throws even when no delivery has this id.
                            if (statement.step()) {
                                String id = statement.getText(idColumn);
                                String status = statement.getText(statusColumn);
                                String subStatus = statement.isNull(subStatusColumn) ? null : statement.getText(subStatusColumn);
                                Instant date = InstantConverters.toInstant(statement.isNull(dateColumn) ? null : Long.valueOf(statement.getLong(dateColumn)));
                                // date is the one required timestamp in this row. A null result
                                // stops the mapping here, and the finally block still closes the
                                // statement.
                                if (date == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                                }
                                // sequenceNumber and routeOrder are narrowed from 64 to 32 bits by
                                // the int cast.
                                int sequenceNumber = (int) statement.getLong(sequenceNumberColumn);
                                int routeOrder = (int) statement.getLong(routeOrderColumn);
                                String notes = statement.isNull(notesColumn) ? null : statement.getText(notesColumn);
                                String deliveryNotes = statement.isNull(deliveryNotesColumn) ? null : statement.getText(deliveryNotesColumn);
                                // amount and collectedAmount are plain doubles with no null test,
                                // unlike the boxed proof coordinates below.
                                double amount = statement.getDouble(amountColumn);
                                double collectedAmount = statement.getDouble(collectedAmountColumn);
                                String paymentMethod = statement.isNull(paymentMethodColumn) ? null : statement.getText(paymentMethodColumn);
                                boolean isRefrigerated = (int) statement.getLong(isRefrigeratedColumn) != 0;
                                boolean isPriority = (int) statement.getLong(isPriorityColumn) != 0;
                                String deliveryType = statement.isNull(deliveryTypeColumn) ? null : statement.getText(deliveryTypeColumn);
                                String specialInstructions = statement.isNull(specialInstructionsColumn) ? null : statement.getText(specialInstructionsColumn);
                                String driverId = statement.isNull(driverIdColumn) ? null : statement.getText(driverIdColumn);
                                String pharmacyId = statement.isNull(pharmacyIdColumn) ? null : statement.getText(pharmacyIdColumn);
                                String addressId = statement.isNull(addressIdColumn) ? null : statement.getText(addressIdColumn);
                                boolean requiresSignature = (int) statement.getLong(requiresSignatureColumn) != 0;
                                boolean requiresPhoto = (int) statement.getLong(requiresPhotoColumn) != 0;
                                String signatureFileName = statement.isNull(signatureFileNameColumn) ? null : statement.getText(signatureFileNameColumn);
                                String photoFileName = statement.isNull(photoFileNameColumn) ? null : statement.getText(photoFileNameColumn);
                                String signatureLocalPath = statement.isNull(signatureLocalPathColumn) ? null : statement.getText(signatureLocalPathColumn);
                                String photoLocalPath = statement.isNull(photoLocalPathColumn) ? null : statement.getText(photoLocalPathColumn);
                                Instant proofCapturedAt = InstantConverters.toInstant(statement.isNull(proofCapturedAtColumn) ? null : Long.valueOf(statement.getLong(proofCapturedAtColumn)));
                                // The proof coordinates are boxed, so a missing location stays
                                // null rather than 0.0.
                                Double proofLatitude = statement.isNull(proofLatitudeColumn) ? null : Double.valueOf(statement.getDouble(proofLatitudeColumn));
                                Double proofLongitude = statement.isNull(proofLongitudeColumn) ? null : Double.valueOf(statement.getDouble(proofLongitudeColumn));
                                boolean leaveAtLocation = (int) statement.getLong(leaveAtLocationColumn) != 0;
                                String dropoffLocation = statement.isNull(dropoffLocationColumn) ? null : statement.getText(dropoffLocationColumn);
                                String pickupKind = statement.isNull(pickupKindColumn) ? null : statement.getText(pickupKindColumn);
                                boolean returnRequired = (int) statement.getLong(returnRequiredColumn) != 0;
                                String originPickupId = statement.isNull(originPickupIdColumn) ? null : statement.getText(originPickupIdColumn);
                                Instant readyExpectedAt = InstantConverters.toInstant(statement.isNull(readyExpectedAtColumn) ? null : Long.valueOf(statement.getLong(readyExpectedAtColumn)));
                                boolean smsNotificationSent = (int) statement.getLong(smsNotificationSentColumn) != 0;
                                Instant smsNotificationSentAt = InstantConverters.toInstant(statement.isNull(smsNotificationSentAtColumn) ? null : Long.valueOf(statement.getLong(smsNotificationSentAtColumn)));
                                Instant etaMin = InstantConverters.toInstant(statement.isNull(etaMinColumn) ? null : Long.valueOf(statement.getLong(etaMinColumn)));
                                Instant etaMax = InstantConverters.toInstant(statement.isNull(etaMaxColumn) ? null : Long.valueOf(statement.getLong(etaMaxColumn)));
                                Instant deliveredAt = InstantConverters.toInstant(statement.isNull(deliveredAtColumn) ? null : Long.valueOf(statement.getLong(deliveredAtColumn)));
                                Instant returnedAt = InstantConverters.toInstant(statement.isNull(returnedAtColumn) ? null : Long.valueOf(statement.getLong(returnedAtColumn)));
                                Instant takenPossessionAt = InstantConverters.toInstant(statement.isNull(takenPossessionAtColumn) ? null : Long.valueOf(statement.getLong(takenPossessionAtColumn)));
                                Instant pbCreated = InstantConverters.toInstant(statement.isNull(pbCreatedColumn) ? null : Long.valueOf(statement.getLong(pbCreatedColumn)));
                                Instant pbUpdated = InstantConverters.toInstant(statement.isNull(pbUpdatedColumn) ? null : Long.valueOf(statement.getLong(pbUpdatedColumn)));
                                // locallyModified is the same flag that case 8 resets to 0. Read
                                // here, any nonzero stored value becomes true.
                                boolean locallyModified = (int) statement.getLong(locallyModifiedColumn) != 0;
                                Instant lastSyncedAt = InstantConverters.toInstant(statement.isNull(lastSyncedAtColumn) ? null : Long.valueOf(statement.getLong(lastSyncedAtColumn)));
                                entity = new DeliveryEntity(id, status, subStatus, date, sequenceNumber, routeOrder, notes, deliveryNotes, amount, collectedAmount, paymentMethod, isRefrigerated, isPriority, deliveryType,
                                        specialInstructions, driverId, pharmacyId, addressId, requiresSignature, requiresPhoto, signatureFileName, photoFileName, signatureLocalPath, photoLocalPath, proofCapturedAt, proofLatitude, proofLongitude, leaveAtLocation, dropoffLocation, pickupKind, returnRequired,
                                        originPickupId, readyExpectedAt, smsNotificationSent, smsNotificationSentAt, etaMin, etaMax, deliveredAt, returnedAt, takenPossessionAt,
                                        pbCreated, pbUpdated, locallyModified, lastSyncedAt);
                            } else {
                                entity = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return entity;
                    }
                case 11:
                    {
                        // Case 11 sets result to true when at least one dependency row names the
                        // argument as its prerequisite. The query yields 1 or 0, and only 1 makes
                        // the result true.
                        SQLiteConnection db = (SQLiteConnection) o;
                        SQLiteStatement statement = db.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                        try {
                            statement.bindText(1, value);
                            if (statement.step() && (int) statement.getLong(0) != 0) {
                                result = true;
                            }
                        } finally {
                            statement.close();
                        }
                        // Breaking out of the switch sends control to the shared return of result,
                        // which stays false when step found nothing or the count was zero.
                        break;
                    }
                case 12:
                    {
                        // Case 12 lists every work_spec_id that depends on the argument as a
                        // prerequisite, as a list that may be empty.
                        SQLiteConnection db = (SQLiteConnection) o;
                        SQLiteStatement statement = db.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                        ArrayList list;
                        try {
                            statement.bindText(1, value);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                list.add(statement.getText(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 13:
                    {
                        // Case 13 is true when the argument's spec has no prerequisite in a state
                        // other than 2. For example, two prerequisites both in state 2 give
                        // COUNT(*)=0, which is 1, so the result is true. One prerequisite in state
                        // 1 gives 0, so false. A spec with no dependency rows gives true.
                        SQLiteConnection db = (SQLiteConnection) o;
                        SQLiteStatement statement = db.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                        try {
                            statement.bindText(1, value);
                            if (statement.step() && (int) statement.getLong(0) != 0) {
                                result = true;
                            }
                        } finally {
                            statement.close();
                        }
                        break;
                    }
                case 14:
                    {
                        // Case 14 stores the argument under DESCRIPTION like case 2, then calls
                        // SinkUtils.setKind with 5 after the description is in place.
                        Sink sink = (Sink) o;
                        KProperty[] properties = SinkUtils.columns;
                        sink.set(SinkKeys.DESCRIPTION, CollectionsKt.listOf(value));
                        SinkUtils.setKind(sink, 5);
                        return unit;
                    }
                // Cases 15 to 18 and 20 to 28 hand off to the private methods above. Those methods
                // read this.argument themselves instead of the local value.
                case 15:
                    return setTextAndValue(o);
                case 16:
                    return findPendingAction(o);
                case 17:
                    return findPharmacy(o);
                case 18:
                    return getLongPreference(o);
                case 19:
                    {
                        // Blank text replaces the accumulated value only if it is at least as long; other text is appended.
                        String text = (String) o;
                        // For example, with argument "ab": text "xy" is not blank and gives
                        // "abxy". Text of two spaces is blank and at least as long as "ab", so it
                        // gives two spaces. One space is blank but shorter, so "ab" is returned
                        // unchanged.
                        if (StringsKt.isBlank(text)) {
                            if (text.length() >= value.length()) {
                                value = text;
                            }
                        } else {
                            value = value.concat(text);
                        }
                        // Only the joined local is returned, so each call combines the
                        // constructor's argument with the one text it is given. Text from earlier
                        // calls is never carried over.
                        return value;
                    }
                case 20:
                    return findSyncMetadata(o);
                case 21:
                    return deleteSystemIdInfo(o);
                case 22:
                    return getWorkNames(o);
                case 23:
                    return deleteWorkProgress(o);
                case 24:
                    return getWorkSpec(o);
                case 25:
                    return getWorkState(o);
                case 26:
                    return getUnfinishedWorkIds(o);
                case 27:
                    return markCancelled(o);
                case 28:
                    return resetRunAttemptCount(o);
                // Reached for every caseIndex outside 0 to 28. It adds one to period_count for the
                // argument's id and returns Unit without checking whether a row changed.
                default:
                    {
                        SQLiteConnection db = (SQLiteConnection) o;
                        SQLiteStatement statement = db.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                        try {
                            statement.bindText(1, value);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
            }
            // Reached only from cases 11 and 13, which return this Boolean as an Object.
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from prepare or step, the IllegalStateException for missing
            // timestamps and ClassCastException all leave through here with their original type.
            // The throw keyword only satisfies the compiler, since sneakyThrow never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    // The second argument is not used.
    public DeliveryQuery(String argument, Object ignored, int caseIndex) {
        // Gives the same state as the two-argument constructor for the same argument and index.
        this.caseIndex = caseIndex;
        this.argument = argument;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no cast check runs and the original throwable is
        // thrown as it is. Callers must therefore be ready for checked exceptions that invoke does
        // not declare.
        throw (T) thrown;
    }
}
