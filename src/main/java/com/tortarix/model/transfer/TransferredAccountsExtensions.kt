/*
 * Maps each MigrationStatusType to the UI resources used to show a position's migration status: a
 * short label string, a theme color attribute, a longer explanation string and an optional link
 * string. Each property is a separate, exhaustive when with no else branch, so adding a constant
 * to the enum stops compilation until all four mappings handle it. Nothing is cached or shared
 * between them, and they can be read in any order. Only MISSING_COST_BASIS_BEYOND_DEADLINE has a
 * link, so callers that show the long description must expect null from the link property for
 * every other status.
 */
package com.tortarix.model.transfer

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import com.tortarix.model.MigrationStatusType
import com.tortarix.models.R

/**
 * Short label for the status; ENUM_DEFAULT_VALUE has its own string rather than sharing one with
 * another status.
 */
@get:StringRes
val MigrationStatusType.descriptionRes: Int
    get() =
        when (this) {
            MigrationStatusType.EXCLUDED_INSTRUMENT ->
                R.string.models_account_migration_position_excluded_instrument
            MigrationStatusType.FORCE_SELL -> R.string.models_account_migration_position_force_sell
            MigrationStatusType.EFFICIENT_SELL ->
                R.string.models_account_migration_position_efficient_sell
            MigrationStatusType.INCORPORATE -> R.string.models_account_migration_position_incorporate
            MigrationStatusType.WAITING_FOR_COST_BASIS ->
                R.string.models_account_migration_position_waiting_for_cost_basis
            MigrationStatusType.MISSING_COST_BASIS_BEYOND_DEADLINE ->
                R.string.models_account_migration_position_missing_cost_basis_beyond_deadline
            MigrationStatusType.WAIT -> R.string.models_account_migration_position_wait
            MigrationStatusType.ENUM_DEFAULT_VALUE ->
                R.string.models_account_migration_position_enum_default_value
        }

/**
 * Returns a theme attribute, not a color, so callers must resolve it against the current theme.
 * Only FORCE_SELL and MISSING_COST_BASIS_BEYOND_DEADLINE, the adverse ones, get the primary content
 * color. Every other status shares the secondary content color.
 */
@get:AttrRes
val MigrationStatusType.descriptionColorAttr: Int
    get() =
        when (this) {
            MigrationStatusType.EXCLUDED_INSTRUMENT,
            MigrationStatusType.EFFICIENT_SELL,
            MigrationStatusType.INCORPORATE,
            MigrationStatusType.WAITING_FOR_COST_BASIS,
            MigrationStatusType.WAIT,
            MigrationStatusType.ENUM_DEFAULT_VALUE ->
                com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary
            MigrationStatusType.FORCE_SELL -> com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary
            MigrationStatusType.MISSING_COST_BASIS_BEYOND_DEADLINE ->
                com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary
        }

/**
 * Longer explanation covering the same constants as descriptionRes, each mapped to the matching
 * string with the _description suffix.
 */
@get:StringRes
val MigrationStatusType.longDescriptionRes: Int
    get() =
        when (this) {
            MigrationStatusType.EXCLUDED_INSTRUMENT ->
                R.string.models_account_migration_position_excluded_instrument_description
            MigrationStatusType.FORCE_SELL ->
                R.string.models_account_migration_position_force_sell_description
            MigrationStatusType.EFFICIENT_SELL ->
                R.string.models_account_migration_position_efficient_sell_description
            MigrationStatusType.INCORPORATE ->
                R.string.models_account_migration_position_incorporate_description
            MigrationStatusType.WAITING_FOR_COST_BASIS ->
                R.string.models_account_migration_position_waiting_for_cost_basis_description
            MigrationStatusType.MISSING_COST_BASIS_BEYOND_DEADLINE ->
                R.string.models_account_migration_position_missing_cost_basis_beyond_deadline_description
            MigrationStatusType.WAIT ->
                R.string.models_account_migration_position_wait_description
            MigrationStatusType.ENUM_DEFAULT_VALUE ->
                R.string.models_account_migration_position_enum_default_value_description
        }

/** If not null, represents a link string to go with [longDescriptionRes] */
@get:StringRes
val MigrationStatusType.longDescriptionLinkRes: Int?
    get() =
        when (this) {
            // These seven statuses have no accompanying link, so the long description is shown
            // without one.
            MigrationStatusType.EXCLUDED_INSTRUMENT,
            MigrationStatusType.FORCE_SELL,
            MigrationStatusType.EFFICIENT_SELL,
            MigrationStatusType.INCORPORATE,
            MigrationStatusType.WAITING_FOR_COST_BASIS,
            MigrationStatusType.WAIT,
            MigrationStatusType.ENUM_DEFAULT_VALUE -> null
            // The only non-null branch, so it is the only status whose long description can be
            // paired with a link string.
            MigrationStatusType.MISSING_COST_BASIS_BEYOND_DEADLINE ->
                R.string.models_account_migration_position_missing_cost_basis_beyond_deadline_link
        }
