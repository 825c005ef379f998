/*
 * Checks the first start of an app with no notification permission: the launch lands on the
 * splash, which requests exactly that permission, and granting it moves the app on.
 */
package com.melvario.cyvato

import android.Manifest
import com.melvario.cyvato.presentation.screens.splash.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: App.onCreate, MainActivity from the launcher intent, then the splash screen, which asks for the
 * notification permission on a first start. Also the README's start command (target/screenshots/start.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    /**
     * The permission is not granted in advance, so the splash has to ask for it.
     */
    @get:Rule val app = AppRule(notificationsAllowed = false)

    @Test
    fun startShowsTheSplashScreenAndAsksForNotifications() {
        app.launch()
        assertTrue(app.currentFragment is SplashFragment)
        assertNotNull(app.activity.findViewById(R.id.splashLogo))
        app.screenshot("start")
        // Read from the activity's shadow; single() fails if the request named more than one
        // permission.
        val request = shadowOf(app.activity).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        // Granted in the shadow before the result arrives, so any check of the permission also
        // sees it; 0 in the result is PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        app.waitFor("the screen after the splash") { app.currentFragment !is SplashFragment }
    }
}
