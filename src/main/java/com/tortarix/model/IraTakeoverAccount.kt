/*
 * An immutable, Jackson-mapped record of four required fields, paired with a mutable Builder that
 * accepts nullable values and checks them only when an instance is built. The companion's with()
 * starts an empty builder, while with(that) and copyToBuilder() fill one from an existing record
 * so a caller can change some fields and build a new one. Each setter returns the same builder for
 * chaining. Both build paths run validate before calling the constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class IraTakeoverAccount(
  @JsonProperty("accountId")
  val accountId: String,
  @JsonProperty("accountDisplayName")
  val accountDisplayName: String,
  @JsonProperty("messagingVariant")
  val messagingVariant: IraTakeoverMessagingVariant,
  @JsonProperty("iraAccountAgreementUrl")
  val iraAccountAgreementUrl: String
) {
  /**
   * Fills a new Builder from this record, so later setter calls on the builder leave this instance
   * unchanged.
   */
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var accountId: String? = null

    private var accountDisplayName: String? = null

    private var messagingVariant: IraTakeoverMessagingVariant? = null

    private var iraAccountAgreementUrl: String? = null

    fun accountId(accountId: String?): Builder {
      this.accountId = accountId
      return this
    }

    fun accountDisplayName(accountDisplayName: String?): Builder {
      this.accountDisplayName = accountDisplayName
      return this
    }

    fun messagingVariant(messagingVariant: IraTakeoverMessagingVariant?): Builder {
      this.messagingVariant = messagingVariant
      return this
    }

    fun iraAccountAgreementUrl(iraAccountAgreementUrl: String?): Builder {
      this.iraAccountAgreementUrl = iraAccountAgreementUrl
      return this
    }

    // Checks fields in declared order and throws IllegalArgumentException at the first null, which
    // is why the non-null assertions that follow cannot fail.
    private fun validate() {
      require(accountId != null) { "IraTakeoverAccount: Required property accountId is null" }
      require(accountDisplayName != null) { "IraTakeoverAccount: Required property accountDisplayName is null" }
      require(messagingVariant != null) { "IraTakeoverAccount: Required property messagingVariant is null" }
      require(iraAccountAgreementUrl != null) { "IraTakeoverAccount: Required property iraAccountAgreementUrl is null" }
    }

    fun build(): IraTakeoverAccount {
      validate()
      return IraTakeoverAccount(accountId!!, accountDisplayName!!, messagingVariant!!, iraAccountAgreementUrl!!)
    }

    // Runs the same validation and construction as build.
    fun buildForTesting(): IraTakeoverAccount {
      validate()
      return IraTakeoverAccount(accountId!!, accountDisplayName!!, messagingVariant!!, iraAccountAgreementUrl!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: IraTakeoverAccount?): Builder {
      val builder = Builder()
      builder.accountId(that?.accountId)
        .accountDisplayName(that?.accountDisplayName)
        .messagingVariant(that?.messagingVariant)
        .iraAccountAgreementUrl(that?.iraAccountAgreementUrl)
      return builder
    }
  }
}
