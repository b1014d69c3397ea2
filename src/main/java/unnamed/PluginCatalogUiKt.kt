/*
 * Builds the Compose pieces of a plugin management screen: a tinted row with an optional action,
 * an uppercase section header, a centred info box, a catalog address form, catalog entry and
 * installed plugin cards, a screen function that ties a view model's state to a scaffold and a
 * removal dialog, and a byte-size formatter for the installed card. Every composable follows the
 * same protocol. It opens a restart group and folds change checks for its arguments into a dirty
 * mask. It skips when nothing changed, and otherwise emits layout nodes whose start and end calls
 * must stay balanced. It finishes by registering a restart block that calls it again with the same
 * arguments. Remembered values live in the composer's slot table at each call site rather than in
 * shared fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:JvmName("PluginCatalogUiKt")

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import com.quavato.plus.data.plugin.KatalogDurumu
import com.quavato.plus.data.plugin.KuruluEklenti
import com.quavato.plus.data.plugin.PluginCatalogEntry
import androidx.compose.ui.unit.dp
import java.util.Locale
import kotlin.reflect.KFunction

/**
 * Draws a row whose background is `tint` at alpha 0.1 and whose clip is a 12-unit rounded shape.
 * The row holds an icon, a spacer, text weighted to fill the rest, and optionally a trailing icon
 * button. Bit 3 of changed1 marks `enabled` as omitted, and bit 4 marks `onClick` as omitted. An
 * omitted `enabled` becomes false, and an omitted onClick is replaced by a remembered
 * DefaultLambda(15).
 */
fun weightedRowWithAction(
    text: String,
    icon: VectorIcon,
    tint: Long,
    enabled: Boolean,
    onClick: Function0<Unit>?,
    composer: AppComposer,
    changed: Int,
    changed1: Int
) {
    // showAction keeps the caller's value unless the default bit says the argument was omitted.
    var showAction = enabled
    composer.startRestartGroup(-836392887)
    // Each of the first three arguments writes 4 into its own 3-bit slot when changed and 2 when
    // unchanged. The slots are bits 1-3 for text, 4-6 for icon and 7-9 for tint. The caller's
    // `changed` bits are ORed in as well.
    var dirty = (if (composer.changed(text)) 4 else 2) or changed or (if (composer.changed(icon)) 32 else 16) or
        (if (composer.changedLong(tint)) 256 else 128)
    val actionIsDefault = changed1 and 8
    if (actionIsDefault != 0) {
        // An omitted argument gets both low bits of its slot (0xc00 = 2048 | 1024), which passes
        // the skip test below just as an unchanged argument does.
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(showAction)) 2048 else 1024)
    }
    val onClickIsDefault = changed1 and 0x10
    val flags: Int
    var clickAction: Function0<Unit>?
    if (onClickIsDefault != 0) {
        flags = dirty or 0x6000
        clickAction = onClick
    } else {
        clickAction = onClick
        // onClick is compared by instance, so a freshly allocated lambda counts as changed even
        // when it behaves identically.
        flags = dirty or (if (composer.changedInstance(onClick)) 16384 else 8192)
    }
    // The mask keeps bit 0 and the lowest bit of each of the five slots. When all five arguments
    // are unchanged, dirty = 2|16|128|1024|8192 = 9362 and the test passes. If text changed, its
    // slot holds 4 instead of 2, so bit 1 drops out, the masked value becomes 9360, and the body
    // runs. Skipping also needs the composer to report isSkipping.
    if ((flags and 0x2493) == 9362 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // Defaults are resolved only on the path that runs the body, so a skipped call leaves the
        // previous output untouched.
        if (actionIsDefault != 0) {
            showAction = false
        }
        if (onClickIsDefault != 0) {
            // The default click lambda is created once for this call site and stored in the slot
            // table. Later recompositions pass the same instance, so the button does not see
            // onClick as changed.
            var remembered = composer.rememberedValue()
            if (remembered === ComposerSentinels.EMPTY) {
                remembered = DefaultLambda(15)
                composer.updateRememberedValue(remembered)
            }
            clickAction = remembered as Function0<Unit>
        }
        val companion = ModifierCompanion.INSTANCE
        val rowModifier = androidx.compose.foundation.layout.a.i(
            androidx.compose.foundation.a.b(
                UiUtils.clip(
                    androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.e(companion, 1.0f), 16.0f, 4.0f),
                    CornerShapes.rounded(12.0f)
                ),
                ColorValue.withAlpha(0.1f, tint),
                ShapeValues.rectangle
            ),
            12.0f,
            10.0f
        )
        val verticalAlign = LayoutDefaults.CENTER_VERTICALLY
        // The row measures children from the start and centres them vertically. The same policy
        // call appears for every header row in this file.
        val rowPolicy = RowLayout.measurePolicy(Arrangements.Start, verticalAlign, composer, 48)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val materialized = ComposeUtils.materialize(composer, rowModifier)
        val constructor = NodeOps.CONSTRUCTOR
        // Each layout node is emitted in the same sequence: startReusableNode, then create or
        // reuse the node, then set the measure policy, locals, key hash and modifier. Every such
        // start must be matched by a composer.end(true) in the same nesting order, or the
        // composer's groups fall out of balance.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(composer, rowPolicy, NodeOps.setMeasurePolicy)
        NodeUpdates.set(composer, localMap, NodeOps.setLocalMap)
        val setKey = NodeOps.setCompositeKeyHash
        // The key hash is written only when inserting or when the stored value differs, so an
        // unchanged node is not updated again on recomposition.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKey)
        }
        NodeUpdates.set(composer, materialized, NodeOps.setModifier)
        // (flags shl 3) and 0x1c00 moves tint's slot from bits 7-9 to bits 10-12, where
        // IconView.icon takes its fourth argument. (flags shr 3) and 0xe moves icon's slot from
        // bits 4-6 down to bits 1-3. 0x1b0 fills both low bits of the second and third slots,
        // which hold the null description and the fixed-size modifier.
        IconView.icon(
            icon, null, androidx.compose.foundation.layout.c.m(companion, 16.0f), tint, composer,
            ((flags shl 3) and 0x1c00) or (((flags shr 3) and 0xe) or 0x1b0), 0
        )
        UiBasics.spacer(composer, androidx.compose.foundation.layout.c.p(companion, 8.0f))
        val fontSize = UiBasics.sp(12)
        val lineHeight = UiBasics.sp(17)
        if (!(1.0f > 0.0)) {
            TypeChecks.reportInvalid(StringJoins.joinFloat("invalid weight ", 1.0f, "; must be greater than zero"))
            return
        }
        // Weight 1 with fill=true makes the text take whatever width the icon, spacer and optional
        // button leave. (flags and 0xe) forwards text's slot and (flags and 0x380) forwards tint's
        // slot, because both arguments sit in the same slot positions in Texts.text.
        Texts.text(
            text, LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), tint, fontSize, null, null, 0L,
            null, lineHeight, 0, false, 0, 0, null, composer, (flags and 0xe) or 0xc00 or (flags and 0x380), 6, 130032
        )
        // The two branches use different replace-group keys, so their slot contents are never
        // mixed when showAction flips. The empty else group keeps the start/end pairing intact for
        // the end(false) that follows.
        if (showAction) {
            composer.startReplaceGroup(-689953399)
            // ((flags shr 12) and 0xe) moves onClick's slot from bits 13-15 to bits 1-3, the slot
            // of iconButton's first argument. The button content is a remembered composable lambda
            // that captures tint.
            IconButtons.iconButton(
                clickAction, null, false, null, ComposableLambdas.rememberComposableLambda(1449140389, RowActionIcon(tint), composer),
                composer, ((flags shr 12) and 0xe) or 0x30000, 30
            )
        } else {
            composer.startReplaceGroup(-720397259)
        }
        // end(false) closes the replace group and end(true) closes the row node opened before the
        // icon.
        composer.end(false)
        composer.end(true)
    }
    // endRestartGroup returns null when no restart scope is needed. Otherwise the block reruns
    // this function with the resolved showAction and clickAction and the original changed1.
    // Because changed1 is unchanged, the default bits are applied again on every restart.
    composer.endRestartGroup()?.block = WeightedRowWithActionRestart(text, icon, tint, showAction, clickAction, changed, changed1)
}

/**
 * Draws a title in secondary colour, 11 sp, semi-bold, with letter spacing 1.2.
 */
fun sectionHeader(title: String, composer: AppComposer, changed: Int) {
    composer.startRestartGroup(789766142)
    // Only bits 0-1 are tested here. An unchanged title contributes 2 and bit 0 is expected clear,
    // so the value masked by 3 equals 2 exactly when nothing needs redrawing.
    if (((changed or (if (composer.changed(title)) 4 else 2)) and 3) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // Locale.ROOT makes the uppercase result independent of the device locale; for example "i"
        // always becomes "I", even where Turkish casing rules would apply.
        val upper = title.uppercase(Locale.ROOT)
        val color = ColorTokens.TEXT_SECONDARY
        val fontSize = UiBasics.sp(11)
        val weight = FontWeights.semiBold
        val letterSpacing = UiBasics.fractionalSp(1.2)
        Texts.text(
            upper, androidx.compose.foundation.layout.a.l(ModifierCompanion.INSTANCE, 4.0f, 4.0f, 0.0f, 2.0f, 4), color,
            fontSize, weight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 12782640, 0, 130896
        )
    }
    composer.endRestartGroup()?.block = SectionHeaderRestart(title, changed, 1)
}

/**
 * Shows text in secondary colour, 13 sp, inside a full-width box that uses the SURFACE card
 * background and centres its content.
 */
fun infoText(text: String, composer: AppComposer, changed: Int) {
    composer.startRestartGroup(1261421655)
    // Bits 1-2 (changed and 6) hold text's slot. If the caller already filled them, the caller's
    // verdict is used and composer.changed is not called. Otherwise 4 or 2 is added as in the
    // other functions.
    val dirty = if ((changed and 6) == 0) {
        changed or (if (composer.changed(text)) 4 else 2)
    } else {
        changed
    }
    if ((dirty and 3) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val fill = androidx.compose.foundation.layout.c.e(ModifierCompanion.INSTANCE, 1.0f)
        val surface = ColorTokens.SURFACE
        val boxModifier = androidx.compose.foundation.layout.a.j(
            Offsets.cardBackground(fill, false, 0L, null, ColorValue(surface), null, composer, 23),
            0.0f, 24.0f, 1
        )
        val boxPolicy = BoxLayout.measurePolicy(LayoutDefaults.CENTER, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val materialized = ComposeUtils.materialize(composer, boxModifier)
        val constructor = NodeOps.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(composer, boxPolicy, NodeOps.setMeasurePolicy)
        NodeUpdates.set(composer, localMap, NodeOps.setLocalMap)
        val setKey = NodeOps.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKey)
        }
        NodeUpdates.set(composer, materialized, NodeOps.setModifier)
        // (dirty and 0xe) forwards text's change state to the first slot of Texts.text; 0xc00
        // fills both low bits of the font-size slot.
        Texts.text(
            text, null, ColorTokens.TEXT_SECONDARY, UiBasics.sp(13), null, null, 0L, TextAlignValue(3), 0L, 0,
            false, 0, 0, null, composer, (dirty and 0xe) or 0xc00, 0, 130546
        )
        // One end(true) closes the single box node opened above; the text itself opens no layout
        // node here.
        composer.end(true)
    }
    // The restart block reruns this function with the same text and changed bits.
    composer.endRestartGroup()?.block = InfoTextRestart(changed, 2, text)
}

/**
 * Draws a card with a header row (icon badge plus title and hint), a single-line text field and a
 * full-width confirm button. A true `enabled` locks the form: the field receives !enabled, and the
 * button is active only when `enabled` is false and value is not blank.
 */
fun catalogAddressInput(
    value: String,
    enabled: Boolean,
    onValueChange: Function1<String, Unit>,
    onConfirm: Function0<Unit>,
    label: String,
    composer: AppComposer,
    changed: Int
) {
    composer.startRestartGroup(1054019399)
    // The five arguments occupy slots at bits 1-3, 4-6, 7-9, 10-12 and 13-15, in parameter order.
    // The two callbacks are compared by instance.
    val dirty = changed or (if (composer.changed(value)) 4 else 2) or (if (composer.changedBoolean(enabled)) 32 else 16) or
        (if (composer.changedInstance(onValueChange)) 256 else 128) or
        (if (composer.changedInstance(onConfirm)) 2048 else 1024) or (if (composer.changed(label)) 16384 else 8192)
    // This is the same five-slot skip test as in weightedRowWithAction: all arguments unchanged
    // gives 9362.
    if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val companion = ModifierCompanion.INSTANCE
        val padded = androidx.compose.foundation.layout.a.i(
            androidx.compose.foundation.layout.c.e(companion, 1.0f), 16.0f, 8.0f
        )
        val surface = ColorTokens.SURFACE
        val cardModifier = androidx.compose.foundation.layout.a.h(
            Offsets.cardBackground(padded, false, 0L, null, ColorValue(surface), null, composer, 23), 14.0f
        )
        val start = LayoutDefaults.START
        val top = Arrangements.TOP
        // This column is the outermost of four nested nodes: column, header row, badge box, and
        // text column. They close in reverse order: the badge box right after its icon, then the
        // text column and header row after the two texts, and the column at the end of the body.
        val columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0)
        val columnKey = composer.compoundKeyHash
        val columnLocals = composer.currentLocalMap()
        val columnModifier = ComposeUtils.materialize(composer, cardModifier)
        val constructor = NodeOps.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeOps.setMeasurePolicy
        NodeUpdates.set(composer, columnPolicy, setPolicy)
        val setLocals = NodeOps.setLocalMap
        NodeUpdates.set(composer, columnLocals, setLocals)
        val setKey = NodeOps.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnKey) {
            KeyHashHelper.applyKeyHash(columnKey, composer, columnKey, setKey)
        }
        val setModifier = NodeOps.setModifier
        NodeUpdates.set(composer, columnModifier, setModifier)

        // Header row: icon badge and title texts
        val verticalAlign = LayoutDefaults.CENTER_VERTICALLY
        val rowPolicy = RowLayout.measurePolicy(Arrangements.Start, verticalAlign, composer, 48)
        val rowKey = composer.compoundKeyHash
        val rowLocals = composer.currentLocalMap()
        val rowModifier = ComposeUtils.materialize(composer, companion)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(composer, rowPolicy, setPolicy)
        NodeUpdates.set(composer, rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowKey) {
            KeyHashHelper.applyKeyHash(rowKey, composer, rowKey, setKey)
        }
        NodeUpdates.set(composer, rowModifier, setModifier)
        // The badge is clipped to CornerShapes.rounded(10) and filled with PRIMARY at alpha 0.12.
        // The icon inside uses full-strength PRIMARY, so the badge reads as a lighter tint of the
        // icon colour.
        val badgeClip = UiUtils.clip(androidx.compose.foundation.layout.c.m(companion, 38.0f), CornerShapes.rounded(10.0f))
        val primary = ColorTokens.PRIMARY
        val badgeModifier = androidx.compose.foundation.a.b(badgeClip, ColorValue.withAlpha(0.12f, primary), ShapeValues.rectangle)
        val boxPolicy = BoxLayout.measurePolicy(LayoutDefaults.CENTER, false)
        val boxKey = composer.compoundKeyHash
        val boxLocals = composer.currentLocalMap()
        val boxModifier = ComposeUtils.materialize(composer, badgeModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(composer, boxPolicy, setPolicy)
        NodeUpdates.set(composer, boxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != boxKey) {
            KeyHashHelper.applyKeyHash(boxKey, composer, boxKey, setKey)
        }
        NodeUpdates.set(composer, boxModifier, setModifier)
        IconView.icon(LinkIcons.addressIcon(), null, androidx.compose.foundation.layout.c.m(companion, 19.0f), primary, composer, 432, 0)
        composer.end(true)
        UiBasics.spacer(composer, androidx.compose.foundation.layout.c.p(companion, 13.0f))
        if (!(1.0f > 0.0)) {
            TypeChecks.reportInvalid(StringJoins.joinFloat("invalid weight ", 1.0f, "; must be greater than zero"))
            return
        }
        // Weight 1 gives the text column all the width left after the badge and spacer, so long
        // hint text wraps instead of pushing the row wider.
        val element = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        val textColumnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0)
        val textColumnKey = composer.compoundKeyHash
        val textColumnLocals = composer.currentLocalMap()
        val textColumnModifier = ComposeUtils.materialize(composer, element)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(composer, textColumnPolicy, setPolicy)
        NodeUpdates.set(composer, textColumnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != textColumnKey) {
            KeyHashHelper.applyKeyHash(textColumnKey, composer, textColumnKey, setKey)
        }
        NodeUpdates.set(composer, textColumnModifier, setModifier)
        val textPrimary = ColorTokens.TEXT_PRIMARY
        Texts.text(
            "Katalog Adresi", null, textPrimary, UiBasics.sp(15), FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0,
            0, null, composer, 199686, 0, 131026
        )
        Texts.text(
            "Katalog adresi veya k\u0131sa kod girin (\u00f6r. quavato).", null, ColorTokens.TEXT_SECONDARY,
            UiBasics.sp(12), null, null, 0L, null, UiBasics.sp(16), 0, false, 0, 0, null, composer, 3078, 6, 130034
        )
        composer.end(true)
        composer.end(true)
        UiBasics.spacer(composer, androidx.compose.foundation.layout.c.g(companion, 10.0f))
        val keyboardOptions = KeyboardSettings(5, 2, 115)
        // dirty and 0x1c00 isolates onConfirm's slot at bits 10-12. It equals 2048 only when
        // changedInstance reported a new onConfirm. For example, if the same instance is passed
        // again, the slot holds 1024, the test is false, and the remembered handler is reused. A
        // new handler is built only then or on first composition.
        val confirmChanged = (dirty and 0x1c00) == 2048
        var imeHandler = composer.rememberedValue()
        if (confirmChanged || imeHandler === ComposerSentinels.EMPTY) {
            imeHandler = ImeActionHandler(onConfirm, 0)
            composer.updateRememberedValue(imeHandler)
        }
        // The remembered handler wraps onConfirm and is handed to KeyboardHandlers, so the
        // keyboard action path and the button both lead to the same onConfirm.
        val onImeAction = imeHandler as Function1<*, *>
        val keyboardActions = KeyboardHandlers(onImeAction, null, 61)
        val transparent = ColorValue.transparent
        val fieldColors = LayoutDefaults.textFieldColors(
            textPrimary, textPrimary, 0L, ComposeUtils.color(4279178272L), ComposeUtils.color(4279178272L),
            ComposeUtils.color(4279178272L), 0L, primary, transparent, 0L, 0L, composer, 2147477388
        )
        val fieldShape = CornerShapes.rounded(12.0f)
        // value and onValueChange drive the field, and !enabled is passed in the position that
        // follows the modifier. (dirty and 0xe) forwards value's slot. (dirty shr 3) and 0x70
        // moves onValueChange's slot from bits 7-9 to bits 4-6, its position in this call.
        BackgroundColors.outlinedTextField(
            value, onValueChange, androidx.compose.foundation.layout.c.e(companion, 1.0f), !enabled, null, null,
            UiSingletons.fieldPlaceholder, null, null, null, keyboardOptions, keyboardActions, true, 0, 0, fieldShape,
            fieldColors, composer, (dirty and 0xe) or 0xc00180 or ((dirty shr 3) and 0x70), 12779520, 1867632
        )
        UiBasics.spacer(composer, androidx.compose.foundation.layout.c.g(companion, 10.0f))
        // Examples: with enabled=false and value="  ", isBlank is true, so the button is off. With
        // enabled=false and value="abc", the button is on. With enabled=true, the button is off
        // whatever value holds.
        val canSubmit = !enabled && !value.isBlank()
        // ((dirty shr 9) and 0xe) moves onConfirm's slot from bits 10-12 to bits 1-3, the button's
        // first argument. label and enabled reach the button only through the remembered content
        // lambda.
        Offsets.button(
            onConfirm, androidx.compose.foundation.layout.c.e(companion, 1.0f), canSubmit, true, 0L, null, null, null,
            ComposableLambdas.rememberComposableLambda(-423543289, ConfirmButtonContent(label, 0, enabled), composer), composer,
            ((dirty shr 9) and 0xe) or 0x6000c30, 240
        )
        composer.end(true)
    }
    // The restart block reruns the form with the same five arguments and changed bits.
    composer.endRestartGroup()?.block = CatalogAddressInputRestart(value, enabled, onValueChange, onConfirm, label, changed, 0)
}

/**
 * Draws one catalog entry card with a header row, an optional description, and one of three
 * footers chosen from durumu and installedVersion. The footer is either a reason message, the
 * installed version, or an install/update button wired to onClick.
 */
fun catalogEntryItem(
    durumu: KatalogDurumu,
    installedVersion: Int?,
    selected: Boolean,
    onClick: Function0<Unit>,
    composer: AppComposer,
    changed: Int
) {
    composer.startRestartGroup(-2015689559)
    // The four arguments occupy the slots at bits 1-3, 4-6, 7-9 and 10-12. durumu and
    // installedVersion are compared with changed, and onClick is compared by instance.
    val dirty = changed or (if (composer.changed(durumu)) 4 else 2) or (if (composer.changed(installedVersion)) 32 else 16) or
        (if (composer.changedBoolean(selected)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024)
    // 0x493 keeps bit 0 and the lowest bit of four slots. All arguments unchanged gives
    // 2|16|128|1024 = 1170, while any changed argument writes 4 in its slot, drops that bit, and
    // fails the test.
    if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val kayit: PluginCatalogEntry = durumu.kayit
        val installable = durumu is KatalogDurumu.Kurulabilir
        val hasInstalled = installedVersion != null
        // Short-circuit evaluation means the !! is reached only after hasInstalled is true.
        // Examples: installed 3 with catalog version 4 and a Kurulabilir state gives true.
        // Installed 4 with catalog version 4 gives false. An installedVersion of null gives false.
        val updateAvailable = hasInstalled && installable && kayit.version > installedVersion!!
        val companion = ModifierCompanion.INSTANCE
        val fill = androidx.compose.foundation.layout.c.e(companion, 1.0f)
        val surface = ColorTokens.SURFACE
        val cardModifier = androidx.compose.foundation.layout.a.i(
            Offsets.cardBackground(fill, false, 0L, null, ColorValue(surface), null, composer, 23), 14.0f, 12.0f
        )
        val start = LayoutDefaults.START
        val top = Arrangements.TOP
        val columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0)
        val columnKey = composer.compoundKeyHash
        val columnLocals = composer.currentLocalMap()
        val columnModifier = ComposeUtils.materialize(composer, cardModifier)
        val constructor = NodeOps.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeOps.setMeasurePolicy
        NodeUpdates.set(composer, columnPolicy, setPolicy)
        val setLocals = NodeOps.setLocalMap
        NodeUpdates.set(composer, columnLocals, setLocals)
        val setKey = NodeOps.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnKey) {
            KeyHashHelper.applyKeyHash(columnKey, composer, columnKey, setKey)
        }
        val setModifier = NodeOps.setModifier
        NodeUpdates.set(composer, columnModifier, setModifier)

        // Header row: icon badge, name and version
        val verticalAlign = LayoutDefaults.CENTER_VERTICALLY
        val rowPolicy = RowLayout.measurePolicy(Arrangements.Start, verticalAlign, composer, 48)
        val rowKey = composer.compoundKeyHash
        val rowLocals = composer.currentLocalMap()
        val rowModifier = ComposeUtils.materialize(composer, companion)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(composer, rowPolicy, setPolicy)
        NodeUpdates.set(composer, rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowKey) {
            KeyHashHelper.applyKeyHash(rowKey, composer, rowKey, setKey)
        }
        NodeUpdates.set(composer, rowModifier, setModifier)
        val badgeClip = UiUtils.clip(androidx.compose.foundation.layout.c.m(companion, 38.0f), CornerShapes.rounded(10.0f))
        val accent = ColorTokens.ACCENT
        // The badge uses ACCENT at alpha 0.12 as its background, with the icon in full-strength
        // ACCENT.
        val badgeModifier = androidx.compose.foundation.a.b(badgeClip, ColorValue.withAlpha(0.12f, accent), ShapeValues.rectangle)
        val boxPolicy = BoxLayout.measurePolicy(LayoutDefaults.CENTER, false)
        val boxKey = composer.compoundKeyHash
        val boxLocals = composer.currentLocalMap()
        val boxModifier = ComposeUtils.materialize(composer, badgeModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(composer, boxPolicy, setPolicy)
        NodeUpdates.set(composer, boxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != boxKey) {
            KeyHashHelper.applyKeyHash(boxKey, composer, boxKey, setKey)
        }
        NodeUpdates.set(composer, boxModifier, setModifier)
        IconView.icon(UiUtils.catalogIcon(), null, androidx.compose.foundation.layout.c.m(companion, 19.0f), accent, composer, 432, 0)
        composer.end(true)
        UiBasics.spacer(composer, androidx.compose.foundation.layout.c.p(companion, 13.0f))
        if (!(1.0f > 0.0)) {
            TypeChecks.reportInvalid(StringJoins.joinFloat("invalid weight ", 1.0f, "; must be greater than zero"))
            return
        }
        val element = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        val textColumnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0)
        val textColumnKey = composer.compoundKeyHash
        val textColumnLocals = composer.currentLocalMap()
        val textColumnModifier = ComposeUtils.materialize(composer, element)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(composer, textColumnPolicy, setPolicy)
        NodeUpdates.set(composer, textColumnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != textColumnKey) {
            KeyHashHelper.applyKeyHash(textColumnKey, composer, textColumnKey, setKey)
        }
        NodeUpdates.set(composer, textColumnModifier, setModifier)
        val name = kayit.name
        // An empty or whitespace-only name falls back to pluginId. Both texts are limited to one
        // line with the overflow setting passed alongside.
        Texts.text(
            if (name.isBlank()) kayit.pluginId else name, null, ColorTokens.TEXT_PRIMARY, UiBasics.sp(15),
            FontWeights.BOLD, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120786
        )
        // The suffix is an empty string when author is blank. Otherwise it is built by
        // StringJoins.join from " · " and the author, and then combined with "Sürüm " and the
        // version number.
        val versionLine = StringJoins.joinInt(
            kayit.version, "S\u00fcr\u00fcm ",
            if (!kayit.author.isBlank()) StringJoins.join(" \u00b7 ", kayit.author) else ""
        )
        val secondary = ColorTokens.TEXT_SECONDARY
        Texts.text(
            versionLine, null, secondary, UiBasics.sp(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
            3072, 3120, 120818
        )
        composer.end(true)
        composer.end(true)
        // The description gets a 6-unit spacer and up to three lines, but only when it is not
        // blank. The empty else group keeps the replace-group pairing for the end(false) below.
        if (!kayit.description.isBlank()) {
            composer.startReplaceGroup(-828267712)
            UiBasics.spacer(composer, androidx.compose.foundation.layout.c.g(companion, 6.0f))
            Texts.text(
                kayit.description, null, secondary, UiBasics.sp(12), null, null, 0L, null, UiBasics.sp(16), 2,
                false, 3, 0, null, composer, 3072, 3126, 119794
            )
        } else {
            composer.startReplaceGroup(-854740317)
        }
        composer.end(false)
        UiBasics.spacer(composer, androidx.compose.foundation.layout.c.g(companion, 10.0f))
        // The three footers are checked in priority order. A state that is not installable shows
        // its reason in ERROR colour. An installed entry with no newer catalog version shows the
        // installed version. Anything else, whether not installed or with an update available,
        // shows the action button.
        if (!installable) {
            composer.startReplaceGroup(-719437150)
            // The cast requires that any durumu that is not Kurulabilir be a Kurulamaz; any other
            // subtype would throw ClassCastException here.
            Texts.text(
                (durumu as KatalogDurumu.Kurulamaz).neden.mesaj, null, ColorTokens.ERROR, UiBasics.sp(12), null,
                null, 0L, null, UiBasics.sp(16), 0, false, 0, 0, null, composer, 3072, 6, 130034
            )
            composer.end(false)
        } else if (hasInstalled && !updateAvailable) {
            composer.startReplaceGroup(-719429396)
            // installedVersion is non-null in this branch because hasInstalled was checked, so the
            // concatenation prints the number rather than "null".
            Texts.text(
                "Kurulu s\u00fcr\u00fcm: " + installedVersion, null, secondary, UiBasics.sp(12), null, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-827283400)
            // While `selected` is true the button is disabled, so onClick cannot fire again for
            // the entry already selected.
            val buttonEnabled = !selected
            // ACCENT marks an update and PRIMARY a first install. InstallButtonContent receives
            // selected and updateAvailable to build the label.
            val buttonColor = if (updateAvailable) accent else ColorTokens.PRIMARY
            // ((dirty shr 9) and 0xe) forwards onClick's slot from bits 10-12 to bits 1-3, the
            // button's first argument.
            Offsets.button(
                onClick, androidx.compose.foundation.layout.c.e(companion, 1.0f), buttonEnabled, true, buttonColor,
                null, null, null,
                ComposableLambdas.rememberComposableLambda(-232590102, InstallButtonContent(selected, updateAvailable), composer),
                composer, ((dirty shr 9) and 0xe) or 0x6000c30, 224
            )
            composer.end(false)
        }
        // This closes the outer card column. The badge box, text column and header row were closed
        // earlier, in reverse order of opening.
        composer.end(true)
    }
    // The restart block reruns this card through CatalogDialogInvoker with the same four arguments
    // and changed bits.
    composer.endRestartGroup()?.block = CatalogDialogInvoker(durumu, installedVersion, selected, onClick, changed, 0)
}

/**
 * Draws an installed plugin row. A weighted text column holds the name, the version with its size,
 * and an off-state notice. It is followed by either a spinner or a remove button, and then a
 * toggle bound to eklenti.acik. While `enabled` is true, the spinner replaces the remove button
 * and the toggle receives false.
 */
fun installedPluginItem(
    eklenti: KuruluEklenti,
    enabled: Boolean,
    onToggle: Function1<Boolean, Unit>,
    onDelete: Function0<Unit>,
    composer: AppComposer,
    changed: Int
) {
    composer.startRestartGroup(-790879519)
    val dirty = changed or (if (composer.changed(eklenti)) 4 else 2) or (if (composer.changedBoolean(enabled)) 32 else 16) or
        (if (composer.changedInstance(onToggle)) 256 else 128) or (if (composer.changedInstance(onDelete)) 2048 else 1024)
    // This is the same four-slot skip test as in catalogEntryItem: all arguments unchanged gives
    // 1170.
    if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val companion = ModifierCompanion.INSTANCE
        val fill = androidx.compose.foundation.layout.c.e(companion, 1.0f)
        val surface = ColorTokens.SURFACE
        val cardModifier = androidx.compose.foundation.layout.a.i(
            Offsets.cardBackground(fill, false, 0L, null, ColorValue(surface), null, composer, 23), 14.0f, 12.0f
        )
        val verticalAlign = LayoutDefaults.CENTER_VERTICALLY
        val rowPolicy = RowLayout.measurePolicy(Arrangements.Start, verticalAlign, composer, 48)
        val rowKey = composer.compoundKeyHash
        val rowLocals = composer.currentLocalMap()
        val rowModifier = ComposeUtils.materialize(composer, cardModifier)
        val constructor = NodeOps.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeOps.setMeasurePolicy
        NodeUpdates.set(composer, rowPolicy, setPolicy)
        val setLocals = NodeOps.setLocalMap
        NodeUpdates.set(composer, rowLocals, setLocals)
        val setKey = NodeOps.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != rowKey) {
            KeyHashHelper.applyKeyHash(rowKey, composer, rowKey, setKey)
        }
        val setModifier = NodeOps.setModifier
        NodeUpdates.set(composer, rowModifier, setModifier)
        if (!(1.0f > 0.0)) {
            TypeChecks.reportInvalid(StringJoins.joinFloat("invalid weight ", 1.0f, "; must be greater than zero"))
            return
        }
        // Weight 1 lets the text column shrink or grow so that the trailing spinner or button and
        // the toggle keep their own size.
        val element = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, LayoutDefaults.START, composer, 0)
        val columnKey = composer.compoundKeyHash
        val columnLocals = composer.currentLocalMap()
        val columnModifier = ComposeUtils.materialize(composer, element)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(composer, columnPolicy, setPolicy)
        NodeUpdates.set(composer, columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnKey) {
            KeyHashHelper.applyKeyHash(columnKey, composer, columnKey, setKey)
        }
        NodeUpdates.set(composer, columnModifier, setModifier)
        val ad = eklenti.ad
        val textPrimary = ColorTokens.TEXT_PRIMARY
        val titleSize = UiBasics.sp(15)
        val bold = FontWeights.BOLD
        Texts.text(ad, null, textPrimary, titleSize, bold, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120786)
        // The size comes from formatByteSize. For example, a boyutBayt of 1536 produces "1 KB",
        // which is joined to the version with " · ".
        val versionLine = "S\u00fcr\u00fcm " + eklenti.surum + " \u00b7 " + formatByteSize(eklenti.boyutBayt)
        val secondary = ColorTokens.TEXT_SECONDARY
        Texts.text(
            versionLine, null, secondary, UiBasics.sp(12), null, null, 0L, null, UiBasics.sp(16), 0, false, 0, 0,
            null, composer, 3072, 6, 130034
        )
        // The off-state notice appears only when eklenti.acik is false. The other branch opens an
        // empty group to keep the pairing.
        if (!eklenti.acik) {
            composer.startReplaceGroup(251964459)
            Texts.text(
                "Kapal\u0131 \u2014 i\u00e7eriklerde g\u00f6r\u00fcnmez", null, ColorTokens.PRIMARY, UiBasics.sp(11),
                bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026
            )
        } else {
            composer.startReplaceGroup(229263655)
        }
        composer.end(false)
        composer.end(true)
        UiBasics.spacer(composer, androidx.compose.foundation.layout.c.p(companion, 10.0f))
        // Example: with enabled=true a 20-unit circular progress indicator is drawn, and with
        // enabled=false the remove button calling onDelete is drawn instead. The two branches use
        // distinct group keys.
        if (enabled) {
            composer.startReplaceGroup(463101830)
            ProgressBarDrawer.circularProgress(
                androidx.compose.foundation.layout.c.m(companion, 20.0f), ColorTokens.PRIMARY, 2.0f, 0L, 0, composer, 390, 24
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(463293348)
            // ((dirty shr 9) and 0xe) forwards onDelete's slot from bits 10-12 to bits 1-3.
            // PaddingValues gives 12 dp horizontally and 6 dp vertically. The label is the shared
            // UiSingletons.removeButtonLabel.
            Offsets.button(
                onDelete, null, false, false, ColorTokens.ERROR, null, null, androidx.compose.foundation.layout.PaddingValues(12.0f.dp, 6.0f.dp, 12.0f.dp, 6.0f.dp),
                UiSingletons.removeButtonLabel, composer, ((dirty shr 9) and 0xe) or 0x6c00000, 110
            )
            composer.end(false)
        }
        UiBasics.spacer(composer, androidx.compose.foundation.layout.c.p(companion, 6.0f))
        // This call receives eklenti.acik as the current value, onToggle, !enabled, and colours
        // from MaterialParts.switchColors. (dirty shr 3) and 0x70 moves onToggle's slot from bits
        // 7-9 to bits 4-6, its second-argument position.
        androidx.compose.material3.a.a(
            eklenti.acik, onToggle, null, !enabled,
            MaterialParts.switchColors(ColorValue.WHITE, ColorTokens.PRIMARY, secondary, ColorValue.transparent, secondary, composer),
            composer, (dirty shr 3) and 0x70, 76
        )
        composer.end(true)
    }
    composer.endRestartGroup()?.block = InstalledPluginItemRestart(eklenti, enabled, onToggle, onDelete, changed, 0)
}

/**
 * Plugin screen. It holds a saved tab, a catalog-only back handler, an effect keyed on `loading`,
 * the scaffold, and a removal confirmation dialog shown while removeTarget is set.
 */
fun uninstallDialog(k: PluginViewModel, onDismiss: Function0<Unit>, composer: AppComposer, changed: Int) {
    // The screen collects the view model state, keeps a saved tab, and draws a scaffold whose top
    // bar and content are remembered lambdas. It adds the removal dialog on top only while a
    // removal target exists.
    composer.startRestartGroup(-479482197)
    val dirty = changed or (if (composer.changedInstance(k)) 4 else 2) or (if (composer.changedInstance(onDismiss)) 32 else 16)
    // 0x13 keeps bit 0 and the low bits of the two slots. When k and onDismiss are both unchanged,
    // dirty masks to 2|16 = 18 and the body is skipped.
    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // Each later read of uiState.value sees the most recently collected PluginUiState, so the
        // back-handler branch, the effect key and the dialog branch all follow the same state.
        val uiState = UiBasics.collectAsState(k.state, composer)
        val keys = arrayOfNulls<Any>(0)
        var tabInit = composer.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        if (tabInit === empty) {
            tabInit = DefaultLambda(14)
            composer.updateRememberedValue(tabInit)
        }
        // Saveables.rememberSaveable gets an empty key array, so no key change resets the stored
        // tab. Its initializer DefaultLambda(14) is itself remembered, so the same instance is
        // passed on each recomposition.
        val selectedTab = Saveables.rememberSaveable(keys, null, tabInit as Function0<*>, composer, 0, 6) as ObservableState
        // Back press on the catalog tab is handled locally
        if ((selectedTab.value as PluginTab) == PluginTab.KATALOG) {
            composer.startReplaceGroup(807451582)
            // The back action is rebuilt only when selectedTab reports a change, so the handler
            // always refers to the current tab state.
            val tabChanged = composer.changed(selectedTab)
            var backAction = composer.rememberedValue()
            if (tabChanged || backAction === empty) {
                backAction = BackHandlerAction(selectedTab, 17)
                composer.updateRememberedValue(backAction)
            }
            // backHandler is called only in the KATALOG branch; the other branch opens an empty
            // group with a different key.
            BackHandlers.backHandler(0, 1, composer, backAction as Function0<*>, false)
        } else {
            composer.startReplaceGroup(801738871)
        }
        composer.end(false)
        // effectKey is the catalog-loading flag and is passed to launchedEffect as its key. The
        // effect block is rebuilt when uiState or selectedTab change, and it captures both so that
        // it reads fresh values when it runs.
        val effectKey = (uiState.value as PluginUiState).isCatalogLoading
        val effectChanged = composer.changed(uiState) or composer.changed(selectedTab)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = MessageEffect(uiState, selectedTab, null, 0)
            composer.updateRememberedValue(effect)
        }
        Effects.launchedEffect(composer, effectKey, effect as Function2<*, *, *>)
        val background = ColorTokens.BACKGROUND
        // The top bar lambda captures selectedTab, onDismiss and uiState, and the content lambda
        // captures k, uiState and selectedTab. The background is ColorTokens.BACKGROUND.
        MaterialParts.scaffold(
            null, ComposableLambdas.rememberComposableLambda(-1912862353, ScreenTopBar(selectedTab, onDismiss, uiState, 8), composer),
            null, null, null, 0, background, 0L, null,
            ComposableLambdas.rememberComposableLambda(1830715578, ScreenContent(k, uiState, selectedTab), composer), composer,
            805306416, 445
        )
        // The dialog exists only while removeTarget is non-null. Both branches use adjacent but
        // distinct group keys, so the dialog's slots are dropped when the target clears.
        if ((uiState.value as PluginUiState).removeTarget == null) {
            composer.startReplaceGroup(817366218)
            composer.end(false)
        } else {
            composer.startReplaceGroup(817366219)
            // (dirty and 0xe) == 4 means k's slot was marked changed; otherwise changedInstance is
            // asked again. The reference to kaldirmaOnayiniIptalEt is rebuilt only in those cases,
            // so dismissing always calls it on the current view model.
            val viewModelChanged = (dirty and 0xe) == 4 || composer.changedInstance(k)
            var cancelReference = composer.rememberedValue()
            if (viewModelChanged || cancelReference === empty) {
                cancelReference = MethodReference(
                    0, k, PluginViewModel::class.java, "kaldirmaOnayiniIptalEt", "kaldirmaOnayiniIptalEt()V", 0, 13
                )
                composer.updateRememberedValue(cancelReference)
            }
            val cancelRemoval = cancelReference as KFunction<*>
            val surface = ColorTokens.SURFACE
            val textPrimary = ColorTokens.TEXT_PRIMARY
            val secondary = ColorTokens.TEXT_SECONDARY
            val dialogShape = CornerShapes.rounded(20.0f)
            // Dismissing the dialog calls the cancel reference. Two RemoveDialogButton lambdas,
            // built with indexes 0 and 1 on the same k, fill the two button positions, and the
            // title and text come from UiSingletons.
            UiSingletons.alertDialog(
                cancelRemoval as Function0<*>, ComposableLambdas.rememberComposableLambda(492792053, RemoveDialogButton(k, 0), composer),
                null, ComposableLambdas.rememberComposableLambda(616073719, RemoveDialogButton(k, 1), composer), null,
                UiSingletons.dialogTitle, UiSingletons.dialogText, dialogShape, surface, 0L, textPrimary, secondary, null,
                composer, 1772592, 0, 12820
            )
            composer.end(false)
        }
    }
    // The restart block reruns the screen with the same view model, dismiss callback and changed
    // bits.
    composer.endRestartGroup()?.block = UninstallDialogRestart(k, onDismiss, changed, 0)
}

/**
 * Formats a byte count with integer division, so values are truncated, not rounded.
 */
fun formatByteSize(bytes: Long): String {
    return when {
        // Zero and negative counts both produce "0 KB".
        bytes <= 0L -> "0 KB"
        bytes < 1024L -> "$bytes B"
        // Examples: 512 gives "512 B", 1536 gives "1 KB", and 1048575 gives "1023 KB". From
        // 1048576 upward the result is whole megabytes, so 5242880 gives "5 MB" and 2^30 gives
        // "1024 MB", since no larger unit exists.
        bytes < 1024L * 1024L -> "${bytes / 1024L} KB"
        else -> "${bytes / (1024L * 1024L)} MB"
    }
}
