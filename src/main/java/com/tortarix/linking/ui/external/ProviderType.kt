/*
 * Two provider values; their declaration order fixes their ordinals.
 */
package com.tortarix.linking.ui.external

/**
 * The link provider that a parallel-linking error came from. The account settings menu raises a
 * toast only for OAK and UNKNOWN errors.
 */
enum class ProviderType {
    OAK,
    UNKNOWN,
}
