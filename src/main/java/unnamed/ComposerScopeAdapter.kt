/*
 * Adapts owner to mx: most calls go to owner.b, b and m step owner.z down and up, and hashKey and
 * both flags come back as given. It also keeps the ex values from k and the sets from j, so that n
 * and p can remove a recorded value's c from every collected set.
 */
package unnamed

import java.util.HashSet
import java.util.LinkedHashSet
import kotlin.coroutines.CoroutineContext

class ComposerScopeAdapter(
    val owner: ex,
    val hashKey: Int,
    val collectParameters: Boolean,
    val collectSource: Boolean,
    holder: om2
) : mx() {

    override fun a(composition: px, content: ov) = owner.b.a(composition, content)

    override fun b() { owner.z-- }

    override fun c(): Boolean = owner.b.c()

    override fun d(): Boolean = collectParameters

    override fun e(): Boolean = collectSource

    override fun f(): rx1 = contextLazy.value as rx1

    override fun g(): Int = hashKey

    override fun h(): CoroutineContext = owner.b.h()

    override fun i(composition: px) {
        owner.b.i(owner.g)
        owner.b.i(composition)
    }

    /**
     * pendingSets is created on the first j call and stays null before it.
     */
    override fun j(set: MutableSet<Any?>) {
        (pendingSets ?: HashSet<MutableSet<Any?>>().also { pendingSets = it }).add(set)
    }

    override fun k(composer: ex) {
        recorded.add(composer)
    }

    override fun l(composition: px) = owner.b.l(composition)

    override fun m() { owner.z++ }

    override fun n(composer: ex) {
        pendingSets?.forEach { it.remove(composer.c) }
        recorded.remove(composer)
    }

    override fun o(composition: px) = owner.b.o(composition)

    /**
     * Returns at once when nothing is recorded; otherwise removes each recorded value's c from
     * every pending set and empties recorded, while the sets stay collected.
     */
    fun p() {
        if (recorded.isEmpty()) return
        pendingSets?.let { sets ->
            recorded.forEach { composer ->
                sets.forEach { set -> set.remove(composer.c) }
            }
        }
        recorded.clear()
    }

    var pendingSets: HashSet<MutableSet<Any?>>? = null

    val recorded = LinkedHashSet<ex>()

    val contextLazy = bv1.a0(rx1.m, j4.Z)
}
