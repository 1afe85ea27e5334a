package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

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

import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.views.MapView;

public abstract class DeliveryMapHelper {
    /**
     * Map screen: shows the delivery destinations and the pharmacy route, a legend, a list of
     * deliveries that have no coordinates, and a detail card for the selected delivery.
     */
    public static final void DeliveryMapScreen(DeliveryMapUiState uiState, Function1 onDeliverySelect, kk composer,
                                               int changed) {
        composer.c0(-2051037998);
        int dirty = changed | (composer.i(uiState) ? 4 : 2) | (composer.i(onDeliverySelect) ? 32 : 16);
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            c91 deliveriesState = hh2.u(uiState.deliveries, composer);
            c91 highlightedState = hh2.u(uiState.highlightedDeliveries, composer);
            k42 pharmaciesState = hh2.u(uiState.pharmacies, composer);
            Context context = (Context) composer.k(d7.b);
            List<GeoPoint> points = new ArrayList<>();
            // Only deliveries whose address resolves to a coordinate become destination points;
            // the order of the delivery list is kept.
            for (DeliveryWithDetails details : (Iterable<DeliveryWithDetails>) (List) deliveriesState.getValue()) {
                AddressEntity address = details.getAddress();
                GeoPoint destination = address != null ? ClientKt.getCoordinate(address) : null;
                if (destination != null) {
                    points.add(destination);
                }
            }
            // Deliveries without coordinates cannot be placed on the map
            List unplaced = new ArrayList<>();
            for (Object element : (List) deliveriesState.getValue()) {
                AddressEntity address = ((DeliveryWithDetails) element).getAddress();
                if ((address != null ? ClientKt.getCoordinate(address) : null) == null) {
                    unplaced.add(element);
                }
            }
            // Location of the pharmacy of the first delivery whose pharmacy is known
            GeoPoint pharmacyLocation = null;
            // The route starts at the first pharmacy with coordinates found in delivery order;
            // deliveries without a pharmacy id, or whose pharmacy is unknown or has no
            // coordinates, are passed over.
            for (Object element : (List) deliveriesState.getValue()) {
                String pharmacyId = ((DeliveryWithDetails) element).getDelivery().getPharmacyId();
                if (pharmacyId == null) {
                    continue;
                }
                PharmacyEntity pharmacy = null;
                for (Object candidate : (List) pharmaciesState.getValue()) {
                    if (ks0.i(((PharmacyEntity) candidate).getId(), pharmacyId)) {
                        pharmacy = (PharmacyEntity) candidate;
                        break;
                    }
                }
                if (pharmacy != null) {
                    pharmacyLocation = PharmacyKt.getCoordinate(pharmacy);
                    if (pharmacyLocation != null) {
                        break;
                    }
                }
            }
            // Route points: pharmacy, every destination, then back to the pharmacy
            qz0 routeBuilder = ir.s();
            // The pharmacy is added at both ends, so with one pharmacy and three destinations the
            // route has five points; without a pharmacy it is only the destinations.
            if (pharmacyLocation != null) {
                routeBuilder.add(pharmacyLocation);
            }
            routeBuilder.addAll(points);
            if (pharmacyLocation != null) {
                routeBuilder.add(pharmacyLocation);
            }
            qz0 boundPoints = ir.n(routeBuilder);
            Object fitRequestValue = composer.Q();
            pj1 empty = zu.a;
            if (fitRequestValue == empty) {
                fitRequestValue = tk0.A(null);
                composer.l0(fitRequestValue);
            }
            c91 fitRequestId = (c91) fitRequestValue;
            Object selectedValue = composer.Q();
            if (selectedValue == empty) {
                selectedValue = tk0.A(null);
                composer.l0(selectedValue);
            }
            c91 selectedDelivery = (c91) selectedValue;
            // The fit-bounds effect is rebuilt whenever the route points or the ui state change,
            // so the camera refits after the deliveries change.
            boolean boundsChanged = composer.i(boundPoints);
            boolean fitInvalid = ((dirty & 0xe) == 4 || composer.i(uiState)) | boundsChanged;
            Object fitEffect = composer.Q();
            if (fitInvalid || fitEffect == empty) {
                FitBoundsEffect effect = new FitBoundsEffect(boundPoints, uiState, fitRequestId, null, 13);
                composer.l0(effect);
                fitEffect = effect;
            }
            ir.e(composer, boundPoints, (Function2) fitEffect);
            // With no placeable delivery and no placeable highlighted delivery, a message replaces
            // the map and the method returns early, so the restart update must be registered here
            // too.
            if (points.isEmpty()) {
                List highlighted = (List) highlightedState.getValue();
                boolean anyPlaced = false;
                // A null highlighted list goes into the loop; only an empty list skips it.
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
                    composer.b0(2027937069);
                    e61 messageModifier = f22.c();
                    r31 messagePolicy = xl.d(no.k, false);
                    int messageKeyHash = Long.hashCode(ks0.I(composer));
                    tj1 messageLocalMap = composer.A();
                    e61 messageMaterialized = qo2.Y(composer, messageModifier);
                    mv messageFactory = su.b();
                    composer.e0();
                    if (composer.E()) {
                        composer.l(messageFactory);
                    } else {
                        composer.o0();
                    }
                    nm0.D(composer, messagePolicy, su.d());
                    nm0.D(composer, messageLocalMap, su.f());
                    lf1.w(composer, messageKeyHash, composer, composer, messageMaterialized);
                    String message = tk0.F(2131624252, composer);
                    sd2 messageStyle = AppTextStyles.body();
                    bd2.b(message, null, AppColors.muted, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle,
                            composer, 0, 0, 131066);
                    composer.s();
                    composer.t();
                    kq1 endRestartGroup = composer.u();
                    if (endRestartGroup != null) {
                        endRestartGroup.e(new DeliveryMapScreenUpdate(uiState, onDeliverySelect, changed, 1));
                    }
                    return;
                }
            }
            composer.b0(2028155216);
            composer.t();
            Object mapViewValue = composer.Q();
            // The MapView is created once and remembered. The osmdroid user agent is set before
            // the view exists, since tile servers expect an identifying agent.
            if (mapViewValue == empty) {
                Configuration.getInstance().setUserAgentValue(context.getPackageName());
                MapView mapView = new MapView(context);
                mapViewValue = mapView;
                mapView.setTileSource(TileSourceFactory.MAPNIK);
                mapView.setMultiTouchControls(true);
                mapView.setUseDataConnection(true);
                mapView.getController().setZoom(12.0);
                composer.l0(mapViewValue);
            }
            MapView mapViewRef = (MapView) mapViewValue;
            boolean lifecycleChanged = composer.i(mapViewRef);
            Object lifecycleValue = composer.Q();
            if (lifecycleChanged || lifecycleValue == empty) {
                lifecycleValue = new MapViewUpdate(0, mapViewRef);
                composer.l0(lifecycleValue);
            }
            Function1 mapLifecycle = (Function1) lifecycleValue;
            ir.d(Unit.a, mapLifecycle, composer);
            Object titleValue = composer.Q();
            if (titleValue == empty) {
                titleValue = tk0.A("");
                composer.l0(titleValue);
            }
            c91 activeMarkerTitle = (c91) titleValue;
            Object indexValue = composer.Q();
            if (indexValue == empty) {
                indexValue = tk0.A(0);
                composer.l0(indexValue);
            }
            c91 activeMarkerDeliveryIndex = (c91) indexValue;
            int activeColor = hh2.S(AppColors.primary());
            // First delivery that is not deferred
            DeliveryWithDetails currentDelivery = null;
            for (Object element : (List) deliveriesState.getValue()) {
                if (!DeliveryKt.isDeferred(((DeliveryWithDetails) element).getDelivery())) {
                    currentDelivery = (DeliveryWithDetails) element;
                    break;
                }
            }
            DeliveryEntity currentEntity;
            String currentDeliveryId;
            if (currentDelivery != null && (currentEntity = currentDelivery.getDelivery()) != null) {
                currentDeliveryId = currentEntity.getId();
            } else {
                currentDeliveryId = null;
            }
            e61 boxModifier = f22.c();
            r31 boxPolicy = xl.d(no.g, false);
            int boxKeyHash = Long.hashCode(ks0.I(composer));
            tj1 boxLocalMap = composer.A();
            e61 boxMaterialized = qo2.Y(composer, boxModifier);
            mv boxFactory = su.b();
            composer.e0();
            if (composer.E()) {
                composer.l(boxFactory);
            } else {
                composer.o0();
            }
            nm0.D(composer, boxPolicy, su.d());
            nm0.D(composer, boxLocalMap, su.f());
            lf1.w(composer, boxKeyHash, composer, composer, boxMaterialized);
            boolean factoryChanged = composer.i(mapViewRef);
            Object factoryValue = composer.Q();
            if (factoryChanged || factoryValue == empty) {
                factoryValue = new MapViewUpdate(1, mapViewRef);
                composer.l0(factoryValue);
            }
            Function1 mapFactory = (Function1) factoryValue;
            e61 mapModifier = po.h(f22.c());
            // The map content is rebuilt when any input it draws from changes, including the
            // active color and the current delivery id.
            boolean contentChanged = composer.g(highlightedState) | composer.i(context) | composer.g(deliveriesState)
                    | composer.g(currentDeliveryId) | composer.e(activeColor) | composer.i(pharmacyLocation)
                    | composer.i(boundPoints);
            Object contentValue = composer.Q();
            if (contentChanged || contentValue == empty) {
                contentValue = new DeliveryMapContent(pharmacyLocation, boundPoints, context, highlightedState,
                        selectedDelivery, deliveriesState, currentDeliveryId, activeColor, fitRequestId,
                        activeMarkerDeliveryIndex, activeMarkerTitle);
                composer.l0(contentValue);
            }
            ir.a(mapFactory, mapModifier, (Function1) contentValue, composer, 48);
            bk legendAlignment = no.i;
            b61 modifierCompanion = b61.a;
            e61 legendShape = po.g(js0.K(xp1.o(modifierCompanion, legendAlignment), 10.0F), wt1.a());
            long panelColor = AppColors.surface;
            e61 legendBackground = po.f(or.b(0.92F, panelColor), legendShape);
            Object legendClick = composer.Q();
            if (legendClick == empty) {
                legendClick = new StateSetter(activeMarkerDeliveryIndex, 11);
                composer.l0(legendClick);
            }
            e61 legendModifier = js0.M(f22.b(hh2.t(15, legendBackground, null, (Function0) legendClick, false), 0.0F,
                    48.0F, 1), 14.0F, 0.0F, 2);
            ak rowAlignment = no.q;
            pu1 legendPolicy = ou1.a(new zf(5.0F, new lo(1)), rowAlignment, composer, 54);
            int legendKeyHash = Long.hashCode(ks0.I(composer));
            tj1 legendLocalMap = composer.A();
            e61 legendMaterialized = qo2.Y(composer, legendModifier);
            mv legendFactory = su.b();
            composer.e0();
            if (composer.E()) {
                composer.l(legendFactory);
            } else {
                composer.o0();
            }
            lf1.w(composer, lf1.g(composer, legendPolicy, composer, legendLocalMap, legendKeyHash), composer, composer,
                    legendMaterialized);
            go0.a(f00.j(), null, null, AppColors.primary(), composer, 48, 4);
            String legendText = tk0.F(2131624102, composer);
            sd2 bodyStyle = AppTextStyles.body();
            ch0 labelWeight = ch0.j;
            sd2 legendStyle = sd2.a(bodyStyle, 0L, 0L, labelWeight, null, 0L, 0L, null, 16777211);
            bd2.b(legendText, null, AppColors.primary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, legendStyle,
                    composer, 0, 0, 131066);
            composer.s();
            // Deliveries without coordinates are listed by name in a warning banner of at most two
            // lines.
            if (!unplaced.isEmpty()) {
                composer.b0(108150719);
                Object labelMapper = composer.Q();
                if (labelMapper == empty) {
                    labelMapper = new MultiConverter(8);
                    composer.l0(labelMapper);
                }
                String unplacedText = tk0.G(2131624251,
                        new Object[]{hr.b0(unplaced, ", ", null, null, (Function1) labelMapper, 30)}, composer);
                sd2 unplacedStyle = sd2.a(AppTextStyles.caption(), 0L, 0L, labelWeight, null, 0L, 0L, null, 16777211);
                long warningColor = AppColors.warning;
                e61 unplacedShape = po.g(js0.K(xp1.o(modifierCompanion, no.m), 10.0F), wt1.b(8.0F));
                bd2.b(unplacedText, js0.L(po.f(or.b(0.92F, panelColor), unplacedShape), 10.0F, 6.0F), warningColor,
                        0L, null, 0L, null, null, 0L, 0, false, 2, 0, unplacedStyle, composer, 0, 24576, 114680);
                composer.t();
            } else {
                composer.b0(108693994);
                composer.t();
            }
            DeliveryWithDetails selectedCard = (DeliveryWithDetails) selectedDelivery.getValue();
            if (selectedCard == null) {
                composer.b0(108989764);
                composer.t();
            } else {
                composer.b0(108989765);
                DeliveryEntity cardDelivery = selectedCard.getDelivery();
                e61 cardModifier = js0.K(po.f(panelColor, po.g(js0.K(f22.d(xp1.o(modifierCompanion, no.n)), 10.0F),
                        wt1.b(14.0F))), 14.0F);
                cs cardPolicy = as.a(new zf(8.0F, new lo(1)), no.s, composer, 6);
                int cardKeyHash = Long.hashCode(ks0.I(composer));
                tj1 cardLocalMap = composer.A();
                e61 cardMaterialized = qo2.Y(composer, cardModifier);
                mv cardFactory = su.b();
                composer.e0();
                if (composer.E()) {
                    composer.l(cardFactory);
                } else {
                    composer.o0();
                }
                nm0.D(composer, cardPolicy, su.d());
                nm0.D(composer, cardLocalMap, su.f());
                nm0.D(composer, cardKeyHash, su.c());
                nm0.z(composer, su.a());
                nm0.D(composer, cardMaterialized, su.e());
                pu1 headerPolicy = ou1.a(new zf(6.0F, new lo(1)), rowAlignment, composer, 54);
                int headerKeyHash = Long.hashCode(ks0.I(composer));
                tj1 headerLocalMap = composer.A();
                e61 headerMaterialized = qo2.Y(composer, modifierCompanion);
                mv headerFactory = su.b();
                composer.e0();
                if (composer.E()) {
                    composer.l(headerFactory);
                } else {
                    composer.o0();
                }
                lf1.w(composer, lf1.g(composer, headerPolicy, composer, headerLocalMap, headerKeyHash), composer,
                        composer, headerMaterialized);
                String sequenceText = qo2.c0(cardDelivery.getSequenceNumber());
                sd2 sequenceStyle = AppTextStyles.sequenceNumber;
                bd2.b(sequenceText, null, AppColors.accent, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, sequenceStyle,
                        composer, 0, 0, 131066);
                String primaryClientName = DeliveryWithDetailsKt.getPrimaryClientName(selectedCard);
                sd2 clientNameStyle = AppTextStyles.clientName;
                long clientNameColor = AppColors.textPrimary();
                qu1 rowScope = qu1.a;
                bd2.b(primaryClientName, qu1.b(rowScope, modifierCompanion, 1.0F), clientNameColor, 0L, null, 0L, null,
                        null, 0L, 0, false, 1, 0, clientNameStyle, composer, 0, 24576, 114680);
                if (DeliveryKt.isRecovery(cardDelivery)) {
                    composer.b0(168116647);
                    String recoveryText = tk0.F(2131624018, composer);
                    sd2 recoveryStyle = sd2.a(AppTextStyles.caption(), 0L, 0L, ch0.k, null, 0L, 0L, null, 16777211);
                    long recoveryColor = AppColors.recovery();
                    e61 recoveryShape = po.g(modifierCompanion, wt1.a());
                    bd2.b(recoveryText, js0.L(po.f(or.b(0.1F, AppColors.recovery()), recoveryShape), 6.0F, 2.0F),
                            recoveryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, recoveryStyle, composer, 0, 0,
                            131064);
                    composer.t();
                } else {
                    composer.b0(168513261);
                    composer.t();
                }
                // The amount is shown only when it is positive, so zero and negative amounts are
                // hidden.
                if (cardDelivery.getAmount() > 0.0) {
                    composer.b0(168554615);
                    String amountText = CurrencyFormatter.format(cardDelivery.getAmount());
                    sd2 amountStyle = AppTextStyles.amount;
                    bd2.b(amountText, null, AppColors.textPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            amountStyle, composer, 0, 0, 131066);
                } else {
                    composer.b0(168637261);
                }
                composer.t();
                composer.s();
                composer.b0(-1183183853);
                qz0 subtitleParts = ir.s();
                AddressEntity address = selectedCard.getAddress();
                if (address != null) {
                    String displayAddress = ClientKt.getDisplayAddress(address);
                    if (displayAddress != null) {
                        // A blank display address is treated as missing and left out of the
                        // subtitle.
                        if (a52.d0(displayAddress)) {
                            displayAddress = null;
                        }
                        if (displayAddress != null) {
                            subtitleParts.add(displayAddress);
                        }
                    }
                }
                // Delivered cards show the delivery time; all others show the earliest ETA when
                // one is known.
                if (DeliveryKt.getDeliveryStatus(cardDelivery) == DeliveryStatus.Delivered) {
                    composer.b0(2129212077);
                    Instant deliveredAt = cardDelivery.getDeliveredAt();
                    if (deliveredAt == null) {
                        composer.b0(2129212076);
                    } else {
                        composer.b0(2129212077);
                        subtitleParts.add(tk0.G(2131624249, new Object[]{TimeFormatter.formatTime(deliveredAt)},
                                composer));
                    }
                    composer.t();
                    composer.t();
                } else {
                    composer.b0(2129354956);
                    Instant etaMin = cardDelivery.getEtaMin();
                    if (etaMin == null) {
                        composer.b0(2129354955);
                    } else {
                        composer.b0(2129354956);
                        subtitleParts.add(tk0.G(2131624127, new Object[]{TimeFormatter.formatTime(etaMin)}, composer));
                    }
                    composer.t();
                    composer.t();
                }
                qz0 subtitleList = ir.n(subtitleParts);
                composer.t();
                // Subtitle parts are joined with a middle dot; when there are none the subtitle
                // line is left out.
                String subtitle = hr.b0(subtitleList, " \u00b7 ", null, null, null, 62);
                if (subtitle.length() > 0) {
                    composer.b0(1976555233);
                    sd2 subtitleStyle = AppTextStyles.body();
                    bd2.b(subtitle, null, AppColors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 2, 0,
                            subtitleStyle, composer, 0, 24576, 114682);
                    composer.t();
                } else {
                    composer.b0(1976649969);
                    composer.t();
                }
                pu1 actionsPolicy = ou1.a(new zf(8.0F, new lo(1)), no.p, composer, 6);
                int actionsKeyHash = Long.hashCode(ks0.I(composer));
                tj1 actionsLocalMap = composer.A();
                e61 actionsMaterialized = qo2.Y(composer, modifierCompanion);
                mv actionsFactory = su.b();
                composer.e0();
                if (composer.E()) {
                    composer.l(actionsFactory);
                } else {
                    composer.o0();
                }
                lf1.w(composer, lf1.g(composer, actionsPolicy, composer, actionsLocalMap, actionsKeyHash), composer,
                        composer, actionsMaterialized);
                AddressEntity navigationAddress = selectedCard.getAddress();
                pj1 centeredArrangement = bg.c;
                // The navigation button appears only when the delivery has an address.
                if (navigationAddress == null) {
                    composer.b0(753850723);
                    composer.t();
                } else {
                    composer.b0(753850724);
                    e61 buttonShape = po.g(f22.e(qu1.b(rowScope, modifierCompanion, 1.0F), 48.0F), wt1.b(10.0F));
                    e61 buttonBackground = po.f(AppColors.primary(), buttonShape);
                    boolean addressChanged = composer.i(context) | composer.i(navigationAddress);
                    Object addressClick = composer.Q();
                    if (addressChanged || addressClick == empty) {
                        addressClick = new AddressLinkClick(context, navigationAddress, 1);
                        composer.l0(addressClick);
                    }
                    e61 buttonModifier = hh2.t(15, buttonBackground, null, (Function0) addressClick, false);
                    pu1 buttonPolicy = ou1.a(centeredArrangement, rowAlignment, composer, 54);
                    int buttonKeyHash = Long.hashCode(ks0.I(composer));
                    tj1 buttonLocalMap = composer.A();
                    e61 buttonMaterialized = qo2.Y(composer, buttonModifier);
                    mv buttonFactory = su.b();
                    composer.e0();
                    if (composer.E()) {
                        composer.l(buttonFactory);
                    } else {
                        composer.o0();
                    }
                    nm0.D(composer, lf1.g(composer, buttonPolicy, composer, buttonLocalMap, buttonKeyHash), su.c());
                    nm0.z(composer, su.a());
                    nm0.D(composer, buttonMaterialized, su.e());
                    mo0 navigationIcon = fl0.r();
                    long contentColor = or.c;
                    go0.a(navigationIcon, null, null, contentColor, composer, 3120, 4);
                    bd2.b(tk0.F(2131623970, composer), null, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            sd2.a(AppTextStyles.button, 0L, 0L, ch0.k, null, 0L, 0L, null, 16777211), composer, 384, 0,
                            131066);
                    composer.s();
                    composer.t();
                }
                // The select action is offered only for deliveries in progress; its label depends
                // on whether the delivery is a recovery.
                if (DeliveryKt.getDeliveryStatus(cardDelivery) == DeliveryStatus.InProgress) {
                    composer.b0(754662149);
                    e61 buttonShape = po.g(f22.e(qu1.b(rowScope, modifierCompanion, 1.0F), 48.0F), wt1.b(10.0F));
                    e61 buttonBackground = po.f(AppColors.action(), buttonShape);
                    // The click handler is rebuilt when the selected card or the selection
                    // callback changes, so it never calls an old callback.
                    boolean callbackChanged = (dirty & 0x70) == 32;
                    boolean selectInvalid = composer.i(selectedCard) | callbackChanged;
                    Object selectClick = composer.Q();
                    if (selectInvalid || selectClick == empty) {
                        selectClick = new SelectDeliveryClick(onDeliverySelect, selectedCard, selectedDelivery, 17);
                        composer.l0(selectClick);
                    }
                    e61 buttonModifier = hh2.t(15, buttonBackground, null, (Function0) selectClick, false);
                    pu1 buttonPolicy = ou1.a(centeredArrangement, rowAlignment, composer, 54);
                    int buttonKeyHash = Long.hashCode(ks0.I(composer));
                    tj1 buttonLocalMap = composer.A();
                    e61 buttonMaterialized = qo2.Y(composer, buttonModifier);
                    mv buttonFactory = su.b();
                    composer.e0();
                    if (composer.E()) {
                        composer.l(buttonFactory);
                    } else {
                        composer.o0();
                    }
                    lf1.w(composer, lf1.g(composer, buttonPolicy, composer, buttonLocalMap, buttonKeyHash), composer,
                            composer, buttonMaterialized);
                    String actionText = tk0.F(DeliveryKt.isRecovery(cardDelivery) ? 2131624348 : 2131624345, composer);
                    sd2 actionStyle = sd2.a(AppTextStyles.button, 0L, 0L, ch0.k, null, 0L, 0L, null, 16777211);
                    bd2.b(actionText, null, or.c, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, actionStyle, composer,
                            384, 0, 131066);
                    composer.s();
                    composer.t();
                } else {
                    composer.b0(755315350);
                    composer.t();
                }
                e61 closeShape = po.g(f22.e(modifierCompanion, 48.0F), wt1.b(10.0F));
                e61 closeBackground = po.f(AppColors.surfaceVariant, closeShape);
                Object closeClick = composer.Q();
                if (closeClick == empty) {
                    // Closing the card clears the selected delivery.
                    closeClick = new StateSetter(selectedDelivery, 12);
                    composer.l0(closeClick);
                }
                e61 closeModifier = js0.M(hh2.t(15, closeBackground, null, (Function0) closeClick, false), 14.0F, 0.0F,
                        2);
                pu1 closePolicy = ou1.a(bg.a, rowAlignment, composer, 48);
                int closeKeyHash = Long.hashCode(ks0.I(composer));
                tj1 closeLocalMap = composer.A();
                e61 closeMaterialized = qo2.Y(composer, closeModifier);
                mv closeFactory = su.b();
                composer.e0();
                if (composer.E()) {
                    composer.l(closeFactory);
                } else {
                    composer.o0();
                }
                lf1.w(composer, lf1.g(composer, closePolicy, composer, closeLocalMap, closeKeyHash), composer, composer,
                        closeMaterialized);
                String closeText = tk0.F(2131623968, composer);
                sd2 closeStyle = AppTextStyles.body();
                bd2.b(closeText, null, AppColors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, closeStyle,
                        composer, 0, 0, 131066);
                composer.s();
                composer.s();
                composer.s();
                composer.t();
            }
            composer.s();
        } else {
            composer.W();
        }
        kq1 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.e(new DeliveryMapScreenUpdate(uiState, onDeliverySelect, changed, 0));
        }
    }

    /**
     * Draws a round letter marker for the map; the active variant adds a translucent halo and a
     * larger bitmap, so callers must anchor it by its center.
     */
    public static final BitmapDrawable createMarkerDrawable(Context context, String letter, int bgColor, int sizeDp,
                                                            boolean isActive) {
        // Marker pixel size is the dp size scaled by screen density, e.g. 36 dp at density 2.0
        // gives a 72 px marker.
        float density = context.getResources().getDisplayMetrics().density;
        int markerSize = (int) (sizeDp * density);
        int bitmapSize;
        if (isActive) {
            // Leave room for the halo around an active marker
            bitmapSize = (int) (markerSize * 1.5f);
        } else {
            bitmapSize = markerSize;
        }
        Bitmap bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float center = bitmapSize / 2.0f;
        Paint paint = new Paint(1);
        if (isActive) {
            paint.setColor(bgColor);
            paint.setAlpha(70);
            // The halo fills the whole bitmap, inset by one dp so the anti-aliased edge is not
            // clipped; alpha 70 of 255 keeps it translucent.
            canvas.drawCircle(center, center, center - density, paint);
            // Alpha must be restored before the main fill, which reuses this Paint with the same
            // color.
            paint.setAlpha(255);
        }
        paint.setColor(bgColor);
        float markerRadius = markerSize / 2.0f;
        // The main disc uses the marker radius, not the bitmap half-size, so on an active marker
        // it sits inside the halo; the one-dp inset keeps the inactive edge off the bitmap border.
        canvas.drawCircle(center, center, markerRadius - density, paint);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f * density);
        // The white stroke is two dp wide and centered on a radius 1.5 dp in, so its outer edge
        // lands at half a dp inside the filled disc.
        canvas.drawCircle(center, center, markerRadius - 1.5f * density, paint);
        // The style must go back to FILL, or the letter would be drawn as an outline with the
        // stroke width set above.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        // Markers of 44 dp and larger get 18 dp text, smaller ones 14 dp.
        paint.setTextSize((sizeDp >= 44 ? 18 : 14) * density);
        paint.setFakeBoldText(true);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyphs are vertically centered on the marker.
        float textY = center - ((paint.descent() + paint.ascent()) / 2.0f);
        canvas.drawText(letter, center, textY, paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
