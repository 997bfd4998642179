/*
 * Lists IRA distribution reasons, plus a catch-all constant that Jackson picks through
 * @JsonEnumDefaultValue for an incoming name that matches no other constant, when the mapper's
 * unknown-enum-to-default feature is turned on. visit sends each constant to its own method on the
 * visitor interface, which works like an exhaustive switch that returns a value of the visitor's
 * type. DefaultIraDistributionReasonVisitor answers every case from one Supplier, so a subclass
 * overrides only the cases it cares about and the rest fall back to that shared result.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class IraDistributionReason {
    NORMAL,
    PREMATURE,
    DEATH,
    DEATH_EXCESS_CONTRIBUTION_REMOVAL,
    EXCESS_CONTRIBUTION_REMOVAL,
    IRS_LEVY,
    RECHARACTERIZATION,
    ROTH_CONVERSION,
    DIRECT_ROLLOVER_TO_EMPLOYER_PLAN,
    PROHIBITED_TRANSACTION,
    REVOCATION_OF_CONTRIBUTION,
    REVOCATION_OF_TRANSFER,
    TRUSTEE_TRANSFER,
    /**
     * The fallback for unrecognized JSON values has its own visitor case, so every handler must
     * decide what an unknown reason means.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;


    /**
     * The when has no else branch, so adding a constant without a matching branch breaks
     * compilation; T is non-null, so every visitor method must return a real value.
     */
    fun <T: Any> visit(visitor: IraDistributionReasonVisitor<T>): T {
        return when (this) {
          NORMAL -> visitor.caseNormal(this)
          PREMATURE -> visitor.casePremature(this)
          DEATH -> visitor.caseDeath(this)
          DEATH_EXCESS_CONTRIBUTION_REMOVAL -> visitor.caseDeathExcessContributionRemoval(this)
          EXCESS_CONTRIBUTION_REMOVAL -> visitor.caseExcessContributionRemoval(this)
          IRS_LEVY -> visitor.caseIrsLevy(this)
          RECHARACTERIZATION -> visitor.caseRecharacterization(this)
          ROTH_CONVERSION -> visitor.caseRothConversion(this)
          DIRECT_ROLLOVER_TO_EMPLOYER_PLAN -> visitor.caseDirectRolloverToEmployerPlan(this)
          PROHIBITED_TRANSACTION -> visitor.caseProhibitedTransaction(this)
          REVOCATION_OF_CONTRIBUTION -> visitor.caseRevocationOfContribution(this)
          REVOCATION_OF_TRANSFER -> visitor.caseRevocationOfTransfer(this)
          TRUSTEE_TRANSFER -> visitor.caseTrusteeTransfer(this)
          ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

  /**
   * Has one method per constant, and each receives the constant itself, so one method shared by
   * several cases can still tell which value it got.
   */
  interface IraDistributionReasonVisitor<T: Any> {
      fun caseNormal(value: IraDistributionReason): T
      fun casePremature(value: IraDistributionReason): T
      fun caseDeath(value: IraDistributionReason): T
      fun caseDeathExcessContributionRemoval(value: IraDistributionReason): T
      fun caseExcessContributionRemoval(value: IraDistributionReason): T
      fun caseIrsLevy(value: IraDistributionReason): T
      fun caseRecharacterization(value: IraDistributionReason): T
      fun caseRothConversion(value: IraDistributionReason): T
      fun caseDirectRolloverToEmployerPlan(value: IraDistributionReason): T
      fun caseProhibitedTransaction(value: IraDistributionReason): T
      fun caseRevocationOfContribution(value: IraDistributionReason): T
      fun caseRevocationOfTransfer(value: IraDistributionReason): T
      fun caseTrusteeTransfer(value: IraDistributionReason): T
      fun caseEnumDefaultValue(value: IraDistributionReason): T
  }

  /**
  * A default visitor for [IraDistributionReason] that provides defaults for
  * everything.
  *
  *
  * Intended as a convenience class to allow implementers to override
  * only the methods they care to define.
  */
  abstract class DefaultIraDistributionReasonVisitor<T: Any>(
      private val defaultSupplier: Supplier<T>
  ) : IraDistributionReasonVisitor<T> {
      /**
       * Every case that is not overridden returns this same fixed value.
       */
      constructor(defaultValue: T) : this(Supplier { defaultValue })
      /**
       * Builds the exception through its no-argument constructor each time an unhandled case is
       * visited, so the class needs an accessible constructor of that form.
       */
      constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
          // Throws a fresh instance of the given error for every unhandled case
          try {
              throw defaultError.newInstance()
          } catch (e: InstantiationException) {
              throw RuntimeException(e)
          } catch (e: IllegalAccessException) {
              throw RuntimeException(e)
          }
      })

      /**
       * Each override calls the supplier again on every visit, so the value constructor hands back
       * the same object each time while the error constructor throws on every call.
       */
      override fun caseNormal(value: IraDistributionReason): T {
          return defaultSupplier.get()
      }

      override fun casePremature(value: IraDistributionReason): T {
          return defaultSupplier.get()
      }

      override fun caseDeath(value: IraDistributionReason): T {
          return defaultSupplier.get()
      }

      override fun caseDeathExcessContributionRemoval(value: IraDistributionReason): T {
          return defaultSupplier.get()
      }

      override fun caseExcessContributionRemoval(value: IraDistributionReason): T {
          return defaultSupplier.get()
      }

      override fun caseIrsLevy(value: IraDistributionReason): T {
          return defaultSupplier.get()
      }

      override fun caseRecharacterization(value: IraDistributionReason): T {
          return defaultSupplier.get()
      }

      override fun caseRothConversion(value: IraDistributionReason): T {
          return defaultSupplier.get()
      }

      override fun caseDirectRolloverToEmployerPlan(value: IraDistributionReason): T {
          return defaultSupplier.get()
      }

      override fun caseProhibitedTransaction(value: IraDistributionReason): T {
          return defaultSupplier.get()
      }

      override fun caseRevocationOfContribution(value: IraDistributionReason): T {
          return defaultSupplier.get()
      }

      override fun caseRevocationOfTransfer(value: IraDistributionReason): T {
          return defaultSupplier.get()
      }

      override fun caseTrusteeTransfer(value: IraDistributionReason): T {
          return defaultSupplier.get()
      }

      /**
       * Unrecognized JSON values land here as well, so a subclass that overrides only the named
       * reasons still gets the default for them.
       */
      override fun caseEnumDefaultValue(value: IraDistributionReason): T {
          return defaultSupplier.get()
      }
  }
}
