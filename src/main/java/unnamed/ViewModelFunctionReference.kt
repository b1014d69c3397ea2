package unnamed

import com.quavato.plus.plugin.api.PluginMedia
import kotlin.jvm.internal.FunctionReferenceImpl

/** The bound reference HomeViewModel::eklentiSec (its source id left at the selected source). */
class ViewModelFunctionReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(media: Any?): Any? = (boundReceiver as HomeViewModel).eklentiSec(media as PluginMedia)
}
