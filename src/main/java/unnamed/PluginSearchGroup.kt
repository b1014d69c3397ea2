/*
 * Holds one plugin's search outcome: a source id, a plugin name, a result list and an optional
 * error message, compared by value.
 */
package unnamed

class PluginSearchGroup(
    sourceId: String,
    pluginName: String,
    error: String?,
    results: List<*>
) {
    @JvmField
    val sourceId: String = sourceId
    @JvmField
    val pluginName: String = pluginName
    @JvmField
    val results: List<*> = results
    @JvmField
    val error: String? = error

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is PluginSearchGroup) {
                // All four fields take part, and results is compared with List equality, element
                // by element.
                if (sourceId == other.sourceId && pluginName == other.pluginName && results == other.results
                    && error == other.error
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash folds in a constant false flag, which matches the fixed false that toString
        // prints, so this flag never tells two groups apart.
        val combined = DataClassHelpers.hashWithBoolean(
            DataClassHelpers.hashWithObject(DataClassHelpers.hashWithString(sourceId.hashCode() * 31, 31, pluginName), 31, results),
            31, false
        )
        val error = this.error
        // A null error adds 0.
        return combined + (error?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The loading flag in the output is always printed as false.
        return DataClassHelpers.builderOf("EklentiAramaGrubu(kaynakId=", sourceId, ", eklentiAdi=", pluginName, ", sonuclar=").append(results)
            .append(", yukleniyor=false, hata=").append(error).append(")").toString()
    }
}
