/*
 * Renders one of many small composable bodies, chosen by the arity given at construction; most are
 * AppBar icon buttons or LegacyAnimatedText lines. Each invoke call casts its first argument to
 * the Composer and its second to the Int change flags, then runs the same skip check. If it does
 * not skip, it emits that kind's content and returns Unit. Several kinds repeat the same call with
 * identical arguments, and kinds 10 and 27 do nothing beyond the skip check.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

/**
 * arity is a val, so an instance always takes the same branch; it selects the case and is not the
 * argument count, which is always two.
 */
class SettingsScreenLambda(val arity: Int) : Function2<Any?, Any?, Any?> {

    override operator fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Shared base for every modifier chain in this method; only kinds 8, 9, 17 and 21 use it,
        // and the rest ignore it.
        val modifier = Modifier2.EMPTY
        // Kinds 5, 6 and 7 return Unit without casting either argument, so for them invoke accepts
        // any inputs and leaves the composer untouched.
        when (this.arity) {
            0 -> {
                // Both casts throw ClassCastException when the caller passes anything other than a
                // Composer and an Int; every kind except 5, 6 and 7 performs them.
                val composer = p1 as Composer
                // This skip check appears in every case. When the low two bits of the flags equal
                // 2 and the composer reports it may skip, skipToGroupEnd keeps the previous
                // output. For example, flags 6 give 6 and 3 = 2 and can skip, while flags 0 or 1
                // always emit.
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 0 and 12 make this identical call, an accent search icon with no
                    // content description; kinds 3 and 14 draw the same icon with a label and the
                    // primary text color.
                    AppBar.IconButton(AppState.createSearchIcon(), null, null, ColorRole.accent, composer, 3120, 4)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 1 and 13 are identical. Kinds 19 and 20 show the same close icon but
                    // pass 48 instead of 3120 as the flags argument.
                    AppBar.IconButton(MetaDataFactory.createCloseIcon(), "Kapat", null, ColorRole.secondaryText, composer, 3120, 4)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 2 and 18 are identical; kinds 22 and 24 draw the same back icon but
                    // pass 0L where the others pass a ColorRole, and 12 as the last argument.
                    AppBar.IconButton(JwtTokenParser.createBackIcon(), "Geri", null, ColorRole.primaryText, composer, 3120, 4)
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppBar.IconButton(AppState.createSearchIcon(), "Ara", null, ColorRole.primaryText, composer, 3120, 4)
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 4 and 15 make this same refresh icon call; kind 16 uses the same
                    // argument shape with the settings icon.
                    AppBar.IconButton(CloseIcons.createRefreshIcon(), "Yenile", null, ColorRole.primaryText, composer, 3120, 4)
                }
                return Unit
            }
            // Kinds 5-7 call composables in no file: moved unchanged to SettingsScreenLambdaRest (left out).
            5, 6, 7 -> return Unit
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier is built inside out. layout.a.l is applied to the empty base
                    // first, with 0, 10, 0, 6 and 5. Then come layout.c.p with 40, layout.c.g with
                    // 4 and a clip to CornerShapes.circle. foundation.a.b with the fixed color and
                    // JwtTokenParser.backgroundShape comes last, so changing the nesting changes
                    // the order of the chain.
                    TrackSelectionKt.TrackSelection(
                        androidx.compose.foundation.a.b(
                            ClipModifiers.clip(
                                androidx.compose.foundation.layout.c.g(
                                    androidx.compose.foundation.layout.c.p(
                                        androidx.compose.foundation.layout.a.l(modifier, 0.0f, 10.0f, 0.0f, 6.0f, 5),
                                        40.0f
                                    ),
                                    4.0f
                                ),
                                CornerShapes.circle
                            ),
                            PlaceholderProviderHolder.color(1157627903),
                            JwtTokenParser.backgroundShape
                        ),
                        composer,
                        0
                    )
                }
                return Unit
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike kinds 0 to 4, the modifier slot is filled here, with layout.c.m and
                    // 18 applied to the base, and the call passes 3504 as flags and 0 last; kind
                    // 21 repeats this with 20 and 432.
                    AppBar.IconButton(
                        MetaDataFactory.createCloseIcon(),
                        "Kapat",
                        androidx.compose.foundation.layout.c.m(modifier, 18.0f),
                        ColorRole.secondaryText,
                        composer,
                        3504,
                        0
                    )
                }
                return Unit
            }
            10 -> {
                // Kinds 10 and 27 emit nothing on either path, so the skip check is their only
                // effect on the composer.
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 11, 17, 23, 25, 26 and 28 all go through LegacyAnimatedText with a
                    // string, optional color, sp sizes and a long run of defaults. The trailing
                    // integers differ between calls that fill different slots: 131058 here sets
                    // only color and size, while 131026 in kind 17 also sets a FontWeight.
                    LegacyAnimatedTextKt.LegacyAnimatedText(
                        "Eklentilerde film veya dizi ara...", null, ColorRole.secondaryText, TextUnits.sp(14), null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058
                    )
                }
                return Unit
            }
            12 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppBar.IconButton(AppState.createSearchIcon(), null, null, ColorRole.accent, composer, 3120, 4)
                }
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppBar.IconButton(MetaDataFactory.createCloseIcon(), "Kapat", null, ColorRole.secondaryText, composer, 3120, 4)
                }
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppBar.IconButton(AppState.createSearchIcon(), "Ara", null, ColorRole.primaryText, composer, 3120, 4)
                }
                return Unit
            }
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppBar.IconButton(CloseIcons.createRefreshIcon(), "Yenile", null, ColorRole.primaryText, composer, 3120, 4)
                }
                return Unit
            }
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppBar.IconButton(
                        CloseIcons.createSettingsIcon(), "Eklentileri Y\u00f6net", null, ColorRole.primaryText, composer,
                        3120, 4
                    )
                }
                return Unit
            }
            17 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Inline column: create or reuse its node, apply the node setters, then emit the children
                    val measurePolicy = ColumnLayout.measurePolicy(
                        Arrangements.top, Alignments.columnAlignment, composer, 0
                    )
                    // The compound key hash, current locals and materialized modifier are read
                    // before the node is started, then written into it through the setters below.
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val materialized = PlaceholderProviderHolder.materializeModifier(composer, modifier)
                    val factory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    // A node is created only while the composer is inserting new content; on
                    // recomposition the node already in place is taken by useNode, and factory is
                    // not called again.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.update(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written on first insertion, and later only when the
                    // remembered value no longer equals the current hash, so it is not rewritten
                    // on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, materialized, NodeSetters.setModifier)
                    // Both text calls run between startReusableNode and end(true), so they are
                    // emitted as the column's children, title first; moving either after end would
                    // place it outside the column.
                    LegacyAnimatedTextKt.LegacyAnimatedText(
                        "Altyaz\u0131 Ayarlar\u0131", null, ColorRole.primaryText, TextUnits.sp(18), FontWeight.emphasis,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026
                    )
                    LegacyAnimatedTextKt.LegacyAnimatedText(
                        "G\u00f6r\u00fcn\u00fcm, konum ve zamanlama tercihleri", null, ColorRole.secondaryText,
                        TextUnits.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058
                    )
                    composer.end(true)
                }
                return Unit
            }
            18 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppBar.IconButton(JwtTokenParser.createBackIcon(), "Geri", null, ColorRole.primaryText, composer, 3120, 4)
                }
                return Unit
            }
            19 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppBar.IconButton(MetaDataFactory.createCloseIcon(), "Kapat", null, ColorRole.secondaryText, composer, 48, 4)
                }
                return Unit
            }
            20 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppBar.IconButton(MetaDataFactory.createCloseIcon(), "Kapat", null, ColorRole.secondaryText, composer, 48, 4)
                }
                return Unit
            }
            21 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppBar.IconButton(
                        MetaDataFactory.createCloseIcon(),
                        "Kapat",
                        androidx.compose.foundation.layout.c.m(modifier, 20.0f),
                        ColorRole.secondaryText,
                        composer,
                        432,
                        0
                    )
                }
                return Unit
            }
            22 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppBar.IconButton(JwtTokenParser.createBackIcon(), "Geri", null, 0L, composer, 48, 12)
                }
                return Unit
            }
            23 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    LegacyAnimatedTextKt.LegacyAnimatedText(
                        "Katalog adresi veya k\u0131sa kod (\u00f6r. quavato)", null, ColorRole.secondaryText,
                        TextUnits.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058
                    )
                }
                return Unit
            }
            24 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    AppBar.IconButton(JwtTokenParser.createBackIcon(), "Geri", null, 0L, composer, 48, 12)
                }
                return Unit
            }
            25 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 25 passes 0L for both color and size and sets only the FontWeight. Kind
                    // 26 is the only text call with a second sp value (19) and a nonzero
                    // second-to-last flag (6).
                    LegacyAnimatedTextKt.LegacyAnimatedText(
                        "Eklenti kald\u0131r\u0131ls\u0131n m\u0131?", null, 0L, 0L, FontWeight.emphasis, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038
                    )
                }
                return Unit
            }
            26 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    LegacyAnimatedTextKt.LegacyAnimatedText(
                        "Bu i\u015flem GER\u0130 ALINAMAZ. Kald\u0131rd\u0131ktan sonra uygulamay\u0131 yeniden ba\u015flatman\u0131z gerekir; de\u011fi\u015fiklikler ancak o zaman tamamen uygulan\u0131r.",
                        null, 0L, TextUnits.sp(13), null, null, 0L, null, TextUnits.sp(19), 0, false, 0, 0, null,
                        composer, 3072, 6, 130038
                    )
                }
                return Unit
            }
            27 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    LegacyAnimatedTextKt.LegacyAnimatedText(
                        "Ayarlar", null, 0L, TextUnits.sp(18), FontWeight.emphasis, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 199686, 0, 131030
                    )
                }
                return Unit
            }
            else -> {
                // Reached by every arity not matched above, negative values included. Instead of
                // an icon button or text, it builds chip colors from the background and primary
                // text roles, then draws Placeholder.icon with them.
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Any arity outside 0–28 lands here and draws the settings top bar, whose title
                    // is kind 28, so an unexpected value never throws.
                    val colors = StateFactory.themedChipColors(
                        ColorRole.background, 0L, ColorRole.primaryText, composer, 22
                    )
                    IconComposable.draw(Placeholder.icon, null, null, null, 0.0f, null, colors, composer, 6, 190)
                }
                return Unit
            }
        }
    }
}
