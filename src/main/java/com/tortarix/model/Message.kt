package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier
import org.joda.time.DateTime

/**
 * Only subTexts is non-null. A JSON null for it is read as an empty list through Nulls.AS_EMPTY,
 * and an absent field keeps the empty default.
 */
@JsonClassDescription("")
data class Message(
  @JsonProperty("messageType") val messageType: MessageTypeEnum? = null,
  @JsonProperty("message") val message: String? = null,
  @JsonProperty("headline") val headline: String? = null,
  @JsonProperty("text") val text: String? = null,
  @JsonProperty("subTexts") @JsonSetter(nulls = Nulls.AS_EMPTY) val subTexts: List<String> = mutableListOf(),
  @JsonProperty("date") val date: DateTime? = null,
  @JsonProperty("urlString") val urlString: String? = null
) {

  /** Returns a new builder initialized from this instance. */
  fun copyToBuilder(): Builder = with(this)
  /**
   * Unknown names are read as ENUM_DEFAULT_VALUE when the mapper enables
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
   */
  enum class MessageTypeEnum {
    GREETING,
    TEXT,
    LINK,

    /** Uninhabited value that ensures forward compatibility in enums. */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * Dispatches to the MessageTypeEnumVisitor's case method based on this enum's value.
     *
     * @param visitor The MessageTypeEnumVisitor to dispatch to.
     * @return The result of the case method called on the given visitor.
     * @param <T> The type returned by the underlying visitor.
     */
    fun <T> visit(visitor: MessageTypeEnumVisitor<T>): T {
      // This when has no else branch, so a new constant fails compilation until it is dispatched
      // here.
      return when(this) {
        GREETING -> visitor.caseGreeting(this)
        TEXT -> visitor.caseText(this)
        LINK -> visitor.caseLink(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
      }
    }

    /** Visitor for [MessageTypeEnum]. */
    interface MessageTypeEnumVisitor<T> {

      fun caseGreeting(value: MessageTypeEnum): T

      fun caseText(value: MessageTypeEnum): T

      fun caseLink(value: MessageTypeEnum): T

      fun caseEnumDefaultValue(value: MessageTypeEnum): T
    }

    /** Implementation of MessageTypeEnumVisitor that returns a default value for all cases. */
    abstract class DefaultMessageTypeEnumVisitor<T> : MessageTypeEnumVisitor<T> {
      private val defaultSupplier: Supplier<T>

      /** Constructs a visitor that returns the given default value for all cases. */
      constructor(defaultValue: T) {
        defaultSupplier = Supplier { defaultValue }
      }

      /**
       * Constructs a visitor that returns the result of calling defaultSupplier.get() for all cases.
       */
      constructor(defaultSupplier: Supplier<T>) {
        this.defaultSupplier = defaultSupplier
      }

      /**
       * Constructs a visitor that throws defaultError.newInstance() for all cases.
       */
      constructor(defaultError: Class<out RuntimeException>) {
        // The exception is created per visit. Only reflective creation failures are wrapped in
        // RuntimeException.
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

      override fun caseGreeting(value: MessageTypeEnum): T {
        return defaultSupplier.get()
      }

      override fun caseText(value: MessageTypeEnum): T {
        return defaultSupplier.get()
      }

      override fun caseLink(value: MessageTypeEnum): T {
        return defaultSupplier.get()
      }

      override fun caseEnumDefaultValue(value: MessageTypeEnum): T {
        return defaultSupplier.get()
      }
    }
  }

  /**
   * with(null) sets subTexts to null, so build() on that builder throws unless subTexts is set
   * again.
   */
  companion object {
    /** Returns a new builder with all properties unset. */
    @JvmStatic
    fun with(): Builder = Builder()

    /** Returns a new builder initialized with values from the given instance. */
    @JvmStatic
    fun with(that: Message?): Builder = Builder()
        .messageType(that?.messageType)
        .message(that?.message)
        .headline(that?.headline)
        .text(that?.text)
        .subTexts(that?.subTexts)
        .date(that?.date)
        .urlString(that?.urlString)
  }

  class Builder {
    private var messageType: MessageTypeEnum? = null
    private var message: String? = null
    private var headline: String? = null
    private var text: String? = null
    /**
     * This starts empty, so build() succeeds without any subTexts call.
     */
    private var subTexts: MutableList<String>? = mutableListOf()
    private var date: DateTime? = null
    private var urlString: String? = null

    fun messageType(messageType: MessageTypeEnum?): Builder {
      return apply {
        this.messageType = messageType
      }
    }

    fun message(message: String?): Builder {
      return apply {
        this.message = message
      }
    }

    fun headline(headline: String?): Builder {
      return apply {
        this.headline = headline
      }
    }

    fun text(text: String?): Builder {
      return apply {
        this.text = text
      }
    }

    fun subTexts(subTexts: List<String>?): Builder {
      return apply {
        // This copies into a new mutable list, so addSubTexts never changes the list that was
        // passed in. Passing null stores null.
        this.subTexts = subTexts?.toMutableList()
      }
    }

    fun addSubTexts(vararg subTexts: String): Builder {
      return apply {
        // When subTexts is null this does nothing, and build() still throws.
        this.subTexts?.addAll(subTexts)
      }
    }

    fun date(date: DateTime?): Builder {
      return apply {
        this.date = date
      }
    }

    fun urlString(urlString: String?): Builder {
      return apply {
        this.urlString = urlString
      }
    }

    /**
     * subTexts is the only required property. All others may stay null.
     */
    private fun validate() {
      if(subTexts == null) {
        throw IllegalArgumentException("Message: Required property subTexts is null")
      }
    }

    fun build(): Message {
      validate()

      return Message(
          messageType = messageType,
          message = message,
          headline = headline,
          text = text,
          subTexts = subTexts!!.toList(),
          date = date,
          urlString = urlString
      )
    }

    /**
     * This runs the same validation and construction as build().
     */
    fun buildForTesting(): Message {
      validate()

      return Message(
          messageType = messageType,
          message = message,
          headline = headline,
          text = text,
          subTexts = subTexts!!.toList(),
          date = date,
          urlString = urlString
      )
    }
  }
}
