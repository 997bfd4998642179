/*
 * Models a recommended asset allocation update status as a closed family of JSON-mapped variants:
 * ineligible, up to date, needs review, and a fallback. Jackson reads the "type" property to pick
 * the variant. Each variant is immutable and is made in code through its own fluent builder. Those
 * builders share the two common fields through the generic base builder and check required fields
 * before constructing. Callers branch on the variant through visit, which routes each instance to
 * a typed visitor method; the abstract default visitor answers every case it does not override
 * from one supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import java.util.function.Supplier
import org.joda.time.DateTime

/**
 * The "type" property names the subtype. When it is absent, or names none of the types listed
 * below, Jackson builds DefaultEmptyAbstractRecommendedAssetAllocationUpdateStatus. Because
 * visible is true, the property also stays in the input seen by the chosen subtype's deserializer.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true,
  defaultImpl = AbstractRecommendedAssetAllocationUpdateStatus.DefaultEmptyAbstractRecommendedAssetAllocationUpdateStatus::class
)
/**
 * Each name is the exact "type" string matched in JSON, independent of the class name, so renaming
 * a class keeps the mapping while editing a name here changes which JSON values reach that class.
 */
@JsonSubTypes(
  JsonSubTypes.Type(
    AbstractRecommendedAssetAllocationUpdateStatus.IneligibleRecommendedAssetAllocationUpdateStatus::class,
    name = "IneligibleRecommendedAssetAllocationUpdateStatus"
  ),
  JsonSubTypes.Type(
    AbstractRecommendedAssetAllocationUpdateStatus.UpToDateRecommendedAssetAllocationUpdateStatus::class,
    name = "UpToDateRecommendedAssetAllocationUpdateStatus"
  ),
  JsonSubTypes.Type(
    AbstractRecommendedAssetAllocationUpdateStatus.NeedsReviewRecommendedAssetAllocationUpdateStatus::class,
    name = "NeedsReviewRecommendedAssetAllocationUpdateStatus"
  ),
  JsonSubTypes.Type(
    AbstractRecommendedAssetAllocationUpdateStatus.DefaultEmptyAbstractRecommendedAssetAllocationUpdateStatus::class,
    name = "default-empty"
  )
)
/**
 * Every variant carries a required currentSaaModel and an optional taxBracketCategoryCode.
 * Subclasses override both as constructor properties and pass them up, so reading them through the
 * base type yields the subclass's values.
 */
@JsonClassDescription("")
sealed class AbstractRecommendedAssetAllocationUpdateStatus(
  @param:JsonProperty("currentSaaModel")
  public open val currentSaaModel: SaaModel,
  @param:JsonProperty("taxBracketCategoryCode")
  public open val taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode? = null
) {
  /**
   * Holds only the two shared fields; as a data class, its equality and hashing compare both.
   */
  @JsonClassDescription("")
  public data class IneligibleRecommendedAssetAllocationUpdateStatus(
    @param:JsonProperty("currentSaaModel")
    override val currentSaaModel: SaaModel,
    @param:JsonProperty("taxBracketCategoryCode")
    override val taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode? = null
  ) : AbstractRecommendedAssetAllocationUpdateStatus(currentSaaModel, taxBracketCategoryCode) {
    /**
     * Returns a new builder preloaded with this instance's values, so an altered copy can be built
     * while this instance stays unchanged.
     */
    public fun copyToBuilder(): Builder = Builder().also { builder ->
      builder
        .currentSaaModel(this@IneligibleRecommendedAssetAllocationUpdateStatus.currentSaaModel)
        .taxBracketCategoryCode(this@IneligibleRecommendedAssetAllocationUpdateStatus.taxBracketCategoryCode)
    }

    /**
     * Adds no fields of its own. It reuses the base builder's storage and only narrows the
     * setters' return type, so chained calls stay typed as this builder.
     */
    public class Builder :
        AbstractRecommendedAssetAllocationUpdateStatus.Builder<Builder,
        IneligibleRecommendedAssetAllocationUpdateStatus>() {
      override fun currentSaaModel(currentSaaModel: SaaModel?): Builder = apply {
        this.currentSaaModel = currentSaaModel
      }

      override fun taxBracketCategoryCode(taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode?): Builder =
          apply {
            this.taxBracketCategoryCode = taxBracketCategoryCode
          }

      /**
       * Throws IllegalArgumentException naming the missing field, so build fails with a readable
       * message before the non-null assertion below could throw.
       */
      private fun validate() {
        require(this.currentSaaModel != null) {
            "IneligibleRecommendedAssetAllocationUpdateStatus: Required property currentSaaModel is null" }
      }

      override fun build(): IneligibleRecommendedAssetAllocationUpdateStatus {
        validate()
        return IneligibleRecommendedAssetAllocationUpdateStatus(this.currentSaaModel!!,
            this.taxBracketCategoryCode)
      }

      /**
       * Runs the same check and construction as build.
       */
      override fun buildForTesting(): IneligibleRecommendedAssetAllocationUpdateStatus {
        validate()
        return IneligibleRecommendedAssetAllocationUpdateStatus(this.currentSaaModel!!,
            this.taxBracketCategoryCode)
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      /**
       * Accepts null: every setter then receives null, so build on the result fails on
       * currentSaaModel until that field is set.
       */
      @JvmStatic
      public fun with(that: IneligibleRecommendedAssetAllocationUpdateStatus?): Builder =
          with().currentSaaModel(that?.currentSaaModel).taxBracketCategoryCode(that?.taxBracketCategoryCode)
    }
  }

  /**
   * Besides the shared fields, it requires the two tax-impact fractions, items and
   * proposedHighestTierSaaModel; the rest may be null. A JSON null for items becomes an empty list
   * through the Nulls.AS_EMPTY setter rather than failing the non-null parameter.
   */
  @JsonClassDescription("")
  public data class NeedsReviewRecommendedAssetAllocationUpdateStatus(
    @param:JsonProperty("currentSaaModel")
    override val currentSaaModel: SaaModel,
    @param:JsonProperty("taxBracketCategoryCode")
    override val taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode? = null,
    @param:JsonProperty("proposedSaaModel")
    public val proposedSaaModel: SaaModel? = null,
    @param:JsonProperty("yearMonthOfCurrentModel")
    public val yearMonthOfCurrentModel: YearMonth? = null,
    @param:JsonProperty("clientBaseFractionForTaxImpact")
    public val clientBaseFractionForTaxImpact: BigDecimal,
    @param:JsonProperty("portfolioValueFractionForTaxImpact")
    public val portfolioValueFractionForTaxImpact: BigDecimal,
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    @param:JsonProperty("items")
    public val items: List<AssetAllocationUpdateItem> = ArrayList(),
    @param:JsonProperty("lastReviewedDate")
    public val lastReviewedDate: DateTime? = null,
    @param:JsonProperty("proposedHighestTierSaaModel")
    public val proposedHighestTierSaaModel: String
  ) : AbstractRecommendedAssetAllocationUpdateStatus(currentSaaModel, taxBracketCategoryCode) {
    /**
     * The items setter copies the list, so addItems on the returned builder leaves this instance's
     * items unchanged.
     */
    public fun copyToBuilder(): Builder = Builder().also { builder ->
      builder
        .currentSaaModel(this@NeedsReviewRecommendedAssetAllocationUpdateStatus.currentSaaModel)
        .taxBracketCategoryCode(this@NeedsReviewRecommendedAssetAllocationUpdateStatus.taxBracketCategoryCode)
        .proposedSaaModel(this@NeedsReviewRecommendedAssetAllocationUpdateStatus.proposedSaaModel)
        .yearMonthOfCurrentModel(this@NeedsReviewRecommendedAssetAllocationUpdateStatus.yearMonthOfCurrentModel)
        .clientBaseFractionForTaxImpact(this@NeedsReviewRecommendedAssetAllocationUpdateStatus.clientBaseFractionForTaxImpact)
        .portfolioValueFractionForTaxImpact(this@NeedsReviewRecommendedAssetAllocationUpdateStatus.portfolioValueFractionForTaxImpact)
        .items(this@NeedsReviewRecommendedAssetAllocationUpdateStatus.items)
        .lastReviewedDate(this@NeedsReviewRecommendedAssetAllocationUpdateStatus.lastReviewedDate)
        .proposedHighestTierSaaModel(this@NeedsReviewRecommendedAssetAllocationUpdateStatus.proposedHighestTierSaaModel)
    }

    public class Builder :
        AbstractRecommendedAssetAllocationUpdateStatus.Builder<Builder,
        NeedsReviewRecommendedAssetAllocationUpdateStatus>() {
      /**
       * All fields are nullable so a missing required value is reported by validate, not at
       * assignment.
       */
      private var proposedSaaModel: SaaModel? = null

      private var yearMonthOfCurrentModel: YearMonth? = null

      private var clientBaseFractionForTaxImpact: BigDecimal? = null

      private var portfolioValueFractionForTaxImpact: BigDecimal? = null

      /**
       * Starts as an empty list so addItems works without a prior items call. After items(null) it
       * is null; addItems then does nothing and build fails.
       */
      private var items: MutableList<AssetAllocationUpdateItem>? = ArrayList()

      private var lastReviewedDate: DateTime? = null

      private var proposedHighestTierSaaModel: String? = null

      override fun currentSaaModel(currentSaaModel: SaaModel?): Builder = apply {
        this.currentSaaModel = currentSaaModel
      }

      override fun taxBracketCategoryCode(taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode?): Builder =
          apply {
            this.taxBracketCategoryCode = taxBracketCategoryCode
          }

      public fun proposedSaaModel(proposedSaaModel: SaaModel?): Builder = apply {
        this.proposedSaaModel = proposedSaaModel
      }

      public fun yearMonthOfCurrentModel(yearMonthOfCurrentModel: YearMonth?): Builder = apply {
        this.yearMonthOfCurrentModel = yearMonthOfCurrentModel
      }

      public fun clientBaseFractionForTaxImpact(clientBaseFractionForTaxImpact: BigDecimal?): Builder = apply {
        this.clientBaseFractionForTaxImpact = clientBaseFractionForTaxImpact
      }

      public fun portfolioValueFractionForTaxImpact(portfolioValueFractionForTaxImpact: BigDecimal?): Builder = apply {
        this.portfolioValueFractionForTaxImpact = portfolioValueFractionForTaxImpact
      }

      /**
       * Replaces whatever addItems added earlier with a fresh mutable copy of the argument. For
       * example, addItems(a) then items(listOf(b)) leaves [b], while items(listOf(b)) then
       * addItems(a) leaves [b, a].
       */
      public fun items(items: List<AssetAllocationUpdateItem>?): Builder = apply {
        this.items = items?.toMutableList()
      }

      /**
       * Appends in argument order to the current list; the safe call makes this a silent no-op
       * while items is null.
       */
      public fun addItems(vararg items: AssetAllocationUpdateItem): Builder = apply {
        this.items?.addAll(items.toList())
      }

      public fun lastReviewedDate(lastReviewedDate: DateTime?): Builder = apply {
        this.lastReviewedDate = lastReviewedDate
      }

      public fun proposedHighestTierSaaModel(proposedHighestTierSaaModel: String?): Builder = apply {
        this.proposedHighestTierSaaModel = proposedHighestTierSaaModel
      }

      /**
       * Checks run in order and the first missing field throws, so the message names only that
       * one. With both fractions null, for instance, only clientBaseFractionForTaxImpact is
       * reported.
       */
      private fun validate() {
        require(this.currentSaaModel != null) {
            "NeedsReviewRecommendedAssetAllocationUpdateStatus: Required property currentSaaModel is null" }
        require(this.clientBaseFractionForTaxImpact != null) {
            "NeedsReviewRecommendedAssetAllocationUpdateStatus: Required property clientBaseFractionForTaxImpact is null" }
        require(this.portfolioValueFractionForTaxImpact != null) {
            "NeedsReviewRecommendedAssetAllocationUpdateStatus: Required property portfolioValueFractionForTaxImpact is null" }
        require(this.items != null) {
            "NeedsReviewRecommendedAssetAllocationUpdateStatus: Required property items is null" }
        require(this.proposedHighestTierSaaModel != null) {
            "NeedsReviewRecommendedAssetAllocationUpdateStatus: Required property proposedHighestTierSaaModel is null" }
      }

      /**
       * The items list handed over is the builder's own list object, not a copy, so the built
       * instance and this builder share it.
       */
      override fun build(): NeedsReviewRecommendedAssetAllocationUpdateStatus {
        validate()
        return NeedsReviewRecommendedAssetAllocationUpdateStatus(
            currentSaaModel = this.currentSaaModel!!,
            taxBracketCategoryCode = this.taxBracketCategoryCode,
            proposedSaaModel = this.proposedSaaModel,
            yearMonthOfCurrentModel = this.yearMonthOfCurrentModel,
            clientBaseFractionForTaxImpact = this.clientBaseFractionForTaxImpact!!,
            portfolioValueFractionForTaxImpact = this.portfolioValueFractionForTaxImpact!!,
            items = this.items!!,
            lastReviewedDate = this.lastReviewedDate,
            proposedHighestTierSaaModel = this.proposedHighestTierSaaModel!!
        )
      }

      override fun buildForTesting(): NeedsReviewRecommendedAssetAllocationUpdateStatus {
        validate()
        return NeedsReviewRecommendedAssetAllocationUpdateStatus(
            currentSaaModel = this.currentSaaModel!!,
            taxBracketCategoryCode = this.taxBracketCategoryCode,
            proposedSaaModel = this.proposedSaaModel,
            yearMonthOfCurrentModel = this.yearMonthOfCurrentModel,
            clientBaseFractionForTaxImpact = this.clientBaseFractionForTaxImpact!!,
            portfolioValueFractionForTaxImpact = this.portfolioValueFractionForTaxImpact!!,
            items = this.items!!,
            lastReviewedDate = this.lastReviewedDate,
            proposedHighestTierSaaModel = this.proposedHighestTierSaaModel!!
        )
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      /**
       * Each setter writes a distinct field, so call order does not matter. With null, items
       * becomes null as well, and build fails at currentSaaModel first.
       */
      @JvmStatic
      public fun with(that: NeedsReviewRecommendedAssetAllocationUpdateStatus?): Builder =
          with().proposedSaaModel(that?.proposedSaaModel).yearMonthOfCurrentModel(that?.yearMonthOfCurrentModel).clientBaseFractionForTaxImpact(that?.clientBaseFractionForTaxImpact).portfolioValueFractionForTaxImpact(that?.portfolioValueFractionForTaxImpact).items(that?.items).lastReviewedDate(that?.lastReviewedDate).proposedHighestTierSaaModel(that?.proposedHighestTierSaaModel).currentSaaModel(that?.currentSaaModel).taxBracketCategoryCode(that?.taxBracketCategoryCode)
    }
  }

  /**
   * Same shape as the ineligible variant; the two differ only by class and by their JSON type
   * name.
   */
  @JsonClassDescription("")
  public data class UpToDateRecommendedAssetAllocationUpdateStatus(
    @param:JsonProperty("currentSaaModel")
    override val currentSaaModel: SaaModel,
    @param:JsonProperty("taxBracketCategoryCode")
    override val taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode? = null
  ) : AbstractRecommendedAssetAllocationUpdateStatus(currentSaaModel, taxBracketCategoryCode) {
    public fun copyToBuilder(): Builder = Builder().also { builder ->
      builder
        .currentSaaModel(this@UpToDateRecommendedAssetAllocationUpdateStatus.currentSaaModel)
        .taxBracketCategoryCode(this@UpToDateRecommendedAssetAllocationUpdateStatus.taxBracketCategoryCode)
    }

    public class Builder :
        AbstractRecommendedAssetAllocationUpdateStatus.Builder<Builder,
        UpToDateRecommendedAssetAllocationUpdateStatus>() {
      override fun currentSaaModel(currentSaaModel: SaaModel?): Builder = apply {
        this.currentSaaModel = currentSaaModel
      }

      override fun taxBracketCategoryCode(taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode?): Builder =
          apply {
            this.taxBracketCategoryCode = taxBracketCategoryCode
          }

      private fun validate() {
        require(this.currentSaaModel != null) {
            "UpToDateRecommendedAssetAllocationUpdateStatus: Required property currentSaaModel is null" }
      }

      override fun build(): UpToDateRecommendedAssetAllocationUpdateStatus {
        validate()
        return UpToDateRecommendedAssetAllocationUpdateStatus(this.currentSaaModel!!,
            this.taxBracketCategoryCode)
      }

      override fun buildForTesting(): UpToDateRecommendedAssetAllocationUpdateStatus {
        validate()
        return UpToDateRecommendedAssetAllocationUpdateStatus(this.currentSaaModel!!,
            this.taxBracketCategoryCode)
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: UpToDateRecommendedAssetAllocationUpdateStatus?): Builder =
          with().currentSaaModel(that?.currentSaaModel).taxBracketCategoryCode(that?.taxBracketCategoryCode)
    }
  }

  /**
   * DefaultEmpty is tested first by runtime type. Because that class is open, an instance of any
   * subclass of it also goes to visitDefault rather than to a typed visit method.
   */
  public fun <T> visit(visitor: AbstractRecommendedAssetAllocationUpdateStatusVisitor<T>): T = when (this) {
    is DefaultEmptyAbstractRecommendedAssetAllocationUpdateStatus -> visitor.visitDefault(this)
    is IneligibleRecommendedAssetAllocationUpdateStatus -> visitor.visit(this)
    is UpToDateRecommendedAssetAllocationUpdateStatus -> visitor.visit(this)
    is NeedsReviewRecommendedAssetAllocationUpdateStatus -> visitor.visit(this)
    else -> visitor.visitDefault(this)
  }

  /**
   * Every method returns defaultSupplier's result, so a subclass overrides only the variants it
   * handles. For example, overriding just the needs-review visit makes the other variants yield
   * the default.
   */
  public abstract class DefaultAbstractRecommendedAssetAllocationUpdateStatusVisitor<T> :
      AbstractRecommendedAssetAllocationUpdateStatusVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The same object is returned on every visit, so a mutable default is shared by all callers.
     */
    public constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier runs once per unanswered visit, so it can build a fresh default each time.
     */
    public constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    public constructor(defaultError: Class<out RuntimeException>) {
      // Each visit throws a fresh instance of the given exception type.
      this.defaultSupplier = Supplier {
        // Class.newInstance needs an accessible no-argument constructor. When instantiation fails,
        // the reflective exception is wrapped in RuntimeException, so the caller still gets an
        // unchecked exception, though not of the requested type.
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    public override fun visit(subclassInstance: IneligibleRecommendedAssetAllocationUpdateStatus): T =
        defaultSupplier.get()

    public override fun visit(subclassInstance: UpToDateRecommendedAssetAllocationUpdateStatus): T =
        defaultSupplier.get()

    public override fun visit(subclassInstance: NeedsReviewRecommendedAssetAllocationUpdateStatus): T =
        defaultSupplier.get()

    public override fun visitDefault(instance: AbstractRecommendedAssetAllocationUpdateStatus): T = defaultSupplier.get()
  }

  /**
   * There is one method per named variant, plus visitDefault for the fallback class and anything
   * visit does not match. A new variant needs a method here and a branch in visit.
   */
  public interface AbstractRecommendedAssetAllocationUpdateStatusVisitor<T> {
    public fun visit(subclassInstance: IneligibleRecommendedAssetAllocationUpdateStatus): T

    public fun visit(subclassInstance: UpToDateRecommendedAssetAllocationUpdateStatus): T

    public fun visit(subclassInstance: NeedsReviewRecommendedAssetAllocationUpdateStatus): T

    public fun visitDefault(instance: AbstractRecommendedAssetAllocationUpdateStatus): T
  }

  /**
   * Produced by Jackson for a missing or unknown type. It is an open, non-data class, so equality
   * is reference identity, unlike the data-class variants.
   */
  public open class DefaultEmptyAbstractRecommendedAssetAllocationUpdateStatus(
    @param:JsonProperty("currentSaaModel")
    override val currentSaaModel: SaaModel,
    @param:JsonProperty("taxBracketCategoryCode")
    override val taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode? = null
  ) : AbstractRecommendedAssetAllocationUpdateStatus(currentSaaModel, taxBracketCategoryCode) {
    public fun copyToBuilder(): Builder = Builder().also { builder ->
      builder
        .currentSaaModel(this@DefaultEmptyAbstractRecommendedAssetAllocationUpdateStatus.currentSaaModel)
        .taxBracketCategoryCode(this@DefaultEmptyAbstractRecommendedAssetAllocationUpdateStatus.taxBracketCategoryCode)
    }

    /**
     * Overrides no setters: the base setters' cast to T yields this Builder. V is the base type,
     * yet build returns this concrete class. There is no companion, so start from Builder() or
     * copyToBuilder.
     */
    public class Builder :
        AbstractRecommendedAssetAllocationUpdateStatus.Builder<Builder,
        AbstractRecommendedAssetAllocationUpdateStatus>() {
      private fun validate() {
        require(this.currentSaaModel != null) {
            "AbstractRecommendedAssetAllocationUpdateStatus: Required property currentSaaModel is null" }
      }

      override fun build(): DefaultEmptyAbstractRecommendedAssetAllocationUpdateStatus {
        validate()
        return DefaultEmptyAbstractRecommendedAssetAllocationUpdateStatus(this.currentSaaModel!!,
            this.taxBracketCategoryCode)
      }

      override fun buildForTesting(): DefaultEmptyAbstractRecommendedAssetAllocationUpdateStatus {
        validate()
        return DefaultEmptyAbstractRecommendedAssetAllocationUpdateStatus(this.currentSaaModel!!,
            this.taxBracketCategoryCode)
      }
    }
  }

  /**
   * T is the concrete builder type, so the shared setters can return it for chaining; V is the
   * type that build produces.
   */
  public abstract class Builder<T : Builder<T, V>, V : AbstractRecommendedAssetAllocationUpdateStatus> {
    protected var currentSaaModel: SaaModel? = null

    protected var taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode? = null

    /**
     * apply returns this as Builder<T, V>, and the unchecked cast to T holds only because each
     * builder here names itself as T.
     */
    public open fun currentSaaModel(currentSaaModel: SaaModel?): T = apply {
      this.currentSaaModel = currentSaaModel
    } as T

    public open fun taxBracketCategoryCode(taxBracketCategoryCode: ManagedPortfolioTaxBracketCategoryCode?): T =
        apply {
          this.taxBracketCategoryCode = taxBracketCategoryCode
        } as T

    /**
     * Each builder implements both build methods by running its validate first, so a missing
     * required field throws IllegalArgumentException.
     */
    public abstract fun build(): V

    public abstract fun buildForTesting(): V
  }
}
