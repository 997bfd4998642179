/*
 * Models a rewards hub category, made of a title, a metrics name, an icon and a list of cards, as
 * an immutable Jackson-mapped value with a Builder. The Builder keeps every field nullable while
 * it is being filled, and validate throws IllegalArgumentException for any field still null before
 * build constructs the value. Cards default to an empty list, and a JSON null for cards is read as
 * an empty list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription(value = "")
data class RewardsHubCategory(
    @JsonProperty(value = "title")
    val title: String,
    @JsonProperty(value = "metricsName")
    val metricsName: String,
    @JsonProperty(value = "icon")
    val icon: AbstractRewardsHubIcon,
    @JsonProperty(value = "cards")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val cards: List<RewardsHubCard> = arrayListOf(),
) {

    fun copyToBuilder(): Builder = with(this)

    class Builder() {
        private var title: String? = null

        private var metricsName: String? = null

        private var icon: AbstractRewardsHubIcon? = null

        // Starts as an empty mutable list so addCards works without an earlier cards call;
        // cards(null) sets it to null, after which addCards does nothing and validate fails.
        private var cards: MutableList<RewardsHubCard>? = mutableListOf()

        fun title(title: String?): Builder = apply {
            this.title = title
        }

        fun metricsName(metricsName: String?): Builder = apply {
            this.metricsName = metricsName
        }

        fun icon(icon: AbstractRewardsHubIcon?): Builder = apply {
            this.icon = icon
        }

        // Copies the argument into a new mutable list, so later addCards calls do not change the
        // caller's list.
        fun cards(cards: List<RewardsHubCard>?): Builder = apply {
            this.cards = cards?.toMutableList()
        }

        // Appends to the current list; for example, cards(listOf(a)) followed by addCards(b, c)
        // leaves [a, b, c].
        fun addCards(vararg cards: RewardsHubCard): Builder = apply {
            this.cards?.addAll(cards.toList())
        }

        fun build(): RewardsHubCategory {
            validate()
            // The !! assertions cannot throw here because validate has already rejected each null
            // field.
            return RewardsHubCategory(this.title!!, this.metricsName!!, this.icon!!, this.cards!!)
        }

        fun buildForTesting(): RewardsHubCategory {
            validate()
            return RewardsHubCategory(this.title!!, this.metricsName!!, this.icon!!, this.cards!!)
        }

        // Fields are checked in the order title, metricsName, icon, cards, so only the first
        // missing one is reported.
        private fun validate() {
            if (title == null) {
                throw IllegalArgumentException("RewardsHubCategory: Required property title is null")
            }
            if (metricsName == null) {
                throw IllegalArgumentException("RewardsHubCategory: Required property metricsName is null"
                        )
            }
            if (icon == null) {
                throw IllegalArgumentException("RewardsHubCategory: Required property icon is null")
            }
            if (cards == null) {
                throw IllegalArgumentException("RewardsHubCategory: Required property cards is null")
            }
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * with(null) leaves all four fields null, including cards, so calling build on the result
         * throws for title.
         */
        @JvmStatic
        fun with(that: RewardsHubCategory?): Builder =
            with()
                .title(that?.title)
                .metricsName(that?.metricsName)
                .icon(that?.icon)
                .cards(that?.cards)
    }
}
