package unnamed

/**
 * The interface the user picked: mobile/tablet or Android TV. UNSET until the first choice; the
 * stored value is [key].
 */
enum class DeviceMode(val key: String) {
    UNSET("unset"),
    MOBILE("mobile"),
    TV("tv"),
}
