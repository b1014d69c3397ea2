package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** SubtitleSettingsKt's composables as the lowered code (Java included) calls them, the composer passed in. */
object SubtitleSettingsKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SettingsSection(title: String?, content: Any?, composer: Composer?, changed: Int) =
        composer!!.content { unnamed.SettingsSection(title.orEmpty()) { (content as (Composer, Int) -> Unit)(currentComposer, 0) } }

    @JvmStatic
    fun DelayButton(label: String, enabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
        composer.content { unnamed.DelayButton(label, enabled) { onClick() } }
}
