/*
 * Modifier node that fixes a child's width to one of its intrinsic widths: mode 1 picks the
 * minimum and any other mode picks the maximum. Width queries report that same chosen width, and
 * height queries pass through to the child unchanged, so a parent sees the width this node will
 * actually use.
 */
package unnamed;

public final class ConstrainedIntrinsicModifier extends BaseModifierNode implements IntrinsicSizeModifier {
    public boolean constrainWidth;
    public int mode;

    @Override
    public final int minIntrinsicWidth(SizeHolder sizeHolder, LayoutMeasurer measurable, int height) {
        if (this.mode == 1) {
            return measurable.minWidth(height);
        }
        return measurable.maxWidth(height);
    }

    @Override
    public final int minIntrinsicHeight(SizeHolder sizeHolder, LayoutMeasurer measurable, int width) {
        return measurable.minHeight(width);
    }

    @Override
    public final int maxIntrinsicHeight(SizeHolder sizeHolder, LayoutMeasurer measurable, int width) {
        return measurable.maxHeight(width);
    }

    @Override
    public final int maxIntrinsicWidth(SizeHolder sizeHolder, LayoutMeasurer measurable, int height) {
        if (this.mode == 1) {
            return measurable.minWidth(height);
        }
        return measurable.maxWidth(height);
    }

    @Override
    public final ViewStateHolder measure(FactoryWithMap factoryWithMap, LayoutMeasurer measurable, long constraints) {
        int intrinsicWidth;
        if (this.mode == 1) {
            intrinsicWidth = measurable.minWidth(Constraints.maxHeight(constraints));
        } else {
            intrinsicWidth = measurable.maxWidth(Constraints.maxHeight(constraints));
        }
        // A negative report becomes 0, so a child answering -5 is measured against width 0.
        if (intrinsicWidth < 0) {
            intrinsicWidth = 0;
        }
        if (intrinsicWidth < 0) {
            PluginUiHelpers.throwIllegalArgument("width(" + intrinsicWidth + ") must be >= 0");
            throw null;
        }
        long fixed = ColorUtil.createConstraints(intrinsicWidth, intrinsicWidth, 0, Integer.MAX_VALUE);
        // Without constrainWidth the incoming constraints play no further part, and the child is
        // measured only against the width built above.
        if (this.constrainWidth) {
            fixed = ColorUtil.constrainTo(constraints, fixed);
        }
        Placeable placeable = measurable.measure(fixed);
        // The layout takes the child's measured width and height, and ItemAction(placeable, 6) is
        // the placement step handed to the result.
        return FactoryWithMap.createWithEmptyMap(factoryWithMap, placeable.width, placeable.height, new ItemAction(placeable, 6));
    }
}
