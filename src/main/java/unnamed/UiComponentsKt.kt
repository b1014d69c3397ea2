/*
 * Three UI functions follow one pattern. Each opens with V and a fixed key, builds a dirty mask
 * from changed plus per-argument f/h checks, and calls O() instead of building when the mask and
 * B() allow. Each then registers, through t(), a lambda that re-calls it with its original
 * arguments. HeaderLabel and EmptyStateIcon emit a node through the X, l-or-f0, v33.x sequence
 * before calling pu0.a (and yx2.b for the label).
 */
package unnamed

import com.quavato.plus.data.model.Duyuru

val ACCENT_COLOR: Long = xh.h(4291548641L)

fun AnnouncementDialog(
    duyuru: Duyuru,
    text: String?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    composer: ex,
    changed: Int,
) {
    composer.V(-105873037)
    // Unlike the list row, each bit pair is always ORed on top of changed: 2/4 for duyuru, 16/32
    // for text, 128/256 for onConfirm and 1024/2048 for onDismiss.
    val dirty =
        changed or (if (composer.f(duyuru)) 4 else 2) or (if (composer.f(text)) 32 else 16) or
            (if (composer.h(onConfirm)) 256 else 128) or (if (composer.h(onDismiss)) 2048 else 1024)
    // 0x493 keeps the 1 bit plus the low bit of each pair. 1170 = 2+16+128+1024, so with changed 0
    // this means all four checks returned false; only then, and if B() is true, does O() run.
    if (dirty and 0x493 == 1170 && composer.B()) {
        composer.O()
    } else {
        val dugmeMetni = duyuru.dugmeMetni
        // The flag shifts onDismiss's pair down by 9 and masks it with 0xe, turning 1024 into 2
        // and 2048 into 4. An unchanged onDismiss therefore gives 0x1b2, and a changed one gives
        // 0x1b4.
        qh3.d(
            onDismiss,
            t80(3),
            y2.T(-692443638, AnnouncementContentLambda(duyuru, text, dugmeMetni, onConfirm, onDismiss, 0), composer),
            composer,
            ((dirty shr 9) and 0xe) or 0x1b0,
            0,
        )
    }
    // This runs after either branch, and the restart lambda keeps the caller's changed, not dirty.
    val scope = composer.t()
    if (scope != null) {
        scope.d = AnnouncementRestartLambda(duyuru, text, onConfirm, onDismiss, changed, 0)
    }
}

fun HeaderLabel(
    text: String?,
    composer: ex,
    changed: Int,
) {
    composer.V(290940891)
    val dirty = changed or (if (composer.f(text)) 4 else 2)
    // This needs the 2 bit set and the 1 bit clear, which with changed 0 means f(text) returned
    // false.
    if (dirty and 3 == 2 && composer.B()) {
        composer.O()
    } else {
        val companion = zi1.a
        val clipped = zi.v(androidx.compose.foundation.layout.c.e(companion, 1.0f), ud2.a(12.0f))
        val tint = ct.i
        val padded =
            androidx.compose.foundation.layout.a.i(
                androidx.compose.foundation.a.b(clipped, zs.c(0.12f, tint), ph3.a0),
                12.0f,
                10.0f,
            )
        val verticalAlignment = j4.u
        val measurePolicy = zd2.b(zf(8.0f, true, e7.u), verticalAlignment, composer, 54)
        val compositeKeyHash = composer.P
        val localMap = composer.m()
        val materialized = xh.S(composer, padded)
        val constructor = vw.b
        composer.X()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.f0()
        }
        v33.x(composer, measurePolicy, vw.f)
        v33.x(composer, localMap, vw.e)
        val setCompositeKeyHash = vw.g
        // The hash is passed to nc.q only when O is true or when K() holds a different boxed
        // value.
        if (composer.O || composer.K() != Integer.valueOf(compositeKeyHash)) {
            nc.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        v33.x(composer, materialized, vw.d)
        pu0.a(pg.Q(), null, androidx.compose.foundation.layout.c.m(companion, 18.0f), tint, composer, 432, 0)
        // The text's own bits (dirty and 0xe) are passed with 0xd80; for example, a changed text
        // gives 0xd84.
        yx2.b(
            text,
            null,
            xh.h(4294747557L),
            ru1.H(13),
            null,
            null,
            0L,
            null,
            ru1.H(18),
            0,
            false,
            0,
            0,
            null,
            composer,
            (dirty and 0xe) or 0xd80,
            6,
            130034,
        )
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = TextRestartLambda(text, changed, 0)
    }
}

fun EmptyStateIcon(
    changed: Int,
    composer: ex,
) {
    composer.V(-1141824684)
    if (changed and 3 == 2 && composer.B()) {
        composer.O()
    } else {
        val companion = zi1.a
        val sized = androidx.compose.foundation.layout.c.m(companion, 56.0f)
        val shape = ud2.a
        val clipped = zi.v(sized, shape)
        val tint = ct.e
        val background = androidx.compose.foundation.a.b(clipped, zs.c(0.12f, tint), ph3.a0)
        val border = pg.a(1.0f, zs.c(0.45f, tint))
        val bordered = zi.r(background, border.a, border.b, shape)
        val measurePolicy = mm.d(j4.o, false)
        val compositeKeyHash = composer.P
        val localMap = composer.m()
        val materialized = xh.S(composer, bordered)
        val constructor = vw.b
        composer.X()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.f0()
        }
        v33.x(composer, measurePolicy, vw.f)
        v33.x(composer, localMap, vw.e)
        val setCompositeKeyHash = vw.g
        if (composer.O || composer.K() != Integer.valueOf(compositeKeyHash)) {
            nc.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        v33.x(composer, materialized, vw.d)
        pu0.a(yg.w(), null, androidx.compose.foundation.layout.c.m(companion, 28.0f), tint, composer, 48, 0)
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = IntRestartLambda(changed, 11)
    }
}
