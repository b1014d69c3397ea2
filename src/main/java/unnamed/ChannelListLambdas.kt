package unnamed

/** The favourites grid's item content type (ContentBuilder): every card is of one kind (null, Compose's default). */
class ChannelListLambdas private constructor() : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = null

    companion object {
        @JvmField val channelType = ChannelListLambdas()
    }
}
