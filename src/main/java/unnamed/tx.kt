package unnamed

/** A layout node's factory (ComposeUiNode.Constructor) under its minified name. */
typealias tx = () -> Any
