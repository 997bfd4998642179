/*
 * Lists the eligibility categories as an enum with the same visitor pattern. visit dispatches each
 * constant to its case method, and DefaultPathEligibilityVisitor answers every case from one
 * supplier unless a subclass overrides it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class PathEligibility {
  LEGACY,
  INVESTING_FIRST,
  PATH_FIRST,

  /**
   * This is the target for unknown JSON strings when Jackson's unknown-as-default enum feature is
   * on; visit routes it to caseEnumDefaultValue.
   */
  @JsonEnumDefaultValue
  ENUM_DEFAULT_VALUE;

  interface PathEligibilityVisitor<T> {
    fun caseLegacy(value: PathEligibility): T
        fun caseInvestingFirst(value: PathEligibility): T
        fun casePathFirst(value: PathEligibility): T
    
    fun caseEnumDefaultValue(value: PathEligibility): T
  }

  abstract class DefaultPathEligibilityVisitor<T> : PathEligibilityVisitor<T> {
	
	private val defaultSupplier: Supplier<T>
	
	constructor(defaultValue: T) {
		defaultSupplier = Supplier { defaultValue }
	}
	
	constructor(defaultSupplier: Supplier<T>) {
		this.defaultSupplier = defaultSupplier
	}
	
	/**
	 * Each case that is not overridden throws a new instance of defaultError, and any failure to
	 * instantiate it is wrapped in a RuntimeException.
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
	override fun caseLegacy(value: PathEligibility): T = defaultSupplier.get()

	override fun caseInvestingFirst(value: PathEligibility): T = defaultSupplier.get()

	override fun casePathFirst(value: PathEligibility): T = defaultSupplier.get()
	
	override fun caseEnumDefaultValue(value: PathEligibility): T = defaultSupplier.get()
	
  }

  /**
   * This when is exhaustive with no else, so a new constant fails compilation until it gets a
   * branch here.
   */
  fun <T> visit(visitor: PathEligibilityVisitor<T>): T {
    return when (this) {
      LEGACY -> visitor.caseLegacy(this)
	  INVESTING_FIRST -> visitor.caseInvestingFirst(this)
	  PATH_FIRST -> visitor.casePathFirst(this)
      ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
  }
}
