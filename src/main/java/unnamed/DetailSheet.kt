/*
 * Shows a delivery in a bottom sheet: its client, address, phones, notes, instructions and amount.
 * It then gathers the proof its pharmacy settings call for: a photo file path typed into a field,
 * a signature drawn on a pad, or both. The deliver button stays disabled until each required proof
 * is present. On tap, the signature PNG is written and the photo is copied into the view model's
 * proof directory, then completion is launched on the view model's scope and the sheet closes.
 * Strokes live in snapshot lists, so the pad redraws as the finger moves, and a saver keeps them
 * across state restoration.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import ca.ralvebex.driver.R
import ca.ralvebex.driver.data.model.ClientKt
import ca.ralvebex.driver.data.model.DeliveryEntity
import ca.ralvebex.driver.data.model.DeliveryKt
import ca.ralvebex.driver.data.model.DeliveryWithDetails
import ca.ralvebex.driver.data.model.DeliveryWithDetailsKt
import ca.ralvebex.driver.data.model.PharmacySettingsEntity
import kotlinx.coroutines.launch
import java.io.File
import java.time.Instant

/**
 * The outer list holds one entry per drag. Each inner list holds that drag's points in order.
 */
private typealias Strokes = SnapshotStateList<SnapshotStateList<Offset>>

/** The strokes of the signature pad, saved as x,y pairs per stroke; restored by MultiConverter kind 4. */
@Suppress("UNCHECKED_CAST")
private val strokesSaver = Saver<Strokes, List<FloatArray>>(
    save = { strokes -> strokes.map { stroke -> stroke.flatMap { listOf(it.offset.x, it.offset.y) }.toFloatArray() } },
    restore = MultiConverter(4) as (List<FloatArray>) -> Strokes,
)

/** A delivery's details and the proof its pharmacy requires, then its completion. */
object DetailSheet {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun content(viewModel: DeliveryViewModel, details: DeliveryWithDetails, onClose: () -> Unit) {
        val delivery = details.delivery
        // Settings are collected as state, so the sheet recomposes and both requirements are
        // recomputed whenever the pharmacy settings change.
        @Suppress("UNCHECKED_CAST")
        val settings = viewModel.selection.collectAsState().value as List<PharmacySettingsEntity>
        val needsPhoto = DeliveryKt.effectiveRequiresPhoto(delivery, settings)
        val needsSignature = DeliveryKt.effectiveRequiresSignature(delivery, settings)
        // The camera is the device's: the image file it left stands for the shot.
        var photo by rememberSaveable { mutableStateOf("") }
        // Saved through strokesSaver, so a drawn signature survives state restoration; the pad
        // size below is only remembered.
        val strokes = rememberSaveable(saver = strokesSaver) { mutableStateListOf() }
        // Starts at zero and is set once the pad is laid out. signatureFile uses it as the bitmap
        // size, so stroke coordinates, which are in pad pixels, map one to one.
        var padSize by remember { mutableStateOf(IntSize.Zero) }
        // The sheet opens fully expanded; dismissing it calls onClose without delivering.
        ModalBottomSheet(onDismissRequest = onClose, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
            // Scrolls so that long notes and instruction lists still leave the pad and button
            // reachable.
            Column(
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(DeliveryWithDetailsKt.getPrimaryClientName(details), style = MaterialTheme.typography.titleLarge)
                details.address?.let { Text(ClientKt.getDisplayAddress(it)) }
                // Takes phones from every client in the list, skipping entries whose client is
                // null.
                details.clients.flatMap { it.client?.phones.orEmpty() }.forEach { Text(ClientKt.getCleanedPhone(it)) }
                // Delivery notes come after the general notes; null and blank texts are dropped.
                listOfNotNull(delivery.notes, delivery.deliveryNotes).filter { it.isNotBlank() }.forEach { Text(it) }
                DeliveryKt.getSpecialInstructionItems(delivery).forEach { Text("• " + it.text) }
                // The default of 0.0 hides the amount line.
                if (delivery.amount > 0) {
                    Text(stringResource(R.string.detail_amount, DeliveryWidgets.formatMoney(delivery.amount)))
                }
                if (needsPhoto) {
                    // The typed path is only accepted once it names an existing regular file,
                    // which the button checks.
                    OutlinedTextField(photo, { photo = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.detail_photo)) })
                }
                if (needsSignature) {
                    Text(stringResource(R.string.detail_signature))
                    SignaturePad(strokes, Modifier.onSizeChanged { padSize = it })
                    // Clearing empties the strokes, so a required signature disables the button
                    // again.
                    TextButton(onClick = { strokes.clear() }) { Text(stringResource(R.string.detail_clear)) }
                }
                // Enabled only when every required proof is present: with a signature required and
                // no stroke drawn, it stays off; with nothing required, it is always on. On tap,
                // both files are written synchronously on the main thread before completion is
                // launched. copyTo with overwrite replaces an earlier photo of the same delivery.
                // The sheet closes without waiting for the launched work.
                Button(
                    enabled = (!needsPhoto || File(photo).isFile) && (!needsSignature || strokes.isNotEmpty()),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        val signature = if (needsSignature) signatureFile(viewModel.proofDir, delivery, strokes, padSize) else null
                        val photoPath = if (needsPhoto) File(photo).copyTo(File(viewModel.proofDir, "photo_${delivery.id}.jpg"), true).path else null
                        viewModel.scope.launch { deliver(viewModel, delivery, signature, photoPath) }
                        onClose()
                    },
                ) { Text(stringResource(R.string.detail_deliver)) }
            }
        }
    }

    /** With proof, recordProof completes it; without, the completion path with the arrival SMS to the next client. */
    private suspend fun deliver(viewModel: DeliveryViewModel, delivery: DeliveryEntity, signature: String?, photo: String?) =
        if (signature != null || photo != null) viewModel.statusService.recordProof(delivery, signature, photo, Instant.now())
        else viewModel.completeDelivery(delivery)

    // Each drag start opens a new stroke holding its first point, and each move appends to the
    // last stroke. drawBehind reads the same lists, so the pad redraws as they grow.
    @Composable
    private fun SignaturePad(strokes: Strokes, modifier: Modifier) {
        // The colour is read during composition because MaterialTheme cannot be read inside the
        // draw lambda. The label is read here for the same reason.
        val ink = MaterialTheme.colorScheme.onSurface
        val label = stringResource(R.string.detail_signature_pad)
        // An empty 160 dp box that only carries the border, gesture and drawing modifiers.
        Spacer(
            modifier.fillMaxWidth().height(160.dp).border(1.dp, MaterialTheme.colorScheme.outline)
                .semantics { contentDescription = label }
                .pointerInput(Unit) {
                    // Keyed on Unit, so recomposition does not restart the gesture detector.
                    detectDragGestures(onDragStart = { strokes.add(mutableStateListOf(Offset.of(it))) }) { change, _ ->
                        strokes.last().add(Offset.of(change.position))
                    }
                }
                .drawBehind {
                    // Consecutive points are joined by lines, so a stroke of a single point, such
                    // as a tap, draws nothing.
                    strokes.forEach { stroke ->
                        stroke.zipWithNext { a, b -> drawLine(ink, a.offset, b.offset, strokeWidth = 4f) }
                    }
                },
        )
    }

    /** The strokes drawn black on white into a PNG beside the other proof files. */
    private fun signatureFile(dir: File, delivery: DeliveryEntity, strokes: Strokes, size: IntSize): String {
        // createBitmap rejects a zero width or height, so an unmeasured pad yields a 1×1 bitmap.
        val bitmap = Bitmap.createBitmap(size.width.coerceAtLeast(1), size.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // The bitmap starts fully transparent; filling it white gives black ink a background.
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        // The 4 px width matches the width of the on-screen lines.
        val paint = Paint().apply { color = Color.BLACK; strokeWidth = 4f }
        strokes.forEach { stroke -> stroke.zipWithNext { a, b -> canvas.drawLine(a.offset.x, a.offset.y, b.offset.x, b.offset.y, paint) } }
        // Creates the proof directory if needed. The name carries the delivery id, so a later
        // signature for the same delivery overwrites the earlier one.
        val file = File(dir.apply { mkdirs() }, "signature_${delivery.id}.png")
        // PNG is lossless, so the quality value has no effect; use closes the stream even when
        // compress fails.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The path is what deliver hands to recordProof.
        return file.path
    }
}
