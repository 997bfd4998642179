/*
 * Binds the repository manager interface to its implementation and supplies the cache
 * time-to-live, in milliseconds, read from the global app config.
 */
package com.tortarix.repository

import com.tortarix.api.AppGlobalConfig
import com.tortarix.repository.internal.RepositoryManagerImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class InternalRepositoryManagerModule {

    @Binds
    abstract fun bindRepositoryManager(impl: RepositoryManagerImpl): RepositoryManager

    companion object {

        @Provides
        fun provideTimeToLiveMs(config: AppGlobalConfig): Long = config.getTimeToLiveMs()
    }
}
