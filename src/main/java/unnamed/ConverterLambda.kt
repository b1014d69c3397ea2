/*
 * Puts thirty single-argument conversions into one Lambda class and picks one by the integer kind
 * given at construction; the companion holds one shared instance for each kind from 0 to 29. Most
 * kinds from 17 up rebuild a text or styling value from a saved list or primitive. Many of them
 * restore nested entries through the matching saver in TypographyTokens by calling its restore
 * function. Lower kinds act on a layout node, a composer view or a keyframe builder, or they
 * return a fixed value. In most restoring branches a saved entry of false or null means that part
 * is absent.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * arity goes to Lambda as the declared parameter count, and every shared instance uses 1. kind
 * chooses the branch that invoke runs.
 */
class ConverterLambda(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    /**
     * Each branch casts owner to the type it needs, so an argument of another type makes the cast
     * throw ClassCastException. Kind 29 and any value outside 0 to 28 fall through to the
     * text-shadow branch at the end.
     */
    override operator fun invoke(owner: Any?): Any? {
        val kind = this.kind
        when (kind) {
            0 -> {
                val node = owner as LayoutNodeOwner
                // The update request goes out only while the node reports it is attached. A
                // detached node is left alone, and Unit is still returned.
                if (node.isAttached()) {
                    LayoutNodeOwner.requestUpdate(node, false, 7)
                }
                return Unit
            }
            1 -> {
                val node = owner as LayoutNodeOwner
                // Kind 1 follows the same attached check as kind 0 but calls invalidate instead of
                // requestUpdate.
                if (node.isAttached()) {
                    node.invalidate()
                }
                return Unit
            }
            2 -> {
                // Kinds 2, 3, 12 and 14 only cast the argument and return Unit.
                owner as PlacementScope
                return Unit
            }
            3 -> {
                owner as GraphicsLayerProperties
                return Unit
            }
            4 -> {
                // Kinds 4 to 7 ignore the argument and return null.
                return null
            }
            5 -> {
                return null
            }
            6 -> {
                return null
            }
            7 -> {
                return null
            }
            8 -> {
                val view = owner as ComposeView
                // ensureComposition runs only when the view is attached to a window. On a detached
                // view this branch does nothing.
                if (view.isAttachedToWindow()) {
                    view.ensureComposition()
                }
                return Unit
            }
            9 -> {
                owner as Context
                // The Context is only cast, and the result is always an empty list.
                return emptyList<Any>()
            }
            10 -> {
                val builder = owner as KeyframeBuilder
                // Kinds 10 and 11 split one 1332 ms cycle into halves. Here the value goes from 0
                // at 0 ms, with ProgressBarDrawer.easing set on that keyframe, to 290 at 666 ms,
                // the midpoint.
                builder.durationMillis = 1332
                builder.addKeyframe(
                    0.0f,
                    0
                ).easing = ProgressBarDrawer.easing
                builder.addKeyframe(290.0f, 666)
                return Unit
            }
            11 -> {
                val builder = owner as KeyframeBuilder
                builder.durationMillis = 1332
                builder.addKeyframe(0.0f, 666).easing = ProgressBarDrawer.easing
                // The end time is read back from durationMillis, so durationMillis must be
                // assigned first. With 1332 the value goes from 0 at 666 ms to 290 at 1332 ms,
                // which is the second half of the cycle.
                builder.addKeyframe(290.0f, builder.durationMillis)
                return Unit
            }
            12 -> {
                owner as ModifierState
                return Unit
            }
            13 -> {
                val state = owner as ModifierState
                val value = SessionValue.standard
                val properties = SessionPropertiesKt.delegatedProperties
                val key = SessionKeys.stateKey
                val property = SessionPropertiesKt.delegatedProperties[1]
                key.javaClass
                // Stores SessionValue.standard under SessionKeys.stateKey in the given
                // ModifierState.
                state.set(key, value)
                return Unit
            }
            14 -> {
                owner as PlacementScope
                return Unit
            }
            15 -> {
                val map = owner as Map<*, *>
                // Kind 15 wraps the map in SettingsMap, and kind 16 returns its argument
                // unchanged.
                return SettingsMap(map)
            }
            16 -> {
                return owner
            }
            17 -> {
                // The list must hold the text at index 0, span styles at 1, paragraph styles at 2
                // and annotations at 3. Each style list is restored with rangeListSaver unless it
                // is stored as false or null.
                val list = owner as List<*>
                val spanValue = list[1]
                val rangeListSaver = TypographyTokens.rangeListSaver
                var spanStyles: List<*>? = if (spanValue == false || spanValue == null) {
                    null
                } else {
                    (rangeListSaver.restore as (Any) -> Any?).invoke(spanValue) as List<*>?
                }
                val paragraphValue = list[2]
                var paragraphStyles: List<*>? = if (paragraphValue == false || paragraphValue == null) {
                    null
                } else {
                    (rangeListSaver.restore as (Any) -> Any?).invoke(paragraphValue) as List<*>?
                }
                val text = list[0] as String
                // Empty span and paragraph lists also become null, so a saved empty span list and
                // a missing one give the same result. Annotations keep an empty list if that is
                // what restore returned.
                if (spanStyles == null || spanStyles.isEmpty()) {
                    spanStyles = null
                }
                if (paragraphStyles == null || paragraphStyles.isEmpty()) {
                    paragraphStyles = null
                }
                val annotationValue = list[3]
                var annotations: List<*>? = null
                if (annotationValue != false && annotationValue != null) {
                    annotations =
                        (rangeListSaver.restore as (Any) -> Any?).invoke(annotationValue) as List<*>?
                }
                return TextFieldValueData(
                    text,
                    spanStyles,
                    paragraphStyles,
                    annotations
                )
            }
            18 -> {
                val list = owner as List<*>
                // Each element is restored with itemRankedSaver and must come back non-null. A
                // false or null element, or one that restores to null, throws at the !! check. The
                // result keeps the input order and size.
                val ranges = ArrayList<ItemRanked?>(list.size)
                for (element in list) {
                    val itemRankedSaver = TypographyTokens.itemRankedSaver
                    val range: ItemRanked? = if (element == false || element == null) {
                        null
                    } else {
                        (itemRankedSaver.restore as (Any) -> Any?).invoke(element) as ItemRanked?
                    }
                    range!!
                    ranges.add(range)
                }
                return ranges
            }
            19 -> {
                // The list must be laid out as kind, saved item, start, end and tag. Index 1 is
                // read per branch, while start, end and tag are shared by every branch.
                val list = owner as List<*>
                val itemKind = list[0] as ItemKind
                val start = list[2] as Int
                val end = list[3] as Int
                val tag = list[4] as String
                // The kind stored at index 0 decides how the saved item at index 1 is restored
                val result: Any? = when (itemKind.ordinal) {
                    // Ordinals 0 to 5 each restore index 1 with their own saver and wrap the
                    // result in ItemRanked. A false or null entry, or one that restores to null,
                    // throws at the !! check.
                    0 -> {
                        val saved = list[1]
                        val saver = TypographyTokens.paragraphStyleSaver
                        var item: Any? = null
                        if (saved != false && saved != null) {
                            item = (saver.restore as (Any) -> Any?).invoke(saved) as ParagraphStyle?
                        }
                        ItemRanked(tag, start, end, item!!)
                    }
                    1 -> {
                        val saved = list[1]
                        val saver = TypographyTokens.spanSpecSaver
                        var item: Any? = null
                        if (saved != false && saved != null) {
                            item = (saver.restore as (Any) -> Any?).invoke(saved) as SpanSpec?
                        }
                        ItemRanked(tag, start, end, item!!)
                    }
                    2 -> {
                        val saved = list[1]
                        val saver = TypographyTokens.textDecorationSpecSaver
                        var item: Any? = null
                        if (saved != false && saved != null) {
                            item = (saver.restore as (Any) -> Any?).invoke(saved) as TextDecorationSpec?
                        }
                        ItemRanked(tag, start, end, item!!)
                    }
                    3 -> {
                        val saved = list[1]
                        val saver = TypographyTokens.fontFeatureSpecSaver
                        var item: Any? = null
                        if (saved != false && saved != null) {
                            item = (saver.restore as (Any) -> Any?).invoke(saved) as FontFeatureSpec?
                        }
                        ItemRanked(tag, start, end, item!!)
                    }
                    4 -> {
                        val saved = list[1]
                        val saver = TypographyTokens.linkSpecSaver
                        var item: Any? = null
                        if (saved != false && saved != null) {
                            item = (saver.restore as (Any) -> Any?).invoke(saved) as LinkSpec?
                        }
                        ItemRanked(tag, start, end, item!!)
                    }
                    5 -> {
                        val saved = list[1]
                        val saver = TypographyTokens.clickableLinkSaver
                        var item: Any? = null
                        if (saved != false && saved != null) {
                            item = (saver.restore as (Any) -> Any?).invoke(saved) as ClickableLinkAnnotation?
                        }
                        ItemRanked(tag, start, end, item!!)
                    }
                    6 -> {
                        // Ordinal 6 stores a plain String with no saver. Here only null counts as
                        // missing, and a false entry fails the String cast.
                        val saved = list[1]
                        var item: Any? = null
                        if (saved != null) {
                            item = saved as String
                        }
                        ItemRanked(tag, start, end, item!!)
                    }
                    else -> {
                        // Any other ordinal is passed to ErrorReporter.unreachable. If that call
                        // returns, the result is null.
                        ErrorReporter.unreachable()
                        null
                    }
                }
                return result
            }
            20 -> {
                val value = owner as Float
                // Wraps the float in FloatValue.
                return FloatValue(value)
            }
            21 -> {
                val list = owner as List<*>
                val text = list[0] as String
                val stylesValue = list[1]
                val saver = TypographyTokens.annotationValueSaver
                var styles: AnnotationValue? = null
                if (stylesValue != false && stylesValue != null) {
                    styles = (saver.restore as (Any) -> Any?).invoke(stylesValue) as AnnotationValue?
                }
                // Kinds 21 and 24 read the same text and styles layout and differ only in the type
                // they return. styles stays null when it is stored as false or null.
                return ClickableLinkAnnotation(text, styles)
            }
            22 -> {
                val color: Color2
                // A stored false stands for an unset color and maps to Color2.unspecified. Any
                // other value must be an ARGB Int, which ColorUtil.fromArgb converts.
                if (owner == false) {
                    val unspecified = Color2.unspecified
                    color = Color2(unspecified)
                } else {
                    val packed = ColorUtil.fromArgb(owner as Int)
                    color = Color2(packed)
                }
                return color
            }
            23 -> {
                val defaults = FontWeight.defaults
                val weight = owner as Int
                // The int is the weight itself and is passed to FontWeight unchanged.
                return FontWeight(weight)
            }
            24 -> {
                val list = owner as List<*>
                val text = list[0] as String
                val stylesValue = list[1]
                val saver = TypographyTokens.annotationValueSaver
                var styles: AnnotationValue? = null
                if (stylesValue != false && stylesValue != null) {
                    styles = (saver.restore as (Any) -> Any?).invoke(stylesValue) as AnnotationValue?
                }
                return LinkSpec(text, styles)
            }
            25 -> {
                val list = owner as List<*>
                // Each entry is restored with localeKeySaver and must be non-null, or the !! check
                // throws. The LocaleList keeps the input order.
                val locales = ArrayList<LocaleKey?>(
                    list.size
                )
                for (element in list) {
                    val localeKeySaver = TypographyTokens.localeKeySaver
                    val locale: LocaleKey? =
                        if (element == false || element == null) {
                            null
                        } else {
                            (localeKeySaver.restore as (Any) -> Any?).invoke(element) as LocaleKey?
                        }
                    locale!!
                    locales.add(locale)
                }
                return LocaleList(locales)
            }
            26 -> {
                val tag = owner as String
                LocaleHelper.instance.javaClass
                // Locale.forLanguageTag does not reject a malformed tag. A tag such as en_US,
                // which uses an underscore, comes back as the undetermined locale whose tag is
                // und. That case is logged, and the undetermined locale is still returned inside a
                // LocaleKey.
                val locale = Locale.forLanguageTag(tag)
                if (locale.toLanguageTag() == "und") {
                    Log.e(
                        "Locale",
                        "The language tag " + tag + " is not well-formed. " +
                            "Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter" +
                            " and must be replaced with '-'."
                    )
                }
                return LocaleKey(locale)
            }
            27 -> {
                val offset: Dp
                // A stored false maps to a fixed packed constant. Otherwise the list holds width
                // then height as Floats, and ContentBoxRenderer.pack packs them into one Long.
                if (owner == false) {
                    offset = Dp(9205357640488583168L)
                } else {
                    val list = owner as List<*>
                    val width = list[0] as Float
                    val height = list[1] as Float
                    val packed = ContentBoxRenderer.pack(
                        width,
                        height
                    )
                    offset = Dp(packed)
                }
                return offset
            }
            28 -> {
                val list = owner as List<*>
                // The list must hold align, direction, line height and indent in that order. Align
                // and direction are unwrapped to their value fields, and the line height must
                // restore to non-null or the !! check throws.
                val align = (list[0] as TextAlignHelper).value
                val direction = (list[1] as TextDirectionHelper).value
                val lineHeightValue = list[2]
                val unitTypes = TextUnitUtils.types
                val unitSaver = TypographyTokens.textUnitSaver
                val textUnit: TextUnitUtils? =
                    if (lineHeightValue == false && unitSaver == null || lineHeightValue == null) {
                        null
                    } else {
                        unitSaver.restore.invoke(lineHeightValue) as TextUnitUtils?
                    }
                val lineHeight = textUnit!!.packed
                val indentValue = list[3]
                val noIndent = TextIndent.none
                val indentSaver = TypographyTokens.textIndentSaver
                var indent: TextIndent? = null
                // The indent is optional, and a stored false or null leaves it null. The other
                // ParagraphStyle arguments are fixed at null, null, 0, Int.MIN_VALUE and null.
                if (indentValue != false && indentValue != null) {
                    indent = (indentSaver.restore as (Any) -> Any?).invoke(indentValue) as TextIndent?
                }
                return ParagraphStyle(
                    align,
                    direction,
                    lineHeight,
                    indent,
                    null,
                    null,
                    0,
                    Int.MIN_VALUE,
                    null
                )
            }
            else -> {
                // Kind 29 and any unknown kind rebuild a TextShadow from color, offset and blur
                // radius. Color and offset must restore to non-null and are passed on as their
                // packed values. The blur radius is read as a Float.
                val list = owner as List<*>
                val defaults = TextShadow.defaults
                val colorValue = list[0]
                val stable = Color2.stable
                val colorSaver = TypographyTokens.colorSaver
                val color: Color2? =
                    if (colorValue == false && colorSaver == null || colorValue == null) {
                        null
                    } else {
                        colorSaver.restore.invoke(colorValue) as Color2?
                    }
                val colorPacked = color!!.value
                val offsetValue = list[1]
                val offsetSaver = TypographyTokens.dpSaver
                val offset: Dp? = if (offsetValue == false && offsetSaver == null || offsetValue == null) {
                    null
                } else {
                    offsetSaver.restore.invoke(offsetValue) as Dp?
                }
                val packed = offset!!.packed
                val blurRadius = list[2] as Float
                return TextShadow(colorPacked, packed, blurRadius)
            }
        }
    }

    /**
     * There is one shared instance for each kind from 0 to 29, and all have arity 1. The Variant
     * numbers do not follow the kind: Variant0 to Variant2 hold kinds 29 to 27, Variant3 to
     * Variant28 hold kinds 25 down to 0, and Variant29 holds kind 26.
     */
    companion object {

        @JvmField
        val Variant0 = ConverterLambda(1, 29)

        @JvmField
        val Variant1 = ConverterLambda(1, 28)

        @JvmField
        val Variant10 = ConverterLambda(1, 18)

        @JvmField
        val Variant11 = ConverterLambda(1, 17)

        @JvmField
        val Variant12 = ConverterLambda(1, 16)

        @JvmField
        val Variant13 = ConverterLambda(1, 15)

        @JvmField
        val Variant14 = ConverterLambda(1, 14)

        @JvmField
        val Variant15 = ConverterLambda(1, 13)

        @JvmField
        val Variant16 = ConverterLambda(1, 12)

        @JvmField
        val Variant17 = ConverterLambda(1, 11)

        @JvmField
        val Variant18 = ConverterLambda(1, 10)

        @JvmField
        val Variant19 = ConverterLambda(1, 9)

        @JvmField
        val Variant2 = ConverterLambda(1, 27)

        @JvmField
        val Variant20 = ConverterLambda(1, 8)

        @JvmField
        val Variant21 = ConverterLambda(1, 7)

        @JvmField
        val Variant22 = ConverterLambda(1, 6)

        @JvmField
        val Variant23 = ConverterLambda(1, 5)

        @JvmField
        val Variant24 = ConverterLambda(1, 4)

        @JvmField
        val Variant25 = ConverterLambda(1, 3)

        @JvmField
        val Variant26 = ConverterLambda(1, 2)

        @JvmField
        val Variant27 = ConverterLambda(1, 1)

        @JvmField
        val Variant28 = ConverterLambda(1, 0)

        @JvmField
        val Variant29 = ConverterLambda(1, 26)

        @JvmField
        val Variant3 = ConverterLambda(1, 25)

        @JvmField
        val Variant4 = ConverterLambda(1, 24)

        @JvmField
        val Variant5 = ConverterLambda(1, 23)

        @JvmField
        val Variant6 = ConverterLambda(1, 22)

        @JvmField
        val Variant7 = ConverterLambda(1, 21)

        @JvmField
        val Variant8 = ConverterLambda(1, 20)

        @JvmField
        val Variant9 = ConverterLambda(1, 19)
    }
}
