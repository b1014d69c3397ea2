package unnamed

/** A layout node's constructor, as UiNodeOps.factory holds it (ComposeUiNode.Constructor). */
typealias NodeFactory = () -> Any
