package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** navigation-compose's NavController.navigate(route, navOptions), as the lowered code calls it. */
object NavigationUtils {
    @JvmStatic
    fun navigate(controller: NavController, route: String, navOptions: NavOptions?, mask: Int) =
        controller.navigate(route, navOptions)
}
