@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.navigation.NavHostController
import com.quavato.plus.data.model.Channel
import com.quavato.plus.data.model.EpisodeItem
import com.quavato.plus.plugin.api.PluginHomeSection
import com.quavato.plus.util.GithubUpdatePolicy
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

/**
 * One Function2 whose behavior is chosen by caseIndex. Each case casts extra, holder and the
 * arguments to its own types, so the values given at construction must match the case or invoke
 * throws a cast exception. Cases 2-9 and the update status branch (any other index) are in
 * ScreenLambdaRest.
 */
class ScreenLambda : Function2<Any?, Any?, Any?> {
    val caseIndex: Int
    val extra: Any?
    val holder: Any?

    constructor(holder: ChannelListViewModel, extra: ml1) {
        // This constructor always selects case 2, so holder and extra must be the view model and
        // the ml1 value that case 2 casts them to.
        this.caseIndex = 2
        this.holder = holder
        this.extra = extra
    }

    /**
     * caseIndex is stored as given and is not range-checked; an unknown value reaches the else
     * branch.
     */
    constructor(caseIndex: Int, extra: Any?, holder: Any?) {
        this.caseIndex = caseIndex
        this.extra = extra
        this.holder = holder
    }

    // The first argument is ignored; the second one selects the case.
    constructor(ignored: Int, caseIndex: Int, extra: Any?, holder: Any?) {
        this.caseIndex = caseIndex
        this.extra = extra
        this.holder = holder
    }

    /**
     * In cases 5, 6, 8, 9 and 12 p2 is never read, and m5.e0 builds the last argument from a fixed
     * number instead.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val caseIndex: Int = this.caseIndex
        val modifier = zi1.a
        val emptyKey = zw.a

        when (caseIndex) {
            // Only this case takes a Channel as p1 and a List as p2; the other cases take an ex as
            // p1.
            0 -> {
                val navController: NavHostController? = extra as NavHostController?
                val channelListViewModel: ChannelListViewModel? = holder as ChannelListViewModel?
                val selectedChannel: Channel = p1 as Channel
                val filteredChannels: List<*> = p2 as List<*>
                val categoryId: Number? = selectedChannel.categoryId
                // The category is selected only when the channel has one. Then holder must be
                // non-null because of the !!, while a null categoryId leaves holder unused.
                if (categoryId != null) {
                    channelListViewModel!!.selectCategory(categoryId.toInt())
                }
                // clearCaches runs before both assignments, so it cannot undo the channel and list set
                // next. The store is filled before navigate is called with the "player" route.
                ChannelStore.clearCaches()
                ChannelStore.channel = selectedChannel
                ChannelStore.setChannels(filteredChannels)
                NavigationUtils.navigate(navController!!, "player", null, 6)
                return Unit
            }

            1 -> {
                (extra as Array<CoroutineContext?>)[(holder as Ref.IntRef).element++] = p2 as CoroutineContext.Element
                return Unit
            }

            10 -> {
                // Unlike holder, extra must be non-null; this cast runs before the p2 check.
                val content: Function3<Any?, Any?, Any?, Any?> = extra as Function3<Any?, Any?, Any?, Any?>
                val pageContent: be2? = holder as be2?
                val composer: ex = p1 as ex
                if (((p2 as Int) and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    content.invoke(pageContent, composer, 0)
                }
                return Unit
            }

            11 -> {
                val content: ov = extra as ov
                val row: wm? = holder as wm?
                val composer: ex = p1 as ex
                if (((p2 as Int) and 3) == 2 && composer.B()) {
                    composer.O()
                } else {
                    content.invoke(row, composer, 0)
                }
                return Unit
            }

            12 -> {
                val title: String? = extra as String?
                val content: ov? = holder as ov?
                val composer: ex? = p1 as ex?
                SubtitleSettingsKt.SettingsSection(
                    title,
                    content,
                    composer,
                    m5.e0(55)
                )
                return Unit
            }

            // Cases 2-9 and the update status branch draw other screens: ScreenLambdaRest, left out.
            else -> return Unit
        }
    }
}