/*
 * Models the kinds of content a rewards hub card can hold as one sealed hierarchy that Jackson
 * reads and writes polymorphically, choosing the subclass from a "type" name in the JSON. Each
 * kind carries its own Builder. The Builder's nullable fields are filled through chained setters,
 * and a private validate step checks them before build or buildForTesting creates the immutable
 * value. The companion with(that) methods and copyToBuilder go the other way, loading an existing
 * value back into a fresh builder. Consumers dispatch on the concrete kind through visit, which
 * calls the matching method of an AbstractRewardsHubCardContentVisitor.
 * DefaultAbstractRewardsHubCardContentVisitor lets a caller override only the kinds it cares
 * about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import java.math.BigDecimal
import java.util.Objects
import java.util.function.Supplier
import org.joda.time.DateTime

/**
 * Maps each JSON type name to its subclass for both reading and writing, so a kind must be listed
 * here for Jackson to pick it. The names equal the simple class names, except "default-empty" for
 * the fallback class.
 */
@JsonSubTypes(
  JsonSubTypes.Type(AbstractRewardsHubCardContent.RewardsHubDivider::class, name = "RewardsHubDivider"),
  JsonSubTypes.Type(AbstractRewardsHubCardContent.RewardsHubPromotion::class, name = "RewardsHubPromotion"),
  JsonSubTypes.Type(AbstractRewardsHubCardContent.RewardsHubNumberRemaining::class, name = "RewardsHubNumberRemaining"),
  JsonSubTypes.Type(AbstractRewardsHubCardContent.RewardsHubBadge::class, name = "RewardsHubBadge"),
  JsonSubTypes.Type(AbstractRewardsHubCardContent.RewardsHubUrl::class, name = "RewardsHubUrl"),
  JsonSubTypes.Type(AbstractRewardsHubCardContent.RewardsHubImage::class, name = "RewardsHubImage"),
  JsonSubTypes.Type(AbstractRewardsHubCardContent.RewardsHubCta::class, name = "RewardsHubCta"),
  JsonSubTypes.Type(AbstractRewardsHubCardContent.RewardsHubTargetDateTime::class, name = "RewardsHubTargetDateTime"),
  JsonSubTypes.Type(AbstractRewardsHubCardContent.RewardsHubCountdown::class, name = "RewardsHubCountdown"),
  JsonSubTypes.Type(AbstractRewardsHubCardContent.RewardsHubParagraph::class, name = "RewardsHubParagraph"),
  JsonSubTypes.Type(AbstractRewardsHubCardContent.RewardsHubHeader::class, name = "RewardsHubHeader"),
  JsonSubTypes.Type(AbstractRewardsHubCardContent.RewardsHubCtaGroup::class, name = "RewardsHubCtaGroup"),
  JsonSubTypes.Type(AbstractRewardsHubCardContent.DefaultEmptyAbstractRewardsHubCardContent::class, name = "default-empty")
)
/**
 * Jackson reads the subtype name from a "type" property inside the same JSON object and writes it
 * there on output. When that property is missing or names no registered subtype, defaultImpl makes
 * Jackson build DefaultEmptyAbstractRewardsHubCardContent instead of failing, so
 * {"type":"SomethingNew"} yields an empty default instance. Because visible is true, the type
 * property stays in the data handed to the chosen subtype's deserializer rather than being
 * consumed.
 */
@JsonTypeInfo(
  visible = true,
  defaultImpl = AbstractRewardsHubCardContent.DefaultEmptyAbstractRewardsHubCardContent::class,
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  property = "type"
)
/**
 * Sealed, so every direct subclass must be declared in this package and module, which is what lets
 * visit list them all.
 */
@JsonClassDescription("")
sealed class AbstractRewardsHubCardContent {

  // The fallback kind that Jackson builds for unmatched JSON; it holds no fields. It is open, so
  // it can be subclassed, and visit tests this class first, so any such subclass also reaches
  // visitDefault.
  open class DefaultEmptyAbstractRewardsHubCardContent : AbstractRewardsHubCardContent() {

    /**
     * Its second type argument is the base class rather than this class, but build narrows the
     * return type through a covariant override, so callers still receive the concrete type.
     */
    class Builder :
      AbstractRewardsHubCardContent.Builder<DefaultEmptyAbstractRewardsHubCardContent.Builder, AbstractRewardsHubCardContent>() {

      /**
       * Both build paths create a new instance and run the empty validate, so building this kind
       * never throws.
       */
      override fun build(): AbstractRewardsHubCardContent.DefaultEmptyAbstractRewardsHubCardContent =
        DefaultEmptyAbstractRewardsHubCardContent().apply { validate() }

      override fun buildForTesting(): AbstractRewardsHubCardContent.DefaultEmptyAbstractRewardsHubCardContent =
        DefaultEmptyAbstractRewardsHubCardContent().apply { validate() }

      /**
       * Empty because there are no properties to check.
       */
      private fun validate() {
      }
    }

    /**
     * Equality depends only on the runtime class, so any two plain instances are equal. An
     * instance of a subclass is not equal to a plain instance, because the check compares
     * this::class exactly instead of using an is-test.
     */
    override fun equals(other: Any?): Boolean {
      return when {
        this === other -> true
        other == null || this::class != other::class -> false
        else -> true
      }
    }

    /**
     * Objects.hash with no arguments hashes an empty array, so every instance returns 1. That
     * agrees with equals treating all instances of the class as equal.
     */
    override fun hashCode(): Int = Objects.hash()

    /**
     * Creates a Builder directly because this class has no companion with methods and no state to
     * carry over.
     */
    fun copyToBuilder(): Builder = Builder()
  }

  // A plain class, because a Kotlin data class needs at least one constructor property; equals and
  // hashCode below are therefore written by hand.
  @JsonClassDescription("")
  class RewardsHubDivider : AbstractRewardsHubCardContent() {

    class Builder :
      AbstractRewardsHubCardContent.Builder<RewardsHubDivider.Builder, RewardsHubDivider>() {

      override fun build(): AbstractRewardsHubCardContent.RewardsHubDivider =
        RewardsHubDivider().apply { validate() }

      override fun buildForTesting(): AbstractRewardsHubCardContent.RewardsHubDivider =
        RewardsHubDivider().apply { validate() }

      private fun validate() {
      }
    }

    /**
     * Uses the same class-only equality as the fallback kind: every divider equals every other
     * divider, and all of them hash to 1.
     */
    override fun equals(other: Any?): Boolean {
      return when {
        this === other -> true
        other == null || this::class != other::class -> false
        else -> true
      }
    }

    override fun hashCode(): Int = Objects.hash()

    /**
     * Goes through the companion like the data classes do, even though a divider has no content to
     * read.
     */
    fun copyToBuilder(): Builder = RewardsHubDivider.with(this)

    companion object {
      // @JvmStatic also exposes with as a static method on RewardsHubDivider for Java callers, in
      // addition to the method on the Companion instance.
      @JvmStatic
      fun with(): Builder = Builder()

      // The argument is ignored, even when it is null, so the result is the same as with().
      @JvmStatic
      fun with(that: RewardsHubDivider?): Builder =
        Builder()
    }
  }

  // Wraps one promotion object; as a data class, it gets equals, hashCode, toString and copy
  // generated from that single property.
  @JsonClassDescription("")
  data class RewardsHubPromotion(
    @JsonProperty("promotion") val promotion: AbstractRewardsHubPromotion
  ) : AbstractRewardsHubCardContent() {

    class Builder :
      AbstractRewardsHubCardContent.Builder<RewardsHubPromotion.Builder, RewardsHubPromotion>() {
      /**
       * Nullable so the builder can start empty; a value is required only when build runs.
       */
      private var promotion: AbstractRewardsHubPromotion? = null

      /**
       * Accepts null, which clears an earlier value and makes a later build fail.
       */
      fun promotion(promotion: AbstractRewardsHubPromotion?) =
        apply { this.promotion = promotion }

      /**
       * validate throws an IllegalArgumentException naming the missing property before the !!
       * below is reached. A missing promotion therefore surfaces as that message, not as a
       * NullPointerException.
       */
      override fun build(): AbstractRewardsHubCardContent.RewardsHubPromotion {
        validate()
        return RewardsHubPromotion(
          promotion = promotion!!
        )
      }

      override fun buildForTesting(): AbstractRewardsHubCardContent.RewardsHubPromotion {
        validate()
        return RewardsHubPromotion(
          promotion = promotion!!
        )
      }

      private fun validate() {
        // require evaluates the message lambda only when the condition fails.
        require(promotion != null) { "RewardsHubPromotion: Required property promotion is null" }
      }
    }

    /**
     * Returns a builder holding the same promotion reference, so changing the builder and building
     * again leaves this instance untouched. The promotion object itself is shared, not copied.
     */
    fun copyToBuilder(): Builder = RewardsHubPromotion.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      // A null argument yields an empty builder, whose build then fails on the required promotion.
      @JvmStatic
      fun with(that: RewardsHubPromotion?): Builder = Builder().apply {
        if (that != null) {
          promotion(that.promotion)
        }
      }
    }
  }

  // Holds a count and a ratio, with no range enforced on either. Data class equality on the
  // BigDecimal uses BigDecimal.equals, which also compares scale, so progressRatio 0.5 and 0.50
  // produce unequal instances.
  @JsonClassDescription("")
  data class RewardsHubNumberRemaining(
    @JsonProperty("number") val number: Int,
    @JsonProperty("progressRatio") val progressRatio: BigDecimal
  ) : AbstractRewardsHubCardContent() {

    class Builder :
      AbstractRewardsHubCardContent.Builder<RewardsHubNumberRemaining.Builder, RewardsHubNumberRemaining>() {
      /**
       * Boxed so an unset number can be told apart from zero; an explicit 0 passes validation.
       */
      private var number: Int? = null
      private var progressRatio: BigDecimal? = null

      fun number(number: Int?) = apply { this.number = number }

      fun progressRatio(progressRatio: BigDecimal?) =
        apply { this.progressRatio = progressRatio }

      override fun build(): AbstractRewardsHubCardContent.RewardsHubNumberRemaining {
        validate()
        return RewardsHubNumberRemaining(
          number = number!!,
          progressRatio = progressRatio!!
        )
      }

      override fun buildForTesting(): AbstractRewardsHubCardContent.RewardsHubNumberRemaining {
        validate()
        return RewardsHubNumberRemaining(
          number = number!!,
          progressRatio = progressRatio!!
        )
      }

      /**
       * The checks run in declaration order, so when both fields are unset, only the number
       * message is reported.
       */
      private fun validate() {
        require(number != null) { "RewardsHubNumberRemaining: Required property number is null" }
        require(progressRatio != null) { "RewardsHubNumberRemaining: Required property progressRatio is null" }
      }
    }

    fun copyToBuilder(): Builder = RewardsHubNumberRemaining.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      // Copies both values; the Int is read from the data class and stored back into the builder's
      // Int? field.
      @JvmStatic
      fun with(that: RewardsHubNumberRemaining?): Builder = Builder().apply {
        if (that != null) {
          number(that.number)
          progressRatio(that.progressRatio)
        }
      }
    }
  }

  // Both properties are required. Only null is rejected, so an empty badgeText still builds.
  @JsonClassDescription("")
  data class RewardsHubBadge(
    @JsonProperty("badgeText") val badgeText: String,
    @JsonProperty("icon") val icon: RewardsHubBadgeIcon
  ) : AbstractRewardsHubCardContent() {

    class Builder :
      AbstractRewardsHubCardContent.Builder<RewardsHubBadge.Builder, RewardsHubBadge>() {
      private var badgeText: String? = null
      private var icon: RewardsHubBadgeIcon? = null

      /**
       * Setters return the builder so that calls chain, as in with().badgeText(t).icon(i).build().
       */
      fun badgeText(badgeText: String?) = apply { this.badgeText = badgeText }
      fun icon(icon: RewardsHubBadgeIcon?) = apply { this.icon = icon }

      override fun build(): AbstractRewardsHubCardContent.RewardsHubBadge {
        validate()
        return RewardsHubBadge(
          badgeText = badgeText!!,
          icon = icon!!
        )
      }

      override fun buildForTesting(): AbstractRewardsHubCardContent.RewardsHubBadge {
        validate()
        return RewardsHubBadge(
          badgeText = badgeText!!,
          icon = icon!!
        )
      }

      private fun validate() {
        require(badgeText != null) { "RewardsHubBadge: Required property badgeText is null" }
        require(icon != null) { "RewardsHubBadge: Required property icon is null" }
      }
    }

    fun copyToBuilder(): Builder = RewardsHubBadge.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: RewardsHubBadge?): Builder = Builder().apply {
        if (that != null) {
          badgeText(that.badgeText)
          icon(that.icon)
        }
      }
    }
  }

  // Three required strings; validation checks only for null, so blank values pass through as
  // given.
  @JsonClassDescription("")
  data class RewardsHubUrl(
    @JsonProperty("title") val title: String,
    @JsonProperty("subtext") val subtext: String,
    @JsonProperty("url") val url: String
  ) : AbstractRewardsHubCardContent() {

    class Builder :
      AbstractRewardsHubCardContent.Builder<RewardsHubUrl.Builder, RewardsHubUrl>() {
      private var title: String? = null
      private var subtext: String? = null
      private var url: String? = null

      fun title(title: String?) = apply { this.title = title }
      fun subtext(subtext: String?) = apply { this.subtext = subtext }
      fun url(url: String?) = apply { this.url = url }

      override fun build(): AbstractRewardsHubCardContent.RewardsHubUrl {
        validate()
        return RewardsHubUrl(
          title = title!!,
          subtext = subtext!!,
          url = url!!
        )
      }

      override fun buildForTesting(): AbstractRewardsHubCardContent.RewardsHubUrl {
        validate()
        return RewardsHubUrl(
          title = title!!,
          subtext = subtext!!,
          url = url!!
        )
      }

      /**
       * With title set but subtext and url missing, the first failing check is subtext, and url is
       * not examined until subtext is present.
       */
      private fun validate() {
        require(title != null) { "RewardsHubUrl: Required property title is null" }
        require(subtext != null) { "RewardsHubUrl: Required property subtext is null" }
        require(url != null) { "RewardsHubUrl: Required property url is null" }
      }
    }

    fun copyToBuilder(): Builder = RewardsHubUrl.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      // Each setter writes its own field, so the order of these calls has no effect on the result.
      @JvmStatic
      fun with(that: RewardsHubUrl?): Builder = Builder().apply {
        if (that != null) {
          title(that.title)
          subtext(that.subtext)
          url(that.url)
        }
      }
    }
  }

  // Both urls are required, so content with only one of the two images cannot be built.
  @JsonClassDescription("")
  data class RewardsHubImage(
    @JsonProperty("lightImageUrl") val lightImageUrl: String,
    @JsonProperty("darkImageUrl") val darkImageUrl: String
  ) : AbstractRewardsHubCardContent() {

    class Builder :
      AbstractRewardsHubCardContent.Builder<RewardsHubImage.Builder, RewardsHubImage>() {
      private var lightImageUrl: String? = null
      private var darkImageUrl: String? = null

      fun lightImageUrl(lightImageUrl: String?) =
        apply { this.lightImageUrl = lightImageUrl }

      fun darkImageUrl(darkImageUrl: String?) =
        apply { this.darkImageUrl = darkImageUrl }

      override fun build(): AbstractRewardsHubCardContent.RewardsHubImage {
        validate()
        return RewardsHubImage(
          lightImageUrl = lightImageUrl!!,
          darkImageUrl = darkImageUrl!!
        )
      }

      override fun buildForTesting(): AbstractRewardsHubCardContent.RewardsHubImage {
        validate()
        return RewardsHubImage(
          lightImageUrl = lightImageUrl!!,
          darkImageUrl = darkImageUrl!!
        )
      }

      private fun validate() {
        require(lightImageUrl != null) { "RewardsHubImage: Required property lightImageUrl is null" }
        require(darkImageUrl != null) { "RewardsHubImage: Required property darkImageUrl is null" }
      }
    }

    fun copyToBuilder(): Builder = RewardsHubImage.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: RewardsHubImage?): Builder = Builder().apply {
        if (that != null) {
          lightImageUrl(that.lightImageUrl)
          darkImageUrl(that.darkImageUrl)
        }
      }
    }
  }

  // The largest kind, with six required properties, two of them objects of other model types; it
  // is also the element type of RewardsHubCtaGroup.
  @JsonClassDescription("")
  data class RewardsHubCta(
    @JsonProperty("style") val style: RewardsHubCtaStyle,
    @JsonProperty("icon") val icon: RewardsHubCtaIcon,
    @JsonProperty("triggerText") val triggerText: String,
    @JsonProperty("metricsName") val metricsName: String,
    @JsonProperty("metricsClickType") val metricsClickType: BmlClickMetricType,
    @JsonProperty("behavior") val behavior: AbstractRewardsHubCtaBehavior
  ) : AbstractRewardsHubCardContent() {

    class Builder :
      AbstractRewardsHubCardContent.Builder<RewardsHubCta.Builder, RewardsHubCta>() {
      private var style: RewardsHubCtaStyle? = null
      private var icon: RewardsHubCtaIcon? = null
      private var triggerText: String? = null
      private var metricsName: String? = null
      private var metricsClickType: BmlClickMetricType? = null
      private var behavior: AbstractRewardsHubCtaBehavior? = null

      fun style(style: RewardsHubCtaStyle?) = apply { this.style = style }
      fun icon(icon: RewardsHubCtaIcon?) = apply { this.icon = icon }
      fun triggerText(triggerText: String?) = apply { this.triggerText = triggerText }
      fun metricsName(metricsName: String?) = apply { this.metricsName = metricsName }
      fun metricsClickType(metricsClickType: BmlClickMetricType?) =
        apply { this.metricsClickType = metricsClickType }

      fun behavior(behavior: AbstractRewardsHubCtaBehavior?) = apply { this.behavior = behavior }

      /**
       * A single missing property among the six stops the build, and the error names the first
       * null one in the order style, icon, triggerText, metricsName, metricsClickType, behavior.
       */
      override fun build(): AbstractRewardsHubCardContent.RewardsHubCta {
        validate()
        return RewardsHubCta(
          style = style!!,
          icon = icon!!,
          triggerText = triggerText!!,
          metricsName = metricsName!!,
          metricsClickType = metricsClickType!!,
          behavior = behavior!!
        )
      }

      override fun buildForTesting(): AbstractRewardsHubCardContent.RewardsHubCta {
        validate()
        return RewardsHubCta(
          style = style!!,
          icon = icon!!,
          triggerText = triggerText!!,
          metricsName = metricsName!!,
          metricsClickType = metricsClickType!!,
          behavior = behavior!!
        )
      }

      private fun validate() {
        require(style != null) { "RewardsHubCta: Required property style is null" }
        require(icon != null) { "RewardsHubCta: Required property icon is null" }
        require(triggerText != null) { "RewardsHubCta: Required property triggerText is null" }
        require(metricsName != null) { "RewardsHubCta: Required property metricsName is null" }
        require(metricsClickType != null) { "RewardsHubCta: Required property metricsClickType is null" }
        require(behavior != null) { "RewardsHubCta: Required property behavior is null" }
      }
    }

    fun copyToBuilder(): Builder = RewardsHubCta.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      // Copies all six properties by reference, so the behavior object is shared between this
      // instance and anything later built from the returned builder.
      @JvmStatic
      fun with(that: RewardsHubCta?): Builder = Builder().apply {
        if (that != null) {
          style(that.style)
          icon(that.icon)
          triggerText(that.triggerText)
          metricsName(that.metricsName)
          metricsClickType(that.metricsClickType)
          behavior(that.behavior)
        }
      }
    }
  }

  // The only kind here with an optional property. header defaults to null in the constructor, so
  // Kotlin callers may omit it, while target is required.
  @JsonClassDescription("")
  data class RewardsHubTargetDateTime(
    @JsonProperty("header") val header: String? = null,
    @JsonProperty("target") val target: DateTime
  ) : AbstractRewardsHubCardContent() {

    class Builder :
      AbstractRewardsHubCardContent.Builder<RewardsHubTargetDateTime.Builder, RewardsHubTargetDateTime>() {
      /**
       * header stays null unless set, and build passes it on without !!, so a builder with only
       * target set builds successfully.
       */
      private var header: String? = null
      private var target: DateTime? = null

      fun header(header: String?) = apply { this.header = header }
      fun target(target: DateTime?) = apply { this.target = target }

      override fun build(): AbstractRewardsHubCardContent.RewardsHubTargetDateTime {
        validate()
        return RewardsHubTargetDateTime(
          header = header,
          target = target!!
        )
      }

      override fun buildForTesting(): AbstractRewardsHubCardContent.RewardsHubTargetDateTime {
        validate()
        return RewardsHubTargetDateTime(
          header = header,
          target = target!!
        )
      }

      /**
       * Only target is checked; a null header is allowed.
       */
      private fun validate() {
        require(target != null) { "RewardsHubTargetDateTime: Required property target is null" }
      }
    }

    fun copyToBuilder(): Builder = RewardsHubTargetDateTime.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      // Copies header even when it is null, so an absent header stays absent in the copy.
      @JvmStatic
      fun with(that: RewardsHubTargetDateTime?): Builder = Builder().apply {
        if (that != null) {
          header(that.header)
          target(that.target)
        }
      }
    }
  }

  // daysRemaining has no bounds check, so zero or a negative count is stored exactly as given.
  @JsonClassDescription("")
  data class RewardsHubCountdown(
    @JsonProperty("daysRemaining") val daysRemaining: Int,
    @JsonProperty("title") val title: String
  ) : AbstractRewardsHubCardContent() {

    class Builder :
      AbstractRewardsHubCardContent.Builder<RewardsHubCountdown.Builder, RewardsHubCountdown>() {
      /**
       * Boxed so that an unset day count fails validation while an explicit 0 passes.
       */
      private var daysRemaining: Int? = null
      private var title: String? = null

      fun daysRemaining(daysRemaining: Int?) = apply { this.daysRemaining = daysRemaining }
      fun title(title: String?) = apply { this.title = title }

      override fun build(): AbstractRewardsHubCardContent.RewardsHubCountdown {
        validate()
        return RewardsHubCountdown(
          daysRemaining = daysRemaining!!,
          title = title!!
        )
      }

      override fun buildForTesting(): AbstractRewardsHubCardContent.RewardsHubCountdown {
        validate()
        return RewardsHubCountdown(
          daysRemaining = daysRemaining!!,
          title = title!!
        )
      }

      private fun validate() {
        require(daysRemaining != null) { "RewardsHubCountdown: Required property daysRemaining is null" }
        require(title != null) { "RewardsHubCountdown: Required property title is null" }
      }
    }

    fun copyToBuilder(): Builder = RewardsHubCountdown.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: RewardsHubCountdown?): Builder = Builder().apply {
        if (that != null) {
          daysRemaining(that.daysRemaining)
          title(that.title)
        }
      }
    }
  }

  // Pairs a paragraph item from CopyItem with a text style; both are required.
  @JsonClassDescription("")
  data class RewardsHubParagraph(
    @JsonProperty("paragraph") val paragraph: CopyItem.CopyItemParagraph,
    @JsonProperty("style") val style: RewardsHubTextStyle
  ) : AbstractRewardsHubCardContent() {

    class Builder :
      AbstractRewardsHubCardContent.Builder<RewardsHubParagraph.Builder, RewardsHubParagraph>() {
      private var paragraph: CopyItem.CopyItemParagraph? = null
      private var style: RewardsHubTextStyle? = null

      fun paragraph(paragraph: CopyItem.CopyItemParagraph?) =
        apply { this.paragraph = paragraph }

      fun style(style: RewardsHubTextStyle?) = apply { this.style = style }

      override fun build(): AbstractRewardsHubCardContent.RewardsHubParagraph {
        validate()
        return RewardsHubParagraph(
          paragraph = paragraph!!,
          style = style!!
        )
      }

      override fun buildForTesting(): AbstractRewardsHubCardContent.RewardsHubParagraph {
        validate()
        return RewardsHubParagraph(
          paragraph = paragraph!!,
          style = style!!
        )
      }

      private fun validate() {
        require(paragraph != null) { "RewardsHubParagraph: Required property paragraph is null" }
        require(style != null) { "RewardsHubParagraph: Required property style is null" }
      }
    }

    fun copyToBuilder(): Builder = RewardsHubParagraph.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: RewardsHubParagraph?): Builder = Builder().apply {
        if (that != null) {
          paragraph(that.paragraph)
          style(that.style)
        }
      }
    }
  }

  // Holds one header item from CopyItem. This header is an object, unlike
  // RewardsHubTargetDateTime.header, which is an optional string.
  @JsonClassDescription("")
  data class RewardsHubHeader(
    @JsonProperty("header") val header: CopyItem.CopyItemHeader
  ) : AbstractRewardsHubCardContent() {

    class Builder :
      AbstractRewardsHubCardContent.Builder<RewardsHubHeader.Builder, RewardsHubHeader>() {
      private var header: CopyItem.CopyItemHeader? = null

      fun header(header: CopyItem.CopyItemHeader?) = apply { this.header = header }

      override fun build(): AbstractRewardsHubCardContent.RewardsHubHeader {
        validate()
        return RewardsHubHeader(
          header = header!!
        )
      }

      override fun buildForTesting(): AbstractRewardsHubCardContent.RewardsHubHeader {
        validate()
        return RewardsHubHeader(
          header = header!!
        )
      }

      private fun validate() {
        require(header != null) { "RewardsHubHeader: Required property header is null" }
      }
    }

    fun copyToBuilder(): Builder = RewardsHubHeader.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      @JvmStatic
      fun with(that: RewardsHubHeader?): Builder = Builder().apply {
        if (that != null) {
          header(that.header)
        }
      }
    }
  }

  // Holds exactly two CTAs, and both are required, so a group with only one CTA cannot be built.
  @JsonClassDescription("")
  data class RewardsHubCtaGroup(
    @JsonProperty("primaryCta") val primaryCta: RewardsHubCta,
    @JsonProperty("secondaryCta") val secondaryCta: RewardsHubCta
  ) : AbstractRewardsHubCardContent() {

    class Builder :
      AbstractRewardsHubCardContent.Builder<RewardsHubCtaGroup.Builder, RewardsHubCtaGroup>() {
      private var primaryCta: RewardsHubCta? = null
      private var secondaryCta: RewardsHubCta? = null

      fun primaryCta(primaryCta: RewardsHubCta?) = apply { this.primaryCta = primaryCta }
      fun secondaryCta(secondaryCta: RewardsHubCta?) =
        apply { this.secondaryCta = secondaryCta }

      /**
       * Checks primaryCta before secondaryCta, and the built group stores the given CTA instances
       * rather than copies.
       */
      override fun build(): AbstractRewardsHubCardContent.RewardsHubCtaGroup {
        validate()
        return RewardsHubCtaGroup(
          primaryCta = primaryCta!!,
          secondaryCta = secondaryCta!!
        )
      }

      override fun buildForTesting(): AbstractRewardsHubCardContent.RewardsHubCtaGroup {
        validate()
        return RewardsHubCtaGroup(
          primaryCta = primaryCta!!,
          secondaryCta = secondaryCta!!
        )
      }

      private fun validate() {
        require(primaryCta != null) { "RewardsHubCtaGroup: Required property primaryCta is null" }
        require(secondaryCta != null) { "RewardsHubCtaGroup: Required property secondaryCta is null" }
      }
    }

    fun copyToBuilder(): Builder = RewardsHubCtaGroup.with(this)

    companion object {
      @JvmStatic
      fun with(): Builder = Builder()

      // Copies both CTA references. To change one CTA, rebuild it through its own copyToBuilder
      // and pass the result to primaryCta or secondaryCta.
      @JvmStatic
      fun with(that: RewardsHubCtaGroup?): Builder = Builder().apply {
        if (that != null) {
          primaryCta(that.primaryCta)
          secondaryCta(that.secondaryCta)
        }
      }
    }
  }

  // Chooses the visitor method by runtime class, testing DefaultEmpty first so that it and any
  // subclass of it go to visitDefault. Every other branch calls the visit overload for the
  // smart-cast type, so a RewardsHubBadge reaches visit(RewardsHubBadge). A new kind without its
  // own branch here falls to else and also reaches visitDefault, with no compile error.
  fun <T> visit(visitor: AbstractRewardsHubCardContentVisitor<T>): T = when (this) {
    is DefaultEmptyAbstractRewardsHubCardContent -> visitor.visitDefault(this)
    is RewardsHubDivider -> visitor.visit(this)
    is RewardsHubPromotion -> visitor.visit(this)
    is RewardsHubNumberRemaining -> visitor.visit(this)
    is RewardsHubBadge -> visitor.visit(this)
    is RewardsHubUrl -> visitor.visit(this)
    is RewardsHubImage -> visitor.visit(this)
    is RewardsHubCta -> visitor.visit(this)
    is RewardsHubTargetDateTime -> visitor.visit(this)
    is RewardsHubCountdown -> visitor.visit(this)
    is RewardsHubParagraph -> visitor.visit(this)
    is RewardsHubHeader -> visitor.visit(this)
    is RewardsHubCtaGroup -> visitor.visit(this)
    else -> visitor.visitDefault(this)
  }

  // Has one method per concrete kind plus visitDefault; implementing the interface directly
  // requires handling every kind, unlike the partial default visitor below.
  interface AbstractRewardsHubCardContentVisitor<T> {
    /**
     * Takes the base type because visit calls it both for fallback content and for any kind that
     * has no branch of its own.
     */
    fun visitDefault(instance: AbstractRewardsHubCardContent): T
    fun visit(subclassInstance: RewardsHubDivider): T
    fun visit(subclassInstance: RewardsHubPromotion): T
    fun visit(subclassInstance: RewardsHubNumberRemaining): T
    fun visit(subclassInstance: RewardsHubBadge): T
    fun visit(subclassInstance: RewardsHubUrl): T
    fun visit(subclassInstance: RewardsHubImage): T
    fun visit(subclassInstance: RewardsHubCta): T
    fun visit(subclassInstance: RewardsHubTargetDateTime): T
    fun visit(subclassInstance: RewardsHubCountdown): T
    fun visit(subclassInstance: RewardsHubParagraph): T
    fun visit(subclassInstance: RewardsHubHeader): T
    fun visit(subclassInstance: RewardsHubCtaGroup): T
  }

  // Answers every kind with the result of defaultSupplier. A subclass overrides only the visit
  // methods it needs, and all others fall back to that default; being abstract, it has to be
  // subclassed to be used.
  abstract class DefaultAbstractRewardsHubCardContentVisitor<T> : AbstractRewardsHubCardContentVisitor<T> {
    /**
     * Set once by whichever constructor runs and read on every fallback visit.
     */
    private val defaultSupplier: Supplier<T>

    /**
     * Every fallback visit returns this same value, so for a mutable T all callers share one
     * object.
     */
    constructor(defaultValue: T) {
      this.defaultSupplier = Supplier<T> { defaultValue }
    }

    /**
     * The supplier runs on each fallback visit, so it can return a fresh value or read state that
     * changes between calls.
     */
    constructor(defaultSupplier: Supplier<T>) {
      this.defaultSupplier = defaultSupplier
    }

    /**
     * Makes every fallback visit throw a new instance of the given RuntimeException class, created
     * through its no-argument constructor. If that class cannot be instantiated, for example
     * because it has no accessible no-argument constructor, the reflective error is wrapped in a
     * plain RuntimeException instead.
     */
    constructor(defaultError: Class<out RuntimeException>) {
      this.defaultSupplier = Supplier<T> {
        try {
          // Because the lambda always throws, get never returns normally; this still type-checks
          // as T because throw has type Nothing.
          throw defaultError.newInstance()
        } catch (e: InstantiationException) {
          // Wraps the case where Class.newInstance cannot create the instance, such as when there
          // is no no-argument constructor.
          throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(e)
        }
      }
    }

    /**
     * Each override ignores its argument, so the fallback result cannot depend on the content
     * passed in.
     */
    override fun visit(subclassInstance: RewardsHubDivider): T = defaultSupplier.get()
    override fun visit(subclassInstance: RewardsHubPromotion): T = defaultSupplier.get()
    override fun visit(subclassInstance: RewardsHubNumberRemaining): T = defaultSupplier.get()
    override fun visit(subclassInstance: RewardsHubBadge): T = defaultSupplier.get()
    override fun visit(subclassInstance: RewardsHubUrl): T = defaultSupplier.get()
    override fun visit(subclassInstance: RewardsHubImage): T = defaultSupplier.get()
    override fun visit(subclassInstance: RewardsHubCta): T = defaultSupplier.get()
    override fun visit(subclassInstance: RewardsHubTargetDateTime): T = defaultSupplier.get()
    override fun visit(subclassInstance: RewardsHubCountdown): T = defaultSupplier.get()
    override fun visit(subclassInstance: RewardsHubParagraph): T = defaultSupplier.get()
    override fun visit(subclassInstance: RewardsHubHeader): T = defaultSupplier.get()
    override fun visit(subclassInstance: RewardsHubCtaGroup): T = defaultSupplier.get()
    override fun visitDefault(instance: AbstractRewardsHubCardContent): T = defaultSupplier.get()
  }

  // Common supertype of all builders: T is the builder's own type and V the kind it builds, and a
  // subclass may narrow the build return type further, as the fallback kind's builder does.
  abstract class Builder<T : Builder<T, V>, V : AbstractRewardsHubCardContent> {
    /**
     * The implementations here run validate first; those with required properties throw
     * IllegalArgumentException naming the first null one.
     */
    abstract fun build(): V
    /**
     * Has the same body as build in every implementation here, so callers using it go through the
     * same checks.
     */
    abstract fun buildForTesting(): V
  }
}
