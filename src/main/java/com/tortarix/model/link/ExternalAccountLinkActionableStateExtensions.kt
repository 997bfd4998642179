/*
 * Derives values from an external account link's actionable state: a visitor decides whether
 * merchandise shows, and the enum name is reformatted for event publishing.
 */
package com.tortarix.model.link

import com.tortarix.model.ExternalAccountLinkActionableState

fun ExternalAccountLinkActionableState.shouldShowMerchandise(): Boolean {
    return this.visit(object : ExternalAccountLinkActionableState.ExternalAccountLinkActionableStateVisitor<Boolean> {
        override fun caseActionable(value: ExternalAccountLinkActionableState) = true

        override fun caseGood(value: ExternalAccountLinkActionableState) = true

        override fun caseNonActionable(value: ExternalAccountLinkActionableState) = true

        override fun caseNeedsMigration(value: ExternalAccountLinkActionableState) = true

        // The unsupported and default states hide merchandise, and every other case shows it.
        override fun caseUnsupported(value: ExternalAccountLinkActionableState) = false

        override fun caseEnumDefaultValue(value: ExternalAccountLinkActionableState) = false
    })
}

fun ExternalAccountLinkActionableState.getRudderStackValueForEventPublishing(): String {
    // Lowercases the enum name and swaps underscores for hyphens, so A_B becomes a-b.
    return name.lowercase()
        .replace("_", "-")
}
