/*
 * Provides one app-scoped CoroutineScope, qualified with ForScope(AppScope), that runs on the
 * injected dispatcher. CoroutineScope() adds a Job because a dispatcher carries none, so
 * cancelling that Job stops all work launched in the scope.
 */
package com.tortarix

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.optional.ForScope
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@ContributesTo(AppScope::class)
@Module
class AppCoroutineScopeModule {

    @Provides
    @SingleIn(AppScope::class)
    @ForScope(AppScope::class)
    fun provideAppCoroutineScope(dispatcher: CoroutineDispatcher): CoroutineScope {
        return CoroutineScope(dispatcher)
    }
}
