/*
 * Holds one answer to an MFA question as a Jackson-mapped value, with a mutable builder that
 * collects fields and checks them only when an instance is made. copyToBuilder and with(that) seed
 * a builder from an existing answer, which can then be changed and rebuilt without touching the
 * original.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class MfaAnswer(
  @JsonProperty("questionId") public val questionId: Long? = null,
  @JsonProperty("answer") public val answer: String
) {
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var questionId: Long? = null
    private var answer: String? = null

    public fun questionId(questionId: Long?): Builder {
      this.questionId = questionId
      return this
    }

    public fun answer(answer: String?): Builder {
      this.answer = answer
      return this
    }

    private fun validate() {
      // Only answer is required and questionId may stay null, so with(null).build() throws
      // IllegalArgumentException naming answer.
      require(answer != null) {
        "MfaAnswer: Required property answer is null"
      }
    }

    public fun build(): MfaAnswer {
      validate()
      return MfaAnswer(
          questionId = questionId,
          answer = answer!!
      )
    }

    public fun buildForTesting(): MfaAnswer {
      validate()
      return MfaAnswer(
          questionId = questionId,
          answer = answer!!
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: MfaAnswer?): Builder = Builder()
        .questionId(that?.questionId)
        .answer(that?.answer)
  }
}
