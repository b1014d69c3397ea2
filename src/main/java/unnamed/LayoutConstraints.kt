/*
 * Lets callers that hold only a Constraints' packed Long read it as one. packedValue gives that
 * Long, and each Companion helper wraps a Long back into Constraints to answer a single query. The
 * file suppression is what lets this code reach the internal value and constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints

/** Compose's layout Constraints, read by its packed bits (SettingsFlowMapper mode 1, Coil's constraints flow). */
typealias LayoutConstraints = Constraints

val Constraints.packedValue: Long get() = value

fun Constraints.Companion.isZero(packed: Long): Boolean = Constraints(packed).isZero

fun Constraints.Companion.hasBoundedWidth(packed: Long): Boolean = Constraints(packed).hasBoundedWidth

fun Constraints.Companion.hasBoundedHeight(packed: Long): Boolean = Constraints(packed).hasBoundedHeight

fun Constraints.Companion.maxWidth(packed: Long): Int = Constraints(packed).maxWidth

fun Constraints.Companion.maxHeight(packed: Long): Int = Constraints(packed).maxHeight
