/*
 * A request that pairs TrustInformationDetails with a list of certification answers. With Jackson,
 * a JSON null for answers becomes an empty list through Nulls.AS_EMPTY, and an absent key falls
 * back to the default empty list. The Builder starts with an empty mutable list. answers()
 * replaces it with a copy, and addAnswers() appends to it. build() requires both fields to be
 * non-null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
public data class SetAndSignTrustInformationDetailsRequest(
    @JsonProperty("details") public val details: TrustInformationDetails,
    @JsonProperty("answers") @JsonSetter(nulls = Nulls.AS_EMPTY) public val answers:
        List<TrustCertificationQuestionAnswerView> = mutableListOf()
) {
  public fun copyToBuilder(): Builder = Companion.with(this)

  public class Builder {
    private var details: TrustInformationDetails? = null

    // Starts empty rather than null, so a builder given only details still passes validation.
    private var answers: MutableList<TrustCertificationQuestionAnswerView>? = mutableListOf()

    public fun details(details: TrustInformationDetails?): Builder = apply {
        this.details = details
    }

    public fun answers(answers: List<TrustCertificationQuestionAnswerView>?): Builder = apply {
        // toMutableList copies the input, so later addAnswers calls never change the caller's
        // list. Passing null sets the field to null, which makes later addAnswers calls do nothing
        // and build() fail.
        this.answers = answers?.toMutableList()
    }

    public fun addAnswers(vararg answers: TrustCertificationQuestionAnswerView): Builder = apply {
        this.answers?.addAll(answers.toList())
    }

    private fun validate() {
        require(details != null)   {
          "SetAndSignTrustInformationDetailsRequest: Required property details is null"
        }

        require(answers != null)   {
          "SetAndSignTrustInformationDetailsRequest: Required property answers is null"
        }

    }

    // The built request holds the builder's list itself, not a copy, so answers added later
    // through this same builder also appear in it.
    public fun build(): SetAndSignTrustInformationDetailsRequest {
        validate()
        return SetAndSignTrustInformationDetailsRequest(
            details = details!!,
            answers = answers!!
        )
    }

    public fun buildForTesting(): SetAndSignTrustInformationDetailsRequest {
        validate()
        return SetAndSignTrustInformationDetailsRequest(
            details = details!!,
            answers = answers!!
        )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    /**
     * Passing the instance's answers through answers() copies them, so editing this builder leaves
     * the source request unchanged.
     */
    @JvmStatic
    public fun with(that: SetAndSignTrustInformationDetailsRequest?): Builder =
        with().details(that?.details).answers(that?.answers)
  }
}
