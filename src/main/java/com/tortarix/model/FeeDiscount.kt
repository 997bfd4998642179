package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import org.joda.time.DateTime
import org.joda.time.LocalDate
import java.math.BigDecimal
import java.util.function.Supplier

/**
 * Subtypes are written and read by the name in the "type" property. A missing or unrecognised
 * "type" becomes DefaultEmptyFeeDiscount instead of failing, so such a payload keeps only the
 * common fields. visible = true also passes the "type" value on to the chosen subtype's
 * deserializer, and no subtype here declares a "type" property.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type",
  visible = true,
  defaultImpl = FeeDiscount.DefaultEmptyFeeDiscount::class,
)
/**
 * These strings are the wire names. Renaming a class leaves its name here unchanged, but changing
 * a string stops JSON written with the old name from reading back as that subtype. A new subclass
 * needs an entry here, a branch in visit and an overload in FeeDiscountVisitor. Without the entry
 * here, its name is unregistered and reading it back falls to DefaultEmptyFeeDiscount.
 */
@JsonSubTypes(
  JsonSubTypes.Type(name = "FreeAccountDiscount", value = FeeDiscount.FreeAccountDiscount::class),
  JsonSubTypes.Type(name = "TbiAccountAdditionalDiscount", value = FeeDiscount.TbiAccountAdditionalDiscount::class),
  JsonSubTypes.Type(name = "ClientAdditionalDiscount", value = FeeDiscount.ClientAdditionalDiscount::class),
  JsonSubTypes.Type(name = "TbiClientAdditionalDiscount", value = FeeDiscount.TbiClientAdditionalDiscount::class),
  JsonSubTypes.Type(name = "FixedCodedDiscount", value = FeeDiscount.FixedCodedDiscount::class),
  JsonSubTypes.Type(name = "FreeClientDiscount", value = FeeDiscount.FreeClientDiscount::class),
  JsonSubTypes.Type(name = "AccountAdditionalDiscount", value = FeeDiscount.AccountAdditionalDiscount::class),
  JsonSubTypes.Type(name = "TbiFreeAccountDiscount", value = FeeDiscount.TbiFreeAccountDiscount::class),
  JsonSubTypes.Type(name = "AccountRebateDiscount", value = FeeDiscount.AccountRebateDiscount::class),
  JsonSubTypes.Type(name = "default-empty", value = FeeDiscount.DefaultEmptyFeeDiscount::class),
)
/**
 * Every subtype is declared inside this sealed class. Each one re-declares the common properties
 * in its own primary constructor, so they count in each data subtype's equals, hashCode and copy.
 * hash is an ordinary stored Int, not hashCode().
 */
@JsonClassDescription("")
sealed class FeeDiscount(
  @JsonProperty("userId")
  open val userId: String,
  @JsonProperty("hash")
  open val hash: Int,
  @JsonProperty("createdAt")
  open val createdAt: DateTime? = null,
  @JsonProperty("lastUpdatedAt")
  open val lastUpdatedAt: DateTime? = null,
  @JsonProperty("start")
  open val start: YearMonth? = null,
  @JsonProperty("end")
  open val end: YearMonth? = null,
  @JsonProperty("comment")
  open val comment: String? = null,
) {
  // Branches test the runtime class, and the first match wins. DefaultEmptyFeeDiscount is open, so
  // any subclass of it also goes to visitDefault. A new subtype without a branch here reaches else
  // and is treated as default.
  fun <T> visit(visitor: FeeDiscountVisitor<T>): T = when (this) {
    is DefaultEmptyFeeDiscount -> visitor.visitDefault(this)
    is FreeAccountDiscount -> visitor.visit(this)
    is TbiAccountAdditionalDiscount -> visitor.visit(this)
    is ClientAdditionalDiscount -> visitor.visit(this)
    is TbiClientAdditionalDiscount -> visitor.visit(this)
    is FixedCodedDiscount -> visitor.visit(this)
    is FreeClientDiscount -> visitor.visit(this)
    is AccountAdditionalDiscount -> visitor.visit(this)
    is TbiFreeAccountDiscount -> visitor.visit(this)
    is AccountRebateDiscount -> visitor.visit(this)
    else -> visitor.visitDefault(this)
  }

  // One overload per data subtype. visit picks the overload from the smart-cast type in each
  // branch. visitDefault receives DefaultEmptyFeeDiscount and anything visit does not match.
  interface FeeDiscountVisitor<T> {
    fun visit(subclassInstance: FreeAccountDiscount): T
    fun visit(subclassInstance: TbiAccountAdditionalDiscount): T
    fun visit(subclassInstance: ClientAdditionalDiscount): T
    fun visit(subclassInstance: TbiClientAdditionalDiscount): T
    fun visit(subclassInstance: FixedCodedDiscount): T
    fun visit(subclassInstance: FreeClientDiscount): T
    fun visit(subclassInstance: AccountAdditionalDiscount): T
    fun visit(subclassInstance: TbiFreeAccountDiscount): T
    fun visit(subclassInstance: AccountRebateDiscount): T
    fun visitDefault(instance: FeeDiscount): T
  }

  // Base for visitors that handle only some subtypes. Every case that is not overridden returns or
  // throws whatever the chosen constructor's supplier produces.
  abstract class DefaultFeeDiscountVisitor<T>  : FeeDiscountVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The same defaultValue object is returned on every unhandled visit, so a mutable value is
     * shared between calls.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier is called anew on each unhandled visit, so it can hand out a fresh or computed
     * value each time.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Nothing is instantiated here. A class without a usable no-argument constructor fails only at
     * the first unhandled visit, not at construction.
     */
    constructor(defaultError: Class<out RuntimeException?>) {
      // Every unhandled visit throws a fresh instance of defaultError
      this.defaultSupplier = Supplier {
        try {
          // Class.newInstance also rethrows, unwrapped, anything the constructor itself throws.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    /**
     * Each subtype case below defers to the supplier. A concrete visitor overrides only the cases
     * it handles.
     */
    override fun visit(subclassInstance: FreeAccountDiscount): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: TbiAccountAdditionalDiscount): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: ClientAdditionalDiscount): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: TbiClientAdditionalDiscount): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: FixedCodedDiscount): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: FreeClientDiscount): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: AccountAdditionalDiscount): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: TbiFreeAccountDiscount): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: AccountRebateDiscount): T {
      return defaultSupplier.get()
    }

    /**
     * Also reached for DefaultEmptyFeeDiscount. Overriding this covers payloads whose "type" was
     * missing or unknown.
     */
    override fun visitDefault(instance: FeeDiscount): T {
      return defaultSupplier.get()
    }
  }

  // Fallback target for a missing or unknown "type". It is not a data class, so equals and
  // hashCode are identity-based: two instances with identical fields are unequal. Because it is
  // open, visit sends its subclasses to visitDefault as well.
  open class DefaultEmptyFeeDiscount(
    @JsonProperty("userId")
    override val userId: String,
    @JsonProperty("hash")
    override val hash: Int,
    @JsonProperty("createdAt")
    override val createdAt: DateTime? = null,
    @JsonProperty("lastUpdatedAt")
    override val lastUpdatedAt: DateTime? = null,
    @JsonProperty("start")
    override val start: YearMonth? = null,
    @JsonProperty("end")
    override val end: YearMonth? = null,
    @JsonProperty("comment")
    override val comment: String? = null,
  ) : FeeDiscount(
    userId = userId,
    hash = hash,
    createdAt = createdAt,
    lastUpdatedAt = lastUpdatedAt,
    start = start,
    end = end,
    comment = comment,
  ) {
    /**
     * Uses Builder() directly, since this class has no companion with(). The chain compiles
     * because each inherited setter returns T, which is Builder here.
     */
    fun copyToBuilder(): Builder {
      return Builder()
        .userId(userId)
        .hash(hash)
        .createdAt(createdAt)
        .lastUpdatedAt(lastUpdatedAt)
        .start(start)
        .end(end)
        .comment(comment)
    }

    /**
     * V is FeeDiscount rather than this class, and build() narrows the return type by override.
     * The setters are inherited, not overridden. Their unchecked cast holds because this object is
     * a Builder.
     */
    class Builder: FeeDiscount.Builder<Builder, FeeDiscount>() {
      override fun build(): DefaultEmptyFeeDiscount {
        // The checks run first, so a missing field fails with an IllegalArgumentException naming
        // it rather than a NullPointerException from !!.
        validate()
        return DefaultEmptyFeeDiscount(
          userId = userId!!,
          hash = hash!!,
          createdAt = createdAt,
          lastUpdatedAt = lastUpdatedAt,
          start = start,
          end = end,
          comment = comment,
        )
      }

      /**
       * Same checks and same result as build().
       */
      override fun buildForTesting(): DefaultEmptyFeeDiscount {
        validate()
        return DefaultEmptyFeeDiscount(
          userId = userId!!,
          hash = hash!!,
          createdAt = createdAt,
          lastUpdatedAt = lastUpdatedAt,
          start = start,
          end = end,
          comment = comment,
        )
      }

      /**
       * Only userId and hash are required. The other fields stay null when unset.
       */
      private fun validate() {
        // Only null is rejected; an empty userId passes.
        require(null != userId) { "FeeDiscount: Required property userId is null" }
        require(null != hash) { "FeeDiscount: Required property hash is null" }
      }
    }
  }

  // Requires accountId besides userId and hash. Data-class equality covers every constructor
  // property, including createdAt, lastUpdatedAt and comment. Two discounts that differ only in a
  // timestamp are therefore unequal.
  @JsonClassDescription("")
  data class FreeAccountDiscount(
    @JsonProperty("userId")
    override val userId: String,
    @JsonProperty("hash")
    override val hash: Int,
    @JsonProperty("createdAt")
    override val createdAt: DateTime? = null,
    @JsonProperty("lastUpdatedAt")
    override val lastUpdatedAt: DateTime? = null,
    @JsonProperty("start")
    override val start: YearMonth? = null,
    @JsonProperty("end")
    override val end: YearMonth? = null,
    @JsonProperty("comment")
    override val comment: String? = null,
    @JsonProperty("accountId")
    val accountId: String,
  ) : FeeDiscount(
    userId = userId,
    hash = hash,
    createdAt = createdAt,
    lastUpdatedAt = lastUpdatedAt,
    start = start,
    end = end,
    comment = comment,
  ) {
    /**
     * Round trip: build() on the result gives an instance equal to this one. Setter order does not
     * matter, since each setter touches only its own field.
     */
    fun copyToBuilder(): Builder {
      return with()
        .accountId(accountId)
        .userId(userId)
        .hash(hash)
        .createdAt(createdAt)
        .lastUpdatedAt(lastUpdatedAt)
        .start(start)
        .end(end)
        .comment(comment)
    }

    /**
     * These overrides repeat the base setters with Builder as the declared return type, so subtype
     * setters such as accountId chain after any common setter without a cast.
     */
    class Builder: FeeDiscount.Builder<Builder, FreeAccountDiscount>() {
      /**
       * Subtype fields live here, not in the base builder. A null left here makes build() fail in
       * validate.
       */
      private var accountId: String? = null

      override fun userId(userId: String?): Builder {
        this.userId = userId
        return this
      }

      override fun hash(hash: Int?): Builder {
        this.hash = hash
        return this
      }

      override fun createdAt(createdAt: DateTime?): Builder {
        this.createdAt = createdAt
        return this
      }

      override fun lastUpdatedAt(lastUpdatedAt: DateTime?): Builder {
        this.lastUpdatedAt = lastUpdatedAt
        return this
      }

      override fun start(start: YearMonth?): Builder {
        this.start = start
        return this
      }

      override fun end(end: YearMonth?): Builder {
        this.end = end
        return this
      }

      override fun comment(comment: String?): Builder {
        this.comment = comment
        return this
      }

      /**
       * null is accepted here and is only rejected when building.
       */
      fun accountId(accountId: String?): Builder {
        this.accountId = accountId
        return this
      }

      override fun build(): FreeAccountDiscount {
        validate()
        return FreeAccountDiscount(
          userId = userId!!,
          hash = hash!!,
          createdAt = createdAt,
          lastUpdatedAt = lastUpdatedAt,
          start = start,
          end = end,
          comment = comment,
          accountId = accountId!!,
        )
      }

      override fun buildForTesting(): FreeAccountDiscount {
        validate()
        return FreeAccountDiscount(
          userId = userId!!,
          hash = hash!!,
          createdAt = createdAt,
          lastUpdatedAt = lastUpdatedAt,
          start = start,
          end = end,
          comment = comment,
          accountId = accountId!!,
        )
      }

      /**
       * require stops at the first null, so only the first missing field in this order is
       * reported.
       */
      private fun validate() {
        require(null != userId) { "FreeAccountDiscount: Required property userId is null" }
        require(null != hash) { "FreeAccountDiscount: Required property hash is null" }
        require(null != accountId) { "FreeAccountDiscount: Required property accountId is null" }
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      /**
       * that may be null. Null gives a builder with every field null, the same as with(), and
       * build() on it then fails on userId.
       */
      @JvmStatic
      fun with(that: FreeAccountDiscount?): Builder = Builder().apply {
        accountId(that?.accountId)
        userId(that?.userId)
        hash(that?.hash)
        createdAt(that?.createdAt)
        lastUpdatedAt(that?.lastUpdatedAt)
        start(that?.start)
        end(that?.end)
        comment(that?.comment)
      }
    }
  }

  // Carries no fields beyond the common ones. Unlike DefaultEmptyFeeDiscount, it is a data class
  // with value equality and has its own type name.
  @JsonClassDescription("")
  data class FreeClientDiscount(
    @JsonProperty("userId")
    override val userId: String,
    @JsonProperty("hash")
    override val hash: Int,
    @JsonProperty("createdAt")
    override val createdAt: DateTime? = null,
    @JsonProperty("lastUpdatedAt")
    override val lastUpdatedAt: DateTime? = null,
    @JsonProperty("start")
    override val start: YearMonth? = null,
    @JsonProperty("end")
    override val end: YearMonth? = null,
    @JsonProperty("comment")
    override val comment: String? = null,
  ) : FeeDiscount(
    userId = userId,
    hash = hash,
    createdAt = createdAt,
    lastUpdatedAt = lastUpdatedAt,
    start = start,
    end = end,
    comment = comment,
  ) {
    fun copyToBuilder(): Builder {
      return with()
        .userId(userId)
        .hash(hash)
        .createdAt(createdAt)
        .lastUpdatedAt(lastUpdatedAt)
        .start(start)
        .end(end)
        .comment(comment)
    }

    class Builder: FeeDiscount.Builder<Builder, FreeClientDiscount>() {
      override fun userId(userId: String?): Builder {
        this.userId = userId
        return this
      }

      override fun hash(hash: Int?): Builder {
        this.hash = hash
        return this
      }

      override fun createdAt(createdAt: DateTime?): Builder {
        this.createdAt = createdAt
        return this
      }

      override fun lastUpdatedAt(lastUpdatedAt: DateTime?): Builder {
        this.lastUpdatedAt = lastUpdatedAt
        return this
      }

      override fun start(start: YearMonth?): Builder {
        this.start = start
        return this
      }

      override fun end(end: YearMonth?): Builder {
        this.end = end
        return this
      }

      override fun comment(comment: String?): Builder {
        this.comment = comment
        return this
      }

      override fun build(): FreeClientDiscount {
        validate()
        return FreeClientDiscount(
          userId = userId!!,
          hash = hash!!,
          createdAt = createdAt,
          lastUpdatedAt = lastUpdatedAt,
          start = start,
          end = end,
          comment = comment,
        )
      }

      override fun buildForTesting(): FreeClientDiscount {
        validate()
        return FreeClientDiscount(
          userId = userId!!,
          hash = hash!!,
          createdAt = createdAt,
          lastUpdatedAt = lastUpdatedAt,
          start = start,
          end = end,
          comment = comment,
        )
      }

      private fun validate() {
        require(null != userId) { "FreeClientDiscount: Required property userId is null" }
        require(null != hash) { "FreeClientDiscount: Required property hash is null" }
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: FreeClientDiscount?): Builder = Builder().apply {
        userId(that?.userId)
        hash(that?.hash)
        createdAt(that?.createdAt)
        lastUpdatedAt(that?.lastUpdatedAt)
        start(that?.start)
        end(that?.end)
        comment(that?.comment)
      }
    }
  }

  // Holds two ranges: the optional YearMonth start and end from the base, and the required
  // LocalDate startDate and endDate. The builder checks only that values are present. It does not
  // order startDate before endDate or relate the two ranges.
  @JsonClassDescription("")
  data class TbiAccountAdditionalDiscount(
    @JsonProperty("userId")
    override val userId: String,
    @JsonProperty("hash")
    override val hash: Int,
    @JsonProperty("createdAt")
    override val createdAt: DateTime? = null,
    @JsonProperty("lastUpdatedAt")
    override val lastUpdatedAt: DateTime? = null,
    @JsonProperty("start")
    override val start: YearMonth? = null,
    @JsonProperty("end")
    override val end: YearMonth? = null,
    @JsonProperty("comment")
    override val comment: String? = null,
    @JsonProperty("accountId")
    val accountId: String,
    @JsonProperty("startDate")
    val startDate: LocalDate,
    @JsonProperty("endDate")
    val endDate: LocalDate,
    @JsonProperty("depositAmount")
    val depositAmount: BigDecimal,
  ) : FeeDiscount(
    userId = userId,
    hash = hash,
    createdAt = createdAt,
    lastUpdatedAt = lastUpdatedAt,
    start = start,
    end = end,
    comment = comment,
  ) {
    fun copyToBuilder(): Builder {
      return with()
        .accountId(accountId)
        .startDate(startDate)
        .endDate(endDate)
        .depositAmount(depositAmount)
        .userId(userId)
        .hash(hash)
        .createdAt(createdAt)
        .lastUpdatedAt(lastUpdatedAt)
        .start(start)
        .end(end)
        .comment(comment)
    }

    class Builder: FeeDiscount.Builder<Builder, TbiAccountAdditionalDiscount>() {
      private var accountId: String? = null

      private var startDate: LocalDate? = null

      private var endDate: LocalDate? = null

      private var depositAmount: BigDecimal? = null

      override fun userId(userId: String?): Builder {
        this.userId = userId
        return this
      }

      override fun hash(hash: Int?): Builder {
        this.hash = hash
        return this
      }

      override fun createdAt(createdAt: DateTime?): Builder {
        this.createdAt = createdAt
        return this
      }

      override fun lastUpdatedAt(lastUpdatedAt: DateTime?): Builder {
        this.lastUpdatedAt = lastUpdatedAt
        return this
      }

      override fun start(start: YearMonth?): Builder {
        this.start = start
        return this
      }

      override fun end(end: YearMonth?): Builder {
        this.end = end
        return this
      }

      override fun comment(comment: String?): Builder {
        this.comment = comment
        return this
      }

      fun accountId(accountId: String?): Builder {
        this.accountId = accountId
        return this
      }

      fun startDate(startDate: LocalDate?): Builder {
        this.startDate = startDate
        return this
      }

      fun endDate(endDate: LocalDate?): Builder {
        this.endDate = endDate
        return this
      }

      fun depositAmount(depositAmount: BigDecimal?): Builder {
        this.depositAmount = depositAmount
        return this
      }

      override fun build(): TbiAccountAdditionalDiscount {
        validate()
        return TbiAccountAdditionalDiscount(
          userId = userId!!,
          hash = hash!!,
          createdAt = createdAt,
          lastUpdatedAt = lastUpdatedAt,
          start = start,
          end = end,
          comment = comment,
          accountId = accountId!!,
          startDate = startDate!!,
          endDate = endDate!!,
          depositAmount = depositAmount!!,
        )
      }

      override fun buildForTesting(): TbiAccountAdditionalDiscount {
        validate()
        return TbiAccountAdditionalDiscount(
          userId = userId!!,
          hash = hash!!,
          createdAt = createdAt,
          lastUpdatedAt = lastUpdatedAt,
          start = start,
          end = end,
          comment = comment,
          accountId = accountId!!,
          startDate = startDate!!,
          endDate = endDate!!,
          depositAmount = depositAmount!!,
        )
      }

      /**
       * startDate and endDate are required here even when start and end are null.
       */
      private fun validate() {
        require(null != userId) { "TbiAccountAdditionalDiscount: Required property userId is null" }
        require(null != hash) { "TbiAccountAdditionalDiscount: Required property hash is null" }
        require(null != accountId) { "TbiAccountAdditionalDiscount: Required property accountId is null" }
        require(null != startDate) { "TbiAccountAdditionalDiscount: Required property startDate is null" }
        require(null != endDate) { "TbiAccountAdditionalDiscount: Required property endDate is null" }
        require(null != depositAmount) { "TbiAccountAdditionalDiscount: Required property depositAmount is null" }
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: TbiAccountAdditionalDiscount?): Builder = Builder().apply {
        accountId(that?.accountId)
        startDate(that?.startDate)
        endDate(that?.endDate)
        depositAmount(that?.depositAmount)
        userId(that?.userId)
        hash(that?.hash)
        createdAt(that?.createdAt)
        lastUpdatedAt(that?.lastUpdatedAt)
        start(that?.start)
        end(that?.end)
        comment(that?.comment)
      }
    }
  }

  // amount is compared by BigDecimal.equals, which counts scale. Amounts 5.0 and 5.00 make
  // otherwise identical instances unequal, although compareTo returns 0 for them.
  @JsonClassDescription("")
  data class ClientAdditionalDiscount(
    @JsonProperty("userId")
    override val userId: String,
    @JsonProperty("hash")
    override val hash: Int,
    @JsonProperty("createdAt")
    override val createdAt: DateTime? = null,
    @JsonProperty("lastUpdatedAt")
    override val lastUpdatedAt: DateTime? = null,
    @JsonProperty("start")
    override val start: YearMonth? = null,
    @JsonProperty("end")
    override val end: YearMonth? = null,
    @JsonProperty("comment")
    override val comment: String? = null,
    @JsonProperty("amount")
    val amount: BigDecimal,
  ) : FeeDiscount(
    userId = userId,
    hash = hash,
    createdAt = createdAt,
    lastUpdatedAt = lastUpdatedAt,
    start = start,
    end = end,
    comment = comment,
  ) {
    fun copyToBuilder(): Builder {
      return with()
        .amount(amount)
        .userId(userId)
        .hash(hash)
        .createdAt(createdAt)
        .lastUpdatedAt(lastUpdatedAt)
        .start(start)
        .end(end)
        .comment(comment)
    }

    class Builder: FeeDiscount.Builder<Builder, ClientAdditionalDiscount>() {
      private var amount: BigDecimal? = null

      override fun userId(userId: String?): Builder {
        this.userId = userId
        return this
      }

      override fun hash(hash: Int?): Builder {
        this.hash = hash
        return this
      }

      override fun createdAt(createdAt: DateTime?): Builder {
        this.createdAt = createdAt
        return this
      }

      override fun lastUpdatedAt(lastUpdatedAt: DateTime?): Builder {
        this.lastUpdatedAt = lastUpdatedAt
        return this
      }

      override fun start(start: YearMonth?): Builder {
        this.start = start
        return this
      }

      override fun end(end: YearMonth?): Builder {
        this.end = end
        return this
      }

      override fun comment(comment: String?): Builder {
        this.comment = comment
        return this
      }

      fun amount(amount: BigDecimal?): Builder {
        this.amount = amount
        return this
      }

      override fun build(): ClientAdditionalDiscount {
        validate()
        return ClientAdditionalDiscount(
          userId = userId!!,
          hash = hash!!,
          createdAt = createdAt,
          lastUpdatedAt = lastUpdatedAt,
          start = start,
          end = end,
          comment = comment,
          amount = amount!!,
        )
      }

      override fun buildForTesting(): ClientAdditionalDiscount {
        validate()
        return ClientAdditionalDiscount(
          userId = userId!!,
          hash = hash!!,
          createdAt = createdAt,
          lastUpdatedAt = lastUpdatedAt,
          start = start,
          end = end,
          comment = comment,
          amount = amount!!,
        )
      }

      private fun validate() {
        require(null != userId) { "ClientAdditionalDiscount: Required property userId is null" }
        require(null != hash) { "ClientAdditionalDiscount: Required property hash is null" }
        require(null != amount) { "ClientAdditionalDiscount: Required property amount is null" }
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: ClientAdditionalDiscount?): Builder = Builder().apply {
        amount(that?.amount)
        userId(that?.userId)
        hash(that?.hash)
        createdAt(that?.createdAt)
        lastUpdatedAt(that?.lastUpdatedAt)
        start(that?.start)
        end(that?.end)
        comment(that?.comment)
      }
    }
  }

  // Has no accountId, like ClientAdditionalDiscount, but also requires startDate and endDate.
  @JsonClassDescription("")
  data class TbiClientAdditionalDiscount(
    @JsonProperty("userId")
    override val userId: String,
    @JsonProperty("hash")
    override val hash: Int,
    @JsonProperty("createdAt")
    override val createdAt: DateTime? = null,
    @JsonProperty("lastUpdatedAt")
    override val lastUpdatedAt: DateTime? = null,
    @JsonProperty("start")
    override val start: YearMonth? = null,
    @JsonProperty("end")
    override val end: YearMonth? = null,
    @JsonProperty("comment")
    override val comment: String? = null,
    @JsonProperty("startDate")
    val startDate: LocalDate,
    @JsonProperty("endDate")
    val endDate: LocalDate,
    @JsonProperty("amount")
    val amount: BigDecimal,
  ) : FeeDiscount(
    userId = userId,
    hash = hash,
    createdAt = createdAt,
    lastUpdatedAt = lastUpdatedAt,
    start = start,
    end = end,
    comment = comment,
  ) {
    fun copyToBuilder(): Builder {
      return with()
        .startDate(startDate)
        .endDate(endDate)
        .amount(amount)
        .userId(userId)
        .hash(hash)
        .createdAt(createdAt)
        .lastUpdatedAt(lastUpdatedAt)
        .start(start)
        .end(end)
        .comment(comment)
    }

    class Builder: FeeDiscount.Builder<Builder, TbiClientAdditionalDiscount>() {
      private var startDate: LocalDate? = null

      private var endDate: LocalDate? = null

      private var amount: BigDecimal? = null

      override fun userId(userId: String?): Builder {
        this.userId = userId
        return this
      }

      override fun hash(hash: Int?): Builder {
        this.hash = hash
        return this
      }

      override fun createdAt(createdAt: DateTime?): Builder {
        this.createdAt = createdAt
        return this
      }

      override fun lastUpdatedAt(lastUpdatedAt: DateTime?): Builder {
        this.lastUpdatedAt = lastUpdatedAt
        return this
      }

      override fun start(start: YearMonth?): Builder {
        this.start = start
        return this
      }

      override fun end(end: YearMonth?): Builder {
        this.end = end
        return this
      }

      override fun comment(comment: String?): Builder {
        this.comment = comment
        return this
      }

      fun startDate(startDate: LocalDate?): Builder {
        this.startDate = startDate
        return this
      }

      fun endDate(endDate: LocalDate?): Builder {
        this.endDate = endDate
        return this
      }

      fun amount(amount: BigDecimal?): Builder {
        this.amount = amount
        return this
      }

      override fun build(): TbiClientAdditionalDiscount {
        validate()
        return TbiClientAdditionalDiscount(
          userId = userId!!,
          hash = hash!!,
          createdAt = createdAt,
          lastUpdatedAt = lastUpdatedAt,
          start = start,
          end = end,
          comment = comment,
          startDate = startDate!!,
          endDate = endDate!!,
          amount = amount!!,
        )
      }

      override fun buildForTesting(): TbiClientAdditionalDiscount {
        validate()
        return TbiClientAdditionalDiscount(
          userId = userId!!,
          hash = hash!!,
          createdAt = createdAt,
          lastUpdatedAt = lastUpdatedAt,
          start = start,
          end = end,
          comment = comment,
          startDate = startDate!!,
          endDate = endDate!!,
          amount = amount!!,
        )
      }

      private fun validate() {
        require(null != userId) { "TbiClientAdditionalDiscount: Required property userId is null" }
        require(null != hash) { "TbiClientAdditionalDiscount: Required property hash is null" }
        require(null != startDate) { "TbiClientAdditionalDiscount: Required property startDate is null" }
        require(null != endDate) { "TbiClientAdditionalDiscount: Required property endDate is null" }
        require(null != amount) { "TbiClientAdditionalDiscount: Required property amount is null" }
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: TbiClientAdditionalDiscount?): Builder = Builder().apply {
        startDate(that?.startDate)
        endDate(that?.endDate)
        amount(that?.amount)
        userId(that?.userId)
        hash(that?.hash)
        createdAt(that?.createdAt)
        lastUpdatedAt(that?.lastUpdatedAt)
        start(that?.start)
        end(that?.end)
        comment(that?.comment)
      }
    }
  }

  // Requires discountCode and amount. Both are passed through as given; only null is rejected.
  @JsonClassDescription("")
  data class FixedCodedDiscount(
    @JsonProperty("userId")
    override val userId: String,
    @JsonProperty("hash")
    override val hash: Int,
    @JsonProperty("createdAt")
    override val createdAt: DateTime? = null,
    @JsonProperty("lastUpdatedAt")
    override val lastUpdatedAt: DateTime? = null,
    @JsonProperty("start")
    override val start: YearMonth? = null,
    @JsonProperty("end")
    override val end: YearMonth? = null,
    @JsonProperty("comment")
    override val comment: String? = null,
    @JsonProperty("discountCode")
    val discountCode: DiscountCode,
    @JsonProperty("amount")
    val amount: BigDecimal,
  ) : FeeDiscount(
    userId = userId,
    hash = hash,
    createdAt = createdAt,
    lastUpdatedAt = lastUpdatedAt,
    start = start,
    end = end,
    comment = comment,
  ) {
    fun copyToBuilder(): Builder {
      return with()
        .discountCode(discountCode)
        .amount(amount)
        .userId(userId)
        .hash(hash)
        .createdAt(createdAt)
        .lastUpdatedAt(lastUpdatedAt)
        .start(start)
        .end(end)
        .comment(comment)
    }

    class Builder: FeeDiscount.Builder<Builder, FixedCodedDiscount>() {
      private var discountCode: DiscountCode? = null

      private var amount: BigDecimal? = null

      override fun userId(userId: String?): Builder {
        this.userId = userId
        return this
      }

      override fun hash(hash: Int?): Builder {
        this.hash = hash
        return this
      }

      override fun createdAt(createdAt: DateTime?): Builder {
        this.createdAt = createdAt
        return this
      }

      override fun lastUpdatedAt(lastUpdatedAt: DateTime?): Builder {
        this.lastUpdatedAt = lastUpdatedAt
        return this
      }

      override fun start(start: YearMonth?): Builder {
        this.start = start
        return this
      }

      override fun end(end: YearMonth?): Builder {
        this.end = end
        return this
      }

      override fun comment(comment: String?): Builder {
        this.comment = comment
        return this
      }

      fun discountCode(discountCode: DiscountCode?): Builder {
        this.discountCode = discountCode
        return this
      }

      fun amount(amount: BigDecimal?): Builder {
        this.amount = amount
        return this
      }

      override fun build(): FixedCodedDiscount {
        validate()
        return FixedCodedDiscount(
          userId = userId!!,
          hash = hash!!,
          createdAt = createdAt,
          lastUpdatedAt = lastUpdatedAt,
          start = start,
          end = end,
          comment = comment,
          discountCode = discountCode!!,
          amount = amount!!,
        )
      }

      override fun buildForTesting(): FixedCodedDiscount {
        validate()
        return FixedCodedDiscount(
          userId = userId!!,
          hash = hash!!,
          createdAt = createdAt,
          lastUpdatedAt = lastUpdatedAt,
          start = start,
          end = end,
          comment = comment,
          discountCode = discountCode!!,
          amount = amount!!,
        )
      }

      private fun validate() {
        require(null != userId) { "FixedCodedDiscount: Required property userId is null" }
        require(null != hash) { "FixedCodedDiscount: Required property hash is null" }
        require(null != discountCode) { "FixedCodedDiscount: Required property discountCode is null" }
        require(null != amount) { "FixedCodedDiscount: Required property amount is null" }
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: FixedCodedDiscount?): Builder = Builder().apply {
        discountCode(that?.discountCode)
        amount(that?.amount)
        userId(that?.userId)
        hash(that?.hash)
        createdAt(that?.createdAt)
        lastUpdatedAt(that?.lastUpdatedAt)
        start(that?.start)
        end(that?.end)
        comment(that?.comment)
      }
    }
  }

  // The value is serialized as "rebate", not "amount". Code reading amounts across subtypes must
  // handle this one separately.
  @JsonClassDescription("")
  data class AccountRebateDiscount(
    @JsonProperty("userId")
    override val userId: String,
    @JsonProperty("hash")
    override val hash: Int,
    @JsonProperty("createdAt")
    override val createdAt: DateTime? = null,
    @JsonProperty("lastUpdatedAt")
    override val lastUpdatedAt: DateTime? = null,
    @JsonProperty("start")
    override val start: YearMonth? = null,
    @JsonProperty("end")
    override val end: YearMonth? = null,
    @JsonProperty("comment")
    override val comment: String? = null,
    @JsonProperty("accountId")
    val accountId: String,
    @JsonProperty("rebate")
    val rebate: BigDecimal,
  ) : FeeDiscount(
    userId = userId,
    hash = hash,
    createdAt = createdAt,
    lastUpdatedAt = lastUpdatedAt,
    start = start,
    end = end,
    comment = comment,
  ) {
    fun copyToBuilder(): Builder {
      return with()
        .accountId(accountId)
        .rebate(rebate)
        .userId(userId)
        .hash(hash)
        .createdAt(createdAt)
        .lastUpdatedAt(lastUpdatedAt)
        .start(start)
        .end(end)
        .comment(comment)
    }

    class Builder: FeeDiscount.Builder<Builder, AccountRebateDiscount>() {
      private var accountId: String? = null

      private var rebate: BigDecimal? = null

      override fun userId(userId: String?): Builder {
        this.userId = userId
        return this
      }

      override fun hash(hash: Int?): Builder {
        this.hash = hash
        return this
      }

      override fun createdAt(createdAt: DateTime?): Builder {
        this.createdAt = createdAt
        return this
      }

      override fun lastUpdatedAt(lastUpdatedAt: DateTime?): Builder {
        this.lastUpdatedAt = lastUpdatedAt
        return this
      }

      override fun start(start: YearMonth?): Builder {
        this.start = start
        return this
      }

      override fun end(end: YearMonth?): Builder {
        this.end = end
        return this
      }

      override fun comment(comment: String?): Builder {
        this.comment = comment
        return this
      }

      fun accountId(accountId: String?): Builder {
        this.accountId = accountId
        return this
      }

      fun rebate(rebate: BigDecimal?): Builder {
        this.rebate = rebate
        return this
      }

      override fun build(): AccountRebateDiscount {
        validate()
        return AccountRebateDiscount(
          userId = userId!!,
          hash = hash!!,
          createdAt = createdAt,
          lastUpdatedAt = lastUpdatedAt,
          start = start,
          end = end,
          comment = comment,
          accountId = accountId!!,
          rebate = rebate!!,
        )
      }

      override fun buildForTesting(): AccountRebateDiscount {
        validate()
        return AccountRebateDiscount(
          userId = userId!!,
          hash = hash!!,
          createdAt = createdAt,
          lastUpdatedAt = lastUpdatedAt,
          start = start,
          end = end,
          comment = comment,
          accountId = accountId!!,
          rebate = rebate!!,
        )
      }

      private fun validate() {
        require(null != userId) { "AccountRebateDiscount: Required property userId is null" }
        require(null != hash) { "AccountRebateDiscount: Required property hash is null" }
        require(null != accountId) { "AccountRebateDiscount: Required property accountId is null" }
        require(null != rebate) { "AccountRebateDiscount: Required property rebate is null" }
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: AccountRebateDiscount?): Builder = Builder().apply {
        accountId(that?.accountId)
        rebate(that?.rebate)
        userId(that?.userId)
        hash(that?.hash)
        createdAt(that?.createdAt)
        lastUpdatedAt(that?.lastUpdatedAt)
        start(that?.start)
        end(that?.end)
        comment(that?.comment)
      }
    }
  }

  // Same shape as AccountRebateDiscount except that the value is named "amount".
  @JsonClassDescription("")
  data class AccountAdditionalDiscount(
    @JsonProperty("userId")
    override val userId: String,
    @JsonProperty("hash")
    override val hash: Int,
    @JsonProperty("createdAt")
    override val createdAt: DateTime? = null,
    @JsonProperty("lastUpdatedAt")
    override val lastUpdatedAt: DateTime? = null,
    @JsonProperty("start")
    override val start: YearMonth? = null,
    @JsonProperty("end")
    override val end: YearMonth? = null,
    @JsonProperty("comment")
    override val comment: String? = null,
    @JsonProperty("accountId")
    val accountId: String,
    @JsonProperty("amount")
    val amount: BigDecimal,
  ) : FeeDiscount(
    userId = userId,
    hash = hash,
    createdAt = createdAt,
    lastUpdatedAt = lastUpdatedAt,
    start = start,
    end = end,
    comment = comment,
  ) {
    fun copyToBuilder(): Builder {
      return with()
        .accountId(accountId)
        .amount(amount)
        .userId(userId)
        .hash(hash)
        .createdAt(createdAt)
        .lastUpdatedAt(lastUpdatedAt)
        .start(start)
        .end(end)
        .comment(comment)
    }

    class Builder: FeeDiscount.Builder<Builder, AccountAdditionalDiscount>() {
      private var accountId: String? = null

      private var amount: BigDecimal? = null

      override fun userId(userId: String?): Builder {
        this.userId = userId
        return this
      }

      override fun hash(hash: Int?): Builder {
        this.hash = hash
        return this
      }

      override fun createdAt(createdAt: DateTime?): Builder {
        this.createdAt = createdAt
        return this
      }

      override fun lastUpdatedAt(lastUpdatedAt: DateTime?): Builder {
        this.lastUpdatedAt = lastUpdatedAt
        return this
      }

      override fun start(start: YearMonth?): Builder {
        this.start = start
        return this
      }

      override fun end(end: YearMonth?): Builder {
        this.end = end
        return this
      }

      override fun comment(comment: String?): Builder {
        this.comment = comment
        return this
      }

      fun accountId(accountId: String?): Builder {
        this.accountId = accountId
        return this
      }

      fun amount(amount: BigDecimal?): Builder {
        this.amount = amount
        return this
      }

      override fun build(): AccountAdditionalDiscount {
        validate()
        return AccountAdditionalDiscount(
          userId = userId!!,
          hash = hash!!,
          createdAt = createdAt,
          lastUpdatedAt = lastUpdatedAt,
          start = start,
          end = end,
          comment = comment,
          accountId = accountId!!,
          amount = amount!!,
        )
      }

      override fun buildForTesting(): AccountAdditionalDiscount {
        validate()
        return AccountAdditionalDiscount(
          userId = userId!!,
          hash = hash!!,
          createdAt = createdAt,
          lastUpdatedAt = lastUpdatedAt,
          start = start,
          end = end,
          comment = comment,
          accountId = accountId!!,
          amount = amount!!,
        )
      }

      private fun validate() {
        require(null != userId) { "AccountAdditionalDiscount: Required property userId is null" }
        require(null != hash) { "AccountAdditionalDiscount: Required property hash is null" }
        require(null != accountId) { "AccountAdditionalDiscount: Required property accountId is null" }
        require(null != amount) { "AccountAdditionalDiscount: Required property amount is null" }
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: AccountAdditionalDiscount?): Builder = Builder().apply {
        accountId(that?.accountId)
        amount(that?.amount)
        userId(that?.userId)
        hash(that?.hash)
        createdAt(that?.createdAt)
        lastUpdatedAt(that?.lastUpdatedAt)
        start(that?.start)
        end(that?.end)
        comment(that?.comment)
      }
    }
  }

  // Same fields and checks as TbiAccountAdditionalDiscount. Data-class equals also compares the
  // class, so instances of the two never match even with identical values.
  @JsonClassDescription("")
  data class TbiFreeAccountDiscount(
    @JsonProperty("userId")
    override val userId: String,
    @JsonProperty("hash")
    override val hash: Int,
    @JsonProperty("createdAt")
    override val createdAt: DateTime? = null,
    @JsonProperty("lastUpdatedAt")
    override val lastUpdatedAt: DateTime? = null,
    @JsonProperty("start")
    override val start: YearMonth? = null,
    @JsonProperty("end")
    override val end: YearMonth? = null,
    @JsonProperty("comment")
    override val comment: String? = null,
    @JsonProperty("accountId")
    val accountId: String,
    @JsonProperty("startDate")
    val startDate: LocalDate,
    @JsonProperty("endDate")
    val endDate: LocalDate,
    @JsonProperty("depositAmount")
    val depositAmount: BigDecimal,
  ) : FeeDiscount(
    userId = userId,
    hash = hash,
    createdAt = createdAt,
    lastUpdatedAt = lastUpdatedAt,
    start = start,
    end = end,
    comment = comment,
  ) {
    fun copyToBuilder(): Builder {
      return with()
        .accountId(accountId)
        .startDate(startDate)
        .endDate(endDate)
        .depositAmount(depositAmount)
        .userId(userId)
        .hash(hash)
        .createdAt(createdAt)
        .lastUpdatedAt(lastUpdatedAt)
        .start(start)
        .end(end)
        .comment(comment)
    }

    class Builder: FeeDiscount.Builder<Builder, TbiFreeAccountDiscount>() {
      private var accountId: String? = null

      private var startDate: LocalDate? = null

      private var endDate: LocalDate? = null

      private var depositAmount: BigDecimal? = null

      override fun userId(userId: String?): Builder {
        this.userId = userId
        return this
      }

      override fun hash(hash: Int?): Builder {
        this.hash = hash
        return this
      }

      override fun createdAt(createdAt: DateTime?): Builder {
        this.createdAt = createdAt
        return this
      }

      override fun lastUpdatedAt(lastUpdatedAt: DateTime?): Builder {
        this.lastUpdatedAt = lastUpdatedAt
        return this
      }

      override fun start(start: YearMonth?): Builder {
        this.start = start
        return this
      }

      override fun end(end: YearMonth?): Builder {
        this.end = end
        return this
      }

      override fun comment(comment: String?): Builder {
        this.comment = comment
        return this
      }

      fun accountId(accountId: String?): Builder {
        this.accountId = accountId
        return this
      }

      fun startDate(startDate: LocalDate?): Builder {
        this.startDate = startDate
        return this
      }

      fun endDate(endDate: LocalDate?): Builder {
        this.endDate = endDate
        return this
      }

      fun depositAmount(depositAmount: BigDecimal?): Builder {
        this.depositAmount = depositAmount
        return this
      }

      override fun build(): TbiFreeAccountDiscount {
        validate()
        return TbiFreeAccountDiscount(
          userId = userId!!,
          hash = hash!!,
          createdAt = createdAt,
          lastUpdatedAt = lastUpdatedAt,
          start = start,
          end = end,
          comment = comment,
          accountId = accountId!!,
          startDate = startDate!!,
          endDate = endDate!!,
          depositAmount = depositAmount!!,
        )
      }

      override fun buildForTesting(): TbiFreeAccountDiscount {
        validate()
        return TbiFreeAccountDiscount(
          userId = userId!!,
          hash = hash!!,
          createdAt = createdAt,
          lastUpdatedAt = lastUpdatedAt,
          start = start,
          end = end,
          comment = comment,
          accountId = accountId!!,
          startDate = startDate!!,
          endDate = endDate!!,
          depositAmount = depositAmount!!,
        )
      }

      private fun validate() {
        require(null != userId) { "TbiFreeAccountDiscount: Required property userId is null" }
        require(null != hash) { "TbiFreeAccountDiscount: Required property hash is null" }
        require(null != accountId) { "TbiFreeAccountDiscount: Required property accountId is null" }
        require(null != startDate) { "TbiFreeAccountDiscount: Required property startDate is null" }
        require(null != endDate) { "TbiFreeAccountDiscount: Required property endDate is null" }
        require(null != depositAmount) { "TbiFreeAccountDiscount: Required property depositAmount is null" }
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: TbiFreeAccountDiscount?): Builder = Builder().apply {
        accountId(that?.accountId)
        startDate(that?.startDate)
        endDate(that?.endDate)
        depositAmount(that?.depositAmount)
        userId(that?.userId)
        hash(that?.hash)
        createdAt(that?.createdAt)
        lastUpdatedAt(that?.lastUpdatedAt)
        start(that?.start)
        end(that?.end)
        comment(that?.comment)
      }
    }
  }

  // Self-typed builder: T must be the concrete builder itself, so the common setters can return
  // it. The casts to T are unchecked. A subclass naming some other type as T compiles, but fails
  // with ClassCastException wherever a setter's result is used as T.
  abstract class Builder<T : Builder<T, V>, V : FeeDiscount> {
    /**
     * protected so that subtype builders can read these fields in build() and validate().
     */
    protected var userId: String? = null

    /**
     * Boxed, so unset (null) can be told apart from 0. A hash of 0 passes validation.
     */
    protected var hash: Int? = null

    protected var createdAt: DateTime? = null

    protected var lastUpdatedAt: DateTime? = null

    protected var start: YearMonth? = null

    protected var end: YearMonth? = null

    protected var comment: String? = null

    /**
     * apply returns this builder, and the cast changes only its static type.
     */
    @Suppress("UNCHECKED_CAST") open fun userId(userId: String?): T = apply { this.userId = userId } as T

    @Suppress("UNCHECKED_CAST") open fun hash(hash: Int?): T = apply { this.hash = hash } as T

    @Suppress("UNCHECKED_CAST") open fun createdAt(createdAt: DateTime?): T = apply { this.createdAt = createdAt } as T

    @Suppress("UNCHECKED_CAST") open fun lastUpdatedAt(lastUpdatedAt: DateTime?): T = apply {
      this.lastUpdatedAt = lastUpdatedAt
    } as T

    @Suppress("UNCHECKED_CAST") open fun start(start: YearMonth?): T = apply { this.start = start } as T

    @Suppress("UNCHECKED_CAST") open fun end(end: YearMonth?): T = apply { this.end = end } as T

    @Suppress("UNCHECKED_CAST") open fun comment(comment: String?): T = apply { this.comment = comment } as T

    /**
     * Concrete builders narrow V in their overrides.
     */
    abstract fun build(): V

    /**
     * Every builder shown runs the same checks here as in build().
     */
    abstract fun buildForTesting(): V
  }
}
