/*
 * Dispatches on arity to one of three composable bodies, for arities 5, 6 and 7. Each reads p1 as
 * the Composer and p2 as the changed bits, and any other arity does nothing and returns Unit.
 */
package unnamed

/**
 * SettingsScreenLambda's kinds 5-7, moved here unchanged: the composables they call (SimpleContentKt.SimpleContent,
 * FileUtils.render and the surface content ComposableLambdas.surfaceContent) are in no file. Left out.
 */
class SettingsScreenLambdaRest(val arity: Int) : Function2<Any?, Any?, Any?> {

    override operator fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        when (this.arity) {
            5 -> {
                val composer = p1 as Composer
                // Low two changed bits equal to 2 while the composer is skipping means nothing
                // this body reads has changed, so the group is skipped rather than composed again.
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    SimpleContentKt.SimpleContent(null, composer, 0)
                }
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // All arguments here are fixed: the ColorRole.background colour, zeros and
                    // nulls for the optional ones, and ComposableLambdas.surfaceContent as the
                    // content, with the two trailing masks passed as they stand.
                    PlayerFactory.surface(
                        androidx.compose.foundation.layout.c.c,
                        null,
                        ColorRole.background,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        ComposableLambdas.surfaceContent,
                        composer,
                        12583302,
                        122
                    )
                }
                // Each branch returns Unit whether it skipped or composed, as a Function2 result
                // must.
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    FileUtils.render(false, composer, 48)
                }
                return Unit
            }
            else -> return Unit
        }
    }
}
