/*
 * Bundles many unrelated one-argument callbacks into one function type: each instance stores a
 * numeric kind and a captured target, and invoke switches on the kind, casts the target and the
 * argument to the types that branch expects, and runs it. The branches cover collection and map
 * toString helpers, posting a notification, drawing a border through a cached offscreen bitmap,
 * reading and deleting rows over an SQLiteConnection, edit-command logging, drag scrolling and
 * serialization descriptor building. Several branches return a DisposeAction built from another
 * kind and the same target, which the caller runs later to undo the effect. The kind and the
 * target type must be chosen together, since a mismatch only surfaces as a ClassCastException
 * inside invoke.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.Log
import android.view.View
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import ca.ralvebex.driver.data.model.AddressEntity
import ca.ralvebex.driver.data.model.DeliveryEntity
import ca.ralvebex.driver.data.model.DeliveryWithDetails
import ca.ralvebex.driver.location.PositionPingService

import java.io.IOException
import java.time.Instant

import kotlin.jvm.internal.Ref
import kotlin.math.ceil

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

import okhttp3.internal.cache.DiskLruCache

/**
 * Single-argument function whose behaviour is selected by [kind]; [target] holds the captured value.
 */
class ActionDispatcher : (Any?) -> Any? {
    /**
     * Chosen once at construction and read on every invoke call to pick the branch; any value
     * outside 0 to 28 falls to the ValueSink branch.
     */
    val kind: Int
    /**
     * Captured object of whatever type the selected branch casts it to; it is never replaced after
     * construction.
     */
    val target: Any?

    /** Deletes completed pending actions created before [cutoff]. */
    constructor(dao: PendingActionDao, cutoff: Instant) {
        // Kind 25 routes invoke to deletePendingActions, which reads target back as the cutoff
        // Instant.
        kind = 25
        target = cutoff
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Gives the same kind and target as the two-argument constructor, with the arguments in a
     * different order.
     */
    constructor(target: Any?, kind: Int, extra: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Each branch does its own casts, so a wrong argument type fails only when that branch runs;
     * branches with nothing to return yield Unit.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            // Element formatter for a collection's string form: an element that is the collection
            // itself prints as "(this Collection)" instead of calling its own toString, which
            // would recurse without end; a null element prints as "null".
            0 -> if (o === target as BaseCollection<*>) "(this Collection)" else o.toString()
            1 -> {
                // Formats one map entry as key=value, replacing either side with "(this Map)" when
                // it is the map itself; for example an entry with key "a" and value 1 gives "a=1".
                val map = target as BaseMap<*, *>
                val entry = o as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                val value = entry.value
                keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            2 -> {
                // Passes the scope and the node's current value for LocalKeys.defaultKey to the
                // node's own onInvoke callback; the value is read at call time, not at
                // construction.
                val node = target as ScopedCallbackNode
                val scope = o as CallbackScope
                node.onInvoke.invoke(scope, NodeUtils.currentValueOf(node, LocalKeys.defaultKey))
                Unit
            }
            3 -> {
                // Stores a cursor handle record under the selection-handle tag, with a middle
                // anchor, the flag true and the position the provider returns at the moment of the
                // call.
                val provider = target as OffsetProvider
                val receiver = o as SemanticsReceiver
                val key = SelectionHandleUtils.selectionHandleInfoTag
                val position = provider.position()
                val anchor = HandleAnchor.Middle
                val handle = HandleKind.Cursor
                receiver.put(key, HandleInfo(handle, position, anchor, true))
                Unit
            }
            4 -> {
                // Posts a notification about a count of tour updates, where the argument is that
                // count.
                val notifier = target as AppComponents
                val count = o as Int
                val context = notifier.context
                // A count of zero or less posts nothing; from API 33 on the POST_NOTIFICATIONS
                // runtime permission must also be granted, while below 33 no permission is
                // checked.
                if (count > 0 && (Build.VERSION.SDK_INT < 33 ||
                        context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED)) {
                    val manager = context.getSystemService("notification") as NotificationManager
                    // The channel is created only when no channel with this id exists yet, so
                    // repeated calls reuse it with high importance.
                    if (manager.getNotificationChannel("tour_updates") == null) {
                        // Title, description, icon and text come from resource ids used as they
                        // stand; the text resource takes the count as its format argument.
                        val name = context.getString(2131624287)
                        val channel = NotificationChannel("tour_updates", name, NotificationManager.IMPORTANCE_HIGH)
                        channel.description = context.getString(2131624286)
                        manager.createNotificationChannel(channel)
                    }
                    val builder = NotificationBuilder(context, "tour_updates")
                    builder.notification.icon = 2131230831
                    builder.contentTitle = NotificationBuilder.limitLength(context.getString(2131624289))
                    builder.contentText = NotificationBuilder.limitLength(context.getString(2131624288, count))
                    builder.priority = 1
                    // Auto-cancel makes the notification go away when the user taps it.
                    builder.addFlag(Notification.FLAG_AUTO_CANCEL)
                    val notification: Notification = builder.build()
                    try {
                        // The shared counter is read and then incremented, so consecutive posts
                        // get distinct ids; it advances even when notify throws, and any throwable
                        // is swallowed.
                        NotificationManagerWrapper(context).notify(SharedUtils.nextNotificationId++, notification)
                    } catch (e: Throwable) {
                        // Posting the notification is best effort.
                    }
                }
                Unit
            }
            // Kinds 5 and 6 run nothing themselves: they wrap the target in a DisposeAction of
            // another kind for the caller to run later.
            5 -> DisposeAction(4, target as ScopedResource)
            6 -> DisposeAction(5, target as ManagedObserver)
            7 -> drawBorder(o)
            // Copies the contextual serializer's descriptor annotations into the descriptor being
            // built; the lambda ends in an assignment, so the branch yields Unit.
            8 -> (o as ClassSerialDescriptorBuilder).run { annotations = (target as ContextualSerializer<*>).descriptor.annotations }
            9 -> loadDeliveries(o)
            // Whatever the argument, this kind always throws UnsupportedOperationException.
            10 -> throw UnsupportedOperationException("okhttp DiskLruCache journal sink failure: hasJournalErrors = true (private)")
            11 -> startLocationService(o)
            12 -> keepScreenOn(o)
            13 -> describeEditCommand(o)
            14 -> processRequest(o)
            15 -> handlePathResult(o)
            16 -> createLifecycleDisposer(o)
            17 -> createLayoutDisposer(o)
            18 -> applyDragScroll(o)
            19 -> checkPredicate(o)
            20 -> applyIntValue(o)
            21 -> applyScale(o)
            22 -> showDialog(o)
            23 -> handleError(o)
            // Same copying as kind 8, taking the annotations from a plain KSerializer's
            // descriptor.
            24 -> (o as ClassSerialDescriptorBuilder).run { annotations = (target as kotlinx.serialization.KSerializer<*>).descriptor.annotations }
            25 -> deletePendingActions(o)
            26 -> generateDescriptor(o)
            27 -> buildPolymorphicDescriptor(o)
            28 -> stopRealtime(o)
            else -> {
                (target as ValueSink).accept(o)
                Unit
            }
        }
    }

    /** Builds the draw result for a border around the node's shape outline. */
    private fun drawBorder(o: Any?): Any? {
        // Reads the border width, shape and brush from the node and uses the node's BorderCache to
        // keep paths and bitmaps between calls.
        val node = target as BorderNode
        val scope = o as CacheDrawScope
        val width = node.width
        val result: DrawResult?
        if (scope.density() * width >= 0.0f && SizeUtils.minDimension(scope.cacheParams.size()) > 0.0f) {
            // A width of exactly zero becomes a one-pixel stroke; other widths are converted to
            // pixels and rounded up, so 1.5 at density 2.0 gives ceil(3.0) = 3.
            val strokePx: Float = if (DpUtils.isSame(node.width, 0.0f)) {
                1.0f
            } else {
                ceil(scope.density() * node.width)
            }
            // The stroke is capped at half the smaller side, rounded up: with a 100 by 40 size and
            // a 30 px stroke, min(30, ceil(20)) = 20.
            val strokeWidth = minOf(strokePx, ceil(SizeUtils.minDimension(scope.cacheParams.size()) / 2.0f))
            val halfStroke = strokeWidth / 2.0f
            // Offsets and sizes are packed as two float bit patterns in one long.
            val insetOffset = (halfStroke.toRawBits().toLong() shl 32) or
                (halfStroke.toRawBits().toLong() and 0xffffffffL)
            // Inset size is the full size minus one stroke on each axis; 100 by 40 with a 4 px
            // stroke gives 96 by 36, which with the (2, 2) offset keeps the stroke inside the
            // bounds.
            val insetWidth = Float.fromBits((scope.cacheParams.size() shr 32).toInt()) - strokeWidth
            val insetHeight = Float.fromBits((scope.cacheParams.size() and 0xffffffffL).toInt()) - strokeWidth
            val insetSize = (insetWidth.toRawBits().toLong() shl 32) or
                (insetHeight.toRawBits().toLong() and 0xffffffffL)
            // Twice the stroke serves as the path stroke width for generic outlines and as the
            // fill threshold: a 100 by 39 size caps the stroke at ceil(19.5) = 20, and 40 > 39
            // selects fill.
            val doubleStroke = strokeWidth * 2.0f
            // When the stroke covers the whole shape it is filled instead of stroked.
            val fillArea = doubleStroke > SizeUtils.minDimension(scope.cacheParams.size())
            // The outline is rebuilt from the shape on every call, using the current size, layout
            // direction and this scope as density.
            val outline = node.shape.createOutline(scope.cacheParams.size(), scope.cacheParams.layoutDirection, scope)
            // Generic outlines are drawn into an offscreen bitmap kept on the node; in the fill
            // case the outline path is drawn directly through a kind-6 DrawLambda instead.
            if (outline is GenericOutline) {
                val brush = node.brush
                val outlinePath = outline.path
                if (!fillArea) {
                    val tint: TintFilter?
                    val config: Int
                    // With a brush, an opaque version of its colour becomes a kind-5 tint filter
                    // and config 1 is requested; without one, config 0 is requested and there is
                    // no tint.
                    if (brush != null) {
                        val opaque = ColorUtils.withAlpha(1.0f, brush.color)
                        tint = TintFilter(5, opaque)
                        config = 1
                    } else {
                        config = 0
                        tint = null
                    }
                    val bounds = outlinePath.bounds()
                    val top = bounds.top
                    val left = bounds.left
                    // Cache and path are created lazily and kept on the node; reset clears the
                    // previous call's path before reuse.
                    if (node.cache == null) {
                        node.cache = BorderCache()
                    }
                    val pathCache = node.cache!!
                    var borderPath = pathCache.borderPath
                    if (borderPath == null) {
                        borderPath = PathFactory.createPath()
                        pathCache.borderPath = borderPath
                    }
                    borderPath.reset()
                    val rectLeft = bounds.left
                    val rectBottom = bounds.bottom
                    val rectRight = bounds.right
                    val rectTop = bounds.top
                    // A NaN in the outline bounds is reported through PathFactory before the
                    // rectangle is added.
                    if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                        PathFactory.reportInvalid("Invalid rectangle, make sure no value is NaN")
                    }
                    if (borderPath.rect == null) {
                        borderPath.rect = RectF()
                    }
                    borderPath.rect!!.set(rectLeft, rectTop, rectRight, rectBottom)
                    // The bounds rectangle is added counter-clockwise and then combined with the
                    // outline path by op, so borderPath is derived from both shapes.
                    borderPath.path.addRect(borderPath.rect!!, Path.Direction.CCW)
                    borderPath.op(borderPath, outlinePath, 0)
                    val bitmapRef = Ref.ObjectRef<BitmapImage>()
                    // The bitmap size is the bounds' width and height rounded up, packed with the
                    // width in the high 32 bits; bounds from 0 to 100.3 give a width of 101.
                    val bitmapWidth = ceil(bounds.right - left).toInt()
                    val bitmapSize = (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL) or
                        (bitmapWidth.toLong() shl 32)
                    val bitmapCache = node.cache!!
                    var image = bitmapCache.imageBitmap
                    var canvas = bitmapCache.canvas
                    val currentConfig = if (image != null) BitmapConfig(image.config()) else null
                    val configMatches: Boolean
                    // If the cached image's config is 0, any requested config is accepted;
                    // otherwise a cached config must exist and equal the requested one.
                    if (currentConfig == null || currentConfig.value != 0) {
                        val cachedConfig = if (image != null) BitmapConfig(image.config()) else null
                        configMatches = !(cachedConfig == null || config != cachedConfig.value)
                    } else {
                        configMatches = true
                    }
                    // The cached bitmap is reused while it still covers the draw area with a fitting config.
                    val reuse = image != null && canvas != null &&
                        !(Float.fromBits((scope.cacheParams.size() shr 32).toInt()) > image.bitmap.width) &&
                        !(Float.fromBits((scope.cacheParams.size() and 0xffffffffL).toInt()) > image.bitmap.height) &&
                        configMatches
                    if (!reuse) {
                        image = CommonUtils.createImageBitmap(
                            (bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config
                        )
                        bitmapCache.imageBitmap = image
                        canvas = NodeUtils.createCanvas(image)
                        bitmapCache.canvas = canvas
                    }
                    // The CanvasDrawScope is shared through the cache, so its density, direction,
                    // canvas and size are saved here and written back after drawing.
                    var drawScope = bitmapCache.drawScope
                    if (drawScope == null) {
                        drawScope = CanvasDrawScope()
                        bitmapCache.drawScope = drawScope
                    }
                    val drawContext = drawScope.drawContext
                    val params = drawScope.drawParams
                    val drawSize = SharedUtils.toSize(bitmapSize)
                    val layoutDirection = scope.cacheParams.layoutDirection
                    val previousDensity = params.density
                    val bitmapScope: DrawScope = drawScope
                    val previousDirection = params.layoutDirection
                    val previousCanvas = params.canvas
                    val previousSize = params.size
                    // Points the draw scope at this call's density and direction and at the bitmap
                    // canvas and size, so the helpers below draw into the bitmap.
                    params.density = scope
                    params.layoutDirection = layoutDirection
                    params.canvas = canvas
                    params.size = drawSize
                    canvas!!.save()
                    // Before the border itself, a black rectangle covering drawSize is drawn with
                    // the argument values as given.
                    DrawScope.drawRectDefault(0.0f, 58, ColorUtils.black, drawSize, bitmapScope)
                    // Shifts drawing by the negative bounds origin so the bounds' top-left corner
                    // maps to the bitmap's (0, 0).
                    val translateX = -left
                    val translateY = -top
                    drawContext.transform.translate(translateX, translateY)
                    try {
                        DrawScope.drawPathDefault(
                            bitmapScope, outline.path, brush, 0.0f, StrokeStyle(doubleStroke, 0.0f, 0, 0, 30), 52
                        )
                        // Scale factors of (w + 1) / w and (h + 1) / h grow the second path by
                        // about one pixel around the centre; a 100 px width gives 1.01.
                        val scaleX = (Float.fromBits((bitmapScope.size() shr 32).toInt()) + 1.0f) /
                            Float.fromBits((bitmapScope.size() shr 32).toInt())
                        val scaleY = (Float.fromBits((bitmapScope.size() and 0xffffffffL).toInt()) + 1.0f) /
                            Float.fromBits((bitmapScope.size() and 0xffffffffL).toInt())
                        val pivot = bitmapScope.center()
                        val savedSize = drawContext.size()
                        // The nested save, restore and finally blocks undo the scale and the
                        // translation even when a draw call throws.
                        drawContext.canvas().save()
                        try {
                            drawContext.transform.scale(scaleX, scaleY, pivot)
                            DrawScope.drawPathDefault(bitmapScope, borderPath, brush, 0.0f, null, 28)
                        } finally {
                            drawContext.canvas().restore()
                            drawContext.setSize(savedSize)
                        }
                    } finally {
                        drawContext.transform.translate(-translateX, -translateY)
                    }
                    canvas.restore()
                    params.density = previousDensity
                    params.layoutDirection = previousDirection
                    params.canvas = previousCanvas
                    params.size = previousSize
                    // prepareToDraw is called on the finished bitmap, and the ref hands the image
                    // to CachedBorderDraw, which draws it behind the content with the tint and the
                    // bounds.
                    image!!.bitmap.prepareToDraw()
                    bitmapRef.element = image
                    return scope.onDrawBehind(CachedBorderDraw(bounds, bitmapRef, bitmapSize, tint))
                }
                result = scope.onDrawBehind(DrawLambda(outline, 6, brush))
            } else if (outline is RoundedOutline) {
                val brush = node.brush
                val roundRect = outline.roundRect
                // When RoundRectUtils.isSimple accepts the rect, a single stroked round rectangle
                // using the top-left radius and the inset offset and size is drawn, with no path
                // work.
                if (RoundRectUtils.isSimple(roundRect)) {
                    val cornerRadius = roundRect.topLeftRadius
                    val stroke = StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                    result = scope.onDrawBehind(
                        RoundRectBorderDraw(fillArea, brush, cornerRadius, halfStroke, strokeWidth, insetOffset, insetSize, stroke)
                    )
                } else {
                    // For other round rects the border path holds the outer round rect; unless
                    // filling, an inner round rect is combined into it by op.
                    if (node.cache == null) {
                        node.cache = BorderCache()
                    }
                    val pathCache = node.cache!!
                    var borderPath = pathCache.borderPath
                    if (borderPath == null) {
                        borderPath = PathFactory.createPath()
                        pathCache.borderPath = borderPath
                    }
                    borderPath.reset()
                    PathWrapper.addRoundRect(borderPath, roundRect)
                    if (!fillArea) {
                        val innerPath = PathFactory.createPath()
                        // The inner rect runs from strokeWidth to width minus stroke, measured
                        // from zero; a round rect from 0 to 100 with a 4 px stroke gives an inner
                        // span from 4 to 96, with each radius passed through CornerUtils.shrink.
                        val innerRight = roundRect.right - roundRect.left - strokeWidth
                        val innerBottom = roundRect.bottom - roundRect.top - strokeWidth
                        val topLeft = CornerUtils.shrink(strokeWidth, roundRect.topLeftRadius)
                        val topRight = CornerUtils.shrink(strokeWidth, roundRect.topRightRadius)
                        val bottomLeft = CornerUtils.shrink(strokeWidth, roundRect.bottomLeftRadius)
                        val bottomRight = CornerUtils.shrink(strokeWidth, roundRect.bottomRightRadius)
                        PathWrapper.addRoundRect(
                            innerPath,
                            RoundRect(strokeWidth, strokeWidth, innerRight, innerBottom, topLeft, topRight, bottomRight, bottomLeft)
                        )
                        borderPath.op(borderPath, innerPath, 0)
                    }
                    result = scope.onDrawBehind(DrawLambda(borderPath, 5, brush))
                }
            } else if (outline is RectangleOutline) {
                val brush = node.brush
                // Rectangles either fill the whole size from the origin or stroke the inset
                // rectangle at the half-stroke offset.
                val topLeft = if (fillArea) 0L else insetOffset
                val size = if (fillArea) scope.cacheParams.size() else insetSize
                val style: DrawStyle = if (fillArea) FillStyle.instance else StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                result = scope.onDrawBehind(RectBorderDraw(brush, topLeft, size, style))
            } else {
                // An outline of any other type is reported through Failures.noWhenBranchMatched.
                Failures.noWhenBranchMatched()
                result = null
            }
        } else {
            result = scope.onDrawBehind(IndexedLambda(5))
        }
        return result
    }

    /** Reads all deliveries together with their address and related rows. */
    private fun loadDeliveries(o: Any?): Any {
        // Makes two passes over one statement: the first collects keys, related rows are fetched
        // in bulk, and the second builds the results.
        val dao = target as DeliveryDao
        val connection = o as SQLiteConnection
        val statement = connection.prepare("SELECT * FROM deliveries")
        try {
            // getColumnIndexOrThrow throws when a column is missing, so a schema mismatch fails
            // before any row is read.
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val statusIndex = getColumnIndexOrThrow(statement, "status")
            val subStatusIndex = getColumnIndexOrThrow(statement, "subStatus")
            val dateIndex = getColumnIndexOrThrow(statement, "date")
            val sequenceNumberIndex = getColumnIndexOrThrow(statement, "sequenceNumber")
            val routeOrderIndex = getColumnIndexOrThrow(statement, "routeOrder")
            val notesIndex = getColumnIndexOrThrow(statement, "notes")
            val deliveryNotesIndex = getColumnIndexOrThrow(statement, "deliveryNotes")
            val amountIndex = getColumnIndexOrThrow(statement, "amount")
            val collectedAmountIndex = getColumnIndexOrThrow(statement, "collectedAmount")
            val paymentMethodIndex = getColumnIndexOrThrow(statement, "paymentMethod")
            val isRefrigeratedIndex = getColumnIndexOrThrow(statement, "isRefrigerated")
            val isPriorityIndex = getColumnIndexOrThrow(statement, "isPriority")
            val deliveryTypeIndex = getColumnIndexOrThrow(statement, "deliveryType")
            val specialInstructionsIndex = getColumnIndexOrThrow(statement, "specialInstructions")
            val driverIdIndex = getColumnIndexOrThrow(statement, "driverId")
            val pharmacyIdIndex = getColumnIndexOrThrow(statement, "pharmacyId")
            val addressIdIndex = getColumnIndexOrThrow(statement, "addressId")
            val requiresSignatureIndex = getColumnIndexOrThrow(statement, "requiresSignature")
            val requiresPhotoIndex = getColumnIndexOrThrow(statement, "requiresPhoto")
            val signatureFileNameIndex = getColumnIndexOrThrow(statement, "signatureFileName")
            val photoFileNameIndex = getColumnIndexOrThrow(statement, "photoFileName")
            val signatureLocalPathIndex = getColumnIndexOrThrow(statement, "signatureLocalPath")
            val photoLocalPathIndex = getColumnIndexOrThrow(statement, "photoLocalPath")
            val proofCapturedAtIndex = getColumnIndexOrThrow(statement, "proofCapturedAt")
            val proofLatitudeIndex = getColumnIndexOrThrow(statement, "proofLatitude")
            val proofLongitudeIndex = getColumnIndexOrThrow(statement, "proofLongitude")
            val leaveAtLocationIndex = getColumnIndexOrThrow(statement, "leaveAtLocation")
            val dropoffLocationIndex = getColumnIndexOrThrow(statement, "dropoffLocation")
            val pickupKindIndex = getColumnIndexOrThrow(statement, "pickupKind")
            val returnRequiredIndex = getColumnIndexOrThrow(statement, "returnRequired")
            val originPickupIdIndex = getColumnIndexOrThrow(statement, "originPickupId")
            val readyExpectedAtIndex = getColumnIndexOrThrow(statement, "readyExpectedAt")
            val smsNotificationSentIndex = getColumnIndexOrThrow(statement, "smsNotificationSent")
            val smsNotificationSentAtIndex = getColumnIndexOrThrow(statement, "smsNotificationSentAt")
            val etaMinIndex = getColumnIndexOrThrow(statement, "etaMin")
            val etaMaxIndex = getColumnIndexOrThrow(statement, "etaMax")
            val deliveredAtIndex = getColumnIndexOrThrow(statement, "deliveredAt")
            val returnedAtIndex = getColumnIndexOrThrow(statement, "returnedAt")
            val takenPossessionAtIndex = getColumnIndexOrThrow(statement, "takenPossessionAt")
            val pbCreatedIndex = getColumnIndexOrThrow(statement, "pbCreated")
            val pbUpdatedIndex = getColumnIndexOrThrow(statement, "pbUpdated")
            val locallyModifiedIndex = getColumnIndexOrThrow(statement, "locallyModified")
            val lastSyncedAtIndex = getColumnIndexOrThrow(statement, "lastSyncedAt")
            // Address keys start with null values; after fetchAddresses, the second pass looks
            // each delivery's address up here by id.
            val addresses = KeyedArrayMap<String, AddressEntity?>(0)
            val details = KeyedArrayMap<String, ArrayList<Any>>(0)
            // First pass collects the keys of the related rows.
            while (statement.step()) {
                val addressKey: String?
                if (statement.isNull(addressIdIndex)) {
                    addressKey = null
                } else {
                    addressKey = statement.getText(addressIdIndex)
                }
                if (addressKey != null) {
                    addresses.put(addressKey, null)
                }
                val deliveryKey = statement.getText(idIndex)
                // Each delivery id gets one list even if it appears more than once; these lists go
                // to fetchDetails and are read back per row later.
                if (!details.containsKey(deliveryKey)) {
                    details.put(deliveryKey, ArrayList())
                }
            }
            // Rewinds the statement so the second loop reads the same rows again from the first.
            statement.reset()
            dao.fetchAddresses(connection, addresses)
            dao.fetchDetails(connection, details)
            val deliveries = ArrayList<DeliveryWithDetails>()
            while (statement.step()) {
                val id = statement.getText(idIndex)
                val status = statement.getText(statusIndex)
                val subStatus = if (statement.isNull(subStatusIndex)) null else statement.getText(subStatusIndex)
                val date = InstantConverters.toInstant(
                    if (statement.isNull(dateIndex)) null else statement.getLong(dateIndex)
                )
                // date is the only timestamp that must be present; a NULL throws
                // IllegalStateException and ends the load, while the finally block still closes
                // the statement.
                if (date == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                }
                // Integer columns are read as Long and narrowed with toInt; boolean columns below
                // count any nonzero value as true.
                val sequenceNumber = statement.getLong(sequenceNumberIndex).toInt()
                val routeOrder = statement.getLong(routeOrderIndex).toInt()
                val notes = if (statement.isNull(notesIndex)) null else statement.getText(notesIndex)
                val deliveryNotes = if (statement.isNull(deliveryNotesIndex)) null else statement.getText(deliveryNotesIndex)
                val amount = statement.getDouble(amountIndex)
                val collectedAmount = statement.getDouble(collectedAmountIndex)
                val paymentMethod: String?
                if (statement.isNull(paymentMethodIndex)) {
                    paymentMethod = null
                } else {
                    paymentMethod = statement.getText(paymentMethodIndex)
                }
                val isRefrigerated = statement.getLong(isRefrigeratedIndex).toInt() != 0
                val isPriority = statement.getLong(isPriorityIndex).toInt() != 0
                val deliveryType = if (statement.isNull(deliveryTypeIndex)) null else statement.getText(deliveryTypeIndex)
                val specialInstructions =
                    if (statement.isNull(specialInstructionsIndex)) null else statement.getText(specialInstructionsIndex)
                val driverId = if (statement.isNull(driverIdIndex)) null else statement.getText(driverIdIndex)
                val pharmacyId = if (statement.isNull(pharmacyIdIndex)) null else statement.getText(pharmacyIdIndex)
                val addressId: String?
                if (statement.isNull(addressIdIndex)) {
                    addressId = null
                } else {
                    addressId = statement.getText(addressIdIndex)
                }
                val requiresSignature = statement.getLong(requiresSignatureIndex).toInt() != 0
                val requiresPhoto = statement.getLong(requiresPhotoIndex).toInt() != 0
                val signatureFileName =
                    if (statement.isNull(signatureFileNameIndex)) null else statement.getText(signatureFileNameIndex)
                val photoFileName = if (statement.isNull(photoFileNameIndex)) null else statement.getText(photoFileNameIndex)
                val signatureLocalPath =
                    if (statement.isNull(signatureLocalPathIndex)) null else statement.getText(signatureLocalPathIndex)
                val photoLocalPath = if (statement.isNull(photoLocalPathIndex)) null else statement.getText(photoLocalPathIndex)
                val proofCapturedAt = InstantConverters.toInstant(
                    if (statement.isNull(proofCapturedAtIndex)) null else statement.getLong(proofCapturedAtIndex)
                )
                val proofLatitude = if (statement.isNull(proofLatitudeIndex)) null else statement.getDouble(proofLatitudeIndex)
                val proofLongitude: Double?
                if (statement.isNull(proofLongitudeIndex)) {
                    proofLongitude = null
                } else {
                    proofLongitude = statement.getDouble(proofLongitudeIndex)
                }
                val leaveAtLocation = statement.getLong(leaveAtLocationIndex).toInt() != 0
                val dropoffLocation = if (statement.isNull(dropoffLocationIndex)) null else statement.getText(dropoffLocationIndex)
                val pickupKind: String?
                if (statement.isNull(pickupKindIndex)) {
                    pickupKind = null
                } else {
                    pickupKind = statement.getText(pickupKindIndex)
                }
                val returnRequired = statement.getLong(returnRequiredIndex).toInt() != 0
                val originPickupId = if (statement.isNull(originPickupIdIndex)) null else statement.getText(originPickupIdIndex)
                val readyExpectedAt = InstantConverters.toInstant(
                    if (statement.isNull(readyExpectedAtIndex)) null else statement.getLong(readyExpectedAtIndex)
                )
                val smsNotificationSent = statement.getLong(smsNotificationSentIndex).toInt() != 0
                val smsNotificationSentAt = InstantConverters.toInstant(
                    if (statement.isNull(smsNotificationSentAtIndex)) null else statement.getLong(smsNotificationSentAtIndex)
                )
                val etaMin = InstantConverters.toInstant(
                    if (statement.isNull(etaMinIndex)) null else statement.getLong(etaMinIndex)
                )
                val etaMax = InstantConverters.toInstant(
                    if (statement.isNull(etaMaxIndex)) null else statement.getLong(etaMaxIndex)
                )
                val deliveredAt = InstantConverters.toInstant(
                    if (statement.isNull(deliveredAtIndex)) null else statement.getLong(deliveredAtIndex)
                )
                val returnedAt = InstantConverters.toInstant(
                    if (statement.isNull(returnedAtIndex)) null else statement.getLong(returnedAtIndex)
                )
                val takenPossessionAt = InstantConverters.toInstant(
                    if (statement.isNull(takenPossessionAtIndex)) null else statement.getLong(takenPossessionAtIndex)
                )
                val pbCreated = InstantConverters.toInstant(
                    if (statement.isNull(pbCreatedIndex)) null else statement.getLong(pbCreatedIndex)
                )
                val pbUpdated = InstantConverters.toInstant(
                    if (statement.isNull(pbUpdatedIndex)) null else statement.getLong(pbUpdatedIndex)
                )
                val locallyModified = statement.getLong(locallyModifiedIndex).toInt() != 0
                val lastSyncedAt = InstantConverters.toInstant(
                    if (statement.isNull(lastSyncedAtIndex)) null else statement.getLong(lastSyncedAtIndex)
                )
                val entity = DeliveryEntity(
                    id, status, subStatus, date, sequenceNumber, routeOrder, notes, deliveryNotes, amount,
                    collectedAmount, paymentMethod, isRefrigerated, isPriority, deliveryType, specialInstructions,
                    driverId, pharmacyId, addressId, requiresSignature, requiresPhoto, signatureFileName,
                    photoFileName, signatureLocalPath, photoLocalPath, proofCapturedAt, proofLatitude,
                    proofLongitude, leaveAtLocation, dropoffLocation, pickupKind, returnRequired, originPickupId,
                    readyExpectedAt, smsNotificationSent, smsNotificationSentAt, etaMin, etaMax, deliveredAt,
                    returnedAt, takenPossessionAt, pbCreated, pbUpdated, locallyModified, lastSyncedAt
                )
                val addressKey: String?
                if (statement.isNull(addressIdIndex)) {
                    addressKey = null
                } else {
                    addressKey = statement.getText(addressIdIndex)
                }
                // The address is null when the row has no addressId or when the map holds no
                // entity for that key.
                val address = if (addressKey != null) addresses.get(addressKey) else null
                // getValue throws for an absent key; the first pass inserted an entry for every id
                // the statement returned.
                val related = details.getValue(statement.getText(idIndex)) as List<ca.ralvebex.driver.data.model.DeliveryClientWithClient>
                deliveries.add(DeliveryWithDetails(entity, address, related))
            }
            return deliveries
        } finally {
            // Closing in finally releases the statement whether the load returns or throws.
            statement.close()
        }
    }

    /** Starts the position service once any requested permission was granted. */
    private fun startLocationService(o: Any?): Any {
        // The argument maps permission names to grant results; an empty map or one with no true
        // value starts nothing.
        val context = target as Context
        val map = o as Map<*, *>
        val values = map.values
        if (values.any { it as Boolean }) {
            // Either fine or coarse location is enough to start the service as a foreground
            // service.
            if (PermissionUtils.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED ||
                PermissionUtils.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                context.startForegroundService(Intent(context, PositionPingService::class.java))
            }
        }
        return Unit
    }

    /** Keeps the screen on and returns the action that undoes it. */
    private fun keepScreenOn(o: Any?): Any {
        val view = target as View
        view.keepScreenOn = true
        // The returned kind-8 DisposeAction holds the view, so the caller can undo keepScreenOn
        // later.
        return DisposeAction(8, view)
    }

    /** Renders an edit command for logging, marking the current one with " > ". */
    private fun describeEditCommand(o: Any?): Any {
        val current = target as EditCommand
        val command = o as EditCommand
        // Compares by identity, so an equal but distinct command gets the blank prefix; the
        // current commit command gives " > CommitTextCommand(text.length=3, newCursorPosition=1)".
        val prefix = if (current === command) " > " else "   "
        val description: String

        // Text-carrying commands log only the text length and cursor position; other known
        // commands use toString or a fixed name.
        if (command is CommitTextCommand) {
            description = "CommitTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
        } else if (command is SetComposingTextCommand) {
            description = "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
        } else if (command is SetComposingRegionCommand) {
            description = command.toString()
        } else if (command is DeleteSurroundingTextCommand) {
            description = command.toString()
        } else if (command is DeleteSurroundingTextInCodePointsCommand) {
            description = command.toString()
        } else if (command is SetSelectionCommand) {
            description = command.toString()
        } else if (command is FinishComposingTextCommand) {
            description = "FinishComposingTextCommand()"
        } else if (command is DeleteAllCommand) {
            description = "DeleteAllCommand()"
        } else {
            // Anonymous classes have no simple name, so they print as "{anonymous EditCommand}".
            val simpleName = command::class.simpleName
            description = "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
        }

        return prefix + description
    }

    /** Resolves the request again without a font family and returns the resolved value. */
    private fun processRequest(o: Any?): Any {
        val resolver = target as FontResolver
        val request = o as TypefaceRequest
        // Copies weight, style, synthesis and cache key into a new request with the family set to
        // null, resolves it, and returns the value of the resolved result.
        return resolver.resolve(
            TypefaceRequest(null, request.fontWeight, request.fontStyle, request.fontSynthesis, request.cacheKey)
        ).value
    }

    private fun handlePathResult(o: Any?): Any {
        val fileSystem = target as PathForwardingFileSystem
        val path = o as FilePath
        // Forwards the path to the file system's result hook with "listRecursively" as the
        // operation name.
        return fileSystem.onPathResult(path, "listRecursively")
    }

    private fun createLifecycleDisposer(o: Any?): Any {
        val binding = target as LifecycleBinding
        // Only wraps the binding in a kind-9 DisposeAction; nothing runs until the caller invokes
        // it.
        return DisposeAction(9, binding)
    }

    private fun createLayoutDisposer(o: Any?): Any {
        val binding = target as LayoutBinding
        // Same as the lifecycle variant, using kind 11 for a layout binding.
        return DisposeAction(11, binding)
    }

    /** Applies a drag delta to the state and returns the part that was consumed. */
    private fun applyDragScroll(o: Any?): Any {
        val state = target as ScrollableListState
        // Negates the drag so the delta uses the state's scroll direction, and the result is
        // negated back at the end.
        var delta = -(o as Float)

        // A delta toward an edge the list cannot scroll past is dropped, and zero is returned.
        if (delta < 0.0f && !state.canScrollForward() || delta > 0.0f && !state.canScrollBackward()) {
            delta = 0.0f
        } else {
            // A drag must start with less than half a pixel pending; otherwise Checks.illegalState
            // is raised.
            if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                Checks.illegalState("entered drag with non-zero pending scroll")
            }
            state.scrollStarted = true

            state.pendingScroll += delta

            // Only more than half a pixel triggers layout: the pending amount is rounded, for
            // example -9.6 to -10, and the layout snapshot is shifted by it.
            if (Math.abs(state.pendingScroll) > 0.5f) {
                val pending = state.pendingScroll
                val rounded = Math.round(pending)
                var shifted: LayoutSnapshot? = (state.layoutInfoState.value as LayoutSnapshot).shiftedBy(rounded, !state.reverseLayout)

                if (shifted != null) {
                    val secondary = state.secondarySnapshot
                    if (secondary != null) {
                        // When a secondary snapshot exists it must shift too; if it cannot, the
                        // main shift is discarded and a remeasure is forced.
                        val shiftedSecondary = secondary.shiftedBy(rounded, true)
                        if (shiftedSecondary != null) {
                            state.secondarySnapshot = shiftedSecondary
                        } else {
                            shifted = null
                        }
                    }
                }

                if (shifted != null) {
                    state.applyLayout(shifted, state.reverseLayout, true)
                    state.scrollNotifier.value = Unit
                    // Prefetch is given pending minus the pending scroll left after the layout
                    // update, that is, the part the layout consumed.
                    state.notifyPrefetch(pending - state.pendingScroll, shifted)
                } else {
                    state.remeasurement?.forceRemeasure()
                    state.notifyPrefetch(pending - state.pendingScroll, state.currentLayout())
                }
            }

            // Whatever is still pending counts as not consumed: with delta -10 and -3 left
            // pending, delta becomes -7, the pending scroll resets to 0 and 7 is returned.
            if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                delta -= state.pendingScroll
                state.pendingScroll = 0.0f
            }
        }

        return -delta
    }

    /** Without a predicate every value passes. */
    private fun checkPredicate(o: Any?): Any {
        // A non-null predicate's test result is returned as given.
        val predicate = target as ValuePredicate?

        return predicate?.test(o) ?: true
    }

    private fun applyIntValue(o: Any?): Any {
        // Uses the argument as an Int key for the target's lookup and returns its result.
        return (target as IntLookup).lookup(o as Int)
    }

    /** Scales the layer by the ratio of the scaled to the base extent; a zero base keeps scale 1. */
    private fun applyScale(o: Any?): Any {
        val animated = target as AnimatedValue
        val layer = o as LayerScope
        // Reads the animated value at call time; it must be a Number.
        val floatValue = (animated.currentValue() as Number).toFloat()

        val scaled = ScaleMath.targetExtent(layer, floatValue)
        val base = ScaleMath.sourceExtent(layer, floatValue)

        // For example, a scaled extent of 50 over a base of 100 gives scale 0.5.
        layer.setScale(if (base == 0.0f) 1.0f else scaled / base)
        // The transform origin is reset to ScaleMath.defaultOrigin on every call.
        layer.setTransformOrigin(ScaleMath.defaultOrigin)

        return Unit
    }

    /** Shows the dialog and returns the action that dismisses it. */
    private fun showDialog(o: Any?): Any {
        val dialog = target as AppDialog
        dialog.show()
        // The kind-12 DisposeAction holding the dialog lets the caller dismiss it later.
        return DisposeAction(12, dialog)
    }

    private fun handleError(o: Any?): Any {
        // The argument is ignored; the job is cancelled with a null cause and Unit is returned.
        val job = target as CancellableJob
        job.cancel(null)

        return Unit
    }

    private fun deletePendingActions(o: Any?): Any {
        val cutoff = target as Instant
        val connection = o as SQLiteConnection

        // The cutoff is bound as the single parameter; only rows that are both completed and older
        // than it are removed.
        val statement = connection.prepare("DELETE FROM pending_actions WHERE status = 'completed' AND createdAt < ?")
        try {
            val cutoffValue = InstantConverters.fromInstant(cutoff)
            // A null converted cutoff binds NULL, and under SQL comparison rules createdAt < NULL
            // matches no row, so nothing is deleted.
            if (cutoffValue == null) statement.bindNull(1) else statement.bindLong(1, cutoffValue)
            // A DELETE produces no rows, so one step runs it to completion.
            statement.step()
        } finally {
            statement.close()
        }
        return Unit
    }

    private fun generateDescriptor(o: Any?): Any {
        // The argument is an element index; index 0 named "id" with a descriptor named
        // "kotlin.String" gives "id: kotlin.String".
        return (target as SerialDescriptor).let { "${it.getElementName(o as Int)}: ${it.getElementDescriptor(o).serialName}" }
    }

    private fun buildPolymorphicDescriptor(o: Any?): Any {
        // Declares "type" and then "value" from the polymorphic descriptor's elements 0 and 1, so
        // the new indices follow that order, then copies its annotations.
        return (o as ClassSerialDescriptorBuilder).run { val polymorphicDescriptor = (target as PolymorphicSerializer<*>).descriptor; element("type", polymorphicDescriptor.getElementDescriptor(0)); element("value", polymorphicDescriptor.getElementDescriptor(1)); annotations = polymorphicDescriptor.annotations }
    }

    /** Cancels the running realtime call, if any. */
    private fun stopRealtime(o: Any?): Any {
        val client = target as RealtimeClient
        // A null call is skipped, but the stop message is logged every time.
        client.call?.cancel()
        Log.i("RealtimeClient", "Realtime: stopped")
        return Unit
    }

}
