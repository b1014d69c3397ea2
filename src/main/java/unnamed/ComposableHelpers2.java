/*
 * Composes a surface and a top bar in Compose restart-group style. RenderSurface provides a
 * content color and a text style, then composes SurfaceContent inside them. RenderTopBar fills in
 * default arguments and passes everything, with repacked change bits, to RenderCore. RenderCore
 * picks the container color, animates an elevation value from the latest interaction and composes
 * CoreContent. Each function packs per-argument change states into int masks and skips its body
 * when all report unchanged and skipping is allowed. It then stores a restart record holding its
 * arguments.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ComposableHelpers2 {
    /**
     * Built once in the static initializer; RenderTopBar always passes this same instance as
     * RenderCore's last ClickHandler argument.
     */
    public static final ThemeKey DEFAULT_PADDING;

    static {
        androidx.compose.foundation.layout.a.a(8.0F, 2);
        DEFAULT_PADDING = androidx.compose.foundation.layout.a.a(8.0F, 2);
        androidx.compose.foundation.layout.a.a(8.0F, 2);
    }

    /**
     * colorRaw and pagerState reach the composed lambda only through the two provided locals;
     * SurfaceContent receives the remaining arguments directly.
     */
    public static final void RenderSurface(
            final ComposableBlock content,
            final StyleSpec pagerState,
            final long colorRaw,
            final Function2 pagerKey,
            final long colorBackdrop,
            final long pageAlphaFactor,
            final ClickHandler onClick,
            final UiComposer composer,
            final int $changed
    ) {
        composer.startRestartGroup(-782878228);
        // Each argument fills one three-bit slot: 2, 16, 128, … when the composer reports it
        // unchanged, or twice that when changed. Masking with 0x12492493 keeps bit 0 and each
        // slot's "unchanged" bit. The body is skipped only when the result equals 306783378 and
        // the composer is skipping. For example, a changed content contributes 4 instead of 2,
        // which leaves bit 1 clear unless $changed set it, so the body recomposes.
        if (((($changed | (composer.changedInstance(content) ? 4 : 2)
                | (composer.changed(pagerState) ? 32 : 16)
                | (composer.changed(colorRaw) ? 256 : 128)
                | (composer.changedInstance(pagerKey) ? 2048 : 1024)
                | (composer.changedInstance(null) ? 16384 : 8192)
                | (composer.changedInstance(null) ? 131072 : 65536)
                | (composer.changed(colorBackdrop) ? 1048576 : 524288)
                | (composer.changed(pageAlphaFactor) ? 8388608 : 4194304)
                | (composer.changed(32F) ? 67108864 : 33554432)
                | (composer.changed(onClick) ? 536870912 : 268435456))
                & 0x12492493) == 306783378) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CommonUtils.provide(new ProvidedEntry[]{
                    ColorLocals.CONTENT_COLOR.provides(new Color2(colorRaw)),
                    TextComposables.STYLE.provides(pagerState)
            }, ComposableLambdaFactory.create(1748799148, new SurfaceContent(onClick,
                    pagerKey, colorBackdrop, content, pageAlphaFactor
            ), composer), composer, 56);
        }
        // When endRestartGroup returns a record, its updater gets a SurfaceRestart that captures
        // every argument and the caller's original $changed.
        ScopeUpdateRecord $composer$updateScope = composer.endRestartGroup();
        if ($composer$updateScope != null) {
            $composer$updateScope.updater = new SurfaceRestart(content, pagerState, colorRaw, pagerKey,
                    colorBackdrop, pageAlphaFactor, onClick, $changed);
        }
    }


    /**
     * $composer___ marks defaulted arguments: 0x08 for modifier, 0x20 for navBarContent and 0x100
     * for colors. dirty0 queries only the first two arguments; content's slot (128/256) keeps
     * whatever $changed carries.
     */
    public static final void RenderTopBar(
            final boolean textAlpha$delegate,
            final Function0 onClick,
            final ComposableBlock content,
            UiModifier modifier,
            boolean navButtons,
            final Function2 navBarContent,
            ShapeSpecOrNull shape,
            ColorSet colors,
            ConfigurationHandler configurationChangeHandler,
            ColorSpec accentColor,
            UiComposer composer,
            final int $changed, final int $composer___) {
        composer.startRestartGroup(-1711985619);
        int dirty0 =
                $changed | (composer.changed(textAlpha$delegate) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        int modifierDefault = $composer___ & 8;
        int dirty1;
        UiModifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier sets both 1024 and 2048 without asking the composer, because
            // its value is replaced in the defaults branch below.
            dirty1 = dirty0 | 0xc00;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty1 = dirty0 | (composer.changed(modifier) ? 2048 : 1024);
        }
        int dirty2 = dirty1 | 0x6000;
        int navBarDefault = $composer___ & 0x20;
        Function2 currentNavBarContent;
        if (navBarDefault != 0) {
            dirty2 = 0x36000 | dirty1;
            currentNavBarContent = navBarContent;
        } else if (($changed & 0x30000) == 0) {
            currentNavBarContent = navBarContent;
            dirty2 |= composer.changedInstance(navBarContent) ? 131072 : 65536;
        } else {
            currentNavBarContent = navBarContent;
        }
        int dirty3 = dirty2 | 0x580000;
        int colorsBits;
        ColorSet currentColors;
        // A defaulted colors argument is reported unchanged (33554432) without a comparison. A
        // passed value is compared and gives 67108864 when changed.
        if (($composer___ & 0x100) == 0) {
            currentColors = colors;
            if (composer.changed(colors)) {
                colorsBits = 67108864;
            } else {
                colorsBits = 33554432;
            }
        } else {
            currentColors = colors;
            colorsBits = 33554432;
        }
        int dirty = dirty3 | colorsBits | 0x10000000;
        ConfigurationHandler currentHandler;
        ColorSpec currentAccent;
        ShapeSpecOrNull currentShape;
        // When skipped, the incoming shape, handler and accent go unchanged into the restart
        // record.
        if ((0x12492493 & dirty) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentHandler = configurationChangeHandler;
            currentAccent = accentColor;
            currentShape = shape;
        } else {
            composer.startDefaults();
            int resolved;
            // With bit 0 of $changed set and the composer's defaults still valid, nothing is
            // recomputed. The passed values are kept, and the slots of arguments that receive
            // defaults are cleared: bits 22–24 and 28–30, plus colors' 25–27 when colors is
            // defaulted.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentAccent = accentColor;
                resolved = (($composer___ & 0x100) != 0 ? dirty & 0xf03fffff : dirty & 0xfe3fffff) & 0x8fffffff;
                currentShape = shape;
                currentHandler = configurationChangeHandler;
            } else {
                // modifier and navBarContent take defaults only when their bits are set, and
                // colors comes from the local palette only under 0x100. shape, handler, accent and
                // navButtons are replaced here whatever the caller passed.
                currentModifier = modifierDefault != 0 ? ComposeNodeInit.DEFAULT : currentModifier;
                if (navBarDefault != 0) {
                    currentNavBarContent = null;
                }
                currentShape = ShapeLookup.resolve(11, composer);
                int masked = dirty & 0xfe3fffff;
                if (($composer___ & 0x100) != 0) {
                    currentColors = PaletteUtils.colorsFor((ColorPalette) composer.consume(LinkLoader.LOCAL_PALETTE));
                    masked = dirty & 0xf03fffff;
                }
                currentHandler = new ConfigurationHandler();
                resolved = masked & 0x8fffffff;
                long paletteColor = LinkLoader.colorOf(24, composer);
                long defaultColor = Color2.DEFAULT_VALUE;
                Color2.withAlpha(0.12F, LinkLoader.colorOf(18, composer));
                // With textAlpha$delegate true the accent uses alpha 0 and Color2.DEFAULT_VALUE;
                // otherwise it uses alpha 1 and the color LinkLoader.colorOf returns for 24.
                currentAccent = CommonUtils.colorSpec(textAlpha$delegate ? 0.0F : 1.0F,
                        textAlpha$delegate ? defaultColor : paletteColor);
                navButtons = true;
            }
            composer.endDefaults();
            StyleSpec style = StyleLookup.resolve(10, composer);
            // Repacks resolved into RenderCore's argument order. textAlpha stays in bits 1–3.
            // modifier moves from 1024/2048 down by 6 to 16/32, and onClick moves up by 3 from
            // 16/32 to 128/256. navBarContent goes from 65536/131072 to 524288/1048576. colors
            // goes from 33554432/67108864 down by 24 to 2/4 in the second mask. The constant bits
            // fill the other slots.
            int shifted = resolved << 3;
            RenderCore(
                    textAlpha$delegate, currentModifier, onClick, navButtons, content, style, currentNavBarContent,
                    currentShape, currentColors, currentHandler, currentAccent,
                    DEFAULT_PADDING, composer,
                    0x6000000 | (resolved & 0xe | 0xc00000 | resolved >> 6 & 0x70 | shifted & 0x380 | 0x6c00
                            | shifted & 0x380000),
                    resolved >> 24 & 0xe | 0x36c00);
        }
        // The record stores the resolved values, not the raw arguments, together with the original
        // $changed and default masks.
        ScopeUpdateRecord $composer$endRestartGroup = composer.endRestartGroup();
        if ($composer$endRestartGroup != null) {
            $composer$endRestartGroup.updater = new TopBarRestart(textAlpha$delegate, onClick, content,
                    currentModifier, navButtons, currentNavBarContent, currentShape, currentColors,
                    currentHandler, currentAccent, $changed, $composer___
            );
        }
    }

    /**
     * $changed holds ten slots and $composer six, including slots for the constants null and 32F.
     */
    public static final void RenderCore(
            final boolean textAlpha$delegate,
            final UiModifier modifier,
            final Function0 onClick,
            final boolean navButtons,
            final ComposableBlock content,
            final StyleSpec pagerState,
            final Function2 navBarContent,
            final ShapeSpecOrNull shape,
            final ColorSet colors,
            final ConfigurationHandler configurationChangeHandler,
            final ColorSpec accentColor,
            final ClickHandler onBackClick,
            UiComposer composer,
            final int $changed,
            final int $composer
    ) {
        composer.startRestartGroup(402951308);
        int $changed$3 = $changed;
        // A slot is queried only when the caller left both of its bits clear; for example,
        // $changed & 6 checks textAlpha$delegate. A state supplied by the caller is used as given.
        if (($changed & 6) == 0) {
            $changed$3 |= composer.changed(textAlpha$delegate) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $changed$3 |= composer.changed(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $changed$3 |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $changed$3 |= composer.changed(navButtons) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $changed$3 |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $changed$3 |= composer.changed(pagerState) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $changed$3 |= composer.changedInstance(navBarContent) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $changed$3 |=
                    composer.changedInstance(null) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $changed$3 |= composer.changedInstance(null) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $changed$3 |= composer.changed(shape) ? 536870912 : 268435456;
        }
        int $composer$2 = $composer;
        if (($composer & 6) == 0) {
            $composer$2 |= composer.changed(colors) ? 4 : 2;
        }
        if (($composer & 48) == 0) {
            $composer$2 |= composer.changed(configurationChangeHandler) ? 32 : 16;
        }
        if (($composer & 384) == 0) {
            $composer$2 |= composer.changed(accentColor) ? 256 : 128;
        }
        if (($composer & 3072) == 0) {
            $composer$2 |= composer.changed(32F) ? 2048 : 1024;
        }
        if (($composer & 24576) == 0) {
            $composer$2 |= composer.changed(onBackClick) ? 16384 : 8192;
        }
        if (($composer & 196608) == 0) {
            $composer$2 |= composer.changed(null) ? 131072 : 65536;
        }
        // Skips only when every slot in both masks reports unchanged, bit 0 of $changed is clear
        // and the composer is skipping. The second mask uses 74899/74898 because it has six slots.
        if (!(($changed$3 & 306783379) == 306783378 && ($composer$2 & 74899) == 74898) || !composer.getSkipping()) {
            composer.startReplaceGroup(2072749057);
            // When the slot holds ComposerEmpty.VALUE, ActionCallbacks.create builds the action
            // from the composer; otherwise the remembered value is cast and used.
            Object remembered = composer.rememberedValue();
            ComposeKey empty = ComposerEmpty.VALUE;
            ActionCallback action =
                    (ActionCallback) (remembered == empty ? ActionCallbacks.create(composer) : remembered);
            composer.endReplaceGroup(false);
            UiModifier topBarModifier = SemanticsModifiers.semantics(modifier, false, SemanticsBlocks.PROPERTIES);
            final long actionButton;
            // navBarContent false selects a disabled* field and true an enabled* field.
            // textAlpha$delegate then picks the *Selected variant over *Unselected.
            if (!navButtons) {
                if (textAlpha$delegate) {
                    actionButton = colors.disabledSelected;
                } else {
                    actionButton = colors.disabledUnselected;
                }
            } else if (!textAlpha$delegate) {
                actionButton = colors.enabledUnselected;
            } else {
                actionButton = colors.enabledSelected;
            }
            composer.startReplaceGroup(2072762384);
            AnimatedValue animatedState;
            // Without a handler no animation state exists, and the alpha multiplier below falls
            // back to 0.
            if (configurationChangeHandler == null) {
                animatedState = null;
            } else {
                // The first term moves navButtons' slot (bits 10–12 of $changed$3) down to bits
                // 1–3 for the effect-key test below.
                int navMask = ($changed$3 >> 9) & 14 | ($composer$2 << 3) & 896;
                Object listValue = composer.rememberedValue();
                // Each remembered object is created only while its slot still holds
                // ComposerEmpty.VALUE, then stored with updateRememberedValue. The list, the
                // null-initialised state and the transition therefore persist across
                // recompositions.
                if (listValue == empty) {
                    listValue = new InteractionList();
                    composer.updateRememberedValue(listValue);
                }
                final InteractionList list = (InteractionList) listValue;
                Object stateValue = composer.rememberedValue();
                if (stateValue == empty) {
                    stateValue = StateFactory.create(null, ComposeKey.DEFAULT_POLICY);
                    composer.updateRememberedValue(stateValue);
                }
                final MutableValue danglingScreen = (MutableValue) stateValue;
                boolean actionChanged = composer.changed(action);
                Object collectorEffect = composer.rememberedValue();
                // The collector built from action and list is replaced whenever action changes,
                // and it is launched keyed on action.
                if (actionChanged || collectorEffect == empty) {
                    collectorEffect = new InteractionCollector(action, list, null, 1);
                    composer.updateRememberedValue(collectorEffect);
                }
                EffectRunner.launch(composer, action, (Function2) collectorEffect);
                // The newest interaction is the list's last element. An empty list gives null,
                // which falls through to target 0.
                InputEvent currentInteraction = (InputEvent) CollectionsKt.lastOrNull(list);
                final float buttonDpTarget;
                // Target is 0 when navButtons is false or the last interaction is a ReleaseEvent.
                // It is 1 for a HoverEvent and 8 for a StateHolder that is not a FocusEvent;
                // anything else gives 0.
                if (navButtons && !(currentInteraction instanceof ReleaseEvent)) {
                    if (currentInteraction instanceof HoverEvent) {
                        buttonDpTarget = 1.0F;
                    } else if (!(currentInteraction instanceof FocusEvent) && currentInteraction instanceof StateHolder) {
                        buttonDpTarget = 8.0F;
                    } else {
                        buttonDpTarget = 0.0F;
                    }
                } else {
                    buttonDpTarget = 0.0F;
                }
                Object transitionValue = composer.rememberedValue();
                if (transitionValue == empty) {
                    // The transition is created once with the first target; later targets reach it
                    // only through the ElevationAnimation effect.
                    transitionValue = new TransitionData(
                            new DpHolder(buttonDpTarget), ColorSpecKeys.CONVERTER, null, 12
                    );
                    composer.updateRememberedValue(transitionValue);
                }
                final TransitionData transitionButtonsOnNav = (TransitionData) transitionValue;
                DpHolder target = new DpHolder(buttonDpTarget);
                boolean effectChanged = composer.changedInstance(transitionButtonsOnNav)
                        | composer.changed(buttonDpTarget)
                        | ((((navMask & 14) ^ 6) > 4 && composer.changed(navButtons)) || (navMask & 6) == 4)
                        | composer.changedInstance(currentInteraction);
                Object elevationEffect = composer.rememberedValue();
                // The effect is rebuilt when the transition, the target, navButtons or the
                // interaction changes.
                if (effectChanged || elevationEffect == empty) {
                    elevationEffect = new ElevationAnimation(transitionButtonsOnNav,
                            buttonDpTarget, navButtons, currentInteraction,
                            danglingScreen, null
                    );
                    composer.updateRememberedValue(elevationEffect);
                }
                EffectRunner.launch(composer, target,
                        (Function2) elevationEffect
                );
                animatedState = transitionButtonsOnNav.animatedState;
            }
            composer.endReplaceGroup(false);
            // The animated DpHolder's current value becomes the action button alpha multiplier
            // passed to CoreContent.
            float actionButtonAlphaMultiplier =
                    animatedState != null ? ((DpHolder) animatedState.valueState.getValue()).value : 0.0F;
            ComposableBlock background = ComposableLambdaFactory.create(-577614814,
                    new BackgroundContent(colors, navButtons, textAlpha$delegate,
                            content, pagerState, navBarContent, onBackClick
                    ), composer
            );
            LocalKey elevationKey = SurfaceComponent.ELEVATION;
            ProvidedEntry[] entries = new ProvidedEntry[2];
            // Content color is derived from the chosen container color. The elevation provided to
            // children equals the enclosing ELEVATION value plus 0.
            long contentColor = LinkLoader.contentColorFor(actionButton, composer);
            LocalKey elevationKey1 = SurfaceComponent.ELEVATION;
            float elevation = ((DpHolder) composer.consume(elevationKey1)).value + 0.0F;
            entries[0] = ColorLocals.CONTENT_COLOR.provides(new Color2(contentColor));
            entries[1] = elevationKey1.provides(new DpHolder(elevation));
            CommonUtils.provide(entries, ComposableLambdaFactory.create(-1164547968,
                    new CoreContent(topBarModifier, shape, actionButton, elevation, accentColor,
                            textAlpha$delegate, action, navButtons, onClick,
                            actionButtonAlphaMultiplier, background
                    ), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord $composer$endRestartGroup$2 = composer.endRestartGroup();
        if ($composer$endRestartGroup$2 != null) {
            // As in RenderTopBar, the restart record keeps the original arguments and both
            // incoming masks.
            $composer$endRestartGroup$2.updater = new CoreRestart(textAlpha$delegate, modifier, onClick,
                    navButtons, content, pagerState, navBarContent, shape, colors,
                    configurationChangeHandler, accentColor, onBackClick,
                    $changed, $composer
            );
        }
    }

}
