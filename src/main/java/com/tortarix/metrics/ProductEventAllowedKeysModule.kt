/*
 * Provides the Hamcrest string matchers injected as ProductEventAlertingMonitor's allowedKeys
 * under the PRODUCT_EVENT_ALLOWED_KEYS name. Most entries match by prefix, so longer names also
 * match: "link-click:global-dashboard:global-dashboard:global-nav-home" is caught by the
 * global-nav entry. One entry needs both the referrals-hub prefix and a "card" ending, so
 * "component-impression:referrals-hub:referrals-hub:invite-card" matches but "...:invite-banner"
 * does not. Another entry matches any name containing "screenshots-" anywhere. Matching is
 * case-sensitive and exact per character.
 */
package com.tortarix.metrics

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import org.hamcrest.Matcher
import org.hamcrest.Matchers.allOf
import org.hamcrest.Matchers.containsString
import org.hamcrest.Matchers.endsWith
import org.hamcrest.Matchers.startsWith

/**
 * Anvil adds this module to the AppScope component, so no manual include is needed. Without it the
 * named list would have no binding, and the monitor's injection would fail to compile.
 */
@ContributesTo(AppScope::class)
@Module
class ProductEventAllowedKeysModule {
    /**
     * Sends an event to the error reporter if these allowed keys (screen name or event name across
     * all product events) are seen more than [PRODUCT_EVENT_ALERT_THRESHOLD_COUNT] times with no
     * more than [PRODUCT_EVENT_ALERT_TIME_BEFORE_STALE_MS] interval.
     *
     * Do not add generic or dynamic screen names and event names here.
     */
    @Provides
    @Reusable
    @Named(PRODUCT_EVENT_ALLOWED_KEYS)
    fun provideAllowedKeys(): List<Matcher<String>> = listOf(
        startsWith("link-click:edit-portfolio:edit-portfolio:edit-security-weight"),
        startsWith("link-click:signup-funnel:mifu-portfolio-plan:edit-security-weight"),
        startsWith("component-impression:global-dashboard:global-dashboard:interest-on-table-merch"),
        startsWith("component-impression:transfers:transfer-setup:transfer-amount-message-trigger"),
        startsWith("link-click:transfers:transfer-setup:transfer-select-amount"),
        startsWith("link-click:edit-portfolio:edit-portfolio:managed-portfolio-adjust-risk"),
        startsWith("link-click:signup-funnel:mifu-portfolio-plan:managed-portfolio-adjust-risk"),
        startsWith("link-click:logged-in-explore:explore-portfolio-page:managed-portfolio-risk-slider-change"),
        startsWith("link-click:logged-in-explore:explore_page:stock-picker-in-focus"),
        startsWith("link-click:linking-steps:external-link-institution-search:external-link-search-start"),
        startsWith("modal-impression:edit-portfolio:edit-portfolio:edit-portfolio-di-rp-removal-warning"),
        startsWith("link-click:edit-portfolio:explore-security-page:security-performance-chart-range"),
        allOf(startsWith("component-impression:referrals-hub:referrals-hub:"), endsWith("card")),
        startsWith("link-click:global-dashboard:global-dashboard:global-nav"),
        containsString("screenshots-"),
        startsWith("component-impression:transfers:transfer-setup:stock-portfolio-deposit-risk-warning"),
        startsWith(
            "link-click:investment-account-dashboard:investment-account-dashboard:" +
                "bond-portfolio-dividends-module-month-tapped",
        ),
    )
}
