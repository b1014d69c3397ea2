package unnamed

import androidx.compose.runtime.Composer
import com.quavato.plus.data.model.KullaniciListesiTuru

/** A list type chip's content (ListEditorContent): kind 0 its label, 1 its icon, as the editor's TypeChipLabel/TypeChipIcon draw them. */
class ListTypeChipContent(private val turu: KullaniciListesiTuru, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        if (kind == 0) TypeChipLabel(turu, false, false) else TypeChipIcon(turu, false, false)
    }
}
