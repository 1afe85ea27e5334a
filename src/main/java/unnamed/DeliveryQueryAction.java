/*
 * Implements a Function1 whose behavior depends on the kind chosen at construction: invoke
 * switches on that kind and treats its single argument as a different type in each branch. Two
 * branches run Room-style SQLite queries that read every matching row of users or deliveries into
 * entity lists, closing the statement in a finally block. Other branches set JSON parsing options,
 * build keys for delivery records, test single characters, format map entries or pass a value to
 * every registered listener. No state is shared between calls except the fixed kind, so one
 * instance always runs the same branch.
 */
package unnamed;

import android.content.Context;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import ca.ralvebex.driver.data.model.AppUserEntity;
import ca.ralvebex.driver.data.model.DeliveryEntity;
import ca.ralvebex.driver.data.model.DeliveryWithDetails;
import ca.ralvebex.driver.data.model.DeliveryWithDetailsKt;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.builtins.InstantComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

// Runs one of several small functions, chosen by the kind passed to the constructor.
public final class DeliveryQueryAction implements Function1 {
    /**
     * Selects which branch invoke runs; it is final and set once by either constructor, so an
     * instance never changes kind.
     */
    public final int $arity;

    /**
     * Kinds 0 through 28 have their own branch; any other value falls to the default branch.
     */
    public DeliveryQueryAction(int kind) {
        this.$arity = kind;
    }

    /**
     * Most branches cast value to the type their kind expects, so a mismatched argument throws
     * ClassCastException; branches with nothing to return give Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.$arity) {
            case 0:
                Outcome outcome = (Outcome) value;
                // Returns true for anything that is not a Success, including null, because
                // instanceof is false for null.
                return Boolean.valueOf(!(outcome instanceof Success));
            case 1:
                SQLiteConnection db = (SQLiteConnection) value;
                // Selects only users whose role is one of the two listed values; the finally block
                // closes the statement even when reading a row throws.
                SQLiteStatement _stmt = db.prepare("SELECT * FROM users WHERE role IN ('livreur','driver')");
                try {
                    SQLiteStatement cursor = _stmt;
                    // Column positions are looked up once by name before stepping, and
                    // getColumnIndexOrThrow throws immediately if a column is absent, rather than
                    // leaving a bad index for later reads.
                    int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
                    int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "email");
                    int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "name");
                    int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "firstName");
                    int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "lastName");
                    int _columnIndexOfRole = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "role");
                    int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "avatar");
                    int _columnIndexOfPharmacyId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "pharmacyId");
                    int _columnIndexOfPbCreated = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "pbCreated");
                    int _columnIndexOfPbUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "pbUpdated");
                    int _columnIndexOfLastSyncedAt = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "lastSyncedAt");
                    List _result = new ArrayList();
                    // step advances to the next row and returns false after the last, so an empty
                    // result set yields an empty list, never null.
                    while (cursor.step()) {
                        // The id column is read without a null check, while every other text
                        // column maps SQL NULL to a Java null; the three timestamp columns are
                        // read as a Long, null when NULL, and passed through
                        // InstantConverters.toInstant.
                        AppUserEntity _item = new AppUserEntity(cursor.getText(_columnIndexOfId), cursor.isNull(_columnIndexOfEmail) ? null : cursor.getText(_columnIndexOfEmail), cursor.isNull(_columnIndexOfName) ? null : cursor.getText(_columnIndexOfName), cursor.isNull(_columnIndexOfFirstName) ? null : cursor.getText(_columnIndexOfFirstName), cursor.isNull(_columnIndexOfLastName) ? null : cursor.getText(_columnIndexOfLastName), cursor.isNull(_columnIndexOfRole) ? null : cursor.getText(_columnIndexOfRole), cursor.isNull(_columnIndexOfAvatar) ? null : cursor.getText(_columnIndexOfAvatar), cursor.isNull(_columnIndexOfPharmacyId) ? null : cursor.getText(_columnIndexOfPharmacyId), InstantConverters.toInstant(cursor.isNull(_columnIndexOfPbCreated) ? null : Long.valueOf(cursor.getLong(_columnIndexOfPbCreated))), InstantConverters.toInstant(cursor.isNull(_columnIndexOfPbUpdated) ? null : Long.valueOf(cursor.getLong(_columnIndexOfPbUpdated))), InstantConverters.toInstant(cursor.isNull(_columnIndexOfLastSyncedAt) ? null : Long.valueOf(cursor.getLong(_columnIndexOfLastSyncedAt))));
                        _result.add(_item);
                    }
                    // Each row becomes one AppUserEntity, in the order the rows were stepped.
                    return _result;
                } finally {
                    _stmt.close();
                }
            case 2:
                JsonBuilder json = (JsonBuilder) value;
                // Unknown JSON keys are skipped and lenient parsing is enabled on the builder; the
                // branch only configures it and returns Unit.
                json.setIgnoreUnknownKeys(true);
                json.setLenient(true);
                return Unit.INSTANCE;
            case 3:
                ColumnWriter writer = (ColumnWriter) value;
                // Stores the upper 32 bits of the header size as SIZE, e.g. a packed value of
                // 0x0000000A_00000014 gives 10, and sets WEIGHT to zero.
                writer.put(Attribute.SIZE, (int) (writer.header().size() >> 32));
                writer.put(Attribute.WEIGHT, 0.0f);
                return Unit.INSTANCE;
            case 4:
                EditorState state = (EditorState) value;
                int marker = Markers.VALUE;
                return Unit.INSTANCE;
            case 5:
                ((Releasable) value).release();
                return Unit.INSTANCE;
            case 6:
                Composer $this$remember = (Composer) value;
                return Unit.INSTANCE;
            case 7:
                LocalValueScope scope = (LocalValueScope) value;
                Object decision;
                // Reads the Context from the scope and checks the platform's leanback software
                // feature: devices reporting it get Decisions.TV, all others Decisions.NOT_TV.
                if (!((Context) LocalAccess.currentValueOf(scope, AndroidLocals.LOCAL_CONTEXT)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    decision = Decisions.NOT_TV;
                } else {
                    decision = Decisions.TV;
                }
                return decision;
            case 8:
                OkioExtensionsJvm.readAll((Sink) value, 0);
                return Unit.INSTANCE;
            case 9:
                Worker worker = (Worker) value;
                // Clears the running flag before invalidating, so the worker passed to
                // Utils.invalidate is already marked stopped; the branch always answers false.
                worker.running = false;
                Utils.invalidate(worker);
                return Boolean.FALSE;
            case 10:
                Node node = (Node) value;
                // Narrows the node: a Leaf comes back unchanged, anything else becomes null.
                return node instanceof Leaf ? node : null;
            case 11:
                Map.Entry entry = (Map.Entry) value;
                // Formats an entry as the key, a space, a colon, a space, then the value.
                StringBuilder text = new StringBuilder().append(entry.getKey()).append(" : ");
                Object entryValue = entry.getValue();
                // Object arrays are expanded with Arrays.toString, so key a with value {"x","y"}
                // prints as a : [x, y]; primitive arrays are not Object[] and keep their default
                // toString.
                if (entryValue instanceof Object[]) {
                    entryValue = Arrays.toString((Object[]) entryValue);
                }
                return text.append(entryValue).toString();
            case 12:
                // Builds a key by passing the prefix "tour-" and the delivery's id to
                // Strings.concat, so it is kept apart from the plain id that kind 13 returns.
                return Strings.concat("tour-", ((DeliveryWithDetails) value).getDelivery().getId());
            case 13:
                // Uses the delivery's id itself as the key.
                return ((DeliveryWithDetails) value).getDelivery().getId();
            case 14:
                SQLiteConnection db2 = (SQLiteConnection) value;
                // Reads every delivery row with no filter or ordering clause, so row order is
                // whatever SQLite returns; the finally block closes the statement on success and
                // failure alike.
                SQLiteStatement _stmt2 = db2.prepare("SELECT * FROM deliveries");
                try {
                    SQLiteStatement cursor2 = _stmt2;
                    // All column indexes are resolved by name up front; a renamed or dropped
                    // column throws here before any row is read.
                    int _columnIndexOfId2 = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "id");
                    int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "status");
                    int _columnIndexOfSubStatus = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "subStatus");
                    int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "date");
                    int _columnIndexOfSequenceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "sequenceNumber");
                    int _columnIndexOfRouteOrder = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "routeOrder");
                    int _columnIndexOfNotes = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "notes");
                    int _columnIndexOfDeliveryNotes = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "deliveryNotes");
                    int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "amount");
                    int _columnIndexOfCollectedAmount = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "collectedAmount");
                    int _columnIndexOfPaymentMethod = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "paymentMethod");
                    int _columnIndexOfIsRefrigerated = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "isRefrigerated");
                    int _columnIndexOfIsPriority = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "isPriority");
                    int _columnIndexOfDeliveryType = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "deliveryType");
                    int _columnIndexOfSpecialInstructions = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "specialInstructions");
                    int _columnIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "driverId");
                    int _columnIndexOfPharmacyId2 = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "pharmacyId");
                    int _columnIndexOfAddressId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "addressId");
                    int _columnIndexOfRequiresSignature = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "requiresSignature");
                    int _columnIndexOfRequiresPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "requiresPhoto");
                    int _columnIndexOfSignatureFileName = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "signatureFileName");
                    int _columnIndexOfPhotoFileName = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "photoFileName");
                    int _columnIndexOfSignatureLocalPath = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "signatureLocalPath");
                    int _columnIndexOfPhotoLocalPath = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "photoLocalPath");
                    int _columnIndexOfProofCapturedAt = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "proofCapturedAt");
                    int _columnIndexOfProofLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "proofLatitude");
                    int _columnIndexOfProofLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "proofLongitude");
                    int _columnIndexOfLeaveAtLocation = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "leaveAtLocation");
                    int _columnIndexOfDropoffLocation = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "dropoffLocation");
                    int _columnIndexOfPickupKind = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "pickupKind");
                    int _columnIndexOfReturnRequired = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "returnRequired");
                    int _columnIndexOfOriginPickupId = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "originPickupId");
                    int _columnIndexOfReadyExpectedAt = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "readyExpectedAt");
                    int _columnIndexOfSmsNotificationSent = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "smsNotificationSent");
                    int _columnIndexOfSmsNotificationSentAt = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "smsNotificationSentAt");
                    int _columnIndexOfEtaMin = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "etaMin");
                    int _columnIndexOfEtaMax = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "etaMax");
                    int _columnIndexOfDeliveredAt = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "deliveredAt");
                    int _columnIndexOfReturnedAt = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "returnedAt");
                    int _columnIndexOfTakenPossessionAt = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "takenPossessionAt");
                    int _columnIndexOfPbCreated2 = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "pbCreated");
                    int _columnIndexOfPbUpdated2 = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "pbUpdated");
                    int _columnIndexOfLocallyModified = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "locallyModified");
                    int _columnIndexOfLastSyncedAt2 = SQLiteStatementUtil.getColumnIndexOrThrow(cursor2, "lastSyncedAt");
                    // Holds one DeliveryEntity per row, in the order the rows are stepped.
                    List _result2 = new ArrayList();
                    while (cursor2.step()) {
                        String id = cursor2.getText(_columnIndexOfId2);
                        String status = cursor2.getText(_columnIndexOfStatus);
                        String subStatus = cursor2.isNull(_columnIndexOfSubStatus) ? null : cursor2.getText(_columnIndexOfSubStatus);
                        // date is the one timestamp that must be present: a NULL, or a value the
                        // converter turns into null, aborts the whole query with
                        // IllegalStateException and no list is returned.
                        Instant date = InstantConverters.toInstant(cursor2.isNull(_columnIndexOfDate) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfDate)));
                        if (date == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        // Integer columns are read as long and narrowed to int by a cast, which
                        // keeps only the low 32 bits; they have no NULL check.
                        int sequenceNumber = (int) cursor2.getLong(_columnIndexOfSequenceNumber);
                        int routeOrder = (int) cursor2.getLong(_columnIndexOfRouteOrder);
                        String notes = cursor2.isNull(_columnIndexOfNotes) ? null : cursor2.getText(_columnIndexOfNotes);
                        String deliveryNotes = cursor2.isNull(_columnIndexOfDeliveryNotes) ? null : cursor2.getText(_columnIndexOfDeliveryNotes);
                        // Money amounts are read as double with no NULL check, unlike the optional
                        // text and coordinate columns.
                        double amount = cursor2.getDouble(_columnIndexOfAmount);
                        double collectedAmount = cursor2.getDouble(_columnIndexOfCollectedAmount);
                        String paymentMethod = cursor2.isNull(_columnIndexOfPaymentMethod) ? null : cursor2.getText(_columnIndexOfPaymentMethod);
                        // Flags are stored as integers: any nonzero value is true, zero is false.
                        boolean isRefrigerated = ((int) cursor2.getLong(_columnIndexOfIsRefrigerated)) != 0;
                        boolean isPriority = ((int) cursor2.getLong(_columnIndexOfIsPriority)) != 0;
                        String deliveryType = cursor2.isNull(_columnIndexOfDeliveryType) ? null : cursor2.getText(_columnIndexOfDeliveryType);
                        String specialInstructions = cursor2.isNull(_columnIndexOfSpecialInstructions) ? null : cursor2.getText(_columnIndexOfSpecialInstructions);
                        String driverId = cursor2.isNull(_columnIndexOfDriverId) ? null : cursor2.getText(_columnIndexOfDriverId);
                        String pharmacyId2 = cursor2.isNull(_columnIndexOfPharmacyId2) ? null : cursor2.getText(_columnIndexOfPharmacyId2);
                        String addressId = cursor2.isNull(_columnIndexOfAddressId) ? null : cursor2.getText(_columnIndexOfAddressId);
                        boolean requiresSignature = ((int) cursor2.getLong(_columnIndexOfRequiresSignature)) != 0;
                        boolean requiresPhoto = ((int) cursor2.getLong(_columnIndexOfRequiresPhoto)) != 0;
                        String signatureFileName = cursor2.isNull(_columnIndexOfSignatureFileName) ? null : cursor2.getText(_columnIndexOfSignatureFileName);
                        String photoFileName = cursor2.isNull(_columnIndexOfPhotoFileName) ? null : cursor2.getText(_columnIndexOfPhotoFileName);
                        String signatureLocalPath = cursor2.isNull(_columnIndexOfSignatureLocalPath) ? null : cursor2.getText(_columnIndexOfSignatureLocalPath);
                        String photoLocalPath = cursor2.isNull(_columnIndexOfPhotoLocalPath) ? null : cursor2.getText(_columnIndexOfPhotoLocalPath);
                        Instant proofCapturedAt = InstantConverters.toInstant(cursor2.isNull(_columnIndexOfProofCapturedAt) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfProofCapturedAt)));
                        // Coordinates stay boxed so that a NULL column becomes a null Double
                        // rather than a number.
                        Double proofLatitude = cursor2.isNull(_columnIndexOfProofLatitude) ? null : Double.valueOf(cursor2.getDouble(_columnIndexOfProofLatitude));
                        Double proofLongitude = cursor2.isNull(_columnIndexOfProofLongitude) ? null : Double.valueOf(cursor2.getDouble(_columnIndexOfProofLongitude));
                        boolean leaveAtLocation = ((int) cursor2.getLong(_columnIndexOfLeaveAtLocation)) != 0;
                        String dropoffLocation = cursor2.isNull(_columnIndexOfDropoffLocation) ? null : cursor2.getText(_columnIndexOfDropoffLocation);
                        String pickupKind = cursor2.isNull(_columnIndexOfPickupKind) ? null : cursor2.getText(_columnIndexOfPickupKind);
                        boolean returnRequired = ((int) cursor2.getLong(_columnIndexOfReturnRequired)) != 0;
                        String originPickupId = cursor2.isNull(_columnIndexOfOriginPickupId) ? null : cursor2.getText(_columnIndexOfOriginPickupId);
                        Instant readyExpectedAt = InstantConverters.toInstant(cursor2.isNull(_columnIndexOfReadyExpectedAt) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfReadyExpectedAt)));
                        boolean smsNotificationSent = ((int) cursor2.getLong(_columnIndexOfSmsNotificationSent)) != 0;
                        Instant smsNotificationSentAt = InstantConverters.toInstant(cursor2.isNull(_columnIndexOfSmsNotificationSentAt) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfSmsNotificationSentAt)));
                        Instant etaMin = InstantConverters.toInstant(cursor2.isNull(_columnIndexOfEtaMin) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfEtaMin)));
                        Instant etaMax = InstantConverters.toInstant(cursor2.isNull(_columnIndexOfEtaMax) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfEtaMax)));
                        Instant deliveredAt = InstantConverters.toInstant(cursor2.isNull(_columnIndexOfDeliveredAt) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfDeliveredAt)));
                        Instant returnedAt = InstantConverters.toInstant(cursor2.isNull(_columnIndexOfReturnedAt) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfReturnedAt)));
                        Instant takenPossessionAt = InstantConverters.toInstant(cursor2.isNull(_columnIndexOfTakenPossessionAt) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfTakenPossessionAt)));
                        Instant pbCreated = InstantConverters.toInstant(cursor2.isNull(_columnIndexOfPbCreated2) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfPbCreated2)));
                        Instant pbUpdated = InstantConverters.toInstant(cursor2.isNull(_columnIndexOfPbUpdated2) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfPbUpdated2)));
                        // The entity constructor takes its arguments in column order;
                        // locallyModified and lastSyncedAt are decoded inline with the same flag
                        // and timestamp rules as above.
                        DeliveryEntity _item2 = new DeliveryEntity(id, status, subStatus, date, sequenceNumber, routeOrder, notes, deliveryNotes, amount, collectedAmount, paymentMethod, isRefrigerated, isPriority, deliveryType, specialInstructions, driverId, pharmacyId2, addressId, requiresSignature, requiresPhoto, signatureFileName, photoFileName, signatureLocalPath, photoLocalPath, proofCapturedAt, proofLatitude, proofLongitude, leaveAtLocation, dropoffLocation, pickupKind, returnRequired, originPickupId, readyExpectedAt, smsNotificationSent, smsNotificationSentAt, etaMin, etaMax, deliveredAt, returnedAt, takenPossessionAt, pbCreated, pbUpdated, ((int) cursor2.getLong(_columnIndexOfLocallyModified)) != 0, InstantConverters.toInstant(cursor2.isNull(_columnIndexOfLastSyncedAt2) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfLastSyncedAt2))));
                        _result2.add(_item2);
                    }
                    return _result2;
                } finally {
                    _stmt2.close();
                }
            case 15:
                // Kinds 15 and 16 hand the delivery to helper functions in DeliveryWithDetailsKt
                // and return their results unchanged.
                return DeliveryWithDetailsKt.deferredKey$lambda$1((DeliveryWithDetails) value);
            case 16:
                return DeliveryWithDetailsKt.sequenceNumberKey$lambda$0((DeliveryWithDetails) value);
            case 17:
                JobInfoBuilder builder = (JobInfoBuilder) value;
                return true;
            case 18:
                Boolean flag = (Boolean) value;
                return Unit.INSTANCE;
            case 19:
                // Holds Registry.lock for the whole pass, so listeners run while the lock is held
                // and must not wait on another thread that needs it; each listener receives the
                // same value, in list order.
                synchronized (Registry.lock) {
                    List listeners = Registry.listeners;
                    // The size is read once after taking the lock, and the loop walks the list by
                    // index rather than with an iterator.
                    int size = listeners.size();
                    for (int index = 0; index < size; index++) {
                        ((Function1) listeners.get(index)).invoke(value);
                    }
                }
                return Unit.INSTANCE;
            case 20:
                ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder) value;
                throw new UnsupportedOperationException("InstantComponentSerializer descriptor builder lambda");
            case 21:
                // Kinds 21 and 22 both test for a hyphen.
                return Boolean.valueOf(((Character) value).charValue() == '-');
            case 22:
                return Boolean.valueOf(((Character) value).charValue() == '-');
            case 23:
                char letter = ((Character) value).charValue();
                // Accepts the letter T in upper or lower case.
                return Boolean.valueOf(letter == 'T' || letter == 't');
            case 24:
                // Kinds 24 and 25 both test for a colon.
                return Boolean.valueOf(((Character) value).charValue() == ':');
            case 25:
                return Boolean.valueOf(((Character) value).charValue() == ':');
            case 26:
                char digit = ((Character) value).charValue();
                // ':' is the character right after '9', so this accepts exactly '0' to '9': '5'
                // gives true, ':' gives false.
                return Boolean.valueOf('0' <= digit && digit < ':');
            case 27:
                ClassSerialDescriptorBuilder $this$buildSerialDescriptor = (ClassSerialDescriptorBuilder) value;
                throw new UnsupportedOperationException("JsonElementSerializer descriptor builder lambda");
            case 28:
                // Joins the key, wrapped as a JSON string primitive and so printed in quotes, with
                // ':' and the value's string form; key a with value 1 yields "a":1.
                return JsonElementKt.JsonPrimitive((String) ((Map.Entry) value).getKey()) + ":" + ((Map.Entry) value).getValue();
            default:
                int it7 = ((Integer) value).intValue();
                return null;
        }
    }

    /**
     * Accepts and discards a second argument; the result is the same as with the one-argument
     * constructor.
     */
    public DeliveryQueryAction(int kind, Object ignored) {
        this.$arity = kind;
    }
}
