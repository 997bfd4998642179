/*
 * Tests the credential store on its own under Robolectric, with its collaborators replaced by
 * interface proxies. The store is given an institution and a request type, then bound to two text
 * questions and a plain View passed as the submit button. Answers are then saved one at a time.
 * The results are the View's enabled flag and the credentials built from the answers.
 */
package com.tortarix.linking.ui.link

import android.app.Application
import android.view.View
import com.tortarix.authentication.UserInfoManager
import com.tortarix.crash.CrashReporter
import com.tortarix.error.ErrorReporter
import com.tortarix.laboratory.BuildVariants
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.AbstractLinkAuthenticationParameters.LinkCredentials
import com.tortarix.model.Question
import com.tortarix.toaster.Toaster
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Link an outside bank: the login form's answers become the link credentials, and submit
 * is enabled only once both username and password are filled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackAccountCredentialStoreTest {

  @Test
  fun usernameAndPasswordBecomeTheLinkCredentials() {
    // Each collaborator is a proxy that throws on any call, except hasTestTortarixEmail on
    // UserInfoManager, which returns false. So the test fails if the store touches anything else.
    val store = TrackAccountCredentialStore(
      fake(UserInfoManager::class.java) { if (it == "hasTestTortarixEmail") false else error(it) },
      ErrorReporter(BuildVariants(), fake(CrashReporter::class.java) { error(it) }) { fake(Toaster::class.java) { error(it) } },
      fake(Laboratory::class.java) { error(it) },
    )
    // The institution id set here is carried into the credentials checked at the end.
    store.financialInstiutionId = "bank-1"
    store.requestType = ExternalAccountLinkApiRequestType.USERNAME_PASSWORD
    val submit = View(RuntimeEnvironment.getApplication())
    val username = Question(questionType = Question.QuestionTypeEnum.TEXT, question = "username", questionId = 1)
    val password = Question(questionType = Question.QuestionTypeEnum.TEXT, question = "password", questionId = 2)

    // Binding the questions leaves submit disabled, since neither question has an answer yet.
    store.initQuestions(listOf(username, password), submit, usesYodlee = false)
    assertFalse(submit.isEnabled)
    store.saveAnswer(username, "jane", usesYodlee = false, submitView = submit)
    assertFalse(submit.isEnabled)
    // Submit turns on only after both username and password have answers.
    store.saveAnswer(password, "secret", usesYodlee = false, submitView = submit)
    assertTrue(submit.isEnabled)

    // The cast to LinkCredentials fails if the store built another kind of parameters for this
    // request type.
    val credentials = store.authParams as LinkCredentials
    assertEquals(listOf("jane", "secret", "bank-1"), listOf(credentials.username, credentials.password, credentials.institution))
  }

  /**
   * Creates a java.lang.reflect.Proxy for an interface and answers every call by method name
   * alone, ignoring the arguments. Proxy only implements interfaces, so the type must be one.
   */
  private fun <T> fake(type: Class<T>, answer: (String) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) })
}
