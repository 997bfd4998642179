/*
 * Maps dashboard tabs to and from bottom-menu item ids and gives each tab a fixed metrics label.
 * itemId and toDashboardTab must stay paired for every tab, so adding a tab means extending both
 * mappings.
 */
@file:JvmName("DashboardTabsStepKt")

package com.tortarix.dashboard.ui.dashboard

import com.tortarix.dashboard.R
import com.tortarix.navigation.DashboardPortal.DashboardTabs

/**
 * With no else branch, this when must cover every tab type, so a new tab fails to compile here
 * until it gets an id.
 */
internal val DashboardTabs.itemId: Int
  get() = when (this) {
    is DashboardTabs.Dashboard -> R.id.bottom_menu_dashboard
    is DashboardTabs.Transfers -> R.id.bottom_menu_transfers
    is DashboardTabs.Invites -> R.id.bottom_menu_invites
    is DashboardTabs.Profile -> R.id.bottom_menu_profile
    is DashboardTabs.Explore -> R.id.bottom_menu_explore
  }

/**
 * Any id outside the five menu items throws IllegalStateException through error.
 */
internal fun @receiver:androidx.annotation.IdRes Int.toDashboardTab(): DashboardTabs =
  when (this) {
    R.id.bottom_menu_dashboard -> DashboardTabs.Dashboard
    R.id.bottom_menu_transfers -> DashboardTabs.Transfers
    // Invites and Explore come back as new default instances, so data held by the original tab is
    // lost on a round trip through the id.
    R.id.bottom_menu_invites -> DashboardTabs.Invites()
    R.id.bottom_menu_profile -> DashboardTabs.Profile
    R.id.bottom_menu_explore -> DashboardTabs.Explore()
    else -> error("Icon not found for id: $this")
  }

val DashboardTabs.nameForMetrics: String
  get() = when (this) {
    is DashboardTabs.Dashboard -> "DASHBOARD_ICON"
    is DashboardTabs.Transfers -> "TRANSFERS_ICON"
    is DashboardTabs.Invites -> "INVITES_ICON"
    is DashboardTabs.Profile -> "PROFILE_ICON"
    is DashboardTabs.Explore -> "EXPLORE_ICON"
  }
