/*
 * Builds flow and state-flow providers around animation specs, and holds shared default specs that
 * the static block creates once when the class loads. Each factory wraps its spec in a
 * ProviderConfig and hands that to the matching provider constructor. A plain spec goes into a
 * SpecHolder. A caller block goes into a LambdaSpec, paired with a spec built from code 1 and an
 * offset packed from (1, 1).
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class FlowDefaults {
    public static final InputRecord defaultKey;
    public static final hr2 defaultStateFlow;
    public static final hr2 zeroFlow;
    public static final hr2 emptyFlow;

    /**
     * When bit 0 of mask is set, the passed spec is ignored and a fresh code-5 spec with no
     * argument is used instead. For example, mask 1 or 3 drops the argument, while mask 0 or 2
     * keeps it.
     */
    public static FlowProvider createFlowProvider(TimedEasingSpec animationSpecFlow, int mask) {
        AnimationSpecFactory spec = (mask & 1) != 0 ? ComposableLambdaFactory.createSpec(5, null) : animationSpecFlow;
        return new FlowProvider(new ProviderConfig(new SpecHolder(spec), null, null, null, null, 62));
    }

    public static FlowProvider createFlowFromLambda(Function1 block) {
        Map map = DefaultSpecs.defaultValues;
        long packed = PluginUiHelpers.packInts(1, 1);
        hr2 spec = ComposableLambdaFactory.createSpec(1, new OffsetUtils(packed));
        return new FlowProvider(new ProviderConfig(null, new LambdaSpec(new SpecLambda(2, block), spec), null, null, null, 61));
    }

    /**
     * Follows the same mask rule as createFlowProvider, but the config goes to a
     * StateFlowProvider.
     */
    public static StateFlowProvider createStateFlowProvider(TimedEasingSpec animationSpecState, int mask) {
        AnimationSpecFactory spec = (mask & 1) != 0 ? ComposableLambdaFactory.createSpec(5, null) : animationSpecState;
        return new StateFlowProvider(new ProviderConfig(new SpecHolder(spec), null, null, null, null, 62));
    }

    /**
     * Mirrors createFlowFromLambda, except that the SpecLambda is tagged 3 instead of 2 and the
     * result is a StateFlowProvider.
     */
    public static StateFlowProvider createStateFlowFromLambda(Function1 block) {
        Map map = DefaultSpecs.defaultValues;
        long packed = PluginUiHelpers.packInts(1, 1);
        hr2 spec = ComposableLambdaFactory.createSpec(1, new OffsetUtils(packed));
        return new StateFlowProvider(new ProviderConfig(null, new LambdaSpec(new SpecLambda(3, block), spec), null, null, null, 61));
    }

    static {
        ConversionFunctions forward = ConversionFunctions.FORWARD;
        ConversionFunctions backward = ConversionFunctions.BACKWARD;
        InputRecord emptyInputRecord = ColorSpecKeys.DEFAULT;
        // Pairs the forward and backward conversion functions into the shared default record.
        defaultKey = new InputRecord(forward, backward);
        // Built the same way as the fallback spec the factories use when mask bit 0 is set.
        defaultStateFlow = ComposableLambdaFactory.createSpec(5, null);
        Map map = DefaultSpecs.defaultValues;

        long packed = PluginUiHelpers.packInts(1, 1);
        emptyFlow = ComposableLambdaFactory.createSpec(1, new OffsetUtils(packed));

        long packedPair = ComposeUiUtils.packIntPair(1, 1);
        // Both emptyFlow and zeroFlow use code 1 and differ only in their offset: an OffsetUtils
        // from PluginUiHelpers.packInts versus an OffsetValue from ComposeUiUtils.packIntPair.
        zeroFlow = ComposableLambdaFactory.createSpec(1, new OffsetValue(packedPair));
    }
}
