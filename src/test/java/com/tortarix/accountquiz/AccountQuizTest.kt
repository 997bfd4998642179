package com.tortarix.accountquiz

import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.tortarix.AppHost
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Job 59, the account quiz (gated by its experiments, which the stand-in assigns): its link opens
 * the quiz; Continue stays off until a goal is chosen; retirement in five years, with stocks and
 * bonds held today, ends on the IRA recommendation. The quiz is drawn with Compose, so the test
 * reads and taps its semantics nodes, waiting for each answer to reach the screen.
 */
class AccountQuizTest : AppHost() {
  private fun nodes(): List<SemanticsNode> = shownViews().filterIsInstance<RootForTest>().flatMap { root ->
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    all(root.semanticsOwner.unmergedRootSemanticsNode)
  }

  private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

  /** The clickable node that holds `text`, or its nearest clickable parent. */
  private fun clickable(text: String): SemanticsNode? {
    var n = nodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text } }
    while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
    return n
  }

  private fun enabled(text: String) = clickable(text)?.config?.getOrNull(SemanticsProperties.Disabled) == null

  /** Taps `text` once the screen shows it enabled (the quiz's state reaches the screen a few frames after the tap before). */
  private fun tap(text: String) {
    repeat(60) {
      clickable(text)?.takeIf { enabled(text) }?.let { it.config[SemanticsActions.OnClick].action!!.invoke(); idle(500); return }
      idle(250)
    }
    throw AssertionError("'$text' is not shown enabled: ${texts()}")
  }

  @Test
  fun recommendsAnIraForRetirement() {
    synchronized(server.state) {
      server.state.experiments["growth_c2i_quiz_20240606"] = "enabled"
      server.state.experiments["growth_android_account_quiz_20240722"] = "enabled"
    }
    logIn()
    click("Use password")
    openLink("https://tortarix.com/account-quiz?source=email")
    waitForCompose("Account quiz financial goal retirement")
    assertFalse(enabled("Account quiz financial goal continue"))
    tap("Account quiz financial goal retirement")
    tap("Account quiz financial goal continue")
    tap("Account quiz time range option 3")
    tap("Account quiz financial goal continue")
    tap("Account quiz investment strategies stocks")
    tap("Account quiz investment strategies bonds")
    tap("Account quiz investment strategies continue")
    // The quiz shows its "thinking" animation for a few seconds before the answer.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    waitForCompose("Account quiz product recommendation ira display name")
    shot("59-account-quiz")
    assertTrue(server.requests.toString(), "GET /v1/account-quiz 200" in server.requests)
  }
}
