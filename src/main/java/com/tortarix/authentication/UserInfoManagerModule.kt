/*
 * Dagger module with no bindings of its own; it only pulls in InternalUserInfoManagerModule.
 */
package com.tortarix.authentication

import dagger.Module

@Module(includes = [InternalUserInfoManagerModule::class])
interface UserInfoManagerModule
