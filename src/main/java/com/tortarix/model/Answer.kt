/*
 * Holds one answer option of a question model, read from JSON by Jackson and also built in code
 * through a builder. Jackson fills the data class through its annotated constructor, while
 * `Builder` collects nullable values, checks the required ones in `validate`, and then calls the
 * same constructor. `copyToBuilder` and `with(that)` start a builder from an existing instance.
 * `TypeEnum` carries a visitor, so callers can branch on the answer type with a separate method
 * per constant.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import java.util.function.Supplier
import kotlin.jvm.JvmStatic

/**
 * `type`, `answer` and `text` have no defaults, so they must be present when deserializing. The
 * three follow-up lists use `Nulls.AS_EMPTY`, so an explicit JSON null becomes an empty list
 * instead of null.
 */
@JsonClassDescription("")
public data class Answer(
    @JsonProperty("type") public val type: TypeEnum,
    @JsonProperty("answer") public val answer: String,
    @JsonProperty("text") public val text: String,
    @JsonProperty("subText") public val subText: String? = null,
    @JsonProperty("followupScreens") @JsonSetter(nulls = Nulls.AS_EMPTY) public val followupScreens: List<ScreenFields> = mutableListOf(),
    @JsonProperty("followupSections") @JsonSetter(nulls = Nulls.AS_EMPTY) public val followupSections: List<Section> = mutableListOf(),
    @JsonProperty("followupQuestions") @JsonSetter(nulls = Nulls.AS_EMPTY) public val followupQuestions: List<Question> = mutableListOf(),
    @JsonProperty("defaultAnswer") public val defaultAnswer: Boolean = false,
    @JsonProperty("min") public val min: BigDecimal? = null,
    @JsonProperty("max") public val max: BigDecimal? = null,
    @JsonProperty("expected") public val expected: BigDecimal? = null,
    @JsonProperty("image") public val image: Image? = null,
) {
  /**
   * Goes through `with(this)`, which copies every property into a new builder, so changing the
   * builder never alters this instance.
   */
  public fun copyToBuilder(): Builder = with(this)

  /**
   * `ENUM_DEFAULT_VALUE` receives unrecognized JSON strings when the mapper has
   * `READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE` enabled.
   */
  public enum class TypeEnum {
    MULTIPLE_CHOICE,
    PORTFOLIO_RANGE,
    IMAGE_CHOICE,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    // Every case returns `defaultSupplier.get()`, so a subclass overrides only the cases it
    // handles and the rest fall back to the default.
    public abstract class DefaultTypeEnumVisitor<T> : TypeEnumVisitor<T> {
      private val defaultSupplier: Supplier<T>

      /**
       * The supplier hands back the same `defaultValue` object on every unhandled case.
       */
      public constructor(defaultValue: T) {
        defaultSupplier = Supplier { defaultValue }
      }

      public constructor(defaultSupplier: Supplier<T>) {
        this.defaultSupplier = defaultSupplier
      }

      /**
       * Each unhandled case creates a new exception through the class's no-argument constructor
       * and throws it. If reflection cannot instantiate the class, that failure is wrapped in a
       * `RuntimeException` instead.
       */
      public constructor(defaultError: Class<out RuntimeException>) {
        defaultSupplier = Supplier {
          try {
            throw defaultError.newInstance()
          } catch (e: InstantiationException) {
            throw RuntimeException(e)
          } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
          }
        }
      }

      public override fun caseMultipleChoice(`value`: TypeEnum): T = defaultSupplier.get()

      public override fun casePortfolioRange(`value`: TypeEnum): T = defaultSupplier.get()

      public override fun caseImageChoice(`value`: TypeEnum): T = defaultSupplier.get()

      public override fun caseEnumDefaultValue(`value`: TypeEnum): T = defaultSupplier.get()
    }

    // Has one method per constant, so implementers must decide on every type explicitly.
    public interface TypeEnumVisitor<T> {
      public fun caseMultipleChoice(`value`: TypeEnum): T

      public fun casePortfolioRange(`value`: TypeEnum): T

      public fun caseImageChoice(`value`: TypeEnum): T

      public fun caseEnumDefaultValue(`value`: TypeEnum): T
    }

    // The `when` covers all four constants with no `else`, so adding a constant stops this from
    // compiling until a branch and a visitor method exist.
    public fun <T> visit(visitor: TypeEnumVisitor<T>): T = when (this) {
      MULTIPLE_CHOICE -> visitor.caseMultipleChoice(this)
      PORTFOLIO_RANGE -> visitor.casePortfolioRange(this)
      IMAGE_CHOICE -> visitor.caseImageChoice(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  /**
   * Every field is nullable, so setters accept null and problems surface only when `validate`
   * runs.
   */
  public class Builder internal constructor() {
    private var type: TypeEnum? = null

    private var answer: String? = null

    private var text: String? = null

    private var subText: String? = null

    /**
     * The lists start empty so the `add*` methods work without a prior set. After
     * `followupScreens(null)`, the `?.` makes `addFollowupScreens` do nothing, and `build` then
     * fails.
     */
    private var followupScreens: MutableList<ScreenFields>? = mutableListOf()

    private var followupSections: MutableList<Section>? = mutableListOf()

    private var followupQuestions: MutableList<Question>? = mutableListOf()

    /**
     * Starts as false, matching the constructor default, so a builder from `with()` passes
     * validation without setting it.
     */
    private var defaultAnswer: Boolean? = false

    private var min: BigDecimal? = null

    private var max: BigDecimal? = null

    private var expected: BigDecimal? = null

    private var image: Image? = null

    public fun type(type: TypeEnum?): Builder = apply {
      this.type = type
    }

    public fun answer(answer: String?): Builder = apply {
      this.answer = answer
    }

    public fun text(text: String?): Builder = apply {
      this.text = text
    }

    public fun subText(subText: String?): Builder = apply {
      this.subText = subText
    }

    /**
     * `toMutableList` copies the list, so later `add` calls never touch the caller's list.
     */
    public fun followupScreens(followupScreens: List<ScreenFields>?): Builder = apply {
      this.followupScreens = followupScreens?.toMutableList()
    }

    public fun addFollowupScreens(vararg followupScreens: ScreenFields): Builder = apply {
      this.followupScreens?.addAll(followupScreens.toList())
    }

    public fun followupSections(followupSections: List<Section>?): Builder = apply {
      this.followupSections = followupSections?.toMutableList()
    }

    public fun addFollowupSections(vararg followupSections: Section): Builder = apply {
      this.followupSections?.addAll(followupSections.toList())
    }

    public fun followupQuestions(followupQuestions: List<Question>?): Builder = apply {
      this.followupQuestions = followupQuestions?.toMutableList()
    }

    public fun addFollowupQuestions(vararg followupQuestions: Question): Builder = apply {
      this.followupQuestions?.addAll(followupQuestions.toList())
    }

    public fun defaultAnswer(defaultAnswer: Boolean?): Builder = apply {
      this.defaultAnswer = defaultAnswer
    }

    public fun min(min: BigDecimal?): Builder = apply {
      this.min = min
    }

    public fun max(max: BigDecimal?): Builder = apply {
      this.max = max
    }

    public fun expected(expected: BigDecimal?): Builder = apply {
      this.expected = expected
    }

    public fun image(image: Image?): Builder = apply {
      this.image = image
    }

    /**
     * Checks the seven required properties in order and throws `IllegalArgumentException` for the
     * first null one. `subText`, `min`, `max`, `expected` and `image` may stay null.
     */
    private fun validate(): Unit {
      require(type != null)  { "Answer: Required property type is null" }
      require(answer != null)  { "Answer: Required property answer is null" }
      require(text != null)  { "Answer: Required property text is null" }
      require(followupScreens != null)  { "Answer: Required property followupScreens is null" }
      require(followupSections != null)  { "Answer: Required property followupSections is null" }
      require(followupQuestions != null)  { "Answer: Required property followupQuestions is null" }
      require(defaultAnswer != null)  { "Answer: Required property defaultAnswer is null" }
    }

    /**
     * Once `validate` passes, the `!!` operators cannot fail. The lists are copied again, so
     * reusing the builder afterward leaves the built `Answer` unchanged.
     */
    public fun build(): Answer {
      validate()
      return Answer(
          type = type!!,
          answer = answer!!,
          text = text!!,
          subText = subText,
          followupScreens = followupScreens!!.toMutableList(),
          followupSections = followupSections!!.toMutableList(),
          followupQuestions = followupQuestions!!.toMutableList(),
          defaultAnswer = defaultAnswer!!,
          min = min,
          max = max,
          expected = expected,
          image = image,
      )
    }

    /**
     * Same body as `build`: it validates the same properties and copies the lists in the same way.
     */
    public fun buildForTesting(): Answer {
      validate()
      return Answer(
          type = type!!,
          answer = answer!!,
          text = text!!,
          subText = subText,
          followupScreens = followupScreens!!.toMutableList(),
          followupSections = followupSections!!.toMutableList(),
          followupQuestions = followupQuestions!!.toMutableList(),
          defaultAnswer = defaultAnswer!!,
          min = min,
          max = max,
          expected = expected,
          image = image,
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    /**
     * A null `that` sets every field to null, including the lists and `defaultAnswer`. For
     * example, `with(null).type(t).answer(a).text(x).build()` fails on `followupScreens`, while
     * the same chain from `with()` succeeds.
     */
    @JvmStatic
    public fun with(that: Answer?): Builder = Builder().
        type(that?.type).
        answer(that?.answer).
        text(that?.text).
        subText(that?.subText).
        followupScreens(that?.followupScreens).
        followupSections(that?.followupSections).
        followupQuestions(that?.followupQuestions).
        defaultAnswer(that?.defaultAnswer).
        min(that?.min).
        max(that?.max).
        expected(that?.expected).
        image(that?.image)
  }
}
