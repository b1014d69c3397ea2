/*
 * Density conversions between dp, px and sp, built from two abstract values: density and font
 * scale. Plain dp and px conversions multiply or divide by density. Below a font scale of 1.03, sp
 * conversions scale linearly; at or above it, they use a FontScaleMap from DensityScale when one
 * exists and fall back to linear scaling otherwise. Packed sizes are converted one component at a
 * time, except one reserved value, which is returned unchanged.
 */
package unnamed;

public interface ContentPadding {
   float getDensity();

   float getFontScale();

   default float dpToPx(float value) {
      return value * this.getDensity();
   }

   default long dpToSp(float value) {
      // Divides by density first, then converts to sp; e.g. value 42 at density 2 and font scale 1
      // becomes 21 before packing.
      return this.dpToSpPacked(this.pxToDp(value));
   }

   default long dpToSpPacked(float value) {
      float[] table = DensityScale.scaleTable;
      // Linear case, e.g. value 17 at font scale 0.85 packs 20.
      if (this.getFontScale() < 1.03F) {
         return ComposeUtils.packFloatWithUnit(value / this.getFontScale(), 4294967296L);
      } else {
         FontScaleMap map = DensityScale.lookup(this.getFontScale());
         if (map != null) {
            // The map gives non-linear scaling for large font scales.
            value = map.pxToSp(value);
         } else {
            value /= this.getFontScale();
         }

         return ComposeUtils.packFloatWithUnit(value, 4294967296L);
      }
   }

   default float intToDp(int value) {
      return (float)value / this.getDensity();
   }

   default float pxToDp(float value) {
      return value / this.getDensity();
   }

   default long sizeToDp(long size) {
      return size != 9205357640488583168L ? AndroidViewUtils.packOffset(this.pxToDp(ProgressMath.unpackWidth(size)), this.pxToDp(ProgressMath.unpackHeight(size))) : 9205357640488583168L;
   }

   default long toSize(long size) {
      return size != 9205357640488583168L ? ComposeUiHelpers.packFloats(this.dpToPx(PackedValueUtils.unpackWidth(size)), this.dpToPx(PackedValueUtils.unpackHeight(size))) : 9205357640488583168L;
   }

   default float toPxFloat(long value) {
      // Values whose unit type does not match go to CoroutineGuard.fail; 0 is returned only if
      // that call returns.
      if (TextUnitHolder.sameType(TextUnitUtils.typeOf(value), 4294967296L)) {
         return this.dpToPx(this.spToPx(value));
      }
      CoroutineGuard.fail("Only Sp can convert to Px");
      return 0.0F;
   }

   default int roundToPx(float value) {
      value = this.dpToPx(value);
      // Infinite results become Integer.MAX_VALUE; e.g. 1.25 at density 2 is 2.5, which rounds to
      // 3.
      return Float.isInfinite(value) ? Integer.MAX_VALUE : Math.round(value);
   }

   default float spToPx(long value) {
      if (TextUnitHolder.sameType(TextUnitUtils.typeOf(value), 4294967296L)) {
         float[] table = DensityScale.scaleTable;
         if (this.getFontScale() >= 1.03F) {
            FontScaleMap map = DensityScale.lookup(this.getFontScale());
            if (map == null) {
               return TextUnitUtils.valueOf(value) * this.getFontScale();
            }
            return map.spToPx(TextUnitUtils.valueOf(value));
         }
         return TextUnitUtils.valueOf(value) * this.getFontScale();
      }
      CoroutineGuard.fail("Only Sp can convert to Px");
      return 0.0F;
   }
}
