@file:JvmName("ComposeUiUtils")

package unnamed

import android.content.Context
import android.graphics.Paint
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.text.Layout
import android.view.Display
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.quavato.plus.data.model.M3uList
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.AbstractList
import java.util.Objects
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.reflect.KProperty0

/**
 * Filled by historyIcon() on its first call; later calls return this instance.
 */
@JvmField
var historyIconCache: VectorIcon? = null

/**
 * Filled by keyboardArrowDownIcon() on its first call; later calls return this instance.
 */
@JvmField
var arrowDownIconCache: VectorIcon? = null

@JvmField
var extraIconCache: VectorIcon? = null

/**
 * Filled by lockOpenIcon() on its first call; later calls return this instance.
 */
@JvmField
var lockOpenIconCache: VectorIcon? = null

/** Inverts a 4x4 matrix; returns false when it is singular. */
fun invertMatrix(m: FloatArray, inverse: FloatArray): Boolean {
    // The input is read as m[4*r + c], named m<r><c>. Both arrays need at least 16 elements. All
    // inputs are copied to locals first, so m and inverse may be the same array.
    val m00 = m[0]
    val m01 = m[1]
    val m02 = m[2]
    val m03 = m[3]
    val m10 = m[4]
    val m11 = m[5]
    val m12 = m[6]
    val m13 = m[7]
    val m20 = m[8]
    val m21 = m[9]
    val m22 = m[10]
    val m23 = m[11]
    val m30 = m[12]
    val m31 = m[13]
    val m32 = m[14]
    val m33 = m[15]
    // a0..a5 are the six 2x2 minors of rows 0 and 1, and b0..b5 are those of rows 2 and 3. Every
    // cofactor below pairs one a with b terms or one b with a terms, so no 3x3 determinant is
    // computed.
    val a0 = m00 * m11 - m01 * m10
    val a1 = m00 * m12 - m02 * m10
    val a2 = m00 * m13 - m03 * m10
    val a3 = m01 * m12 - m02 * m11
    val a4 = m01 * m13 - m03 * m11
    val a5 = m02 * m13 - m03 * m12
    val b0 = m20 * m31 - m21 * m30
    val b1 = m20 * m32 - m22 * m30
    val b2 = m20 * m33 - m23 * m30
    val b3 = m21 * m32 - m22 * m31
    val b4 = m21 * m33 - m23 * m31
    val b5 = m22 * m33 - m23 * m32
    // Laplace expansion over the two row pairs: det = a0*b5 - a1*b4 + a2*b3 + a3*b2 - a4*b1 +
    // a5*b0. For the identity only a0 and b5 are 1, so det is 1.
    val det = a5 * b0 + (a3 * b2 + (a2 * b3 + (a0 * b5 - a1 * b4)) - a4 * b1)
    // Only an exact zero is rejected; a nearly singular matrix still returns true with very large
    // entries. On false, inverse is not written.
    if (det == 0.0f) {
        return false
    }
    // Each entry is a cofactor times 1/det, already transposed into the adjugate, so inverse keeps
    // the same index layout as m.
    val invDet = 1.0f / det
    inverse[0] = (m13 * b3 + (m11 * b5 - m12 * b4)) * invDet
    inverse[1] = (m02 * b4 + -m01 * b5 - m03 * b3) * invDet
    inverse[2] = (m33 * a3 + (m31 * a5 - m32 * a4)) * invDet
    inverse[3] = (m22 * a4 + -m21 * a5 - m23 * a3) * invDet
    val negM10 = -m10
    inverse[4] = (m12 * b2 + negM10 * b5 - m13 * b1) * invDet
    inverse[5] = (m03 * b1 + (b5 * m00 - m02 * b2)) * invDet
    val negM30 = -m30
    inverse[6] = (m32 * a2 + negM30 * a5 - m33 * a1) * invDet
    inverse[7] = (m23 * a1 + (a5 * m20 - m22 * a2)) * invDet
    inverse[8] = (m13 * b0 + (m10 * b4 - m11 * b2)) * invDet
    inverse[9] = (b2 * m01 + -m00 * b4 - m03 * b0) * invDet
    inverse[10] = (m33 * a0 + (m30 * a4 - m31 * a2)) * invDet
    inverse[11] = (a2 * m21 + -m20 * a4 - m23 * a0) * invDet
    inverse[12] = (m11 * b1 + negM10 * b3 - m12 * b0) * invDet
    inverse[13] = (m02 * b0 + (m00 * b3 - m01 * b1)) * invDet
    inverse[14] = (m31 * a1 + negM30 * a3 - m32 * a0) * invDet
    inverse[15] = (m22 * a0 + (m20 * a3 - m21 * a1)) * invDet
    return true
}

/**
 * The group key is a fixed number, and remembered state inside the block is matched by it, so it
 * must stay stable.
 */
fun composableFor(modifier: UiModifier): ComposableBlock {
    val content = ModifierContentLambda(3, modifier)
    return ComposableBlock(true, -1586257396, content)
}

/** Returns the first child node whose kinds match [mask], stopping at nodes of kind 2. */
fun findChildNode(holder: ModifierNodeHolder, mask: Int): ModifierNode? {
    // holder must also be a ModifierNode, or the cast throws ClassCastException.
    var child = (holder as ModifierNode).node.child
    // aggregateChildKinds lets the walk be skipped entirely when no node further down has any bit
    // of mask.
    if (child != null && (child.aggregateChildKinds and mask) != 0) {
        while (child != null) {
            val kinds = child.kindSet
            // Bit 2 is tested before mask, so a node with that bit ends the search with null even
            // when it also matches mask.
            if ((kinds and 2) != 0) {
                return null
            }
            if ((kinds and mask) != 0) {
                return child
            }
            child = child.child
        }
        return null
    }
    return null
}

/** Reads the emoji metadata list from the font's 'meta' table. */
fun readMetadata(buffer: MappedByteBuffer): EmojiMetadataList? {
    // Working on a duplicate leaves the caller's position and byte order alone; the duplicate is
    // switched to little-endian later.
    val copy = buffer.duplicate()
    copy.order(ByteOrder.BIG_ENDIAN)
    // OpenType header: skip the 4-byte version, then read numTables as unsigned 16 bits.
    copy.position(copy.position() + 4)
    val tableCount = copy.getShort().toInt() and 0xffff
    // More than 100 tables is treated as unreadable.
    if (tableCount <= 100) {
        // Skip searchRange, entrySelector and rangeShift (2 bytes each) to reach the table
        // records.
        copy.position(copy.position() + 6)
        var entryIndex = 0
        var tableIndex = 0
        var metaOffset: Long
        while (true) {
            if (tableIndex >= tableCount) {
                // -1 means no 'meta' record was found.
                metaOffset = -1L
                break
            }
            // Each 16-byte record holds the tag, checksum (skipped), offset and length (skipped).
            val tag = copy.getInt()
            copy.position(copy.position() + 4)
            // Offsets are unsigned 32-bit, so they are widened to Long with a mask.
            metaOffset = copy.getInt().toLong() and 0xffffffffL
            copy.position(copy.position() + 4)
            // 'meta'
            if (1835365473 == tag) {
                break
            }
            tableIndex++
        }
        if (metaOffset != -1L) {
            // Moving by the difference leaves the position at metaOffset, so offsets are treated
            // as absolute positions in the buffer.
            val skip = (metaOffset - copy.position()).toInt()
            copy.position(copy.position() + skip)
            // Skip the version, flags and reserved fields of the meta header (4 bytes each) to
            // reach the data map count.
            copy.position(copy.position() + 12)
            val entryCount = copy.getInt().toLong() and 0xffffffffL
            while (entryIndex < entryCount) {
                val entryTag = copy.getInt()
                val dataOffset = copy.getInt().toLong() and 0xffffffffL
                // The data map length is read only to advance past it.
                copy.getInt()
                // 'Emji' or 'emji'
                if (1164798569 != entryTag && 1701669481 != entryTag) {
                    entryIndex++
                    continue
                }
                // Data map offsets are relative to the start of the meta table.
                copy.position((dataOffset + metaOffset).toInt())
                val list = EmojiMetadataList()
                // The emoji payload is a FlatBuffer, which is little-endian, unlike the big-endian
                // font tables.
                copy.order(ByteOrder.LITTLE_ENDIAN)
                // FlatBuffer layout: the first int is the offset to the root table. The table's
                // first int is the distance back to its vtable, and the vtable's first short is
                // its size.
                val rootOffset = copy.getInt(copy.position())
                val tablePosition = copy.position() + rootOffset
                list.buffer = copy
                list.position = tablePosition
                val vtableStart = tablePosition - copy.getInt(tablePosition)
                list.vtableStart = vtableStart
                list.vtableSize = list.buffer.getShort(vtableStart).toInt()
                return list
            }
        }
        // Reached when there is no meta table or no emoji data map. null is returned only if
        // MetadataErrors.fail returns.
        MetadataErrors.fail("Cannot read metadata.")
        return null
    }
    MetadataErrors.fail("Cannot read metadata.")
    return null
}

/**
 * These helpers always throw, but their Unit return type does not tell the compiler so. Callers
 * still need their own return or throw after the call.
 */
fun throwIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}

fun throwIllegalState(message: String) {
    throw IllegalStateException(message)
}

fun throwStateError(message: String) {
    throw IllegalStateException(message)
}

/**
 * Splits packed into its high and low 32-bit halves and packs them again through
 * LayoutHelpers.packPair. For example, 0x00000003_00000005 passes 3 and 5.
 */
fun repackPair(packed: Long): Long {
    return LayoutHelpers.packPair((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
}

/**
 * A non-null source gets the random-access variant; null falls through to the sequential one,
 * which then receives null.
 */
fun transformedList(source: SourceList?, transform: ListTransform): AbstractList<*> {
    if (source != null) {
        return RandomAccessTransformedList(source, transform)
    }
    return SequentialTransformedList(source, transform)
}

/**
 * Any state other than INITIALIZED that compares below STARTED defers scheduling to a
 * RecreatorObserver. INITIALIZED, and STARTED or later, schedule at once.
 */
fun tryAddRecreator(store: SavedStateStore, lifecycle: LifecycleHolder) {
    val state = lifecycle.currentState()
    if (state != LifecycleState.INITIALIZED && state.compareTo(LifecycleState.STARTED) < 0) {
        lifecycle.addObserver(RecreatorObserver(1, lifecycle, store))
        return
    }
    store.scheduleRecreation()
}

/**
 * changed packs three bits per parameter: onClick at 0x6, modifier at 0x30, and content at
 * 0x30000. Within a slot, the lower bit means unchanged and the upper bit means changed. Bit 0
 * says the caller already resolved defaults. defaultMask bit 1 marks modifier as omitted.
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
    composer.startRestartGroup(-1142896114)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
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
    var flags = (if ((changed and 0xc00) == 0) dirty or 0x580 else dirty or 0x180) or 0x6000
    if ((0x30000 and changed) == 0) {
        flags = flags or (if (composer.changedInstance(content)) 131072 else 65536)
    }
    var enabled = enabledArg
    var colors: ButtonColorSet?
    if ((0x12493 and flags) == 74898 && composer.isSkipping()) {
        // 0x12493 selects bit 0 and both check bits of every slot. 74898 (0x12492) means every
        // slot reports unchanged and bit 0 is clear, so the previous output is reused.
        composer.skipToGroupEnd()
        colors = colorsArg
    } else {
        composer.startDefaults()
        val contentFlags: Int
        // With bit 0 set and defaults still valid, the defaults block is skipped and the passed
        // values are kept.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            contentFlags = flags and 0x1c00.inv()
            colors = colorsArg
        } else {
            resolvedModifier = if (modifierDefault != 0) EmptyModifier.INSTANCE else resolvedModifier
            composer.startReplaceGroup(-1519621781)
            val contentColor = (composer.consume(ContentColorLocal.LOCAL) as ColorValue).value
            val theme = composer.consume(ColorSchemeLocal.LOCAL) as ThemeColors
            // The default colors are built once and cached on the theme. They are only rebuilt
            // here when the current content color differs from the cached one.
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
            if (cachedContent == contentColor) {
                composer.endGroup(false)
            } else {
                // Disabled content is the content color at 38% alpha, the same rule used when the
                // cached defaults were first built.
                val disabledContent = ColorValue.withAlpha(0.38f, contentColor)
                val container = defaults.containerColor
                val disabledContainer = defaults.disabledContainerColor
                // 16 marks an unset color; the cached one is kept then
                val newContent = if (contentColor != 16L) contentColor else cachedContent
                val newDisabledContent = if (disabledContent == 16L) defaults.disabledContentColor else disabledContent
                defaults = ButtonColorSet(container, newContent, disabledContainer, newDisabledContent)
                composer.endGroup(false)
            }
            colors = defaults
            contentFlags = flags and 0x1c00.inv()
            enabled = true
        }
        composer.endDefaults()
        val buttonColors = colors!!
        // The modifier chain is built inside out. The container color switches on enabled, and
        // onClick, enabled and the ripple go to the outermost call.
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
        // A new node is created only while inserting. Otherwise the existing node at this position
        // is reused, and the setters below run on it again.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        // The key hash is written only when the node is new or the hash differs.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER)
        // Content reads the tint through ContentColorLocal, so icons inside pick up the enabled or
        // disabled content color without being passed it.
        val tint = if (enabled) buttonColors.contentColor else buttonColors.disabledContentColor
        LocalProviders.provide(
            ContentColorLocal.LOCAL.provides(ColorValue(tint)), content, composer,
            ((contentFlags shr 12) and 0x70) or 8
        )
        composer.endGroup(true)
    }
    // Recomposing this scope calls back with the values resolved here, not the raw arguments.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = CircleIconButtonRestart(
            onClick, resolvedModifier, enabled, colors, content, changed, defaultMask
        )
    }
}

/**
 * low is masked so its sign bit cannot spill into the high half. packInts(1, -1) is
 * 0x00000001_FFFFFFFF, not -1.
 */
fun packInts(high: Int, low: Int): Long {
    return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
}

/**
 * changed carries ten 3-bit slots for the parameters before content, two of them compared against
 * constant booleans. content has its own slot in changed1.
 */
fun LazyColumnLayout(
    modifier: UiModifier,
    state: ListScrollState,
    contentPadding: InnerPadding,
    itemOptions: ListItemOptions,
    flingSpec: FlingSpec,
    userScrollEnabled: Boolean,
    horizontalAlignment: CrossAxisAlignment,
    verticalArrangement: MainAxisArrangement,
    content: Function1<*, *>,
    composer: UiComposer,
    changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(-649686062)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Bit 0x200 switches contentPadding to an instance comparison instead of equality.
        val paddingChanged = if ((changed and 0x200) == 0) {
            composer.changed(contentPadding)
        } else {
            composer.changedInstance(contentPadding)
        }
        dirty = dirty or (if (paddingChanged) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(itemOptions)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // These two slots compare the fixed values false and true, so they only report a change if
        // the stored value for that slot differs.
        dirty = dirty or (if (composer.changedBoolean(false)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(true)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(flingSpec)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(userScrollEnabled)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changed(horizontalAlignment)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changed(verticalArrangement)) 536870912 else 268435456)
    }
    val dirty1: Int
    if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composer.changedInstance(content)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    // Skips only when every slot in changed and the content slot in changed1 report unchanged, and
    // the composer allows skipping.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        val shifted = dirty shr 3
        val stateFlags = shifted and 0xe
        val providerFlags = stateFlags or ((dirty1 shl 3) and 0x70)
        // latestContent always holds the newest content lambda, so the remembered provider below
        // is not rebuilt just because content changed.
        val latestContent = RuntimeHelpers.rememberUpdated(content, composer)
        val providerInvalid = ((((providerFlags and 0xe) xor 6) > 4 && composer.changed(state)) ||
            (providerFlags and 6) == 4)
        // Remembered slots are positional. The sequence of rememberedValue and
        // updateRememberedValue calls in this function must stay the same on every composition.
        var provider = composer.rememberedValue()
        val empty = ComposerEmpty.EMPTY
        if (providerInvalid || provider === empty) {
            val policy = UiConstants.REFERENTIAL_POLICY
            val contentReader = UpdatedContentLambda(latestContent, 1)
            val intervals = DerivedState(contentReader, policy)
            val providerFactory = IntervalProviderLambda(11, intervals, state)
            val itemProviderState = DerivedState(providerFactory, policy)
            // itemProvider is a property reference to the derived state's value. Each read gets
            // the current provider and records a snapshot read.
            provider = StateValueReference(
                0, itemProviderState, ValueState::class.java, "value", "getValue()Ljava/lang/Object;", 0
            )
            composer.updateRememberedValue(provider)
        }
        val itemProvider = provider as KProperty0<*>
        val shifted9 = dirty shr 9
        val semanticFlags = stateFlags or (shifted9 and 0x70)
        val semanticInvalid =
            (if ((((semanticFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (semanticFlags and 6) == 4) 1 else 0) or
                (if ((((semanticFlags and 0x70) xor 0x30) > 32 && composer.changedBoolean(false)) ||
                    (semanticFlags and 0x30) == 32) 1 else 0)
        var semantic = composer.rememberedValue()
        if (semanticInvalid != 0 || semantic === empty) {
            semantic = ListSemanticState(state)
            composer.updateRememberedValue(semantic)
        }
        val semanticState = semantic as ListSemanticState
        // The coroutine scope is created once for this position and never replaced, even when
        // other inputs change.
        var scopeHolder = composer.rememberedValue()
        if (scopeHolder === empty) {
            val scope = EffectHelpers.createScope(EmptyCoroutineContext, composer)
            val holder = ScopeHolder(scope)
            composer.updateRememberedValue(holder)
            scopeHolder = holder
        }
        val coroutineScope = (scopeHolder as ScopeHolder).scope
        val graphicsContext = composer.consume(CompositionLocals.GRAPHICS_CONTEXT) as GraphicsContextRef
        val policyFlags = (dirty and 0x7fff0) or (shifted9 and 0x380000) or (shifted and 0x1c00000)
        val stateChanged = (((policyFlags and 0x70) xor 0x30) > 32 && composer.changed(state)) ||
            (policyFlags and 0x30) == 32
        // The measure policy is rebuilt when any captured input changes, including the graphics
        // context. Otherwise the remembered one is reused.
        val policyInvalid =
            ((((policyFlags and 0x380) xor 0x180) > 256 && composer.changed(contentPadding)) ||
                (policyFlags and 0x180) == 256) or stateChanged or
                ((((policyFlags and 0x1c00) xor 0xc00) > 2048 && composer.changed(itemOptions)) ||
                    (policyFlags and 0xc00) == 2048) or
                ((((0xe000 and policyFlags) xor 0x6000) > 16384 && composer.changedBoolean(false)) ||
                    (policyFlags and 0x6000) == 16384) or
                ((((0x70000 and policyFlags) xor 0x30000) > 131072 && composer.changedBoolean(true)) ||
                    (policyFlags and 0x30000) == 131072) or
                ((((policyFlags and 0x380000) xor 0x180000) > 1048576 && composer.changed(verticalArrangement)) ||
                    (policyFlags and 0x180000) == 1048576) or
                ((((policyFlags and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(horizontalAlignment)) ||
                    (policyFlags and 0xc00000) == 8388608) or
                composer.changed(graphicsContext)
        val cachedPolicy = composer.rememberedValue()
        val policyValue: Any?
        if (!policyInvalid && cachedPolicy !== empty) {
            policyValue = cachedPolicy
        } else {
            policyValue = ListMeasurePolicy(
                state, itemOptions, itemProvider, contentPadding, horizontalAlignment, verticalArrangement,
                coroutineScope, graphicsContext
            )
            composer.updateRememberedValue(policyValue)
        }
        val measurePolicy = policyValue as Function2<*, *, *>
        val baseModifier = modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier)
        val orientation = ScrollOrientation.Vertical
        val semanticsModifier = androidx.compose.foundation.lazy.layout.c.a(
            baseModifier, itemProvider, semanticState, orientation, userScrollEnabled
        )
        // BeyondBoundsState depends only on state.
        val boundsInvalid = (((stateFlags xor 6) > 4 && composer.changed(state)) || (shifted and 6) == 4)
        var bounds = composer.rememberedValue()
        if (boundsInvalid || bounds === empty) {
            bounds = BeyondBoundsState(state)
            composer.updateRememberedValue(bounds)
        }
        // Modifier order is semantics, then beyond-bounds handling, then item animations, then
        // scrolling. The finished chain and the measure policy go to the lazy layout.
        LazyLayoutSupport.lazyLayout(
            itemProvider,
            LayoutHelpers.scrollableModifier(
                LazyLayoutSupport.beyondBounds(
                    semanticsModifier, bounds as BeyondBoundsState, state.beyondBoundsInfo,
                    composer.consume(CompositionLocals.LAYOUT_DIRECTION) as LayoutDir, orientation,
                    userScrollEnabled, composer, (shifted and 0x380000) or ((shifted and 0x1c00) or 0x200)
                ).then(state.itemAnimator.modifier),
                state, orientation, userScrollEnabled, flingSpec, state.interactionSource, null, composer, 64
            ),
            state.prefetchState, measurePolicy, composer, 0
        )
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = LazyColumnRestart(
            modifier, state, contentPadding, itemOptions, flingSpec, userScrollEnabled, horizontalAlignment,
            verticalArrangement, content, changed, changed1
        )
    }
}

/**
 * Keeps one PinnableItem per key and pinnedItems pair, and exposes it to content through
 * PinnableContainerLocal.
 */
fun PinnableItemHost(
    key: Any?,
    index: Int,
    pinnedItems: PinnedItemList,
    content: ComposableBlock,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-2079116560)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(key)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(pinnedItems)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // A new key or pinnedItems replaces the item. A change of index alone only updates the
        // existing item's state.
        val invalid = composer.changed(key) or composer.changed(pinnedItems)
        var remembered = composer.rememberedValue()
        val empty = ComposerEmpty.EMPTY
        if (invalid || remembered === empty) {
            remembered = PinnableItem(key, pinnedItems)
            composer.updateRememberedValue(remembered)
        }
        val item = remembered as PinnableItem
        val indexState = item.indexState
        val parentHandle = item.parentHandleState
        val parentContainer = item.parentContainerState
        // Written on every composition so the item always reports its current position.
        indexState.setIntValue(index)
        val containerLocal = PinnableContainerLocal.LOCAL
        val container = composer.consume(containerLocal) as PinnableItem?
        val snapshot = RuntimeHelpers.currentSnapshot()
        // The work below runs unobserved, so this scope does not subscribe to the parent states it
        // reads. The previous snapshot state is always restored in finally.
        val readObserver = if (snapshot != null) snapshot.readObserver() else null
        val previous = RuntimeHelpers.enterUnobserved(snapshot)
        try {
            // Re-pin on the new parent container while this item is pinned
            if (container !== parentContainer.getValue() as PinnableItem?) {
                parentContainer.setValue(container)
                // The old parent's pin is released before the new container is pinned. An unpinned
                // item only records the new container.
                if (item.pinsCountState.getIntValue() > 0) {
                    val handle = parentHandle.getValue() as PinnableItem?
                    if (handle != null) {
                        handle.release()
                    }
                    if (container != null) {
                        container.pin()
                    }
                    // The handle records which container was pinned for this item, so the next
                    // move releases the right one.
                    parentHandle.setValue(container)
                }
            }
        } finally {
            RuntimeHelpers.restoreSnapshot(snapshot, previous, readObserver)
        }
        // The dispose effect is keyed on item, so replacing the item disposes the old one.
        val itemChanged = composer.changed(item)
        var disposer = composer.rememberedValue()
        if (itemChanged || disposer === empty) {
            disposer = PinnableDisposeLambda(25, item)
            composer.updateRememberedValue(disposer)
        }
        EffectHelpers.disposableEffect(item, disposer as Function1<*, *>, composer)
        // Nested items see this item as their container.
        LocalProviders.provide(containerLocal.provides(item), content, composer, ((dirty shr 6) and 0x70) or 8)
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = PinnableItemRestart(key, index, pinnedItems, content, changed)
    }
}


fun ChoiceSection(
    selectedKey: String?,
    onSelect: Function1<*, *>,
    modifier: UiModifier,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(1754192736)
    val resolvedModifier: UiModifier
    if ((((if (composer.changedInstance(onSelect)) 32 else 16) or changed or 0x180) and 0x93) != 146 ||
        !composer.isSkipping()
    ) {
        // Linear search over all choices. selected stays null when no key equals selectedKey.
        val choices = SettingChoice.values()
        val count = choices.size
        var index = 0
        var selected: SettingChoice?
        while (true) {
            if (index >= count) {
                selected = null
                break
            }
            selected = choices[index]
            if (selected.key == selectedKey) {
                break
            }
            index++
        }
        val columnPolicy = ColumnSupport.columnMeasurePolicy(Arrangements.TOP, UiConstants.START, composer, 0)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocalMap()
        val base = EmptyModifier.INSTANCE
        val materialized = UiHelpers.materialize(composer, base)
        val factory = NodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY)
        NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER)
        UiHelpers.horizontalDivider(null, 1.0f, Palette.DIVIDER, composer, 432, 1)
        Cards.card(
            null, Palette.SURFACE, Palette.ON_SURFACE, null,
            ComposableLambdas.remember(-1890195587, ChoiceListContent(4, selected, onSelect), composer),
            composer, 200112
        )
        composer.endGroup(true)
        resolvedModifier = base
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = ChoiceSectionRestart(selectedKey, onSelect, resolvedModifier, changed, 7)
    }
}

/**
 * Renders one item under key through stateHolder, so saved state follows the key rather than the
 * index. It is skipped when provider, stateHolder, index and key all compare unchanged.
 */
fun SkippableItem(
    provider: ItemProvider,
    stateHolder: Any?,
    index: Int,
    key: Any?,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(1439843069)
    if ((((if (composer.changed(provider)) 4 else 2) or changed or (if (composer.changed(stateHolder)) 32 else 16) or
            (if (composer.changedInt(index)) 256 else 128) or (if (composer.changed(key)) 2048 else 1024))
            and 0x493) == 1170 && composer.isSkipping()
    ) {
        composer.skipToGroupEnd()
    } else {
        (stateHolder as StateHolder).provide(
            key, ComposableLambdas.remember(980966366, SkippableItemContent(index, provider, key), composer),
            composer, 48
        )
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = SkippableItemRestart(provider, stateHolder, index, key, changed)
    }
}

fun registerCallback(registry: CallbackRegistry, key: CallbackKey, callback: Function1<*, *>) {
    registry.register(key, CallbackAdapter(callback))
}

/**
 * Attaches only a controller that exists and is not yet attached, so repeated calls do not attach
 * it twice.
 */
fun attachHandleIfNeeded(viewModel: ViewModelBase, store: SavedStateStore, lifecycle: LifecycleHolder) {
    val controller = viewModel.getCloseable("androidx.lifecycle.savedstate.vm.tag") as SavedStateController?
    if (controller != null && !controller.isAttached) {
        controller.attachToLifecycle(store, lifecycle)
        tryAddRecreator(store, lifecycle)
    }
}

/**
 * Zero passes. checkNonNegative("size", -3) throws with "size (-3) must be >= 0".
 */
fun checkNonNegative(name: String, value: Long) {
    if (value < 0L) {
        throw IllegalArgumentException(
            StringBuilder(name).append(" (").append(value).append(") must be >= 0").toString()
        )
    }
}

/**
 * Under a never-equal policy every write counts as a change. invalidate() therefore forces readers
 * to recompose even though the value is always Unit.
 */
fun neverEqualUnitState(): MutableStateRef {
    return RuntimeHelpers.mutableStateWithPolicy(Unit, UiConstants.NEVER_EQUAL_POLICY)
}

fun createController(
    store: SavedStateStore,
    lifecycle: LifecycleHolder,
    key: String,
    defaultArgs: Bundle?
): SavedStateController {
    // The state restored for key is combined with defaultArgs into a new handle. The controller is
    // attached before recreation is scheduled.
    val restored = store.consumeRestoredState(key)
    val handle = RuntimeHelpers.createHandle(restored, defaultArgs)
    val controller = SavedStateController(key, handle)
    controller.attachToLifecycle(store, lifecycle)
    tryAddRecreator(store, lifecycle)
    return controller
}

/**
 * context is checked for null first. The chained component receives the same registry it is added
 * to.
 */
fun createComponentHost(context: Context): ComponentHost {
    val host = ComponentHost(Objects.requireNonNull(context))
    val registry = host.registry
    registry.add(ChainedComponent(registry))
    registry.add(DefaultComponent())
    registry.add(FallbackComponent())
    return host
}

/**
 * Requires a no-argument constructor. The three reflection failures go through
 * CreationErrors.cannotCreate. An exception thrown by the constructor itself arrives wrapped in
 * InvocationTargetException and is not caught here.
 */
fun newViewModel(modelClass: Class<*>): ViewModelBase? {
    try {
        val instance = modelClass.getDeclaredConstructor().newInstance()
        return instance as ViewModelBase
    } catch (e: NoSuchMethodException) {
        CreationErrors.cannotCreate("Cannot create an instance of ", modelClass, e)
        return null
    } catch (e: InstantiationException) {
        CreationErrors.cannotCreate("Cannot create an instance of ", modelClass, e)
        return null
    } catch (e: IllegalAccessException) {
        CreationErrors.cannotCreate("Cannot create an instance of ", modelClass, e)
        return null
    }
}

fun supportsDolbyVision(context: Context): Boolean {
    // "display" is Context.DISPLAY_SERVICE, and display 0 is the default display.
    val displayManager = context.getSystemService("display") as DisplayManager?
    val display: Display?
    if (displayManager != null) {
        display = displayManager.getDisplay(0)
    } else {
        display = null
    }
    // Only HDR-capable displays are searched; an empty type list gives false.
    if (display != null && display.isHdr) {
        val supportedHdrTypes = display.hdrCapabilities.supportedHdrTypes
        for (type in supportedHdrTypes) {
            // HDR_TYPE_DOLBY_VISION
            if (type == 1) {
                return true
            }
        }
    }
    return false
}

/** Binary search for the paragraph containing the character [index]; negative when absent. */
fun findParagraphByIndex(index: Int, list: List<*>): Int {
    // Paragraphs must be sorted and must not overlap; startIndex is inclusive and endIndex
    // exclusive. With [0,5) and [5,9), index 7 gives 1 and index 9 gives -3, which is -(insertion
    // point + 1).
    var high = list.size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val paragraph = list[mid] as ParagraphSpan
        val comparison: Int
        if (paragraph.startIndex > index) {
            comparison = 1
        } else if (paragraph.endIndex <= index) {
            comparison = -1
        } else {
            comparison = 0
        }
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    return -(low + 1)
}

/** Binary search for the paragraph containing [line]; negative when absent. */
fun findParagraphByLine(line: Int, list: ArrayList<*>): Int {
    // Same search over lines, with endLine exclusive; an empty list gives -1.
    var high = list.size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val paragraph = list[mid] as ParagraphSpan
        val comparison: Int
        if (paragraph.startLine > line) {
            comparison = 1
        } else if (paragraph.endLine <= line) {
            comparison = -1
        } else {
            comparison = 0
        }
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    return -(low + 1)
}

/** Finds the paragraph at vertical position [y], clamped to the first and last paragraph. */
fun findParagraphByY(list: ArrayList<*>, y: Float): Int {
    // Positions at or above 0 clamp to the first paragraph, and positions at or below the last
    // bottom clamp to the last. The list must not be empty, since last() throws
    // NoSuchElementException.
    if (y <= 0.0f) {
        return 0
    }
    if (y >= (list.last() as ParagraphSpan).bottom) {
        return list.lastIndex
    }
    // A y that falls in a gap between paragraphs gives a negative result, encoded as in
    // findParagraphByIndex.
    var high = list.size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val paragraph = list[mid] as ParagraphSpan
        val comparison: Int
        if (paragraph.top > y) {
            comparison = 1
        } else if (paragraph.bottom <= y) {
            comparison = -1
        } else {
            comparison = 0
        }
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    return -(low + 1)
}

/** Calls [action] for every non-empty paragraph that overlaps the packed text [range]. */
fun forEachParagraphInRange(list: ArrayList<*>, range: Long, action: (ParagraphSpan) -> Unit) {
    // Ranges are end-exclusive: a paragraph starting at max is not visited. Using min and max lets
    // reversed ranges work.
    var index = findParagraphByIndex(TextRanges.min(range), list)
    val size = list.size
    while (index < size) {
        val paragraph = list[index] as ParagraphSpan
        if (paragraph.startIndex >= TextRanges.max(range)) {
            break
        }
        // Empty paragraphs are skipped but still advance the index.
        if (paragraph.startIndex != paragraph.endIndex) {
            action.invoke(paragraph)
        }
        index++
    }
}

/**
 * Extra left offset for an ellipsized left-to-right line that was shifted past the left edge; 0
 * otherwise.
 */
fun ellipsizedLeftPadding(layout: Layout, line: Int, paint: Paint): Float {
    val lineLeft = layout.getLineLeft(line)
    if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
        val lineStart = layout.getLineStart(line)
        // untilEllipsis is the width from the line's left edge to the ellipsis start. The width of
        // one ellipsis character is added to it.
        val untilEllipsis = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
        val textWidth = paint.measureText("\u2026") + untilEllipsis
        val paragraphAlignment = layout.getParagraphAlignment(line)
        val offset: Float
        val padding: Float
        if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
            offset = Math.abs(lineLeft)
            padding = (layout.width - textWidth) / 2.0f
        } else {
            offset = Math.abs(lineLeft)
            padding = layout.width - textWidth
        }
        // Example: width 100, lineLeft -20, untilEllipsis 70, ellipsis 10 gives textWidth 80. A
        // normal line then gets 20 + 20 = 40, and a centered one gets 10 + 20 = 30.
        return padding + offset
    }
    return 0.0f
}

/**
 * Mirror case for right-to-left lines (direction -1) that extend past the layout width; the result
 * is negative or 0.
 */
fun ellipsizedRightPadding(layout: Layout, line: Int, paint: Paint): Float {
    if (layout.getEllipsisCount(line) > 0) {
        val paragraphDirection = layout.getParagraphDirection(line)
        if (paragraphDirection == -1 && layout.width < layout.getLineRight(line)) {
            val lineStart = layout.getLineStart(line)
            val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
            val untilEllipsis = layout.getLineRight(line) - primaryHorizontal
            val textWidth = paint.measureText("\u2026") + untilEllipsis
            val paragraphAlignment = layout.getParagraphAlignment(line)
            val overflow: Float
            val padding: Float
            if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                overflow = layout.width - layout.getLineRight(line)
                padding = (layout.width - textWidth) / 2.0f
            } else {
                overflow = layout.width - layout.getLineRight(line)
                padding = layout.width - textWidth
            }
            // Example: width 100, lineRight 120, ellipsis start at 50, ellipsis 10 gives textWidth
            // 80 and overflow -20. A normal line then gets -20 - 20 = -40, and a centered one gets
            // -20 - 10 = -30.
            return overflow - padding
        }
    }
    return 0.0f
}

/**
 * Built on the first call and cached; later calls return the same instance. Coordinates are in the
 * 24x24 viewport.
 */
fun historyIcon(): VectorIcon {
    val cached = historyIconCache
    if (cached != null) {
        return cached
    }
    val builder = VectorBuilder("Filled.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidFill(ColorValue.BLACK)
    val path = PathCommands(0)
    path.moveTo(13.0f, 3.0f)
    path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
    path.lineTo(1.0f, 12.0f)
    path.lineToRelative(3.89f, 3.89f)
    path.lineToRelative(0.07f, 0.14f)
    path.lineTo(9.0f, 12.0f)
    path.lineTo(6.0f, 12.0f)
    path.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
    path.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f)
    path.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f)
    path.curveToRelative(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f)
    path.lineToRelative(-1.42f, 1.42f)
    path.curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f)
    path.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f)
    path.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f)
    path.close()
    path.moveTo(12.0f, 8.0f)
    path.verticalLineToRelative(5.0f)
    path.lineToRelative(4.28f, 2.54f)
    path.lineToRelative(0.72f, -1.21f)
    path.lineToRelative(-3.5f, -2.08f)
    path.lineTo(13.5f, 8.0f)
    path.lineTo(12.0f, 8.0f)
    path.close()
    VectorBuilder.addPath(builder, path.nodes, fill)
    val icon = builder.build()
    historyIconCache = icon
    return icon
}

fun keyboardArrowDownIcon(): VectorIcon {
    val cached = arrowDownIconCache
    if (cached != null) {
        return cached
    }
    // Same caching, but the path nodes are added directly instead of through PathCommands.
    val builder = VectorBuilder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidFill(ColorValue.BLACK)
    val nodes = ArrayList<Any>(32)
    nodes.add(MoveToNode(7.41f, 8.59f))
    nodes.add(LineToNode(12.0f, 13.17f))
    nodes.add(RelativeLineToNode(4.59f, -4.58f))
    nodes.add(LineToNode(18.0f, 10.0f))
    nodes.add(RelativeLineToNode(-6.0f, 6.0f))
    nodes.add(RelativeLineToNode(-6.0f, -6.0f))
    nodes.add(RelativeLineToNode(1.41f, -1.41f))
    nodes.add(CloseNode.INSTANCE)
    VectorBuilder.addPath(builder, nodes, fill)
    val icon = builder.build()
    arrowDownIconCache = icon
    return icon
}

fun lockOpenIcon(): VectorIcon {
    val cached = lockOpenIconCache
    if (cached != null) {
        return cached
    }
    val builder = VectorBuilder("Filled.LockOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidFill(ColorValue.BLACK)
    val path = PathCommands(0)
    path.moveTo(12.0f, 17.0f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
    path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
    path.close()
    path.moveTo(18.0f, 8.0f)
    path.horizontalLineToRelative(-1.0f)
    path.lineTo(17.0f, 6.0f)
    path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
    path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f)
    path.horizontalLineToRelative(1.9f)
    path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
    path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
    path.verticalLineToRelative(2.0f)
    path.lineTo(6.0f, 8.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.verticalLineToRelative(10.0f)
    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.horizontalLineToRelative(12.0f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.lineTo(20.0f, 10.0f)
    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    path.close()
    path.moveTo(18.0f, 20.0f)
    path.lineTo(6.0f, 20.0f)
    path.lineTo(6.0f, 10.0f)
    path.horizontalLineToRelative(12.0f)
    path.verticalLineToRelative(10.0f)
    path.close()
    VectorBuilder.addPath(builder, path.nodes, fill)
    val icon = builder.build()
    lockOpenIconCache = icon
    return icon
}

/** Adds bottom padding for the system insets, or [fallback] when there are none, plus 8dp. */
fun navigationBarPadding(modifier: UiModifier, fallback: Float, composer: UiComposer): UiModifier {
    val density = composer.consume(CompositionLocals.DENSITY) as DensityScope
    val navigationBottom = WindowInsetsAccess.current(composer).navigationBars.insetsValue().bottom
    val imeBottom = WindowInsetsAccess.current(composer).ime.insetsValue().bottom
    val fallbackPx = density.roundToPx(fallback)
    val extraPx = density.roundToPx(8.0f)
    // The IME height only counts when the navigation inset is positive. With no navigation inset
    // the fallback is used, even if the keyboard is open. Example at density 2: navigation 48px
    // and IME 0 give 48 + 16 = 64px, which is 32dp.
    val max = Math.max(0, if (navigationBottom > 0) Math.max(navigationBottom, imeBottom) else fallbackPx)
    return androidx.compose.foundation.layout.a.l(
        modifier, 0.0f, 0.0f, 0.0f, density.toDp(Math.max(0, extraPx) + max), 7
    )
}

/**
 * Writing Unit still notifies readers, as long as state was created by neverEqualUnitState().
 */
fun invalidate(state: MutableStateRef) {
    state.setValue(Unit)
}
