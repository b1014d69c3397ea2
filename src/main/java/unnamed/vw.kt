package unnamed

/** ComposeUiNode's constructor and setters under their minified holder's name (UiNodeOps). */
object vw {
    @JvmField val b: () -> Any = UiNodeOps.CONSTRUCTOR
    @JvmField val d: Function2<*, *, *> = UiNodeOps.setModifier
    @JvmField val e: Function2<*, *, *> = UiNodeOps.setLocalMap
    @JvmField val f: Function2<*, *, *> = UiNodeOps.setMeasurePolicy
    @JvmField val g: Function2<*, *, *> = UiNodeOps.setCompositeKeyHash
}
