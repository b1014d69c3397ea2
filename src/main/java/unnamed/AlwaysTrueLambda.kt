/*
 * Zero-argument function singleton whose invoke always returns true.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object AlwaysTrueLambda : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? = true
}
