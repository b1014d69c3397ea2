/*
 * Runs one of several composable bodies, picked by caseIndex, using up to four captured values and
 * the composer passed as p1. In case 3 it offers every SettingMode except UNSET as a device-mode
 * option. It marks the option equal to the state's deviceType as selected and gives each option a
 * remembered select action.
 */
package unnamed

import android.content.Context
import com.quavato.plus.data.model.M3uList

/**
 * Composable lambda class for compose screen composables; [caseIndex] selects the body that runs.
 */
class ComposeScreenLambda(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores function as fourthCapture and drops flags, so both constructors keep the same fields.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        function: Function<*>?,
        flags: Int,
        caseIndex: Int,
    ) : this(caseIndex, firstCapture, secondCapture, thirdCapture, function)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val emptySlot = CompositionMarkers.empty
        val topArrangement = Arrangements.top
        val modifierRoot = BaseModifier.instance
        // Cases 0-2, 4, 5 and the last branch are in ComposeScreenLambdaRest; any other value draws nothing.
        when (caseIndex) {
            3 -> {
                val settingsState = firstCapture as StateHolder
                val controller = secondCapture as SettingsController
                val context = thirdCapture as Context
                val mutableState = fourthCapture as WritableState
                val composer = p1 as UiComposer
                // If the low two bits of p2 are 2 (for example p2 = 6) and the composer is
                // skipping, the group is skipped.
                if (((p2 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // UNSET is filtered out, so it never appears as an option.
                    val modes = SettingMode.values()
                    val options = ArrayList<SettingMode>()
                    for (mode in modes) {
                        if (mode != SettingMode.UNSET) {
                            options.add(mode)
                        }
                    }
                    val size = options.size
                    var index = 0
                    while (index < size) {
                        val mode = options[index]
                        index++
                        val selected = (settingsState.value as SettingsUiState).deviceType == mode
                        // The non-short-circuit or makes all four change checks run on every pass.
                        val changed = composer.changed(settingsState) or composer.changedInt(mode.ordinal) or
                            composer.changedInstance(controller) or composer.changedInstance(context)
                        var onSelect = composer.rememberedValue()
                        // A new SelectModeAction is built only on first use (empty slot) or after
                        // a key changed; otherwise the stored one is reused.
                        if (changed || onSelect === emptySlot) {
                            onSelect = SelectModeAction(mode, controller, settingsState, mutableState, context, 0)
                            composer.updateRememberedValue(onSelect)
                        }
                        ComposeUtils.DeviceModeOption(mode, selected, onSelect as Function0<*>, composer, 0)
                    }
                }
            }
        }
        // Returns Unit for every caseIndex.
        return Unit
    }
}
