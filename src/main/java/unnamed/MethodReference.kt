package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** The bound reference PluginViewModel::kaldirmaOnayiniIptalEt (kind 13), the removal dialog's dismiss. */
class MethodReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = (boundReceiver as PluginViewModel).kaldirmaOnayiniIptalEt()
}
