package com.tortarix.repository

/**
 * Various modes to use when executing CachingRepository.execute()
 *
 * These modes dictate how long cached results are accepted, or if network
 * should be used to forcibly refresh the cache.
 */
enum class RepositoryExecutionMode {
  /** Accepts cached results. */
  ACCEPT_CACHE,

  /**
   * This mode should be used when we want to guarantee that the results are
   * current, but a refresh is already in progress and there's no need to kick
   * off another refresh.
   */
  FORCE_REFRESH_UNLESS_SYNCING,

  /**
   * Forces refresh of network data, cancelling any in-flight operation if need be.
   */
  FORCE_REFRESH,
}
