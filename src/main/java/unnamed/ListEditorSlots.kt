/*
 * Holds the editor's label and button content as lambdas created once, when the object is first
 * used, and shared by every reader of these fields.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** ListEditorContent's fixed content lambdas: the fields' labels (the texts PlaylistEditorContent shows) and the cancel button's label. */
object ListEditorSlots {
    /**
     * The Int argument is ignored. Each call builds a new lambda, so each field below holds its
     * own single instance.
     */
    private fun label(text: String): (Composer, Int) -> Unit = { composer, _ -> composer.content { Text(text) } }

    @JvmField val nameLabel = label("Liste adı")
    @JvmField val addressLabel = label("M3U adresi (http://…)")
    @JvmField val xtreamAddressLabel = label("Sunucu (http://adres:port)")
    @JvmField val usernameLabel = label("Kullanıcı adı")
    @JvmField val passwordLabel = label("Şifre")
    @JvmField val userAgentLabel = label("User-Agent (isteğe bağlı)")
    @JvmField val refererLabel = label("Referer (isteğe bağlı)")
    /**
     * Unlike the labels, this is a ComposableLambda built with key -1 and tracking off. Its first
     * argument is ignored.
     */
    @JvmField val actionButtonContent: ComposableLambda =
        composableLambdaInstance(-1, false, { _: Any?, composer: Composer, _: Int -> composer.content { Text("İptal") } })
}
