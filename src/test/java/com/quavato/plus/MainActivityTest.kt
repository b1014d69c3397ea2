/*
 * Robolectric tests that launch the main activity and wait until expected texts appear. They check
 * four things: a first start asks for the device mode, picking TV stores it and opens home, a
 * stored mode skips the choice, and the two mode cards stack on a narrow screen but line up on a
 * wide one. Each test starts from an empty preference store and closes every screen it opened.
 */
package com.quavato.plus

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DeviceMode
import unnamed.dataStore

/**
 * Robolectric supplies the Android framework on the JVM, so the activity and DataStore run without
 * a device.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Read each time through the application instance, so it always uses the current application's
     * manager.
     */
    private val prefs get() = QuavaToApplication.instance.preferenceManager

    /**
     * Clears every stored preference before each test, so each test starts as a first launch with
     * no device mode saved.
     */
    @Before
    fun freshStore() = runBlocking<Unit> { QuavaToApplication.instance.dataStore.edit { it.clear() } }

    /**
     * Collects every screen a test opens, so the method below can close all of them afterwards.
     */
    private val screens = mutableListOf<Screen>()

    // An activity left running can leave the next test's screen blank (see Screen.close).
    @After
    fun close() = screens.forEach { it.close() }

    /**
     * Starts a screen and records it before returning it, so a failing test still leaves it in the
     * list to close.
     */
    private fun start() = Screen.start().also { screens += it }

    @Test
    fun firstStartShowsTheDeviceModeChoice() {
        // Waits until the phone option text appears, then checks that the app title and both mode
        // options are shown together.
        val screen = start().settle { "Mobil / Tablet" in it.texts() }
        assertTrue(screen.texts().containsAll(listOf("QuavaTo Plus", "Mobil / Tablet", "Android TV / Google TV")))
    }

    /**
     * Clicking the TV card must both persist the choice and move on to the home screen.
     */
    @Test
    fun pickingTvStoresItAndOpensHome() {
        val screen = start().settle { "Android TV / Google TV" in it.texts() }
        screen.click("Android TV / Google TV")
        screen.settle { HOME in it.texts() }
        // Reading the first value of the stored flow shows the click wrote TV into preferences,
        // not only that the screen changed.
        assertEquals(DeviceMode.TV, runBlocking { prefs.deviceModeFlow.first() })
        assertTrue(HOME in screen.texts())
        assertFalse("Mobil / Tablet" in screen.texts())
    }

    @Test
    fun aLaterStartOpensHome() {
        // Saving a mode before launch stands in for a user who chose earlier, so the choice screen
        // must be skipped.
        runBlocking { prefs.saveDeviceMode(DeviceMode.MOBILE) }
        // Waits only until anything is shown, then requires home and no mode choice.
        val screen = start().settle { it.texts().isNotEmpty() }
        assertTrue(HOME in screen.texts())
        assertFalse("Mobil / Tablet" in screen.texts())
    }

    @Test
    fun theModeCardsStackBelow600dpAndSitSideBySideFrom600dp() {
        val narrow = start().settle { "Mobil / Tablet" in it.texts() }
        assertTrue(narrow.top("Android TV / Google TV") > narrow.top("Mobil / Tablet"))
        // Switches to a 900 dp by 600 dp configuration, so the second start lays out at or above
        // the 600 dp width.
        RuntimeEnvironment.setQualifiers("w900dp-h600dp")
        val wide = start().settle { "Mobil / Tablet" in it.texts() }
        // Side by side means equal top edges, allowing 0.5 of rounding error.
        assertEquals(wide.top("Mobil / Tablet"), wide.top("Android TV / Google TV"), 0.5f)
    }

    private companion object {
        /** The home screen's text when no plugin is installed. */
        const val HOME = "Henüz kurulu eklenti yok"
    }
}
