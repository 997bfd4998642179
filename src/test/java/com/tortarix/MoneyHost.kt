package com.tortarix

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import apistub.Account
import apistub.Link
import apistub.User
import java.math.BigDecimal
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/*
 * What the money jobs' tests (29-46) share: a user with money, a deep link handed to the running
 * MainActivity as the system hands it, and the screens that the app draws with Compose (their
 * texts and taps, through the semantics that Compose gives the accessibility services).
 */

/** A user with a cash account ($500), an investment account ($1,000) and a linked checking account. */
fun AppHost.moneyUser(): User = user().also { u ->
  synchronized(server.state) {
    u.accounts += Account("cash-1", "PERSONAL_CASH", System.currentTimeMillis()).apply { balance = BigDecimal(500) }
    u.accounts += Account("investing-1", "PERSONAL", System.currentTimeMillis()).apply { balance = BigDecimal(1000) }
    u.links += Link("bank-1", "Chase checking", "CHECKING", BigDecimal(2000), "PLAID")
  }
}

/** Logs in and passes the security promotion (a PIN is job 15's) with "Use password". */
fun AppHost.logInWithMoney(user: User = moneyUser()): User = logIn(user).also { click("Use password") }

/** Opens `uri` in the running app, as the system delivers a link to MainActivity. */
fun AppHost.openLink(uri: String) {
  ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent",
    ClassParameter.from(Intent::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri))))
  idle(1000)
}

/** The nodes (merged as a screen reader reads them) of the Compose screens shown. */
fun AppHost.composeNodes(): List<SemanticsNode> {
  fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
  return shownViews().filterIsInstance<RootForTest>().flatMap { walk(it.semanticsOwner.rootSemanticsNode) }
}

val SemanticsNode.text: String
  get() = (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
    .joinToString(" ") { it.text }

/** Waits until a Compose screen shows `text`; returns all that the Compose screens show. */
fun AppHost.waitForCompose(text: String, seconds: Int = 15): String {
  repeat(seconds * 4) {
    idle(250)
    val t = composeNodes().joinToString("\n") { it.text }
    if (text in t) return t
  }
  throw AssertionError("'$text' never showed:\n" + composeNodes().joinToString("\n") { it.text })
}

/** Taps the Compose node that shows `text`. */
fun AppHost.composeClick(text: String) {
  val node = composeNodes().firstOrNull { text in it.text && SemanticsActions.OnClick in it.config }
    ?: throw AssertionError("no tappable '$text':\n" + composeNodes().joinToString("\n") { it.text })
  node.config[SemanticsActions.OnClick].action!!()
  idle()
}

/** Types `text` into the n-th Compose text field. */
fun AppHost.composeType(n: Int, text: String) {
  composeNodes().filter { SemanticsActions.SetText in it.config }[n].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
  idle(100)
}
