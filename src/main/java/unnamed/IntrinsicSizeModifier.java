/*
 * Modifier contract whose four intrinsic size queries all come from its single measure method.
 * Each default wraps the child measurable in an IntrinsicMeasurableAdapter, builds constraints
 * from the one known dimension, runs measure with a DensityDelegate made from the container and
 * its layout direction, and reads only the width or height of the result. Implementers supply
 * measure alone and get consistent intrinsics.
 */
package unnamed;

public interface IntrinsicSizeModifier extends ComposeViewHost {
    ViewStateHolder measure(FactoryWithMap destructor, LayoutMeasurer measurable, long constraints);

    default int minIntrinsicWidth(SizeHolder container, LayoutMeasurer delegate, int height) {
        // The adapter's first argument is 2 for both min queries and 1 for both max queries; its
        // second is 1 for width queries and 2 for height queries.
        IntrinsicMeasurableAdapter adapter = new IntrinsicMeasurableAdapter(delegate, 2, 1, 2);
        long value = ConstraintsFactory.create(0, height, 7);
        DensityDelegate compositeContext = new DensityDelegate(container, container.getLayoutDirection());
        return measure(compositeContext, adapter, value).getWidth();
    }
    default int maxIntrinsicHeight(SizeHolder container, LayoutMeasurer delegate, int width) {
        IntrinsicMeasurableAdapter adapter = new IntrinsicMeasurableAdapter(delegate, 1, 2, 2);
        // Height queries pass the known width with 13, while width queries pass the known height
        // with 7.
        long value = ConstraintsFactory.create(width, 0, 13);
        DensityDelegate compositeContext = new DensityDelegate(container, container.getLayoutDirection());
        return measure(compositeContext, adapter, value).getHeight();
    }
    default int maxIntrinsicWidth(SizeHolder container, LayoutMeasurer delegate, int height) {
        IntrinsicMeasurableAdapter adapter = new IntrinsicMeasurableAdapter(delegate, 1, 1, 2);
        long value = ConstraintsFactory.create(0, height, 7);
        DensityDelegate compositeContext = new DensityDelegate(container, container.getLayoutDirection());
        return measure(compositeContext, adapter, value).getWidth();
    }
    default int minIntrinsicHeight(SizeHolder container, LayoutMeasurer delegate, int width) {
        IntrinsicMeasurableAdapter adapter = new IntrinsicMeasurableAdapter(delegate, 2, 2, 2);
        long value = ConstraintsFactory.create(width, 0, 13);
        DensityDelegate compositeContext = new DensityDelegate(container, container.getLayoutDirection());
        return measure(compositeContext, adapter, value).getHeight();
    }
}
