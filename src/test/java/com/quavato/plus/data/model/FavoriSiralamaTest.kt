/*
 * Tests FavoriSiralama: moving an item by index or by an id_address key, and the D-pad target it
 * picks in a grid.
 */
package com.quavato.plus.data.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FavoriSiralamaTest {
    @Test
    fun movesByIndexAndByKey() {
        assertEquals(listOf("b", "c", "a", "d"), FavoriSiralama.tasi(listOf("a", "b", "c", "d"), 0, 2))
        // A target index past the end leaves the list unchanged.
        assertEquals(listOf("a", "b"), FavoriSiralama.tasi(listOf("a", "b"), 0, 5))
        val kanallar = listOf(Channel(1, "A", "u1"), Channel(1, "A2", "u2"), Channel(2, "B", "u3"))
        // Keys are "<id>_<address>", so the two channels with id 1 are told apart. Moving 1_u2 to
        // 2_u3's place gives A, B, A2.
        val tasinan = FavoriSiralama.tasiAnahtarla(kanallar, "1_u2", "2_u3")
        assertEquals(listOf("A", "B", "A2"), tasinan.map { it.name })
        assertEquals(kanallar, FavoriSiralama.tasiAnahtarla(kanallar, "9_x", "2_u3"))
    }

    @Test
    fun dpadTargets() {
        val yon = FavoriSiralama.Yon.entries
        // In a 3-column grid of 8 items, index 4 steps by 1 sideways and by 3 vertically: 3, 5, 1,
        // 7, in declaration order.
        assertEquals(listOf(3, 5, 1, 7), yon.map { FavoriSiralama.hedefIndeks(4, 8, 3, it) })
        // Down from the row above a short last row lands on the last item.
        assertEquals(6, FavoriSiralama.hedefIndeks(5, 7, 3, FavoriSiralama.Yon.ASAGI))
        // Down from the last row, or up from the first, gives null.
        assertNull(FavoriSiralama.hedefIndeks(6, 7, 3, FavoriSiralama.Yon.ASAGI))
        assertNull(FavoriSiralama.hedefIndeks(0, 7, 3, FavoriSiralama.Yon.YUKARI))
    }
}
