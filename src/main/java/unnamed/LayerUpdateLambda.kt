/*
 * Runs one of two Lambda bodies chosen by mode, which each secondary constructor fixes. Mode 0
 * draws a content layer on a y11 scope, only when the stored condition returns true, and mirrored
 * when reverse is set. Mode 1 calls l on every x51 in a list and handles the current item last.
 */
package unnamed

import java.util.ArrayList
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class LayerUpdateLambda private constructor(
    @JvmField val mode: Int,
    @JvmField val condition: Any?,
    @JvmField val drawScope: Any?,
    @JvmField val reverse: Boolean,
    @JvmField val layerState: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(condition: Function0<*>, reverse: Boolean, content: s8, layer: wl) :
        this(0, condition, content, reverse, layer)

    constructor(items: ArrayList<*>, current: x51?, reverse: Boolean, state: ml1<*>) :
        this(1, items, current, reverse, state)

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val scope: y11 = p1 as y11
                scope.a()
                val canvasScope: wp = scope.c
                // When the condition returns false nothing is drawn, but scope.a() has already
                // run.
                if ((condition as Function0<*>).invoke() as Boolean) {
                    val content: s8 = drawScope as s8
                    val layer: wl = layerState as wl
                    if (reverse) {
                        // Draw mirrored horizontally around the center
                        val pivot: Long = canvasScope.X()
                        val drawContext: be = canvasScope.e
                        val previousSize: Long = drawContext.C()
                        drawContext.v().n()
                        // The finally block runs nc.t with the size read before the flip, on
                        // normal and exceptional exit, so the flipped transform does not outlast
                        // this draw.
                        try {
                            (drawContext.e as lb1).F(-1.0f, 1.0f, pivot)
                            tb0.K(scope, content, layer)
                        } finally {
                            nc.t(drawContext, previousSize)
                        }
                    } else {
                        tb0.K(scope, content, layer)
                    }
                }
                return Unit
            }
            else -> {
                val target: my1 = p1 as my1
                val items: ArrayList<x51> = condition as ArrayList<x51>
                val current: x51? = drawScope as x51?
                val size: Int = items.size
                // Any item equal to current is skipped here, including duplicates, because current
                // is handled once after the loop.
                for (i: Int in 0 until size) {
                    val item: x51 = items[i]
                    if (item != current) {
                        item.l(target, reverse)
                    }
                }
                // With a null current, only the other items are handled.
                current?.l(target, reverse)
                (layerState as ml1<*>).value
                return Unit
            }
        }
    }
}
