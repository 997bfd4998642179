/*
 * Lists the transfer states of a mobile check deposit: funds scheduled, funds posted and pending
 * agent review. ENUM_DEFAULT_VALUE catches names Jackson does not recognise, when its
 * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled. visit routes each constant to
 * one case method of MobileCheckDepositTransferStatusVisitor. The Default visitor backs all four
 * cases with a single Supplier, so a subclass overrides only the states it treats differently.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

@SuppressWarnings("RedundantAbstractModifier")
enum class MobileCheckDepositTransferStatus {
  FUNDS_SCHEDULED,
  FUNDS_POSTED,
  PENDING_AGENT_REVIEW,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  public final inline
    /**
     * Because the when has no else, adding a state forces a new branch here and a new interface
     * method.
     */
    fun <T> visit(visitor: MobileCheckDepositTransferStatusVisitor<T>): T = when (this) {
      FUNDS_SCHEDULED -> visitor.caseFundsScheduled(this)
      FUNDS_POSTED -> visitor.caseFundsPosted(this)
      PENDING_AGENT_REVIEW -> visitor.casePendingAgentReview(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

  public interface MobileCheckDepositTransferStatusVisitor<T> {
    public fun caseFundsScheduled(value: MobileCheckDepositTransferStatus): T

    public fun caseFundsPosted(value: MobileCheckDepositTransferStatus): T

    public fun casePendingAgentReview(value: MobileCheckDepositTransferStatus): T

    public fun caseEnumDefaultValue(value: MobileCheckDepositTransferStatus): T
  }

  @SuppressWarnings("RedundantModifier")
  public abstract class DefaultMobileCheckDepositTransferStatusVisitor<T> : MobileCheckDepositTransferStatusVisitor<T> {
    private val defaultSupplier: Supplier<T>

    /**
     * The same defaultValue object is returned for every case on every call.
     */
    public constructor(defaultValue: T): this(Supplier { defaultValue })

    public constructor(defaultError: Class<out RuntimeException>): this(Supplier {
        // newInstance needs a public no-arg constructor on defaultError; its
        // InstantiationException or IllegalAccessException is rethrown wrapped.
        try {
            throw defaultError.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        }
    })

    @java.lang.SuppressWarnings("RedundantModifier", "SpellCheckingInspection")
    public constructor(defaultSupplier: Supplier<T>) {
        this.defaultSupplier = defaultSupplier
    }

    override fun caseFundsScheduled(value: MobileCheckDepositTransferStatus): T = defaultSupplier.get()

    override fun caseFundsPosted(value: MobileCheckDepositTransferStatus): T = defaultSupplier.get()

    override fun casePendingAgentReview(value: MobileCheckDepositTransferStatus): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: MobileCheckDepositTransferStatus): T = defaultSupplier.get()
  }
}
