package unnamed

import androidx.compose.runtime.MutableState

/** The list editor's "pick a file" click (ListEditorContent): clears the old error, then opens the document picker. */
class FilePickAction(private val launcher: Launcher, private val errorState: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (errorState as MutableState<Any?>).value = null
        launcher.launch(arrayOf("*/*"))
    }
}
