/*
 * Immutable JSON-mapped model of an eligible portfolio flavor, with a fluent Builder for
 * assembling or changing instances. Callers start from with() for an empty builder, or from
 * with(instance) or copyToBuilder() to seed every field from an existing value. They then chain
 * setters and call build(), which runs validate() before constructing. Every field except
 * backgroundColor must be non-null at build time. infoBullets is copied into the builder when set
 * and copied again into each instance that build() produces.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * Properties map by their JsonProperty names. Because of Nulls.AS_EMPTY, an explicit JSON null for
 * infoBullets is set as an empty list. backgroundColor is the only property that may stay null.
 */
@JsonClassDescription("")
data class EligiblePortfolioFlavor(
    @JsonProperty("flavor") val flavor: String,
    @JsonProperty("managedPortfolioFlavor") val managedPortfolioFlavor: ManagedPortfolioFlavor,
    @JsonProperty("title") val title: String,
    @JsonProperty("description") val description: String,
    @JsonProperty("imageUrl") val imageUrl: String,
    @JsonProperty("desktopImageUrl") val desktopImageUrl: String,
    @JsonProperty("backgroundColor") val backgroundColor: String? = null,
    @JsonProperty("infoBullets") @JsonSetter(nulls = Nulls.AS_EMPTY) val infoBullets: List<String> = mutableListOf<String>(),
    @JsonProperty("portfolioBackgroundColor") val portfolioBackgroundColor: PortfolioBackgroundColor
) {
    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * A null argument gives a builder with every field null, infoBullets included, so unlike
         * with() the bullet list starts absent. addInfoBullets then does nothing, and build fails
         * on infoBullets until infoBullets(...) is called with a list.
         */
        @JvmStatic
        fun with(that: EligiblePortfolioFlavor?): Builder {
            return Builder()
                .flavor(that?.flavor)
                .managedPortfolioFlavor(that?.managedPortfolioFlavor)
                .title(that?.title)
                .description(that?.description)
                .imageUrl(that?.imageUrl)
                .desktopImageUrl(that?.desktopImageUrl)
                .backgroundColor(that?.backgroundColor)
                .infoBullets(that?.infoBullets)
                .portfolioBackgroundColor(that?.portfolioBackgroundColor)
        }
    }

    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        private var flavor: String? = null
        private var managedPortfolioFlavor: ManagedPortfolioFlavor? = null
        private var title: String? = null
        private var description: String? = null
        private var imageUrl: String? = null
        private var desktopImageUrl: String? = null
        private var backgroundColor: String? = null
        /**
         * Starts as an empty list so addInfoBullets works on a fresh builder. It becomes null only
         * through infoBullets(null) or with(null).
         */
        private var infoBullets: MutableList<String>? = mutableListOf()
        private var portfolioBackgroundColor: PortfolioBackgroundColor? = null

        fun flavor(flavor: String?): Builder {
            this.flavor = flavor
            return this
        }

        fun managedPortfolioFlavor(managedPortfolioFlavor: ManagedPortfolioFlavor?): Builder {
            this.managedPortfolioFlavor = managedPortfolioFlavor
            return this
        }

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun description(description: String?): Builder {
            this.description = description
            return this
        }

        fun imageUrl(imageUrl: String?): Builder {
            this.imageUrl = imageUrl
            return this
        }

        fun desktopImageUrl(desktopImageUrl: String?): Builder {
            this.desktopImageUrl = desktopImageUrl
            return this
        }

        fun backgroundColor(backgroundColor: String?): Builder {
            this.backgroundColor = backgroundColor
            return this
        }

        fun infoBullets(infoBullets: List<String>?): Builder {
            // Copies the given list, so later addInfoBullets calls never touch the caller's list.
            // For example, with(x).addInfoBullets("a") leaves x.infoBullets as it was.
            this.infoBullets = infoBullets?.toMutableList()
            return this
        }

        fun addInfoBullets(vararg infoBullets: String): Builder {
            // Appends to the current list. When that list is null, after infoBullets(null) or
            // with(null), the safe call skips the add and the given bullets are not kept.
            this.infoBullets?.addAll(infoBullets.toList())
            return this
        }

        fun portfolioBackgroundColor(portfolioBackgroundColor: PortfolioBackgroundColor?): Builder {
            this.portfolioBackgroundColor = portfolioBackgroundColor
            return this
        }

        /**
         * requireNotNull throws IllegalArgumentException for the first missing required field,
         * checked in this order. backgroundColor is not checked because it is optional. build and
         * buildForTesting rely on this check before their !! operators.
         */
        private fun validate() {
            requireNotNull(flavor) { "EligiblePortfolioFlavor: Required property flavor is null" }
            requireNotNull(managedPortfolioFlavor) { "EligiblePortfolioFlavor: Required property managedPortfolioFlavor is null" }
            requireNotNull(title) { "EligiblePortfolioFlavor: Required property title is null" }
            requireNotNull(description) { "EligiblePortfolioFlavor: Required property description is null" }
            requireNotNull(imageUrl) { "EligiblePortfolioFlavor: Required property imageUrl is null" }
            requireNotNull(desktopImageUrl) { "EligiblePortfolioFlavor: Required property desktopImageUrl is null" }
            requireNotNull(infoBullets) { "EligiblePortfolioFlavor: Required property infoBullets is null" }
            requireNotNull(portfolioBackgroundColor) { "EligiblePortfolioFlavor: Required property portfolioBackgroundColor is null" }
        }

        fun build(): EligiblePortfolioFlavor {
            validate()
            // The instance gets its own copy of this builder's list. Bullets added to the
            // builder later do not show up in instances already built.
            return EligiblePortfolioFlavor(
                flavor = this.flavor!!,
                managedPortfolioFlavor = this.managedPortfolioFlavor!!,
                title = this.title!!,
                description = this.description!!,
                imageUrl = this.imageUrl!!,
                desktopImageUrl = this.desktopImageUrl!!,
                backgroundColor = this.backgroundColor,
                infoBullets = this.infoBullets!!.toList(),
                portfolioBackgroundColor = this.portfolioBackgroundColor!!)
        }

        /**
         * Runs the same checks as build, but the instance receives the builder's own mutable list
         * rather than a copy. Later addInfoBullets calls on this builder therefore show up in that
         * instance's infoBullets.
         */
        fun buildForTesting(): EligiblePortfolioFlavor {
            validate()
            return EligiblePortfolioFlavor(
                flavor = this.flavor!!,
                managedPortfolioFlavor = this.managedPortfolioFlavor!!,
                title = this.title!!,
                description = this.description!!,
                imageUrl = this.imageUrl!!,
                desktopImageUrl = this.desktopImageUrl!!,
                backgroundColor = this.backgroundColor,
                infoBullets = this.infoBullets!!,
                portfolioBackgroundColor = this.portfolioBackgroundColor!!)
        }
    }
}
