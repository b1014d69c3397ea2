/*
 * Supplies default colors, shapes and borders for buttons, each chosen by whether the theme is
 * KART. Because theme is a final constant set to KART, isKartTheme returns true and every themed
 * branch here takes its KART path. Composable helpers take a defaults bitmask whose set bits
 * select built-in values in place of the passed ones. resolveContainerColor feeds buttonColors so
 * that listed transparent colors fall back to defaultBackground before content colors are derived.
 */
package unnamed;

import java.util.Set;

import kotlin.ULong;
import kotlin.collections.SetsKt;

public final class ButtonDefaults {
    public static final ButtonDefaults instance = new ButtonDefaults();
    public static final ThemeKind theme = ThemeKind.KART;
    public static final long contentColor = ColorUtil.h(3019898879L);
    public static final long focusColor = ColorUtil.f(1308622847);
    public static final long disabledColor = ColorUtil.f(704643071);
    public static final long pressedColor = ColorUtil.f(654311423);
    public static final long hoveredColor = ColorUtil.f(1711276032);
    public static final long borderColor = ColorUtil.h(4279902256L);
    public static final long selectedColor = ColorUtil.h(3423869478L);
    public static final long defaultColor = ColorUtil.f(654311423);
    public static final CornerRadiusValue defaultShape = BackgroundColors.a(12.0f);
    /**
     * Holds Color2 wrappers, so resolveContainerColor wraps the raw long before its lookup.
     */
    public static final Set transparentColors = SetsKt.setOf((Object[]) new Color2[]{new Color2(ColorTokens.e), new Color2(ColorTokens.f), new Color2(Color2.c)});
    public static final float defaultBorderWidth = 2.0f;
    public static final long defaultBorderColor = ColorUtil.h(2164260863L);
    public static final CornerRadiusValue defaultCornerRadius = BackgroundColors.a(12.0f);

    public static HashableKey defaultBorder(Shape shape) {
        return new HashableKey(Assertions.a(1.0f, defaultColor), shape);
    }

    public static HashableKey highlightBorder(Shape shape) {
        return new HashableKey(Assertions.a(1.5f, defaultBorderColor), shape);
    }

    public static HashableKey defaultFocusBorder(ButtonDefaults defaults, Shape shape) {
        return new HashableKey(Assertions.a(3.0f, defaultBackground()), shape);
    }

    public static CornerRadiusValue defaultButtonShape() {
        // KART uses a 10-radius shape from BackgroundColors.a; otherwise one 50-unit
        // RoundedCornerSize is shared by all four corners.
        if (isKartTheme()) {
            return BackgroundColors.a(10.0f);
        }
        RoundedCornerSize cornerSize = new RoundedCornerSize(50.0f);
        return new CornerRadiusValue(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    public final BorderStrokeHolder getButtonShape(CornerRadiusValue shape, Composer composer, int defaults) {
        // Bit 1 of defaults replaces the passed shape with defaultShape, and bit 2 set turns the
        // highlight off; defaults 3 yields defaultShape with the 1.0-width defaultBorder, while
        // defaults 1 yields the 1.5-width highlightBorder.
        if ((defaults & 1) != 0) {
            shape = defaultShape;
        }
        int highlight = (defaults & 2) != 0 ? 0 : 1;
        // The same focus border is built twice and passed in both of the last two border slots.
        return SurfaceBorders.a(highlight != 0 ? highlightBorder(shape) : defaultBorder(shape), defaultFocusBorder(this, shape), defaultFocusBorder(this, shape), composer, 0);
    }

    public static ButtonColors buttonColors(long color, boolean pressed, boolean hovered, boolean disabled, Composer composer, int defaults) {
        // Both branches below pair this T call and their own T call with two p(false) calls in
        // total, keeping the counts matched.
        composer.T(193945170);
        if ((defaults & 8) != 0) {
            disabled = false;
        }
        long resolveContainerColor = resolveContainerColor(color);
        boolean kart = isKartTheme();
        long border = borderColor;
        long containerColor;
        // State priority differs by theme and bit 8 of defaults forces disabled to false. KART
        // checks pressed, then disabled, then hovered, else borderColor; the other path checks
        // disabled before pressed and ends at Color2.f. Example: pressed and disabled both true
        // give Color2.c(0.18, ColorTokens.e) under KART but disabledColor otherwise.
        if (kart) {
            if (pressed) {
                containerColor = Color2.c(0.18f, ColorTokens.e);
            } else if (disabled) {
                containerColor = Color2.c(0.12f, ColorTokens.e);
            } else if (hovered) {
                containerColor = selectedColor;
            } else {
                containerColor = border;
            }
        } else if (disabled) {
            containerColor = disabledColor;
        } else if (pressed) {
            containerColor = pressedColor;
        } else if (hovered) {
            containerColor = hoveredColor;
        } else {
            containerColor = Color2.f;
        }
        long textColor;
        // Under KART the text color depends only on pressed; the other path uses contentColor only
        // when neither disabled nor pressed.
        if (isKartTheme() && pressed) {
            textColor = ColorTokens.e;
        } else if (isKartTheme()) {
            textColor = Color2.c;
        } else if (!disabled && !pressed) {
            textColor = contentColor;
        } else {
            textColor = Color2.c;
        }
        if (isKartTheme()) {
            composer.T(1090475825);
            long hoverColor = hovered ? ColorUtil.f(1711276032) : Color2.f;
            // A resolved color equal to ColorTokens.e is swapped for Color2.c in the fourth slot,
            // comparing the raw longs through ULong.equals_impl0.
            ButtonColors colors = ButtonColorsProvider.b(
                    containerColor,
                    textColor,
                    hoverColor,
                    ULong.equals_impl0(resolveContainerColor, ColorTokens.e) ? Color2.c : resolveContainerColor,
                    Color2.c(0.18f, resolveContainerColor),
                    Color2.c,
                    Color2.c(0.5f, border), focusColor,
                    composer,
                    0);
            composer.p(false);
            composer.p(false);
            return colors;
        }
        composer.T(1082955504);
        composer.p(false);
        // Content slots on this path come from contentOnColor, so they follow the resolved
        // container color.
        ButtonColors colors = ButtonColorsProvider.b(
                containerColor,
                textColor,
                resolveContainerColor,
                contentOnColor(resolveContainerColor),
                Color2.c(0.85f, resolveContainerColor),
                contentOnColor(resolveContainerColor),
                Color2.f, focusColor,
                composer,
                0);
        composer.p(false);
        return colors;
    }

    public static ButtonShapes buttonShapes() {
        // All six slots share the same Glow.b instance.
        Glow glow = Glow.b;
        return new ButtonShapes(glow, glow, glow, glow, glow, glow);
    }

    public static SelectableChipBorder buttonElevation(CornerRadiusValue cornerRadiusValue, Composer composer, int defaults) {
        CornerRadiusValue shape;
        // Bit 1 swaps in defaultButtonShape and bit 2 set disables the highlight, as in
        // getButtonShape.
        if ((defaults & 1) != 0) {
            shape = defaultButtonShape();
        } else {
            shape = cornerRadiusValue;
        }
        int highlight;
        if ((defaults & 2) != 0) {
            highlight = 0;
        } else {
            highlight = 1;
        }
        HashableKey themedBorder;
        if (isKartTheme()) {
            themedBorder = new HashableKey(Assertions.a(defaultBorderWidth, ColorTokens.e), shape);
        } else {
            themedBorder = HashableKey.c;
        }
        // Under KART the highlight picks the 1.5-width highlightBorder and otherwise
        // defaultBorder; outside KART mainBorder is HashableKey.c and outlineBorder falls back to
        // a 1.0-width border.
        HashableKey mainBorder = highlight != 0 && isKartTheme() ? highlightBorder(shape) : isKartTheme() ? defaultBorder(shape) : HashableKey.c;
        HashableKey outlineBorder = highlight != 0 && isKartTheme() ? new HashableKey(Assertions.a(1.5f, Color2.c(0.6f, ColorTokens.e)), shape)
                : isKartTheme() ? new HashableKey(Assertions.a(1.0f, Color2.c(0.5f, ColorTokens.e)), shape) : new HashableKey(Assertions.a(1.0f, ColorUtil.f(1728053247)), shape);
        CornerRadiusValue plainShape = ShapeConstants.a;
        // The tests below use the fixed mask 0x350, which has only bits 0x10, 0x40, 0x100 and
        // 0x200 set, so the checks for 1, 2, 4, 8, 0x20 and 0x80 are all false and the borders
        // take their fallbacks: mainBorder, themedBorder, themedBorder, outlineBorder,
        // themedBorder and themedBorder.
        HashableKey border = (1 & 0x350) != 0 ? new HashableKey(Assertions.a(1.0f, ((ThemeValues) composer.k(ThemeLocal.a)).a()), plainShape) : mainBorder;
        HashableKey focusedBorder;
        if ((0x350 & 2) != 0) {
            focusedBorder = HashableKey.c;
        } else {
            focusedBorder = themedBorder;
        }
        HashableKey pressedBorder = (0x350 & 4) != 0 ? focusedBorder : themedBorder;
        HashableKey selectedBorder = (0x350 & 8) != 0 ? new HashableKey(Assertions.a(1.0f, ((Color2) ((ThemeValues) composer.k(ThemeLocal.a)).f.getValue()).a), plainShape) : outlineBorder;
        // disabledBorder is the only border here whose executed path reads the theme through
        // composer.k, giving a 1.0-width border on ShapeConstants.a.
        HashableKey disabledBorder = new HashableKey(Assertions.a(1.0f, ((ThemeValues) composer.k(ThemeLocal.a)).f()), plainShape);
        HashableKey focusedSelectedBorder = (0x350 & 0x20) != 0 ? new HashableKey(Assertions.a(1.1f, ((Color2) ((ThemeValues) composer.k(ThemeLocal.a)).d.getValue()).a), plainShape) : themedBorder;
        HashableKey pressedSelectedBorder = (0x350 & 0x80) != 0 ? HashableKey.c : themedBorder;
        HashableKey noBorder = HashableKey.c;
        // border fills the first, seventh and tenth slots, and noBorder fills the ninth.
        return new SelectableChipBorder(
                border,
                focusedBorder,
                pressedBorder,
                selectedBorder,
                disabledBorder,
                focusedSelectedBorder,
                border,
                pressedSelectedBorder,
                noBorder,
                border);
    }

    public static ButtonColorsState buttonBorderColors(int defaults, Composer composer) {
        // Only bit 1 of defaults is read: when it is clear the KART base color is selectedColor,
        // and when it is set the base color is borderColor.
        int selectable = (defaults & 1) != 0 ? 0 : 1;
        long mutedColor;
        if (isKartTheme()) {
            mutedColor = Color2.c(0.15f, ColorTokens.e);
        } else {
            mutedColor = ButtonDefaults.disabledColor;
        }
        long baseColor = selectable != 0 && isKartTheme() ? selectedColor : isKartTheme() ? borderColor : ColorUtil.f(352321535);
        long focusBase = isKartTheme() ? Color2.f : defaultBackground();
        long onColor = defaultOnBackground();
        boolean kart = isKartTheme();
        // The 0.85 default is kept outside KART and replaced by 0.25 under KART before the tint is
        // built with Color2.c.
        float alpha = 0.85f;
        long pressBase = kart ? Color2.c(0.18f, ColorTokens.e) : Color2.c(0.85f, defaultBackground());
        long pressOn = defaultOnBackground();
        long accentColor = Color2.c;
        long clearColor = Color2.f;
        long selectedBase = isKartTheme() ? mutedColor : defaultBackground();
        long selectedOn = defaultOnBackground();
        long tintBase;
        if (isKartTheme()) {
            tintBase = ColorTokens.e;
            alpha = 0.25f;
        } else {
            tintBase = defaultBackground();
        }
        long tint = Color2.c(alpha, tintBase);
        long tintOn = defaultOnBackground();
        // Each test masks the constant 0, so all fourteen are false, composer is never read, and
        // every slot takes its local fallback; for example, background is baseColor and
        // disabledForeground is focusColor.
        long background = ((0 & 1) != 0) ? Color2.f : baseColor;
        long foreground = ((0 & 2) != 0) ? ((Color2) ((ThemeValues) composer.k(ThemeLocal.a)).s.getValue()).a : contentColor;
        long focusedBackground = ((0 & 4) != 0) ? ((ThemeValues) composer.k(ThemeLocal.a)).d() : focusBase;
        long focusedForeground = ((0 & 8) != 0) ? ((ThemeValues) composer.k(ThemeLocal.a)).b() : onColor;
        long pressedBackground = ((0 & 16) != 0) ? ((Color2) ((ThemeValues) composer.k(ThemeLocal.a)).s.getValue()).a : pressBase;
        long pressedForeground = ((0 & 32) != 0) ? ((ThemeValues) composer.k(ThemeLocal.a)).e() : pressOn;
        long selectedBackground = ((0 & 64) != 0) ? Color2.c(0.4f, ((Color2) ((ThemeValues) composer.k(ThemeLocal.a)).h.getValue()).a) : mutedColor;
        long selectedForeground = ((0 & 128) != 0) ? ((Color2) ((ThemeValues) composer.k(ThemeLocal.a)).i.getValue()).a : accentColor;
        long disabledBackground = ((0 & 256) != 0) ? Color2.c(0.2f, ((ThemeValues) composer.k(ThemeLocal.a)).f()) : clearColor;
        long disabledForeground = ((0 & 512) != 0) ? Color2.c(0.8f, ((ThemeValues) composer.k(ThemeLocal.a)).a()) : focusColor;
        long focusedSelectedBackground = ((0 & 1024) != 0) ? ((Color2) ((ThemeValues) composer.k(ThemeLocal.a)).d.getValue()).a : selectedBase;
        long focusedSelectedForeground = ((0 & 2048) != 0) ? ((Color2) ((ThemeValues) composer.k(ThemeLocal.a)).b.getValue()).a : selectedOn;
        long pressedSelectedBackground = ((0 & 4096) != 0) ? ((Color2) ((ThemeValues) composer.k(ThemeLocal.a)).f.getValue()).a : tint;
        long pressedSelectedForeground = ((0 & 8192) != 0) ? ((Color2) ((ThemeValues) composer.k(ThemeLocal.a)).g.getValue()).a : tintOn;

        ButtonColorsState colorsState = new ButtonColorsState(
                background, foreground, focusedBackground, focusedForeground, pressedBackground, pressedForeground,
                selectedBackground, selectedForeground, disabledBackground, disabledForeground,
                focusedSelectedBackground, focusedSelectedForeground, pressedSelectedBackground, pressedSelectedForeground);
        return colorsState;
    }

    public static long labelColor(boolean open, boolean highlighted) {
        // highlighted wins over open: labelColor(true, true) gives defaultOnBackground,
        // labelColor(true, false) gives Color2.c, and both false give contentColor.
        if (highlighted) {
            return defaultOnBackground();
        }
        if (open) {
            return Color2.c;
        }
        return contentColor;
    }

    public static long contentOnColor(long color) {
        // Threshold on ColorUtil.Q of the color: above 0.45 picks Color2.b, and 0.45 or below
        // picks Color2.c.
        if (ColorUtil.Q(color) > 0.45f) {
            return Color2.b;
        }
        return Color2.c;
    }

    public static boolean isKartTheme() {
        return theme == ThemeKind.KART;
    }

    public static long defaultBackground() {
        // The KART pair is a ColorTokens.e background with Color2.c on it; the other pair is
        // Color2.c with Color2.b.
        return isKartTheme() ? ColorTokens.e : Color2.c;
    }

    public static long defaultOnBackground() {
        return isKartTheme() ? Color2.c : Color2.b;
    }

    public static long resolveContainerColor(long color) {
        // Colors found in transparentColors are replaced by defaultBackground; any other color
        // passes through unchanged.
        return transparentColors.contains(new Color2(color)) ? defaultBackground() : color;
    }
}
