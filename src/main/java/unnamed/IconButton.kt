/*
 * CircleIconButton draws an icon button. It first works out which arguments changed and fills in
 * the omitted modifier, enabled and colors. Unless it can skip, it then builds a modifier with a
 * 40-unit size, the theme shape, a container colour and a ripple. It emits one reusable node laid
 * out with a centered box measure policy. The content runs with a tint provided as the content
 * colour. The restart block it registers replays the call with the resolved arguments.
 */
package unnamed

import androidx.compose.material3.MinimumInteractiveModifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * changed packs three bits per parameter: onClick at 0x6, modifier at 0x30, and content at
 * 0x30000. Within a slot, the lower bit means unchanged and the upper bit means changed. Bit 0
 * says the caller already resolved defaults. defaultMask marks modifier (2), enabled (4) and colors (8) as omitted.
 */
fun CircleIconButton(
    onClick: Function0<Unit>,
    modifier: UiModifier,
    enabledArg: Boolean,
    colorsArg: ButtonColorSet?,
    content: Function2<*, *, *>,
    composer: UiComposer,
    changed: Int,
    defaultMask: Int
) {
    // Every path reaches endRestartGroup, so the restart scope is always closed and can be given
    // its update block.
    composer.startRestartGroup(-1142896114)
    var dirty: Int
    if ((changed and 6) == 0) {
        // A zero onClick slot means the caller did not know, so the instance is compared here.
        // Example: changed = 0 and the same lambda gives dirty = 2.
        dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // When bit 2 of defaultMask is set, the modifier slot is marked 0x30, and the passed value is
    // replaced by EmptyModifier once defaults are resolved.
    val modifierDefault = defaultMask and 2
    var resolvedModifier: UiModifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        resolvedModifier = modifier
    } else if ((changed and 0x30) == 0) {
        resolvedModifier = modifier
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    } else {
        resolvedModifier = modifier
    }
    // The enabled and colors slots are never compared. 0x180 and 0x6000 are always set, and 0x400
    // is added only when the caller left 0xc00 empty.
    var flags = (if ((changed and 0xc00) == 0) dirty or 0x580 else dirty or 0x180) or 0x6000
    // The content slot is compared only when the caller left it at zero: 131072 means changed and
    // 65536 means unchanged.
    if ((0x30000 and changed) == 0) {
        flags = flags or (if (composer.changedInstance(content)) 131072 else 65536)
    }
    var enabled = enabledArg
    var colors: ButtonColorSet?
    if ((0x12493 and flags) == 74898 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        colors = colorsArg
    } else {
        composer.startDefaults()
        val contentFlags: Int
        // When bit 0 is set and the defaults are still valid, the resolved defaults are kept and
        // the 0x1c00 bits are cleared from the flags.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            contentFlags = flags and 0x1c00.inv()
            colors = colorsArg
        } else {
            resolvedModifier = if (modifierDefault != 0) EmptyModifier.INSTANCE else resolvedModifier
            composer.startReplaceGroup(-1519621781)
            val contentColor = (composer.consume(ContentColorLocal.LOCAL) as ColorValue).value
            val theme = composer.consume(ColorSchemeLocal.LOCAL) as ThemeColors
            // The default set is built once per theme object: transparent container, the current
            // content colour, transparent disabled container, and that colour at alpha 0.38.
            var defaults = theme.cachedIconButtonColors
            if (defaults == null) {
                defaults = ButtonColorSet(
                    ColorValue.TRANSPARENT,
                    contentColor,
                    ColorValue.TRANSPARENT,
                    ColorValue.withAlpha(0.38f, contentColor)
                )
                theme.cachedIconButtonColors = defaults
            }
            val cachedContent = defaults.contentColor
            // The cached set is reused only when its content colour equals the current content
            // colour. Otherwise a new set keeps the cached container colours and derives the
            // content colours again.
            if (cachedContent == contentColor) {
                composer.endGroup(false)
            } else {
                val disabledContent = ColorValue.withAlpha(0.38f, contentColor)
                val container = defaults.containerColor
                val disabledContainer = defaults.disabledContainerColor
                // 16 marks an unset color; the cached one is kept then
                val newContent = if (contentColor != 16L) contentColor else cachedContent
                val newDisabledContent = if (disabledContent == 16L) defaults.disabledContentColor else disabledContent
                defaults = ButtonColorSet(container, newContent, disabledContainer, newDisabledContent)
                composer.endGroup(false)
            }
            // The caller's colors are used only when bit 8 of defaultMask is clear and the
            // argument is non-null.
            colors = if (defaultMask and 8 == 0 && colorsArg != null) colorsArg else defaults
            contentFlags = flags and 0x1c00.inv()
            // An omitted enabled (bit 4) resolves to true.
            enabled = defaultMask and 4 != 0 || enabledArg
        }
        composer.endDefaults()
        val buttonColors = colors!!
        // The chain passes resolvedModifier plus MinimumInteractiveModifier, a 40f size, the clip
        // to ShapeTheme.shapeFor(5, composer) and a container colour chosen by enabled. It then
        // adds the ripple, enabled, SemanticRole(0) and onClick.
        val clickable = androidx.compose.foundation.c.b(
            androidx.compose.foundation.a.b(
                ModifierExtras.clip(
                    androidx.compose.foundation.layout.c.m(resolvedModifier.then(MinimumInteractiveModifier.a), 40.0f),
                    ShapeTheme.shapeFor(5, composer)
                ),
                if (enabled) buttonColors.containerColor else buttonColors.disabledContainerColor,
                Shapes.RECTANGLE
            ),
            null, Ripples.rememberRipple(54, 4, composer), enabled, SemanticRole(0), onClick, 8
        )
        val measurePolicy = BoxSupport.boxMeasurePolicy(UiConstants.CENTER, false)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocalMap()
        val materialized = UiHelpers.materialize(composer, clickable)
        val factory = NodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        // A new node is created from the factory only while inserting. Otherwise the existing node
        // is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        // The key hash is written only on insert or when it differs from the remembered value.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER)
        // The tint follows enabled and reaches the content through ContentColorLocal.
        val tint = if (enabled) buttonColors.contentColor else buttonColors.disabledContentColor
        // The content slot is moved into provide's second slot. Example: 0x10000 shr 12 is 0x10,
        // masked and or 8 gives 0x18.
        LocalProviders.provide(
            ContentColorLocal.LOCAL.provides(ColorValue(tint)), content, composer,
            ((contentFlags shr 12) and 0x70) or 8
        )
        composer.endGroup(true)
    }
    // A null scope means there is nothing to restart, so no block is stored.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = CircleIconButtonRestart(
            onClick, resolvedModifier, enabled, colors, content, changed, defaultMask
        )
    }
}
