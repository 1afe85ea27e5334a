/*
 * Builds themed menu composables on the UI composer. ThemedScaffold resolves a default modifier
 * and defaultTheme, then hands its content to ThemedSurface. ThemedSurface emits a scrolling,
 * padded column on the theme's container color, possibly with a shadow. LabeledButton emits a
 * clickable row with an optional leading icon and a text label colored by its enabled state. Each
 * function tracks changed arguments in a dirty bit set, may skip its body when none changed, and
 * registers a restart lambda holding its arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ThemedComponents {
    /**
     * changed holds a slot per parameter: themeColors at mask 6, modifier at 48 and contentSlot at
     * 384. Where a slot is empty the composer is asked, and 4, 32 or 256 is set for changed, or 2,
     * 16 or 128 for unchanged.
     */
    public static final void ThemedSurface(final MenuColors themeColors, Modifier modifier, final ContentSlot contentSlot, UiComposer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(-527864079);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(themeColors) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(contentSlot) ? 256 : 128;
        }
        // The second argument is false only when bit 0 is clear and all three slots read
        // unchanged, since 2 | 16 | 128 gives dirty & 147 == 146; the else branch then skips to
        // the group end.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            VerticalAlign verticalAlign = ItemDefaults.verticalAlignment;
            RoundedShape shape = Shapes.rounded(4.0f);
            boolean clip;
            // clip comes from comparing 3 with zero; the ShadowElement wraps the modifier unless
            // that value is not above zero and clip is false.
            if (DpValue.compare(3.0f, 0.0f) > 0) {
                clip = true;
            } else {
                clip = false;
            }
            long shadowColor = ShadowColors.defaultColor;
            // Layers, innermost first: the optional shadow, a background in containerColor,
            // ContextRunner.sizeToContent, padding with ItemDefaults.verticalPadding, then
            // verticalScroll with a remembered scroll state.
            Modifier surfaceModifier = CommonFunctions.verticalScroll(LayoutUtils.paddingDefaults(ContextRunner.sizeToContent(Decorations.background(DpValue.compare(3.0f, 0.0f) <= 0 && !clip ? modifier : modifier.then(new ShadowElement(shape, clip, shadowColor, shadowColor)), themeColors.containerColor, UiDefaults.rectangleShape)),
                    0.0f, ItemDefaults.verticalPadding, 1), CommonFunctions.rememberScrollState(composer));
            // Moves contentSlot's bits 128, 256 and 512 into the second slot passed to the
            // content. For example, an unchanged 128 becomes 1024 here, then (1024 >> 6) & 112 =
            // 16, so contentFlags is 16 | 6 = 22.
            int shiftedFlags = (dirty << 3) & 7168;
            ColumnPolicy measurePolicy = ColumnSupport.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localMap = composer.currentLocals();
            Modifier materialized = ModifierSupport.materialize(composer, surfaceModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            // The node is created when the composer is inserting and reused otherwise; the updates
            // that follow set measure policy, locals, key hash, attach callback and modifier on
            // that node, so they come after it is started.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.update(composer, measurePolicy, NodeSetters.setMeasurePolicy);
            Updaters.update(composer, localMap, NodeSetters.setLocals);
            Updaters.update(composer, Integer.valueOf(hashCode), NodeSetters.setKeyHash);
            Updaters.runCallback(composer, NodeSetters.attachCallback);
            Updaters.update(composer, materialized, NodeSetters.setModifier);
            Integer contentFlags = Integer.valueOf(((shiftedFlags >> 6) & 112) | 6);
            contentSlot.invoke(ColumnContentScope.INSTANCE, composer, contentFlags);
            // Closes the node opened by startNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda reruns this function with the same arguments and changed flags.
            scope.updater = new RestartLambda(themeColors, modifier, contentSlot, changed, 5);
        }
    }

    public static final MenuColors defaultTheme;

    static {
        // Ensures ThemeLocals is initialized first.
        LocalProvider themeLocal = ThemeLocals.local;
        long contentColor;
        // The first color is white, the next two are black, and the last two are black at 0.38
        // alpha.
        defaultTheme = new MenuColors(ColorValue.white, contentColor = ColorValue.black, contentColor, ColorValue.withAlpha(0.38f, contentColor), ColorValue.withAlpha(0.38f, contentColor));
    }

    /**
     * Scaffold whose defaults mask bit 1 drops the modifier and bit 2 drops the colors, falling
     * back to Modifier and defaultTheme.
     */
    public static final void ThemedScaffold(Modifier modifier, MenuColors themeColors, final Function1 content, UiComposer composer, final int changed, final int defaults) {
        int dirty;
        composer.startRestartGroup(-625529233);
        // A defaulted modifier fills its slot with 6, so it is never compared; a defaulted colors
        // argument fills 48 in the same way.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        }
        int colorsDefault = defaults & 2;
        if (colorsDefault != 0) {
            dirty |= 48;
        } else {
            dirty |= composer.changed(themeColors) ? 32 : 16;
        }
        // content is compared by instance on every call, whatever changed holds.
        dirty |= composer.changedInstance(content) ? 256 : 128;
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Modifier resolvedModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            MenuColors resolvedColors = colorsDefault != 0 ? defaultTheme : themeColors;
            // ((dirty >> 3) & 14) moves the colors slot into ThemedSurface's first slot, and
            // ((dirty << 3) & 112) moves the modifier slot into its second. 384 fills the content
            // slot, so ThemedSurface skips its changedInstance check. With both arguments
            // defaulted this gives 6 | 48 | 384 = 438.
            ThemedSurface(resolvedColors, resolvedModifier, LayoutUtils.rememberLambda(-250345048, new ContentLambda(content, 2, resolvedColors), composer), composer, ((dirty >> 3) & 14) | 384 | ((dirty << 3) & 112));
            // Stores the resolved values so the restart lambda reruns with them; defaults is still
            // passed unchanged.
            modifier = resolvedModifier;
            themeColors = resolvedColors;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new RestartLambda(modifier, themeColors, content, changed, defaults);
        }
    }

    /**
     * Six slots, filled as in ThemedSurface: text 6, enabled 48, themeColors 384, modifier 3072,
     * leadingIcon 24576 and onClick 196608.
     */
    public static final void LabeledButton(final String text, final boolean enabled, final MenuColors themeColors, Modifier modifier, final Function3 leadingIcon, final Function0 onClick, UiComposer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(-2001167027);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(themeColors) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(leadingIcon) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // 74898 is the sum of each slot's unchanged bit (2, 16, 128, 1024, 8192, 65536); adding
        // bit 1 gives the mask 74899.
        if (composer.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
            VerticalAlign verticalAlign = ItemDefaults.verticalAlignment;
            float spacing = ItemDefaults.horizontalPadding;
            SpacedArrangement arrangement = new SpacedArrangement(spacing, new LayoutSupport(1));
            // The remembered click handler is rebuilt when enabled changed (dirty & 112 == 32),
            // when onClick changed (dirty & 458752 == 131072), or when nothing is remembered yet.
            boolean invalid = ((dirty & 112) == 32) | ((458752 & dirty) == 131072);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerConstants.empty) {
                remembered = new ClickLambda(enabled, onClick, 1);
                composer.updateRememberedValue(remembered);
            }
            // Clickable with text, the remembered handler and enabled, then fillWidth, then
            // Sizes.sizeIn with 112, 48, 280 and 48, then padding of the item spacing.
            Modifier rowModifier = LayoutUtils.paddingDefaults(Sizes.sizeIn(UiHelpers.clickable(12, modifier, text, (Function0) remembered, enabled).then(Sizes.fillWidth), 112.0f, 48.0f, 280.0f, 48.0f), spacing, 0.0f, 2);
            RowPolicy measurePolicy = RowSupport.measurePolicy(arrangement, verticalAlign, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localMap = composer.currentLocals();
            Modifier materialized = ModifierSupport.materialize(composer, rowModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updaters.update(composer, measurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocals;
            Updaters.update(composer, localMap, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            Updaters.update(composer, Integer.valueOf(hashCode), setKeyHash);
            NodeCallback applyKeyHash = NodeSetters.attachCallback;
            Updaters.runCallback(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.update(composer, materialized, setModifier);
            // Separate replace-group keys for the icon and no-icon cases keep the two layouts
            // apart.
            if (leadingIcon == null) {
                composer.startReplaceGroup(-1597947094);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1597947093);
                float iconPadding = ItemDefaults.iconPadding;
                Modifier iconModifier = Sizes.requiredSizeIn(Modifier.Companion, iconPadding, 0.0f, iconPadding, iconPadding, 2);
                LayoutPolicy boxPolicy = BoxSupport.measurePolicy(Alignments.topStart, false);
                int iconHashCode = Long.hashCode(composer.compoundKeyHash);
                LocalsMap iconLocalMap = composer.currentLocals();
                Modifier iconMaterialized = ModifierSupport.materialize(composer, iconModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.update(composer, boxPolicy, setMeasurePolicy);
                Updaters.update(composer, iconLocalMap, setLocalMap);
                Updaters.update(composer, Integer.valueOf(iconHashCode), setKeyHash);
                Updaters.runCallback(composer, applyKeyHash);
                Updaters.update(composer, iconMaterialized, setModifier);
                // The icon uses iconColor when enabled and disabledIconColor otherwise; the text
                // below chooses between textColor and disabledTextColor in the same way.
                long iconColor = enabled ? themeColors.iconColor : themeColors.disabledIconColor;
                leadingIcon.invoke(new ColorValue(iconColor), composer, 0);
                composer.endGroup(true);
                // The first endGroup closes the icon box node, and the second closes the replace
                // group.
                composer.endGroup(false);
            }
            long textColor = enabled ? themeColors.textColor : themeColors.disabledTextColor;
            TextStyleSpec textStyle = new TextStyleSpec(textColor, ItemDefaults.fontSize, ItemDefaults.fontWeight, ItemDefaults.letterSpacing, ItemDefaults.textMode, ItemDefaults.lineHeight, 16613240);
            // Passes the text's own change bits (dirty & 14) through in the first slot.
            SharedFunctions.text(text, new WeightModifier(1.0f, true), textStyle, 0, false, 1, 0, composer, (dirty & 14) | 1572864, 952);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new ItemRestartLambda(text, enabled, themeColors, modifier, leadingIcon, onClick, changed);
        }
    }
}
