/*
 * Checks the startup gate: the pure rule that decides whether content may load, and AcilisKapisi,
 * which suspends callers of acilmasiniBekle until ac is called.
 */
package com.quavato.plus.util

import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AcilisKapisiTest {
    @Test
    fun contentLoadsOnlyOnceTheCheckIsDoneAndNoUpdateDialogWaits() {
        // The result is false when the first flag is false, and also when both other flags are
        // true. Every other combination tried is true.
        assertFalse(AcilisKapisiPolicy.icerikYuklenebilir(false, false, false))
        assertTrue(AcilisKapisiPolicy.icerikYuklenebilir(true, false, false))
        assertTrue(AcilisKapisiPolicy.icerikYuklenebilir(true, true, false))
        assertTrue(AcilisKapisiPolicy.icerikYuklenebilir(true, false, true))
        assertFalse(AcilisKapisiPolicy.icerikYuklenebilir(true, true, true))
    }

    @Test
    fun waitersResumeWhenTheGateOpensAndLaterOnesPassAtOnce() = runBlocking {
        val kapi = AcilisKapisi()
        val bekleyen = async { kapi.acilmasiniBekle(); "gecti" }
        // Three yields let the async block start and suspend at the gate before the check.
        repeat(3) { yield() }
        assertFalse(bekleyen.isCompleted)
        kapi.ac()
        assertEquals("gecti", withTimeout(1_000) { bekleyen.await() })
        // Once open, a new wait returns at once, and a second ac leaves the gate open.
        withTimeout(1_000) { kapi.acilmasiniBekle() }
        kapi.ac()
        assertTrue(kapi.acik.value)
    }
}
