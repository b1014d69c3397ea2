package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The settings top bar's title (SettingsScreenLambda 28, "Ayarlar"), as the top bar reads it (Placeholder.icon). */
object Placeholder {
    @JvmField val icon: ComposableLambda = composableLambdaInstance(-1568297028, false, SettingsScreenLambda(28))
}
