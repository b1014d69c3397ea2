/*
 * Moves a favourite channel to a new list position. The position is chosen by index, by a key made
 * of id and stream address, or by a D-pad step in a grid.
 */
package com.quavato.plus.data.model

object FavoriSiralama {

    fun anahtar(kanal: Channel): String = "${kanal.id}_${kanal.streamUrl}"

    /**
     * Returns the input list itself when either index is out of range or both are equal. Otherwise
     * it returns a copy, so moving 0 to 2 in [A,B,C] gives [B,C,A].
     */
    fun <T> tasi(liste: List<T>, kaynak: Int, hedef: Int): List<T> {
        if (kaynak !in liste.indices || hedef !in liste.indices) return liste
        if (kaynak == hedef) return liste
        val yeni = liste.toMutableList()
        val kanal = yeni.removeAt(kaynak)
        yeni.add(hedef, kanal)
        return yeni
    }

    fun tasiAnahtarla(liste: List<Channel>, kaynakAnahtar: String, hedefAnahtar: String): List<Channel> {
        // A missing key yields -1, which tasi rejects, so the list comes back unchanged.
        val kaynak = liste.indexOfFirst { anahtar(it) == kaynakAnahtar }
        val hedef = liste.indexOfFirst { anahtar(it) == hedefAnahtar }
        return tasi(liste, kaynak, hedef)
    }

    /**
     * Izgarada favoriyi tasimak icin yon tuslari (D-pad: sol/sag/yukari/asagi).
     */
    enum class Yon { SOL, SAG, YUKARI, ASAGI }

    /**
     * With 7 items in 3 columns, moving index 4 down goes to 6, even though 7 is past the end.
     * Moving index 6 down gives null.
     */
    fun hedefIndeks(indeks: Int, boyut: Int, sutun: Int, yon: Yon): Int? {
        if (indeks !in 0 until boyut) return null
        val s = sutun.coerceAtLeast(1)
        val hedef = when (yon) {
            Yon.SOL -> indeks - 1
            Yon.SAG -> indeks + 1
            Yon.YUKARI -> indeks - s
            Yon.ASAGI -> indeks + s
        }
        if (hedef in 0 until boyut) return hedef
        // Asagi tasimada alttaki son satir eksikse son ogeye sabitle, aksi null.
        return if (yon == Yon.ASAGI && (indeks / s) < ((boyut - 1) / s)) boyut - 1 else null
    }
}
