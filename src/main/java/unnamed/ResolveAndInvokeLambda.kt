/*
 * Deferred hit-test step. When run, it finds the local node of state for scope's bit value, then
 * passes it to viewModel.hitTest with the stored arguments.
 */
package unnamed

public class ResolveAndInvokeLambda(
    val viewModel: CoordinatorNode,
    val state: BaseModifierNode,
    val scope: HitSource,
    val timeoutMillis: Long,
    val callback: HitResultList,
    val isFirst: Boolean,
    val isLast: Boolean
) : () -> Unit {
  public override fun invoke() {
    val localNode = ComposeUiUtils.findLocalNode(state, scope.getBitsPerSample())
    viewModel.hitTest(localNode, scope, timeoutMillis, callback, isFirst, isLast)
  }
}
