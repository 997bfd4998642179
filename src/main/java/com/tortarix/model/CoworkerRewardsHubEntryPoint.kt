/*
 * Holds the header and call-to-action copy for a rewards hub entry point, plus an optional program
 * status, with each field bound to a JSON name through Jackson annotations. Callers create
 * instances either directly or through the Builder. The Builder collects nullable values, checks
 * the required ones in validate and then constructs the object. with(that) and copyToBuilder seed
 * a builder from an existing instance so a modified copy can be built. The status enum dispatches
 * through visit to one visitor method per constant, and DefaultProgramStatusEnumVisitor routes
 * every case to a single fallback so subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.function.Supplier
import kotlin.jvm.JvmStatic

/**
 * header and cta are non-nullable, while programStatus is nullable and defaults to null, so it may
 * be left out when constructing.
 */
@JsonClassDescription("")
data class CoworkerRewardsHubEntryPoint(
  @JsonProperty("header")
  val header: CopyItem.CopyItemHeader,
  @JsonProperty("cta")
  val cta: CopyItem.CopyItemCta,
  @JsonProperty("programStatus")
  val programStatus: ProgramStatusEnum? = null
) {

    /**
     * Returns a new Builder preloaded with all three values through the companion's with(that);
     * changing that builder leaves this immutable instance untouched.
     */
    public fun copyToBuilder(): Builder = with(this)

/**
 * ENUM_DEFAULT_VALUE carries Jackson's default-value marker, so it stands in for unrecognized
 * strings when the object mapper is configured to read unknown enum values as the default.
 */
enum class ProgramStatusEnum {
    COWORKER_REWARDS_PRE_MILESTONE,
    COWORKER_REWARDS_POST_MILESTONE_PRE_VERIFICATION,
    COWORKER_REWARDS_POST_MILESTONE_POST_VERIFICATION,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE,
    ;

    public fun <T> visit(visitor: ProgramStatusEnumVisitor<T>): T {
      // The when is used as an expression with no else branch, so adding a constant stops
      // compilation until a matching branch and visitor method exist.
      return when (this) {
        COWORKER_REWARDS_PRE_MILESTONE -> visitor.caseCoworkerRewardsPreMilestone(this)
        COWORKER_REWARDS_POST_MILESTONE_PRE_VERIFICATION ->
            visitor.caseCoworkerRewardsPostMilestonePreVerification(this)
        COWORKER_REWARDS_POST_MILESTONE_POST_VERIFICATION ->
            visitor.caseCoworkerRewardsPostMilestonePostVerification(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
      }
    }

    interface ProgramStatusEnumVisitor<T> {
      public fun caseCoworkerRewardsPreMilestone(`value`: ProgramStatusEnum): T

      public fun caseCoworkerRewardsPostMilestonePreVerification(`value`: ProgramStatusEnum): T

      public fun caseCoworkerRewardsPostMilestonePostVerification(`value`: ProgramStatusEnum): T

      public fun caseEnumDefaultValue(`value`: ProgramStatusEnum): T
    }

    // Every case method returns defaultSupplier.get(); for example, an instance built with the
    // value "none" that overrides only caseCoworkerRewardsPreMilestone yields "none" for the other
    // three constants.
    abstract class DefaultProgramStatusEnumVisitor<T> : ProgramStatusEnumVisitor<T> {
      private val defaultSupplier: Supplier<T>

      /**
       * The value is captured once, so the same reference is returned for every unhandled case.
       */
      public constructor(defaultValue: T) {
        defaultSupplier = Supplier { defaultValue }
      }

      /**
       * The supplier is invoked again on each unhandled case, so it can compute a result or throw
       * lazily.
       */
      public constructor(defaultSupplier: Supplier<T>) {
        this.defaultSupplier = defaultSupplier
      }

      public constructor(defaultError: Class<out RuntimeException>) {
        // Every unhandled case throws a new instance of the given exception type
        defaultSupplier = Supplier {
          try {
            // If the exception type cannot be instantiated, that failure is wrapped in a
            // RuntimeException; otherwise the newly created instance itself is thrown.
            throw defaultError.newInstance()
          } catch (e: InstantiationException) {
            throw RuntimeException(e)
          } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
          }
        }
      }

      override public fun caseCoworkerRewardsPreMilestone(`value`: ProgramStatusEnum): T {
        return defaultSupplier.get()
      }

      override public
          fun caseCoworkerRewardsPostMilestonePreVerification(`value`: ProgramStatusEnum): T {
        return defaultSupplier.get()
      }

      override public
          fun caseCoworkerRewardsPostMilestonePostVerification(`value`: ProgramStatusEnum): T {
        return defaultSupplier.get()
      }

      override public fun caseEnumDefaultValue(`value`: ProgramStatusEnum): T {
        return defaultSupplier.get()
      }
    }
  }

  class Builder {
    private var header: CopyItem.CopyItemHeader? = null

    private var cta: CopyItem.CopyItemCta? = null

    private var programStatus: ProgramStatusEnum? = null

    public fun header(header: CopyItem.CopyItemHeader?): Builder = apply {
      this.header = header
    }

    public fun cta(cta: CopyItem.CopyItemCta?): Builder = apply {
      this.cta = cta
    }

    public fun programStatus(programStatus: ProgramStatusEnum?): Builder = apply {
      this.programStatus = programStatus
    }

    private fun validate() {
      require(header != null) { "CoworkerRewardsHubEntryPoint: Required property header is null" }
      require(cta != null) { "CoworkerRewardsHubEntryPoint: Required property cta is null" }
    }

    /**
     * validate runs first, so the !! assertions below cannot fail; a missing header or cta
     * surfaces as IllegalArgumentException from require, while programStatus may stay null.
     */
    public fun build(): CoworkerRewardsHubEntryPoint {
      validate()
      return CoworkerRewardsHubEntryPoint(
          header!!,
          cta!!,
          programStatus
      )
    }

    /**
     * Performs the same validation and construction as build.
     */
    public fun buildForTesting(): CoworkerRewardsHubEntryPoint {
      validate()
      return CoworkerRewardsHubEntryPoint(
          header!!,
          cta!!,
          programStatus
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: CoworkerRewardsHubEntryPoint?): Builder = Builder()
        .header(that?.header)
        .cta(that?.cta)
        .programStatus(that?.programStatus)
  }
}
