/*
 * Holds a success flag and an optional DefaultErrorResponse, and the nested
 * ConfirmMicroDepositsResult extends it with confirmation attempt counts. Kotlin data classes
 * cannot be open, so the base class writes equals, hashCode and toString itself. The subclass is a
 * data class that overrides success and error. Each class has its own Builder and companion
 * with(), and each builds only its own class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * The answer of the calls that only report whether they worked, with the error when not.
 */
@JsonClassDescription("")
open class BooleanResponse(
  @JsonProperty("success")
  open val success: Boolean = false,
  @JsonProperty("error")
  open val error: DefaultErrorResponse? = null
) {
  /**
   * Always fills a BooleanResponse.Builder, even when called on a ConfirmMicroDepositsResult, so
   * building from it yields a plain BooleanResponse without the attempt counts.
   */
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var success: Boolean? = false
    private var error: DefaultErrorResponse? = null
    fun success(success: Boolean?): Builder = apply { this.success = success }
    fun error(error: DefaultErrorResponse?): Builder = apply { this.error = error }
    private fun validate() {
      require(success != null) { "BooleanResponse: Required property success is null" }
    }
    fun build(): BooleanResponse {
      validate()
      return BooleanResponse(success!!, error)
    }
    fun buildForTesting(): BooleanResponse = build()
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: BooleanResponse): Builder = Builder().success(that.success).error(that.error)
  }
  /**
   * The javaClass check means a BooleanResponse never equals a ConfirmMicroDepositsResult with the
   * same success and error. This matches the subclass's data-class equals, which also rejects the
   * base class, so the result is the same in both directions.
   */
  override fun equals(other: Any?): Boolean =
    other != null && other.javaClass == javaClass && other is BooleanResponse && success == other.success && error == other.error

  /**
   * Hashes the same two values that equals compares. For success = true and no error it gives 31 *
   * 1231 + 0 = 38161, since Boolean.hashCode is 1231 for true.
   */
  override fun hashCode(): Int = 31 * success.hashCode() + (error?.hashCode() ?: 0)

  override fun toString(): String = "BooleanResponse(success=$success, error=$error)"

  /**
   * Passes success and error up to the BooleanResponse constructor while overriding the same
   * properties. The generated data-class equals and hashCode cover all four properties.
   */
  @JsonClassDescription("")
  data class ConfirmMicroDepositsResult(
    @JsonProperty("success")
    override val success: Boolean = false,
    @JsonProperty("error")
    override val error: DefaultErrorResponse? = null,
    @JsonProperty("maxConfirmationAttemptsAllowed")
    val maxConfirmationAttemptsAllowed: Int,
    @JsonProperty("failedConfirmationAttempts")
    val failedConfirmationAttempts: Int
  ) : BooleanResponse(success, error) {
    class Builder {
      private var success: Boolean? = false
      private var error: DefaultErrorResponse? = null
      /**
       * The counts start as null, so build() fails unless both are set. success starts false, as
       * in the base Builder.
       */
      private var maxConfirmationAttemptsAllowed: Int? = null
      private var failedConfirmationAttempts: Int? = null
      fun success(success: Boolean?): Builder = apply { this.success = success }
      fun error(error: DefaultErrorResponse?): Builder = apply { this.error = error }
      fun maxConfirmationAttemptsAllowed(maxConfirmationAttemptsAllowed: Int?): Builder = apply { this.maxConfirmationAttemptsAllowed = maxConfirmationAttemptsAllowed }
      fun failedConfirmationAttempts(failedConfirmationAttempts: Int?): Builder = apply { this.failedConfirmationAttempts = failedConfirmationAttempts }
      private fun validate() {
        require(success != null) { "ConfirmMicroDepositsResult: Required property success is null" }
        require(maxConfirmationAttemptsAllowed != null) { "ConfirmMicroDepositsResult: Required property maxConfirmationAttemptsAllowed is null" }
        require(failedConfirmationAttempts != null) { "ConfirmMicroDepositsResult: Required property failedConfirmationAttempts is null" }
      }
      fun build(): ConfirmMicroDepositsResult {
        validate()
        return ConfirmMicroDepositsResult(success!!, error, maxConfirmationAttemptsAllowed!!, failedConfirmationAttempts!!)
      }
      fun buildForTesting(): ConfirmMicroDepositsResult = build()
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: ConfirmMicroDepositsResult): Builder = Builder().success(that.success).error(that.error).maxConfirmationAttemptsAllowed(that.maxConfirmationAttemptsAllowed).failedConfirmationAttempts(that.failedConfirmationAttempts)
    }
  }
}
