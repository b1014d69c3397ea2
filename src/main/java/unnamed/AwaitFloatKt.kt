/*
 * Both functions run a block at default priority, handing it a shared float holder, and return the
 * holder's value once the run completes, which is 0f if the block never sets it.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun CoroutineHost.awaitFloat(initialValue: Float): Float {
    val consumed = Ref.FloatRef()
    runWithPriority(TaskPriority.Default, AwaitFloatBlock(consumed, initialValue, null))
    return consumed.element
}

suspend fun CoroutineHost.animateFloat(initialValue: Float, spring: SpringBoneSpring): Float {
    val consumed = Ref.FloatRef()
    runWithPriority(TaskPriority.Default, AnimateFloatSuspend(initialValue, spring, consumed, null))
    return consumed.element
}
