/*
 * Binds the Application as Context, so any Context request receives the application.
 */
package com.tortarix

import android.app.Application
import android.content.Context

import dagger.Binds
import dagger.Module

@Module
abstract class ApplicationContextModule {
    @Binds
    abstract fun bindContext(application: Application): Context
}
