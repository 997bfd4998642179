/*
 * Models an MFA question with an optional id, required text and a list of MfaChoice answers, built
 * by Jackson or by the chained Builder. Because of Nulls.AS_EMPTY, a JSON null for choices becomes
 * an empty list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class MfaQuestion(
  @JsonProperty("questionId") val questionId: Long? = null,
  @JsonProperty("question") val question: String,
  @JsonProperty("choices") @JsonSetter(nulls = Nulls.AS_EMPTY) val choices: List<MfaChoice> = mutableListOf()
) {
  fun copyToBuilder(): Builder {
    return with(this)
  }

  class Builder {
    private var questionId: Long? = null

    private var question: String? = null

    /**
     * Unlike the other fields, this starts as an empty list, so addChoices works on a fresh
     * Builder. After choices(null), addChoices does nothing and build throws.
     */
    private var choices: MutableList<MfaChoice>? = mutableListOf()

    fun questionId(questionId: Long?): Builder {
      this.questionId = questionId
      return this
    }

    fun question(question: String?): Builder {
      this.question = question
      return this
    }

    fun choices(choices: List<MfaChoice>?): Builder {
      // Copies into a new mutable list, so later addChoices calls never change the caller's list
      // or the list held by a source MfaQuestion.
      this.choices = choices?.toMutableList()
      return this
    }

    /**
     * Appends after any list set by choices, so choices(listOf(a)) followed by addChoices(b, c)
     * builds [a, b, c].
     */
    fun addChoices(vararg choices: MfaChoice): Builder {
      this.choices?.addAll(choices.toList())
      return this
    }

    private fun validate() {
      if (question == null) {
        throw IllegalArgumentException("MfaQuestion: Required property question is null")
      }
      if (choices == null) {
        throw IllegalArgumentException("MfaQuestion: Required property choices is null")
      }
    }
    fun build(): MfaQuestion {
      validate()
      return MfaQuestion(questionId,
          question!!,
          choices!!
      )
    }

    fun buildForTesting(): MfaQuestion {
      validate()
      return MfaQuestion(questionId,
          question!!,
          choices!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: MfaQuestion?): Builder {
      return Builder()
    .questionId(that?.questionId)
    .question(that?.question)
    .choices(that?.choices)
    }
  }
}
