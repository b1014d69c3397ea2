/*
 * Builds a TV favourite-channels screen and its parts: filter chips, a header with a reorder
 * button, empty-state cards and a removal dialog, plus a subtitle picker and wrappers around the
 * tv-material3 FilterChip. Data flows downward. favoritesScreen keeps five state holders in
 * composer slots and derives the list to show from the view model's favorites, the chosen filter
 * and any reordered list. It passes values and cached callbacks to favoritesHeader, which calls
 * reorderButton and showFilterTabs, and showFilterTabs calls selectableCard once per chip. Each
 * screen function that takes an ex composer and a changed int builds a dirty int with one 3-bit
 * slot per parameter, may take a skip branch, and stores in scope.d an object built from its
 * original arguments. The callbacks stored in slots capture the same state holders, so writes made
 * from the header, grid or dialog are what favoritesScreen reads on its next pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.SubtitleItem
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.text.Bidi
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.tv.material3.FilterChip
import androidx.tv.material3.FilterChipDefaults
import androidx.tv.material3.SelectableChipBorder
import androidx.tv.material3.SelectableChipColors
import androidx.tv.material3.SelectableChipGlow
import androidx.tv.material3.SelectableChipScale
import androidx.tv.material3.SelectableChipShape

/*
 * Assorted helpers: Compose screens and icons, node traversal, slot table bits and argument checks.
 */
abstract class ComposeHelpers {
    /**
     * All helpers live on the companion, so callers use them without an instance of the abstract
     * class.
     */
    companion object {

        /**
         * Wraps mutableStateOf(o) with the given policy. The mp2 argument is cast to
         * SnapshotMutationPolicy, so an argument that does not implement it throws
         * ClassCastException at the call. Every caller in this file passes om2.n.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> createSnapshotState(o: T, mp: mp2): fw1<T> = androidx.compose.runtime.mutableStateOf(o, mp as androidx.compose.runtime.SnapshotMutationPolicy<T>)

        /**
         * Shows a picker through qh3.d. onDismiss is passed directly, and every other argument,
         * plus the theme and one focus requester, is captured in the v13 content object. The focus
         * requester and the z13 effect object are fetched or built once per slot and then reused.
         */
        fun subtitlePicker(
            entries: List<*>, extraEntries: List<*>, label: String, selected: SubtitleItem?,
            onSelect: Function1<*, *>, onSelectExtra: Function1<*, *>, onDismiss: Function0<*>, composer: ex,
            changed: Int
        ) {
            composer.V(-1237513563)
            // Slots in parameter order: entries 2/4, extraEntries 16/32, label 128/256, selected
            // 1024/2048, onSelect 8192/16384, onSelectExtra 65536/131072, onDismiss
            // 524288/1048576. The higher value is ORed in when the composer call returns true and
            // the lower one when it returns false, on top of whatever changed already holds.
            val dirty = changed or (if (composer.h(entries)) 4 else 2) or (if (composer.h(extraEntries)) 32 else 16) or
                (if (composer.f(label)) 256 else 128) or (if (composer.f(selected)) 2048 else 1024) or
                (if (composer.h(onSelect)) 16384 else 8192) or (if (composer.h(onSelectExtra)) 131072 else 65536) or
                (if (composer.h(onDismiss)) 1048576 else 524288)
            // 0x92493 is 599187, so 599186 is that mask without bit 0. The branch needs bit 0
            // clear, the low bit of all seven slots set (2, 16, 128, 1024, 8192, 65536, 524288),
            // and composer.B() true. A slot holding only 4 fails the test, so any argument
            // reported as changed forces the else branch.
            if ((0x92493 and dirty) == 599186 && composer.B()) {
                composer.O()
            } else {
                val theme = ig3.m(composer)
                // The focus requester comes from xz.g(composer) when composer.K() returns the zw.a
                // object. Otherwise it is the value read back from the slot.
                val cachedFocus = composer.K()
                val empty = zw.a
                val focusRequester = (if (cachedFocus === empty) xz.g(composer) else cachedFocus) as nm0
                val key = Unit
                // The z13 object is built once and handed to composer.c0. ud0.c then receives Unit
                // as its key, a constant, so the key is the same on every pass.
                var focusEffect = composer.K()
                if (focusEffect === empty) {
                    focusEffect = z13(focusRequester, null, 0)
                    composer.c0(focusEffect)
                }
                ud0.c(composer, key, focusEffect as Function2<*, *, *>)
                // The last argument moves onDismiss's slot down to the lowest slot through (dirty
                // shr 18) and 0xe; for example, 1048576 becomes 4. 0x180 fills the next slot with
                // 128|256.
                qh3.d(onDismiss, null,
                    y2.T(-1489647570, v13(theme, entries, onDismiss as () -> Unit, label, onSelect, selected, onSelectExtra, extraEntries,
                        focusRequester), composer), composer,
                    ((dirty shr 18) and 0xe) or 0x180, 2)
            }
            // Runs on both branches. When composer.t() returns a scope, its d field gets a yi
            // object built from the original arguments and the caller's changed, not from dirty.
            val scope = composer.t()
            if (scope != null) {
                scope.d = yi(entries, extraEntries, label, selected, onSelect, onSelectExtra, onDismiss, changed, 1)
            }
        }

        /**
         * Same as createSnapshotState(o, om2.n); om2.n is the policy given to every state holder
         * created in this file.
         */
        fun createDefaultState(o: Any?): fw1<Any?> = createSnapshotState(o, om2.n)

        /**
         * Draws one selectableCard chip per element of Filter.m. The chip whose entry is identical
         * (===) to selected is marked selected and gets a leading icon. Each chip's click runs a
         * UiAction built over onSelect and that chip's filter.
         */
        fun showFilterTabs(selected: Filter, onSelect: Function1<*, *>, composer: ex, changed: Int) {
            composer.V(97468154)
            // The selected slot is filled here only when the caller left bits 2|4 of changed
            // clear; otherwise the caller's bits stand. The value given to composer.d is
            // selected.ordinal, not the object itself.
            val flags = if ((changed and 6) == 0) {
                changed or (if (composer.d(selected.ordinal)) 4 else 2)
            } else {
                changed
            }
            // The same rule applies to onSelect's 16/32 slot. When favoritesScreen calls
            // favoritesHeader with 384, both slots arrive non-zero here, so neither composer call
            // runs.
            val dirty = if ((changed and 0x30) == 0) flags or (if (composer.h(onSelect)) 32 else 16) else flags
            // 0x13 is 19. Equality with 18 needs bit 0 clear and both low bits, 2 and 16, set.
            if ((dirty and 0x13) == 18 && composer.B()) {
                composer.O()
            } else {
                @Suppress("UNCHECKED_CAST")
                for (filter in Filter.m as Iterable<Filter>) {
                    var selectCallbackChanged = true
                    val isSelected = filter === selected
                    // Each chip reads its own slot: a new interaction source from nc.e(composer)
                    // when the slot reads zw.a, otherwise the stored one. The xh.u result, named
                    // focused, feeds both that chip's icon and its label.
                    var cachedSource = composer.K()
                    val empty = zw.a
                    if (cachedSource === empty) {
                        cachedSource = nc.e(composer)
                    }
                    val interactionSource = cachedSource as vk1
                    val focused = xh.u(interactionSource, composer, 6)
                    val leadingIcon: ov?
                    if (isSelected) {
                        composer.T(1130048905)
                        leadingIcon = y2.T(459825181, dg0(isSelected, 4, focused), composer)
                        composer.p(false)
                    } else {
                        composer.T(1130381720)
                        composer.p(false)
                        leadingIcon = null
                    }
                    val shape = f63.e(1, composer)
                    val colors = f63.d(null, composer, 3)
                    val border = f63.c()
                    // selectCallbackChanged ends true only when onSelect's slot (mask 0x70) is
                    // exactly 32; a slot of 16, 48 or 0 clears it. invalid also ORs in composer.d
                    // on this chip's ordinal. When either is true, or the slot reads zw.a, a new
                    // UiAction replaces the cached one.
                    if ((dirty and 0x70) != 32) {
                        selectCallbackChanged = false
                    }
                    val invalid = composer.d(filter.ordinal) or selectCallbackChanged
                    var onClick = composer.K()
                    if (invalid || onClick === empty) {
                        onClick = UiAction(9, onSelect, filter)
                        composer.c0(onClick)
                    }
                    // Default 732 is 4+8+16+64+128+512. So selectableCard uses Modifier in place
                    // of null, forces enabled to true although false is passed, and takes
                    // FilterChipDefaults.shape() over the f63.e shape, plus the default scale.
                    // Bits 32, 256, 1024 and 4096 are clear, so the leading icon, colors, border
                    // and interaction source given here are used. glow is null, so the default
                    // glow applies.
                    selectableCard(isSelected, onClick as () -> Unit, null, false, leadingIcon, null, shape, null, colors, border,
                        interactionSource, y2.T(-1655759664, FilterChipLabel(filter, isSelected, focused, 5), composer), composer, 0, 732)
                }
            }
            // Stores an a33 over selected, onSelect and the caller's changed.
            val scope = composer.t()
            if (scope != null) {
                scope.d = a33(selected, onSelect, changed, 0)
            }
        }

        /**
         * Draws a card centred inside a full box with a star icon, title, message and one button
         * that runs onClick. A slot is filled from the composer only when the caller left it at
         * zero. favoritesScreen passes 0x1b6 (6, 48 and 384 in the first three slots) for the
         * first card, so the three strings are never checked. It passes 3510 (0x1b6 plus 3072) for
         * the second card, so none of the four slots are.
         */
        fun emptyStateCard(title: String, message: String, buttonLabel: String, onClick: Function0<*>, composer: ex,
                           changed: Int) {
            composer.V(-2028611860)
            var flags = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.f(message)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                flags = flags or (if (composer.f(buttonLabel)) 256 else 128)
            }
            val dirty = if ((changed and 0xc00) == 0) flags or (if (composer.h(onClick)) 2048 else 1024) else flags
            // 0x493 is 1171. Equality with 1170 needs bit 0 clear and 2, 16, 128 and 1024 all set.
            if ((dirty and 0x493) == 1170 && composer.B()) {
                composer.O()
            } else {
                val theme = ig3.m(composer)
                val boxModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c, theme.i)
                val boxPolicy = mm.d(j4.o, false)
                // The box node is emitted inline. composer.X() runs first, then
                // composer.l(nodeFactory) when composer.O is true or composer.f0() when it is
                // false. v33.x then receives boxPolicy, boxLocals and boxMaterialized, each paired
                // with its vw setter. The key-hash setter runs only when composer.O is true or
                // composer.K() differs from boxKey. Every row, column and box in this file repeats
                // this sequence.
                val boxKey = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = xh.S(composer, boxModifier)
                val nodeFactory = vw.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.f0()
                }
                val setPolicy = vw.f
                v33.x(composer, boxPolicy, setPolicy)
                val setLocals = vw.e
                v33.x(composer, boxLocals, setLocals)
                val setKeyHash = vw.g
                if (composer.O || composer.K() != boxKey) {
                    nc.q(boxKey, composer, boxKey, setKeyHash)
                }
                val setModifier = vw.d
                v33.x(composer, boxMaterialized, setModifier)
                val maxWidth = theme.v
                val base = zi1.a
                val cardModifier = androidx.compose.foundation.layout.a.h(
                    zi.q(
                        androidx.compose.foundation.a.b(
                            zi.v(
                                androidx.compose.foundation.layout.c.e(
                                    androidx.compose.foundation.layout.c.q(base, maxWidth), 0.92f
                                ), ud2.a(20.0f)
                            ), xh.h(4279441444L), ph3.a0
                        ), 1.0f, xh.f(687865855), ud2.a(20.0f)
                    ), 32.0f
                )
                val centerHorizontally = j4.x
                val columnPolicy = xt.a(zf(12.0f, true, e7.u), centerHorizontally, composer, 54)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = xh.S(composer, cardModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.f0()
                }
                v33.x(composer, columnPolicy, setPolicy)
                v33.x(composer, columnLocals, setLocals)
                if (composer.O || composer.K() != columnKey) {
                    nc.q(columnKey, composer, columnKey, setKeyHash)
                }
                v33.x(composer, columnMaterialized, setModifier)
                val star = Icons.Filled.Star
                val starTint = zs.c(0.75f, xh.h(4294956800L))
                pu0.a(star, null, androidx.compose.foundation.layout.c.m(base, 52.0f), starTint, composer, 3504, 0)
                // (dirty and 0xe) hands title's own slot to the text call as its first slot.
                yx2.b(title, null, ct.j, ru1.H(19), yn0.o, null, 0L, zv2(3), 0L, 0, false, 0, 0, null, composer,
                    (dirty and 0xe) or 0x30d80, 0, 130514)
                val messageColor = ct.l
                val messageSize = ru1.H(14)
                val messageLineHeight = ru1.H(20)
                // ((dirty shr 3) and 0xe) moves message's slot from 16/32 down to 2/4.
                yx2.b(message, androidx.compose.foundation.layout.a.j(base, 16.0f, 0.0f, 2), messageColor, messageSize, null,
                    null, 0L, zv2(3), messageLineHeight, 0, false, 0, 0, null, composer,
                    ((dirty shr 3) and 0xe) or 0xdb0, 6, 129520)
                ru1.k(composer, androidx.compose.foundation.layout.c.g(base, 8.0f))
                // onClick's slot (1024/2048) shifted right by 9 becomes 2/4 in sa3.c's first slot.
                // The button content is a pc0 built over buttonLabel.
                sa3.c(onClick as () -> Unit, null, 0L, true, false, false, false, false, null, 0.0f, null,
                    iu1(24.0f, 12.0f, 24.0f, 12.0f), y2.T(1211454606, pc0(buttonLabel, 4), composer), composer,
                    ((dirty shr 9) and 0xe) or 0xc00, 3456, 4086)
                // Two composer.p(true) calls, one for each node opened above: the column first,
                // then the box.
                composer.p(true)
                composer.p(true)
            }
            // Stores a w23 over the four arguments and the caller's changed.
            val scope = composer.t()
            if (scope != null) {
                scope.d = w23(title, message, buttonLabel, onClick, changed)
            }
        }

        /**
         * Keeps five state holders in composer slots, each made once with createSnapshotState: the
         * filter, a channel pending removal, reorder mode, a moving key and a reordered list. Grid
         * state and a coroutine scope are kept the same way. It picks the list to show and lays
         * out s33.t with the FAVORITES tab beside a weighted column holding favoritesHeader and
         * either one of two empty-state cards or the grid. It adds removeFavoriteDialog while a
         * channel is pending.
         */
        fun favoritesScreen(
            viewModel: rj0, onChannelSelected: Function2<*, *, *>, onLiveTvClick: Function0<*>,
            onSecondTabClick: Function0<*>?, onThirdTabClick: Function0<*>?, onFourthTabClick: Function0<*>?,
            onFifthTabClick: Function0<*>, composer: ex, changed: Int
        ) {
            val policy = om2.n
            composer.V(-212328578)
            // Seven slots in parameter order, from viewModel 2/4 up to onFifthTabClick
            // 524288/1048576. All seven are computed regardless of changed. The skip test that
            // follows uses the same 0x92493/599186 pair as subtitlePicker.
            val dirty = changed or (if (composer.h(viewModel)) 4 else 2) or
                (if (composer.h(onChannelSelected)) 32 else 16) or (if (composer.h(onLiveTvClick)) 256 else 128) or
                (if (composer.h(onSecondTabClick)) 2048 else 1024) or (if (composer.h(onThirdTabClick)) 16384 else 8192) or
                (if (composer.h(onFourthTabClick)) 131072 else 65536) or (if (composer.h(onFifthTabClick)) 1048576 else 524288)
            if ((dirty and 0x92493) == 599186 && composer.B()) {
                composer.O()
            } else {
                // channelsState wraps viewModel.favoritesState through ru1.s. Its value is cast to
                // a List, and every favorites read below goes through it.
                val channelsState = ru1.s(viewModel.favoritesState, composer)
                // The filter starts at Filter.ALL, reorder mode starts false, and the pending,
                // moving and reordered holders start null. Each holder is created only when its
                // slot reads zw.a.
                var cachedFilter = composer.K()
                val empty = zw.a
                if (cachedFilter === empty) {
                    cachedFilter = createSnapshotState(Filter.ALL, policy)
                    composer.c0(cachedFilter)
                }
                val filterState = cachedFilter as ml1
                var cachedPending = composer.K()
                if (cachedPending === empty) {
                    cachedPending = createSnapshotState(null, policy)
                    composer.c0(cachedPending)
                }
                val pendingRemovalState = cachedPending as ml1
                var cachedReorder = composer.K()
                if (cachedReorder === empty) {
                    cachedReorder = createSnapshotState(java.lang.Boolean.FALSE, policy)
                    composer.c0(cachedReorder)
                }
                val reorderModeState = cachedReorder as ml1
                var cachedMoving = composer.K()
                if (cachedMoving === empty) {
                    cachedMoving = createSnapshotState(null, policy)
                    composer.c0(cachedMoving)
                }
                val movingKeyState = cachedMoving as ml1
                var cachedOrder = composer.K()
                if (cachedOrder === empty) {
                    cachedOrder = createSnapshotState(null, policy)
                    composer.c0(cachedOrder)
                }
                val reorderedListState = cachedOrder as ml1
                val gridState = x31.a(composer)
                // The coroutine scope from ud0.h is stored wrapped in a vx and read back through
                // its c field.
                var cachedScope = composer.K()
                if (cachedScope === empty) {
                    val scope: CoroutineScope = ud0.h(EmptyCoroutineContext, composer)
                    val scopeHolder = vx(scope)
                    composer.c0(scopeHolder)
                    cachedScope = scopeHolder
                }
                val coroutineScope: CoroutineScope = (cachedScope as vx).c
                // onMove is rebuilt whenever composer.h(viewModel) returns true. It is a df over
                // the view model, reorderedListState and movingKeyState, and xh.a0 receives it
                // together with gridState.
                val viewModelChanged = composer.h(viewModel)
                var onMove = composer.K()
                if (viewModelChanged || onMove === empty) {
                    onMove = df(viewModel, reorderedListState, movingKeyState, 14)
                    composer.c0(onMove)
                }
                val reorderState = xh.a0(gridState, onMove as Function2<*, *, *>, composer)
                // ud0.c is keyed on the current reordered list value. Its kj0 object over
                // reorderedListState and reorderState is rebuilt when composer.h(reorderState)
                // returns true.
                val reorderedValue = reorderedListState.value as List<*>?
                val reorderStateChanged = composer.h(reorderState)
                var syncEffect = composer.K()
                if (reorderStateChanged || syncEffect === empty) {
                    syncEffect = kj0(reorderedListState, reorderState, null)
                    composer.c0(syncEffect)
                }
                ud0.c(composer, reorderedValue, syncEffect as Function2<*, *, *>)
                // backEnabled is true only in reorder mode with no channel awaiting removal. The
                // fg0 onBack callback is built once and captures the moving-key, reorder-mode and
                // reordered-list holders.
                val backEnabled = reorderModeState.value as Boolean && (pendingRemovalState.value as Channel?) == null
                var onBack = composer.K()
                if (onBack === empty) {
                    onBack = fg0(movingKeyState, reorderModeState, reorderedListState)
                    composer.c0(onBack)
                }
                yg.b(48, 0, composer, onBack as Function0<*>, backEnabled)
                val channels = channelsState.value as List<*>
                val filter = filterState.value as Filter
                val reordered = reorderedListState.value as List<*>?
                val listInvalid = composer.f(channels) or composer.d(filter.ordinal) or composer.f(reordered)
                var cachedList = composer.K()
                if (listInvalid || cachedList === empty) {
                    // A non-null reordered list wins over the filter. Otherwise ordinal 0 keeps
                    // the whole list, 1 keeps channels for which x12.g returns false, and 2 keeps
                    // those for which it returns true. For example, with four channels where x12.g
                    // is true for two, ordinals 0, 1 and 2 give 4, 2 and 2 items. Any other
                    // ordinal calls jc0.e() and returns before the list is stored.
                    val currentOrder = reorderedListState.value as List<*>?
                    if (currentOrder == null) {
                        val ordinal = (filterState.value as Filter).ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    jc0.e()
                                    return
                                }
                                val source = channelsState.value as List<*>
                                val matching = ArrayList<Any?>()
                                for (item in source) {
                                    if (x12.g(item as Channel)) {
                                        matching.add(item)
                                    }
                                }
                                cachedList = matching
                            } else {
                                val source = channelsState.value as List<*>
                                val matching = ArrayList<Any?>()
                                cachedList = matching
                                for (item in source) {
                                    if (!x12.g(item as Channel)) {
                                        matching.add(item)
                                    }
                                }
                            }
                        } else {
                            cachedList = channelsState.value as List<*>
                        }
                    } else {
                        cachedList = currentOrder
                    }
                    composer.c0(cachedList)
                }
                val filtered = cachedList as List<*>
                // A non-null reorderState.channelList replaces the filtered list for display only;
                // the empty-list checks below still test filtered.
                val draggedOrder = reorderState.channelList.value as List<*>?
                val displayed = draggedOrder ?: filtered
                val theme = ig3.m(composer)
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c.c
                val rootModifier = androidx.compose.foundation.a.b(fillMaxSize, ct.a, ph3.a0)
                val rowPolicy = zd2.b(cg.a, j4.t, composer, 0)
                val rowKey = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = xh.S(composer, rootModifier)
                val nodeFactory = vw.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.f0()
                }
                val setPolicy = vw.f
                v33.x(composer, rowPolicy, setPolicy)
                val setLocals = vw.e
                v33.x(composer, rowLocals, setLocals)
                val setKeyHash = vw.g
                if (composer.O || composer.K() != rowKey) {
                    nc.q(rowKey, composer, rowKey, setKeyHash)
                }
                val setModifier = vw.d
                v33.x(composer, rowMaterialized, setModifier)
                val tab = b63.FAVORITES
                // Each term tests one tab callback's slot for exactly its higher value, for
                // example (dirty and 0x1c00) == 2048 for onSecondTabClick. So the b33 object over
                // the five callbacks is rebuilt only when one of them was reported as changed; a
                // slot holding 1024|2048 fails its test.
                val navigationChanged = ((dirty and 0x1c00) == 2048) or ((dirty and 0x380) == 256) or
                    ((0xe000 and dirty) == 16384) or ((0x70000 and dirty) == 131072) or ((0x380000 and dirty) == 1048576)
                var onNavigate = composer.K()
                if (navigationChanged || onNavigate === empty) {
                    onNavigate = b33(onLiveTvClick, onSecondTabClick, onThirdTabClick, onFourthTabClick, onFifthTabClick, 0)
                    composer.c0(onNavigate)
                }
                val navigate = onNavigate as Function1<*, *>
                // An le over filterState with tag 28, built once and passed to s33.t as its third
                // argument.
                var onResetFilter = composer.K()
                if (onResetFilter === empty) {
                    onResetFilter = le(filterState, 28)
                    composer.c0(onResetFilter)
                }
                s33.t(tab, navigate, onResetFilter as Function0<*>, null, null, null, null, composer, 390, 120)
                if (!(1.0f > 0.0)) {
                    rg1.g(xz.k("invalid weight ", 1.0f, "; must be greater than zero"))
                    return
                }
                // The content column takes weight 1.0f, capped at Float.MAX_VALUE by coerceAtMost,
                // with fill true. Padding uses theme.i on both sides, theme.j and 16.0f.
                val weighted = androidx.compose.foundation.layout.c.b(
                    LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), 1.0f
                )
                val verticalPadding = theme.j
                val horizontalPadding = theme.i
                val contentModifier = androidx.compose.foundation.layout.a.k(weighted, horizontalPadding, verticalPadding,
                    horizontalPadding, 16.0f)
                val columnPolicy = xt.a(cg.c, j4.w, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = xh.S(composer, contentModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.f0()
                }
                v33.x(composer, columnPolicy, setPolicy)
                v33.x(composer, columnLocals, setLocals)
                if (composer.O || composer.K() != columnKey) {
                    nc.q(columnKey, composer, columnKey, setKeyHash)
                }
                v33.x(composer, columnMaterialized, setModifier)
                // The header count is the size of the whole favorites list, not of the filtered or
                // displayed list, so changing the filter leaves the number unchanged.
                val count = (channelsState.value as List<*>).size
                val currentFilter = filterState.value as Filter
                var onFilterSelected = composer.K()
                if (onFilterSelected === empty) {
                    onFilterSelected = eg0(filterState, 11)
                    composer.c0(onFilterSelected)
                }
                val selectFilter = onFilterSelected as Function1<*, *>
                val reorderMode = reorderModeState.value as Boolean
                // moving is true whenever movingKeyState holds a non-null String.
                val moving = (movingKeyState.value as String?) != null
                val channelsChanged = composer.f(channelsState)
                var onToggleReorder = composer.K()
                // onToggleReorder, a vk2 over the reorder-mode, moving-key, reordered-list, filter
                // and channels holders, is rebuilt when composer.f(channelsState) returns true.
                if (channelsChanged || onToggleReorder === empty) {
                    onToggleReorder = vk2(reorderModeState, movingKeyState, reorderedListState, filterState, channelsState)
                    composer.c0(onToggleReorder)
                }
                // 384 sets both bits (128|256) of onFilterSelected's slot. favoritesHeader never
                // fills that slot itself, and its skip test needs the 128 bit.
                favoritesHeader(count, currentFilter, selectFilter, reorderMode, moving, onToggleReorder as Function0<*>,
                    composer, 384)
                ru1.k(composer, androidx.compose.foundation.layout.c.g(zi1.a, 18.0f))
                val boxPolicy = mm.d(j4.e, false)
                val boxKey = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = xh.S(composer, fillMaxSize)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.f0()
                }
                v33.x(composer, boxPolicy, setPolicy)
                v33.x(composer, boxLocals, setLocals)
                if (composer.O || composer.K() != boxKey) {
                    nc.q(boxKey, composer, boxKey, setKeyHash)
                }
                v33.x(composer, boxMaterialized, setModifier)
                // Three cases, in order. With no favorites at all, the first card is shown and its
                // button runs onLiveTvClick. If favorites exist but filtered is empty, the second
                // card is shown and its button runs an le over filterState with tag 26. Otherwise
                // the grid is drawn.
                if ((channelsState.value as List<*>).isEmpty()) {
                    composer.T(1195211163)
                    // The changed value moves onLiveTvClick's slot (128/256) left by 3 into
                    // 1024/2048, the onClick slot of emptyStateCard. 0x1b6 pre-fills the three
                    // text slots.
                    emptyStateCard("Hen\u00fcz favori kanal eklemediniz.",
                        "Canl\u0131 TV veya dizi/film oynat\u0131c\u0131s\u0131nda y\u0131ld\u0131z simgesine basarak favorilerinize ekleyebilirsiniz.",
                        "Canl\u0131 TV'ye G\u00f6z At", onLiveTvClick, composer, ((dirty shl 3) and 0x1c00) or 0x1b6)
                    composer.p(false)
                } else if (filtered.isEmpty()) {
                    composer.T(1195686486)
                    var onShowAll = composer.K()
                    if (onShowAll === empty) {
                        onShowAll = le(filterState, 26)
                        composer.c0(onShowAll)
                    }
                    emptyStateCard("Bu filtrede favori i\u00e7erik bulunamad\u0131.",
                        "T\u00fcm favorilerinizi g\u00f6rmek i\u00e7in filtreyi 'T\u00fcm\u00fc' olarak de\u011fi\u015ftirebilirsiniz.",
                        "T\u00fcm\u00fcn\u00fc G\u00f6ster", onShowAll as Function0<*>, composer, 3510)
                    composer.p(false)
                } else {
                    composer.T(1196295822)
                    // Columns come from aq0(theme.k). Both arrangements use zf with theme.l
                    // spacing and the same e7.u value.
                    val columns = aq0(theme.k)
                    val contentPadding = iu1(4.0f, 6.0f, 4.0f, 28.0f)
                    val spacing = theme.l
                    val arrangementAlignment = e7.u
                    val verticalArrangement = zf(spacing.toFloat(), true, arrangementAlignment)
                    val horizontalArrangement = zf(spacing.toFloat(), true, arrangementAlignment)
                    val reorderChanged = composer.h(reorderState)
                    var onPositioned = composer.K()
                    if (reorderChanged || onPositioned === empty) {
                        onPositioned = jj0(reorderState, 1)
                        composer.c0(onPositioned)
                    }
                    // The grid modifier adds a jj0(reorderState, 1) callback onto fillMaxSize,
                    // then passes it through xh.D with reorderState, displayed and the reorder
                    // flag.
                    val gridModifier = xh.D(androidx.compose.ui.layout.a.d(fillMaxSize, onPositioned as Function1<*, *>),
                        reorderState, displayed, reorderModeState.value as Boolean, composer, 3072, 0)
                    // The z23 content object captures displayed, the reorder and grid state, the
                    // view model, the coroutine scope, onChannelSelected and every holder except
                    // the filter. It is rebuilt when any of the five composer calls returns true,
                    // or when onChannelSelected's slot is exactly 32.
                    val contentChanged = composer.h(displayed) or composer.h(reorderState) or composer.f(gridState) or
                        composer.h(viewModel) or composer.h(coroutineScope) or ((dirty and 0x70) == 32)
                    var gridContent = composer.K()
                    if (contentChanged || gridContent === empty) {
                        gridContent = z23(displayed, reorderState, gridState, viewModel, coroutineScope, onChannelSelected,
                            reorderModeState, movingKeyState, pendingRemovalState, reorderedListState)
                        composer.c0(gridContent)
                    }
                    val content = gridContent as Function1<*, *>
                    wt0.j(columns, gridModifier, gridState, contentPadding, horizontalArrangement, verticalArrangement, null,
                        false, content, composer, 0, 400)
                    composer.p(false)
                }
                // Three composer.p(true) calls, one per node opened above: box, content column and
                // root row.
                composer.p(true)
                composer.p(true)
                composer.p(true)
                // The dialog is shown only while pendingRemovalState holds a Channel. Each branch
                // has its own composer.T key, followed by the shared composer.p(false).
                val pendingRemoval = pendingRemovalState.value as Channel?
                if (pendingRemoval == null) {
                    composer.T(1017190789)
                } else {
                    composer.T(1017190790)
                    // onConfirm, an fg0 over the view model, the pending channel and its holder,
                    // is rebuilt when either composer.h call returns true. onCancel, an le with
                    // tag 27, is built once.
                    val confirmChanged = composer.h(viewModel) or composer.h(pendingRemoval)
                    var onConfirm = composer.K()
                    if (confirmChanged || onConfirm === empty) {
                        onConfirm = fg0(viewModel, pendingRemoval, pendingRemovalState, 5)
                        composer.c0(onConfirm)
                    }
                    val confirm = onConfirm as Function0<*>
                    var onCancel = composer.K()
                    if (onCancel === empty) {
                        onCancel = le(pendingRemovalState, 27)
                        composer.c0(onCancel)
                    }
                    removeFavoriteDialog(pendingRemoval, confirm, onCancel as Function0<*>, composer, 384)
                }
                composer.p(false)
            }
            // Stores an he1 over all seven original arguments and the caller's changed.
            val scope = composer.t()
            if (scope != null) {
                scope.d = he1(viewModel, onChannelSelected, onLiveTvClick, onSecondTabClick, onThirdTabClick,
                    onFourthTabClick, onFifthTabClick, changed, 3)
            }
        }

        /**
         * Keeps one state holder per slot. The first call creates it from o, and every call then
         * writes o into value. For example, calls with 1 then 2 return the same holder, now
         * holding 2.
         */
        fun getStateHolderValue(o: Any?, composer: ex): ml1 {
            var cached = composer.K()
            if (cached === zw.a) {
                cached = createSnapshotState(o, om2.n)
                composer.c0(cached)
            }
            val state = cached as ml1
            state.value = o
            return state
        }

        /**
         * Lays out a title part (star icon, title with the count, hint line) and an actions part
         * with reorderButton, plus showFilterTabs outside reorder mode. When ig3.m(composer).c is
         * true and count > 0, the parts stack in a column. Otherwise they share one row with the
         * title part weighted, and the hint and actions appear only when count > 0.
         */
        fun favoritesHeader(count: Int, filter: Filter, onFilterSelected: Function1<*, *>, reorderMode: Boolean,
                            moving: Boolean, onToggleReorder: Function0<*>, composer: ex, changed: Int) {
            val centerVertically = j4.u
            val start = j4.w
            val spacedAlignment = e7.u
            composer.V(1078869977)
            // onFilterSelected's slot (128/256) is never filled here, so it carries only what
            // changed gives. The other five slots are always computed.
            val dirty = changed or (if (composer.d(count)) 4 else 2) or (if (composer.d(filter.ordinal)) 32 else 16) or
                (if (composer.g(reorderMode)) 2048 else 1024) or (if (composer.g(moving)) 16384 else 8192) or
                (if (composer.h(onToggleReorder)) 131072 else 65536)
            // 0x12493 is 74899. Equality with 74898 needs bit 0 clear and 2, 16, 128, 1024, 8192
            // and 65536 all set, so the caller must supply the 128 bit for this header ever to
            // skip.
            if ((dirty and 0x12493) == 74898 && composer.B()) {
                composer.O()
            } else {
                val compact = ig3.m(composer).c
                // There are three hints. This initial one stands in reorder mode while nothing
                // moves, and the moving one replaces it while a channel moves. Outside reorder
                // mode, hint becomes null and the text falls back to the elvis default.
                var hint: String? = "Ta\u015f\u0131mak istedi\u011fin kanalda OK'ye bas ya da fareyle s\u00fcr\u00fckle \u2022 Geri: Bitir"
                val base = zi1.a
                val top = cg.c
                if (compact && count > 0) {
                    composer.T(1375661131)
                    val fillWidth = androidx.compose.foundation.layout.c.e(base, 1.0f)
                    val outerPolicy = xt.a(zf(10.0f, true, spacedAlignment), start, composer, 6)
                    val outerKey = composer.P
                    val outerLocals = composer.m()
                    val outerMaterialized = xh.S(composer, fillWidth)
                    val nodeFactory = vw.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    val setPolicy = vw.f
                    v33.x(composer, outerPolicy, setPolicy)
                    val setLocals = vw.e
                    v33.x(composer, outerLocals, setLocals)
                    val setKeyHash = vw.g
                    if (composer.O || composer.K() != outerKey) {
                        nc.q(outerKey, composer, outerKey, setKeyHash)
                    }
                    val setModifier = vw.d
                    v33.x(composer, outerMaterialized, setModifier)
                    val titleRowPolicy = zd2.b(zf(12.0f, true, spacedAlignment), centerVertically, composer, 54)
                    val titleRowKey = composer.P
                    val titleRowLocals = composer.m()
                    val titleRowMaterialized = xh.S(composer, base)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, titleRowPolicy, setPolicy)
                    v33.x(composer, titleRowLocals, setLocals)
                    if (composer.O || composer.K() != titleRowKey) {
                        nc.q(titleRowKey, composer, titleRowKey, setKeyHash)
                    }
                    v33.x(composer, titleRowMaterialized, setModifier)
                    val star = Icons.Filled.Star
                    val starTint = xh.h(4294956800L)
                    pu0.a(star, null, androidx.compose.foundation.layout.c.m(base, 26.0f), starTint, composer, 3504, 0)
                    val textsPolicy = xt.a(top, start, composer, 0)
                    val textsKey = composer.P
                    val textsLocals = composer.m()
                    val textsMaterialized = xh.S(composer, base)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, textsPolicy, setPolicy)
                    v33.x(composer, textsLocals, setLocals)
                    if (composer.O || composer.K() != textsKey) {
                        nc.q(textsKey, composer, textsKey, setKeyHash)
                    }
                    v33.x(composer, textsMaterialized, setModifier)
                    // The title is the fixed prefix followed by the count in parentheses; for
                    // example, count 7 ends it with "(7)".
                    yx2.b("Favori Kanallar\u0131m (" + count + ")", null, ct.j, ru1.H(20), yn0.p, null, 0L, null, 0L, 2,
                        false, 1, 0, null, composer, 200064, 3120, 120786)
                    if (!reorderMode) {
                        hint = null
                    } else if (moving) {
                        hint = "Y\u00f6n tu\u015flar\u0131: Ta\u015f\u0131 \u2022 OK: B\u0131rak \u2022 Geri: B\u0131rak"
                    }
                    yx2.b(hint ?: "OK: Oynat \u2022 Uzun OK: \u00c7\u0131kar", null, ct.l, ru1.H(11), null, null,
                        0L, null, 0L, 2, false, 1, 0, null, composer, 3456, 3120, 120818)
                    composer.p(true)
                    composer.p(true)
                    val actionsPolicy = zd2.b(zf(8.0f, true, spacedAlignment), centerVertically, composer, 54)
                    val actionsKey = composer.P
                    val actionsLocals = composer.m()
                    val actionsMaterialized = xh.S(composer, base)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, actionsPolicy, setPolicy)
                    v33.x(composer, actionsLocals, setLocals)
                    if (composer.O || composer.K() != actionsKey) {
                        nc.q(actionsKey, composer, actionsKey, setKeyHash)
                    }
                    v33.x(composer, actionsMaterialized, setModifier)
                    // The changed value remaps header slots into reorderButton's slot order. count
                    // stays in 2/4. reorderMode's 1024/2048 shifted right 6 becomes 16/32 for
                    // active. onToggleReorder's 65536/131072 shifted right 9 becomes 128/256 for
                    // onClick.
                    reorderButton(count, (dirty and 0xe) or ((dirty shr 6) and 0x70) or ((dirty shr 9) and 0x380), composer,
                        onToggleReorder, reorderMode)
                    if (!reorderMode) {
                        composer.T(-1663191312)
                        // (dirty shr 3) and 0x7e moves filter's 16/32 and onFilterSelected's
                        // 128/256 down to 2/4 and 16/32, the slots of showFilterTabs.
                        showFilterTabs(filter, onFilterSelected, composer, (dirty shr 3) and 0x7e)
                    } else {
                        composer.T(-1681387723)
                    }
                    composer.p(false)
                    nc.u(composer, true, true, false)
                } else {
                    composer.T(1377456930)
                    val fillWidth = androidx.compose.foundation.layout.c.e(base, 1.0f)
                    val outerPolicy = zd2.b(cg.f, centerVertically, composer, 54)
                    val outerKey = composer.P
                    val outerLocals = composer.m()
                    val outerMaterialized = xh.S(composer, fillWidth)
                    val nodeFactory = vw.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    val setPolicy = vw.f
                    v33.x(composer, outerPolicy, setPolicy)
                    val setLocals = vw.e
                    v33.x(composer, outerLocals, setLocals)
                    val setKeyHash = vw.g
                    if (composer.O || composer.K() != outerKey) {
                        nc.q(outerKey, composer, outerKey, setKeyHash)
                    }
                    val setModifier = vw.d
                    v33.x(composer, outerMaterialized, setModifier)
                    // The title part carries LayoutWeightElement with weight 1.0f and fill false,
                    // so in this row it is measured after the unweighted actions part. 12.0f is
                    // the only non-zero padding value.
                    val titleModifier = androidx.compose.foundation.layout.a.l(
                        LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), false), 0.0f, 0.0f, 12.0f, 0.0f, 11
                    )
                    val titleRowPolicy = zd2.b(zf(14.0f, true, spacedAlignment), centerVertically, composer, 54)
                    val titleRowKey = composer.P
                    val titleRowLocals = composer.m()
                    val titleRowMaterialized = xh.S(composer, titleModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, titleRowPolicy, setPolicy)
                    v33.x(composer, titleRowLocals, setLocals)
                    if (composer.O || composer.K() != titleRowKey) {
                        nc.q(titleRowKey, composer, titleRowKey, setKeyHash)
                    }
                    v33.x(composer, titleRowMaterialized, setModifier)
                    val star = Icons.Filled.Star
                    val starTint = xh.h(4294956800L)
                    pu0.a(star, null, androidx.compose.foundation.layout.c.m(base, 30.0f), starTint, composer, 3504, 0)
                    val textsPolicy = xt.a(top, start, composer, 0)
                    val textsKey = composer.P
                    val textsLocals = composer.m()
                    val textsMaterialized = xh.S(composer, base)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, textsPolicy, setPolicy)
                    v33.x(composer, textsLocals, setLocals)
                    if (composer.O || composer.K() != textsKey) {
                        nc.q(textsKey, composer, textsKey, setKeyHash)
                    }
                    v33.x(composer, textsMaterialized, setModifier)
                    yx2.b("Favori Kanallar\u0131m (" + count + ")", null, ct.j, ru1.H(22), yn0.p, null, 0L, null, 0L, 2,
                        false, 1, 0, null, composer, 200064, 3120, 120786)
                    // With count 0 the hint line is left out. The fallback string here differs
                    // from the one in the column layout.
                    if (count > 0) {
                        composer.T(-758557290)
                        if (!reorderMode) {
                            hint = null
                        } else if (moving) {
                            hint = "Y\u00f6n tu\u015flar\u0131: Ta\u015f\u0131 \u2022 OK: B\u0131rak \u2022 Geri: B\u0131rak"
                        }
                        yx2.b(hint
                            ?: "Oynatmak i\u00e7in OK tu\u015funa bas\u0131n \u2022 Favorilerden \u00e7\u0131karmak i\u00e7in OK tu\u015funa bas\u0131l\u0131 tutun",
                            null, ct.l, ru1.H(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3456, 3120,
                            120818)
                    } else {
                        composer.T(-778129109)
                    }
                    composer.p(false)
                    composer.p(true)
                    composer.p(true)
                    // The actions row appears only with at least one favorite, and reorderButton
                    // itself draws nothing below two.
                    if (count > 0) {
                        composer.T(1002964362)
                        val actionsPolicy = zd2.b(zf(10.0f, true, spacedAlignment), centerVertically, composer, 54)
                        val actionsKey = composer.P
                        val actionsLocals = composer.m()
                        val actionsMaterialized = xh.S(composer, base)
                        composer.X()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.f0()
                        }
                        v33.x(composer, actionsPolicy, setPolicy)
                        v33.x(composer, actionsLocals, setLocals)
                        if (composer.O || composer.K() != actionsKey) {
                            nc.q(actionsKey, composer, actionsKey, setKeyHash)
                        }
                        v33.x(composer, actionsMaterialized, setModifier)
                        reorderButton(count, (dirty and 0xe) or ((dirty shr 6) and 0x70) or ((dirty shr 9) and 0x380),
                            composer, onToggleReorder, reorderMode)
                        if (!reorderMode) {
                            composer.T(-2068928585)
                            showFilterTabs(filter, onFilterSelected, composer, (dirty shr 3) and 0x7e)
                        } else {
                            composer.T(-2089322896)
                        }
                        composer.p(false)
                        composer.p(true)
                    } else {
                        composer.T(982859281)
                    }
                    composer.p(false)
                    composer.p(true)
                    composer.p(false)
                }
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = x23(count, filter, onFilterSelected, reorderMode, moving, onToggleReorder, changed)
            }
        }

        /**
         * Asks for confirmation through j23.a with a fixed title and confirm label. The message is
         * nc.h over a double quote, channel.name and a fixed tail. onDismiss is never checked
         * here, so its slot comes only from changed. favoritesScreen passes 384, which sets the
         * 128 bit that the 0x93/146 test needs along with 2 and 16.
         */
        fun removeFavoriteDialog(channel: Channel, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: ex,
                                 changed: Int) {
            composer.V(-1339850627)
            val dirty = (if (composer.h(channel)) 4 else 2) or changed or (if (composer.h(onConfirm)) 32 else 16)
            if ((dirty and 0x93) == 146 && composer.B()) {
                composer.O()
            } else {
                // (dirty shl 6) and 0x1c00 moves onConfirm's slot from 16/32 up to 1024/2048, the
                // slot matching j23.a's fourth parameter.
                j23.a("Favorilerden \u00c7\u0131kar",
                    nc.h("\"", channel.name,
                        "\" kanal\u0131n\u0131 favorilerinizden \u00e7\u0131karmak istiyor musunuz?"), "\u00c7\u0131kar",
                    onConfirm, onDismiss, false, composer, ((dirty shl 6) and 0x1c00) or 0x6186, 32)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = df(channel, onConfirm, onDismiss, changed, 13)
            }
        }

        /**
         * Draws an sa3.c button that gets active as its sixth argument and an l01 label over
         * active. The parameter order is count, changed, composer, onClick, active, but the slots
         * follow count 2/4, active 16/32, onClick 128/256.
         */
        fun reorderButton(count: Int, changed: Int, composer: ex, onClick: Function0<*>, active: Boolean) {
            composer.V(1660859387)
            var dirty = if ((changed and 6) == 0) (if (composer.d(count)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(active)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.B()) {
                composer.O()
            } else {
                // With fewer than two channels nothing is drawn: a y23 with last argument 0 is
                // stored in scope.d and the function returns early. The full path stores one with
                // last argument 1. For example, count 1 draws nothing and count 2 shows the
                // button.
                if (count < 2) {
                    val scope = composer.t()
                    if (scope != null) {
                        scope.d = y23(count, active, onClick, changed, 0)
                    }
                    return
                }
                // onClick's 128/256 shifted right 6 becomes 2/4. active's 16/32 shifted left 12
                // becomes 65536/131072, the slot of sa3.c's sixth parameter.
                sa3.c(onClick as () -> Unit, null, 0L, false, false, active, false, false, null, 0.0f, null, null,
                    y2.T(379899677, l01(2, active), composer), composer,
                    ((dirty shr 6) and 0xe) or ((dirty shl 12) and 0x70000), 3072, 8158)
            }
            val scope = composer.t() ?: return
            scope.d = y23(count, active, onClick, changed, 1)
        }

        /**
         * Draws a full-width option card through v33.b. The fill colour, border colour and border
         * alpha (1.0 when selected, 0.5 otherwise) depend on selected. Scale is eq.c(1.02f, 5),
         * and the x13 label also receives focused from the option's own interaction source. The
         * modifier gains focusRequester only when one is given.
         */
        fun selectableOption(label: String, selected: Boolean, focusRequester: nm0?, onClick: Function0<*>,
                             composer: ex, changed: Int) {
            composer.V(456010268)
            var flags = if ((changed and 6) == 0) (if (composer.f(label)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composer.g(selected)) 32 else 16)
            }
            // onClick's slot is ORed in unconditionally, even when changed already holds bits
            // there. focusRequester is checked only when the caller left its slot at zero.
            val dirty = (if ((changed and 0x180) == 0) flags or (if (composer.f(focusRequester)) 256 else 128) else flags) or
                (if (composer.h(onClick)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && composer.B()) {
                composer.O()
            } else {
                val cachedSource = composer.K()
                val interactionSource = (if (cachedSource === zw.a) nc.e(composer) else cachedSource) as vk1
                val focused = xh.u(interactionSource, composer, 6)
                val shape = ud2.a(12.0f)
                val base = zi1.a
                var borderAlpha = 1.0f
                val fillWidth = androidx.compose.foundation.layout.c.e(base, 1.0f)
                val modifier = if (focusRequester != null) androidx.compose.ui.focus.a.b(fillWidth, focusRequester) else fillWidth
                val scale = eq.c(1.02f, 5)
                val shapes = f63.a
                // The focused and pressed shapes are both f63.n over the same 12.0f shape used by
                // the border.
                val focusedShape = f63.n(shapes, shape)
                val pressedShape = f63.n(shapes, shape)
                borderAlpha = if (!selected) 0.5f else borderAlpha
                val border = eq.a(am(pg.a(borderAlpha, if (selected) zs.c(0.6f, ct.e) else xh.f(553648127)), shape),
                    focusedShape, pressedShape, composer, 0)
                // (dirty shr 9) and 0xe moves onClick's 1024/2048 down to 2/4, the first slot of
                // v33.b.
                v33.b(onClick, modifier, null, null,
                    eq.b(xh.f(if (selected) 856889382 else 452984831), 0L, zs.c(0.25f, ct.e), 0L, composer, 384, 58), scale,
                    border, null, interactionSource, y2.T(-430528622, x13(label, selected, focused), composer), composer,
                    ((dirty shr 9) and 0xe) or 0x36000000, 140)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = y13(label, selected, focusRequester, onClick, changed)
            }
        }

        /** The composite-key-hash update of a lowered layout node: remember the hash, then apply the setter. */
        fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
            KeyHashHelper.applyKeyHash(hash, composer, value, block)

        /** remember { MutableInteractionSource() } once the slot was found empty. */
        fun newInteractionSource(composer: Composer): MutableInteractionSource = nc.e(composer)

        /** Closes three nodes (true) or replace groups (false), innermost first. */
        fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
            composer.end(first)
            composer.end(second)
            composer.end(third)
        }

        /** Updater.set on the node being emitted. */
        fun updateNode(composer: Composer, value: Any?, block: Function2<*, *, *>) = NodeUpdater.set(composer, value, block)

        /** The icon of a channel without a logo. */
        fun defaultChannelIcon(): ImageVector = Icons.Filled.Tv

        /** A filter tab: a chip with the filter's name, styled as the category chips (f63). */
        fun textChip(label: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) = composer.content {
            // Sets only colors, from f63.e(0, …), and border, from f63.d(f63.o, …), leaving
            // FilterChip's defaults for everything else. The label is plain Text.
            FilterChip(selected, onClick, colors = f63.e(0, currentComposer), border = f63.d(f63.o, currentComposer, 0)) {
                Text(label)
            }
        }

        /**
         * tv FilterChip as the lowered code calls it (R8 dropped onLongClick and trailingIcon); the
         * default bits keep FilterChip's own parameter order: 2 modifier, 3 enabled, 5 leadingIcon,
         * 7 shape, 8 colors, 9 scale, 10 border, 11 glow, 12 interactionSource.
         */
        @Suppress("UNCHECKED_CAST")
        fun selectableCard(
            selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, leadingIcon: Function2<*, *, *>?,
            shape: SelectableChipShape?, colors: SelectableChipColors?, scale: SelectableChipScale?, border: SelectableChipBorder?,
            glow: SelectableChipGlow?, interactionSource: MutableInteractionSource?, content: Function2<*, *, *>, composer: Composer,
            changed: Int, default: Int,
        ) = composer.content {
            // A null modifier or style argument also falls back to Modifier or FilterChipDefaults,
            // whatever the bits say. enabled is true whenever bit 8 is set. leadingIcon and
            // content are invoked with currentComposer and 0.
            FilterChip(
                selected, onClick, if (default and 4 != 0) Modifier else modifier ?: Modifier, default and 8 != 0 || enabled,
                leadingIcon = if (default and 32 != 0) null else leadingIcon?.let { { (it as (Composer, Int) -> Unit)(currentComposer, 0) } },
                shape = if (default and 128 != 0 || shape == null) FilterChipDefaults.shape() else shape,
                colors = if (default and 256 != 0 || colors == null) FilterChipDefaults.colors() else colors,
                scale = if (default and 512 != 0 || scale == null) FilterChipDefaults.scale() else scale,
                border = if (default and 1024 != 0 || border == null) FilterChipDefaults.border() else border,
                glow = if (default and 2048 != 0 || glow == null) FilterChipDefaults.glow() else glow,
                interactionSource = if (default and 4096 != 0) null else interactionSource,
            ) { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
        }
    }

    /**
     * These four abstract members are what a concrete subclass must supply. Each takes a Class,
     * and getFieldMethod also takes a Field.
     */
    abstract fun getFieldMethod(type: Class<*>, field: Field): Method?

    abstract fun findConstructorFor(type: Class<*>): Constructor<*>?

    abstract fun getFieldNames(type: Class<*>): Array<String>?

    abstract fun isReflectionTarget(type: Class<*>): Boolean
}
