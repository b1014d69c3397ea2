package unnamed

/** The update dialog's phases (UpdateUiState.phase). */
enum class UpdateStatus {
    IDLE, CHECKING, AVAILABLE, DOWNLOADING, READY, INSTALLING, AWAITING_INSTALL_PERMISSION, SUCCESS, ERROR, UP_TO_DATE
}
