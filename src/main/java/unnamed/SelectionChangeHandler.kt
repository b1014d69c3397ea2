/*
 * Handles a new h11 value for a q61 holder: it first stores the value in holder.h and, when
 * holder.d() is present, in that proxy's b field. When isActive is set it then refreshes the
 * selection or cursor state, calls pg.h0, and forwards the layout result, offset mapping, bounds
 * and a callback to session.b.c once the proxy, session, inner and outer values are all present
 * and inner.t() holds.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SelectionChangeHandler(
    @JvmField val holder: q61,
    @JvmField val isActive: Boolean,
    @JvmField val anchor: lf3,
    @JvmField val textLayout: ex2,
    @JvmField val layoutResult: lx2,
    @JvmField val offsetMapping: kq1,
) : Lambda<Unit>(1), (h11) -> Unit {

    override fun invoke(coordinates: h11) {
        val holder = this.holder
        val visibilityState = holder.o
        holder.h = coordinates
        val layoutProxy = holder.d()
        if (layoutProxy != null) {
            layoutProxy.b = coordinates
        }
        // With isActive false, only the stored coordinates change.
        if (isActive) {
            val currentState = holder.a()
            if (currentState == yq0.Selection) {
                // p runs when holder.l is true and the anchor's a() holds, otherwise j, before m
                // and n are both recomputed from textLayout.
                if (holder.l.value && (anchor as mf3).a()) {
                    textLayout.p()
                } else {
                    textLayout.j()
                }
                holder.m.value = pv1.K(textLayout, true)
                holder.n.value = pv1.K(textLayout, false)
                visibilityState.value = iy2.b(layoutResult.b)
            } else if (holder.a() == yq0.Cursor) {
                visibilityState.value = pv1.K(textLayout, true)
            }
            pg.h0(holder, layoutResult, offsetMapping)
            // d() is read again after pg.h0 rather than reusing layoutProxy from before that call.
            val currentProxy = holder.d()
            if (currentProxy != null) {
                val session = holder.e
                if (session != null && holder.b()) {
                    val inner = currentProxy.b
                    if (inner != null && inner.t()) {
                        val outer = currentProxy.c
                        if (outer != null) {
                            val result = currentProxy.a
                            val callback = ko1(20, inner)
                            val position = pj2.a(inner)
                            val bounds = inner.L(outer, false)
                            // session.b.c is reached only when this session equals the value held
                            // in session.a.b.
                            if (session.a.b.get() == session) {
                                session.b.c(layoutResult, offsetMapping, result, callback, position, bounds)
                            }
                        }
                    }
                }
            }
        }
    }
}
