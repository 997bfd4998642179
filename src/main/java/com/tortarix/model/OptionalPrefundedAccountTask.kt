package com.tortarix.model

/**
 * Declares no members, so implementing it adds no obligations.
 */
interface OptionalPrefundedAccountTask {
}
