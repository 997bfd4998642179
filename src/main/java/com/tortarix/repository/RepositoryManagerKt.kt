/*
 * Builds a RepositoryManager through a function named like the interface. It passes the scope,
 * API, clock and time-to-live provider unchanged to RepositoryManagerImpl.
 */
@file:JvmName("RepositoryManagerKt")

package com.tortarix.repository

import com.tortarix.api.v1.SuspendApi
import com.tortarix.repository.internal.RepositoryManagerImpl
import com.tortarix.time.Clock
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

fun RepositoryManager(
  parentScope: CoroutineScope,
  api: SuspendApi,
  clock: Clock,
  timeToLiveMs: Provider<Long>,
): RepositoryManager = RepositoryManagerImpl(parentScope, api, clock, timeToLiveMs)
