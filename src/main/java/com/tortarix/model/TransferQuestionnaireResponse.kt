/*
 * Holds one question and its answer as an immutable value that Jackson reads and writes under the
 * JSON names "question" and "answer". The Builder collects both fields as nullable and checks them
 * before building. The with(that) method seeds a builder from an existing instance, so
 * copyToBuilder followed by setters produces a modified copy.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription
data class TransferQuestionnaireResponse(
  @JsonProperty("question")
  val question: String,
  @JsonProperty("answer")
  val answer: String,
) {
  class Builder {
    private var question: String? = null

    fun question(question: String?) = apply { this.question = question }

    private var answer: String? = null

    fun answer(answer: String?) = apply { this.answer = answer }

    /**
     * Each require throws IllegalArgumentException naming the missing property. It runs before the
     * !! in build, so a missing field gives that message rather than a NullPointerException.
     */
    private fun validate() {
      require(question != null) {
        "TransferQuestionnaireResponse: Required property question is null"
      }
      require(answer != null) { "TransferQuestionnaireResponse: Required property answer is null" }
    }

    fun build(): TransferQuestionnaireResponse {
      validate()
      return TransferQuestionnaireResponse(
        question = question!!,
        answer = answer!!,
      )
    }

    /**
     * Runs the same checks and gives the same result as build.
     */
    fun buildForTesting(): TransferQuestionnaireResponse {
      validate()
      return TransferQuestionnaireResponse(
        question = question!!,
        answer = answer!!,
      )
    }
  }

  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    // If that is null, both fields start as null, so build fails until both are set.
    @JvmStatic
    fun with(that: TransferQuestionnaireResponse?) = Builder().question(
        that?.question).answer(that?.answer)
  }
}
