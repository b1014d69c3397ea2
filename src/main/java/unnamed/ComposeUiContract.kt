package unnamed

/** The type that the screens' composable holder (ChannelScreenComponents) implements; it declares nothing. */
interface ComposeUiContract
