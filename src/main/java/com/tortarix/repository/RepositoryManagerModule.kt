/*
 * Declares a Dagger module that only includes InternalRepositoryManagerModule's bindings.
 */
package com.tortarix.repository

import dagger.Module

@Module(includes = [InternalRepositoryManagerModule::class])
interface RepositoryManagerModule
