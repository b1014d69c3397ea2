package unnamed

/** A value the lowered code reads before making an int state and never uses (the int-state factory's holder). */
object LazyHolder {
    @JvmField val lazyValue: Any? = null
}
