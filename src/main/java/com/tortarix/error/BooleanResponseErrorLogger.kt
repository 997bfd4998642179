/*
 * Reflectively reports failed responses of any type. A class qualifies only if it has a getSuccess
 * method returning boolean and a getErrors method. When getSuccess returns false, it publishes an
 * event named "BREL:" plus the class's simple name, with the path and errors. Any exception goes
 * to ErrorReporter, so callers never see one.
 */
package com.tortarix.error

import com.tortarix.Mockable
import com.tortarix.metrics.OpsMetricsPublisher

@Mockable
/** Logs responses whose `getSuccess()` returns false.
 * All matching responses are published as metrics events along with their errors.
 */
open class BooleanResponseErrorLogger(
  val opsMetricsPublisher: OpsMetricsPublisher,
  val errorReporter: ErrorReporter,
) {
  fun logIfBooleanResponse(responseData: Any, method: String, encodedPath: String) {
    try {
      if (!shouldLog(method, encodedPath)) {
        return
      }
      val clazz = responseData.javaClass
      // Only a primitive return matches: a non-null Kotlin Boolean property compiles to a
      // "boolean" getter, while a nullable one returns java.lang.Boolean and is skipped.
      val successGetter = clazz.methods.firstOrNull {
        it.name == "getSuccess" && it.returnType.name == "boolean"
      }
      successGetter?.also {
        // Without getErrors, nothing is published even when success is false.
        clazz.methods.firstOrNull { it.name == "getErrors" }?.also { getter ->
          val errors = getter.invoke(responseData)
          val success = it.invoke(responseData) as Boolean
          if (success == false) {
            opsMetricsPublisher.publishEventWithPayload("BREL:" + clazz.simpleName, encodedPath, errors)
          }
        }
      }
    } catch(e: Exception) {
      // Reflection and invocation errors, plus anything thrown by the publisher, end here.
      errorReporter.reportSoftError(e, "BooleanResponseErrorLogger")
    }
  }

  private fun shouldLog(method: String, path: String): Boolean {
    val endpoint = IgnoredEndpoint(method, path)
    return !skipLoggingEndpoints.contains(endpoint)
  }
}
