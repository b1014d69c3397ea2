package unnamed

import com.quavato.plus.player.QualityOption

/** A quality row's click: the player switches to that quality. */
class QualityClick(val viewModel: PlayerController, val option: QualityOption, val kind: Int) : Function0<Unit> {
    override fun invoke() = viewModel.selectQuality(option)
}
