package com.quavato.plus

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import android.view.WindowManagerGlobal
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.cancellation.CancellationException
import java.time.Duration

/** Reads and drives a started activity's Compose screen (its dialogs included) through its semantics tree. */
class Screen(val activity: Activity, private val controller: ActivityController<*>? = null) {
    companion object {
        /**
         * Starts MainActivity with infinite animations stopped, as Compose's own test rule does: an
         * indeterminate spinner otherwise asks for a frame on every frame and the looper never rests.
         */
        @OptIn(InternalComposeUiApi::class)
        fun start(): Screen {
            val noInfiniteAnimations = object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("no infinite animations")
            }
            WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(noInfiniteAnimations) }
            // Robolectric drops the main looper's queue between tests. A dispatch of Compose's AndroidUiDispatcher
            // dropped that way (a state write as a test ends schedules one) leaves its "scheduled" flags set, and
            // every later screen blank: posting its dispatch callback again runs what it holds and clears them.
            val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            val dispatch = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(ui)
            Handler(Looper.getMainLooper()).post(dispatch as Runnable)
            ui.choreographer.postFrameCallback(dispatch as Choreographer.FrameCallback)
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            return Screen(controller.get(), controller)
        }
    }

    /**
     * Destroys the activity started by [start] (its view models and player with it) and runs what the
     * main looper still holds. Robolectric drops queued messages between tests, and a dropped
     * AndroidUiDispatcher dispatch leaves every later test's Compose screen blank.
     */
    fun close() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /** The activity's window and the windows opened after it (dialogs). */
    private fun roots(): List<ViewRootForTest> {
        val windows = WindowManagerGlobal.getInstance().windowViews
        return windows.drop(windows.indexOf(activity.window.decorView).coerceAtLeast(0)).mapNotNull { root(it) }
    }

    private fun nodes(): List<SemanticsNode> =
        roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    /** The texts on the screen, in tree order. */
    fun texts(): List<String> = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The top edge, in pixels, of the node that holds text. */
    fun top(text: String): Float = node(text).positionInRoot.y

    private fun node(text: String) = nodes().firstOrNull { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)
    } ?: throw NoSuchElementException("\"$text\" is not on the screen: ${texts()}")

    /**
     * Clicks the nearest clickable node that holds text (or has it as its description); with [after], the first
     * node holding text that comes after the node holding [after] in tree order (a button of a given row).
     */
    fun click(text: String, after: String? = null) {
        fun SemanticsNode.holds(t: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == t }
        var node: SemanticsNode? = if (after == null) node(text) else nodes().dropWhile { !it.holds(after) }.first { it.holds(text) }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Scrolls the screen's lists down, then up, until text is on the screen (a lazy list composes only the rows that show). */
    fun scrollTo(text: String): Screen {
        for (by in List(10) { 600f } + List(20) { -600f }) {
            if (nodes().any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }) return this
            nodes().mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy)?.action }.forEach { it(0f, by) }
            repeat(25) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                roots().filter { it.hasPendingMeasureOrLayout }.forEach { it.view.requestLayout() }
            }
        }
        return this
    }

    /** The style the node that holds text is laid out with (its size, colour and shadow). */
    fun textStyle(text: String): TextStyle =
        mutableListOf<TextLayoutResult>().also { node(text).config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.first().layoutInput.style

    /** Types text into the first empty text field (the first text field if none is empty). */
    fun type(text: String) {
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        (fields.firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text.isNullOrEmpty() } ?: fields.first())
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** Long-presses the nearest node holding text that has a long-click action. */
    fun longClick(text: String) {
        var node: SemanticsNode? = node(text)
        while (node != null && node.config.getOrNull(SemanticsActions.OnLongClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnLongClick].action!!.invoke()
    }

    /**
     * Runs the main looper (frames included) until done() holds or about eight seconds pass; while the
     * screen is still blank (the stored mode is read on an IO thread, slow on a busy machine), up to 30 s.
     */
    fun settle(done: (Screen) -> Boolean = { false }): Screen {
        val blankUntil = System.currentTimeMillis() + 30_000
        var i = 0
        while (i++ < 300 || (texts().isEmpty() && System.currentTimeMillis() < blankUntil)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Content shown after an interaction waits for a draw pass, which Robolectric doesn't run: ask for a layout.
            roots().filter { it.hasPendingMeasureOrLayout }.forEach { it.view.requestLayout() }
            if (done(this)) return this
            Thread.sleep(5)
        }
        return this
    }

    /** The view models of the activity and of its navigation entries (NavControllerViewModel's stores). */
    fun viewModels(): List<ViewModel> {
        val root = (activity as ComponentActivity).viewModelStore
        val navModel = Class.forName("androidx.navigation.NavControllerViewModel")
        val entries = root.keys().map { root.get(it) }.filter { navModel.isInstance(it) }.flatMap { nav ->
            (navModel.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(nav) as Map<*, *>).values.map { it as ViewModelStore }
        }
        return (entries + root).flatMap { store -> store.keys().mapNotNull { store.get(it) } }
    }
}
