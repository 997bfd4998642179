package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
* a representation of a question item, containing the respective fields
* to support the rendering of such question item */
@JsonClassDescription("""""")
data class MultiSelectQuestionItem(
	/**
	* the name of the question item */
	@JsonProperty("itemText") val itemText: String,
	/**
	* indicate whether or not an item allows additional input from the user */
	@JsonProperty("allowAdditionalInput") val allowAdditionalInput: Boolean,
	/**
	* collection of child items of a question item */
	@JsonSetter(nulls = Nulls.AS_EMPTY)
	@JsonProperty("childItems") val childItems: List<MultiSelectQuestionItem> = mutableListOf(),
	/**
	* title associated with a question item */
	@JsonProperty("title") val title: String? = null,
	/**
	* a text annotation for a question item */
	@JsonProperty("subtitle") val subtitle: String? = null
) {
	/**
	 * The builder starts with this item's values, including its child list.
	 */
	fun copyToBuilder() = with(this)

	companion object {
		@JvmStatic
		fun with() = Builder()

		// A null argument also clears childItems, so build() on that builder throws until
		// childItems is set again.
		@JvmStatic
		fun with(that: MultiSelectQuestionItem?) = with()
			.itemText(that?.itemText)
			.allowAdditionalInput(that?.allowAdditionalInput)
			.childItems(that?.childItems)
			.title(that?.title)
			.subtitle(that?.subtitle)
	}

	class Builder {
		private var itemText: String? = null
		fun itemText(itemText: String?) = apply { this.itemText = itemText }

		private var allowAdditionalInput: Boolean? = null
		fun allowAdditionalInput(allowAdditionalInput: Boolean?) = apply { this.allowAdditionalInput = allowAdditionalInput }

		/**
		 * Starts as an empty list, so a builder that never sets children still passes validation.
		 */
		private var childItems: MutableList<MultiSelectQuestionItem>? = mutableListOf()
		/**
		 * Stores a fresh mutable copy, so later addChildItems calls never touch the caller's list.
		 * Passing null clears the field and makes build() throw.
		 */
		fun childItems(childItems: List<MultiSelectQuestionItem>?) = apply { this.childItems = childItems?.toMutableList() }
		/**
		 * Does nothing while childItems is null, because the add goes through a safe call.
		 */
		fun addChildItems(vararg childItems: MultiSelectQuestionItem) = apply { this.childItems?.addAll(childItems.toList()) }

		private var title: String? = null
		fun title(title: String?) = apply { this.title = title }

		private var subtitle: String? = null
		fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }

		private fun validate() {
			itemText ?: throw IllegalArgumentException("""MultiSelectQuestionItem: Required property itemText is null""")
			allowAdditionalInput ?: throw IllegalArgumentException("""MultiSelectQuestionItem: Required property allowAdditionalInput is null""")
			// title and subtitle are optional and are not checked.
			childItems ?: throw IllegalArgumentException("""MultiSelectQuestionItem: Required property childItems is null""")
		}

		fun build() = apply {
			validate()
		}.run {
			MultiSelectQuestionItem(
				itemText = itemText!!,
				allowAdditionalInput = allowAdditionalInput!!,
				childItems = childItems!!,
				title = title,
				subtitle = subtitle,
			)
		}

		fun buildForTesting() = apply {
			validate()
		}.run {
			MultiSelectQuestionItem(
				itemText = itemText!!,
				allowAdditionalInput = allowAdditionalInput!!,
				childItems = childItems!!,
				title = title,
				subtitle = subtitle,
			)
		}
	}
}
