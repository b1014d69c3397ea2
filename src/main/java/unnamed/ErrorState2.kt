package unnamed

data class Hata2(val message: String) : LoadResult {
    override fun toString(): String {
        // The output uses the labels Hata and mesaj, not the class and property names.
        return "Hata(mesaj=" + message + ")"
    }
}

/** SuspendActionLambda2 builds the error variant under the file's name. */
typealias ErrorState2 = Hata2
