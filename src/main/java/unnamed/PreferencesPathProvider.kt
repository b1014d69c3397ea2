/*
 * Returns the absolute Okio path of the file from fileProvider when its extension is
 * preferences_pb. Otherwise it reports the mismatch through ErrorReporter.fail and returns null.
 */
package unnamed

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

class PreferencesPathProvider(val fileProvider: FileSupplier) : Function0<Path?> {
    public override fun invoke(): Path? {
        val file = fileProvider.invoke() as File
        // extension is the text after the last dot, so data.preferences_pb passes and data.pb does
        // not.
        return if (file.extension == "preferences_pb") {
            file.absoluteFile.toOkioPath()
        } else {
            ErrorReporter.fail("File extension for file: ", file, " does not match required extension for Preferences file: preferences_pb")
            null
        }
    }
}
