package unnamed

import androidx.compose.runtime.Composer

/**
 * The TV media screen's slot under the detail, which ScreenContentLambda3 builds as ContentLambda(0, onDismiss).
 * What that lambda drew is in no file (ContentLambda.java is another lambda of the same name), so this one
 * keeps its arguments and draws nothing.
 */
class MediaScreenSlot(val kind: Int, val onDismiss: Function1<*, *>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
