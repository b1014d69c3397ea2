/*
 * Groups the inputs that select a typeface; as a data class, its equality and hash cover all five
 * fields.
 */
package unnamed

data class TypefaceRequest(val fontFamily: FontFamilySpec?, val fontWeight: FontWeightValue, val fontStyle: Int, val fontSynthesis: Int, val resourceLoaderCacheKey: Any?) {
    override fun toString(): String {
        // Integer codes print as names: fontStyle 0 is Normal and 1 is Italic, and fontSynthesis
        // runs from 0 None to 3 Style. Any other value, such as style 2, prints Invalid.
        return "TypefaceRequest(fontFamily=${fontFamily.toString()}, fontWeight=${fontWeight.toString()}, fontStyle=${if (fontStyle == 0) "Normal" else if (fontStyle == 1) "Italic" else "Invalid"}, fontSynthesis=${if (fontSynthesis == 0) "None" else if (fontSynthesis == 1) "All" else if (fontSynthesis == 2) "Weight" else if (fontSynthesis == 3) "Style" else "Invalid"}, resourceLoaderCacheKey=${resourceLoaderCacheKey.toString()})"
    }
}
