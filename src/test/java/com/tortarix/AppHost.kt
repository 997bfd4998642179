package com.tortarix

import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import apistub.ApiServer
import apistub.MfaDevice
import apistub.User
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import radiography.Radiography
import radiography.ScanScopes
import radiography.ViewStateRenderers
import java.io.File
import kotlin.coroutines.ContinuationInterceptor

/**
 * The project's test host: the app as a device has it installed, talking to the API stand-in on
 * this machine, and a user who starts MainActivity, finds views by id or text, taps, types and
 * waits for what the screen shows. A job's test extends it and drives the app from start().
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
  application = AppHost.InstalledApp::class,
  shadows = [PlayServicesProviderInstaller::class, PlayServicesAvailable::class],
  instrumentedPackages = ["com.google.android.gms.security", "com.google.android.gms.common"]
)
abstract class AppHost {
  /**
   * The installed app: the host starts the API stand-in and points the app at it before
   * TortarixApp builds its graph (the Retrofits read the base URL once), records where the install
   * came from, and starts Firebase with the options a google-services file would give (none ships
   * here; the key is a placeholder of the right form). Firebase keeps its apps across the
   * applications of one run, so it starts once.
   */
  class InstalledApp : TortarixApp() {
    override fun onCreate() {
      server = ApiServer(settleSeconds = 3600)
      System.setProperty("tortarix.api.baseUrl", server.start())
      shadowOf(packageManager).setInstallSourceInfo(packageName, null, null)
      if (FirebaseApp.getApps(this).isEmpty()) {
        FirebaseApp.initializeApp(this, FirebaseOptions.Builder().setApplicationId("1:0:android:0").setProjectId("local")
          .setApiKey("AIza" + "0".repeat(35)).build())
      }
      super.onCreate()
    }
  }

  companion object {
    lateinit var server: ApiServer
  }

  val server: ApiServer get() = AppHost.server
  lateinit var activity: MainActivity
  private lateinit var controller: ActivityController<MainActivity>

  /** What crashed on the main thread (a coroutine's or an Rx chain's uncaught error), which would end the app on a device. */
  private val crashes = mutableListOf<Throwable>()

  @After
  fun stopServer() {
    // The user leaves the app: its pause stops what it polls (link statuses), which would otherwise reach the next test's stand-in.
    if (::controller.isInitialized) controller.pause()
    server.stop()
    failOnCrash()
  }

  private fun failOnCrash() {
    crashes.firstOrNull()?.let { crashes.clear(); throw AssertionError("the app crashed on the main thread", it) }
  }

  fun start() {
    Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
    resumeComposeDispatcher()
    controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    activity = controller.get()
  }

  /**
   * Compose's main-thread dispatcher lives for the whole run, while Robolectric drops the main looper's messages between
   * tests: a dispatch that an earlier test's app left pending is lost, and the dispatcher, which counts it as still coming,
   * runs nothing more, so no state reaches a Compose screen. Posting its callback again lets it go on.
   */
  private fun resumeComposeDispatcher() {
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    Handler(Looper.getMainLooper()).post(main.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(main) as Runnable)
  }

  /** Hands `intent` to the running MainActivity (singleTask), as the system does with a link, a notification or a shortcut. */
  fun deliver(intent: Intent) {
    controller.newIntent(intent)
    idle()
  }

  /** The user leaves the app for `seconds` (MainActivity paused and stopped while the clock moves on), then comes back to it. */
  fun leaveFor(seconds: Long) {
    controller.pause().stop()
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds))
    controller.restart().resume()
    idle()
  }

  /** The user allows what the system's dialog asks for: the permissions of the app's last request. */
  fun allowPermissions() {
    val request = shadowOf(activity).lastRequestedPermission
    shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
    idle()
  }

  /** Opens a link in the running app, as a tap on it elsewhere on the device hands it to MainActivity. */
  fun openLink(uri: String) = deliver(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))

  val root: View get() = activity.window.decorView

  /** Lets the main thread and the app's background work run for about `ms`. */
  fun idle(ms: Long = 300) {
    val end = System.currentTimeMillis() + ms
    do {
      shadowOf(Looper.getMainLooper()).idle()
      failOnCrash()
      Thread.sleep(50)
    } while (System.currentTimeMillis() < end)
    shadowOf(Looper.getMainLooper()).idle()
    failOnCrash()
  }

  /** The windows of this run's activity (its own and its dialogs'); earlier tests' windows may linger. */
  fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { window ->
    window === root || generateSequence(window.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
  }

  /** What the screen shows, as text: views with their ids and texts, in each of the activity's windows. */
  fun tree(): String = windows().joinToString("\n") { Radiography.scan(ScanScopes.singleViewScope(it), ViewStateRenderers.DefaultsIncludingPii) }

  /** Waits up to `seconds` until the screen shows `text`; returns what it shows. */
  fun waitFor(text: String, seconds: Int = 15): String {
    repeat(seconds * 4) {
      idle(250)
      val t = tree()
      if (text in t) return t
    }
    throw AssertionError("'$text' never showed:\n" + tree())
  }

  /** Waits up to `seconds` until `condition` holds (the app's answer, the stand-in's state); fails saying that `what` never came. */
  fun waitUntil(what: String, seconds: Int = 15, condition: () -> Boolean) {
    repeat(seconds * 4) {
      if (condition()) return
      idle(250)
    }
    if (!condition()) throw AssertionError("$what never came in $seconds s:\n" + tree())
  }

  /** Waits until the stand-in has answered `request` ("METHOD /path STATUS") `times` times, and the app has had the answer. */
  fun waitForRequest(request: String, times: Int = 1, seconds: Int = 15) {
    waitUntil("'$request' (${times}x)", seconds) { server.requests.toList().count { it == request } >= times }
    idle()
  }

  /** Waits up to `seconds` until a view with this id is shown; returns it. */
  fun waitForId(name: String, seconds: Int = 15): View {
    waitUntil("a shown view with id $name", seconds) { shownWithId(name) != null }
    return byId(name)
  }

  /**
   * Taps the bottom bar's tab with id `name` until the screen shows `text`. The bar shows tabs before it takes taps (its
   * listener comes with the accounts and the user's status, which set the tabs up again), so a tap may be lost: tap again.
   */
  fun openTab(name: String, text: String) = waitUntil("the tab $name showing '$text'") {
    shownWithId(name)?.takeIf { !it.isSelected && it.isEnabled }?.performClick()
    idle()
    text in tree()
  }

  /** Waits up to `seconds` until the latest toast says `text` (a toast shows when the app's answer has come). */
  fun waitForToast(text: String, seconds: Int = 15) {
    repeat(seconds * 4) {
      if (ShadowToast.getTextOfLatestToast() == text) return
      idle(250)
    }
    throw AssertionError("no toast '$text'; the latest said '${ShadowToast.getTextOfLatestToast()}'")
  }

  private fun views(v: View): List<View> =
    listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

  fun shownViews(): List<View> = windows().flatMap { views(it) }.filter { it.isShown }

  private fun shownWithId(name: String): View? =
    shownViews().firstOrNull { it.id > 0 && runCatching { activity.resources.getResourceEntryName(it.id) }.getOrNull() == name }

  fun byId(name: String): View = shownWithId(name) ?: throw AssertionError("no shown view with id $name:\n" + tree())

  private fun shownWithText(text: String): View? =
    shownViews().firstOrNull { it is TextView && it.text?.toString().equals(text, ignoreCase = true) }

  fun byText(text: String): View = shownWithText(text) ?: throw AssertionError("no shown view with text '$text':\n" + tree())

  /** Taps the view with this text, or its nearest clickable parent, once it shows (a list may fill in after its screen). */
  fun click(text: String) {
    waitUntil("a shown view with text '$text'") { shownWithText(text) != null }
    var v: View? = byText(text)
    while (v != null && !v.isClickable) v = v.parent as? View
    tap(v ?: byText(text), "'$text'")
  }

  /** Taps `v`, the view that takes the finger's tap; Android hands no tap to a view that is disabled or not shown. */
  fun tap(v: View, what: String = "the view") {
    if (!v.isEnabled || !v.isShown) {
      val id = runCatching { activity.resources.getResourceEntryName(v.id) }.getOrNull()
      throw AssertionError("can't tap $what: the view that takes the tap (${v.javaClass.simpleName}" + (id?.let { " id $it" } ?: "") +
        ((v as? TextView)?.let { " '${it.text}'" } ?: "") + ") is ${if (!v.isShown) "not shown" else "disabled"}:\n" + tree())
    }
    v.performClick()
    idle()
  }

  /** Drags the view with this id by its left edge far to the right, as a finger slides a confirm slider. */
  fun dragId(name: String) {
    val v = byId(name)
    fun touch(action: Int, x: Float) = MotionEvent.obtain(0, 0, action, x, 10f, 0).also { v.dispatchTouchEvent(it); it.recycle() }
    touch(MotionEvent.ACTION_DOWN, 0f)
    touch(MotionEvent.ACTION_MOVE, 2000f)
    touch(MotionEvent.ACTION_UP, 2000f)
    idle()
  }

  fun clickId(name: String) = tap(byId(name), "id $name")

  fun typeId(name: String, text: String) {
    (byId(name) as EditText).setText(text)
    idle(100)
  }

  /** Types into the n-th shown text field. */
  fun type(n: Int, text: String) {
    (shownViews().filterIsInstance<EditText>().getOrNull(n) ?: throw AssertionError("no text field #$n:\n" + tree())).setText(text)
    idle(100)
  }

  /** The code that the stand-in sent to this user's session, as the user reads it off the phone. */
  fun mfaCode(user: User): String =
    synchronized(server.state) { server.state.sessions.values.last { it.user == user && it.mfaCode != null }.mfaCode!! }

  /** A user of the stand-in with a confirmed phone, so that a log-in asks for the code sent there. */
  fun user(email: String = "ann@example.com", password: String = "password1"): User = synchronized(server.state) {
    User(server.state.users.size + 1L, email, password, "Ann", "Lee").also {
      it.mfaDevices["mfa-1"] = MfaDevice("mfa-1", "5550001234", null, true)
      server.state.users += it
    }
  }

  /** Starts the app and gives `user`'s email and password on the log-in screen, up to its MFA step. */
  fun reachMfaStep(user: User) {
    start()
    waitFor("Log in")
    click("Log in")
    waitFor("Password")
    typeId("email", user.username)
    typeId("password", user.password)
    click("Log in")
    waitFor("Enter the code sent to")
  }

  /** Starts the app and logs `user` in through the log-in screen with the code the stand-in sent. */
  fun logIn(user: User = user()): User {
    reachMfaStep(user)
    typeId("inputEditText", mfaCode(user))
    click("Mfa confirm")
    idle(3000)
    return user
  }

  /** Logs in and passes the security promotion that follows (a PIN is EnablePinTest's) with "Use password". */
  fun logInWithPassword(user: User = user()): User = logIn(user).also { waitFor("Use password"); click("Use password") }

  /** Scrolls the shown lists, as a user swipes up, until the screen shows a view with `text`. */
  fun scrollTo(text: String) {
    repeat(20) {
      if (shownViews().any { it is TextView && it.text?.toString().equals(text, ignoreCase = true) }) return
      shownViews().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, it.height / 2) }
      idle(100)
    }
  }

  /** The switch in the row that shows `text` (the nearest one among the row's views). */
  fun switchBeside(text: String): CompoundButton {
    var row: View? = byText(text)
    while (row != null) {
      views(row).firstOrNull { it is CompoundButton }?.let { return it as CompoundButton }
      row = row.parent as? View
    }
    throw AssertionError("no switch beside '$text':\n" + tree())
  }

  /** The texts that the shown Compose screens show, read through their semantics (radiography can't see inside them). */
  fun composeTexts(): List<String> = shownViews().filterIsInstance<RootForTest>().flatMap { root ->
    root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
      node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }
  }

  /** The shown Compose node whose text holds `text`, or its nearest parent that takes a tap, if it is shown. */
  fun composeClickable(text: String): SemanticsNode? {
    var n = shownViews().filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
      .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text } }
    while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
    return n
  }

  fun composeEnabled(text: String) = composeClickable(text)?.config?.getOrNull(SemanticsProperties.Disabled) == null

  /** Taps the Compose node that shows `text` once the screen shows it enabled (state reaches a Compose screen some frames later). */
  fun tapCompose(text: String, seconds: Int = 15) {
    repeat(seconds * 4) {
      composeClickable(text)?.takeIf { composeEnabled(text) }?.let { it.config[SemanticsActions.OnClick].action!!.invoke(); idle(500); return }
      idle(250)
    }
    throw AssertionError("can't tap '$text': it is ${if (composeClickable(text) == null) "not shown" else "disabled"}: ${composeTexts()}\n" + tree())
  }

  /** Waits up to `seconds` until a shown Compose screen shows `text`; returns the texts it shows. */
  fun waitForCompose(text: String, seconds: Int = 15): List<String> {
    repeat(seconds * 4) {
      idle(250)
      root.draw(Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888))) // a frame, as the screen draws it
      composeTexts().let { texts -> if (texts.any { text in it }) return texts }
    }
    throw AssertionError("'$text' never showed: ${composeTexts()}\n" + tree())
  }

  /** Saves what the screen shows to target/screens/NAME.png and .txt, to look at. */
  fun shot(name: String) {
    val dir = File("target/screens").apply { mkdirs() }
    val b = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(b))
    File(dir, "$name.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    File(dir, "$name.txt").writeText(tree())
  }
}
