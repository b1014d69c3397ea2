package unnamed

import com.quavato.plus.util.GithubUpdatePolicy
import com.quavato.plus.util.GuncellemeKurulumPolicy

data class UpdateUiState(
    val visible: Boolean = false,
    val phase: UpdateStatus = UpdateStatus.IDLE,
    val karar: GithubUpdatePolicy.Karar.Var? = null,
    val progress: Float = 0f,
    val message: String? = null,
    val isMandatory: Boolean = false,
    val kurulumDenendi: Boolean = false,
) {
    /**
     * Depends only on phase READY or ERROR, the install attempt flag and whether karar is present.
     */
    val isBrowserButtonVisible: Boolean
        get() = GuncellemeKurulumPolicy.tarayiciDugmesiGorunurMu(
            phase == UpdateStatus.READY,
            phase == UpdateStatus.ERROR,
            kurulumDenendi,
            karar != null,
        )

    /**
     * The label reads UiState, not the class name.
     */
    override fun toString(): String =
        "UiState(visible=$visible, phase=$phase, karar=$karar, progress=$progress, message=$message" +
            ", isMandatory=$isMandatory, kurulumDenendi=$kurulumDenendi)"
}
