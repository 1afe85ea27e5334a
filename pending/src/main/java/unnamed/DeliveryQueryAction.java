package unnamed;

import android.content.Context;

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
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

// Runs one of several small functions, chosen by the kind passed to the constructor.
public final class DeliveryQueryAction implements Function1 {
    /**
     * Selects the branch in invoke. Kinds 0 to 28 have their own case, and any other value falls
     * to the default branch.
     */
    public final int $arity;

    /**
     * The kind is stored unchecked. A value outside 0..28 shows only when invoke runs the default
     * branch, which casts its argument to Integer.
     */
    public DeliveryQueryAction(int kind) {
        this.$arity = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case casts value to the type it expects, so an argument of another type throws
        // ClassCastException.
        switch (this.$arity) {
            case 0:
                // True for any value that is not a Success, including null, because instanceof is
                // false for null.
                Outcome it = (Outcome) value;
                return (Object) Boolean.valueOf(!(it instanceof Success));
            case 1:
                Database db = (Database) value;
                // Only rows whose role is exactly 'livreur' or 'driver' are read. Other roles and
                // NULL roles are left out.
                Cursor _stmt = db.query("SELECT * FROM users WHERE role IN ('livreur','driver')");
                try {
                    Cursor cursor = _stmt;
                    // Columns are found by name, so the order in which SELECT * returns them does
                    // not matter.
                    int _columnIndexOfId = CursorUtils.getColumnIndex(cursor, "id");
                    int _columnIndexOfEmail = CursorUtils.getColumnIndex(cursor, "email");
                    int _columnIndexOfName = CursorUtils.getColumnIndex(cursor, "name");
                    int _columnIndexOfFirstName = CursorUtils.getColumnIndex(cursor, "firstName");
                    int _columnIndexOfLastName = CursorUtils.getColumnIndex(cursor, "lastName");
                    int _columnIndexOfRole = CursorUtils.getColumnIndex(cursor, "role");
                    int _columnIndexOfAvatar = CursorUtils.getColumnIndex(cursor, "avatar");
                    int _columnIndexOfPharmacyId = CursorUtils.getColumnIndex(cursor, "pharmacyId");
                    int _columnIndexOfPbCreated = CursorUtils.getColumnIndex(cursor, "pbCreated");
                    int _columnIndexOfPbUpdated = CursorUtils.getColumnIndex(cursor, "pbUpdated");
                    int _columnIndexOfLastSyncedAt = CursorUtils.getColumnIndex(cursor, "lastSyncedAt");
                    List _result = new ArrayList();
                    while (cursor.moveToNext()) {
                        // id is read without a null check. Every other text column maps SQL NULL
                        // to null, and the three timestamp columns hand a null Long on to
                        // Converters.toInstant.
                        AppUserEntity _item = new AppUserEntity(cursor.getString(_columnIndexOfId), cursor.isNull(_columnIndexOfEmail) ? null : cursor.getString(_columnIndexOfEmail), cursor.isNull(_columnIndexOfName) ? null : cursor.getString(_columnIndexOfName), cursor.isNull(_columnIndexOfFirstName) ? null : cursor.getString(_columnIndexOfFirstName), cursor.isNull(_columnIndexOfLastName) ? null : cursor.getString(_columnIndexOfLastName), cursor.isNull(_columnIndexOfRole) ? null : cursor.getString(_columnIndexOfRole), cursor.isNull(_columnIndexOfAvatar) ? null : cursor.getString(_columnIndexOfAvatar), cursor.isNull(_columnIndexOfPharmacyId) ? null : cursor.getString(_columnIndexOfPharmacyId), Converters.toInstant(cursor.isNull(_columnIndexOfPbCreated) ? null : Long.valueOf(cursor.getLong(_columnIndexOfPbCreated))), Converters.toInstant(cursor.isNull(_columnIndexOfPbUpdated) ? null : Long.valueOf(cursor.getLong(_columnIndexOfPbUpdated))), Converters.toInstant(cursor.isNull(_columnIndexOfLastSyncedAt) ? null : Long.valueOf(cursor.getLong(_columnIndexOfLastSyncedAt))));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs even when building a row throws, so the cursor is closed on every path.
                    _stmt.close();
                }
            case 2:
                // Decoding then accepts keys the target type does not declare, and input that
                // strict JSON parsing would reject.
                JsonBuilder json = (JsonBuilder) value;
                json.setIgnoreUnknownKeys(true);
                json.setLenient(true);
                return Unit.INSTANCE;
            case 3:
                ColumnWriter $this$columnMetricWriter = (ColumnWriter) value;
                // Stores the upper 32 bits of the header size as SIZE. For example, a size of
                // 0x0000000500000003 gives 5.
                $this$columnMetricWriter.put(Attribute.SIZE, (int) ($this$columnMetricWriter.header().size() >> 32));
                $this$columnMetricWriter.put(Attribute.WEIGHT, 0.0f);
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
                ProvidableLocal localContext = AndroidLocals.LOCAL_CONTEXT;
                Object decision;
                // Devices that report the leanback feature get TV, and all others get NOT_TV.
                if (!((Context) LocalAccess.currentValueOf(scope, localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    decision = Decisions.NOT_TV;
                } else {
                    decision = Outcomes2.TV;
                }
                return decision;
            case 8:
                OkioExtensionsJvm.readAll((Sink) value, 0);
                return Unit.INSTANCE;
            case 9:
                Holder holder = (Holder) value;
                Worker worker = (Worker) holder;
                // running is cleared before invalidate is called, so the worker is already marked
                // stopped when invalidated. This case always answers false.
                worker.running = false;
                Utils.invalidate(worker);
                return Boolean.FALSE;
            case 10:
                Node it3 = (Node) value;
                // Keeps the node only when it is a Leaf. Any other node, or null, gives null.
                return it3 instanceof Leaf ? it3 : null;
            case 11:
                Map.Entry it4 = (Map.Entry) value;
                StringBuilder append = new StringBuilder().append(it4.getKey()).append(" : ");
                Object value2 = it4.getValue();
                // Object arrays are expanded because their own toString shows only type and hash.
                // For example, key "a" with {"x","y"} gives "a : [x, y]". Primitive arrays are not
                // Object[] and keep the default form.
                if (value2 instanceof Object[]) {
                    value2 = Arrays.toString((Object[]) value2);
                }
                return append.append(value2).toString();
            case 12:
                DeliveryWithDetails it5 = (DeliveryWithDetails) value;
                // For example, a delivery with id "42" gives "tour-42".
                return Strings.concat("tour-", it5.getDelivery().getId());
            case 13:
                DeliveryWithDetails it6 = (DeliveryWithDetails) value;
                return it6.getDelivery().getId();
            case 14:
                Database db2 = (Database) value;
                // Reads every delivery with no filter. Without ORDER BY, the list follows whatever
                // order the database returns.
                Cursor _stmt2 = db2.query("SELECT * FROM deliveries");
                try {
                    Cursor cursor2 = _stmt2;
                    int _columnIndexOfId2 = CursorUtils.getColumnIndex(cursor2, "id");
                    int _columnIndexOfStatus = CursorUtils.getColumnIndex(cursor2, "status");
                    int _columnIndexOfSubStatus = CursorUtils.getColumnIndex(cursor2, "subStatus");
                    int _columnIndexOfDate = CursorUtils.getColumnIndex(cursor2, "date");
                    int _columnIndexOfSequenceNumber = CursorUtils.getColumnIndex(cursor2, "sequenceNumber");
                    int _columnIndexOfRouteOrder = CursorUtils.getColumnIndex(cursor2, "routeOrder");
                    int _columnIndexOfNotes = CursorUtils.getColumnIndex(cursor2, "notes");
                    int _columnIndexOfDeliveryNotes = CursorUtils.getColumnIndex(cursor2, "deliveryNotes");
                    int _columnIndexOfAmount = CursorUtils.getColumnIndex(cursor2, "amount");
                    int _columnIndexOfCollectedAmount = CursorUtils.getColumnIndex(cursor2, "collectedAmount");
                    int _columnIndexOfPaymentMethod = CursorUtils.getColumnIndex(cursor2, "paymentMethod");
                    int _columnIndexOfIsRefrigerated = CursorUtils.getColumnIndex(cursor2, "isRefrigerated");
                    int _columnIndexOfIsPriority = CursorUtils.getColumnIndex(cursor2, "isPriority");
                    int _columnIndexOfDeliveryType = CursorUtils.getColumnIndex(cursor2, "deliveryType");
                    int _columnIndexOfSpecialInstructions = CursorUtils.getColumnIndex(cursor2, "specialInstructions");
                    int _columnIndexOfDriverId = CursorUtils.getColumnIndex(cursor2, "driverId");
                    int _columnIndexOfPharmacyId2 = CursorUtils.getColumnIndex(cursor2, "pharmacyId");
                    int _columnIndexOfAddressId = CursorUtils.getColumnIndex(cursor2, "addressId");
                    int _columnIndexOfRequiresSignature = CursorUtils.getColumnIndex(cursor2, "requiresSignature");
                    int _columnIndexOfRequiresPhoto = CursorUtils.getColumnIndex(cursor2, "requiresPhoto");
                    int _columnIndexOfSignatureFileName = CursorUtils.getColumnIndex(cursor2, "signatureFileName");
                    int _columnIndexOfPhotoFileName = CursorUtils.getColumnIndex(cursor2, "photoFileName");
                    int _columnIndexOfSignatureLocalPath = CursorUtils.getColumnIndex(cursor2, "signatureLocalPath");
                    int _columnIndexOfPhotoLocalPath = CursorUtils.getColumnIndex(cursor2, "photoLocalPath");
                    int _columnIndexOfProofCapturedAt = CursorUtils.getColumnIndex(cursor2, "proofCapturedAt");
                    int _columnIndexOfProofLatitude = CursorUtils.getColumnIndex(cursor2, "proofLatitude");
                    int _columnIndexOfProofLongitude = CursorUtils.getColumnIndex(cursor2, "proofLongitude");
                    int _columnIndexOfLeaveAtLocation = CursorUtils.getColumnIndex(cursor2, "leaveAtLocation");
                    int _columnIndexOfDropoffLocation = CursorUtils.getColumnIndex(cursor2, "dropoffLocation");
                    int _columnIndexOfPickupKind = CursorUtils.getColumnIndex(cursor2, "pickupKind");
                    int _columnIndexOfReturnRequired = CursorUtils.getColumnIndex(cursor2, "returnRequired");
                    int _columnIndexOfOriginPickupId = CursorUtils.getColumnIndex(cursor2, "originPickupId");
                    int _columnIndexOfReadyExpectedAt = CursorUtils.getColumnIndex(cursor2, "readyExpectedAt");
                    int _columnIndexOfSmsNotificationSent = CursorUtils.getColumnIndex(cursor2, "smsNotificationSent");
                    int _columnIndexOfSmsNotificationSentAt = CursorUtils.getColumnIndex(cursor2, "smsNotificationSentAt");
                    int _columnIndexOfEtaMin = CursorUtils.getColumnIndex(cursor2, "etaMin");
                    int _columnIndexOfEtaMax = CursorUtils.getColumnIndex(cursor2, "etaMax");
                    int _columnIndexOfDeliveredAt = CursorUtils.getColumnIndex(cursor2, "deliveredAt");
                    int _columnIndexOfReturnedAt = CursorUtils.getColumnIndex(cursor2, "returnedAt");
                    int _columnIndexOfTakenPossessionAt = CursorUtils.getColumnIndex(cursor2, "takenPossessionAt");
                    int _columnIndexOfPbCreated2 = CursorUtils.getColumnIndex(cursor2, "pbCreated");
                    int _columnIndexOfPbUpdated2 = CursorUtils.getColumnIndex(cursor2, "pbUpdated");
                    int _columnIndexOfLocallyModified = CursorUtils.getColumnIndex(cursor2, "locallyModified");
                    int _columnIndexOfLastSyncedAt2 = CursorUtils.getColumnIndex(cursor2, "lastSyncedAt");
                    List _result2 = new ArrayList();
                    while (cursor2.moveToNext()) {
                        String id = cursor2.getString(_columnIndexOfId2);
                        String status = cursor2.getString(_columnIndexOfStatus);
                        String subStatus = cursor2.isNull(_columnIndexOfSubStatus) ? null : cursor2.getString(_columnIndexOfSubStatus);
                        // date is the only timestamp that must be present. If the column is NULL,
                        // or toInstant yields null, the whole query fails with
                        // IllegalStateException.
                        Instant instant = Converters.toInstant(cursor2.isNull(_columnIndexOfDate) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfDate)));
                        if (instant == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        Instant instant2 = instant;
                        // Integer columns are read as long and narrowed to int, so stored values
                        // beyond the int range wrap.
                        int sequenceNumber = (int) cursor2.getLong(_columnIndexOfSequenceNumber);
                        int routeOrder = (int) cursor2.getLong(_columnIndexOfRouteOrder);
                        String notes = cursor2.isNull(_columnIndexOfNotes) ? null : cursor2.getString(_columnIndexOfNotes);
                        String deliveryNotes = cursor2.isNull(_columnIndexOfDeliveryNotes) ? null : cursor2.getString(_columnIndexOfDeliveryNotes);
                        // amount and collectedAmount have no null check, unlike proofLatitude and
                        // proofLongitude below, which stay null when NULL.
                        double amount = cursor2.getDouble(_columnIndexOfAmount);
                        double collectedAmount = cursor2.getDouble(_columnIndexOfCollectedAmount);
                        String paymentMethod = cursor2.isNull(_columnIndexOfPaymentMethod) ? null : cursor2.getString(_columnIndexOfPaymentMethod);
                        // Flags are stored as integers, and any non-zero value reads as true.
                        boolean isRefrigerated = ((int) cursor2.getLong(_columnIndexOfIsRefrigerated)) != 0;
                        boolean isPriority = ((int) cursor2.getLong(_columnIndexOfIsPriority)) != 0;
                        String deliveryType = cursor2.isNull(_columnIndexOfDeliveryType) ? null : cursor2.getString(_columnIndexOfDeliveryType);
                        String specialInstructions = cursor2.isNull(_columnIndexOfSpecialInstructions) ? null : cursor2.getString(_columnIndexOfSpecialInstructions);
                        String driverId = cursor2.isNull(_columnIndexOfDriverId) ? null : cursor2.getString(_columnIndexOfDriverId);
                        String pharmacyId2 = cursor2.isNull(_columnIndexOfPharmacyId2) ? null : cursor2.getString(_columnIndexOfPharmacyId2);
                        String addressId = cursor2.isNull(_columnIndexOfAddressId) ? null : cursor2.getString(_columnIndexOfAddressId);
                        boolean requiresSignature = ((int) cursor2.getLong(_columnIndexOfRequiresSignature)) != 0;
                        boolean requiresPhoto = ((int) cursor2.getLong(_columnIndexOfRequiresPhoto)) != 0;
                        String signatureFileName = cursor2.isNull(_columnIndexOfSignatureFileName) ? null : cursor2.getString(_columnIndexOfSignatureFileName);
                        String photoFileName = cursor2.isNull(_columnIndexOfPhotoFileName) ? null : cursor2.getString(_columnIndexOfPhotoFileName);
                        String signatureLocalPath = cursor2.isNull(_columnIndexOfSignatureLocalPath) ? null : cursor2.getString(_columnIndexOfSignatureLocalPath);
                        String photoLocalPath = cursor2.isNull(_columnIndexOfPhotoLocalPath) ? null : cursor2.getString(_columnIndexOfPhotoLocalPath);
                        Instant proofCapturedAt = Converters.toInstant(cursor2.isNull(_columnIndexOfProofCapturedAt) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfProofCapturedAt)));
                        Double proofLatitude = cursor2.isNull(_columnIndexOfProofLatitude) ? null : Double.valueOf(cursor2.getDouble(_columnIndexOfProofLatitude));
                        Double proofLongitude = cursor2.isNull(_columnIndexOfProofLongitude) ? null : Double.valueOf(cursor2.getDouble(_columnIndexOfProofLongitude));
                        boolean leaveAtLocation = ((int) cursor2.getLong(_columnIndexOfLeaveAtLocation)) != 0;
                        String dropoffLocation = cursor2.isNull(_columnIndexOfDropoffLocation) ? null : cursor2.getString(_columnIndexOfDropoffLocation);
                        String pickupKind = cursor2.isNull(_columnIndexOfPickupKind) ? null : cursor2.getString(_columnIndexOfPickupKind);
                        boolean returnRequired = ((int) cursor2.getLong(_columnIndexOfReturnRequired)) != 0;
                        String originPickupId = cursor2.isNull(_columnIndexOfOriginPickupId) ? null : cursor2.getString(_columnIndexOfOriginPickupId);
                        Instant readyExpectedAt = Converters.toInstant(cursor2.isNull(_columnIndexOfReadyExpectedAt) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfReadyExpectedAt)));
                        boolean smsNotificationSent = ((int) cursor2.getLong(_columnIndexOfSmsNotificationSent)) != 0;
                        Instant smsNotificationSentAt = Converters.toInstant(cursor2.isNull(_columnIndexOfSmsNotificationSentAt) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfSmsNotificationSentAt)));
                        Instant etaMin = Converters.toInstant(cursor2.isNull(_columnIndexOfEtaMin) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfEtaMin)));
                        Instant etaMax = Converters.toInstant(cursor2.isNull(_columnIndexOfEtaMax) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfEtaMax)));
                        Instant deliveredAt = Converters.toInstant(cursor2.isNull(_columnIndexOfDeliveredAt) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfDeliveredAt)));
                        Instant returnedAt = Converters.toInstant(cursor2.isNull(_columnIndexOfReturnedAt) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfReturnedAt)));
                        Instant takenPossessionAt = Converters.toInstant(cursor2.isNull(_columnIndexOfTakenPossessionAt) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfTakenPossessionAt)));
                        Instant pbCreated = Converters.toInstant(cursor2.isNull(_columnIndexOfPbCreated2) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfPbCreated2)));
                        Instant pbUpdated = Converters.toInstant(cursor2.isNull(_columnIndexOfPbUpdated2) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfPbUpdated2)));
                        // Arguments follow the DeliveryEntity constructor order. locallyModified
                        // and lastSyncedAt are read inline here.
                        DeliveryEntity _item2 = new DeliveryEntity(id, status, subStatus, instant2, sequenceNumber, routeOrder, notes, deliveryNotes, amount, collectedAmount, paymentMethod, isRefrigerated, isPriority, deliveryType, specialInstructions, driverId, pharmacyId2, addressId, requiresSignature, requiresPhoto, signatureFileName, photoFileName, signatureLocalPath, photoLocalPath, proofCapturedAt, proofLatitude, proofLongitude, leaveAtLocation, dropoffLocation, pickupKind, returnRequired, originPickupId, readyExpectedAt, smsNotificationSent, smsNotificationSentAt, etaMin, etaMax, deliveredAt, returnedAt, takenPossessionAt, pbCreated, pbUpdated, ((int) cursor2.getLong(_columnIndexOfLocallyModified)) != 0, Converters.toInstant(cursor2.isNull(_columnIndexOfLastSyncedAt2) ? null : Long.valueOf(cursor2.getLong(_columnIndexOfLastSyncedAt2))));
                        _result2.add(_item2);
                    }
                    return _result2;
                } finally {
                    // Closes the cursor even when a row throws, such as on a missing date.
                    _stmt2.close();
                }
            case 15:
                // Cases 15 and 16 delegate to the key functions in DeliveryWithDetailsKt.
                return DeliveryWithDetailsKt.deferredKey$lambda$3((DeliveryWithDetails) value);
            case 16:
                return DeliveryWithDetailsKt.sequenceNumberKey$lambda$2((DeliveryWithDetails) value);
            case 17:
                JobInfoBuilder builder = (JobInfoBuilder) value;
                return (Object) true;
            case 18:
                Boolean flag = (Boolean) value;
                return Unit.INSTANCE;
            case 19:
                // Listeners run while Registry.lock is held, so a slow listener blocks every other
                // thread that needs the lock.
                synchronized (Registry.lock) {
                    List listeners = Registry.listeners;
                    // The size is read once, so listeners appended during dispatch are not called
                    // in this pass.
                    int size = listeners.size();
                    for (int index = 0; index < size; index++) {
                        ((Function1) listeners.get(index)).invoke(value);
                    }
                }
                return Unit.INSTANCE;
            case 20:
                ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder) value;
                return InstantComponentSerializer.a(descriptorBuilder);
            case 21:
                // Cases 21 to 25 each test one character. Case 23 accepts 'T' in either case.
                return (Object) Boolean.valueOf(((Character) value).charValue() == '-');
            case 22:
                return (Object) Boolean.valueOf(((Character) value).charValue() == '-');
            case 23:
                char char_s = ((Character) value).charValue();
                return (Object) Boolean.valueOf(char_s == 'T' || char_s == 't');
            case 24:
                return (Object) Boolean.valueOf(((Character) value).charValue() == ':');
            case 25:
                return (Object) Boolean.valueOf(((Character) value).charValue() == ':');
            case 26:
                char char_s2 = ((Character) value).charValue();
                // ':' is the code point right after '9', so this accepts exactly '0' through '9'.
                return (Object) Boolean.valueOf('0' <= char_s2 && char_s2 < ':');
            case 27:
                ClassSerialDescriptorBuilder $this$buildSerialDescriptor = (ClassSerialDescriptorBuilder) value;
                return JsonElementSerializer.a($this$buildSerialDescriptor);
            case 28:
                return JsonObject.a((Map.Entry) value);
            default:
                int it7 = ((Integer) value).intValue();
                return null;
        }
    }

    public DeliveryQueryAction(int kind, Object ignored) {
        this.$arity = kind;
    }
}
