/*
 * Composes one lazy item inside a restart group, so it can be recomposed on its own. The item's
 * content is remembered and handed to the StateHolder under the item's key, and the restart scope
 * re-runs with the same arguments.
 */
package unnamed

fun SkippableItem(
    provider: ItemProvider,
    stateHolder: Any?,
    index: Int,
    key: Any?,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(1439843069)
    // Each argument always adds either 4 (changed) or 2 (unchanged) to its 3-bit slot. Because
    // 1170 is 2+16+128+1024, the body is skipped only when all four are unchanged, bit 0 of
    // changed is clear, and the composer allows skipping.
    if ((((if (composer.changed(provider)) 4 else 2) or changed or (if (composer.changed(stateHolder)) 32 else 16) or
            (if (composer.changedInt(index)) 256 else 128) or (if (composer.changed(key)) 2048 else 1024))
            and 0x493) == 1170 && composer.isSkipping()
    ) {
        composer.skipToGroupEnd()
    } else {
        (stateHolder as StateHolder).provide(
            key, ComposableLambdas.remember(980966366, SkippableItemContent(index, provider, key), composer),
            composer, 48
        )
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = SkippableItemRestart(provider, stateHolder, index, key, changed)
    }
}
