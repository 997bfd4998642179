/*
 * Holds a list of pending transfers plus optional display text and source institution details,
 * read from JSON by Jackson, with a fluent Builder for making or editing instances. The Builder
 * setters store values, build() checks that the list is non-null and passes every field to the
 * constructor, and with(that) or copyToBuilder() preload a Builder from an existing instance. The
 * list is the only required field.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class AutopilotPendingTransfers(
    @JsonProperty("pendingTransfers")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val pendingTransfers: List<AutopilotPendingTransfer> =
        ArrayList<AutopilotPendingTransfer>(),

    @JsonProperty("title")
    val title: String? = null,

    @JsonProperty("subtitle")
    val subtitle: String? = null,

    @JsonProperty("sourceAccountNickname")
    val sourceAccountNickname: String? = null,

    @JsonProperty("sourceInstitutionDisplayName")
    val sourceInstitutionDisplayName: String? = null,

    @JsonProperty("sourceInstitution")
    val sourceInstitution: String? = null,

    @JsonProperty("sourceInstitutionLogoIdentifier")
    val sourceInstitutionLogoIdentifier: InstitutionLogoIdentifier? = null
) {
  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = AutopilotPendingTransfers.Builder()

    @JvmStatic
    fun with(that: AutopilotPendingTransfers?): Builder {
      val builder = AutopilotPendingTransfers.Builder()
      builder.pendingTransfers(that?.pendingTransfers)
          .title(that?.title)
          .subtitle(that?.subtitle)
          .sourceAccountNickname(that?.sourceAccountNickname)
          .sourceInstitutionDisplayName(that?.sourceInstitutionDisplayName)
          .sourceInstitution(that?.sourceInstitution)
          .sourceInstitutionLogoIdentifier(that?.sourceInstitutionLogoIdentifier)
      return builder
    }
  }

  class Builder {
    /**
     * Starts as an empty list so addPendingTransfers works without first calling pendingTransfers;
     * it becomes null only when that setter receives null.
     */
    private var pendingTransfers: MutableList<AutopilotPendingTransfer>? = ArrayList<AutopilotPendingTransfer>()

    private var title: String? = null

    private var subtitle: String? = null

    private var sourceAccountNickname: String? = null

    private var sourceInstitutionDisplayName: String? = null

    private var sourceInstitution: String? = null

    private var sourceInstitutionLogoIdentifier: InstitutionLogoIdentifier? = null

    fun pendingTransfers(pendingTransfers: List<AutopilotPendingTransfer>?): Builder = apply {
      // toMutableList makes a new list, so later additions leave the caller's list alone; for
      // example, seeding from an instance with two transfers and adding one gives three here while
      // that instance still holds two.
      this.pendingTransfers = pendingTransfers?.toMutableList()
    }

    fun addPendingTransfers(vararg pendingTransfers: AutopilotPendingTransfer): Builder = apply {
      // When the list has been set to null the safe call skips the add, so these items are not
      // kept.
      this.pendingTransfers?.addAll(pendingTransfers.toList())
    }

    fun title(title: String?): Builder = apply { this.title = title }

    fun subtitle(subtitle: String?): Builder = apply { this.subtitle = subtitle }

    fun sourceAccountNickname(sourceAccountNickname: String?): Builder = apply {
      this.sourceAccountNickname = sourceAccountNickname
    }

    fun sourceInstitutionDisplayName(sourceInstitutionDisplayName: String?): Builder = apply {
      this.sourceInstitutionDisplayName = sourceInstitutionDisplayName
    }

    fun sourceInstitution(sourceInstitution: String?): Builder = apply {
      this.sourceInstitution = sourceInstitution
    }

    fun sourceInstitutionLogoIdentifier(sourceInstitutionLogoIdentifier: InstitutionLogoIdentifier?):
        Builder = apply { this.sourceInstitutionLogoIdentifier = sourceInstitutionLogoIdentifier }

    private fun validate() {
      require(pendingTransfers != null) {
          "AutopilotPendingTransfers: Required property pendingTransfers is null" }
    }

    fun build(): AutopilotPendingTransfers {
      validate()
      // The non-null assertion cannot fail after validate(); the built object holds the builder's
      // own list, so adding through this builder afterwards changes that object's list too.
      return AutopilotPendingTransfers(pendingTransfers!!, title, subtitle, sourceAccountNickname,
          sourceInstitutionDisplayName, sourceInstitution, sourceInstitutionLogoIdentifier)
    }

    fun buildForTesting(): AutopilotPendingTransfers {
      validate()
      return AutopilotPendingTransfers(pendingTransfers!!, title, subtitle, sourceAccountNickname,
          sourceInstitutionDisplayName, sourceInstitution, sourceInstitutionLogoIdentifier)
    }
  }
}
