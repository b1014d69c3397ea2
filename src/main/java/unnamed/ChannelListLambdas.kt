package unnamed

/** The favourites grid's item content type: every card is of one kind (null, Compose's default). */
object ChannelListLambdas {
    @JvmField val channelType: Function1<Any?, Any?> = { _ -> null }
}
