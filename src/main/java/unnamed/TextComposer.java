/*
 * Supplies composable text functions. ProvideTextStyle merges a style into the one held by DEFAULT
 * and provides the result to a fixed content block. Text fills in any parameter its defaults mask
 * marks, resolves the color, merges the explicit values into the style and passes everything to
 * ColorUtil3.render. Both functions track which arguments changed so recomposition can be skipped,
 * and both register a restart block that calls them again with the same arguments.
 */
package unnamed;

public abstract class TextComposer {
    public static final TouchTargetDefaults DEFAULT;

    static {
        DEFAULT = new TouchTargetDefaults(TextStyleDefaults.initial, 0);
    }

    public static final void ProvideTextStyle(final PagerState bridgeSurface, final Composer composer, final int changed) {
        final ComposableBlock content = BitmapConfigUtil.providerContent;
        composer.startRestartGroup(-460300127);
        // Each argument gets a two-bit field: 0b10 when the composer sees a change, 0b01 when it
        // does not. The text style field sits in bits 1-2 (4 or 2) and the content field in bits
        // 4-5 (32 or 16).
        final int dirty = (composer.changed(bridgeSurface) ? 4 : 2) | changed | (composer.changedInstance(content) ? 32 : 16);
        // 18 is 0b01 in both fields with bit 0 clear, so rendering is skipped only when neither
        // the style nor the content changed and the composer allows skipping.
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final TouchTargetDefaults default1 = TextComposer.DEFAULT;
            // The style read from DEFAULT is merged with the given one, so a nested
            // ProvideTextStyle builds on the style of the enclosing one.
            Assertions.provideLocal(default1.provide(((PagerState) composer.consume(default1)).merge(bridgeSurface)), content, composer, dirty & 0x70 | 0x8);
        }
        final ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original changed flags and style, so a restart repeats
            // this call exactly.
            scope.block = new ColorUtil2(changed, 26, bridgeSurface);
        }
    }

    /**
     * changed and changed1 hold two-bit change fields for the parameters in order (text at 0x6,
     * modifier at 0x30, and so on), and each bit of defaults marks a parameter whose default must
     * be used. Example: defaults 0x2 | 0x4 means modifier and color fall back to their defaults.
     */
    public static final void Text(final String text, Modifier modifier, long color, long fontSize, ContentColors fontWeight, FontFamilySpec fontFamily, long letterSpacing, TextAlignHelper textAlignHelper, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, PagerState pagerState, final Composer composer, final int changed, final int changed1, final int defaults) {
        composer.startRestartGroup(-2055108902);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        final int modifierDefault = defaults & 0x2;
        if (modifierDefault != 0x0) {
            // A defaulted parameter gets 0b11 in its field, which counts as unchanged for the skip
            // check, so the composer does not compare a value that is about to be replaced.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0x0) {
            dirty |= (composer.changed(modifier) ? 32 : 16);
        }
        final int colorDefault = defaults & 0x4;
        if (colorDefault != 0x0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0x0) {
            dirty |= (composer.changedLong(color) ? 256 : 128);
        }
        final int fontSizeDefault = defaults & 0x8;
        if (fontSizeDefault != 0x0) {
            dirty |= 0xC00;
        } else if ((changed & 0xC00) == 0x0) {
            dirty |= (composer.changedLong(fontSize) ? 2048 : 1024);
        }
        // The 0x6000 field is always set as unchanged because no argument fills that slot;
        // 0x6000000 below is set for the same reason.
        int dirtyStyle = dirty | 0x6000;
        final int fontWeightDefault = defaults & 0x20;
        if (fontWeightDefault != 0x0) {
            dirtyStyle = dirty | 0x36000;
        } else if ((changed & 0x30000) == 0x0) {
            dirtyStyle |= (composer.changed(fontWeight) ? 131072 : 65536);
        }
        final int fontFamilyDefault = defaults & 0x40;
        if (fontFamilyDefault != 0x0) {
            dirtyStyle |= 0x180000;
        } else if ((changed & 0x180000) == 0x0) {
            dirtyStyle |= (composer.changed(fontFamily) ? 1048576 : 524288);
        }
        final int letterSpacingDefault = defaults & 0x80;
        if (letterSpacingDefault != 0x0) {
            dirtyStyle |= 0xC00000;
        } else if ((changed & 0xC00000) == 0x0) {
            dirtyStyle |= (composer.changedLong(letterSpacing) ? 8388608 : 4194304);
        }
        int dirtyAll = dirtyStyle | 0x6000000;
        final int textAlignDefault = defaults & 0x200;
        if (textAlignDefault != 0x0) {
            dirtyAll = dirtyStyle | 0x36000000;
        } else if ((changed & 0x30000000) == 0x0) {
            dirtyAll |= (composer.changed(textAlignHelper) ? 536870912 : 268435456);
        }
        final int lineHeightDefault = defaults & 0x400;
        int dirty1;
        if (lineHeightDefault != 0x0) {
            dirty1 = changed1 | 0x6;
        } else if ((changed1 & 0x6) == 0x0) {
            dirty1 = changed1 | (composer.changedLong(lineHeight) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        final int overflowDefault = defaults & 0x800;
        if (overflowDefault != 0x0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0x0) {
            dirty1 |= (composer.changedInt(overflow) ? 32 : 16);
        }
        final int softWrapDefault = defaults & 0x1000;
        if (softWrapDefault != 0x0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0x0) {
            dirty1 |= (composer.changedBoolean(softWrap) ? 256 : 128);
        }
        final int maxLinesDefault = defaults & 0x2000;
        if (maxLinesDefault != 0x0) {
            dirty1 |= 0xC00;
        } else if ((changed1 & 0xC00) == 0x0) {
            dirty1 |= (composer.changedInt(maxLines) ? 2048 : 1024);
        }
        // The 0x36000 fields in the second mask are always set as unchanged, and the style field
        // is 0b10 only when the style is given explicitly and the composer sees it as changed.
        dirty1 = dirty1 | 0x36000 | ((defaults & 0x10000) == 0x0 && composer.changed(pagerState) ? 1048576 : 524288);
        // The masks check the low bit of every field plus bit 0. Skipping needs each parameter to
        // be unchanged (0b01) or defaulted (0b11) with bit 0 clear; one changed field, such as new
        // text giving 0b10, forces the body to run.
        if ((dirtyAll & 0x12492493) == 0x12492492 && (dirty1 & 0x92493) == 0x92492 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of changed is set and the stored defaults are still valid, the default
            // block is skipped and the arguments are used as given.
            if ((changed & 0x1) != 0x0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10000) != 0x0) {
                    // A defaulted style came from DEFAULT, so its change field is cleared to
                    // unknown instead of claiming it is unchanged.
                    dirty1 &= ~0x380000;
                }
            } else {
                if (modifierDefault != 0x0) {
                    modifier = ComposeNodeInit.DEFAULT;
                }
                if (colorDefault != 0x0) {
                    color = Color2.DEFAULT;
                }
                if (fontSizeDefault != 0x0) {
                    fontSize = TextUnitUtils.DEFAULT;
                }
                if (fontWeightDefault != 0x0) {
                    fontWeight = null;
                }
                if (fontFamilyDefault != 0x0) {
                    fontFamily = null;
                }
                if (letterSpacingDefault != 0x0) {
                    letterSpacing = TextUnitUtils.DEFAULT;
                }
                if (textAlignDefault != 0x0) {
                    textAlignHelper = null;
                }
                if (lineHeightDefault != 0x0) {
                    lineHeight = TextUnitUtils.DEFAULT;
                }
                minLines = 1;
                if (overflowDefault != 0x0) {
                    overflow = 1;
                }
                if (softWrapDefault != 0x0) {
                    softWrap = true;
                }
                if (maxLinesDefault != 0x0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if ((defaults & 0x10000) != 0x0) {
                    // The default style is the value held by DEFAULT at this point in the
                    // composition.
                    pagerState = (PagerState) composer.consume(TextComposer.DEFAULT);
                    dirty1 &= ~0x380000;
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1827892941);
            long resolvedColor;
            // A color equal to 16 is not used as given: the style's color is tried next, and if
            // that is also 16 the CONTENT_COLOR local is used.
            if (color != 16L) {
                resolvedColor = color;
            } else {
                composer.startReplaceGroup(-1827892168);
                resolvedColor = pagerState.getColor();
                if (resolvedColor == 16L) {
                    resolvedColor = ((Color2) composer.consume(ColorLocals.CONTENT_COLOR)).value;
                }
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // A null text alignment is passed as Integer.MIN_VALUE, so copyWith gets an int in
            // every case.
            final PagerState merged = PagerState.copyWith(pagerState, resolvedColor, fontSize, fontWeight, fontFamily, letterSpacing, (textAlignHelper != null) ? textAlignHelper.value : Integer.MIN_VALUE, lineHeight, 16609104);
            // Shifting changed1 left by 9 moves the overflow, softWrap and maxLines fields to the
            // positions render expects. Example: overflow's 0x30 field becomes 0x6000 and falls
            // inside the 0xE000 mask.
            final int shifted = dirty1 << 9;
            ColorUtil3.render(text, modifier, merged, overflow, softWrap, maxLines, minLines, composer, dirtyAll & 0x7E | 0xC00 | shifted & 0xE000 | shifted & 0x70000 | shifted & 0x380000 | 0xC00000, 256);
        }
        final ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps the values after default substitution along with the original masks;
            // the defaults bits stay set, so a restart fills in those parameters again.
            scope.block = new ApplyChannelSelectionDefault1(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlignHelper, lineHeight, overflow, softWrap, maxLines, minLines, pagerState, changed, changed1, defaults);
        }
    }
}
