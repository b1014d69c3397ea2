package unnamed

import com.quavato.plus.QuavaToApplication
import com.quavato.plus.data.sync.DosyaKayitYardimcisi
import java.io.InputStream

/**
 * Kind 1 is the sync service's file saver: it stores a received file under
 * Download/QuavaToPlus and returns the saved path, or null.
 */
class IndexedCallback(private val kind: Int) : (String, Long, InputStream, (Int) -> Unit) -> String? {
    override fun invoke(name: String, size: Long, input: InputStream, onProgress: (Int) -> Unit): String? =
        DosyaKayitYardimcisi.akistanIndirilenlereKaydet(QuavaToApplication.instance, name, size, input, onProgress)
}
