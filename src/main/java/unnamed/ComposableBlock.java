package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The Compose runtime's composable lambda (ComposableLambdaImpl(key, tracked, block)) as the lowered
 * Java code builds it for a lazy list's item (three arguments) or items (four arguments).
 */
@SuppressWarnings("rawtypes")
public final class ComposableBlock implements Function3, Function4 {
    private final ComposableLambda lambda;

    public ComposableBlock(boolean tracked, int key, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return lambda.invoke(scope, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return lambda.invoke(scope, index, (Composer) composer, (Integer) changed);
    }
}
