/*
 * Adds a navigation listener that keeps each photo-capture step the app navigates to, then drives
 * the ID check from its link and delivers photos straight to the latest step. Each photo is a
 * solid-colour bitmap written as a JPEG to the cache directory and handed over as a file Uri. The
 * server settles after ten seconds, so the final wait allows forty. At the end the server must
 * hold each document side once and the biometric privacy agreement.
 */
package com.tortarix.identityverification

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.tortarix.AppHost
import com.tortarix.logInWithMoney
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.NavigationListener
import com.tortarix.magellan.navigation.NavigationPropagator
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * From the link that asks for an identity check, the user agrees, photographs the front of
 * an ID (retaking it once), then the back; the stand-in checks them for a while and the app shows
 * the identity verified.
 *
 * The app leaves its camera out under Robolectric (its own check), so the host hands each photo in
 * where the camera would: to the capture step that the app navigated to.
 */
@Config(qualifiers = "h1000dp")
class IdentityVerificationTest : AppHost() {
  /**
   * Steps are appended in navigation order, so last() is the one most recently shown.
   */
  private val captures = mutableListOf<IdentityPhotoCaptureStep>()
  private val listener = object : NavigationListener {
    override fun onNavigatedTo(navigable: NavigableCompat) {
      if (navigable is IdentityPhotoCaptureStep) captures += navigable
    }
  }

  /** A photo of one side of an ID, as the camera hands it over: a file of the app's. */
  private fun photo(side: String): Uri {
    val card = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888)
    // Front and back get different colours, so the two files differ.
    card.eraseColor(if (side == "front") Color.rgb(200, 220, 240) else Color.rgb(240, 230, 200))
    val file = File(activity.cacheDir, "id-$side.jpg")
    file.outputStream().use { card.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return Uri.fromFile(file)
  }

  /**
   * The propagator lives beyond this test instance, so a listener left registered would keep
   * collecting steps in later tests.
   */
  @After
  fun stopListening() = NavigationPropagator.removeNavigableListener(listener)

  @Test
  fun verifiesAnId() {
    NavigationPropagator.addNavigableListener(listener)
    server.state.settleSeconds = 10
    val user = logInWithMoney()
    openLink("https://tortarix.com/idvcheck")
    waitForRequest("GET /v1/idv-checks/status 200")
    click("Continue button")
    waitForRequest("POST /v1/idv-checks/sign-agreement 200")
    click("Continue button")
    // Permissions are granted before any photo is delivered.
    allowPermissions()
    captures.last().photoCaptured(photo("front"))
    waitFor("Identity verification photo review title front id")
    // A retake navigates to a new capture step, which the listener appends, so the next photo goes
    // to that step.
    click("Retake")
    waitFor("Identity verification id photo capture instruction front")
    captures.last().photoCaptured(photo("front"))
    waitFor("Identity verification photo review title front id")
    click("Common continue")
    waitFor("Identity verification id photo capture instruction back")
    captures.last().photoCaptured(photo("back"))
    waitFor("Identity verification photo review title back id")
    click("Common continue")
    waitFor("Your identity is verified", 40)
    shot("identity-verified")
    synchronized(server.state) {
      // The expected value is a set, so the retaken front counts once.
      assertEquals(setOf("FRONT_ID_DOCUMENT", "BACK_ID_DOCUMENT"), user.idvDocuments)
      assertTrue("BIOMETRIC_PRIVACY_POLICY" in user.agreements)
    }
  }
}
