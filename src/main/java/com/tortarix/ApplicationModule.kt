/*
 * Supplies the Application passed to its constructor, and, through ApplicationContextModule, the
 * same object as Context.
 */
package com.tortarix

import android.app.Application

import com.squareup.anvil.annotations.ContributesTo
import com.tortarix.di.AppScope

import dagger.Module
import dagger.Provides

@Module(includes = [ApplicationContextModule::class])
@ContributesTo(AppScope::class)
class ApplicationModule(private val application: Application) {

    @Provides
    fun provideApplication(): Application = application
}
