package unnamed

import com.quavato.plus.data.sync.DosyaAktarimDurumu

/** The transfer bar's progress (kind 0): the percentage as a fraction. */
class ProgressValue(private val transfer: DosyaAktarimDurumu, private val kind: Int) : () -> Float {
    override fun invoke(): Float = transfer.yuzde / 100.0f
}
