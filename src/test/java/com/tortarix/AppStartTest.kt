package com.tortarix

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import apistub.ApiServer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import radiography.Radiography
import radiography.ScanScopes
import radiography.ViewStateRenderers
import java.io.File

/**
 * The program's start as its host runs it: the API stand-in on this machine, then MainActivity
 * (with TortarixApp) up to its first screen, the logged-out entry. Prints the view tree and saves
 * a screenshot to target/start-screen.png; the README's start command runs this class alone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
  application = AppStartTest.InstalledApp::class,
  shadows = [PlayServicesProviderInstaller::class],
  instrumentedPackages = ["com.google.android.gms.security"]
)
class AppStartTest {
  /**
   * The app as a device has it installed: the host records where the install came from, and
   * Firebase starts with the options that a build's google-services file would give (none ship here).
   */
  class InstalledApp : TortarixApp() {
    override fun onCreate() {
      shadowOf(packageManager).setInstallSourceInfo(packageName, null, null)
      FirebaseApp.initializeApp(this, FirebaseOptions.Builder().setApplicationId("1:0:android:0").setProjectId("local")
        .setApiKey("none").build())
      super.onCreate()
    }
  }

  private val server = ApiServer()

  @Before
  fun startServer() {
    System.setProperty("tortarix.api.baseUrl", server.start())
  }

  @After
  fun stopServer() {
    server.stop()
  }

  @Test
  fun startsAtTheLoggedOutEntry() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val root = activity.window.decorView
    // The entry loads its configuration from the stand-in on background threads; the first screen
    // shows once their answers reach the main thread.
    var tree = ""
    for (wait in 1..100) {
      shadowOf(Looper.getMainLooper()).idle()
      tree = Radiography.scan(ScanScopes.singleViewScope(root), ViewStateRenderers.DefaultsIncludingPii)
      if ("SignUpForkView" in tree || "LoginView" in tree) break
      Thread.sleep(100)
    }
    println(tree)
    val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

    val welcome = activity.getString(com.tortarix.signup.R.string.signup_welcome_screen_title_page1_line1)
    assertTrue(tree, ("SignUpForkView" in tree && welcome in tree) || "LoginView" in tree)
  }
}
