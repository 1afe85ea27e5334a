/*
 * Packs many unrelated one-argument function bodies into one Function1, and the kind fixed at
 * construction picks which body invoke runs. Bodies 0 to 13 work on non-database values such as
 * lists, sinks, holders and resolvers. Bodies 14 to 17 throw an error built from the argument. The
 * rest take an SQLiteConnection and run one statement on pending_actions, pharmacies or
 * pharmacy_settings. Each database body prepares its statement, steps it and closes it in a
 * finally block before returning a count, a maximum, a list of entities or Unit. Any throwable
 * raised inside invoke leaves it unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.unit.Density;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import ca.ralvebex.driver.data.model.DeliveryWithDetails;
import ca.ralvebex.driver.data.model.PendingActionEntity;
import ca.ralvebex.driver.data.model.PharmacyEntity;
import ca.ralvebex.driver.data.model.PharmacySettingsEntity;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs one of many single-argument lambda bodies chosen by kind; kinds 18 and up each take a
 * SQLiteConnection and run one query on the pending_actions, pharmacies or pharmacy_settings tables.
 */
public final class PendingActionQueryFunction implements Function1 {
    // Selects which of the merged lambda bodies invoke runs
    public final int kind;

    // This overload always selects body 1, whatever kind is passed
    public PendingActionQueryFunction(int kind, LambdaOwner owner) {
        this.kind = 1;
    }

    /**
     * The argument must have the type that the chosen body casts it to, or a ClassCastException is
     * raised and the catch below passes it on unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // Shared result slot used only by bodies 13 and 19. Both leave it null when they have
            // nothing to return, so the caller then receives null rather than a value.
            Object found = null;
            // Kinds 0 to 28 have their own case. Any other value, negatives and 29 or more
            // included, falls into the default branch and runs the pharmacy_settings query.
            switch (this.kind) {
                case 0: {
                    List values = (List) obj;
                    // Reads the first two list elements as Numbers and narrows them to int, so [5,
                    // 120L] gives ListScrollPosition(5, 120). A list with fewer than two elements
                    // throws IndexOutOfBoundsException.
                    return new ListScrollPosition(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
                }
                case 1: {
                    // Bodies 1 to 5 only cast or unbox the argument. An argument of the wrong type
                    // throws ClassCastException, and a null Long in body 5 throws
                    // NullPointerException; otherwise they return Unit.
                    EventSubscriber subscriber = (EventSubscriber) obj;
                    return Unit.INSTANCE;
                }
                case 2: {
                    CoroutineScope scope = (CoroutineScope) obj;
                    return Unit.INSTANCE;
                }
                case 3: {
                    List values = (List) obj;
                    return Unit.INSTANCE;
                }
                case 4: {
                    PreferenceStore store = (PreferenceStore) obj;
                    return Unit.INSTANCE;
                }
                case 5:
                    ((Long) obj).longValue();
                    return Unit.INSTANCE;
                case 6: {
                    EventCallback callback = (EventCallback) obj;
                    int flags = Flags.value;
                    // Answers TRUE whatever callback is passed.
                    return Boolean.TRUE;
                }
                case 7:
                    SinkUtils.configure((ValueSink) obj);
                    return Unit.INSTANCE;
                case 8: {
                    ValueSink sink = (ValueSink) obj;
                    KProperty[] columnSpecs = SinkUtils.specs;
                    sink.put(ColumnNames.target, Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 9: {
                    DeliveryWithDetails deliveryWithDetails = (DeliveryWithDetails) obj;
                    deliveryWithDetails.getClass();
                    // getClass throws NullPointerException for a null argument before the
                    // delivery's id is read and returned.
                    return deliveryWithDetails.getDelivery().getId();
                }
                case 10: {
                    DataRecord dataRecord = (DataRecord) obj;
                    // The text opens with '[', then first and a comma-space.
                    // StringBuilders.appendClosing is handed second and the ')' character to
                    // finish it.
                    StringBuilder sb = new StringBuilder("[");
                    sb.append(dataRecord.first);
                    sb.append(", ");
                    return StringBuilders.appendClosing(sb, dataRecord.second, ')');
                }
                case 11: {
                    ValueSink sink = (ValueSink) obj;
                    return Unit.INSTANCE;
                }
                case 12: {
                    ActionHolder actionHolder = (ActionHolder) obj;
                    Action action = actionHolder.action;
                    // A holder without an action does nothing, and both paths return Unit.
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    Resolver resolver = (Resolver) obj;
                    int configValue = Config.value;
                    ContextLocal contextLocal = ContextKeys.localContext;
                    resolver.getClass();
                    // Reads three values from the resolver through MutableStateFlowFactory.read,
                    // keyed by the local context, the platform density and Key.valuePair. The
                    // getClass call above makes a null resolver fail before any read.
                    Context context = (Context) MutableStateFlowFactory.read(resolver, contextLocal);
                    Density density = (Density) MutableStateFlowFactory.read(resolver, PlatformLocals.density);
                    ValuePair result = (ValuePair) MutableStateFlowFactory.read(resolver, Key.valuePair);
                    // An Info is built only when a pair is found, so a missing pair makes this
                    // body return null even when context and density are present.
                    if (result != null) {
                        found = new Info(context, density, result.first, result.second);
                    }
                    return found;
                }
                case 14:
                    // Bodies 14 to 17 all throw whatever ErrorFactory.create builds from the
                    // argument, and the outer catch rethrows it unchanged.
                    throw ErrorFactory.create(obj);
                case 15:
                    throw ErrorFactory.create(obj);
                case 16:
                    throw ErrorFactory.create(obj);
                case 17:
                    throw ErrorFactory.create(obj);
                case 18: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // getClass throws NullPointerException for a null connection before any SQL is
                    // prepared. Every database body opens with the same guard.
                    connection.getClass();
                    // Marks in-flight sms_next_client actions as completed, with a lastError
                    // saying they were not resent. In-flight rows of any other action type are
                    // left untouched here.
                    SQLiteStatement statement = connection.prepare("UPDATE pending_actions SET status = 'completed', lastError = 'orphaned in-flight (not resent)' WHERE status = 'inFlight' AND actionType = 'sms_next_client'");
                    Integer changedRows;
                    try {
                        statement.step();
                        // The change count is taken from ChangeCountUtils after step and while the
                        // statement is still open, and it becomes the boxed Integer result.
                        changedRows = Integer.valueOf(ChangeCountUtils.lastChangeCount(connection));
                    } finally {
                        // The finally block releases the prepared statement on every path,
                        // including when step or the count lookup throws.
                        statement.close();
                    }
                    return changedRows;
                }
                case 19: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("SELECT MAX(sequence) FROM pending_actions");
                    try {
                        // MAX over an empty table yields one row holding NULL, so the isNull check
                        // returns null instead of 0. Sequences 3 and 7 give 7L.
                        if (statement.step() && !statement.isNull(0)) {
                            found = Long.valueOf(statement.getLong(0));
                        }
                        return found;
                    } finally {
                        statement.close();
                    }
                }
                case 20: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Removes every dead action permanently. Only Unit is returned, with no row
                    // count.
                    SQLiteStatement statement = connection.prepare("DELETE FROM pending_actions WHERE status = 'dead'");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("SELECT * FROM pending_actions WHERE status = 'dead'");
                    ArrayList rows;
                    try {
                        // Column positions are looked up by name once before the loop, so the
                        // column order of SELECT * does not matter. A missing column throws before
                        // any row is read.
                        int idx_id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int idx_collection = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collection");
                        int idx_recordId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recordId");
                        int idx_actionType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "actionType");
                        int idx_payload = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payload");
                        int idx_createdAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                        int idx_retryCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "retryCount");
                        int idx_lastError = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastError");
                        int idx_status = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int idx_priority = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "priority");
                        int idx_sequence = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sequence");
                        int idx_groupKey = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupKey");
                        rows = new ArrayList();
                        // Each step yields one row. An empty result gives an empty list, not null.
                        while (statement.step()) {
                            String id = statement.getText(idx_id);
                            String collection = statement.getText(idx_collection);
                            // recordId, lastError and groupKey are the nullable columns and are
                            // read through isNull; the other text columns are read directly.
                            String recordId = statement.isNull(idx_recordId) ? null : statement.getText(idx_recordId);
                            String actionType = statement.getText(idx_actionType);
                            String payload = statement.getText(idx_payload);
                            // createdAt is stored as a long and converted by InstantConverters. A
                            // NULL value, or a conversion returning null, aborts the whole read
                            // with IllegalStateException, and the finally block still closes the
                            // statement.
                            Instant createdAt = InstantConverters.toInstant(statement.isNull(idx_createdAt) ? null : Long.valueOf(statement.getLong(idx_createdAt)));
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            // retryCount and priority are narrowed from long to int by a cast that
                            // keeps only the low 32 bits, while sequence stays a long.
                            rows.add(new PendingActionEntity(id, collection, recordId, actionType, payload, createdAt, (int) statement.getLong(idx_retryCount), statement.isNull(idx_lastError) ? null : statement.getText(idx_lastError), statement.getText(idx_status), (int) statement.getLong(idx_priority), statement.getLong(idx_sequence), statement.isNull(idx_groupKey) ? null : statement.getText(idx_groupKey)));
                        }
                    } finally {
                        statement.close();
                    }
                    return rows;
                }
                case 22: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM pending_actions WHERE status = 'failed'");
                    Integer count;
                    try {
                        // COUNT(*) always yields one row, so the 0 fallback applies only if step
                        // reports no row. The long count is narrowed to int.
                        count = Integer.valueOf(statement.step() ? (int) statement.getLong(0) : 0);
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                case 23: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Counts every pending, failed or inFlight action and leaves out rows with any
                    // other status, such as dead or completed.
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM pending_actions WHERE status IN ('pending','failed','inFlight')");
                    Integer count;
                    try {
                        count = Integer.valueOf(statement.step() ? (int) statement.getLong(0) : 0);
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                case 24: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Returns retryable actions ordered by sequence, with the stored createdAt
                    // breaking ties. Two rows with sequence 4 and createdAt 900 and 500 come back
                    // as 500, then 900.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM pending_actions WHERE status IN ('pending','failed') ORDER BY sequence ASC, createdAt ASC");
                    ArrayList rows;
                    try {
                        // The row mapping is the same as in the dead-actions body; only the WHERE
                        // and ORDER BY clauses differ.
                        int idx_id2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int idx_collection2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collection");
                        int idx_recordId2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recordId");
                        int idx_actionType2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "actionType");
                        int idx_payload2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payload");
                        int idx_createdAt2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                        int idx_retryCount2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "retryCount");
                        int idx_lastError2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastError");
                        int idx_status2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int idx_priority2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "priority");
                        int idx_sequence2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sequence");
                        int idx_groupKey2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupKey");
                        rows = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idx_id2);
                            String collection = statement.getText(idx_collection2);
                            String recordId = statement.isNull(idx_recordId2) ? null : statement.getText(idx_recordId2);
                            String actionType = statement.getText(idx_actionType2);
                            String payload = statement.getText(idx_payload2);
                            Instant createdAt = InstantConverters.toInstant(statement.isNull(idx_createdAt2) ? null : Long.valueOf(statement.getLong(idx_createdAt2)));
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            rows.add(new PendingActionEntity(id, collection, recordId, actionType, payload, createdAt, (int) statement.getLong(idx_retryCount2), statement.isNull(idx_lastError2) ? null : statement.getText(idx_lastError2), statement.getText(idx_status2), (int) statement.getLong(idx_priority2), statement.getLong(idx_sequence2), statement.isNull(idx_groupKey2) ? null : statement.getText(idx_groupKey2)));
                        }
                    } finally {
                        statement.close();
                    }
                    return rows;
                }
                case 25: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Counts the same dead rows that body 20 deletes and body 21 lists.
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM pending_actions WHERE status = 'dead'");
                    Integer count;
                    try {
                        count = Integer.valueOf(statement.step() ? (int) statement.getLong(0) : 0);
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                case 26: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Returns every inFlight row to pending and reports how many changed. An
                    // inFlight sms_next_client row is reset here too unless body 18 has already
                    // marked it completed.
                    SQLiteStatement statement = connection.prepare("UPDATE pending_actions SET status = 'pending' WHERE status = 'inFlight'");
                    Integer changedRows;
                    try {
                        statement.step();
                        changedRows = Integer.valueOf(ChangeCountUtils.lastChangeCount(connection));
                    } finally {
                        statement.close();
                    }
                    return changedRows;
                }
                case 27: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // There is no ORDER BY, so rows come back in whatever order SQLite produces.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM pending_actions");
                    ArrayList rows;
                    try {
                        int idx_id3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int idx_collection3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collection");
                        int idx_recordId3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recordId");
                        int idx_actionType3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "actionType");
                        int idx_payload3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payload");
                        int idx_createdAt3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                        int idx_retryCount3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "retryCount");
                        int idx_lastError3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastError");
                        int idx_status3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int idx_priority3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "priority");
                        int idx_sequence3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sequence");
                        int idx_groupKey3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupKey");
                        rows = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idx_id3);
                            String collection = statement.getText(idx_collection3);
                            String recordId = statement.isNull(idx_recordId3) ? null : statement.getText(idx_recordId3);
                            String actionType = statement.getText(idx_actionType3);
                            String payload = statement.getText(idx_payload3);
                            Instant createdAt = InstantConverters.toInstant(statement.isNull(idx_createdAt3) ? null : Long.valueOf(statement.getLong(idx_createdAt3)));
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            rows.add(new PendingActionEntity(id, collection, recordId, actionType, payload, createdAt, (int) statement.getLong(idx_retryCount3), statement.isNull(idx_lastError3) ? null : statement.getText(idx_lastError3), statement.getText(idx_status3), (int) statement.getLong(idx_priority3), statement.getLong(idx_sequence3), statement.isNull(idx_groupKey3) ? null : statement.getText(idx_groupKey3)));
                        }
                    } finally {
                        statement.close();
                    }
                    return rows;
                }
                case 28: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("SELECT * FROM pharmacies");
                    ArrayList rows;
                    try {
                        int idx_id4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int idx_name = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int idx_latitude = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "latitude");
                        int idx_longitude = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "longitude");
                        int idx_timezone = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timezone");
                        int idx_pbUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pbUpdated");
                        int idx_lastSyncedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSyncedAt");
                        rows = new ArrayList();
                        while (statement.step()) {
                            // Only id is read without a null check. Name, coordinates, timezone
                            // and both timestamps may be NULL, and the timestamps go to
                            // InstantConverters as a possibly null Long with no non-null check
                            // afterwards.
                            rows.add(new PharmacyEntity(statement.getText(idx_id4), statement.isNull(idx_name) ? null : statement.getText(idx_name), statement.isNull(idx_latitude) ? null : Double.valueOf(statement.getDouble(idx_latitude)), statement.isNull(idx_longitude) ? null : Double.valueOf(statement.getDouble(idx_longitude)), statement.isNull(idx_timezone) ? null : statement.getText(idx_timezone), InstantConverters.toInstant(statement.isNull(idx_pbUpdated) ? null : Long.valueOf(statement.getLong(idx_pbUpdated))), InstantConverters.toInstant(statement.isNull(idx_lastSyncedAt) ? null : Long.valueOf(statement.getLong(idx_lastSyncedAt)))));
                        }
                    } finally {
                        statement.close();
                    }
                    return rows;
                }
                // Reached for kind 29 and for any kind without its own case.
                default: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("SELECT * FROM pharmacy_settings");
                    ArrayList rows;
                    try {
                        int idx_id5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int idx_pharmacyId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pharmacyId");
                        int idx_smsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "smsEnabled");
                        int idx_smsNotifyOnNext = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "smsNotifyOnNext");
                        int idx_requiresSignature = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requiresSignature");
                        int idx_requiresPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requiresPhoto");
                        int idx_pbUpdated2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pbUpdated");
                        int idx_lastSyncedAt2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSyncedAt");
                        rows = new ArrayList();
                        while (statement.step()) {
                            // The four flags are stored as integers, narrowed to int and read as
                            // true when non-zero, so 1 gives true and 0 gives false. pharmacyId is
                            // the only nullable text column.
                            rows.add(new PharmacySettingsEntity(statement.getText(idx_id5), statement.isNull(idx_pharmacyId) ? null : statement.getText(idx_pharmacyId), ((int) statement.getLong(idx_smsEnabled)) != 0, ((int) statement.getLong(idx_smsNotifyOnNext)) != 0, ((int) statement.getLong(idx_requiresSignature)) != 0, ((int) statement.getLong(idx_requiresPhoto)) != 0, InstantConverters.toInstant(statement.isNull(idx_pbUpdated2) ? null : Long.valueOf(statement.getLong(idx_pbUpdated2))), InstantConverters.toInstant(statement.isNull(idx_lastSyncedAt2) ? null : Long.valueOf(statement.getLong(idx_lastSyncedAt2)))));
                        }
                    } finally {
                        statement.close();
                    }
                    return rows;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves invoke unchanged. The throw keyword is there
            // only so the compiler sees the branch end, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the selector that invoke switches on. Nothing limits it to the range that has cases.
     */
    public PendingActionQueryFunction(int kind) {
        this.kind = kind;
    }

    public PendingActionQueryFunction(int kind, Object captured) {
        this.kind = kind;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no cast check happens and the original throwable
        // is thrown as it is.
        throw (T) thrown;
    }
}
