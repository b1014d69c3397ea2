/*
 * Checks under Robolectric that the library string m3c_dialog resolves to "Dialog" through the
 * app's own R class, with a plain Application as the application.
 */
package com.quavato.plus

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {
    @Test
    fun libraryResourcesLoadThroughTheAppR() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Dialog", context.getString(R.string.m3c_dialog))
    }
}
