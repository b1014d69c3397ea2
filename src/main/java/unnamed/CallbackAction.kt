package unnamed

/**
 * The device-mode cards' click: tags 11 and 13 (the mobile card, wide and narrow layout) pick
 * MOBILE, 12 and 14 (the TV card) pick TV.
 */
class CallbackAction(private val tag: Int, private val onModeSelected: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onModeSelected as (DeviceMode) -> Any?)(if (tag == 11 || tag == 13) DeviceMode.MOBILE else DeviceMode.TV)
    }
}
