package unnamed

/** ComposeUtils' packed colour and modifier materialisation, as the settings texts reach them. */
typealias PlaceholderProviderHolder = ComposeUtils.Companion
