/*
 * Builds a RepositoryErrorAction from fakes, hands it one classified server error and checks what
 * reached the crash reporter; each fake answers its calls by method name.
 */
package com.tortarix.error

import com.tortarix.api.NetworkErrorType
import com.tortarix.crash.CrashReporter
import com.tortarix.error.classify.ClassifiedExceptionTransformerImpl
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.laboratory.BuildVariants
import java.lang.reflect.Proxy
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A repository call that fails on the server (the linked accounts' transactions) shows the error
 * and reports it under the repository's tag.
 */
class RepositoryErrorActionTest {

  @Test
  fun reportsAServerErrorUnderItsTag() {
    val sent = mutableListOf<Throwable>()
    // Any call but sendException fails the test, so the action may report only through it.
    val crashReporter = fake(CrashReporter::class.java) { name, args -> if (name == "sendException") sent += args[0] as Throwable else error(name) }
    val action = RepositoryErrorAction(
      ErrorReporter(BuildVariants(), crashReporter) { error("no toasts here") },
      ClassifiedExceptionTransformerImpl(),
      fake(NetworkErrorToaster::class.java) { _, _ -> Unit },
      "GetExternalTransactionsList"
    )

    action.accept(ClassifiedNetworkException(RuntimeException("500"), NetworkErrorType.InternalServer("500", "GET", "v1/external-accounts")))

    // single() also fails if the error was sent twice or not at all.
    assertTrue(sent.toString(), sent.single().message!!.startsWith("Tag = GetExternalTransactionsList"))
  }

  /**
   * Proxy passes null args to a method without parameters; they become an empty array here.
   */
  private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args ?: arrayOf()) })
}
