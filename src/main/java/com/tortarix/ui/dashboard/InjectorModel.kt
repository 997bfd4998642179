/*
 * Groups a path repository, two repository managers and a callouts repository into one immutable
 * value, with data-class equality and copy.
 */
package com.tortarix.ui.dashboard

import com.tortarix.repository.CalloutsRepository
import com.tortarix.repository.RepositoryManager
import com.tortarix.ui.path.PathRepository

data class InjectorModel(
    val pathRepository: PathRepository,
    val accountRepository: RepositoryManager,
    val accountRequestRepository: RepositoryManager,
    val calloutsRepository: CalloutsRepository
)
