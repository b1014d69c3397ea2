/*
 * Maps each converter in ColorSpecKeys to a per-type float: 1.0 for int-based ones, 0.5 for rect,
 * size and offset, 0.1 for dp, 0.01 for float.
 */
package unnamed

object DefaultSpecs {
  @JvmField
  val defaultValues: Map<ValueConverter, Float> = mapOf(ColorSpecKeys.intConverter to 1.0f, ColorSpecKeys.intSizeConverter to 1.0f, ColorSpecKeys.intOffsetConverter to 1.0f, ColorSpecKeys.floatConverter to 0.01f, ColorSpecKeys.rectConverter to 0.5f, ColorSpecKeys.sizeConverter to 0.5f, ColorSpecKeys.offsetConverter to 0.5f, ColorSpecKeys.dpConverter to 0.1f, ColorSpecKeys.dpOffsetConverter to 0.1f)
}
