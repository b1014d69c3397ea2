/*
 * Continuation for the suspending BackoffDelay.runWithLock. It keeps the mutex, the lock flag and
 * the label across suspensions, and passes itself back to runWithLock on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.sync.Mutex

public class LockContinuation(val owner: BackoffDelay, impl: ContinuationImpl?) : ContinuationImpl(impl) {
  public var mutex: Mutex? = null

  public var isLocked: Boolean = false

  public var result: Any? = null

  public var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Setting the sign bit of label marks a resumption rather than a fresh call.
    this.label = label or Int.MIN_VALUE
    return owner.runWithLock(null, this)
  }
}
