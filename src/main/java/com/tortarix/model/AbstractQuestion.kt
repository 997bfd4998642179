/*
 * Models question variants as a sealed hierarchy that Jackson reads and writes by the JSON "type"
 * property, with a missing or unrecognized type falling back to an empty default variant. Each
 * variant has a fluent Builder whose build checks required fields with requireNotNull before
 * constructing it. A companion with() seeds a builder from an existing instance so it can be
 * copied and changed. Callers branch on variants through visit, which calls the matching method of
 * a visitor; DefaultAbstractQuestionVisitor lets a visitor return one fallback for every variant
 * it does not override.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.Objects
import java.util.function.Supplier
import com.tortarix.model.AbstractQuestion.*

@JsonClassDescription("")
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true,
    defaultImpl = DefaultEmptyAbstractQuestion::class
)
/**
 * For example, a "type" of "likert" deserializes into LikertQuestion, while an absent or unlisted
 * type produces DefaultEmptyAbstractQuestion through defaultImpl, the same result as
 * "default-empty".
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = MultiSelectQuestion::class, name = "multi-select"),
    JsonSubTypes.Type(value = LikertQuestion::class, name = "likert"),
    JsonSubTypes.Type(value = SingleSelectQuestion::class, name = "single-select"),
    JsonSubTypes.Type(value = FreeformQuestion::class, name = "freeform"),
    JsonSubTypes.Type(value = DefaultEmptyAbstractQuestion::class, name = "default-empty")
)
sealed class AbstractQuestion {
  // One overload per concrete variant gives callers a typed result without casting; visitDefault
  // receives the empty default variant and anything no typed branch matches.
  interface AbstractQuestionVisitor<T> {
    fun visit(subclassInstance: MultiSelectQuestion): T
    fun visit(subclassInstance: LikertQuestion): T
    fun visit(subclassInstance: SingleSelectQuestion): T
    fun visit(subclassInstance: FreeformQuestion): T
    fun visitDefault(instance: AbstractQuestion): T
  }

  // Every method here returns defaultSupplier.get(), so a subclass overrides only the overloads it
  // cares about and the rest fall back.
  abstract class DefaultAbstractQuestionVisitor<T> : AbstractQuestionVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The same defaultValue object is returned on every fallback call, so a mutable value is
     * shared across calls.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }
    /**
     * The error class needs an accessible no-argument constructor; if reflection cannot create it,
     * the InstantiationException or IllegalAccessException is wrapped in a RuntimeException and
     * thrown instead.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      // Every fallback visit throws a fresh instance of the given error type
      this.defaultSupplier = Supplier {
        try {
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }
    override fun visit(subclassInstance: MultiSelectQuestion): T = defaultSupplier.get()
    override fun visit(subclassInstance: LikertQuestion): T = defaultSupplier.get()
    override fun visit(subclassInstance: SingleSelectQuestion): T = defaultSupplier.get()
    override fun visit(subclassInstance: FreeformQuestion): T = defaultSupplier.get()
    override fun visitDefault(instance: AbstractQuestion): T = defaultSupplier.get()
  }

  // Dispatch is by runtime class, and DefaultEmptyAbstractQuestion is tested first, so it and any
  // subclass of it (the class is open) reach visitDefault.
  fun <T> visit(visitor: AbstractQuestionVisitor<T>): T =
    when(this) {
      is DefaultEmptyAbstractQuestion -> visitor.visitDefault(this)
      is MultiSelectQuestion -> visitor.visit(this)
      is LikertQuestion -> visitor.visit(this)
      is SingleSelectQuestion -> visitor.visit(this)
      is FreeformQuestion -> visitor.visit(this)
      else -> visitor.visitDefault(this)
    }

  // Has no fields, so its builder's validate accepts everything and build always succeeds.
  open class DefaultEmptyAbstractQuestion() : AbstractQuestion() {
    class Builder() : AbstractQuestion.Builder<Builder, AbstractQuestion>() {
      override fun build(): DefaultEmptyAbstractQuestion {
        validate()
        return DefaultEmptyAbstractQuestion()
      }

      override fun buildForTesting(): DefaultEmptyAbstractQuestion {
        validate()
        return DefaultEmptyAbstractQuestion()
      }

      private fun validate() {
      }
    }

    /**
     * Any two instances of exactly this class are equal; a subclass instance never equals one
     * because javaClass must match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || javaClass != other.javaClass) return false
      return true
    }

    override fun hashCode(): Int {
      // Objects.hash() with no arguments hashes an empty array, giving the constant 1 for every
      // instance, which matches equals treating all instances alike.
      return Objects.hash()
    }

    fun copyToBuilder(): Builder = Builder()
  }

  // Jackson fills items from the "items" property; an explicit JSON null becomes an empty list
  // through Nulls.AS_EMPTY.
  @JsonClassDescription("")
  data class MultiSelectQuestion(
    @JsonProperty("items") @JsonSetter(nulls = Nulls.AS_EMPTY) val items: List<MultiSelectQuestionItem> = mutableListOf()
  ) : AbstractQuestion() {
    class Builder() : AbstractQuestion.Builder<Builder, MultiSelectQuestion>() {
      /**
       * Starts as an empty list so addItems works without first calling items; it becomes null
       * only through items(null), which makes build fail validation.
       */
      private var items: MutableList<MultiSelectQuestionItem>? = mutableListOf()

      /**
       * Copies the argument with toMutableList, so later addItems calls never change the caller's
       * list: items(listOf(a)) then addItems(b) builds with [a, b] while the original still holds
       * [a].
       */
      fun items(items: List<MultiSelectQuestionItem>?): Builder {
        this.items = items?.toMutableList()
        return this
      }
      /**
       * After items(null) the list is null and the safe call makes this a silent no-op; build
       * still throws from validate afterwards.
       */
      fun addItems(vararg items: MultiSelectQuestionItem): Builder {
        this.items?.addAll(items.asList())
        return this
      }

      /**
       * validate runs before the !! so a missing value surfaces as an IllegalArgumentException
       * naming the property rather than a NullPointerException; every builder here follows this
       * order.
       */
      override fun build(): MultiSelectQuestion {
        validate()
        return MultiSelectQuestion(
          items!!
        )
      }

      /**
       * Runs the same validation and yields the same value as build; only the argument style
       * differs.
       */
      override fun buildForTesting(): MultiSelectQuestion {
        validate()
        return MultiSelectQuestion(
          items = items!!
        )
      }

      private fun validate() {
        requireNotNull(items) { "MultiSelectQuestion: Required property items is null" }
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()
      /**
       * with(null) leaves items null, so build on the result throws; with(q) copies q's items into
       * a fresh mutable list, so edits made through copyToBuilder never reach q.
       */
      @JvmStatic
      fun with(that: MultiSelectQuestion?): Builder {
        val builder = Builder()
        builder.items(that?.items)
        return builder
      }
    }

    fun copyToBuilder(): Builder = with(this)
  }

  @JsonClassDescription("")
  data class LikertQuestion(
    @JsonProperty("min") val min: Int,
    @JsonProperty("max") val max: Int
  ) : AbstractQuestion() {
    /**
     * min and max start null and have no defaults, so both setters must be called before build,
     * and passing null to either clears an earlier value.
     */
    class Builder() : AbstractQuestion.Builder<Builder, LikertQuestion>() {
      private var min: Int? = null
      private var max: Int? = null

      fun min(min: Int?): Builder {
        this.min = min
        return this
      }

      fun max(max: Int?): Builder {
        this.max = max
        return this
      }

      override fun build(): LikertQuestion {
        validate()
        return LikertQuestion(
          min!!, max!!
        )
      }

      override fun buildForTesting(): LikertQuestion {
        validate()
        return LikertQuestion(
          min = min!!,
          max = max!!
        )
      }

      private fun validate() {
        requireNotNull(min) { "LikertQuestion: Required property min is null" }
        requireNotNull(max) { "LikertQuestion: Required property max is null" }
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()
      /**
       * With null input both fields stay null, so build throws "LikertQuestion: Required property
       * min is null", because min is checked first.
       */
      @JvmStatic
      fun with(that: LikertQuestion?): Builder {
        val builder = Builder()
        builder.min(that?.min)
        builder.max(that?.max)
        return builder
      }
    }

    fun copyToBuilder(): Builder = with(this)
  }

  // As with MultiSelectQuestion, a JSON null items array becomes an empty list; randomize and
  // includeOther are read from their own properties.
  @JsonClassDescription("")
  data class SingleSelectQuestion(
    @JsonProperty("items") @JsonSetter(nulls = Nulls.AS_EMPTY) val items: List<SingleSelectQuestionItem> = mutableListOf(),
    @JsonProperty("randomize") val randomize: Boolean,
    @JsonProperty("includeOther") val includeOther: Boolean
  ) : AbstractQuestion() {
    /**
     * items defaults to an empty list but randomize and includeOther default to null, so a builder
     * given only addItems fails validation on randomize.
     */
    class Builder() : AbstractQuestion.Builder<Builder, SingleSelectQuestion>() {
      private var items: MutableList<SingleSelectQuestionItem>? = mutableListOf()
      private var randomize: Boolean? = null
      private var includeOther: Boolean? = null

      fun items(items: List<SingleSelectQuestionItem>?): Builder {
        this.items = items?.toMutableList()
        return this
      }
      fun addItems(vararg items: SingleSelectQuestionItem): Builder {
        this.items?.addAll(items.asList())
        return this
      }

      fun randomize(randomize: Boolean?): Builder {
        this.randomize = randomize
        return this
      }

      fun includeOther(includeOther: Boolean?): Builder {
        this.includeOther = includeOther
        return this
      }

      override fun build(): SingleSelectQuestion {
        validate()
        return SingleSelectQuestion(
          items!!, randomize!!, includeOther!!
        )
      }

      override fun buildForTesting(): SingleSelectQuestion {
        validate()
        return SingleSelectQuestion(
          items = items!!,
          randomize = randomize!!,
          includeOther = includeOther!!
        )
      }

      /**
       * Checks run in this order, so when several values are missing the message names the first:
       * items, then randomize, then includeOther.
       */
      private fun validate() {
        requireNotNull(items) { "SingleSelectQuestion: Required property items is null" }
        requireNotNull(randomize) { "SingleSelectQuestion: Required property randomize is null" }
        requireNotNull(includeOther) { "SingleSelectQuestion: Required property includeOther is null" }
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()
      @JvmStatic
      fun with(that: SingleSelectQuestion?): Builder {
        val builder = Builder()
        builder.items(that?.items)
        builder.randomize(that?.randomize)
        builder.includeOther(that?.includeOther)
        return builder
      }
    }

    fun copyToBuilder(): Builder = with(this)
  }

  // A plain class with no fields, so equality and hashing are written by hand: any two
  // FreeformQuestion instances compare equal and hash to 1.
  @JsonClassDescription("")
  class FreeformQuestion() : AbstractQuestion() {
    class Builder() : AbstractQuestion.Builder<Builder, FreeformQuestion>() {

      override fun build(): FreeformQuestion {
        validate()
        return FreeformQuestion()
      }

      override fun buildForTesting(): FreeformQuestion {
        validate()
        return FreeformQuestion()
      }

      private fun validate() {
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()
      /**
       * There is nothing to copy, so the argument, null or not, is ignored and a fresh builder is
       * returned.
       */
      @JvmStatic
      fun with(that: FreeformQuestion?): Builder {
        val builder = Builder()

        return builder
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || javaClass != other.javaClass) return false
      return true
    }

    override fun hashCode(): Int {
      return Objects.hash()
    }

    fun copyToBuilder(): Builder = with(this)
  }

  // T is the concrete builder type and V the variant it builds; each subclass narrows the return
  // type of build and buildForTesting to its own variant.
  abstract class Builder<T : Builder<T, V>, V : AbstractQuestion>() {
    abstract fun build(): V
    abstract fun buildForTesting(): V
  }
}
