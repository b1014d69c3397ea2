/*
 * Checks two pure policy objects with fixed inputs: GithubUpdatePolicy's choice of whether to
 * offer an update and its check-interval gate, and GuncellemeKurulumPolicy's signature comparison,
 * rejection and fallback rules. Each decision case changes one field of a shared release record
 * through copy, so a failing case points at that field.
 */
package com.quavato.plus.util

import com.quavato.plus.util.GithubUpdatePolicy.Karar
import com.quavato.plus.util.GithubUpdatePolicy.Sebep
import com.quavato.plus.util.GuncellemeKurulumPolicy.ImzaKarari
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UpdatePolicyTest {
    /**
     * The shared record has latest 10, minimum supported 5, a blank version name and a
     * space-padded digest. The expected offer below carries name "10" and digest "abc", so a blank
     * name gives way to the code and the digest is trimmed.
     */
    private val bilgi = GithubUpdateInfo(
        schemaVersion = 1, status = true, latestVersionCode = 10, latestVersionName = " ",
        minSupportedCode = 5, sha256 = " abc ", downloadPath = "/a.apk", size = 3,
    )

    @Test
    fun updateDecision() {
        // As the cases use it, the arguments are the installed code, the record, the dismissed
        // code (0 for none) and whether the user asked.
        val k = GithubUpdatePolicy::karar
        assertEquals(Karar.Yok(Sebep.BELGE_GECERSIZ), k(1, bilgi.copy(status = false), 0, false))
        assertEquals(Karar.Yok(Sebep.SEMA_TANIMIYOR), k(1, bilgi.copy(schemaVersion = 2), 0, false))
        // Installed 20 is newer than 10, yet a blank digest still gives KURULAMAZ, so the digest
        // is checked before the versions are compared.
        assertEquals(Karar.Yok(Sebep.KURULAMAZ), k(20, bilgi.copy(sha256 = " "), 0, false))
        assertEquals(Karar.Yok(Sebep.GUNCEL_DEGIL), k(10, bilgi, 0, false))
        assertEquals(Karar.Var(10, "10", null, 3, "abc", "/a.apk", false), k(7, bilgi, 0, false))
        // A declined version is not offered again by the automatic check, unless it is mandatory
        // or the user asked.
        assertEquals(Karar.Yok(Sebep.GUNCEL_DEGIL), k(7, bilgi, 10, false))
        assertTrue((k(7, bilgi, 10, true) as Karar.Var).hedefSurumKodu == 10)
        // Installed 4 is below the minimum 5, so the offer is mandatory and shows despite the
        // dismissed 10.
        assertTrue((k(4, bilgi, 10, false) as Karar.Var).zorunlu)
        assertTrue((k(7, bilgi.copy(isMandatory = true), 10, false) as Karar.Var).zorunlu)
    }

    @Test
    fun checkInterval() {
        val alti = GithubUpdatePolicy.KONTROL_ARALIGI_MS
        // A last check of 0 is not skipped, although 5 ms is well inside the interval.
        assertFalse(GithubUpdatePolicy.shouldSkipCheck(0, 5))
        assertTrue(GithubUpdatePolicy.shouldSkipCheck(1_000, 1_000 + alti - 1))
        assertFalse(GithubUpdatePolicy.shouldSkipCheck(1_000, 1_000 + alti))
        // A now earlier than the last check does not skip either.
        assertFalse(GithubUpdatePolicy.shouldSkipCheck(1_000, 999))
    }

    @Test
    fun installRules() {
        val imza = GuncellemeKurulumPolicy::imzaKarari
        assertEquals(ImzaKarari.OKUNAMADI, imza("p", null, listOf("A"), listOf("A")))
        assertEquals(ImzaKarari.PAKET_FARKLI, imza("p", "q", listOf("A"), listOf("A")))
        assertEquals(ImzaKarari.OKUNAMADI, imza("p", "p", emptyList(), listOf("A")))
        // One shared signature, B, is enough for AYNI.
        assertEquals(ImzaKarari.AYNI, imza("p", "p", listOf("A", "B"), listOf("B", "C")))
        assertEquals(ImzaKarari.FARKLI, imza("p", "p", listOf("A", "B"), listOf("C")))
        assertEquals(listOf(false, true, true, false), ImzaKarari.entries.map { GuncellemeKurulumPolicy.reddedilirMi(it) })
        assertEquals(
            listOf(true, true, true, true, false),
            listOf(-101, -100, 1, 4, 3).map { GuncellemeKurulumPolicy.yedekYoluDenensinMi(it) },
        )
        assertTrue(GuncellemeKurulumPolicy.tarayiciDugmesiGorunurMu(false, true, false, true))
        assertFalse(GuncellemeKurulumPolicy.tarayiciDugmesiGorunurMu(true, false, false, true))
    }
}
