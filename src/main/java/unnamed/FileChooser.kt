package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

/** The list editor's "Dosya seç": opens the document picker (OpenDocument) for an M3U file. */
class FileChooser(private val launcher: ActivityResultLauncher<Array<String>>) {
    fun open() = launcher.launch(arrayOf("*/*"))
}
