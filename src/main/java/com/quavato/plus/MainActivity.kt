package com.quavato.plus

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalView
import androidx.navigation.compose.rememberNavController
import unnamed.ColorTokens
import unnamed.PlayerChannelLambda
import unnamed.TaskDispatcher

/** The app's one activity: the root screen (PlayerChannelLambda kind 0) in the app's dark theme. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val view = LocalView.current
            // TaskDispatcher kind 6: both system bars take the background colour, light appearance off.
            SideEffect { TaskDispatcher(6, view).invoke() }
            MaterialTheme(darkColorScheme(primary = ColorTokens.Accent, background = ColorTokens.background)) {
                PlayerChannelLambda(rememberNavController(), 0).invoke(currentComposer, 0)
            }
        }
    }
}
