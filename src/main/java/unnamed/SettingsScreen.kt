/*
 * Draws a scrollable settings column inside the given padding. It holds a general header, a device
 * mode row, and an extra group shown only while that mode is true. Rows for subtitles, data
 * refresh, update checks, extensions and device sync follow, then a version row and a danger-zone
 * header with a clear-data action. Click lambdas that capture state are kept in remembered slots,
 * so they are built once, or rebuilt only when their inputs change. The refresh row reads the
 * shared SettingsUiState, so its texts change while a refresh runs.
 */
package unnamed

import android.content.Context
// The names this file gives the settings rows, icons and layout calls, joined to the members that hold them.
import androidx.compose.foundation.layout.PaddingValues as Insets
import androidx.compose.runtime.State as ValueHolder
import unnamed.AppState.createSyncIcon as syncIcon
import unnamed.CloseIcons.createRefreshIcon as refreshIcon
import unnamed.ColumnPolicies.columnPolicy
import unnamed.ComposableLambdas.rememberComposableLambda as composableBlock
import unnamed.ComposeUtils.Companion.ResetDataItem as ClearCacheSection
import unnamed.ComposeUtils.Companion.SectionHeader
import unnamed.ComposeUtils.Companion.SettingsItem as ScrollableContent
import unnamed.ComposeUtils.Companion.SettingsSection as SettingsGroup
import unnamed.ComposeUtils.Companion.Spacer as Gap
import unnamed.ComposeUtils.Companion.getSubtitlesIcon as subtitlesIcon
import unnamed.ComposeUtils.Companion.getSystemUpdateAltIcon as updateIcon
import unnamed.ComposeUtils.Companion.materialize
import unnamed.KeyHashHelper.updateKeyHash
import unnamed.MarkerIcons.icon as versionIcon
import unnamed.NodeUpdater.set as applyUpdate
import unnamed.SyncScreens.getExtensionIcon as extensionsIcon
import unnamed.UiBasics.rememberScrollState as rememberScrollPosition
import unnamed.UiBasics.verticalScroll as withVerticalScroll

class SettingsScreen(
    val onSubtitlesClick: () -> Unit,
    refreshState: MutableValue,
    val refreshHandler: SettingsNavigator,
    val onCheckUpdateClick: () -> Unit,
    val onExtensionsClick: () -> Unit,
    val onSyncDevicesClick: () -> Unit,
    val deviceModeState: MutableValue,
    val context: Context,
    val clearDataState: MutableValue
) : (Insets, UiComposer, Int) -> Unit {

    /**
     * Re-types the untyped constructor value so the refresh row can read refreshing; callers must
     * pass a holder whose value is a SettingsUiState.
     */
    @Suppress("UNCHECKED_CAST")
    val refreshState: ValueHolder<SettingsUiState> = refreshState as ValueHolder<SettingsUiState>

    override fun invoke(padding: Insets, composer: UiComposer, changed: Int) {
        // The 2 and 4 bits of changed report the padding as same or different, and the composer is
        // asked only when neither is set. Example: changed 16 with equal padding gives dirty 18,
        // which passes the skip test. Changed padding gives 20, and 20 and 0x13 is 16, so the body
        // runs.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
        // Nothing to redraw when the padding is unchanged and the composer may skip.
        if ((dirty and 0x13) == 18 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            // The innermost call takes the given padding, and the result is wrapped in vertical
            // scrolling with a scroll position kept across recompositions.
            val modifier = androidx.compose.foundation.layout.a.l(
                androidx.compose.foundation.layout.a.j(
                    withVerticalScroll(
                        androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.c.c, padding),
                        rememberScrollPosition(composer)
                    ),
                    16.0f, 0.0f, 2
                ),
                0.0f, 0.0f, 0.0f, 24.0f, 7
            )
            // Emits the column node that hosts the settings rows.
            val measurePolicy = columnPolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocals()
            val materialized = materialize(composer, modifier)
            val factory = NodeOps.nodeFactory
            // Everything emitted before the final end(true) becomes a child of this node. The
            // first composition creates it from the factory, and later passes reuse the existing
            // node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Measure policy, locals and modifier are written into the node on every pass. The key
            // hash is written only on insert or when the stored hash differs.
            applyUpdate(composer, measurePolicy, NodeOps.setMeasurePolicy)
            applyUpdate(composer, locals, NodeOps.setLocals)
            val setKeyHash = NodeOps.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            applyUpdate(composer, materialized, NodeOps.setModifier)

            SectionHeader("Genel", 0L, composer, 6, 2)
            val deviceModeIcon = xh.K()
            val primaryTint = Palette.primary
            // Only an explicit true counts; null or any other value leaves the row off and hides
            // the extra group.
            val isDeviceMode = deviceModeState.value == true
            // Remembered slots are read in call order, so the rememberedValue calls in this body
            // must keep their order and conditions stable between passes. This lambda is never
            // compared against new inputs, so the first one built is kept.
            var onDeviceModeClick = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (onDeviceModeClick === empty) {
                onDeviceModeClick = StateLambda(deviceModeState, 19)
                composer.updateRememberedValue(onDeviceModeClick)
            }
            ScrollableContent(
                deviceModeIcon,
                primaryTint,
                "Cihaz ve Arayüz Deneyimi",
                "Uygulamanın çalışacağı arayüz tipini belirleyin.",
                onDeviceModeClick as () -> Unit,
                isDeviceMode,
                null,
                null,
                composer,
                28032,
                192
            )
            // Each branch opens a group with its own key, so toggling the mode swaps the extra
            // group in or out instead of matching it against the other branch. end(false) closes
            // whichever group was opened.
            if (deviceModeState.value == true) {
                composer.startReplaceGroup(-1966790967)
                SettingsGroup(
                    composableBlock(
                        106259155,
                        ComposeScreenLambda(3, refreshState, refreshHandler, context, deviceModeState),
                        composer
                    ),
                    composer,
                    6
                )
            } else {
                composer.startReplaceGroup(-1974617041)
            }
            composer.end(false)

            val secondaryTint = Palette.secondary
            ScrollableContent(
                subtitlesIcon(),
                secondaryTint,
                "Altyazılar",
                "Renk, boyut, arka plan, konum ve zamanlama ayarları.",
                onSubtitlesClick,
                false,
                null,
                null,
                composer,
                3456,
                224
            )
            val dataRefreshIcon = refreshIcon()
            // Reading refreshing here ties both texts to the state, so they switch between idle
            // and in-progress wording as a refresh starts and ends.
            val refreshDescription = if (refreshState.value.refreshing) "İçerikler yeniden indiriliyor…"
            else "Kanal listesini ve Dizi & Film içeriklerini sunucudan yeniden indirir."
            val refreshButtonText = if (refreshState.value.refreshing) "Yenileniyor…" else "Şimdi Yenile"
            // The non-short-circuit or runs both change checks on every pass, which keeps the slot
            // reads in step. The lambda is rebuilt when the state holder or the handler instance
            // differs from the last pass.
            val handlerChanged = composer.changed(refreshState) or composer.changedInstance(refreshHandler)
            var onRefreshClick = composer.rememberedValue()
            if (handlerChanged || onRefreshClick === empty) {
                onRefreshClick = ViewModelAction(refreshHandler, 9)
                composer.updateRememberedValue(onRefreshClick)
            }
            // Unlike the subtitles row, this row passes null where a row handler goes and puts the
            // click with the button text in the later slots.
            ScrollableContent(
                dataRefreshIcon,
                primaryTint,
                "Verileri Yenile",
                refreshDescription,
                null,
                false,
                refreshButtonText,
                onRefreshClick as () -> Unit,
                composer,
                384,
                48
            )
            // The update action is passed straight through without a remembered slot, since it
            // captures no state here.
            ScrollableContent(
                updateIcon(),
                primaryTint,
                "Güncellemeyi Denetle",
                "Yeni bir sürüm varsa indirip kurar.",
                null,
                false,
                "Denetle",
                onCheckUpdateClick,
                composer,
                1576320,
                48
            )
            ScrollableContent(
                extensionsIcon(),
                secondaryTint,
                "Eklentiler",
                "Dizi & Film kaynağı ekleyin, kaldırın ve açıp kapatın.",
                onExtensionsClick,
                false,
                null,
                null,
                composer,
                3456,
                224
            )
            ScrollableContent(
                syncIcon(),
                primaryTint,
                "Cihazlar Arası Eşitle",
                "Aynı ağdaki TV veya telefonla favorileri, izleme ilerlemesini ve listelerinizi eşitleyin.",
                onSyncDevicesClick,
                false,
                null,
                null,
                composer,
                3456,
                224
            )
            val modifierRoot = EmptyModifier.instance
            Gap(composer, androidx.compose.foundation.layout.c.g(modifierRoot, 20.0f))

            // Hakkında Section
            SectionHeader("Hakkında", 0L, composer, 6, 2)
            ScrollableContent(
                versionIcon(),
                Palette.muted,
                "Sürüm",
                "1.5 (Build 6)",
                null,
                false,
                null,
                null,
                composer,
                384,
                240
            )
            Gap(composer, androidx.compose.foundation.layout.c.g(modifierRoot, 20.0f))

            // Danger Zone
            SectionHeader("Tehlikeli Bölge", Palette.danger, composer, 6, 0)
            // Like the device mode click, this lambda wraps a state holder and is built once.
            var onClearClick = composer.rememberedValue()
            if (onClearClick === empty) {
                onClearClick = StateLambda(clearDataState, 20)
                composer.updateRememberedValue(onClearClick)
            }
            ClearCacheSection(onClearClick as () -> Unit, composer, 54)
            // Closes the node started before the rows.
            composer.end(true)
        }
    }
}
