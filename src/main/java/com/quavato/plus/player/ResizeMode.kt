/*
 * Resize modes, each with an integer value and a label; the declaration order differs from the
 * value order.
 */
package com.quavato.plus.player

enum class ResizeMode(val value: Int, val label: String) {
    FIT          (0, "Orantılı (Fit)"),
    FILL         (3, "Tam Ekran (Fill)"),
    ZOOM         (4, "Yakınlaştır (Zoom)"),
    FIXED_WIDTH  (1, "Genişlik Sabit"),
    FIXED_HEIGHT (2, "Yükseklik Sabit"),
}
