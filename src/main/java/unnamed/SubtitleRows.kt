package unnamed

import androidx.compose.runtime.Composer

/** A subtitle choice's row: the player's option row (ChannelScreenComponents.optionListItem). */
object SubtitleRows {
    @JvmStatic
    fun subtitleRow(label: String, selected: Boolean, icon: Any?, onClick: Function0<Unit>, composer: Composer, changed: Int) =
        ChannelScreenComponents.optionListItem(label, selected, onClick, composer, changed)
}
