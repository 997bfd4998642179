/*
 * Pairs an account category name with its total balance as an immutable value mapped to JSON by
 * Jackson. The nested Builder collects both through chained setters, and build() rejects the pair
 * if either is still null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

/**
* Describes a net worth category's name and its balance */
@JsonClassDescription("""""")
data class NetWorthCategoryBalance(
	/**
	* Name of the account category */
	@JsonProperty("categoryName") val categoryName: String,
	/**
	* Total balance within the category */
	@JsonProperty("balance") val balance: BigDecimal
) {
	/**
	 * Starts a Builder from this value, so a changed copy can be built while this one stays as it
	 * is.
	 */
	fun copyToBuilder() = with(this)

	companion object {
		@JvmStatic
		fun with() = Builder()

		@JvmStatic
		fun with(that: NetWorthCategoryBalance?) = with()
			.categoryName(that?.categoryName)
			.balance(that?.balance)
	}

	class Builder {
		private var categoryName: String? = null
		fun categoryName(categoryName: String?) = apply { this.categoryName = categoryName }

		private var balance: BigDecimal? = null
		fun balance(balance: BigDecimal?) = apply { this.balance = balance }

		/**
		 * Throws IllegalArgumentException for categoryName before balance is looked at, so if both
		 * are null the message names only categoryName.
		 */
		private fun validate() {
			categoryName ?: throw IllegalArgumentException("""NetWorthCategoryBalance: Required property categoryName is null""")
			balance ?: throw IllegalArgumentException("""NetWorthCategoryBalance: Required property balance is null""")
		}

		fun build() = apply {
			validate()
		}.run {
			NetWorthCategoryBalance(
				categoryName = categoryName!!,
				balance = balance!!,
			)
		}

		fun buildForTesting() = apply {
			validate()
		}.run {
			NetWorthCategoryBalance(
				categoryName = categoryName!!,
				balance = balance!!,
			)
		}
	}
}
