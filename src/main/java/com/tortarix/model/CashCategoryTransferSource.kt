/*
 * Holds a cash category's transfer source as an immutable value that Jackson reads from and writes
 * to JSON, with a nested mutable Builder for building or editing it. Builder setters accept and
 * store nulls, and build checks the required fields only at the end, so an incomplete builder
 * fails at build time, not while it is being filled. copyToBuilder and the companion with
 * functions seed a builder from an existing instance, so callers can copy, change a few fields and
 * rebuild.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

import java.math.BigDecimal

import kotlin.jvm.JvmStatic

/**
 * When JSON gives messageTriggers as null, the Nulls.AS_EMPTY setter turns it into an empty list,
 * and the constructor default is also an empty list, so messageTriggers is never null here.
 */
@JsonClassDescription("")
public data class CashCategoryTransferSource(
  @JsonProperty("id")
  public val id: String,

  @JsonProperty("displayType")
  public val displayType: String,

  @JsonProperty("displayName")
  public val displayName: String,

  @JsonProperty("messageTriggers")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  public val messageTriggers: List<CashCategoryTransferMessageTrigger> = mutableListOf(),

  @JsonProperty("balance")
  public val balance: BigDecimal,

  @JsonProperty("icon")
  public val icon: IconType? = null
) {
  /**
   * The returned builder keeps its own copy of messageTriggers, made by toMutableList, so adding
   * triggers through it leaves this instance's list unchanged.
   */
  public fun copyToBuilder(): Builder = with(this)

  public class Builder() {
    private var id: String? = null

    private var displayType: String? = null

    private var displayName: String? = null

    // This starts as an empty list, not null, so a builder that never sets triggers still passes
    // validate and builds with no triggers.
    private var messageTriggers: MutableList<CashCategoryTransferMessageTrigger>? = mutableListOf()

    private var balance: BigDecimal? = null

    private var icon: IconType? = null

    public fun id(id: String?): Builder = apply { this.id = id }

    public fun displayType(displayType: String?): Builder = apply { this.displayType = displayType }

    public fun displayName(displayName: String?): Builder = apply { this.displayName = displayName }

    // Passing null stores null. After that, addMessageTriggers has no effect and build fails on
    // the messageTriggers check until a list is set again.
    public fun messageTriggers(messageTriggers: List<CashCategoryTransferMessageTrigger>?): Builder =
        apply { this.messageTriggers = messageTriggers?.toMutableList() }

    // This appends to the current list. Because of the safe call, nothing happens while the list
    // is null.
    public fun addMessageTriggers(vararg messageTriggers: CashCategoryTransferMessageTrigger):
        Builder = apply { this.messageTriggers?.addAll(messageTriggers.toList()) }

    public fun balance(balance: BigDecimal?): Builder = apply { this.balance = balance }

    public fun icon(icon: IconType?): Builder = apply { this.icon = icon }

    // Each failing require throws IllegalArgumentException with a message naming the missing
    // property. icon is not checked because it may stay null.
    private fun validate() {
      require(this.id != null) { "CashCategoryTransferSource: Required property id is null" }
      require(this.displayType != null) { "CashCategoryTransferSource: Required property displayType is null" }
      require(this.displayName != null) { "CashCategoryTransferSource: Required property displayName is null" }
      require(this.messageTriggers != null) { "CashCategoryTransferSource: Required property messageTriggers is null" }
      require(this.balance != null) { "CashCategoryTransferSource: Required property balance is null" }
    }

    // validate runs first, so the non-null assertions below cannot throw. For example, a builder
    // with only id set fails with "Required property displayType is null".
    public fun build(): CashCategoryTransferSource {
      validate()
      return CashCategoryTransferSource(
          id = this.id!!,
          displayType = this.displayType!!,
          displayName = this.displayName!!,
          messageTriggers = this.messageTriggers!!,
          balance = this.balance!!,
          icon = this.icon
      )
    }

    // This runs the same validation and construction as build.
    public fun buildForTesting(): CashCategoryTransferSource {
      validate()
      return CashCategoryTransferSource(
          id = this.id!!,
          displayType = this.displayType!!,
          displayName = this.displayName!!,
          messageTriggers = this.messageTriggers!!,
          balance = this.balance!!,
          icon = this.icon
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    /**
     * with(null) passes null to every setter, including messageTriggers. That builder needs
     * messageTriggers set before build can succeed.
     */
    @JvmStatic
    public fun with(that: CashCategoryTransferSource?): Builder = with().id(that?.id)
        .displayType(that?.displayType).displayName(that?.displayName)
        .messageTriggers(that?.messageTriggers).balance(that?.balance)
        .icon(that?.icon)
  }
}
