package unnamed

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

/** The sync screen's document-picker launcher (its input the MIME types, its result the picked file's address). */
typealias Launcher = ManagedActivityResultLauncher<Array<String>, Uri?>
