/*
 * Lists the warning kinds an external source account can carry and lets callers branch on them
 * through a visitor instead of a when expression. visit maps each constant to exactly one case
 * method. The default visitor answers every case from one Supplier, so a subclass overrides only
 * the cases it handles. Unknown JSON strings map to ENUM_DEFAULT_VALUE only when Jackson's
 * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AutopilotExternalSourceAccountWarningMessageType {
  UNSTABLE_LINK,
  INELIGIBLE_ACCOUNT,
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  fun <T> visit(visitor: AutopilotExternalSourceAccountWarningMessageTypeVisitor<T>): T {
    return when(this) {
      UNSTABLE_LINK -> visitor.caseUnstableLink(this)
      INELIGIBLE_ACCOUNT -> visitor.caseIneligibleAccount(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }

  interface AutopilotExternalSourceAccountWarningMessageTypeVisitor<T> {
    fun caseUnstableLink(value: AutopilotExternalSourceAccountWarningMessageType): T
    fun caseIneligibleAccount(value: AutopilotExternalSourceAccountWarningMessageType): T
    fun caseEnumDefaultValue(value: AutopilotExternalSourceAccountWarningMessageType): T
  }

  abstract class DefaultAutopilotExternalSourceAccountWarningMessageTypeVisitor<T>(
    private val defaultSupplier: Supplier<T>) : AutopilotExternalSourceAccountWarningMessageTypeVisitor<T> {
    constructor(defaultValue: T) : this(Supplier {defaultValue})
    /**
     * Each case left unhandled creates and throws a fresh instance of the given class through its
     * no-argument constructor.
     */
    constructor(defaultError: Class<out RuntimeException>) : this(Supplier {throw defaultError.newInstance()})

    override fun caseUnstableLink(value: AutopilotExternalSourceAccountWarningMessageType): T = defaultSupplier.get()

    override fun caseIneligibleAccount(value: AutopilotExternalSourceAccountWarningMessageType): T = defaultSupplier.get()

    override fun caseEnumDefaultValue(value: AutopilotExternalSourceAccountWarningMessageType): T = defaultSupplier.get()

  }
}
