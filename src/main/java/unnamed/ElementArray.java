/*
 * Wraps an ElementType array; a caller who passes an existing array shares it, since the
 * constructor stores the reference.
 */
package unnamed;

public final class ElementArray {
   public final ElementType[] elements;

   public ElementArray(ElementType... elements) {
      this.elements = elements;
   }
}
