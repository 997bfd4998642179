package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.util.function.Supplier
import com.tortarix.model.AllocationItem.*

/**
 * These names must match the incoming "type" values exactly. "default-empty" selects
 * DefaultEmptyAllocationItem explicitly, the same class used for unknown types.
 */
@JsonSubTypes(
  JsonSubTypes.Type(name = "MutualFundAllocationItem", value = MutualFundAllocationItem::class),
  JsonSubTypes.Type(name = "IndexAllocationItem", value = IndexAllocationItem::class),
  JsonSubTypes.Type(name = "EtfAllocationItem", value = EtfAllocationItem::class),
  JsonSubTypes.Type(name = "default-empty", value = DefaultEmptyAllocationItem::class))
/**
 * Deserialization picks the subtype from the "type" property. A missing or unrecognized value
 * falls back to DefaultEmptyAllocationItem instead of failing. visible = true leaves "type" in the
 * data passed to the chosen subtype's deserializer.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  defaultImpl = DefaultEmptyAllocationItem::class,
  visible = true)
/**
 * Base of all allocation item subtypes. Every subtype carries these nine properties, and the five
 * without defaults are required by each builder.
 */
@JsonClassDescription("")
sealed class AllocationItem(
    @JsonProperty("weight")
    open val weight: BigDecimal,
    @JsonProperty("displayName")
    open val displayName: String,
    @JsonProperty("investmentVehicleId")
    open val investmentVehicleId: Int,
    @JsonProperty("assetClass")
    open val assetClass: AssetClassType,
    @JsonProperty("assetClassInfo")
    open val assetClassInfo: AbstractAssetClassInfo,
    @JsonProperty("symbol")
    open val symbol: String? = null,
    @JsonProperty("notice")
    open val notice: String? = null,
    @JsonProperty("learnMoreUrl")
    open val learnMoreUrl: String? = null,
    @JsonProperty("removalNotice")
    open val removalNotice: String? = null
) {

  /**
   * Dispatches on the runtime subtype. DefaultEmptyAllocationItem is open, so any subclass of it
   * also lands in visitDefault rather than in a typed visit.
   */
  fun <T> visit(visitor: AllocationItemVisitor<T>): T =
    when (this) {
      is MutualFundAllocationItem -> visitor.visit(this)
      is IndexAllocationItem -> visitor.visit(this)
      is EtfAllocationItem -> visitor.visit(this)
      is DefaultEmptyAllocationItem -> visitor.visitDefault(this)
      else -> visitor.visitDefault(this)
    }

  interface AllocationItemVisitor<T> {

    fun visit(subclassInstance: MutualFundAllocationItem): T

    fun visit(subclassInstance: IndexAllocationItem): T

    fun visit(subclassInstance: EtfAllocationItem): T

    fun visitDefault(instance: AllocationItem): T
  }

  /**
   * Every case returns the supplier's value, so a subclass overrides only the cases it handles and
   * the rest yield that default.
   */
  abstract class DefaultAllocationItemVisitor<T> : AllocationItemVisitor<T> {

    private val defaultSupplier: Supplier<T>

    constructor(defaultValue: T) {
      // Every call returns this same instance, so a mutable default is shared across all visits.
      defaultSupplier = Supplier<T> { defaultValue }
    }

    constructor(defaultSupplier: java.util.function.Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    constructor(defaultError: Class<out RuntimeException>) {
      // Every call throws a fresh instance of the given exception type
      defaultSupplier = Supplier<T> {
        try {
          // Class.newInstance needs an accessible no-argument constructor. If that fails, the
          // reflection exception is wrapped in a RuntimeException instead of the requested type
          // being thrown.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    override fun visit(subclassInstance: MutualFundAllocationItem): T = defaultSupplier.get()

    override fun visit(subclassInstance: IndexAllocationItem): T = defaultSupplier.get()

    override fun visit(subclassInstance: EtfAllocationItem): T = defaultSupplier.get()

    override fun visitDefault(instance: AllocationItem): T = defaultSupplier.get()
  }

  /**
   * Data class equality compares weight with BigDecimal.equals, which includes scale. A weight of
   * 1.0 and one of 1.00 make otherwise identical items unequal. The same holds for the other data
   * class subtypes.
   */
  @JsonClassDescription("")
  data class MutualFundAllocationItem
  constructor(
      @JsonProperty("weight")
      override val weight: BigDecimal,
      @JsonProperty("displayName")
      override val displayName: String,
      @JsonProperty("investmentVehicleId")
      override val investmentVehicleId: Int,
      @JsonProperty("assetClass")
      override val assetClass: AssetClassType,
      @JsonProperty("assetClassInfo")
      override val assetClassInfo: AbstractAssetClassInfo,
      @JsonProperty("symbol")
      override val symbol: String? = null,
      @JsonProperty("notice")
      override val notice: String? = null,
      @JsonProperty("learnMoreUrl")
      override val learnMoreUrl: String? = null,
      @JsonProperty("removalNotice")
      override val removalNotice: String? = null)
    : AllocationItem(
      weight,
      displayName,
      investmentVehicleId,
      assetClass,
      assetClassInfo,
      symbol,
      notice,
      learnMoreUrl,
      removalNotice) {

    // The builder starts from this item's values, so changing a few and calling build gives a
    // modified copy while this item stays as it was. Referenced objects such as assetClassInfo are
    // passed along, not duplicated.
    fun copyToBuilder(): Builder = with(this)

    class Builder : AllocationItem.Builder<Builder, MutualFundAllocationItem>() {

      override fun weight(weight: BigDecimal?): Builder {
        this.weight = weight
        return this
      }

      override fun displayName(displayName: String?): Builder {
        this.displayName = displayName
        return this
      }

      override fun investmentVehicleId(investmentVehicleId: Int?): Builder {
        this.investmentVehicleId = investmentVehicleId
        return this
      }

      override fun assetClass(assetClass: AssetClassType?): Builder {
        this.assetClass = assetClass
        return this
      }

      override fun assetClassInfo(assetClassInfo: AbstractAssetClassInfo?): Builder {
        this.assetClassInfo = assetClassInfo
        return this
      }

      override fun symbol(symbol: String?): Builder {
        this.symbol = symbol
        return this
      }

      override fun notice(notice: String?): Builder {
        this.notice = notice
        return this
      }

      override fun learnMoreUrl(learnMoreUrl: String?): Builder {
        this.learnMoreUrl = learnMoreUrl
        return this
      }

      override fun removalNotice(removalNotice: String?): Builder {
        this.removalNotice = removalNotice
        return this
      }

      // require throws IllegalArgumentException naming the subtype and the missing property.
      // Running it first means the !! in build never throws. symbol, notice, learnMoreUrl and
      // removalNotice may stay null.
      private fun validate() {
        require(weight != null) { "MutualFundAllocationItem: Required property weight is null" }
        require(displayName != null) { "MutualFundAllocationItem: Required property displayName is null" }
        require(investmentVehicleId != null) {
          "MutualFundAllocationItem: Required property investmentVehicleId is null"
        }
        require(assetClass != null) { "MutualFundAllocationItem: Required property assetClass is null" }
        require(assetClassInfo != null) { "MutualFundAllocationItem: Required property assetClassInfo is null" }
      }

      override fun build(): MutualFundAllocationItem {
        validate()
        return MutualFundAllocationItem(
            weight = weight!!,
            displayName = displayName!!,
            investmentVehicleId = investmentVehicleId!!,
            assetClass = assetClass!!,
            assetClassInfo = assetClassInfo!!,
            symbol = symbol,
            notice = notice,
            learnMoreUrl = learnMoreUrl,
            removalNotice = removalNotice)
      }

      // Runs the same checks and builds the same item as build.
      override fun buildForTesting(): MutualFundAllocationItem {
        validate()
        return MutualFundAllocationItem(
            weight = weight!!,
            displayName = displayName!!,
            investmentVehicleId = investmentVehicleId!!,
            assetClass = assetClass!!,
            assetClassInfo = assetClassInfo!!,
            symbol = symbol,
            notice = notice,
            learnMoreUrl = learnMoreUrl,
            removalNotice = removalNotice)
      }
    }

    companion object {

      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: MutualFundAllocationItem?): Builder {
        return Builder()
            .weight(that?.weight)
            .displayName(that?.displayName)
            .investmentVehicleId(that?.investmentVehicleId)
            .assetClass(that?.assetClass)
            .assetClassInfo(that?.assetClassInfo)
            .symbol(that?.symbol)
            .notice(that?.notice)
            .learnMoreUrl(that?.learnMoreUrl)
            .removalNotice(that?.removalNotice)
      }
    }
  }

  @JsonClassDescription("")
  data class IndexAllocationItem
  constructor(
      @JsonProperty("weight")
      override val weight: BigDecimal,
      @JsonProperty("displayName")
      override val displayName: String,
      @JsonProperty("investmentVehicleId")
      override val investmentVehicleId: Int,
      @JsonProperty("assetClass")
      override val assetClass: AssetClassType,
      @JsonProperty("assetClassInfo")
      override val assetClassInfo: AbstractAssetClassInfo,
      @JsonProperty("symbol")
      override val symbol: String? = null,
      @JsonProperty("notice")
      override val notice: String? = null,
      @JsonProperty("learnMoreUrl")
      override val learnMoreUrl: String? = null,
      @JsonProperty("removalNotice")
      override val removalNotice: String? = null,
      @JsonProperty("isSltlh")
      val isSltlh: Boolean,
      @JsonProperty("isSmartBeta")
      val isSmartBeta: Boolean)
    : AllocationItem(
      weight,
      displayName,
      investmentVehicleId,
      assetClass,
      assetClassInfo,
      symbol,
      notice,
      learnMoreUrl,
      removalNotice) {

    fun copyToBuilder(): Builder = with(this)

    class Builder : AllocationItem.Builder<Builder, IndexAllocationItem>() {

      // The flags are boxed so that never set can be told apart from false. validate rejects the
      // unset state.
      private var isSltlh: Boolean? = null
      private var isSmartBeta: Boolean? = null

      override fun weight(weight: BigDecimal?): Builder {
        this.weight = weight
        return this
      }

      override fun displayName(displayName: String?): Builder {
        this.displayName = displayName
        return this
      }

      override fun investmentVehicleId(investmentVehicleId: Int?): Builder {
        this.investmentVehicleId = investmentVehicleId
        return this
      }

      override fun assetClass(assetClass: AssetClassType?): Builder {
        this.assetClass = assetClass
        return this
      }

      override fun assetClassInfo(assetClassInfo: AbstractAssetClassInfo?): Builder {
        this.assetClassInfo = assetClassInfo
        return this
      }

      override fun symbol(symbol: String?): Builder {
        this.symbol = symbol
        return this
      }

      override fun notice(notice: String?): Builder {
        this.notice = notice
        return this
      }

      override fun learnMoreUrl(learnMoreUrl: String?): Builder {
        this.learnMoreUrl = learnMoreUrl
        return this
      }

      override fun removalNotice(removalNotice: String?): Builder {
        this.removalNotice = removalNotice
        return this
      }

      fun isSltlh(isSltlh: Boolean?): Builder {
        this.isSltlh = isSltlh
        return this
      }

      fun isSmartBeta(isSmartBeta: Boolean?): Builder {
        this.isSmartBeta = isSmartBeta
        return this
      }

      private fun validate() {
        require(weight != null) { "IndexAllocationItem: Required property weight is null" }
        require(displayName != null) { "IndexAllocationItem: Required property displayName is null" }
        require(investmentVehicleId != null) {
          "IndexAllocationItem: Required property investmentVehicleId is null"
        }
        require(assetClass != null) { "IndexAllocationItem: Required property assetClass is null" }
        require(assetClassInfo != null) { "IndexAllocationItem: Required property assetClassInfo is null" }
        require(isSltlh != null) { "IndexAllocationItem: Required property isSltlh is null" }
        require(isSmartBeta != null) { "IndexAllocationItem: Required property isSmartBeta is null" }
      }

      override fun build(): IndexAllocationItem {
        validate()
        return IndexAllocationItem(
            weight = weight!!,
            displayName = displayName!!,
            investmentVehicleId = investmentVehicleId!!,
            assetClass = assetClass!!,
            assetClassInfo = assetClassInfo!!,
            symbol = symbol,
            notice = notice,
            learnMoreUrl = learnMoreUrl,
            removalNotice = removalNotice,
            isSltlh = isSltlh!!,
            isSmartBeta = isSmartBeta!!)
      }

      override fun buildForTesting(): IndexAllocationItem {
        validate()
        return IndexAllocationItem(
            weight = weight!!,
            displayName = displayName!!,
            investmentVehicleId = investmentVehicleId!!,
            assetClass = assetClass!!,
            assetClassInfo = assetClassInfo!!,
            symbol = symbol,
            notice = notice,
            learnMoreUrl = learnMoreUrl,
            removalNotice = removalNotice,
            isSltlh = isSltlh!!,
            isSmartBeta = isSmartBeta!!)
      }
    }

    companion object {

      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: IndexAllocationItem?): Builder {
        // Setter order has no effect, since each call writes a separate field.
        return Builder()
            .isSltlh(that?.isSltlh)
            .isSmartBeta(that?.isSmartBeta)
            .weight(that?.weight)
            .displayName(that?.displayName)
            .investmentVehicleId(that?.investmentVehicleId)
            .assetClass(that?.assetClass)
            .assetClassInfo(that?.assetClassInfo)
            .symbol(that?.symbol)
            .notice(that?.notice)
            .learnMoreUrl(that?.learnMoreUrl)
            .removalNotice(that?.removalNotice)
      }
    }
  }

  @JsonClassDescription("")
  data class EtfAllocationItem
  constructor(
      @JsonProperty("weight")
      override val weight: BigDecimal,
      @JsonProperty("displayName")
      override val displayName: String,
      @JsonProperty("investmentVehicleId")
      override val investmentVehicleId: Int,
      @JsonProperty("assetClass")
      override val assetClass: AssetClassType,
      @JsonProperty("assetClassInfo")
      override val assetClassInfo: AbstractAssetClassInfo,
      @JsonProperty("symbol")
      override val symbol: String? = null,
      @JsonProperty("notice")
      override val notice: String? = null,
      @JsonProperty("learnMoreUrl")
      override val learnMoreUrl: String? = null,
      @JsonProperty("removalNotice")
      override val removalNotice: String? = null,
      @JsonProperty("primaryInstrumentId")
      val primaryInstrumentId: Long)
    : AllocationItem(
      weight,
      displayName,
      investmentVehicleId,
      assetClass,
      assetClassInfo,
      symbol,
      notice,
      learnMoreUrl,
      removalNotice) {

    fun copyToBuilder(): Builder = with(this)

    class Builder : AllocationItem.Builder<Builder, EtfAllocationItem>() {

      // Boxed for the same reason as the other required fields: null means unset and fails
      // validate.
      private var primaryInstrumentId: Long? = null

      override fun weight(weight: BigDecimal?): Builder {
        this.weight = weight
        return this
      }

      override fun displayName(displayName: String?): Builder {
        this.displayName = displayName
        return this
      }

      override fun investmentVehicleId(investmentVehicleId: Int?): Builder {
        this.investmentVehicleId = investmentVehicleId
        return this
      }

      override fun assetClass(assetClass: AssetClassType?): Builder {
        this.assetClass = assetClass
        return this
      }

      override fun assetClassInfo(assetClassInfo: AbstractAssetClassInfo?): Builder {
        this.assetClassInfo = assetClassInfo
        return this
      }

      override fun symbol(symbol: String?): Builder {
        this.symbol = symbol
        return this
      }

      override fun notice(notice: String?): Builder {
        this.notice = notice
        return this
      }

      override fun learnMoreUrl(learnMoreUrl: String?): Builder {
        this.learnMoreUrl = learnMoreUrl
        return this
      }

      override fun removalNotice(removalNotice: String?): Builder {
        this.removalNotice = removalNotice
        return this
      }

      fun primaryInstrumentId(primaryInstrumentId: Long?): Builder {
        this.primaryInstrumentId = primaryInstrumentId
        return this
      }

      private fun validate() {
        require(weight != null) { "EtfAllocationItem: Required property weight is null" }
        require(displayName != null) { "EtfAllocationItem: Required property displayName is null" }
        require(investmentVehicleId != null) {
          "EtfAllocationItem: Required property investmentVehicleId is null"
        }
        require(assetClass != null) { "EtfAllocationItem: Required property assetClass is null" }
        require(assetClassInfo != null) { "EtfAllocationItem: Required property assetClassInfo is null" }
        require(primaryInstrumentId != null) {
          "EtfAllocationItem: Required property primaryInstrumentId is null"
        }
      }

      override fun build(): EtfAllocationItem {
        validate()
        return EtfAllocationItem(
            weight = weight!!,
            displayName = displayName!!,
            investmentVehicleId = investmentVehicleId!!,
            assetClass = assetClass!!,
            assetClassInfo = assetClassInfo!!,
            symbol = symbol,
            notice = notice,
            learnMoreUrl = learnMoreUrl,
            removalNotice = removalNotice,
            primaryInstrumentId = primaryInstrumentId!!)
      }

      override fun buildForTesting(): EtfAllocationItem {
        validate()
        return EtfAllocationItem(
            weight = weight!!,
            displayName = displayName!!,
            investmentVehicleId = investmentVehicleId!!,
            assetClass = assetClass!!,
            assetClassInfo = assetClassInfo!!,
            symbol = symbol,
            notice = notice,
            learnMoreUrl = learnMoreUrl,
            removalNotice = removalNotice,
            primaryInstrumentId = primaryInstrumentId!!)
      }
    }

    companion object {

      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: EtfAllocationItem?): Builder {
        return Builder()
            .primaryInstrumentId(that?.primaryInstrumentId)
            .weight(that?.weight)
            .displayName(that?.displayName)
            .investmentVehicleId(that?.investmentVehicleId)
            .assetClass(that?.assetClass)
            .assetClassInfo(that?.assetClassInfo)
            .symbol(that?.symbol)
            .notice(that?.notice)
            .learnMoreUrl(that?.learnMoreUrl)
            .removalNotice(that?.removalNotice)
      }
    }
  }

  /**
   * Unlike the other subtypes this is not a data class, so equality and hashing are by identity.
   * Two instances built from the same values are not equal.
   */
  open class DefaultEmptyAllocationItem
  constructor(
      @JsonProperty("weight")
      override val weight: BigDecimal,
      @JsonProperty("displayName")
      override val displayName: String,
      @JsonProperty("investmentVehicleId")
      override val investmentVehicleId: Int,
      @JsonProperty("assetClass")
      override val assetClass: AssetClassType,
      @JsonProperty("assetClassInfo")
      override val assetClassInfo: AbstractAssetClassInfo,
      @JsonProperty("symbol")
      override val symbol: String? = null,
      @JsonProperty("notice")
      override val notice: String? = null,
      @JsonProperty("learnMoreUrl")
      override val learnMoreUrl: String? = null,
      @JsonProperty("removalNotice")
      override val removalNotice: String? = null)
    : AllocationItem(
      weight,
      displayName,
      investmentVehicleId,
      assetClass,
      assetClassInfo,
      symbol,
      notice,
      learnMoreUrl,
      removalNotice) {

    // Copies every value, required and optional, into a fresh builder. Calling build on it without
    // changes gives an item with equal values but, since equality is by identity, not an equal
    // item.
    fun copyToBuilder(): Builder =
      Builder()
          .weight(weight)
          .displayName(displayName)
          .investmentVehicleId(investmentVehicleId)
          .assetClass(assetClass)
          .assetClassInfo(assetClassInfo)
          .symbol(symbol)
          .notice(notice)
          .learnMoreUrl(learnMoreUrl)
          .removalNotice(removalNotice)

    // V is bound to AllocationItem, while build narrows the return to DefaultEmptyAllocationItem.
    // This builder uses the base setters, whose cast to T holds because T is this Builder. Its
    // messages name AllocationItem rather than the subtype.
    class Builder : AllocationItem.Builder<Builder, AllocationItem>() {

      private fun validate() {
        require(weight != null) { "AllocationItem: Required property weight is null" }
        require(displayName != null) { "AllocationItem: Required property displayName is null" }
        require(investmentVehicleId != null) { "AllocationItem: Required property investmentVehicleId is null" }
        require(assetClass != null) { "AllocationItem: Required property assetClass is null" }
        require(assetClassInfo != null) { "AllocationItem: Required property assetClassInfo is null" }
      }

      override fun build(): DefaultEmptyAllocationItem {
        validate()
        return DefaultEmptyAllocationItem(
            weight = weight!!,
            displayName = displayName!!,
            investmentVehicleId = investmentVehicleId!!,
            assetClass = assetClass!!,
            assetClassInfo = assetClassInfo!!,
            symbol = symbol,
            notice = notice,
            learnMoreUrl = learnMoreUrl,
            removalNotice = removalNotice)
      }

      override fun buildForTesting(): DefaultEmptyAllocationItem {
        validate()
        return DefaultEmptyAllocationItem(
            weight = weight!!,
            displayName = displayName!!,
            investmentVehicleId = investmentVehicleId!!,
            assetClass = assetClass!!,
            assetClassInfo = assetClassInfo!!,
            symbol = symbol,
            notice = notice,
            learnMoreUrl = learnMoreUrl,
            removalNotice = removalNotice)
      }
    }
  }

  /**
   * Self-typed builder where T must be the concrete builder class itself. The cast in each setter
   * is unchecked, so a wrong T surfaces as a ClassCastException at the caller, not here.
   */
  abstract class Builder<T : Builder<T, V>, V : AllocationItem> {

    /**
     * Every field stays null until its setter runs, and null means unset. Each subtype's validate
     * rejects null for the five required properties.
     */
    protected var weight: BigDecimal? = null
    protected var displayName: String? = null
    protected var investmentVehicleId: Int? = null
    protected var assetClass: AssetClassType? = null
    protected var assetClassInfo: AbstractAssetClassInfo? = null
    protected var symbol: String? = null
    protected var notice: String? = null
    protected var learnMoreUrl: String? = null
    protected var removalNotice: String? = null

    abstract fun build(): V

    abstract fun buildForTesting(): V

    open fun weight(weight: BigDecimal?): T {
      this.weight = weight
      @Suppress("UNCHECKED_CAST")
      return this as T
    }

    open fun displayName(displayName: String?): T {
      this.displayName = displayName
      @Suppress("UNCHECKED_CAST")
      return this as T
    }

    open fun investmentVehicleId(investmentVehicleId: Int?): T {
      this.investmentVehicleId = investmentVehicleId
      @Suppress("UNCHECKED_CAST")
      return this as T
    }

    open fun assetClass(assetClass: AssetClassType?): T {
      this.assetClass = assetClass
      @Suppress("UNCHECKED_CAST")
      return this as T
    }

    open fun assetClassInfo(assetClassInfo: AbstractAssetClassInfo?): T {
      this.assetClassInfo = assetClassInfo
      @Suppress("UNCHECKED_CAST")
      return this as T
    }

    open fun symbol(symbol: String?): T {
      this.symbol = symbol
      @Suppress("UNCHECKED_CAST")
      return this as T
    }

    open fun notice(notice: String?): T {
      this.notice = notice
      @Suppress("UNCHECKED_CAST")
      return this as T
    }

    open fun learnMoreUrl(learnMoreUrl: String?): T {
      this.learnMoreUrl = learnMoreUrl
      @Suppress("UNCHECKED_CAST")
      return this as T
    }

    open fun removalNotice(removalNotice: String?): T {
      this.removalNotice = removalNotice
      @Suppress("UNCHECKED_CAST")
      return this as T
    }
  }
}
