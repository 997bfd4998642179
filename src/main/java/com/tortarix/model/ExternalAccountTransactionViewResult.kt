package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

/**
 * A result that holds a single ExternalAccountTransactionView
 */
@JsonClassDescription("")
data class ExternalAccountTransactionViewResult internal constructor(
  @JsonProperty("result")
  val result: ExternalAccountTransactionView? = null
) {

  /**
   * Instantiate a builder with the values for class [ExternalAccountTransactionViewResult].
   */
  @Suppress(
    "DEPRECATION",
    "KotlinRedundantDiagnosticSuppress",
    "RedundantSuppression",
  )
  class Builder {
    /**
     * Null is a valid built state and matches the constructor default.
     */
    private var result: ExternalAccountTransactionView? = null

    /**
     * Set value [ExternalAccountTransactionViewResult.result] in the builder.
     */
    fun result(result: ExternalAccountTransactionView?): Builder = apply {
      this.result = result
    }

    /**
     * Nothing is checked because result may be null, so build and buildForTesting never throw.
     */
    private fun validate() {
    }

    /**
     * Returns an instance of [ExternalAccountTransactionViewResult].
     */
    fun build(): ExternalAccountTransactionViewResult {
      validate()
      return ExternalAccountTransactionViewResult(
            result = result,
        )
    }

    /**
     * Returns an instance of [ExternalAccountTransactionViewResult] for use in tests. It runs the
     * same validation as [build].
     */
    fun buildForTesting(): ExternalAccountTransactionViewResult {
      validate()
      return ExternalAccountTransactionViewResult(
            result = result,
        )
    }
  }

  /**
   * Returns a [Builder], copies the current instance data into the same.
   */
  @Suppress(
    "DEPRECATION",
    "KotlinRedundantDiagnosticSuppress",
    "RedundantSuppression",
  )
  /**
   * The builder keeps a reference to the same result object rather than a copy.
   */
  fun copyToBuilder() = with(this)

  /**
   * with(null) gives the same builder as with(), and building it yields a null result.
   */
  companion object {
    /**
     * Returns a new [Builder] object. 
     */
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * Returns a copy of a [ExternalAccountTransactionViewResult] instance with a new [Builder]. 
     *
     * @param that The instance of [ExternalAccountTransactionViewResult] that would be copied.
     */
    @JvmStatic
    fun with(that: ExternalAccountTransactionViewResult?) = Builder()
        .result(that?.result)
  }
}
