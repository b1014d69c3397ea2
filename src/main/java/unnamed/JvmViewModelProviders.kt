/*
 * Makes a ViewModelBase by reflection, calling the class's no-argument constructor and casting the
 * new instance.
 */
package unnamed

fun newViewModel(modelClass: Class<*>): ViewModelBase? {
    try {
        val instance = modelClass.getDeclaredConstructor().newInstance()
        return instance as ViewModelBase
    } catch (e: NoSuchMethodException) {
        // Each of the three reflection failures is reported with the class and its cause, and then
        // null is returned.
        CreationErrors.cannotCreate("Cannot create an instance of ", modelClass, e)
        return null
    } catch (e: InstantiationException) {
        CreationErrors.cannotCreate("Cannot create an instance of ", modelClass, e)
        return null
    } catch (e: IllegalAccessException) {
        CreationErrors.cannotCreate("Cannot create an instance of ", modelClass, e)
        return null
    }
}
