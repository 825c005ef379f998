package com.melvario.cyvato

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.melvario.cyvato.presentation.MainActivity
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowLog
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ApiServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Starts the API server stand-in, points the app at it, and starts the app as the launcher does. */
class AppRule(private val notificationsAllowed: Boolean = true) : ExternalResource() {
    lateinit var server: ApiServer
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    override fun before() {
        ShadowLog.stream = System.out
        // Android creates the manifest's content providers at process start; Robolectric only on first use.
        RuntimeEnvironment.getApplication().contentResolver
            .acquireContentProviderClient("com.melvario.cyvato.firebaseinitprovider")!!.close()
        // A device has an ANDROID_ID; Robolectric's has none until it is set.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver,
            android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Allowed notifications skip the splash's prompt (asked from API 33 on).
        if (notificationsAllowed) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        server = ApiServer.start()
        System.setProperty("cyvato.api.url", server.baseUrl)
    }

    override fun after() {
        server.stop()
        stopKoin()  // the next test's App starts its own
    }

    fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("cyvato_prefs", 0)

    fun launch(): MainActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), MainActivity::class.java.name)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return activity
    }

    val currentFragment: Fragment?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Runs the main looper, letting background work (network, database) finish, until [done] holds. */
    fun waitFor(what: String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what; on ${currentFragment?.javaClass?.simpleName}; server saw ${server.requests}")
    }

    fun screenshot(name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/$name.png").apply { parentFile!!.mkdirs() }
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
