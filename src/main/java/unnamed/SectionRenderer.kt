/*
 * Draws one of fourteen small Compose bodies from a single Function3: sectionId picks a branch,
 * and each branch casts expanded.value to the type it needs (Boolean, String, PluginListUiState or
 * SyncUiState). A holder of the wrong type therefore throws only when the branch that reads it
 * runs. Most branches either skip or emit one or two icon and text calls. Section 8 also tracks
 * the passed ColumnScope and builds three layout nodes by hand: an outer column holding an address
 * card, then a weighted spacer and a hint row. Any id outside 0–12 shows the reset confirmation
 * dialog.
 */
package unnamed

import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign

/**
 * Draws one of several small UI pieces. [sectionId] picks the piece and [expanded] supplies
 * the value it reads (a flag, a file path or a screen state, depending on the piece).
 */
class SectionRenderer(
    val expanded: ValueState,
    val sectionId: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Called as a composable body. Only section 8 reads p1, which must then be a
     * ColumnScope. composerWrapper must be a UiComposer and changedFlags an Int, or the
     * casts throw ClassCastException. Always returns Unit.
     */
    override fun invoke(
        p1: Any?,
        composerWrapper: Any?,
        changedFlags: Any?
    ): Any? {
        val composer = composerWrapper as UiComposer
        val changed = changedFlags as Int
        // Every size, padding and fill modifier below starts from this shared base.
        val modifierBase = ComposeNodeInit.instance
        // Read once here so all branches use the same holder. Its value is cast separately in each
        // branch.
        val expanded = this.expanded
        // Ids 0 to 12 each have a body. Every other id, including negative ones, falls to else.
        when (sectionId) {
            0 -> {
                // Skipping needs bit 0x10 set, bit 0x01 clear and the composer allowing a skip.
                // For example, changed = 16 gives 16 and 0x11 = 16, so the branch may skip, while
                // changed = 17 gives 17 and always renders. Every branch except 8 repeats this
                // check.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // True shows the hide-advanced-settings text and false shows the User-Agent /
                    // Referer prompt, both in the accent color.
                    LabelText.render(
                        if (expanded.value as Boolean) "Gelişmiş ayarları gizle" else "Gelişmiş: User-Agent / Referer",
                        null, ColorTokens.accent, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 384, 0, 131066,
                    )
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // While the flag is true the label shows the saving text with an ellipsis;
                    // otherwise it shows the save label.
                    LabelText.render(
                        if (expanded.value as Boolean) "Kaydediliyor…" else "Kaydet", null, 0L, 0L,
                        ContentColors.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038,
                    )
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon, a 6-unit spacer and the label are emitted in this order, which is
                    // the order they appear in the caller's layout.
                    ButtonLabel.render(
                        Assertions.filePickIcon(),
                        null,
                        c.m(modifierBase, 18.0F),
                        0L,
                        composer,
                        432,
                        8,
                    )
                    SpacerBox.spacer(composer, c.p(modifierBase, 6.0F))
                    // Here the holder carries a file path. An empty or whitespace-only path shows
                    // the choose-M3U label, and any other path shows the change-file label.
                    LabelText.render(
                        if ((expanded.value as String).isBlank()) {
                            "M3U Dosyası Seç"
                        } else {
                            "Dosyayı Değiştir"
                        },
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070,
                    )
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val vv = Icons.AutoMirrored.Filled.Sort
                    val e1 = ColorTokens.accent
                    // The same accent value tints this icon and the label below, so both follow
                    // one color token.
                    ButtonLabel.render(
                        vv,
                        "Bölümleri sırala",
                        c.m(modifierBase, 16.0F),
                        e1,
                        composer,
                        3504,
                        0,
                    )
                    SpacerBox.spacer(composer, c.p(modifierBase, 4.0F))
                    // True shows last-to-first order and false shows first-to-last, in 12 sp text.
                    LabelText.render(
                        if (expanded.value as Boolean) "Son → İlk" else "İlk → Son",
                        null, e1, SpacerBox.sp(12), ContentColors.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 200064, 0, 131026,
                    )
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The count is the catalog list size at this recomposition; for example, three
                    // entries give Katalog (3).
                    val s = "Katalog (" + (expanded.value as PluginListUiState).catalog.size + ")"
                    val e1 = ColorTokens.accent
                    val weight = ContentColors.emphasized
                    LabelText.render(
                        s, null, e1, SpacerBox.sp(14), weight, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131026,
                    )
                }
            }
            5 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds the same count text as section 4 but draws it through sectionHeader
                    // instead of a styled LabelText.
                    sectionHeader(
                        "Katalog (" + (expanded.value as PluginListUiState)
                            .catalog
                            .size + ")",
                        composer,
                        0,
                    )
                }
            }
            6 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A blank catalogAddress selects the hint to paste an address and press Aç. A
                    // filled address selects the message that no catalog was opened or it is
                    // empty.
                    infoText(
                        if ((expanded.value as PluginListUiState).catalogAddress.isBlank()) {
                            "Katalog adresini yapıştırıp \"Aç\" deyin."
                        } else {
                            "Henüz katalog açılmadı veya katalog boş."
                        },
                        composer,
                        0,
                    )
                }
            }
            7 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Counts installed plugins rather than catalog entries; for example, two
                    // installed give Kurulu Eklentiler (2).
                    sectionHeader(
                        "Kurulu Eklentiler (" + (expanded.value as PluginListUiState)
                            .installed
                            .size + ")",
                        composer,
                        0,
                    )
                }
            }
            8 -> {
                // Only this branch reads p1, because the weighted spacer further down needs
                // ColumnScope.weight.
                val columnScope = p1 as ColumnScope
                // If neither bit 0x02 nor 0x04 is set, one of them is added from
                // composer.changed(columnScope): 4 when it reports a change, 2 when it does not.
                // For example, changed = 16 becomes 18 for an unchanged scope and 20 for a changed
                // one.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(columnScope)) 4 else 2)
                } else {
                    changed
                }
                // The mask 0x13 keeps bits 0x01, 0x02 and 0x10, and only 18 may skip. So 18 from
                // the example can skip, while 20 masks to 16 and renders.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Outer column
                    val outerModifier = c.e(modifierBase, 1.0F)
                    // The outer column's children get 12-unit spacing and start alignment.
                    val outerPolicy = ColumnLayouts.columnPolicy(
                        SpacedArrangement(12.0F, true, ComposeLambdas.spacingAlignment),
                        Alignments.start,
                        composer,
                        6,
                    )
                    // The key hash, local map and materialized modifier are captured first and
                    // pushed into the node right after it opens.
                    val outerKeyHash = composer.compoundKeyHash
                    val outerLocals = composer.currentLocalMap()
                    val outerMaterialized = ColorUtil.materialize(composer, outerModifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // Opens the outer node, which stays open through the card and the instructions
                    // text. A node is created only while inserting; otherwise the existing one is
                    // reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    // Measure policy, locals, key hash and modifier are pushed in the same order
                    // for each of the three nodes, each value with its matching setter.
                    NodeUpdater.set(composer, outerPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeSetters.setLocalMap
                    NodeUpdater.set(composer, outerLocals, setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash is applied only on first insertion or when the remembered value
                    // differs from the current hash, so an unchanged hash triggers no update.
                    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                        NodeKeys.applyKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    NodeUpdater.set(composer, outerMaterialized, setModifier)

                    // Address card
                    val clipped = ModifierOps.clip(c.e(modifierBase, 1.0F), CornerRadius.rounded(14.0F))
                    // One accent color yields both the fill at 0.12 alpha and the 1-unit border at
                    // 0.45 alpha, so the card frame follows the accent.
                    val frameColor = ColorTokens.accent
                    val fillColor = ColorMath.withAlpha(0.12F, frameColor)
                    val rectangle = GraphicsUtil.rectangle
                    val withBackground = androidx.compose.foundation.a.b(clipped, fillColor, rectangle)
                    val border = Assertions.border(1.0F, ColorMath.withAlpha(0.45F, frameColor))
                    // The border shape repeats the clip's 14-unit rounding, so the outline lines
                    // up with the clipped background.
                    val borderShape = CornerRadius.rounded(14.0F)
                    val cardModifier = androidx.compose.foundation.layout.a.i(
                        ModifierOps.border(withBackground, border.width, border.brush, borderShape),
                        12.0F,
                        14.0F,
                    )
                    val centerHorizontally = Alignments.centerHorizontally
                    // The card stacks its content from the top and centers it horizontally.
                    val cardPolicy = ColumnLayouts.columnPolicy(Arrangements.top, centerHorizontally, composer, 48)
                    val cardKeyHash = composer.compoundKeyHash
                    val cardLocals = composer.currentLocalMap()
                    val cardMaterialized = ColorUtil.materialize(composer, cardModifier)
                    // Opens the card inside the outer column. The end(true) right after the
                    // address text closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, cardPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, cardLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != cardKeyHash) {
                        NodeKeys.applyKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, cardMaterialized, setModifier)
                    LabelText.render(
                        "TARAYICI ADRES ÇUBUĞUNA YAZIN", null, ColorTokens.accent, SpacerBox.sp(10),
                        ContentColors.emphasized, null, SpacerBox.em(0.8), null, 0L,
                        0, false, 0, 0, null, composer, 12782982, 0, 130898,
                    )
                    SpacerBox.spacer(composer, c.g(modifierBase, 6.0F))
                    // A blank browserAddress is shown as ---, so the address line never renders
                    // empty.
                    val h = (expanded.value as SyncUiState).browserAddress
                    val s = if (h.isBlank()) "---" else h
                    // The address is drawn at 21 sp in bold monospace and centered.
                    LabelText.render(
                        s, null, ColorConstants.primaryText, SpacerBox.sp(21), FontWeights.bold,
                        FontFamily.Monospace, 0L, TextAlign.Center, 0L, 0, false, 1, 0, null,
                        composer, 200064, 3456, 118162,
                    )
                    // Closes the card, so the instructions below become the next child of the
                    // outer column.
                    composer.end(true)
                    val secondaryText = ColorTokens.secondaryText
                    // Both steps are one string split by a newline, so they render as a single
                    // text block in the secondary color.
                    LabelText.render(
                        "1. Telefon veya bilgisayarda Chrome / Safari açın.\n" + "2. Yukarıdaki adresi yazıp açılan sayfadan APK, M3U veya istediğiniz dosyayı seçip gönderin.",
                        null, secondaryText, SpacerBox.sp(12), null, null, 0L, null, SpacerBox.sp(18), 0, false, 0, 0,
                        null, composer, 3456, 6, 130034,
                    )
                    // Closes the outer column, so the spacer and hint row below are children of
                    // the caller's column rather than of this one.
                    composer.end(true)
                    // weight(1f) comes from the caller's ColumnScope and takes the leftover height
                    // of that column ahead of the hint row.
                    SpacerBox.spacer(
                        composer,
                        with(columnScope) { modifierBase.weight(1.0F) },
                    )

                    // PIN hint row
                    val rowModifier = androidx.compose.foundation.layout.a.i(
                        androidx.compose.foundation.a.b(
                            ModifierOps.clip(c.e(modifierBase, 1.0F), CornerRadius.rounded(10.0F)),
                            ColorMath.withAlpha(0.04F, ColorMath.white),
                            rectangle,
                        ),
                        12.0F,
                        10.0F,
                    )
                    val centerVertically = Alignments.centerVertically
                    // The row is start-arranged and vertically centered, so the icon and hint text
                    // share one center line.
                    val rowPolicy = RowLayouts.rowPolicy(Arrangements.start, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentLocalMap()
                    val rowMaterialized = ColorUtil.materialize(composer, rowModifier)
                    // Opens the third node, closed by the final end(true), with the same
                    // create-or-reuse and setter order as the outer column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, rowLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        NodeKeys.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, rowMaterialized, setModifier)
                    val infoIcon = Icons.Filled.Info
                    val iconTint = ColorTokens.muted
                    // A 16-unit info icon in the muted tint, followed by an 8-unit gap before the
                    // hint text.
                    ButtonLabel.render(
                        infoIcon,
                        null,
                        c.m(modifierBase, 16.0F),
                        iconTint,
                        composer,
                        3504,
                        0,
                    )
                    SpacerBox.spacer(composer, c.p(modifierBase, 8.0F))
                    // The hint says an empty PIN leads to a confirmation on this screen, drawn at
                    // 11 sp in the same secondary color as the instructions.
                    LabelText.render(
                        "PIN boş bırakılırsa bu ekranda onay sorulur.", null, secondaryText, SpacerBox.sp(11),
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058,
                    )
                    // Closes the row. The three end(true) calls pair with the three
                    // startReusableNode calls, in reverse nesting order.
                    composer.end(true)
                }
            }
            9 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Uses the same text choice as section 0 but passes 0L instead of the accent
                    // color.
                    LabelText.render(
                        if (expanded.value as Boolean) "Gelişmiş ayarları gizle" else "Gelişmiş: User-Agent / Referer",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070,
                    )
                }
            }
            10 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The body matches section 1 argument for argument.
                    LabelText.render(
                        if (expanded.value as Boolean) "Kaydediliyor…" else "Kaydet", null, 0L, 0L,
                        ContentColors.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038,
                    )
                }
            }
            11 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws the same icon, spacer and file label as section 2.
                    ButtonLabel.render(
                        Assertions.filePickIcon(),
                        null,
                        c.m(modifierBase, 18.0F),
                        0L,
                        composer,
                        432,
                        8,
                    )
                    SpacerBox.spacer(composer, c.p(modifierBase, 6.0F))
                    LabelText.render(
                        if ((expanded.value as String).isBlank()) {
                            "M3U Dosyası Seç"
                        } else {
                            "Dosyayı Değiştir"
                        },
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070,
                    )
                }
            }
            12 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val vv = Assertions.closeIcon()
                    // True tints the close icon white and false uses the muted token.
                    val l = if (expanded.value as Boolean) {
                        ColorMath.white
                    } else {
                        ColorTokens.muted
                    }
                    ButtonLabel.render(vv, "Kapat", c.m(modifierBase, 20.0F), l, composer, 432, 0)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val vv = ColorUtil.resetIcon()
                    val i = UiHelpers.color(0xFFFF5252)
                    // The action is remembered. It is built and stored only while the slot holds
                    // the empty sentinel, so later recompositions pass the dialog the same
                    // StateAction instance.
                    var o3 = composer.rememberedValue()
                    if (o3 == ComposerConstants.empty) {
                        o3 = StateAction(expanded, 11)
                        composer.updateRememberedValue(o3)
                    }
                    // The dialog gets the reset icon and color, a title, a description saying
                    // watch progress, favorites and session are deleted, and Sıfırla as its
                    // confirm label. The remembered action is passed cast to Function0.
                    ConfirmDialog.show(
                        vv,
                        i,
                        "Tüm Verileri ve Önbelleği Sıfırla",
                        "İzleme ilerlemeniz, favorileriniz ve oturumunuz tamamen silinir.",
                        "Sıfırla",
                        true,
                        false,
                        o3 as Function0<*>,
                        composer,
                        12807552,
                        64,
                    )
                }
            }
        }
        return Unit
    }
}
