/*
 * Binds UserInfoManagerImpl as the implementation injected for UserInfoManager.
 */
package com.tortarix.authentication

import dagger.Binds
import dagger.Module

@Module
interface InternalUserInfoManagerModule {
    @Binds
    fun bindUserInfoManager(impl: UserInfoManagerImpl): UserInfoManager
}
