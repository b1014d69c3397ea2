/*
 * Renders one of thirty fixed pieces of Compose content, chosen by the classId given at
 * construction: text labels, icon-and-label pairs, 24 dp list spacers, an empty-state message, a
 * progress row and an accent badge. Each call casts scope to the type its branch expects, so the
 * caller must pass that type or the cast throws. Every branch except 23 skips its body when the
 * composer allows it. Branches 20 and 23 build a layout node by hand through the composer's node
 * calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

/**
 * classId values 0 to 28 select their own branch. Any other value, negatives included, reaches
 * else, which renders the same text as 12 but requires a RowScope.
 */
class UiContentLambda(val classId: Int) : Function3<Any?, Composer, Int, Unit> {
	override fun invoke(
		scope: Any?,
		composer: Composer,
		changed: Int,
	) {
		when (classId) {
			0 -> {
				scope as ContentScope
				// Bit 0 of changed forces the body to run. The body is skipped only when masking
				// with 0x11 leaves exactly 16 and the composer is skipping. For example, changed =
				// 16 gives 16 and may skip, 17 gives 17 and runs, and 0 gives 0 and runs.
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Here a color, a packed 14 size and medium weight are all set, and the last
					// integer is 131026. That is four below the 131030 used in branch 1, where the
					// color slot stays 0L.
					TextComposer.Text("Kapat", null, ColorRole.muted, ComposeUtils.packInt(14), TextWeight.medium, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 199686, 0, 131026)
				}
			}
			1 -> {
				scope as ContentScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Calls that pass a packed size and a weight but no color all end with 199686,
					// 0, 131030, as in branches 1, 4, 5, 7, 8, 16, 17, 21 and 24.
					TextComposer.Text(
						"Tamam",
						null,
						0L,
						ComposeUtils.packInt(15),
						TextWeight.semiBold,
						null,
						0L,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						composer,
						199686,
						0,
						131030,
					)
				}
			}
			2 -> {
				// This branch and branches 13, 15, 16, 21, 22, 24, 28 and else must be invoked
				// with a RowScope; any other scope makes the cast throw ClassCastException.
				scope as androidx.compose.foundation.layout.RowScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Icons passed with a 0L tint, as here, use the trailing 432, 8. Branches 6
					// and 22 pass ColorRole.accent and use 3504, 0 instead.
					IconComposer.IconButton(CloseIcons.createRefreshIcon(), null, Modifier.size(18.dp), 0L, composer, 432, 8)

					ComposeUtils.SpacerBox(composer, Modifier.size(8.dp))

					TextComposer.Text("Tekrar Dene", null, 0L, 0L, TextWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 196614, 0, 131038)
				}
			}
			3 -> {
				scope as ContentScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					TextComposer.Text("Kabul Et", null, 0L, 0L, TextWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 196614, 0, 131038)
				}
			}
			4 -> {
				scope as ContentScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Branches 4 and 7 differ only in label text. Branches 5 and 8 are identical:
					// same icon, 6 dp gap and size-13 semiBold label.
					IconComposer.IconButton(AppState.createSyncIcon(), null, Modifier.size(16.dp), 0L, composer, 432, 8)

					ComposeUtils.SpacerBox(composer, Modifier.width(6.dp))

					TextComposer.Text("Verileri Eşitle", null, 0L, ComposeUtils.packInt(13), TextWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 199686, 0, 131030)
				}
			}
			5 -> {
				scope as ContentScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					IconComposer.IconButton(ComposeLayout.createUploadIcon(), null, Modifier.size(16.dp), 0L, composer, 432, 8)

					ComposeUtils.SpacerBox(composer, Modifier.width(6.dp))

					TextComposer.Text("Dosya Gönder", null, 0L, ComposeUtils.packInt(13), TextWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 199686, 0, 131030)
				}
			}
			6 -> {
				scope as ContentScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val refreshIcon = CloseIcons.createRefreshIcon()
					val accent = ColorRole.accent
					IconComposer.IconButton(refreshIcon, null, Modifier.size(18.dp), accent, composer, 3504, 0)

					ComposeUtils.SpacerBox(composer, Modifier.width(8.dp))

					// The label sets ColorRole.highlight and leaves size and weight unset. It ends
					// in 390, 0, 131066, like branches 9, 13 and 15.
					TextComposer.Text("Yeni PIN Kodu Üret", null, ColorRole.highlight, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 390, 0, 131066)
				}
			}
			7 -> {
				scope as ContentScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					IconComposer.IconButton(AppState.createSyncIcon(), null, Modifier.size(16.dp), 0L, composer, 432, 8)

					ComposeUtils.SpacerBox(composer, Modifier.width(6.dp))

					TextComposer.Text("Eşitle", null, 0L, ComposeUtils.packInt(13), TextWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 199686, 0, 131030)
				}
			}
			8 -> {
				scope as ContentScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					IconComposer.IconButton(ComposeLayout.createUploadIcon(), null, Modifier.size(16.dp), 0L, composer, 432, 8)

					ComposeUtils.SpacerBox(composer, Modifier.width(6.dp))

					TextComposer.Text("Dosya Gönder", null, 0L, ComposeUtils.packInt(13), TextWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 199686, 0, 131030)
				}
			}
			9 -> {
				scope as ContentScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					TextComposer.Text("Reddet", null, ColorRole.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 390, 0, 131066)
				}
			}
			10 -> {
				scope as ContentScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// The color comes from ComposeLayout.colorOf on a raw long rather than from a
					// ColorRole. With semiBold weight it shares 196998, 0, 131034 with branch 11.
					TextComposer.Text("Çık", null, ComposeLayout.colorOf(4294922834L), 0L, TextWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 196998, 0, 131034)
				}
			}
			11 -> {
				scope as ContentScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					TextComposer.Text("İptal", null, ColorRole.accent, 0L, TextWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 196998, 0, 131034)
				}
			}
			12 -> {
				scope as ContentScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Only the text is set, and this call matches the else branch exactly. Its
					// 131070 is the largest final integer here because no optional slot is filled.
					TextComposer.Text("Vazgeç", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 6, 0, 131070)
				}
			}
			13 -> {
				scope as androidx.compose.foundation.layout.RowScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					TextComposer.Text("Vazgeç", null, ColorRole.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 390, 0, 131066)
				}
			}
			14 -> {
				scope as ContentScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					IconComposer.IconButton(AddIcons.createAddIcon(), null, Modifier.size(18.dp), 0L, composer, 432, 8)

					ComposeUtils.SpacerBox(composer, Modifier.width(6.dp))

					TextComposer.Text("Liste Ekle", null, 0L, 0L, TextWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 196614, 0, 131038)
				}
			}
			15 -> {
				scope as androidx.compose.foundation.layout.RowScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					TextComposer.Text("Sil", null, ColorRole.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 390, 0, 131066)
				}
			}
			16 -> {
				scope as androidx.compose.foundation.layout.RowScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Branches 16 and 17 emit the same label and differ only in the scope type
					// they cast to.
					TextComposer.Text("Yenile", null, 0L, ComposeUtils.packInt(13), TextWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 199686, 0, 131030)
				}
			}
			17 -> {
				scope as ContentScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					TextComposer.Text("Yenile", null, 0L, ComposeUtils.packInt(13), TextWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 199686, 0, 131030)
				}
			}
			18 -> {
				scope as ContentScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val fontSize = ComposeUtils.packInt(13)
					TextComposer.Text("Kapat", null, ColorRole.highlight, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 3462, 0, 131058)
				}
			}
			19 -> {
				scope as ListItemScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Branches 19, 26 and 27 all emit this same 24 dp vertical spacer in a
					// ListItemScope.
					ComposeUtils.SpacerBox(composer, Modifier.height(24.dp))
				}
			}
			20 -> {
				scope as ListItemScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Row layout emitted directly through the composer
					val verticalAlignment = Alignments.centerVertically
					val rowModifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp)
					// The policy built from Arrangements.start and vertical centering is stored on
					// the node below and decides how its children are measured.
					val measurePolicy = RowMeasure.measurePolicy(Arrangements.start, verticalAlignment, composer, 48)
					// The key hash and composition locals are read before the node group opens,
					// then written onto the node by the setters below.
					val keyHash = composer.compoundKeyHash
					val localMap = composer.currentCompositionLocalMap
					val materialized = ComposeLayout.materializeModifier(composer, rowModifier)
					val constructor = ComposeUiNode.Constructor
					composer.startReusableNode()
					// On first composition a node is created from the constructor; on
					// recomposition useNode reuses the existing one. Every setter below therefore
					// runs on both paths.
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
					NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
					val setKeyHash = ComposeUiNode.SetCompositeKeyHash
					// The key hash is written only when the node is new or when the value
					// remembered at this slot differs from the current hash.
					if (composer.inserting || composer.rememberedValue() != keyHash) {
						ComposeOutlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
					}
					NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)

					// Everything emitted before endNode becomes a child of this node: a 14 dp
					// progress indicator, an 8 dp gap and a size-12 muted label.
					ProgressViews.circularProgress(Modifier.size(14.dp), ColorRole.progress, 2.0f, 0L, 0, composer, 438, 24)
					ComposeUtils.SpacerBox(composer, Modifier.width(8.dp))

					TextComposer.Text(
						"Diğer eklentiler taranıyor…",
						null,
						ColorRole.muted,
						ComposeUtils.packInt(12),
						null,
						null,
						0L,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						composer,
						3462,
						0,
						131058,
					)
					// endNode must pair with startReusableNode above; omitting it or calling it
					// twice would leave the composer's groups unbalanced.
					composer.endNode()
				}
			}
			21 -> {
				scope as androidx.compose.foundation.layout.RowScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					TextComposer.Text("Eklenti Kur", null, 0L, ComposeUtils.packInt(13), TextWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 199686, 0, 131030)
				}
			}
			22 -> {
				scope as androidx.compose.foundation.layout.RowScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val refreshIcon = CloseIcons.createRefreshIcon()
					val accent = ColorRole.accent
					IconComposer.IconButton(refreshIcon, null, Modifier.size(16.dp), accent, composer, 3504, 0)

					ComposeUtils.SpacerBox(composer, Modifier.width(4.dp))

					TextComposer.Text("Sıfırla", null, accent, ComposeUtils.packInt(13), TextWeight.medium, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 200070, 0, 131026)
				}
			}
			23 -> {
				// This branch has no skip check, so the badge, its modifier chain and its node
				// updates run on every invocation.
				scope as BadgeScope

				// Clipping to a 20 dp rounded shape first lets background use RectangleShape while
				// still showing rounded corners.
				val background = Modifier.clip(RoundedCornerShape(20.dp)).background(Color(2568165414L), RectangleShape)
				val accent = ColorRole.accent
				// The border reuses the 20 dp shape, with the accent at half alpha. Padding comes
				// last, so the 12 dp and 6 dp insets sit inside the border.
				val badgeModifier = background
					.border(1.dp, Color(accent.toULong()).copy(alpha = 0.5f), RoundedCornerShape(20.dp))
					.padding(horizontal = 12.dp, vertical = 6.dp)

				// Row layout emitted directly through the composer
				val verticalAlignment = Alignments.centerVertically
				// The flag here is 54, where branch 20 passes 48 with Arrangements.start; this
				// call passes a SpacedArrangement built from 4.0f instead.
				val measurePolicy = RowMeasure.measurePolicy(
					SpacedArrangement(4.0f, true, LayoutCallbacks.spacingAlignment),
					verticalAlignment,
					composer,
					54,
				)
				val keyHash = composer.compoundKeyHash
				val localMap = composer.currentCompositionLocalMap
				val materialized = ComposeLayout.materializeModifier(composer, badgeModifier)
				val constructor = ComposeUiNode.Constructor
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(constructor)
				} else {
					composer.useNode()
				}
				NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
				NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
				val setKeyHash = ComposeUiNode.SetCompositeKeyHash
				if (composer.inserting || composer.rememberedValue() != keyHash) {
					ComposeOutlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
				}
				NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)

				TextComposer.Text("2x", null, accent, ComposeUtils.packInt(13), TextWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
					composer, 199686, 0, 131026)

				// Fast-forward icon, built once and cached
				var fastForward: ImageVector? = IconCache.fastForward
				// The vector is built only while IconCache.fastForward is null and is then stored,
				// so later invocations reuse that instance.
				if (fastForward == null) {
					val builder = ImageVector.Builder("Filled.FastForward", 24.dp, 24.dp, 24.0f, 24.0f, autoMirror = false)
					val fill = SolidColor(Color.Black)

					val path = PathBuilder()
					// First triangle: start at (4, 18), move by (8.5, -6) to (12.5, 12), go to (4,
					// 6), then down 12 back to (4, 18) and close.
					path.moveTo(4.0f, 18.0f)
					path.lineToRelative(8.5f, -6.0f)
					path.lineTo(4.0f, 6.0f)
					path.verticalLineToRelative(12.0f)
					path.close()
					// Second triangle: start at (13, 6), go down 12 to (13, 18), move by (8.5, -6)
					// to (21.5, 12), go back to (13, 6) and close.
					path.moveTo(13.0f, 6.0f)
					path.verticalLineToRelative(12.0f)
					path.lineToRelative(8.5f, -6.0f)
					path.lineTo(13.0f, 6.0f)
					path.close()
					builder.addPath(path.nodes, fill = fill)
					fastForward = builder.build()
					IconCache.fastForward = fastForward
				}

				// Unlike the other icon calls here, this one passes both a content description and
				// a tint, with trailing 432, 0.
				IconComposer.IconButton(fastForward, "2x hız", Modifier.size(16.dp), accent, composer, 432, 0)
				// Closes the node opened above, after the label and the icon; since this branch
				// never skips, it reaches this call every time.
				composer.endNode()
			}
			24 -> {
				scope as androidx.compose.foundation.layout.RowScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					TextComposer.Text("Kaldır", null, 0L, ComposeUtils.packInt(12), TextWeight.medium, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 199686, 0, 131030)
				}
			}
			25 -> {
				scope as ListItemScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					EmptyStateViews.EmptyMessage("Henüz kurulu eklenti yok.", composer, 6)
				}
			}
			26 -> {
				scope as ListItemScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					ComposeUtils.SpacerBox(composer, Modifier.height(24.dp))
				}
			}
			27 -> {
				scope as ListItemScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					ComposeUtils.SpacerBox(composer, Modifier.height(24.dp))
				}
			}
			28 -> {
				scope as androidx.compose.foundation.layout.RowScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// A semiBold label with no size or color; it shares 196614, 0, 131038 with
					// branches 2, 3 and 14.
					TextComposer.Text("Evet, Kaldır", null, 0L, 0L, TextWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 196614, 0, 131038)
				}
			}
			else -> {
				scope as androidx.compose.foundation.layout.RowScope
				if ((changed and 0x11) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					TextComposer.Text("Vazgeç", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 6, 0, 131070)
				}
			}
		}
	}
}
