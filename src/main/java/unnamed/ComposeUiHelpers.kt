/*
 * Holds small array, bit and number helpers, plus Compose-style UI functions for a shimmer
 * placeholder, a category chip, a channel card, a channel browser screen and a recently watched
 * section. Each UI function builds a "dirty" mask from its changed argument and per-parameter
 * comparison bits, skips its body when the mask matches and composer.B() returns true, and
 * otherwise emits content. When composer.t() is non-null, each one ends by storing a lambda
 * holding its own arguments in scope.d. ChannelBrowserScreen picks one of four content branches
 * from its view model's state and calls RecentlyWatchedSection for the recents branch. It keeps
 * two remembered holders, one for a channel to remove and one for a channel to favorite; the
 * confirmation dialogs at the end read these holders and show only when a value is non-null.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Trace
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan


import com.quavato.plus.data.model.Category
import com.quavato.plus.data.model.Channel

import java.io.EOFException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Shifts right and keeps the low five bits, so the result is always in 0..31, even for a negative
 * i. Example: i = 352 (binary 1_0110_0000), shift = 5 gives 11.
 */
fun extractBitField(i: Int, shift: Int): Int {
    return (i shr shift) and 0x1f
}

/**
 * Returns a new array two slots longer and leaves buffer unchanged. Entries before index are
 * copied as they are, entries from index on move two places right, and key and value fill the gap.
 * Example: [a, b, c, d] with index 2 gives [a, b, key, value, c, d]. index must be in
 * 0..buffer.size, or copyInto throws.
 */
fun insertTwoElements(buffer: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
    val result = arrayOfNulls<Any?>(buffer.size + 2)
    buffer.copyInto(result, endIndex = index)
    buffer.copyInto(result, index + 2, index, buffer.size)
    result[index] = key
    result[index + 1] = value
    return result
}

/**
 * Returns a copy without the pair at index and index + 1, and the tail moves two places left.
 * Example: [a, b, c, d] with index 0 gives [c, d]. A buffer shorter than two makes arrayOfNulls
 * throw NegativeArraySizeException, and index + 2 past the end makes copyInto throw.
 */
fun removeTwoElements(index: Int, buffer: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any?>(buffer.size - 2)
    buffer.copyInto(result, endIndex = index)
    buffer.copyInto(result, index, index + 2, buffer.size)
    return result
}

/**
 * Single-slot version of the removal above. Example: [a, b, c] with index 1 gives [a, c]. An empty
 * buffer throws NegativeArraySizeException.
 */
fun removeElement(index: Int, buffer: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any?>(buffer.size - 1)
    buffer.copyInto(result, endIndex = index)
    buffer.copyInto(result, index, index + 1, buffer.size)
    return result
}

/**
 * Never returns normally. It throws on every call, although its declared type is Unit.
 */
fun throwUnsupported() {
    throw UnsupportedOperationException()
}

/**
 * Animates a float from 0 to 1000 with qr0.l under the label "shimmer_anim". It builds a
 * three-stop brush (base, highlight, base) whose offset follows that value, and emits it through
 * mm.a over the modifier combined with the shape from ud2.a(cornerRadius). When the body is
 * skipped, only the restart lambda is stored.
 */
fun ShimmerPlaceholder(modifier: cj1, cornerRadius: Float, composer: ex, changed: Int) {
    composer.V(1887239138)
    // 0x13 covers bits 1, 2 and 16. The value 18 means bits 2 and 16 are set and bit 1 is clear.
    // Only then, and only if composer.B() also returns true, is the animation left out.
    if ((changed and 0x13) == 18 && composer.B()) {
        composer.O()
    } else {
        val animation = qr0.l(
            qr0.O("shimmer", composer, 0), 0.0f, 1000.0f, y2.B(y2.a0(1200, 2, gd0.a), 1, 4), "shimmer_anim",
            composer, 29112, 0
        )
        val base = ct.m
        val highlight = ct.n
        // Base sits at both ends, so the highlight stop is the only different color and lies in
        // the middle of the gradient.
        val list = listOf(zs(base), zs(highlight), zs(base))
        // The same animated value is used for both coordinates, so the offset moves along the
        // diagonal. Example: a value of 500 gives the point (500, 500).
        val offset = et0.i((animation.m.value as Number).toFloat(), (animation.m.value as Number).toFloat())
        val brush = n71(list, null, 0L, offset)
        mm.a(androidx.compose.foundation.a.a(zi.v(modifier, ud2.a(cornerRadius)), brush), composer, 0)
    }
    // This runs after both branches, so the restart lambda is stored whether or not the body was
    // skipped. It captures the original changed, not a derived mask.
    val scope = composer.t()
    if (scope != null) {
        scope.d = zl2(modifier, cornerRadius, changed)
    }
}

/**
 * Puts the raw bits of f in the upper 32 bits and those of f2 in the lower 32. The 0xFFFFFFFF mask
 * is needed because toLong sign-extends, so a negative f2 would otherwise fill the upper half with
 * ones. Example: 1.0f and -0.0f give 0x3F800000_80000000. Raw bits also keep NaN payloads apart.
 */
fun packFloats(f: Float, f2: Float): Long {
    return (java.lang.Float.floatToRawIntBits(f).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xFFFFFFFFL)
}

/**
 * Draws a selectable chip for one category through v33.c. Its color comes from selected and from a
 * focus value observed on a remembered vk1, its shape is chosen by f63.i(), and the content lambda
 * yh1 captures category, color, selected and focus. The restart lambda is a DeferredActionInvoker
 * holding the original arguments.
 */
fun CategoryChip(category: Category, selected: Boolean, onClick: () -> Unit, composer: ex, changed: Int) {
    composer.V(-1487394054)
    // Each parameter owns a slot: category 4/2, selected 32/16, onClick 256/128. The higher bit is
    // used when composer.h or composer.g returns true. These are OR-ed into changed without
    // checking whether the caller already filled the slot.
    val dirty = changed or (if (composer.h(category)) 4 else 2) or (if (composer.g(selected)) 32 else 16) or
        (if (composer.h(onClick)) 256 else 128)
    // 0x93 is bits 1, 2, 16 and 128, and 146 means all three low slot bits are set and bit 1 is
    // clear.
    if ((dirty and 0x93) == 146 && composer.B()) {
        composer.O()
    } else {
        val stored = composer.K()
        // The value from composer.K() is used unless it is the zw.a marker, in which case
        // nc.e(composer) supplies one. The cast to vk1 throws if the slot holds any other type.
        val interactionSource = (if (stored === zw.a) nc.e(composer) else stored) as vk1
        val focused = xh.u(interactionSource, composer, 6)
        val color = f63.f(selected, focused.value as Boolean)
        val shape: td2
        if (f63.i()) {
            shape = f63.o
        } else {
            shape = f63.h()
        }
        // Shifting dirty right by 3 moves the selected bits from 16/32 to 2/4 and the onClick bits
        // from 128/256 to 16/32. The mask 0x7e then drops bit 1 and the category slot. Example:
        // dirty 146 becomes 18 after both steps.
        v33.c(
            selected, onClick, null, false, null, gk0.a(shape, 1022), f63.e(0, composer), null, f63.d(shape, composer, 0),
            f63.c(), interactionSource, y2.T(192330383, yh1(category, color, selected, focused), composer), composer,
            (dirty shr 3) and 0x7e, 636
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = DeferredActionInvoker(category, selected, onClick, changed, 0)
    }
}

/**
 * Renders one channel card through v33.b with a 12f rounded shape, a 1.06f scale and the colors
 * from eq.b. The content lambda e23 gets the channel, the resolved label, selected and focus.
 * defaults bit 8 selects the default modifier, and bit 0x20 makes the label come from
 * channel.categoryName. The restart lambda f23 stores the resolved modifier and label together
 * with the original changed and defaults.
 */
fun ChannelItem(
    channel: Channel,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: cj1?,
    onLongClick: (() -> Unit)?,
    categoryLabel: String?,
    composer: ex,
    changed: Int,
    defaults: Int
) {
    composer.V(-887426786)
    // A slot is compared only when the caller left its bits at zero. Otherwise the caller's bits
    // are kept, so a known-stable argument skips its comparison.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.h(channel)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 256 else 128)
    }
    val modifierDefault = defaults and 8
    var currentModifier = modifier
    // For a defaulted modifier, both bits of its slot (0xc00) are forced on and no comparison is
    // made.
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onLongClick)) 16384 else 8192)
    }
    var label = categoryLabel
    if ((0x30000 and changed) == 0) {
        // With defaults bit 0x20 set, the label is not compared and the low bit 65536 is recorded
        // instead.
        val labelBits = if ((defaults and 0x20) == 0) {
            if (composer.f(categoryLabel)) 131072 else 65536
        } else {
            65536
        }
        dirty = dirty or labelBits
    }
    // 0x12493 covers bit 1 plus the low bit of each of the six slots. 74898 (0x12492) needs every
    // low bit set and bit 1 clear before composer.B() is even consulted.
    if ((0x12493 and dirty) == 74898 && composer.B()) {
        composer.O()
    } else {
        composer.Q()
        // On this path the defaults are not applied. The label keeps the caller's value, and a
        // defaulted label only has its slot bits 0x70000 cleared.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
            dirty = if ((defaults and 0x20) != 0) dirty and 0x70000.inv() else dirty
        } else {
            // Defaults are applied here. A missing modifier becomes zi1.a, and a defaulted label
            // becomes channel.categoryName with its slot cleared, because it no longer came from
            // the caller.
            if (modifierDefault != 0) {
                currentModifier = zi1.a
            }
            if ((defaults and 0x20) != 0) {
                label = channel.categoryName
                dirty = dirty and 0x70000.inv()
            }
        }
        composer.q()
        val stored = composer.K()
        val interactionSource = (if (stored === zw.a) nc.e(composer) else stored) as vk1
        val focused = xh.u(interactionSource, composer, 6)
        val shape = ud2.a(12.0f)
        val scale = eq.c(1.06f, 5)
        val border = f63.a.m(shape, composer, 0)
        val colors = eq.b(ct.c, 0L, xh.h(4279639084L), 0L, composer, 390, 58)
        val cardContent = y2.T(-2013595672, e23(channel, label, selected, focused), composer)
        // Shifting right by 6 lines the slots up with v33.b's first three parameters. onClick
        // 128/256 moves to 2/4 (mask 0xe), modifier 1024/2048 to 16/32 (mask 0x70), and
        // onLongClick 8192/16384 to 128/256 (mask 0x380). These are then joined with the constant
        // 0x36000000.
        val shifted = dirty shr 6
        v33.b(
            onClick, currentModifier, onLongClick, null, colors, scale, border, null, interactionSource, cardContent, composer,
            (shifted and 0x380) or ((shifted and 0xe) or 0x36000000 or (shifted and 0x70)), 136
        )
    }
    val scope = composer.t()
    if (scope != null) {
        // Captures currentModifier and label after defaults, so the stored lambda holds the
        // resolved values.
        scope.d = f23(channel, selected, onClick, currentModifier, onLongClick, label, changed, defaults)
    }
}

/**
 * Shows a tab bar with a search field above one of four contents: recents, a loading indicator, an
 * error with retry, or a category row over a channel grid. State comes from four view model fields
 * read through ru1.s. Two holders created once with bv1.a0(null, statePolicy) carry the channel
 * for the remove dialog and for the favorite dialog.
 */
fun ChannelBrowserScreen(
    viewModel: kt0,
    onChannelSelected: Function2<*, *, *>,
    onCategorySelected: Function1<*, *>,
    onRecentSelected: Function2<*, *, *>?,
    onFirstSection: (() -> Unit)?,
    onSecondSection: (() -> Unit)?,
    onThirdSection: () -> Unit,
    onFourthSection: () -> Unit,
    composer: ex,
    changed: Int
) {
    val statePolicy = om2.n
    val spacedAlignment = e7.u
    val centerAlignment = j4.o
    composer.V(-476375651)
    // Eight parameters fill eight three-bit slots, with their high/low bits at 4/2, 32/16 and so
    // on up to 8388608/4194304. The skip test needs 4793490 (0x492492), meaning every low bit is
    // set and bit 1 is clear.
    val dirty = changed or (if (composer.h(viewModel)) 4 else 2) or (if (composer.h(onChannelSelected)) 32 else 16) or
        (if (composer.h(onCategorySelected)) 256 else 128) or (if (composer.h(onRecentSelected)) 2048 else 1024) or
        (if (composer.h(onFirstSection)) 16384 else 8192) or (if (composer.h(onSecondSection)) 131072 else 65536) or
        (if (composer.h(onThirdSection)) 1048576 else 524288) or (if (composer.h(onFourthSection)) 8388608 else 4194304)
    if ((dirty and 0x492493) == 4793490 && composer.B()) {
        composer.O()
    } else {
        composer.Q()
        // Unlike ChannelItem, there are no defaults to apply, so both paths continue with the same
        // arguments.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.O()
        }
        composer.q()
        val uiState = ru1.s(viewModel.d, composer)
        val favoriteChannels = ru1.s(viewModel.e, composer)
        val showRecents = ru1.s(viewModel.i, composer)
        // Each holder is built only when the slot holds the zw.a marker, then passed to
        // composer.c0. Later passes reuse the same instance, and its initial null means no dialog
        // is shown.
        var storedFavoriteDialog = composer.K()
        val empty = zw.a
        if (storedFavoriteDialog === empty) {
            storedFavoriteDialog = bv1.a0(null, statePolicy)
            composer.c0(storedFavoriteDialog)
        }
        val favoriteDialogChannel = storedFavoriteDialog as ml1
        val recentHistory = ru1.s(viewModel.g, composer)
        var storedRemoveDialog = composer.K()
        if (storedRemoveDialog === empty) {
            storedRemoveDialog = bv1.a0(null, statePolicy)
            composer.c0(storedRemoveDialog)
        }
        val removeDialogChannel = storedRemoveDialog as ml1
        val layout = ig3.m(composer)
        val fillMax = androidx.compose.foundation.layout.c.c
        val background = ct.a
        val rectangle = ph3.a0
        val rootModifier = androidx.compose.foundation.a.b(fillMax, background, rectangle)
        val rootPolicy = zd2.b(cg.a, j4.t, composer, 0)
        val rootHash = composer.P
        val rootLocals = composer.m()
        val rootMaterialized = xh.S(composer, rootModifier)
        val factory = vw.b
        // Every container in this file follows the same order: composer.X(), then either
        // composer.l(factory) or composer.f0() depending on composer.O, then the measure policy,
        // the locals, the key hash and finally the modifier through v33.x.
        composer.X()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        val setMeasurePolicy = vw.f
        v33.x(composer, rootPolicy, setMeasurePolicy)
        val setLocals = vw.e
        v33.x(composer, rootLocals, setLocals)
        val setCompositeKeyHash = vw.g
        // nc.q runs only when composer.O is set or composer.K() differs from the stored hash, so
        // an unchanged hash is not written again.
        if (composer.O || composer.K() != rootHash) {
            nc.q(rootHash, composer, rootHash, setCompositeKeyHash)
        }
        val setModifier = vw.d
        v33.x(composer, rootMaterialized, setModifier)
        // The selected tab follows showRecents: true gives SON_IZLENENLER, false gives LIVE_TV.
        val selectedTab = if (showRecents.value as Boolean) b63.SON_IZLENENLER else b63.LIVE_TV
        // Each (dirty and mask) == value test is true only when that section callback's slot holds
        // just its high bit. Example: 0xe000 == 16384 for onFirstSection. Any match, or
        // composer.h(viewModel), rebuilds the tab handler.
        val tabInvalid = composer.h(viewModel) or ((dirty and 0xe000) == 16384) or ((dirty and 0x70000) == 131072) or
            ((dirty and 0x380000) == 1048576) or ((dirty and 0x1c00000) == 8388608)
        var onTab = composer.K()
        if (tabInvalid || onTab === empty) {
            // The same uf0 type is built with different argument lists and a trailing tag: 6 here,
            // 5 in RecentlyWatchedSection, and none for the grid.
            val created = uf0(viewModel, onFirstSection, onSecondSection, onThirdSection, onFourthSection, 6)
            composer.c0(created)
            onTab = created
        }
        val onTabSelected = onTab as Function1<*, *>
        val toggleInvalid = composer.h(viewModel)
        var onToggle = composer.K()
        if (toggleInvalid || onToggle === empty) {
            onToggle = vs0(viewModel, 3)
            composer.c0(onToggle)
        }
        val onSearchToggle = onToggle as Function0<*>
        // Query text comes from ft0.f. The recents branch treats a blank f as "not searching".
        val query = (uiState.value as ft0).f
        val queryInvalid = composer.h(viewModel)
        var onQuery = composer.K()
        if (queryInvalid || onQuery === empty) {
            onQuery = zs0(viewModel, 1)
            composer.c0(onQuery)
        }
        s33.t(
            selectedTab, onTabSelected, onSearchToggle, null, query, onQuery as Function1<*, *>, "Kanal veya M3U ara...",
            composer, 1572864, 8
        )
        val verticalPadding = layout.j
        val horizontalPadding = layout.i
        val contentModifier = sa3.n(
            androidx.compose.foundation.layout.a.k(fillMax, horizontalPadding, verticalPadding, horizontalPadding, 12.0f)
        )
        val topStart = j4.e
        val contentPolicy = mm.d(topStart, false)
        val contentHash = composer.P
        val contentLocals = composer.m()
        val contentMaterialized = xh.S(composer, contentModifier)
        composer.X()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        v33.x(composer, contentPolicy, setMeasurePolicy)
        v33.x(composer, contentLocals, setLocals)
        if (composer.O || composer.K() != contentHash) {
            nc.q(contentHash, composer, contentHash, setCompositeKeyHash)
        }
        v33.x(composer, contentMaterialized, setModifier)
        // The branches are checked in order: recents, then the loading flag ft0.a, then an error
        // with an empty channel list, and otherwise the grid. Each branch opens a group with its
        // own composer.T key.
        if (showRecents.value as Boolean) {
            // Recently watched tab
            composer.T(-1266071101)
            val history = recentHistory.value as List<*>
            val channels = (uiState.value as ft0).b
            val searching = !(uiState.value as ft0).f.isBlank()
            val columns = layout.k
            val spacing = layout.l
            val favorites = favoriteChannels.value as List<*>?
            val recentChanged = (((dirty and 0x1c00) xor 0xc00) > 2048 && composer.f(onRecentSelected)) ||
                (dirty and 0xc00) == 2048
            val recentInvalid = composer.f(recentHistory) or recentChanged
            var onRecentClick = composer.K()
            if (recentInvalid || onRecentClick === empty) {
                onRecentClick = MultiActionLambda(6, onRecentSelected, recentHistory)
                composer.c0(onRecentClick)
            }
            val onHistoryClick = onRecentClick as Function1<*, *>
            var onLongPress = composer.K()
            // Built only once, because its only capture, removeDialogChannel, is the same holder
            // on every pass.
            if (onLongPress === empty) {
                onLongPress = eg0(removeDialogChannel, 12)
                composer.c0(onLongPress)
            }
            // 12582912 is 0xC00000, which covers the slot of the eighth parameter.
            // RecentlyWatchedSection never compares that parameter, so this constant supplies the
            // 0x400000 bit its skip test needs.
            RecentlyWatchedSection(
                history, channels, searching, columns, spacing, favorites, onHistoryClick, onLongPress as Function1<*, *>,
                composer, 12582912
            )
            composer.p(false)
        } else if ((uiState.value as ft0).a) {
            // Loading indicator
            composer.T(-1265490564)
            val loadingPolicy = mm.d(centerAlignment, false)
            val loadingHash = composer.P
            val loadingLocals = composer.m()
            val loadingMaterialized = xh.S(composer, fillMax)
            composer.X()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.f0()
            }
            v33.x(composer, loadingPolicy, setMeasurePolicy)
            v33.x(composer, loadingLocals, setLocals)
            if (composer.O || composer.K() != loadingHash) {
                nc.q(loadingHash, composer, loadingHash, setCompositeKeyHash)
            }
            v33.x(composer, loadingMaterialized, setModifier)
            j72.a(null, ct.e, 0.0f, 0L, 0, composer, 48, 29)
            // One composer.p(true) matches the single container opened in this branch, and
            // composer.p(false) closes the group.
            composer.p(true)
            composer.p(false)
        } else {
            val error = (uiState.value as ft0).g
            val centerHorizontally = cg.c
            val base = zi1.a
            // The error view appears only when there are no channels in ft0.b. With an error but a
            // non-empty list, the grid branch runs instead.
            if (error != null && (uiState.value as ft0).b.isEmpty()) {
                // Error state with retry
                composer.T(-1265208061)
                val errorPolicy = mm.d(centerAlignment, false)
                val errorHash = composer.P
                val errorLocals = composer.m()
                val errorMaterialized = xh.S(composer, fillMax)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.f0()
                }
                v33.x(composer, errorPolicy, setMeasurePolicy)
                v33.x(composer, errorLocals, setLocals)
                if (composer.O || composer.K() != errorHash) {
                    nc.q(errorHash, composer, errorHash, setCompositeKeyHash)
                }
                v33.x(composer, errorMaterialized, setModifier)
                val columnPolicy = xt.a(centerHorizontally, j4.x, composer, 48)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = xh.S(composer, base)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.f0()
                }
                v33.x(composer, columnPolicy, setMeasurePolicy)
                v33.x(composer, columnLocals, setLocals)
                if (composer.O || composer.K() != columnHash) {
                    nc.q(columnHash, composer, columnHash, setCompositeKeyHash)
                }
                v33.x(composer, columnMaterialized, setModifier)
                val message = xz.m("Hata: ", (uiState.value as ft0).g)
                val textColor = zs.c
                yx2.b(message, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                ru1.k(composer, androidx.compose.foundation.layout.c.g(base, 12.0f))
                val retryBackground = androidx.compose.foundation.a.b(zi.v(base, ud2.a(12.0f)), ct.e, rectangle)
                val retryInvalid = composer.h(viewModel)
                var onRetry = composer.K()
                if (retryInvalid || onRetry === empty) {
                    // Same vs0 type as the search toggle, told apart by tag 2 here and 3 there.
                    onRetry = vs0(viewModel, 2)
                    composer.c0(onRetry)
                }
                val retryModifier = androidx.compose.foundation.layout.a.i(
                    androidx.compose.foundation.c.c(retryBackground, false, null, onRetry as Function0<*>, 7),
                    16.0f,
                    8.0f
                )
                val retryPolicy = mm.d(topStart, false)
                val retryHash = composer.P
                val retryLocals = composer.m()
                val retryMaterialized = xh.S(composer, retryModifier)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.f0()
                }
                v33.x(composer, retryPolicy, setMeasurePolicy)
                v33.x(composer, retryLocals, setLocals)
                if (composer.O || composer.K() != retryHash) {
                    nc.q(retryHash, composer, retryHash, setCompositeKeyHash)
                }
                v33.x(composer, retryMaterialized, setModifier)
                yx2.b(
                    "Yeniden Dene", null, zs.b, 0L, yn0.o, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998,
                    0, 131034
                )
                // Three composer.p(true) calls for the error box, the column and the retry box
                // opened in this branch, then composer.p(false) for the group.
                composer.p(true)
                composer.p(true)
                composer.p(true)
                composer.p(false)
            } else {
                // Category row and channel grid
                composer.T(-1264224400)
                val columnPolicy = xt.a(centerHorizontally, j4.w, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = xh.S(composer, fillMax)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.f0()
                }
                v33.x(composer, columnPolicy, setMeasurePolicy)
                v33.x(composer, columnLocals, setLocals)
                if (composer.O || composer.K() != columnHash) {
                    nc.q(columnHash, composer, columnHash, setCompositeKeyHash)
                }
                v33.x(composer, columnMaterialized, setModifier)
                val categorySpacing = zf(8.0f, true, spacedAlignment)
                val rowModifier = androidx.compose.foundation.layout.c.e(base, 1.0f)
                // The row content MultiActionLambda(5, uiState, viewModel) is rebuilt when either
                // captured value is reported as changed.
                val rowInvalid = composer.f(uiState) or composer.h(viewModel)
                var rowContent = composer.K()
                if (rowInvalid || rowContent === empty) {
                    rowContent = MultiActionLambda(5, uiState, viewModel)
                    composer.c0(rowContent)
                }
                et0.f(
                    rowModifier, null, null, categorySpacing, null, null, false, rowContent as Function1<*, *>, composer,
                    24582, 238
                )
                // The gap below the row is 8f when layout.e is true, otherwise 12f.
                ru1.k(composer, androidx.compose.foundation.layout.c.g(base, if (layout.e) 8.0f else 12.0f))
                // The hint is emitted only when ft0.h is true. The else branch opens a group with
                // a different key and no content, so both paths close with the same
                // composer.p(false).
                if ((uiState.value as ft0).h) {
                    composer.T(1154250252)
                    val hintColor = ct.l
                    val hintSize = ru1.H(12)
                    yx2.b(
                        "Liste i\u00e7erikleri a\u00e7\u0131l\u0131nca indirilir; arama yaln\u0131zca y\u00fckl\u00fc kanallarda \u00e7al\u0131\u015f\u0131r.",
                        androidx.compose.foundation.layout.a.l(base, 0.0f, 0.0f, 0.0f, 6.0f, 7), hintColor, hintSize, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3510, 0, 131056
                    )
                } else {
                    composer.T(1145172801)
                }
                composer.p(false)
                val categoryCount = (uiState.value as ft0).d.size
                // The empty message appears only when ft0.e and ft0.d are both empty. Example:
                // sizes 0 and 3 still show the grid.
                if ((uiState.value as ft0).e.size + categoryCount == 0) {
                    composer.T(1154777097)
                    val emptyPolicy = mm.d(centerAlignment, false)
                    val emptyHash = composer.P
                    val emptyLocals = composer.m()
                    val emptyMaterialized = xh.S(composer, fillMax)
                    composer.X()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.f0()
                    }
                    v33.x(composer, emptyPolicy, setMeasurePolicy)
                    v33.x(composer, emptyLocals, setLocals)
                    if (composer.O || composer.K() != emptyHash) {
                        nc.q(emptyHash, composer, emptyHash, setCompositeKeyHash)
                    }
                    v33.x(composer, emptyMaterialized, setModifier)
                    yx2.b(
                        "Bu kategoride i\u00e7erik bulunamad\u0131.", null, ct.l, ru1.H(15), null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 3462, 0, 131058
                    )
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.T(1155292503)
                    val cells = aq0(layout.k)
                    val gridPadding = iu1(4.0f, 4.0f, 4.0f, 24.0f)
                    val gap = layout.l
                    val horizontalArrangement = zf(gap.toFloat(), true, spacedAlignment)
                    val verticalArrangement = zf(gap.toFloat(), true, spacedAlignment)
                    // Rebuilds the grid content when uiState or favoriteChannels is reported as
                    // changed, or when the onCategorySelected slot (0x380 == 256) or the
                    // onChannelSelected slot (0x70 == 32) holds only its high bit.
                    val gridInvalid = composer.f(uiState) or ((dirty and 0x380) == 256) or composer.f(favoriteChannels) or
                        ((dirty and 0x70) == 32)
                    var gridContent = composer.K()
                    if (gridInvalid || gridContent === empty) {
                        // Passes favoriteDialogChannel so the grid content gets the same holder
                        // that the favorite dialog below reads.
                        val created = uf0(uiState, onCategorySelected, onChannelSelected, favoriteChannels, favoriteDialogChannel)
                        composer.c0(created)
                        gridContent = created
                    }
                    wt0.j(
                        cells, fillMax, null, gridPadding, verticalArrangement, horizontalArrangement, null, false,
                        gridContent as Function1<*, *>, composer, 48, 404
                    )
                    composer.p(false)
                }
                composer.p(true)
                composer.p(false)
            }
        }
        composer.p(true)
        composer.p(true)
        // The dialogs are emitted after both containers are closed, and each one appears only
        // while its holder is non-null.
        val toRemove = removeDialogChannel.value as Channel?
        if (toRemove == null) {
            composer.T(-1126172236)
            composer.p(false)
        } else {
            composer.T(-1126172235)
            val message = nc.h(
                "\"", toRemove.name,
                "\" kanal\u0131n\u0131 son izlenenler listesinden \u00e7\u0131karmak istiyor musunuz?"
            )
            val removeInvalid = composer.h(viewModel) or composer.h(toRemove)
            var onConfirm = composer.K()
            if (removeInvalid || onConfirm === empty) {
                // ChannelActionLambda gets the view model, the channel and its holder. Tag 0 is
                // used here and tag 1 for the favorite dialog.
                onConfirm = ChannelActionLambda(viewModel, toRemove, removeDialogChannel, 0)
                composer.c0(onConfirm)
            }
            val confirm = onConfirm as Function0<*>
            var onDismiss = composer.K()
            if (onDismiss === empty) {
                onDismiss = le(removeDialogChannel, 29)
                composer.c0(onDismiss)
            }
            j23.a(
                "Son \u0130zlenenlerden \u00c7\u0131kar", message, "\u00c7\u0131kar", confirm, onDismiss as Function0<*>, false,
                composer, 24966, 32
            )
            composer.p(false)
        }
        val favoriteChannel = favoriteDialogChannel.value as Channel?
        if (favoriteChannel == null) {
            composer.T(-1125651436)
        } else {
            composer.T(-1125651435)
            val name = favoriteChannel.name
            val favorites = favoriteChannels.value as List<*>
            // A favorite matches only if both id and streamUrl are equal. The same id with another
            // URL counts as not a favorite.
            val isFavorite = favorites.any {
                val channel = it as Channel
                channel.id == favoriteChannel.id && channel.streamUrl == favoriteChannel.streamUrl
            }
            val favoriteInvalid = composer.h(viewModel) or composer.h(favoriteChannel)
            var onConfirm = composer.K()
            if (favoriteInvalid || onConfirm === empty) {
                onConfirm = ChannelActionLambda(viewModel, favoriteChannel, favoriteDialogChannel, 1)
                composer.c0(onConfirm)
            }
            val confirm = onConfirm as Function0<*>
            var onDismiss = composer.K()
            if (onDismiss === empty) {
                onDismiss = h33(favoriteDialogChannel, 0)
                composer.c0(onDismiss)
            }
            j23.b(name, isFavorite, confirm, onDismiss as Function0<*>, composer, 3072)
        }
        composer.p(false)
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart lambda i33 captures all eight arguments and the original changed.
        scope.d = i33(
            viewModel, onChannelSelected, onCategorySelected, onRecentSelected, onFirstSection, onSecondSection,
            onThirdSection, onFourthSection, changed
        )
    }
}

/**
 * Draws a header with an icon, the title and, if there are recents, their count, followed by
 * either a centered empty message or a grid of recents. Grid items come from a uf0 lambda built
 * from the lists and both callbacks.
 */
fun RecentlyWatchedSection(
    recentChannels: List<*>,
    channels: List<*>,
    isSearching: Boolean,
    columns: Int,
    spacing: Int,
    favoriteChannels: List<*>?,
    onChannelClick: Function1<*, *>,
    onChannelLongPress: Function1<*, *>,
    composer: ex,
    changed: Int
) {
    val spacedAlignment = e7.u
    composer.V(-610617800)
    // Seven parameters are compared in slots 4/2 up to 1048576/524288. onChannelLongPress gets no
    // slot bits here and depends on the caller's changed.
    val dirty = changed or (if (composer.h(recentChannels)) 4 else 2) or (if (composer.h(channels)) 32 else 16) or
        (if (composer.g(isSearching)) 256 else 128) or (if (composer.d(columns)) 2048 else 1024) or
        (if (composer.d(spacing)) 16384 else 8192) or (if (composer.h(favoriteChannels)) 131072 else 65536) or
        (if (composer.h(onChannelClick)) 1048576 else 524288)
    if ((0x492493 and dirty) == 4793490 && composer.B()) {
        composer.O()
    } else {
        val fillMax = androidx.compose.foundation.layout.c.c
        val columnPolicy = xt.a(cg.c, j4.w, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = xh.S(composer, fillMax)
        val factory = vw.b
        composer.X()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        val setMeasurePolicy = vw.f
        v33.x(composer, columnPolicy, setMeasurePolicy)
        val setLocals = vw.e
        v33.x(composer, columnLocals, setLocals)
        val setCompositeKeyHash = vw.g
        if (composer.O || composer.K() != columnHash) {
            nc.q(columnHash, composer, columnHash, setCompositeKeyHash)
        }
        val setModifier = vw.d
        v33.x(composer, columnMaterialized, setModifier)
        val centerVertically = j4.u
        val headerPolicy = zd2.b(cg.a, centerVertically, composer, 48)
        val headerHash = composer.P
        val headerLocals = composer.m()
        val base = zi1.a
        val headerMaterialized = xh.S(composer, base)
        composer.X()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.f0()
        }
        v33.x(composer, headerPolicy, setMeasurePolicy)
        v33.x(composer, headerLocals, setLocals)
        if (composer.O || composer.K() != headerHash) {
            nc.q(headerHash, composer, headerHash, setCompositeKeyHash)
        }
        v33.x(composer, headerMaterialized, setModifier)
        val icon = mr0.v()
        val accent = ct.e
        pu0.a(icon, null, androidx.compose.foundation.layout.c.m(base, 22.0f), accent, composer, 3504, 0)
        ru1.k(composer, androidx.compose.foundation.layout.c.p(base, 8.0f))
        yx2.b(
            "Son \u0130zlenenler", null, zs.c, ru1.H(20), yn0.o, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
            200070, 0, 131026
        )
        // The count text is shown only for a non-empty list, with its own group key in each
        // branch.
        if (!recentChannels.isEmpty()) {
            composer.T(285245428)
            ru1.k(composer, androidx.compose.foundation.layout.c.p(base, 8.0f))
            yx2.b(
                recentChannels.size.toString(), null, ct.l, ru1.H(14), null, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 3456, 0, 131058
            )
        } else {
            composer.T(271286128)
        }
        composer.p(false)
        composer.p(true)
        ru1.k(composer, androidx.compose.foundation.layout.c.g(base, 12.0f))
        // The empty message depends on isSearching, so an empty search result reads differently
        // from an empty history.
        if (recentChannels.isEmpty()) {
            composer.T(-1989336901)
            val emptyPolicy = mm.d(j4.o, false)
            val emptyHash = composer.P
            val emptyLocals = composer.m()
            val emptyMaterialized = xh.S(composer, fillMax)
            composer.X()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.f0()
            }
            v33.x(composer, emptyPolicy, setMeasurePolicy)
            v33.x(composer, emptyLocals, setLocals)
            if (composer.O || composer.K() != emptyHash) {
                nc.q(emptyHash, composer, emptyHash, setCompositeKeyHash)
            }
            v33.x(composer, emptyMaterialized, setModifier)
            yx2.b(
                if (isSearching) "Araman\u0131zla e\u015fle\u015fen kanal yok." else "Hen\u00fcz izledi\u011finiz bir kanal yok.",
                null, ct.l, ru1.H(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058
            )
            composer.p(true)
            composer.p(false)
        } else {
            composer.T(-1988969489)
            val cells = aq0(columns)
            val gridPadding = iu1(4.0f, 4.0f, 4.0f, 24.0f)
            val gap = spacing.toFloat()
            val horizontalArrangement = zf(gap, true, spacedAlignment)
            val verticalArrangement = zf(gap, true, spacedAlignment)
            // Rebuilt when either list or channels is reported as changed, or when the
            // onChannelClick slot holds just 1048576.
            val gridInvalid = composer.h(recentChannels) or composer.h(favoriteChannels) or
                ((dirty and 0x380000) == 1048576) or composer.h(channels)
            var gridContent = composer.K()
            if (gridInvalid || gridContent === zw.a) {
                val created = uf0(recentChannels, favoriteChannels, onChannelClick, onChannelLongPress, channels, 5)
                composer.c0(created)
                gridContent = created
            }
            wt0.j(
                cells, fillMax, null, gridPadding, verticalArrangement, horizontalArrangement, null, false,
                gridContent as Function1<*, *>, composer, 48, 404
            )
            composer.p(false)
        }
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart lambda captures all nine arguments and the original changed.
        scope.d = f23(
            recentChannels, channels, isSearching, columns, spacing, favoriteChannels, onChannelClick, onChannelLongPress,
            changed
        )
    }
}

fun beginTraceSection(name: String) {
    // Trace section names are limited to 127 characters
    Trace.beginSection(if (name.length > 127) name.substring(0, 127) else name)
}

/**
 * Rounds up through double, back to float, then Math.round. Examples: 2.1f gives 3, and -2.5f
 * gives -2. Math.round(float) returns 0 for NaN and clamps values past the Int range.
 */
fun ceilToInt(value: Float): Int {
    return Math.round(Math.ceil(value.toDouble()).toFloat())
}

/**
 * Throws NullPointerException with message only for null and otherwise does nothing. It has no
 * contract, so callers get no smart cast from it.
 */
fun ensureNotNull(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}
