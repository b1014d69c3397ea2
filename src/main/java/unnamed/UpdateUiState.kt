/*
 * Holds a display state as an immutable value, changed through copyWith. copyWith keeps each field
 * whose mask bit is set and takes the argument otherwise, while visible always carries over from
 * the source.
 */
package unnamed

import com.quavato.plus.util.GithubUpdatePolicy
import com.quavato.plus.util.GuncellemeKurulumPolicy

/**
 * Only the seven constructor fields take part in equals, hashCode and copy. setupAttempted is set
 * from kurulumDenendi at construction, so each copy recomputes it.
 */
data class UpdateUiState(
    @JvmField val visible: Boolean = false,
    val phase: UpdateStatus = UpdateStatus.IDLE,
    val karar: GithubUpdatePolicy.Karar.Var? = null,
    val progress: Float = 0f,
    val message: String? = null,
    val isMandatory: Boolean = false,
    val kurulumDenendi: Boolean = false,
) {
    /** The install attempt flag under the name the setup button's label reads (DeferredStateInvoker). */
    @JvmField val setupAttempted: Boolean = kurulumDenendi

    /**
     * Recomputed on every read from whether phase is READY, whether it is ERROR, kurulumDenendi,
     * and whether karar is set.
     */
    val isBrowserButtonVisible: Boolean
        get() = GuncellemeKurulumPolicy.tarayiciDugmesiGorunurMu(
            phase == UpdateStatus.READY,
            phase == UpdateStatus.ERROR,
            kurulumDenendi,
            karar != null,
        )

    /**
     * For example, mask 10 (bits 2 and 8) keeps phase and progress and takes the other four fields
     * from the arguments. phase must be non-null whenever bit 2 is clear, or !! throws.
     */
    companion object {
        /** copy with a default mask: bit 1..6 set keeps phase, karar, progress, message, isMandatory, kurulumDenendi. */
        @JvmStatic
        fun copyWith(
            s: UpdateUiState, phase: UpdateStatus?, karar: GithubUpdatePolicy.Karar.Var?, progress: Float,
            message: String?, isMandatory: Boolean, kurulumDenendi: Boolean, mask: Int,
        ): UpdateUiState = s.copy(
            phase = if (mask and 2 != 0) s.phase else phase!!,
            karar = if (mask and 4 != 0) s.karar else karar,
            progress = if (mask and 8 != 0) s.progress else progress,
            message = if (mask and 16 != 0) s.message else message,
            isMandatory = if (mask and 32 != 0) s.isMandatory else isMandatory,
            kurulumDenendi = if (mask and 64 != 0) s.kurulumDenendi else kurulumDenendi,
        )
    }

    /**
     * Prints under the name UiState and leaves out setupAttempted.
     */
    override fun toString(): String =
        "UiState(visible=$visible, phase=$phase, karar=$karar, progress=$progress, message=$message" +
            ", isMandatory=$isMandatory, kurulumDenendi=$kurulumDenendi)"
}
