/*
 * Gathers many small one-argument callbacks in one class, choosing the body by type on every
 * invoke. The companion holds one shared instance per type from 0 to 29, so callers pass constants
 * instead of building new lambdas. Many bodies only cast their argument and return Unit. Others
 * read a ComponentHost's session, write keys into a SessionState, post work to a Handler or check
 * a device feature. An argument of the wrong type fails with ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Handler
import android.view.View

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import kotlin.jvm.internal.Lambda

class MultiCaseLambda2(arity: Int, val type: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (type) {
        0 -> { p0 as SessionState; Unit }
        // Unwraps one layer only: it returns the base context of a ContextWrapper and null for any
        // other Context.
        1 -> { val context = p0 as Context; (if (context is ContextWrapper) context.baseContext else null) }
        2 -> { ((p0 as ComponentHost).nodeChain.hasKind(8)) }
        3 -> { p0 as Configuration; Unit }
        4 -> { p0 as FocusEntity; true }
        5 -> { p0 as RequestState; false }
        // This is true only when the host has a current session with merging set; a null session
        // gives false.
        6 -> { val sj = (p0 as ComponentHost).currentSession(); sj != null && sj.merging }
        7 -> { ((p0 as ComponentHost).nodeChain.hasKind(8)) }
        // This is stricter than type 6, because the merging session must also hold
        // SessionKeys.lookupKey among its properties.
        8 -> { run { val sj = (p0 as ComponentHost).currentSession(); sj != null && sj.merging && sj.properties.containsKey(SessionKeys.lookupKey) } }
        9 -> { p0 as EventSource }
        // The stored value is Unit, so only the presence of the key carries meaning; type 14 does
        // the same with secondaryFlag.
        10 -> { val sj = p0 as SessionState; sj.put(SessionKeys.primaryFlag, Unit); Unit }
        11 -> { (p0 as Number).toLong(); Unit }
        12 -> { (p0 as Number).toLong(); Unit }
        13 -> { p0 as my1; Unit }
        14 -> { val sj = p0 as SessionState; sj.put(SessionKeys.secondaryFlag, Unit); Unit }
        15 -> { p0 as my1; Unit }
        // The work is posted rather than run, so DelayedRunnable runs later on the handler's
        // thread, after invoke has returned.
        16 -> { val holder = p0 as cb; val handler: Handler = holder.handler; handler.post(DelayedRunnable(holder.w, 2)); Unit }
        17 -> { p0 as my1; Unit }
        18 -> { p0 as SessionState; Unit }
        19 -> { p0 as View; Unit }
        20 -> { p0 as Boolean }
        21 -> { p0 as Boolean }
        22 -> { ScreenRegistry.registerScreen(p0 as ScreenHost); Unit }
        23 -> { (p0 as ScreenHost).refresh(); Unit }
        24 -> { (p0 as Disposable2).dispose(); Unit }
        25 -> { p0 as my1; Unit }
        26 -> { p0 as my1; Unit }
        // Reads the Context from the composition locals and returns FeatureOn.DEFAULT when the
        // package manager reports the leanback feature, else FeatureOff.DEFAULT.
        27 -> { val rx = p0 as ComposeContext2; if (!(CompositionLocalAccess.readLocal(rx, AndroidCompositionLocals_androidKt.b) as Context).packageManager.hasSystemFeature("android.software.leanback")) FeatureOff.DEFAULT else FeatureOn.DEFAULT }
        28 -> { SessionStateExt.applyType(p0 as SessionState, 0); Unit }
        else -> { SessionStateExt.applyType(p0 as SessionState, 0); Unit }
    }
    /**
     * Only the second constructor argument chooses the body, never the field name. For example,
     * SESSION_FLAG_SET_DEFAULT passes 29 and so falls to the else branch, which matches type 28.
     */
    companion object {
        @JvmField val SESSION_NOOP = MultiCaseLambda2(1, 0)
        @JvmField val BASE_CONTEXT = MultiCaseLambda2(1, 1)
        @JvmField val FLAGS_8 = MultiCaseLambda2(1, 2)
        @JvmField val CONFIG_NOOP = MultiCaseLambda2(1, 3)
        @JvmField val TRUE_RESULT = MultiCaseLambda2(1, 4)
        @JvmField val FALSE_RESULT = MultiCaseLambda2(1, 5)
        @JvmField val IS_ENABLED = MultiCaseLambda2(1, 6)
        @JvmField val FLAGS_ALT = MultiCaseLambda2(1, 7)
        @JvmField val HAS_KEY = MultiCaseLambda2(1, 8)
        @JvmField val AS_EVENT_SOURCE = MultiCaseLambda2(1, 9)
        @JvmField val SET_S_FLAG = MultiCaseLambda2(1, 10)
        @JvmField val LONG_NOOP = MultiCaseLambda2(1, 11)
        @JvmField val LONG_NOOP_2 = MultiCaseLambda2(1, 12)
        @JvmField val DRAW_NOOP = MultiCaseLambda2(1, 13)
        @JvmField val SET_R_FLAG = MultiCaseLambda2(1, 14)
        @JvmField val DRAW_NOOP_2 = MultiCaseLambda2(1, 15)
        @JvmField val POST_HANDLER = MultiCaseLambda2(1, 16)
        @JvmField val DRAW_NOOP_3 = MultiCaseLambda2(1, 17)
        @JvmField val SESSION_NOOP_2 = MultiCaseLambda2(1, 18)
        @JvmField val VIEW_NOOP = MultiCaseLambda2(1, 19)
        @JvmField val UNBOX_BOOLEAN = MultiCaseLambda2(1, 20)
        @JvmField val UNBOX_BOOLEAN_2 = MultiCaseLambda2(1, 21)
        @JvmField val REGISTER_SCREEN = MultiCaseLambda2(1, 22)
        @JvmField val CALL_K0 = MultiCaseLambda2(1, 23)
        @JvmField val CALL_DISPOSE = MultiCaseLambda2(1, 24)
        @JvmField val DRAW_NOOP_4 = MultiCaseLambda2(1, 25)
        @JvmField val DRAW_NOOP_5 = MultiCaseLambda2(1, 26)
        @JvmField val CHECK_LEANBACK = MultiCaseLambda2(1, 27)
        @JvmField val SESSION_FLAG_SET = MultiCaseLambda2(1, 28)
        @JvmField val SESSION_FLAG_SET_DEFAULT = MultiCaseLambda2(1, 29)
    }
}
