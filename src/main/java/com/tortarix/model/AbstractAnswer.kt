/*
 * Models one answer to a question as a closed set of kinds that Jackson reads and writes by a
 * "type" property, with three concrete kinds and a fallback kind that keeps only questionIndex.
 * Each kind has a fluent builder, obtained from the companion `with` methods or from
 * `copyToBuilder`, that checks the required fields before it constructs the immutable value.
 * Callers branch on the kind through `visit`, which hands the answer to the matching
 * AbstractAnswerVisitor method. DefaultAbstractAnswerVisitor answers every case from one supplier,
 * so a subclass overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.util.function.Supplier

@JsonClassDescription("")
@JsonSubTypes(JsonSubTypes.Type(name = "single-select",
  value = AbstractAnswer.SingleSelectAnswer::class),
  JsonSubTypes.Type(name = "likert", value = AbstractAnswer.LikertAnswer::class),
  JsonSubTypes.Type(name = "freeform", value = AbstractAnswer.FreeformAnswer::class),
  JsonSubTypes.Type(name = "default-empty",
    value = AbstractAnswer.DefaultEmptyAbstractAnswer::class))
/**
 * Because of defaultImpl, a JSON object whose "type" is missing or is not one of the four names
 * above is read as DefaultEmptyAbstractAnswer, which keeps questionIndex and drops every other
 * field; visible = true also passes the type property on to the chosen class.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, visible = true, property = "type", defaultImpl =
AbstractAnswer.DefaultEmptyAbstractAnswer::class)
sealed class AbstractAnswer(@JsonProperty("questionIndex") open val questionIndex: Int) {

  /**
   * The self type T lets the shared questionIndex setter return the concrete builder, so a chain
   * such as questionIndex(3).answerText("x") keeps access to the subclass setters; fields start as
   * null so that validate can tell which ones were never set.
   */
  abstract class Builder<T : Builder<T, V>, V : AbstractAnswer> {
    protected var questionIndex: Int? = null

    open fun questionIndex(questionIndex: Int?): T {
      this.questionIndex = questionIndex
      // This unchecked cast holds only while every subclass passes its own class as T, as the four
      // builders here do.
      return this as T
    }

    abstract fun build(): V

    abstract fun buildForTesting(): V
  }

  /**
   * DefaultEmptyAbstractAnswer is tested first, and because that class is open, any subclass of it
   * also goes to visitDefault; the else branch catches any other type the checks above do not
   * match.
   */
  fun <T> visit(visitor: AbstractAnswerVisitor<T>): T {
    return when (this) {
      is DefaultEmptyAbstractAnswer -> visitor.visitDefault(this)
      is SingleSelectAnswer -> visitor.visit(this)
      is LikertAnswer -> visitor.visit(this)
      is FreeformAnswer -> visitor.visit(this)
      else -> visitor.visitDefault(this)
    }
  }

  @JsonClassDescription("")
  data class SingleSelectAnswer(
    @JsonProperty("questionIndex") override val questionIndex: Int,
    @JsonProperty("answerText") val answerText: String,
    @JsonProperty("additionalText") val additionalText: String? = null
  ) : AbstractAnswer(questionIndex) {
    fun copyToBuilder(): Builder {
      return with(this)
    }

    /**
     * The internal constructor means code outside this module gets a builder only through with()
     * or copyToBuilder().
     */
    class Builder internal constructor() : AbstractAnswer.Builder<Builder, SingleSelectAnswer>() {
      private var additionalText: String? = null
      private var answerText: String? = null
      override fun questionIndex(questionIndex: Int?): Builder {
        this.questionIndex = questionIndex
        return this
      }

      fun answerText(answerText: String?): Builder {
        this.answerText = answerText
        return this
      }

      fun additionalText(additionalText: String?): Builder {
        this.additionalText = additionalText
        return this
      }

      /**
       * validate runs first, so a missing required field ends in an IllegalArgumentException that
       * names the field instead of a NullPointerException from !!; additionalText may stay null.
       */
      override fun build(): SingleSelectAnswer {
        validate()
        return SingleSelectAnswer(questionIndex!!, answerText!!, additionalText)
      }

      /**
       * This runs the same checks as build(), so it skips none of the validation.
       */
      override fun buildForTesting(): SingleSelectAnswer {
        validate()
        return SingleSelectAnswer(questionIndex!!, answerText!!, additionalText)
      }

      private fun validate() {
        if (questionIndex == null) {
          throw IllegalArgumentException(
            "SingleSelectAnswer: Required property questionIndex is null")
        }
        if (answerText == null) {
          throw IllegalArgumentException("SingleSelectAnswer: Required property answerText is null")
        }
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: SingleSelectAnswer?): Builder {
        return Builder()
          .answerText(that?.answerText)
          .additionalText(that?.additionalText)
          .questionIndex(that?.questionIndex)
      }
    }
  }

  @JsonClassDescription("")
  data class LikertAnswer(
    @JsonProperty("questionIndex") override val questionIndex: Int,
    @JsonProperty("value") val value: Int
  ) : AbstractAnswer(questionIndex) {
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder internal constructor() : AbstractAnswer.Builder<Builder, LikertAnswer>() {
      /**
       * value gets no range check here: any Int, negative or zero included, passes validate.
       */
      private var value: Int? = null
      override fun questionIndex(questionIndex: Int?): Builder {
        this.questionIndex = questionIndex
        return this
      }

      fun value(value: Int?): Builder {
        this.value = value
        return this
      }

      override fun build(): LikertAnswer {
        validate()
        return LikertAnswer(questionIndex!!, value!!)
      }

      override fun buildForTesting(): LikertAnswer {
        validate()
        return LikertAnswer(questionIndex!!, value!!)
      }

      private fun validate() {
        if (questionIndex == null) {
          throw IllegalArgumentException("LikertAnswer: Required property questionIndex is null")
        }
        if (value == null) {
          throw IllegalArgumentException("LikertAnswer: Required property value is null")
        }
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: LikertAnswer?): Builder {
        return Builder()
          .value(that?.value)
          .questionIndex(that?.questionIndex)
      }
    }
  }

  @JsonClassDescription("")
  data class FreeformAnswer(
    @JsonProperty("questionIndex") override val questionIndex: Int,
    @JsonProperty("answerText") val answerText: String
  ) : AbstractAnswer(questionIndex) {
    fun copyToBuilder(): Builder {
      return with(this)
    }

    class Builder internal constructor() : AbstractAnswer.Builder<Builder, FreeformAnswer>() {
      private var answerText: String? = null
      override fun questionIndex(questionIndex: Int?): Builder {
        this.questionIndex = questionIndex
        return this
      }

      fun answerText(answerText: String?): Builder {
        this.answerText = answerText
        return this
      }

      override fun build(): FreeformAnswer {
        validate()
        return FreeformAnswer(questionIndex!!, answerText!!)
      }

      override fun buildForTesting(): FreeformAnswer {
        validate()
        return FreeformAnswer(questionIndex!!, answerText!!)
      }

      private fun validate() {
        if (questionIndex == null) {
          throw IllegalArgumentException("FreeformAnswer: Required property questionIndex is null")
        }
        if (answerText == null) {
          throw IllegalArgumentException("FreeformAnswer: Required property answerText is null")
        }
      }
    }

    companion object {
      @JvmStatic
      fun with(): Builder {
        return Builder()
      }

      @JvmStatic
      fun with(that: FreeformAnswer?): Builder {
        return Builder()
          .answerText(that?.answerText)
          .questionIndex(that?.questionIndex)
      }
    }
  }

  /**
   * Unlike the three data classes, this class is open and is not a data class, so two instances
   * with the same questionIndex are not equal unless they are the same object.
   */
  open class DefaultEmptyAbstractAnswer(@JsonProperty("questionIndex") override val questionIndex: Int) :
    AbstractAnswer(questionIndex) {
    fun copyToBuilder(): Builder {
      return Builder().questionIndex(questionIndex)
    }

    /**
     * V is AbstractAnswer, but build() narrows its return type to DefaultEmptyAbstractAnswer; the
     * only setter is the inherited questionIndex.
     */
    class Builder internal constructor() : AbstractAnswer.Builder<Builder, AbstractAnswer>() {
      override fun build(): DefaultEmptyAbstractAnswer {
        validate()
        return DefaultEmptyAbstractAnswer(questionIndex!!)
      }

      override fun buildForTesting(): DefaultEmptyAbstractAnswer {
        validate()
        return DefaultEmptyAbstractAnswer(questionIndex!!)
      }

      private fun validate() {
        if (questionIndex == null) {
          throw IllegalArgumentException(
            "AbstractAnswer: Required property questionIndex is null")
        }
      }
    }
  }

  interface AbstractAnswerVisitor<T> {
    fun visit(subclassInstance: FreeformAnswer): T

    fun visit(subclassInstance: LikertAnswer): T

    fun visit(subclassInstance: SingleSelectAnswer): T

    fun visitDefault(instance: AbstractAnswer): T
  }

  abstract class DefaultAbstractAnswerVisitor<T> : AbstractAnswerVisitor<T> {
    /**
     * All four visit methods return whatever this supplier gives, so a subclass that overrides
     * none of them gets the same fallback for every kind.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * Every unhandled call returns this same object, not a new one.
     */
    constructor(defaultValue: T) {
      defaultSupplier = Supplier { defaultValue }
    }

    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Each unhandled call makes and throws a new instance through the class's no-argument
     * constructor; if reflection cannot make the instance, the error is wrapped in a
     * RuntimeException.
     */
    constructor(defaultError: Class<out RuntimeException>) {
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

    override fun visit(subclassInstance: SingleSelectAnswer): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: LikertAnswer): T {
      return defaultSupplier.get()
    }

    override fun visit(subclassInstance: FreeformAnswer): T {
      return defaultSupplier.get()
    }

    override fun visitDefault(instance: AbstractAnswer): T {
      return defaultSupplier.get()
    }
  }
}
