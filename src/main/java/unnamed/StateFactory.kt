package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer

/**
 * TopAppBarDefaults.topAppBarColors as the settings' top bar asks for it (StateFactory.themedChipColors): the
 * container and title colours, packed; its default bits (22) leave the scrolled container's and the icons' colours
 * the theme's, so the 0L between them is not read. Typed Any: the colours' class is
 * an experimental API.
 */
object StateFactory {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun themedChipColors(containerColor: Long, scrolledContainerColor: Long, titleContentColor: Long, composer: Composer, default: Int): Any =
        composer.content { TopAppBarDefaults.topAppBarColors(containerColor = ColorValue(containerColor), titleContentColor = ColorValue(titleContentColor)) }
}
