package unnamed

import kotlin.jvm.internal.Intrinsics

class ValueKey(
    val value: Float?,
    var source: KeySource?
) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ValueKey) return false
        return Intrinsics.areEqual(other.value as Any?, value as Any?) && Intrinsics.areEqual(other.source, source)
    }

    override fun hashCode(): Int {
        // A null value or source contributes zero, consistent with equals accepting nulls.
        val floatV = HashUtils2.combine(0, (value?.hashCode() ?: 0) * 31, 31)
        return (source?.hashCode() ?: 0) + floatV
    }
}
