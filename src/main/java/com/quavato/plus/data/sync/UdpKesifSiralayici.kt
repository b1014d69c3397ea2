package com.quavato.plus.data.sync

/** Bulunan cihazları adlarına göre sıralar. */
internal class UdpKesifSiralayici : Comparator<BulunanCihaz> {
    override fun compare(birinci: BulunanCihaz, ikinci: BulunanCihaz): Int =
        compareValues(birinci.ad, ikinci.ad)
}
