package com.melvario.cyvato

import com.melvario.cyvato.presentation.screens.splash.SplashFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start: App.onCreate, MainActivity from the launcher intent, then the splash screen. Also the README's start command. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    @get:Rule val app = AppRule()

    @Test
    fun startShowsTheSplashScreen() {
        app.launch()
        assertTrue(app.currentFragment is SplashFragment)
        assertNotNull(app.activity.findViewById(R.id.splashLogo))
        app.screenshot("start")
    }
}
