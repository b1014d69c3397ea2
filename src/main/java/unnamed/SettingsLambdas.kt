package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The phone settings hub's fixed composable lambdas: its top bar (SettingsScreenLambda's last kind, the top app bar
 * with the "Ayarlar" title) and the reset dialog's icon, title and text (ComposeLambda kinds 0, 1 and 2).
 */
object SettingsLambdas {
    @JvmField val topBar: ComposableLambda = composableLambdaInstance(-1443420158, false, SettingsScreenLambda(29))
    @JvmField val dialogIcon: ComposableLambda = composableLambdaInstance(-1018383126, false, ComposeLambda(0))
    @JvmField val dialogTitle: ComposableLambda = composableLambdaInstance(1473602665, false, ComposeLambda(1))
    @JvmField val dialogText: ComposableLambda = composableLambdaInstance(-329379030, false, ComposeLambda(2))
}
