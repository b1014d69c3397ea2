package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.quavato.plus.Screen
import com.quavato.plus.plugin.api.PluginHome
import com.quavato.plus.plugin.api.PluginHomeSection
import com.quavato.plus.plugin.api.PluginMedia
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A plugin's home draws through the first commit's HomeSectionsBuilder and its section renderers (J27). */
@RunWith(RobolectricTestRunner::class)
class HomeSectionsTest {
    @Test
    fun pluginHomeShowsTheShowcaseAndEachSectionUnderItsTitleOrItsId() {
        val film = PluginMedia("f1", "Örnek Film", type = "movie")
        val home = PluginHome(listOf(PluginHomeSection("trend_filmler", " ", listOf(film)), PluginHomeSection("bos", "Boş")))
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            HomeScreenParts.pluginContent(HomeContentLoaded(home), {}, {}, {}, emptyList(), {}, {}, currentComposer, 0)
        }
        val screen = Screen(controller.get(), controller).settle { "trend_filmler" in it.texts() }
        val texts = screen.texts()
        // A blank title shows the section's id; the showcase picks the film; an empty section is not drawn.
        assertTrue(texts.toString(), "trend_filmler" in texts && "Öneriler" in texts && "Örnek Film" in texts && "Boş" !in texts)
        screen.close()
    }
}
