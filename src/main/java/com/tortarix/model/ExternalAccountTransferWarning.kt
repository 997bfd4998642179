/*
 * Holds one transfer warning as an immutable value that Jackson reads and writes under the listed
 * JSON property names. It has a required question, a list of choices and a link string, plus four
 * optional marker objects. Values are collected in the mutable Builder, whose validate step
 * rejects a missing required field before build creates the record. with(that) and copyToBuilder
 * turn an existing record back into a builder so a changed copy can be made.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
public data class ExternalAccountTransferWarning(
    @JsonProperty("clientQuestion")
    public val clientQuestion: String,
    @JsonProperty("clientChoices") @JsonSetter(nulls = Nulls.AS_EMPTY)
    public val clientChoices: List<String> = mutableListOf(),
    @JsonProperty("faqUrl")
    public val faqUrl: String,
    @JsonProperty("fidelityManaged")
    public val fidelityManaged: ExternalAccountTransferWarningFidelityManaged? = null,
    @JsonProperty("individualName")
    public val individualName: ExternalAccountTransferWarningIndividualName? = null,
    @JsonProperty("pendingActivity")
    public val pendingActivity: ExternalAccountTransferWarningPendingActivity? = null,
    @JsonProperty("simpleIra")
    public val simpleIra: ExternalAccountTransferWarningSimpleIra? = null
) {
  public companion object {
    @JvmStatic
    public fun with(): ExternalAccountTransferWarning.Builder = ExternalAccountTransferWarning.Builder()

    @JvmStatic
    public fun with(that: ExternalAccountTransferWarning?):
        ExternalAccountTransferWarning.Builder = ExternalAccountTransferWarning.Builder().apply {
        // Each property of that is copied into the builder. When that is null, every setter gets
        // null, which also clears clientChoices, so build throws unless clientChoices is set
        // again.
        this.clientQuestion(that?.clientQuestion)
            .clientChoices(that?.clientChoices)
            .faqUrl(that?.faqUrl)
            .fidelityManaged(that?.fidelityManaged)
            .individualName(that?.individualName)
            .pendingActivity(that?.pendingActivity)
            .simpleIra(that?.simpleIra)
    }
  }

  public class Builder {
    private var clientQuestion: String? = null

    /**
     * Starts as an empty list rather than null, so a builder that never touches the choices still
     * passes validate and builds with no choices.
     */
    private var clientChoices: MutableList<String>? = mutableListOf()

    private var faqUrl: String? = null

    private var fidelityManaged: ExternalAccountTransferWarningFidelityManaged? = null

    private var individualName: ExternalAccountTransferWarningIndividualName? = null

    private var pendingActivity: ExternalAccountTransferWarningPendingActivity? = null

    private var simpleIra: ExternalAccountTransferWarningSimpleIra? = null

    public fun clientQuestion(clientQuestion: String?): ExternalAccountTransferWarning.Builder = apply {
      this.clientQuestion = clientQuestion
    }

    public fun clientChoices(clientChoices: List<String>?): ExternalAccountTransferWarning.Builder =
        apply {
      // Stores a copy, so later addClientChoices calls never change the caller's list. Passing
      // null clears the field and makes build fail.
      this.clientChoices = clientChoices?.toMutableList()
    }

    public fun addClientChoices(vararg clientChoices: String): ExternalAccountTransferWarning.Builder
        = apply {
      // Appends to the current list. After clientChoices(null) the list is null and this call does
      // nothing, so clientChoices(null).addClientChoices("a") still fails validation.
      this.clientChoices?.addAll(clientChoices.toList())
    }

    public fun faqUrl(faqUrl: String?): ExternalAccountTransferWarning.Builder = apply {
      this.faqUrl = faqUrl
    }

    public fun fidelityManaged(fidelityManaged: ExternalAccountTransferWarningFidelityManaged?):
        ExternalAccountTransferWarning.Builder = apply {
      this.fidelityManaged = fidelityManaged
    }

    public fun individualName(individualName: ExternalAccountTransferWarningIndividualName?):
        ExternalAccountTransferWarning.Builder = apply {
      this.individualName = individualName
    }

    public fun pendingActivity(pendingActivity: ExternalAccountTransferWarningPendingActivity?):
        ExternalAccountTransferWarning.Builder = apply {
      this.pendingActivity = pendingActivity
    }

    public fun simpleIra(simpleIra: ExternalAccountTransferWarningSimpleIra?):
        ExternalAccountTransferWarning.Builder = apply {
      this.simpleIra = simpleIra
    }

    private fun validate(): Unit {
      // The checks run in this order, so when several required fields are missing, only the first
      // one is named in the exception, here clientQuestion.
      if (clientQuestion == null) {
        throw IllegalArgumentException("ExternalAccountTransferWarning: Required property clientQuestion is null".toString())
      }

      if (clientChoices == null) {
        throw IllegalArgumentException("ExternalAccountTransferWarning: Required property clientChoices is null".toString())
      }

      if (faqUrl == null) {
        throw IllegalArgumentException("ExternalAccountTransferWarning: Required property faqUrl is null".toString())
      }
    }

    public fun build(): ExternalAccountTransferWarning {
      validate()
      // The non-null assertions cannot fail, because validate has just thrown for any null
      // required field. The builder's own list is handed to the record without copying, so adding
      // choices through this builder after build also changes that record's list.
      return ExternalAccountTransferWarning(
          clientQuestion = this.clientQuestion!!,
          clientChoices = this.clientChoices!!,
          faqUrl = this.faqUrl!!,
          fidelityManaged = this.fidelityManaged,
          individualName = this.individualName,
          pendingActivity = this.pendingActivity,
          simpleIra = this.simpleIra
      )
    }

    /**
     * Runs the same validation and creates the same record as build.
     */
    public fun buildForTesting(): ExternalAccountTransferWarning {
      validate()
      return ExternalAccountTransferWarning(
          clientQuestion = this.clientQuestion!!,
          clientChoices = this.clientChoices!!,
          faqUrl = this.faqUrl!!,
          fidelityManaged = this.fidelityManaged,
          individualName = this.individualName,
          pendingActivity = this.pendingActivity,
          simpleIra = this.simpleIra
      )
    }
  }

  /**
   * Copies every field through with(this). The choices list is copied, so edits on the builder
   * leave this record unchanged.
   */
  public fun copyToBuilder(): ExternalAccountTransferWarning.Builder = with(this)
}
