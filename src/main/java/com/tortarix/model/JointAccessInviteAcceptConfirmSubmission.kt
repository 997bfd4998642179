/*
 * Carries the agreements and optional SSN sent to confirm acceptance of an invite. For agreements,
 * Jackson turns a JSON null into an empty list, and the constructor default is also empty. The
 * fluent Builder requires only agreements, and ssn may stay null. with(that) and copyToBuilder()
 * seed a builder from an existing submission so it can be changed and rebuilt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * Submission to complete invite acceptance flow
 *
 * @param agreements List of joint access agreements
 * @param ssn SSN
 */
@JsonClassDescription("")
data class JointAccessInviteAcceptConfirmSubmission(
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  @JsonProperty("agreements")
  val agreements: List<JointAccessAccountAgreement> = mutableListOf(),
  @JsonProperty("ssn")
  val ssn: String? = null
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    // Starts as an empty list, so build() succeeds even if agreements is never set.
    private var agreements: MutableList<JointAccessAccountAgreement>? = mutableListOf()

    private var ssn: String? = null

    fun agreements(agreements: List<JointAccessAccountAgreement>?): Builder {
      // Copying into a new mutable list keeps later addAgreements calls from touching the caller's
      // list, while null makes build() throw.
      this.agreements = agreements?.toMutableList()
      return this
    }

    fun addAgreements(vararg agreements: JointAccessAccountAgreement): Builder {
      // If agreements was set to null, the safe call drops these items and the builder stays null.
      this.agreements?.addAll(agreements.toList())
      return this
    }

    fun ssn(ssn: String?): Builder {
      this.ssn = ssn
      return this
    }

    private fun validate() {
      if (agreements == null) {
        throw IllegalArgumentException("JointAccessInviteAcceptConfirmSubmission: Required property agreements is null".toString())
      }
    }

    fun build(): JointAccessInviteAcceptConfirmSubmission {
      validate()
      return JointAccessInviteAcceptConfirmSubmission(agreements!!, ssn)
    }

    fun buildForTesting(): JointAccessInviteAcceptConfirmSubmission {
      validate()
      return JointAccessInviteAcceptConfirmSubmission(agreements!!, ssn)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: JointAccessInviteAcceptConfirmSubmission?): Builder =
      Builder().agreements(that?.agreements).ssn(that?.ssn)
  }
}
