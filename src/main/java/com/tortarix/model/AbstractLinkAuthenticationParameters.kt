/*
 * Models the parameters for authenticating a link as a sealed, Jackson-polymorphic hierarchy. The
 * JSON "type" property picks one of five subclasses, and Jackson falls back to the default-empty
 * subclass when the type id is absent or cannot be mapped. Callers branch on the concrete kind
 * through visit(), which sends each subclass to its own visitor overload. Each subclass has a
 * Builder built on the shared generic Builder, which holds fakeLinkParameters. Builders check
 * required fields in validate() before constructing, and copyToBuilder()/with(that) seed a builder
 * from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.Nulls
import java.util.function.Supplier

/**
 * The name strings here are the values the "type" property must carry. A new subclass needs an
 * entry here, a branch in visit() and an overload in the visitor interface, or it will only reach
 * visitDefault.
 */
@JsonSubTypes(value = [JsonSubTypes.Type(name = "tortarix-mfa-answers", value = AbstractLinkAuthenticationParameters.LinkTortarixMfaAnswers::class), JsonSubTypes.Type(name = "oauth", value = AbstractLinkAuthenticationParameters.LinkOAuthCredentials::class), JsonSubTypes.Type(name = "mfa-answers", value = AbstractLinkAuthenticationParameters.LinkMfaAnswers::class), JsonSubTypes.Type(name = "credentials", value = AbstractLinkAuthenticationParameters.LinkCredentials::class), JsonSubTypes.Type(name = "default-empty", value = AbstractLinkAuthenticationParameters.DefaultEmptyAbstractLinkAuthenticationParameters::class)])
@JsonTypeInfo(visible = true, use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = AbstractLinkAuthenticationParameters.DefaultEmptyAbstractLinkAuthenticationParameters::class)
@JsonClassDescription("")
sealed class AbstractLinkAuthenticationParameters(@JsonProperty(value = "fakeLinkParameters") public open val fakeLinkParameters: FakeLinkParameters? = null) {
  /**
   * Dispatch is by runtime type. DefaultEmptyAbstractLinkAuthenticationParameters is tested first
   * and is open, so it and any subclass of it go to visitDefault rather than to a typed overload.
   */
  public fun <T : Any> visit(visitor: AbstractLinkAuthenticationParametersVisitor<T>): T = when(this) {
    is DefaultEmptyAbstractLinkAuthenticationParameters -> visitor.visitDefault(this)
    is LinkTortarixMfaAnswers -> visitor.visit(this)
    is LinkOAuthCredentials -> visitor.visit(this)
    is LinkMfaAnswers -> visitor.visit(this)
    is LinkCredentials -> visitor.visit(this)
    else -> {
      visitor.visitDefault(this)
    }
  }

  /**
   * Has one overload per concrete subclass. The default-empty kind and anything unmatched go to
   * visitDefault, which receives the base type.
   */
  public interface AbstractLinkAuthenticationParametersVisitor<T : Any> {
    public fun visit(subclassInstance: LinkTortarixMfaAnswers): T

    public fun visit(subclassInstance: LinkOAuthCredentials): T

    public fun visit(subclassInstance: LinkMfaAnswers): T

    public fun visit(subclassInstance: LinkCredentials): T

    public fun visitDefault(instance: AbstractLinkAuthenticationParameters): T
  }

  /**
   * Every method returns defaultSupplier.get(), so a subclass overrides only the cases it handles
   * and all others yield the default.
   */
  public abstract class DefaultAbstractLinkAuthenticationParametersVisitor<T : Any> : AbstractLinkAuthenticationParametersVisitor<T> {
    /**
     * Set by exactly one of the three constructors and never changed afterwards.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * The same value object is returned on every unhandled visit.
     */
    public constructor(defaultValue: T) {
      this.defaultSupplier = Supplier { defaultValue }
    }

    /**
     * The supplier is called lazily, once per unhandled visit, so it can produce a new value each
     * time.
     */
    public constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    public constructor(defaultError: Class<out RuntimeException>) {
      // Throws a fresh instance of the given exception type on every call
      this.defaultSupplier = Supplier {
        try {
          // newInstance needs an accessible no-argument constructor on the exception type. If that
          // reflection fails, the checked exception is wrapped in RuntimeException, so callers
          // still see only unchecked exceptions.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    public override fun visit(subclassInstance: LinkTortarixMfaAnswers): T = this.defaultSupplier.get()

    public override fun visit(subclassInstance: LinkOAuthCredentials): T = this.defaultSupplier.get()

    public override fun visit(subclassInstance: LinkMfaAnswers): T = this.defaultSupplier.get()

    public override fun visit(subclassInstance: LinkCredentials): T = this.defaultSupplier.get()

    public override fun visitDefault(instance: AbstractLinkAuthenticationParameters): T = this.defaultSupplier.get()
  }

  /**
   * Carries only fakeLinkParameters and is the Jackson fallback type. Unlike the other subclasses
   * it is not a data class, so equals and hashCode come from Any.
   */
  public open class DefaultEmptyAbstractLinkAuthenticationParameters @JvmOverloads constructor(@JsonProperty(value = "fakeLinkParameters") override
      val fakeLinkParameters: FakeLinkParameters? = null
      ) : AbstractLinkAuthenticationParameters(fakeLinkParameters) {
    /**
     * Builds the Builder directly instead of through a companion with(), because this class has no
     * companion.
     */
    public fun copyToBuilder(): Builder {
      val _builder = Builder()
      .fakeLinkParameters(this.fakeLinkParameters)
      return _builder
    }

    /**
     * Does not override fakeLinkParameters(). It relies on the base setter's cast, which is valid
     * because T is this Builder.
     */
    public class Builder : AbstractLinkAuthenticationParameters.Builder<Builder,
        AbstractLinkAuthenticationParameters>() {
      public override fun build(): DefaultEmptyAbstractLinkAuthenticationParameters {
        validate()
        val instance = DefaultEmptyAbstractLinkAuthenticationParameters(
            fakeLinkParameters = fakeLinkParameters
        )
        return instance
      }

      public override fun buildForTesting(): DefaultEmptyAbstractLinkAuthenticationParameters {
        validate()
        val instance = DefaultEmptyAbstractLinkAuthenticationParameters(
            fakeLinkParameters = fakeLinkParameters
        )
        return instance
      }

      /**
       * Has no required fields, so any builder state, including a null fakeLinkParameters, builds.
       */
      private fun validate() {
      }
    }
  }

  /**
   * Every field is optional except credentialAnswers. With Nulls.AS_EMPTY, a JSON null there
   * becomes an empty list, and an absent field takes the empty default.
   */
  @JsonClassDescription("")
  public data class LinkCredentials(@JsonProperty(value = "fakeLinkParameters") override
      val fakeLinkParameters: FakeLinkParameters? = null,
      @JsonProperty(value = "username") public val username: String? = null,
      @JsonProperty(value = "password") public val password: String? = null,
      @JsonProperty(value = "institution") public val institution: String? = null,
      @JsonProperty(value = "institutionId") public val institutionId: Long? = null,
      @JsonProperty(value = "pin") public val pin: String? = null,
      @JsonProperty(value = "credentialAnswers") @JsonSetter(nulls = Nulls.AS_EMPTY)
      public val credentialAnswers: List<MfaAnswer> = mutableListOf()) : AbstractLinkAuthenticationParameters(fakeLinkParameters) {
    /**
     * Copies every field through with(this). credentialAnswers is copied into a new mutable list,
     * so editing the builder's list leaves this instance unchanged.
     */
    public fun copyToBuilder(): Builder = with(this)

    public class Builder : AbstractLinkAuthenticationParameters.Builder<Builder,
        LinkCredentials>() {
      private var username: String? = null

      private var password: String? = null

      private var institution: String? = null

      private var institutionId: Long? = null

      private var pin: String? = null

      // Starts as an empty non-null list. It becomes null only when credentialAnswers(null) is
      // called, and validate() then rejects that at build time.
      private var credentialAnswers: MutableList<MfaAnswer>? = mutableListOf()

      public override fun fakeLinkParameters(fakeLinkParameters: FakeLinkParameters?): Builder =
          apply {
        this.fakeLinkParameters = fakeLinkParameters
      }

      public fun username(username: String?): Builder = apply {
        this.username = username
      }

      public fun password(password: String?): Builder = apply {
        this.password = password
      }

      public fun institution(institution: String?): Builder = apply {
        this.institution = institution
      }

      public fun institutionId(institutionId: Long?): Builder = apply {
        this.institutionId = institutionId
      }

      public fun pin(pin: String?): Builder = apply {
        this.pin = pin
      }

      // A non-null argument replaces the current list with a mutable copy. Null clears it, which
      // makes a later build fail.
      public fun credentialAnswers(credentialAnswers: List<MfaAnswer>?): Builder = apply {
        this.credentialAnswers = credentialAnswers?.toMutableList()
      }

      // Appends to the current list. After credentialAnswers(null), the safe call makes this a
      // silent no-op, so credentialAnswers(null).addCredentialAnswers(a).build() still throws
      // IllegalArgumentException.
      public fun addCredentialAnswers(vararg credentialAnswers: MfaAnswer): Builder = apply {
        this.credentialAnswers?.addAll(credentialAnswers.toList())
      }

      // The only required property is credentialAnswers. A null there is reported as
      // IllegalArgumentException before any construction.
      private fun validate() {
        if (this.credentialAnswers == null) {
          throw IllegalArgumentException("LinkCredentials: Required property credentialAnswers is null")
        }
      }

      // validate() has already ruled out null, so the elvis throw only narrows the type. The
      // builder's list is passed to the instance as is, so the two share it until the builder's
      // list is replaced.
      public override fun build(): LinkCredentials {
        validate()
        val instance = LinkCredentials(
            fakeLinkParameters = fakeLinkParameters,
            username = username,
            password = password,
            institution = institution,
            institutionId = institutionId,
            pin = pin,
            credentialAnswers = credentialAnswers ?: throw NullPointerException()
        )
        return instance
      }

      // Performs the same validation and construction as build().
      public override fun buildForTesting(): LinkCredentials {
        validate()
        val instance = LinkCredentials(
            fakeLinkParameters = fakeLinkParameters,
            username = username,
            password = password,
            institution = institution,
            institutionId = institutionId,
            pin = pin,
            credentialAnswers = credentialAnswers ?: throw NullPointerException()
        )
        return instance
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: LinkCredentials?): Builder {
        val builder = with()
        builder
        .username(that?.username)
        .password(that?.password)
        .institution(that?.institution)
        .institutionId(that?.institutionId)
        .pin(that?.pin)
        .credentialAnswers(that?.credentialAnswers)
        .fakeLinkParameters(that?.fakeLinkParameters)
        return builder
      }
    }
  }

  /**
   * mfaAnswers is the only payload. Nulls.AS_EMPTY turns a JSON null into an empty list, and an
   * absent field takes the empty default.
   */
  @JsonClassDescription("")
  public data class LinkMfaAnswers(@JsonProperty(value = "fakeLinkParameters") override
      val fakeLinkParameters: FakeLinkParameters? = null,
      @JsonProperty(value = "mfaAnswers") @JsonSetter(nulls = Nulls.AS_EMPTY)
      public val mfaAnswers: List<MfaAnswer> = mutableListOf()) : AbstractLinkAuthenticationParameters(fakeLinkParameters) {
    public fun copyToBuilder(): Builder = with(this)

    public class Builder : AbstractLinkAuthenticationParameters.Builder<Builder,
        LinkMfaAnswers>() {
      // Starts empty and non-null. Only mfaAnswers(null) makes it null, which validate() then
      // rejects.
      private var mfaAnswers: MutableList<MfaAnswer>? = mutableListOf()

      public override fun fakeLinkParameters(fakeLinkParameters: FakeLinkParameters?): Builder =
          apply {
        this.fakeLinkParameters = fakeLinkParameters
      }

      // Stores a mutable copy of the argument. Null clears the list.
      public fun mfaAnswers(mfaAnswers: List<MfaAnswer>?): Builder = apply {
        this.mfaAnswers = mfaAnswers?.toMutableList()
      }

      // Does nothing if the list was cleared to null, and the following build then fails.
      public fun addMfaAnswers(vararg mfaAnswers: MfaAnswer): Builder = apply {
        this.mfaAnswers?.addAll(mfaAnswers.toList())
      }

      private fun validate() {
        if (this.mfaAnswers == null) {
          throw IllegalArgumentException("LinkMfaAnswers: Required property mfaAnswers is null")
        }
      }

      // The instance receives the builder's own list, not a copy.
      public override fun build(): LinkMfaAnswers {
        validate()
        val instance = LinkMfaAnswers(
            fakeLinkParameters = fakeLinkParameters,
            mfaAnswers = mfaAnswers ?: throw NullPointerException()
        )
        return instance
      }

      public override fun buildForTesting(): LinkMfaAnswers {
        validate()
        val instance = LinkMfaAnswers(
            fakeLinkParameters = fakeLinkParameters,
            mfaAnswers = mfaAnswers ?: throw NullPointerException()
        )
        return instance
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: LinkMfaAnswers?): Builder {
        val builder = with()
        builder
        .mfaAnswers(that?.mfaAnswers)
        .fakeLinkParameters(that?.fakeLinkParameters)
        return builder
      }
    }
  }

  /**
   * state and code are non-null constructor parameters. The builder holds them as nullable until
   * validate() confirms both are set.
   */
  @JsonClassDescription("")
  public data class LinkOAuthCredentials(@JsonProperty(value = "fakeLinkParameters") override
      val fakeLinkParameters: FakeLinkParameters? = null,
      @JsonProperty(value = "state") public val state: String,
      @JsonProperty(value = "code") public val code: String) : AbstractLinkAuthenticationParameters(fakeLinkParameters) {
    public fun copyToBuilder(): Builder = with(this)

    public class Builder : AbstractLinkAuthenticationParameters.Builder<Builder,
        LinkOAuthCredentials>() {
      private var state: String? = null

      private var code: String? = null

      public override fun fakeLinkParameters(fakeLinkParameters: FakeLinkParameters?): Builder =
          apply {
        this.fakeLinkParameters = fakeLinkParameters
      }

      public fun state(state: String?): Builder = apply {
        this.state = state
      }

      public fun code(code: String?): Builder = apply {
        this.code = code
      }

      // state is checked before code, so when both are missing the error names state.
      private fun validate() {
        if (this.state == null) {
          throw IllegalArgumentException("LinkOAuthCredentials: Required property state is null")
        }
        if (this.code == null) {
          throw IllegalArgumentException("LinkOAuthCredentials: Required property code is null")
        }
      }

      // The elvis throws cannot fire after validate() passes. They only convert the nullable
      // builder fields to the non-null constructor types.
      public override fun build(): LinkOAuthCredentials {
        validate()
        val instance = LinkOAuthCredentials(
            fakeLinkParameters = fakeLinkParameters,
            state = state ?: throw NullPointerException(),
            code = code ?: throw NullPointerException()
        )
        return instance
      }

      public override fun buildForTesting(): LinkOAuthCredentials {
        validate()
        val instance = LinkOAuthCredentials(
            fakeLinkParameters = fakeLinkParameters,
            state = state ?: throw NullPointerException(),
            code = code ?: throw NullPointerException()
        )
        return instance
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: LinkOAuthCredentials?): Builder {
        val builder = with()
        builder
        .state(that?.state)
        .code(that?.code)
        .fakeLinkParameters(that?.fakeLinkParameters)
        return builder
      }
    }
  }

  /**
   * All three string fields are required and non-null. Only fakeLinkParameters is optional.
   */
  @JsonClassDescription("")
  public data class LinkTortarixMfaAnswers(@JsonProperty(value = "fakeLinkParameters") override
      val fakeLinkParameters: FakeLinkParameters? = null,
      @JsonProperty(value = "secondaryUserId") public val secondaryUserId: String,
      @JsonProperty(value = "sessionKey") public val sessionKey: String,
      @JsonProperty(value = "mfaToken") public val mfaToken: String) : AbstractLinkAuthenticationParameters(fakeLinkParameters) {
    public fun copyToBuilder(): Builder = with(this)

    public class Builder : AbstractLinkAuthenticationParameters.Builder<Builder,
        LinkTortarixMfaAnswers>() {
      private var secondaryUserId: String? = null

      private var sessionKey: String? = null

      private var mfaToken: String? = null

      public override fun fakeLinkParameters(fakeLinkParameters: FakeLinkParameters?): Builder =
          apply {
        this.fakeLinkParameters = fakeLinkParameters
      }

      public fun secondaryUserId(secondaryUserId: String?): Builder = apply {
        this.secondaryUserId = secondaryUserId
      }

      public fun sessionKey(sessionKey: String?): Builder = apply {
        this.sessionKey = sessionKey
      }

      public fun mfaToken(mfaToken: String?): Builder = apply {
        this.mfaToken = mfaToken
      }

      // Checks run in the order secondaryUserId, sessionKey, mfaToken, and only the first missing
      // property is reported.
      private fun validate() {
        if (this.secondaryUserId == null) {
          throw IllegalArgumentException("LinkTortarixMfaAnswers: Required property secondaryUserId is null")
        }
        if (this.sessionKey == null) {
          throw IllegalArgumentException("LinkTortarixMfaAnswers: Required property sessionKey is null")
        }
        if (this.mfaToken == null) {
          throw IllegalArgumentException("LinkTortarixMfaAnswers: Required property mfaToken is null")
        }
      }

      // The non-null assertions only narrow types here, because validate() has already thrown on
      // any null.
      public override fun build(): LinkTortarixMfaAnswers {
        validate()
        val instance = LinkTortarixMfaAnswers(
            fakeLinkParameters = fakeLinkParameters,
            secondaryUserId = secondaryUserId ?: throw NullPointerException(),
            sessionKey = sessionKey ?: throw NullPointerException(),
            mfaToken = mfaToken ?: throw NullPointerException()
        )
        return instance
      }

      public override fun buildForTesting(): LinkTortarixMfaAnswers {
        validate()
        val instance = LinkTortarixMfaAnswers(
            fakeLinkParameters = fakeLinkParameters,
            secondaryUserId = secondaryUserId ?: throw NullPointerException(),
            sessionKey = sessionKey ?: throw NullPointerException(),
            mfaToken = mfaToken ?: throw NullPointerException()
        )
        return instance
      }
    }

    public companion object {
      @JvmStatic
      public fun with(): Builder = Builder()

      @JvmStatic
      public fun with(that: LinkTortarixMfaAnswers?): Builder {
        val builder = with()
        builder
        .secondaryUserId(that?.secondaryUserId)
        .sessionKey(that?.sessionKey)
        .mfaToken(that?.mfaToken)
        .fakeLinkParameters(that?.fakeLinkParameters)
        return builder
      }
    }
  }

  /**
   * T is the concrete builder's own type, so the shared fakeLinkParameters setter returns it for
   * chaining. V is the type build() produces.
   */
  public abstract class Builder<T : Builder<T, V>, V : AbstractLinkAuthenticationParameters> {
    /**
     * Protected so that each subclass build() can pass it to its constructor.
     */
    protected var fakeLinkParameters: FakeLinkParameters? = null

    public open fun fakeLinkParameters(fakeLinkParameters: FakeLinkParameters?): T {
      this.fakeLinkParameters = fakeLinkParameters
      // The unchecked cast holds only when T is the builder's own class, as every builder here
      // declares.
      return this as T
    }

    /**
     * Each builder shown here implements this exactly like build(): validation and then
     * construction.
     */
    public abstract fun buildForTesting(): V

    public abstract fun build(): V
  }
}
