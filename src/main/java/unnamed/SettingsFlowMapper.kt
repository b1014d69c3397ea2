/*
 * Adapts each upstream flow value into a downstream emission, with the mode fixed at construction
 * choosing one conversion per instance. Modes 0 and 1 turn layout sizes or constraints into image
 * sizes, and mode 2 unwraps a store state. The remaining modes pull text, filter progress lists,
 * or read single preference values with fallbacks. Each emit call casts the value to the type its
 * mode expects, so a value of the wrong type throws ClassCastException. Modes 0 and 1 emit nothing
 * for some inputs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.quavato.plus.data.local.PreferenceManager
import com.quavato.plus.data.model.MediaProgress
import com.quavato.plus.data.model.SubtitleBackground
import com.quavato.plus.data.model.SubtitleColor
import com.quavato.plus.data.model.SubtitleLanguageMode
import com.quavato.plus.data.model.SubtitlePosition
import com.quavato.plus.data.model.SubtitleSize
import com.quavato.plus.data.model.SubtitleStyle
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

/**
 * Maps every upstream value according to [mode] and forwards the result to [downstream].
 */
class SettingsFlowMapper(
    val downstream: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val packed = (value as LayoutSize).packedValue
                // Stays null when either side of a specified size is below 0.5, so sub-pixel sizes
                // are dropped instead of being emitted.
                var size: ImageSize? = null
                // Packed bits of an unspecified layout size
                if (packed == 9205357640488583168L) {
                    // The unspecified pattern maps straight to UNSPECIFIED without any per-side
                    // checks.
                    size = ImageSize.UNSPECIFIED
                } else if (LayoutSize.width(packed) >= 0.5f && LayoutSize.height(packed) >= 0.5f) {
                    val width = LayoutSize.width(packed)
                    // Infinite or NaN sides become Undefined, and finite sides round to the
                    // nearest pixel; for example, 99.6 becomes 100.
                    val widthDimension: SizeDimension = if (!width.isInfinite() && !width.isNaN()) {
                        PixelDimension(LayoutSize.width(packed).roundToInt())
                    } else {
                        coil.size.Dimension.Undefined
                    }
                    val height = LayoutSize.height(packed)
                    val heightDimension: SizeDimension = if (!height.isInfinite() && !height.isNaN()) {
                        PixelDimension(LayoutSize.height(packed).roundToInt())
                    } else {
                        coil.size.Dimension.Undefined
                    }
                    size = ImageSize(widthDimension, heightDimension)
                }
                if (size != null) {
                    downstream.emit(size)
                }
            }
            1 -> {
                val packed = (value as LayoutConstraints).packedValue
                var size: ImageSize? = null
                // Constraints reported as zero emit nothing. Otherwise each bounded axis uses its
                // maximum, and an unbounded axis becomes Undefined.
                if (!LayoutConstraints.isZero(packed)) {
                    val widthDimension: SizeDimension = if (LayoutConstraints.hasBoundedWidth(packed)) {
                        PixelDimension(LayoutConstraints.maxWidth(packed))
                    } else {
                        coil.size.Dimension.Undefined
                    }
                    val heightDimension: SizeDimension = if (LayoutConstraints.hasBoundedHeight(packed)) {
                        PixelDimension(LayoutConstraints.maxHeight(packed))
                    } else {
                        coil.size.Dimension.Undefined
                    }
                    size = ImageSize(widthDimension, heightDimension)
                }
                if (size != null) {
                    downstream.emit(size)
                }
            }
            2 -> {
                val state = value as StoreState
                // A read failure rethrows its stored exception from emit, so it propagates to
                // whoever collects this flow.
                if (state is StoreReadFailure) {
                    throw state.readException
                }
                // Only data states emit their value. Uninitialized and closed states throw
                // IllegalStateException through error().
                if (state !is StoreData) {
                    if (state is UninitializedStoreState || state is ClosedStoreState) {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    ExhaustiveWhen.fail()
                    return
                }
                downstream.emit(state.value)
            }
            3 -> {
                // Forwards only the entry's text, not the entry itself.
                downstream.emit((value as TextEntry).text)
            }
            4 -> {
                // Only progress entries that are still running
                downstream.emit((value as List<*>).filter { !(it as MediaProgress).isFinished })
            }
            5 -> {
                // A missing key falls back to "unset", and any string other than "mobile" or "tv"
                // also maps to UNSET.
                val key = (value as PreferenceSnapshot).get(PreferenceManager.KEY_DEVICE_MODE) as String? ?: "unset"
                val deviceMode = when (key) {
                    "mobile" -> DeviceMode.MOBILE
                    "tv" -> DeviceMode.TV
                    else -> DeviceMode.UNSET
                }
                downstream.emit(deviceMode)
            }
            6 -> {
                val prefs = value as PreferenceSnapshot
                // Each enum field is parsed by its own fromKey from a stored string that may be
                // null. A missing shadow takes the value from a default-constructed SubtitleStyle,
                // and a missing delay starts at 0 before clampDelay limits it.
                val style = SubtitleStyle(
                    SubtitleColor.fromKey(prefs.get(PreferenceManager.KEY_SUBTITLE_COLOR) as String?),
                    SubtitleSize.fromKey(prefs.get(PreferenceManager.KEY_SUBTITLE_SIZE) as String?),
                    SubtitleBackground.fromKey(prefs.get(PreferenceManager.KEY_SUBTITLE_BACKGROUND) as String?),
                    SubtitlePosition.fromKey(prefs.get(PreferenceManager.KEY_SUBTITLE_POSITION) as String?),
                    (prefs.get(PreferenceManager.KEY_SUBTITLE_SHADOW) as Boolean?) ?: SubtitleStyle().shadow,
                    SubtitleStyle.clampDelay((prefs.get(PreferenceManager.KEY_SUBTITLE_DELAY_MS) as Int?) ?: 0),
                    SubtitleLanguageMode.fromKey(prefs.get(PreferenceManager.KEY_SUBTITLE_LANGUAGE_MODE) as String?)
                )
                downstream.emit(style)
            }
            7 -> {
                // An absent flag is treated as false, so downstream always receives a non-null
                // Boolean.
                val enabled = (value as PreferenceSnapshot).get(PreferenceManager.KEY_KUMANDA_KISAYOLLARI) as Boolean?
                downstream.emit(enabled ?: false)
            }
            8 -> {
                // A missing address is replaced with a non-null default, so downstream always
                // receives a String.
                val address = (value as PreferenceSnapshot).get(PreferenceManager.KEY_PLUGIN_KATALOG_ADRESI) as String?
                downstream.emit(address ?: "")
            }
            else -> {
                // Falls back the same way as the address mode when the message key is absent.
                val message = (value as PreferenceSnapshot).get(PreferenceManager.KEY_PLUGIN_GUNCELLEME_MESAJI) as String?
                downstream.emit(message ?: "")
            }
        }
    }
}
