/*
 * Draws a delivery map screen as a composable built on an osmdroid MapView, and builds the
 * circular marker bitmaps used for map pins. DeliveryMapScreen reads deliveries, highlighted
 * deliveries and pharmacies from uiState as composition state. It splits the deliveries into those
 * with and without coordinates and looks up a pharmacy location. It then builds a route list that
 * drives both a bounds-fitting effect and the map content block. Remembered states for the fit
 * request, the selected delivery and the active marker title and index are created once and shared
 * between the map content, the legend click, and the details card with its buttons.
 * createMarkerDrawable stands alone and needs only a Context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import ca.ralvebex.driver.data.model.AddressEntity;
import ca.ralvebex.driver.data.model.ClientKt;
import ca.ralvebex.driver.data.model.DeliveryEntity;
import ca.ralvebex.driver.data.model.DeliveryKt;
import ca.ralvebex.driver.data.model.DeliveryStatus;
import ca.ralvebex.driver.data.model.DeliveryWithDetails;
import ca.ralvebex.driver.data.model.DeliveryWithDetailsKt;
import ca.ralvebex.driver.data.model.GeoPoint;
import ca.ralvebex.driver.data.model.PharmacyEntity;
import ca.ralvebex.driver.data.model.PharmacyKt;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;
import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.views.MapView;

/**
 * Abstract with only static members, so callers use it without creating an instance.
 */
public abstract class DeliveryMapHelper {
    /**
     * Screen body driven by an explicit composer. changed carries the caller's change bits for the
     * two parameters and is passed on unaltered to the restart updater, so a restart reruns with
     * the same inputs. There are two exits. The early one draws only a centred message when no
     * delivery or highlighted delivery can be placed. The normal one draws the map, the legend,
     * the unplaced warning and an optional details card.
     */
    public static final void DeliveryMapScreen(DeliveryMapUiState uiState, Function1 onDeliverySelect, UiComposer composer,
                                               int changed) {
        composer.startRestartGroup(-2051037998);
        // dirty adds one flag per parameter on top of changed: 4 when uiState is a different
        // instance than last time, else 2, and 32 when onDeliverySelect is new, else 16. For
        // example, a new uiState with the same callback and changed 0 gives 4 | 16 = 20.
        int dirty = changed | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changedInstance(onDeliverySelect) ? 32 : 16);
        // The second argument is false only when the bits under mask 0x13 equal 18, that is flags
        // 2 and 16 set and flag 1 clear. With the example dirty of 20, 20 & 0x13 is 16, so the
        // argument is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The three state reads must stay in this order on every pass, because composer slots
            // are matched by position.
            MutableState deliveriesState = UiHelpers.collectState(uiState.deliveries, composer);
            MutableState highlightedState = UiHelpers.collectState(uiState.highlightedDeliveries, composer);
            State pharmaciesState = UiHelpers.collectState(uiState.pharmacies, composer);
            // Context comes from the composition local rather than a parameter; it feeds the
            // MapView, the map content and the navigation click.
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            // Collects the coordinate of each delivery in list order. Deliveries with no address,
            // or an address without a coordinate, are left out, so points may be shorter than the
            // delivery list or empty.
            List<GeoPoint> points = new ArrayList<>();
            for (DeliveryWithDetails details : (Iterable<DeliveryWithDetails>) (List) deliveriesState.getValue()) {
                AddressEntity address = details.getAddress();
                GeoPoint destination = address != null ? ClientKt.getCoordinate(address) : null;
                if (destination != null) {
                    points.add(destination);
                }
            }
            // Deliveries without coordinates cannot be placed on the map
            List unplaced = new ArrayList<>();
            // Uses the same coordinate test as the loop above but keeps whole delivery objects, so
            // their labels can be listed in the warning at the bottom. Together the two loops
            // partition the deliveries.
            for (Object element : (List) deliveriesState.getValue()) {
                AddressEntity address = ((DeliveryWithDetails) element).getAddress();
                if ((address != null ? ClientKt.getCoordinate(address) : null) == null) {
                    unplaced.add(element);
                }
            }
            // Location of the pharmacy of the first delivery whose pharmacy is known
            GeoPoint pharmacyLocation = null;
            // Deliveries without a pharmacy id are skipped. For each other delivery the pharmacies
            // list is searched linearly by id, so the cost grows with deliveries times pharmacies.
            for (Object element : (List) deliveriesState.getValue()) {
                String pharmacyId = ((DeliveryWithDetails) element).getDelivery().getPharmacyId();
                if (pharmacyId == null) {
                    continue;
                }
                PharmacyEntity pharmacy = null;
                for (Object candidate : (List) pharmaciesState.getValue()) {
                    if (CoreUtils.areEqual(((PharmacyEntity) candidate).getId(), pharmacyId)) {
                        pharmacy = (PharmacyEntity) candidate;
                        break;
                    }
                }
                // A pharmacy that is found but has no coordinate leaves pharmacyLocation null and
                // the loop moves on to the next delivery.
                if (pharmacy != null) {
                    pharmacyLocation = PharmacyKt.getCoordinate(pharmacy);
                    if (pharmacyLocation != null) {
                        // This break leaves the outer delivery loop, so later deliveries never
                        // override the first usable pharmacy location.
                        break;
                    }
                }
            }
            // Route points: pharmacy, every destination, then back to the pharmacy
            List routeBuilder = ListFactory.createListBuilder();
            // The pharmacy is added at both ends. With pharmacy P and destinations A and B the
            // list is P, A, B, P. With no known pharmacy it is just A, B, and with P but no
            // destinations it is P, P.
            if (pharmacyLocation != null) {
                routeBuilder.add(pharmacyLocation);
            }
            routeBuilder.addAll(points);
            if (pharmacyLocation != null) {
                routeBuilder.add(pharmacyLocation);
            }
            // changedInstance compares the identity of this finished list below. Whenever build
            // returns a different list object, the fit effect and the map content are rebuilt.
            List boundPoints = ListFactory.build((StringList) routeBuilder);
            // Each rememberedValue call reads the next slot in order, and the empty sentinel marks
            // a slot never written. Every remembered value in this method must therefore be read
            // in the same order on every pass, or values would land in the wrong slots.
            Object fitRequestValue = composer.rememberedValue();
            Sentinel empty = ComposerConstants.empty;
            if (fitRequestValue == empty) {
                // fitRequestId starts as null and lives across recompositions; the same object is
                // given to the fit effect and to the map content.
                fitRequestValue = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(fitRequestValue);
            }
            MutableState fitRequestId = (MutableState) fitRequestValue;
            Object selectedValue = composer.rememberedValue();
            if (selectedValue == empty) {
                // selectedDelivery starts null, so no details card shows until something stores a
                // delivery in it. The same object goes to the map content, the select button and
                // the close button.
                selectedValue = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selectedDelivery = (MutableState) selectedValue;
            boolean boundsChanged = composer.changedInstance(boundPoints);
            // The fit effect is rebuilt when the uiState flags of dirty read exactly 4, when a
            // fresh instance check on uiState reports a change, or when boundPoints is a different
            // object. The non-short-circuit | makes every changed call run, so each one records
            // its value on every pass.
            boolean fitInvalid = ((dirty & 0xe) == 4 | composer.changedInstance(uiState)) | boundsChanged;
            Object fitEffect = composer.rememberedValue();
            if (fitInvalid || fitEffect == empty) {
                FitBoundsEffect effect = new FitBoundsEffect(boundPoints, uiState, fitRequestId, null, 13);
                composer.updateRememberedValue(effect);
                fitEffect = effect;
            }
            // boundPoints is passed as the key alongside whichever effect object was remembered
            // for this pass.
            UiDefaults.launchedEffect(composer, boundPoints, (Function2) fitEffect);
            // With no placed delivery, the map is replaced by a message only if no highlighted
            // delivery has a coordinate either. An empty highlighted list counts as nothing
            // placed, so the message shows.
            if (points.isEmpty()) {
                List highlighted = (List) highlightedState.getValue();
                boolean anyPlaced = false;
                if (highlighted == null || !highlighted.isEmpty()) {
                    for (Object element : highlighted) {
                        AddressEntity address = ((DeliveryWithDetails) element).getAddress();
                        if ((address != null ? ClientKt.getCoordinate(address) : null) != null) {
                            anyPlaced = true;
                            break;
                        }
                    }
                }
                if (!anyPlaced) {
                    composer.startReplaceGroup(2027937069);
                    Modifier messageModifier = Sizes.fillSize;
                    LayoutPolicy messagePolicy = BoxSupport.measurePolicy(Alignments.center, false);
                    // The node key is the composer's long compound key folded to an int with
                    // Long.hashCode.
                    int messageKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap messageLocalMap = composer.currentLocals();
                    Modifier messageMaterialized = ModifierSupport.materialize(composer, messageModifier);
                    NodeConstructor messageFactory = NodeSetters.constructor;
                    // A node is created only while the composer is inserting new content; on later
                    // passes the existing node is reused. The updaters then apply measure policy,
                    // locals, key, attach callback and modifier in that fixed order. Every box,
                    // row and column below follows this pattern and is closed with endGroup(true).
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(messageFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.update(composer, messagePolicy, NodeSetters.setMeasurePolicy);
                    Updaters.update(composer, messageLocalMap, NodeSetters.setLocals);
                    Updaters.update(composer, messageKeyHash, NodeSetters.setKeyHash);
                    Updaters.runCallback(composer, NodeSetters.attachCallback);
                    Updaters.update(composer, messageMaterialized, NodeSetters.setModifier);
                    // The message is a string resource drawn in the muted text colour with the
                    // body style.
                    String message = StateUtils.stringResource(2131624252, composer);
                    TextStyleSpec messageStyle = TextStyles.bodyStyle;
                    TextWidget.text(message, null, Palette.textMuted, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle,
                            composer, 0, 0, 131066);
                    // Closes the message box node, then the replace group opened for this branch.
                    composer.endGroup(true);
                    composer.endGroup(false);
                    // Because this path returns early, it closes the restart group itself and
                    // installs an updater built from the original changed value, with 1 as its
                    // last argument instead of the 0 used at the end.
                    RestartScope restartScope = composer.endRestartGroup();
                    if (restartScope != null) {
                        restartScope.updater = new DeliveryMapScreenUpdate(uiState, onDeliverySelect, changed, 1);
                    }
                    return;
                }
            }
            // An empty replace group takes the place of the message branch, so passes that take
            // either path still open and close a group here.
            composer.startReplaceGroup(2028155216);
            composer.endGroup(false);
            Object mapViewValue = composer.rememberedValue();
            // The MapView is created and configured once and then kept in its slot, so the same
            // view object, with its pan and zoom, is reused across recompositions.
            if (mapViewValue == empty) {
                // The package name is set as osmdroid's user agent before the view exists, so the
                // new view's tile requests carry it.
                Configuration.getInstance().setUserAgentValue(context.getPackageName());
                MapView mapView = new MapView(context);
                mapViewValue = mapView;
                // Tiles come from the MAPNIK source over the data connection, multi-touch gestures
                // are enabled and the starting zoom is 12.
                mapView.setTileSource(TileSourceFactory.MAPNIK);
                mapView.setMultiTouchControls(true);
                mapView.setUseDataConnection(true);
                mapView.getController().setZoom(12.0);
                composer.updateRememberedValue(mapViewValue);
            }
            MapView mapViewRef = (MapView) mapViewValue;
            // The lifecycle callback is rebuilt only for a new MapView instance, which does not
            // happen after the first pass because the view itself is remembered.
            boolean lifecycleChanged = composer.changedInstance(mapViewRef);
            Object lifecycleValue = composer.rememberedValue();
            if (lifecycleChanged || lifecycleValue == empty) {
                lifecycleValue = new MapViewUpdate(0, mapViewRef);
                composer.updateRememberedValue(lifecycleValue);
            }
            Function1 mapLifecycle = (Function1) lifecycleValue;
            // The effect is keyed on the constant Unit, so its key never changes between passes.
            UiDefaults.disposableEffect(Unit.INSTANCE, mapLifecycle, composer);
            Object titleValue = composer.rememberedValue();
            if (titleValue == empty) {
                // activeMarkerTitle and activeMarkerDeliveryIndex start as an empty string and 0
                // and are given to the map content. The index object is also captured by the
                // legend click handler.
                titleValue = StateUtils.mutableStateOf("");
                composer.updateRememberedValue(titleValue);
            }
            MutableState activeMarkerTitle = (MutableState) titleValue;
            Object indexValue = composer.rememberedValue();
            if (indexValue == empty) {
                indexValue = StateUtils.mutableStateOf(0);
                composer.updateRememberedValue(indexValue);
            }
            MutableState activeMarkerDeliveryIndex = (MutableState) indexValue;
            // The primary colour is converted to an ARGB int so changedInt below can compare it by
            // value.
            int activeColor = ColorValue.toArgb(Palette.primary());
            // First delivery that is not deferred
            DeliveryWithDetails currentDelivery = null;
            // Stops at the first delivery that is not deferred, in list order. If every delivery
            // is deferred or the list is empty, currentDeliveryId stays null.
            for (Object element : (List) deliveriesState.getValue()) {
                if (!DeliveryKt.isDeferred(((DeliveryWithDetails) element).getDelivery())) {
                    currentDelivery = (DeliveryWithDetails) element;
                    break;
                }
            }
            DeliveryEntity currentEntity;
            String currentDeliveryId;
            // The id is read only when both the wrapper and its delivery entity are present.
            if (currentDelivery != null && (currentEntity = currentDelivery.getDelivery()) != null) {
                currentDeliveryId = currentEntity.getId();
            } else {
                currentDeliveryId = null;
            }
            // The screen is a full-size box aligned top-start. The map fills it, and the legend,
            // warning and card overlay it at their own alignments.
            Modifier boxModifier = Sizes.fillSize;
            LayoutPolicy boxPolicy = BoxSupport.measurePolicy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap boxLocalMap = composer.currentLocals();
            Modifier boxMaterialized = ModifierSupport.materialize(composer, boxModifier);
            NodeConstructor boxFactory = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Updaters.update(composer, boxPolicy, NodeSetters.setMeasurePolicy);
            Updaters.update(composer, boxLocalMap, NodeSetters.setLocals);
            Updaters.update(composer, boxKeyHash, NodeSetters.setKeyHash);
            Updaters.runCallback(composer, NodeSetters.attachCallback);
            Updaters.update(composer, boxMaterialized, NodeSetters.setModifier);
            boolean factoryChanged = composer.changedInstance(mapViewRef);
            Object factoryValue = composer.rememberedValue();
            // The factory is rebuilt only for a new MapView instance and is passed to androidView
            // together with the content block.
            if (factoryChanged || factoryValue == empty) {
                factoryValue = new MapViewUpdate(1, mapViewRef);
                composer.updateRememberedValue(factoryValue);
            }
            Function1 mapFactory = (Function1) factoryValue;
            Modifier mapModifier = Decorations.clipToBounds(Sizes.fillSize);
            // Every value captured by DeliveryMapContent is checked here except selectedDelivery,
            // fitRequestId and the two active-marker states, which are remembered objects that
            // never change. The bitwise | keeps all seven checks running, so each records its
            // current value.
            boolean contentChanged = composer.changed(highlightedState) | composer.changedInstance(context) | composer.changed(deliveriesState)
                    | composer.changed(currentDeliveryId) | composer.changedInt(activeColor) | composer.changedInstance(pharmacyLocation)
                    | composer.changedInstance(boundPoints);
            Object contentValue = composer.rememberedValue();
            if (contentChanged || contentValue == empty) {
                contentValue = new DeliveryMapContent(pharmacyLocation, boundPoints, context, highlightedState,
                        selectedDelivery, deliveriesState, currentDeliveryId, activeColor, fitRequestId,
                        activeMarkerDeliveryIndex, activeMarkerTitle);
                composer.updateRememberedValue(contentValue);
            }
            // The map modifier clips drawing to the view's bounds so it stays inside the box.
            ViewInterop.androidView(mapFactory, mapModifier, (Function1) contentValue, composer, 48);
            BoxAlign legendAlignment = Alignments.topEnd;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The legend sits top-end with 10 of padding, clipped to a circle and backed by the
            // card surface colour at 92 percent opacity.
            Modifier legendShape = Decorations.clip(LayoutUtils.padding(BoxScopes.align(modifierCompanion, legendAlignment), 10.0F), Shapes.circle());
            long panelColor = Palette.surfaceCard;
            Modifier legendBackground = Decorations.background(legendShape, ColorValue.withAlpha(0.92F, panelColor), UiDefaults.rectangleShape);
            // The legend click handler is created once over activeMarkerDeliveryIndex, the same
            // state object the map content receives.
            Object legendClick = composer.rememberedValue();
            if (legendClick == empty) {
                legendClick = new StateToggle(activeMarkerDeliveryIndex, 11);
                composer.updateRememberedValue(legendClick);
            }
            // The clickable region wraps the legend background; the chip has a minimum height of
            // 48 and 14 of horizontal padding.
            Modifier legendModifier = LayoutUtils.paddingDefaults(Sizes.defaultMinSize(UiHelpers.clickable(15, legendBackground, null, (Function0) legendClick, false), 0.0F,
                    48.0F, 1), 14.0F, 0.0F, 2);
            VerticalAlign rowAlignment = Alignments.centerVertically;
            // The icon and label sit in a row with 5 spacing, centred vertically.
            RowPolicy legendPolicy = RowSupport.measurePolicy(new SpacedArrangement(5.0F, new LayoutSupport(1)), rowAlignment, composer, 54);
            int legendKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap legendLocalMap = composer.currentLocals();
            Modifier legendMaterialized = ModifierSupport.materialize(composer, legendModifier);
            NodeConstructor legendFactory = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(legendFactory);
            } else {
                composer.useNode();
            }
            Updaters.update(composer, legendPolicy, NodeSetters.setMeasurePolicy);
            Updaters.update(composer, legendLocalMap, NodeSetters.setLocals);
            Updaters.update(composer, legendKeyHash, NodeSetters.setKeyHash);
            Updaters.runCallback(composer, NodeSetters.attachCallback);
            Updaters.update(composer, legendMaterialized, NodeSetters.setModifier);
            IconWidget.icon(UiDefaults.placeIcon(), null, null, Palette.primary(), composer, 48, 4);
            String legendText = StateUtils.stringResource(2131624102, composer);
            TextStyleSpec bodyStyle = TextStyles.bodyStyle;
            FontWeightValue labelWeight = FontWeightValue.semiBold;
            // The label reuses the body style with only the font weight changed to semi-bold.
            TextStyleSpec legendStyle = TextStyleSpec.copy(bodyStyle, 0L, 0L, labelWeight, null, 0L, 0L, null, 16777211);
            TextWidget.text(legendText, null, Palette.primary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, legendStyle,
                    composer, 0, 0, 131066);
            // Closes the legend row node.
            composer.endGroup(true);
            // The warning names every unplaced delivery. The labels are joined with commas through
            // the remembered mapper and placed into a formatted string resource. With no unplaced
            // delivery, an empty replace group opens and closes in the warning's place.
            if (!unplaced.isEmpty()) {
                composer.startReplaceGroup(108150719);
                Object labelMapper = composer.rememberedValue();
                if (labelMapper == empty) {
                    labelMapper = new MultiConverter(8);
                    composer.updateRememberedValue(labelMapper);
                }
                String unplacedText = StateUtils.formattedString(2131624251,
                        new Object[]{ListAccess.joinToString(unplaced, ", ", null, null, (Function1) labelMapper, 30)}, composer);
                TextStyleSpec unplacedStyle = TextStyleSpec.copy(TextStyles.captionStyle, 0L, 0L, labelWeight, null, 0L, 0L, null, 16777211);
                long warningColor = Palette.warningColor;
                // The warning is anchored bottom-start with 10 of outer padding, an 8-radius
                // rounded background at 92 percent opacity and 10 by 6 inner padding, in the
                // warning colour.
                Modifier unplacedShape = Decorations.clip(LayoutUtils.padding(BoxScopes.align(modifierCompanion, Alignments.bottomStart), 10.0F), Shapes.rounded(8.0F));
                TextWidget.text(unplacedText, LayoutUtils.paddingXY(Decorations.background(unplacedShape, ColorValue.withAlpha(0.92F, panelColor), UiDefaults.rectangleShape), 10.0F, 6.0F), warningColor,
                        0L, null, 0L, null, null, 0L, 0, false, 2, 0, unplacedStyle, composer, 0, 24576, 114680);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(108693994);
                composer.endGroup(false);
            }
            // The details card exists only while selectedDelivery holds a delivery; the two
            // branches open replace groups with distinct keys.
            DeliveryWithDetails selectedCard = (DeliveryWithDetails) selectedDelivery.getValue();
            if (selectedCard == null) {
                composer.startReplaceGroup(108989764);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(108989765);
                DeliveryEntity cardDelivery = selectedCard.getDelivery();
                // The card spans the full width at bottom-centre, with 10 of outer padding, a
                // 14-radius rounded surface background and 14 of inner padding. Its children stack
                // in a column 8 apart.
                Modifier cardModifier = LayoutUtils.padding(Decorations.background(Decorations.clip(LayoutUtils.padding(Sizes.fillMaxWidth(BoxScopes.align(modifierCompanion, Alignments.bottomCenter)), 10.0F),
                        Shapes.rounded(14.0F)), panelColor, UiDefaults.rectangleShape), 14.0F);
                ColumnPolicy cardPolicy = ColumnSupport.measurePolicy(new SpacedArrangement(8.0F, new LayoutSupport(1)), Alignments.start, composer, 6);
                int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap cardLocalMap = composer.currentLocals();
                Modifier cardMaterialized = ModifierSupport.materialize(composer, cardModifier);
                NodeConstructor cardFactory = NodeSetters.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(cardFactory);
                } else {
                    composer.useNode();
                }
                Updaters.update(composer, cardPolicy, NodeSetters.setMeasurePolicy);
                Updaters.update(composer, cardLocalMap, NodeSetters.setLocals);
                Updaters.update(composer, cardKeyHash, NodeSetters.setKeyHash);
                Updaters.runCallback(composer, NodeSetters.attachCallback);
                Updaters.update(composer, cardMaterialized, NodeSetters.setModifier);
                RowPolicy headerPolicy = RowSupport.measurePolicy(new SpacedArrangement(6.0F, new LayoutSupport(1)), rowAlignment, composer, 54);
                int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap headerLocalMap = composer.currentLocals();
                Modifier headerMaterialized = ModifierSupport.materialize(composer, modifierCompanion);
                NodeConstructor headerFactory = NodeSetters.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(headerFactory);
                } else {
                    composer.useNode();
                }
                Updaters.update(composer, headerPolicy, NodeSetters.setMeasurePolicy);
                Updaters.update(composer, headerLocalMap, NodeSetters.setLocals);
                Updaters.update(composer, headerKeyHash, NodeSetters.setKeyHash);
                Updaters.runCallback(composer, NodeSetters.attachCallback);
                Updaters.update(composer, headerMaterialized, NodeSetters.setModifier);
                // The header row shows the sequence number, then the primary client name weighted
                // to take the remaining width, then an optional recovery badge and an optional
                // amount.
                String sequenceText = String.valueOf(cardDelivery.getSequenceNumber());
                TextStyleSpec sequenceStyle = TextStyles.nameStyle;
                TextWidget.text(sequenceText, null, Palette.accent, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, sequenceStyle,
                        composer, 0, 0, 131066);
                String primaryClientName = DeliveryWithDetailsKt.getPrimaryClientName(selectedCard);
                TextStyleSpec clientNameStyle = TextStyles.nameStyle;
                long clientNameColor = Palette.textPrimary;
                TextWidget.text(primaryClientName, new WeightModifier(1.0F, true), clientNameColor, 0L, null, 0L, null,
                        null, 0L, 0, false, 1, 0, clientNameStyle, composer, 0, 24576, 114680);
                // Recovery deliveries get a pill: bold caption text on the recovery colour at 10
                // percent opacity, clipped to a circle.
                if (DeliveryKt.isRecovery(cardDelivery)) {
                    composer.startReplaceGroup(168116647);
                    String recoveryText = StateUtils.stringResource(2131624018, composer);
                    TextStyleSpec recoveryStyle = TextStyleSpec.copy(TextStyles.captionStyle, 0L, 0L, FontWeightValue.bold, null, 0L, 0L, null, 16777211);
                    long recoveryColor = Palette.recoveryColor;
                    Modifier recoveryShape = Decorations.clip(modifierCompanion, Shapes.circle());
                    TextWidget.text(recoveryText, LayoutUtils.paddingXY(Decorations.background(recoveryShape, ColorValue.withAlpha(0.1F, Palette.recoveryColor), UiDefaults.rectangleShape), 6.0F, 2.0F),
                            recoveryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, recoveryStyle, composer, 0, 0,
                            131064);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(168513261);
                    composer.endGroup(false);
                }
                // The amount shows only when it is strictly positive; zero or negative shows
                // nothing. Both branches open a group, and the shared endGroup below closes it.
                if (cardDelivery.getAmount() > 0.0) {
                    composer.startReplaceGroup(168554615);
                    String amountText = DeliveryWidgets.formatMoney(cardDelivery.getAmount());
                    TextStyleSpec amountStyle = TextStyles.amountStyle;
                    TextWidget.text(amountText, null, Palette.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            amountStyle, composer, 0, 0, 131066);
                } else {
                    composer.startReplaceGroup(168637261);
                }
                composer.endGroup(false);
                // Closes the header row node.
                composer.endGroup(true);
                composer.startReplaceGroup(-1183183853);
                // Subtitle parts are collected in order. First comes the display address when it
                // exists and is not blank. Then comes one time part, added only if its instant is
                // set.
                List subtitleParts = ListFactory.createListBuilder();
                AddressEntity address = selectedCard.getAddress();
                if (address != null) {
                    String displayAddress = ClientKt.getDisplayAddress(address);
                    if (displayAddress != null) {
                        if (StringsKt.isBlank(displayAddress)) {
                            displayAddress = null;
                        }
                        if (displayAddress != null) {
                            subtitleParts.add(displayAddress);
                        }
                    }
                }
                // Delivered deliveries show their delivery time, and every other status shows
                // etaMin instead. A missing instant adds nothing, so the list may end up empty.
                if (DeliveryKt.getDeliveryStatus(cardDelivery) == DeliveryStatus.Delivered) {
                    composer.startReplaceGroup(2129212077);
                    Instant deliveredAt = cardDelivery.getDeliveredAt();
                    if (deliveredAt == null) {
                        composer.startReplaceGroup(2129212076);
                    } else {
                        composer.startReplaceGroup(2129212077);
                        subtitleParts.add(StateUtils.formattedString(2131624249, new Object[]{DateFormats.formatTime(deliveredAt)},
                                composer));
                    }
                    composer.endGroup(false);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(2129354956);
                    Instant etaMin = cardDelivery.getEtaMin();
                    if (etaMin == null) {
                        composer.startReplaceGroup(2129354955);
                    } else {
                        composer.startReplaceGroup(2129354956);
                        subtitleParts.add(StateUtils.formattedString(2131624127, new Object[]{DateFormats.formatTime(etaMin)}, composer));
                    }
                    composer.endGroup(false);
                    composer.endGroup(false);
                }
                List subtitleList = ListFactory.build((StringList) subtitleParts);
                composer.endGroup(false);
                // Parts are joined with a middle dot between spaces. With an address part A and a
                // time part T the subtitle reads A · T. With no parts the string is empty and no
                // subtitle text is drawn.
                String subtitle = ListAccess.joinToString(subtitleList, " \u00b7 ", null, null, null, 62);
                if (subtitle.length() > 0) {
                    composer.startReplaceGroup(1976555233);
                    TextStyleSpec subtitleStyle = TextStyles.bodyStyle;
                    TextWidget.text(subtitle, null, Palette.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 2, 0,
                            subtitleStyle, composer, 0, 24576, 114682);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1976649969);
                    composer.endGroup(false);
                }
                // The action row holds up to three buttons: navigation when the card has an
                // address, the status action when the delivery is InProgress, and close, which is
                // always drawn.
                RowPolicy actionsPolicy = RowSupport.measurePolicy(new SpacedArrangement(8.0F, new LayoutSupport(1)), Alignments.rowTop, composer, 6);
                int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap actionsLocalMap = composer.currentLocals();
                Modifier actionsMaterialized = ModifierSupport.materialize(composer, modifierCompanion);
                NodeConstructor actionsFactory = NodeSetters.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(actionsFactory);
                } else {
                    composer.useNode();
                }
                Updaters.update(composer, actionsPolicy, NodeSetters.setMeasurePolicy);
                Updaters.update(composer, actionsLocalMap, NodeSetters.setLocals);
                Updaters.update(composer, actionsKeyHash, NodeSetters.setKeyHash);
                Updaters.runCallback(composer, NodeSetters.attachCallback);
                Updaters.update(composer, actionsMaterialized, NodeSetters.setModifier);
                AddressEntity navigationAddress = selectedCard.getAddress();
                Object centeredArrangement = Arrangements.center;
                if (navigationAddress == null) {
                    composer.startReplaceGroup(753850723);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(753850724);
                    // The navigation button takes weight 1 of the row, is 48 high, is rounded at
                    // 10 and is filled with the primary colour.
                    Modifier buttonShape = Decorations.clip(Sizes.height(new WeightModifier(1.0F, true), 48.0F), Shapes.rounded(10.0F));
                    Modifier buttonBackground = Decorations.background(buttonShape, Palette.primary(), UiDefaults.rectangleShape);
                    // The click handler is rebuilt when the context or the address instance
                    // changes, so it never keeps a stale address.
                    boolean addressChanged = composer.changedInstance(context) | composer.changedInstance(navigationAddress);
                    Object addressClick = composer.rememberedValue();
                    if (addressChanged || addressClick == empty) {
                        addressClick = new AddressLinkClick(context, navigationAddress, 1);
                        composer.updateRememberedValue(addressClick);
                    }
                    Modifier buttonModifier = UiHelpers.clickable(15, buttonBackground, null, (Function0) addressClick, false);
                    RowPolicy buttonPolicy = RowSupport.measurePolicy(centeredArrangement, rowAlignment, composer, 54);
                    int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap buttonLocalMap = composer.currentLocals();
                    Modifier buttonMaterialized = ModifierSupport.materialize(composer, buttonModifier);
                    NodeConstructor buttonFactory = NodeSetters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(buttonFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.update(composer, buttonPolicy, NodeSetters.setMeasurePolicy);
                    Updaters.update(composer, buttonLocalMap, NodeSetters.setLocals);
                    Updaters.update(composer, buttonKeyHash, NodeSetters.setKeyHash);
                    Updaters.runCallback(composer, NodeSetters.attachCallback);
                    Updaters.update(composer, buttonMaterialized, NodeSetters.setModifier);
                    VectorIcon navigationIcon = UiDefaults.navigationIcon();
                    long contentColor = ColorValue.white;
                    IconWidget.icon(navigationIcon, null, null, contentColor, composer, 3120, 4);
                    TextWidget.text(StateUtils.stringResource(2131623970, composer), null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            TextStyleSpec.copy(TextStyles.bodyStyle, 0L, 0L, FontWeightValue.bold, null, 0L, 0L, null, 16777211), composer, 384, 0,
                            131066);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                // The second button appears only for InProgress deliveries, in the done colour;
                // its label resource depends on whether the delivery is a recovery.
                if (DeliveryKt.getDeliveryStatus(cardDelivery) == DeliveryStatus.InProgress) {
                    composer.startReplaceGroup(754662149);
                    Modifier buttonShape = Decorations.clip(Sizes.height(new WeightModifier(1.0F, true), 48.0F), Shapes.rounded(10.0F));
                    Modifier buttonBackground = Decorations.background(buttonShape, Palette.doneColor, UiDefaults.rectangleShape);
                    // True when the callback flags of dirty read exactly 32, which happens when
                    // onDeliverySelect was a new instance. Together with the selected card check,
                    // this decides whether the click handler is rebuilt.
                    boolean callbackChanged = (dirty & 0x70) == 32;
                    boolean selectInvalid = composer.changedInstance(selectedCard) | callbackChanged;
                    Object selectClick = composer.rememberedValue();
                    if (selectInvalid || selectClick == empty) {
                        // The handler captures the callback, the selected delivery and the
                        // selection state together.
                        selectClick = new SelectDeliveryClick(onDeliverySelect, selectedCard, selectedDelivery, 17);
                        composer.updateRememberedValue(selectClick);
                    }
                    Modifier buttonModifier = UiHelpers.clickable(15, buttonBackground, null, (Function0) selectClick, false);
                    RowPolicy buttonPolicy = RowSupport.measurePolicy(centeredArrangement, rowAlignment, composer, 54);
                    int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap buttonLocalMap = composer.currentLocals();
                    Modifier buttonMaterialized = ModifierSupport.materialize(composer, buttonModifier);
                    NodeConstructor buttonFactory = NodeSetters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(buttonFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.update(composer, buttonPolicy, NodeSetters.setMeasurePolicy);
                    Updaters.update(composer, buttonLocalMap, NodeSetters.setLocals);
                    Updaters.update(composer, buttonKeyHash, NodeSetters.setKeyHash);
                    Updaters.runCallback(composer, NodeSetters.attachCallback);
                    Updaters.update(composer, buttonMaterialized, NodeSetters.setModifier);
                    String actionText = StateUtils.stringResource(DeliveryKt.isRecovery(cardDelivery) ? 2131624348 : 2131624345, composer);
                    TextStyleSpec actionStyle = TextStyleSpec.copy(TextStyles.bodyStyle, 0L, 0L, FontWeightValue.bold, null, 0L, 0L, null, 16777211);
                    TextWidget.text(actionText, null, ColorValue.white, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, actionStyle, composer,
                            384, 0, 131066);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(755315350);
                    composer.endGroup(false);
                }
                // The close button is 48 high, sized by its content plus 14 of horizontal padding,
                // on the chip background colour. Its handler is built once over selectedDelivery,
                // the state that decides whether this card is drawn.
                Modifier closeShape = Decorations.clip(Sizes.height(modifierCompanion, 48.0F), Shapes.rounded(10.0F));
                Modifier closeBackground = Decorations.background(closeShape, Palette.chipBackground, UiDefaults.rectangleShape);
                Object closeClick = composer.rememberedValue();
                if (closeClick == empty) {
                    closeClick = new StateToggle(selectedDelivery, 12);
                    composer.updateRememberedValue(closeClick);
                }
                Modifier closeModifier = LayoutUtils.paddingDefaults(UiHelpers.clickable(15, closeBackground, null, (Function0) closeClick, false), 14.0F, 0.0F,
                        2);
                RowPolicy closePolicy = RowSupport.measurePolicy(Arrangements.start, rowAlignment, composer, 48);
                int closeKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap closeLocalMap = composer.currentLocals();
                Modifier closeMaterialized = ModifierSupport.materialize(composer, closeModifier);
                NodeConstructor closeFactory = NodeSetters.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(closeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.update(composer, closePolicy, NodeSetters.setMeasurePolicy);
                Updaters.update(composer, closeLocalMap, NodeSetters.setLocals);
                Updaters.update(composer, closeKeyHash, NodeSetters.setKeyHash);
                Updaters.runCallback(composer, NodeSetters.attachCallback);
                Updaters.update(composer, closeMaterialized, NodeSetters.setModifier);
                String closeText = StateUtils.stringResource(2131623968, composer);
                TextStyleSpec closeStyle = TextStyles.bodyStyle;
                TextWidget.text(closeText, null, Palette.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, closeStyle,
                        composer, 0, 0, 131066);
                // These close, in order, the close row, the action row, the card column and the
                // card's replace group.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the full-size box that holds the map and its overlays.
            composer.endGroup(true);
        } else {
            // When shouldExecute returns false the body is skipped and the composer moves past
            // this group's recorded content.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, in which case no updater is installed. Otherwise the
        // updater lets the composer call the screen again with the same arguments and the original
        // changed bits.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updater = new DeliveryMapScreenUpdate(uiState, onDeliverySelect, changed, 0);
        }
    }

    /**
     * Draws a circular marker with a letter into a new ARGB_8888 bitmap. Sizes are given in dp and
     * converted with the display density, and an active marker gets a translucent halo around the
     * disc.
     */
    public static final BitmapDrawable createMarkerDrawable(Context context, String letter, int bgColor, int sizeDp,
                                                            boolean isActive) {
        float density = context.getResources().getDisplayMetrics().density;
        // Example: sizeDp 40 at density 2.0 gives an 80 px marker; the int cast drops any
        // fraction.
        int markerSize = (int) (sizeDp * density);
        int bitmapSize;
        if (isActive) {
            // Leave room for the halo around an active marker
            bitmapSize = (int) (markerSize * 1.5f);
        } else {
            bitmapSize = markerSize;
        }
        // For that 80 px marker an active bitmap is 120 px square and an inactive one is 80 px;
        // every circle shares the bitmap's centre.
        Bitmap bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float center = bitmapSize / 2.0f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The halo fills nearly the whole bitmap at alpha 70 of 255, inset by one density unit
        // from the edge. In the example its radius is 60 minus 2, giving 58 px.
        if (isActive) {
            paint.setColor(bgColor);
            paint.setAlpha(70);
            canvas.drawCircle(center, center, center - density, paint);
            paint.setAlpha(255);
        }
        paint.setColor(bgColor);
        float markerRadius = markerSize / 2.0f;
        // The solid disc uses the marker radius minus one density unit, 40 minus 2 giving 38 px in
        // the example, the same inset the halo uses.
        canvas.drawCircle(center, center, markerRadius - density, paint);
        // -1 is opaque white as an ARGB int; it is used for the ring and then stays set for the
        // letter.
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f * density);
        // The white ring is 2 density units wide and centred at 40 minus 3, giving 37 px, so in
        // the example its stroke spans about 35 to 39 px across the disc's edge at 38.
        canvas.drawCircle(center, center, markerRadius - 1.5f * density, paint);
        // Switching back to FILL is needed; otherwise the letter would be drawn as an outline with
        // the ring's stroke width.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        // Markers of 44 dp or more use 18 dp text and smaller ones 14 dp. In the example, 40 dp at
        // density 2.0 gives 28 px text, made bold with fake bold.
        paint.setTextSize((sizeDp >= 44 ? 18 : 14) * density);
        paint.setFakeBoldText(true);
        // ascent is negative and descent positive, so subtracting half their sum lowers the
        // baseline until the glyphs sit vertically centred on the centre point.
        float textY = center - ((paint.descent() + paint.ascent()) / 2.0f);
        canvas.drawText(letter, center, textY, paint);
        // The drawable is built with the context's resources so its target density matches the
        // display the bitmap was sized for.
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
