package com.tortarix.deeplink

/**
 * A [DeepLinkIdentifier] is a marker to denote that a [DeepLink] of a specific type should behave
 * in a certain way. When combined with [ExperimentAwareDeepLinkAssociations], this can be used to
 * gate a [DeepLink] behind an Experiment.
 */
data class DeepLinkIdentifier<out T : DeepLink>(private val type: Class<T>)
