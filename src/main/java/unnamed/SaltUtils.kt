package unnamed

/** Builds the session secret of an approval-mode sync from two generated PINs. */
object SaltUtils {
    fun saltOlustur(birinci: String, ikinci: String): String = birinci + ikinci
}
