package unnamed

import androidx.compose.runtime.Composer

/** Updater.set of a lowered layout node: apply the setter when inserting or when the value changed. */
object NodeUpdates {
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.applyNodeUpdate(value, block)
        }
    }

    @JvmStatic
    fun update(composer: Composer, value: Any?, block: Function2<*, *, *>) = set(composer, value, block)
}
