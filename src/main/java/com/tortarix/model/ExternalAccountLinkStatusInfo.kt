package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class ExternalAccountLinkStatusInfo
/**
 * A JSON null for questions becomes an empty list through Nulls.AS_EMPTY, and an absent one takes
 * the default. type has no default, so it must be present.
 */
constructor(
    @JsonProperty("type") val type: ExternalAccountLinkStatusType,
    @JsonProperty("messageKey") val messageKey: String? = null,
    @JsonProperty("key") val key: String? = null,
    @JsonProperty("message") val message: String? = null,
    @JsonProperty("reason") val reason: String? = null,
    @JsonProperty("screen") val screen: ScreenFields? = null,
    @JsonProperty("errorKey") val errorKey: String? = null,
    @JsonProperty("questions")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val questions: List<MfaQuestion> = mutableListOf()
) {

  // with(null) leaves every field null, including questions, so build throws until type and
  // questions are both set again.
  companion object {
    /**
     * Create a new blank Builder instance.
     */
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    /**
     * Create a new Builder instance using the values from the given instance to prefill the
     * Builder instance.
     */
    @JvmStatic
    fun with(that: ExternalAccountLinkStatusInfo?): Builder =
        with()
            .type(that?.type)
            .messageKey(that?.messageKey)
            .key(that?.key)
            .message(that?.message)
            .reason(that?.reason)
            .screen(that?.screen)
            .errorKey(that?.errorKey)
            .questions(that?.questions)
  }

  class Builder {
    private var type: ExternalAccountLinkStatusType? = null
    private var messageKey: String? = null
    private var key: String? = null
    private var message: String? = null
    private var reason: String? = null
    private var screen: ScreenFields? = null
    private var errorKey: String? = null
    /**
     * Starts as an empty list so addQuestions works on a fresh builder without calling questions
     * first.
     */
    private var questions: MutableList<MfaQuestion>? = mutableListOf()

    /** Set the value of the type property for the new instance. */
    fun type(type: ExternalAccountLinkStatusType?): Builder = apply {
      this.type = type
    }

    /** Set the value of the messageKey property for the new instance. */
    fun messageKey(messageKey: String?): Builder = apply {
      this.messageKey = messageKey
    }

    /** Set the value of the key property for the new instance. */
    fun key(key: String?): Builder = apply {
      this.key = key
    }

    /** Set the value of the message property for the new instance. */
    fun message(message: String?): Builder = apply {
      this.message = message
    }

    /** Set the value of the reason property for the new instance. */
    fun reason(reason: String?): Builder = apply {
      this.reason = reason
    }

    /** Set the value of the screen property for the new instance. */
    fun screen(screen: ScreenFields?): Builder = apply {
      this.screen = screen
    }

    /** Set the value of the errorKey property for the new instance. */
    fun errorKey(errorKey: String?): Builder = apply {
      this.errorKey = errorKey
    }

    /**
     * Set the value of the questions property for the new instance. Calling [questions] will
     * override all existing values in the questions list.
     * [questions] for this property defaults to an empty list.
     */
    fun questions(questions: List<MfaQuestion>?): Builder = apply {
      // Copies into a new list, so later addQuestions calls never change the caller's list.
      // Passing null clears it, and build then throws unless questions is set again.
      this.questions = questions?.toMutableList()
    }

    /**
     * Add all elements to the questions property for the new instance. Values will be appended
     * the end of the current list.
     */
    fun addQuestions(vararg questions: MfaQuestion): Builder = apply {
      // If questions was set to null, this does nothing, and build later rejects the null.
      this.questions?.addAll(questions.toList())
    }

    /**
     * Check to ensure all required properties have been set.
     */
    private fun validate() = apply {
      // Throws IllegalArgumentException. type is checked first, so when both are missing the
      // message names type.
      requireNotNull(type) { "${ExternalAccountLinkStatusInfo::class.simpleName}: Required property type is null" }
      requireNotNull(questions) { "${ExternalAccountLinkStatusInfo::class.simpleName}: Required property questions is null" }
    }

    /**
     * Throws if required properties are not set, otherwise creates a new instance with the
     * values in the builder.
     */
    fun build() = validate().run {
      // validate has just rejected a null type or questions, so these !! assertions do not fail.
      ExternalAccountLinkStatusInfo(
          type=type!!,
          messageKey=messageKey,
          key=key,
          message=message,
          reason=reason,
          screen=screen,
          errorKey=errorKey,
          questions=questions!!)
    }

    /**
     * Throws if required properties are not set, otherwise creates a new instance with the
     * values in the builder. It should only be used for testing.
     */
    fun buildForTesting() = validate().run {
      // Builds exactly as build does.
      ExternalAccountLinkStatusInfo(
          type=type!!,
          messageKey=messageKey,
          key=key,
          message=message,
          reason=reason,
          screen=screen,
          errorKey=errorKey,
          questions=questions!!)
    }
  }

  /** Create a Builder prefilled with the values of this instance. */
  fun copyToBuilder(): Builder = ExternalAccountLinkStatusInfo.with(this)
}
