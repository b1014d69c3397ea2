/*
 * Holds float, long, boolean and ol2? properties. Each setter ORs a distinct bit into c when the
 * new value differs, so c accumulates which fields have changed; nothing in rc2 resets it. Setter
 * names do not match field names: a writes m (bit 4), f writes e (bit 1), l writes u (bit 0x1000).
 * c() and n() forward to z.
 */
package unnamed

class rc2 : t70 {
    var A: i11? = null
    var B: it1? = null
    var c: Int = 0
    var e: Float = 0.0f
    var l: Float = 0.0f
    var m: Float = 0.0f
    var n: Float = 0.0f
    var o: Float = 0.0f
    var p: Float = 0.0f
    var q: Long = 0
    var r: Long = 0
    var s: Float = 0.0f
    var t: Float = 0.0f
    var u: Long = 0
    var v: ol2? = null
    var w: Boolean = false
    var x: Int = 0
    var y: Long = 0
    var z: t70? = null

    // Each setter records its bit in c only when the value actually changes.
    fun a(m: Float) {
        // Float fields compare with primitive ==, so a NaN set twice ORs the bit in again, while a
        // switch from 0.0f to -0.0f counts as no change.
        if (this.m == m) return
        this.c = this.c or 4
        this.m = m
    }

    fun b(q: Long) {
        if (this.q != q) {
            this.c = this.c or 0x40
            this.q = q
        }
    }

    /**
     * Throws NullPointerException if z has not been set; n() does the same.
     */
    override fun c(): Float = this.z!!.c()

    fun d(w: Boolean) {
        if (this.w != w) {
            this.c = this.c or 0x4000
            this.w = w
        }
    }

    fun f(e: Float) {
        if (this.e == e) return
        this.c = this.c or 1
        this.e = e
    }

    fun g(l: Float) {
        if (this.l == l) return
        this.c = this.c or 2
        this.l = l
    }

    fun h(p: Float) {
        if (this.p == p) return
        this.c = this.c or 0x20
        this.p = p
    }

    fun i(v: ol2?) {
        if (this.v != v) {
            this.c = this.c or 0x2000
            this.v = v
        }
    }

    fun k(r: Long) {
        if (this.r != r) {
            this.c = this.c or 0x80
            this.r = r
        }
    }

    fun l(u: Long) {
        // u is compared through i03.a rather than !=, so bit 0x1000 is added only when i03.a
        // returns false.
        if (!i03.a(this.u, u)) {
            this.c = this.c or 0x1000
            this.u = u
        }
    }

    fun m(n: Float) {
        if (this.n == n) return
        this.c = this.c or 8
        this.n = n
    }

    override fun n(): Float = this.z!!.n()

    fun o(o: Float) {
        if (this.o == o) return
        this.c = this.c or 0x10
        this.o = o
    }
}
