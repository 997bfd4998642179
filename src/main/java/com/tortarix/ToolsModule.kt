/*
 * Maps each tool interface to its implementation, built directly from graph services. All
 * providers but the orientation one are unscoped, so each request for an email sender, file
 * manager, invite sender or shortcutter builds a new instance from the services the graph hands
 * in.
 */
package com.tortarix

import android.content.Context

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.authentication.Authenticator
import com.tortarix.authentication.UserInfoManager
import com.tortarix.di.AppScope
import com.tortarix.email.EmailSender
import com.tortarix.email.EmailSenderImpl
import com.tortarix.file.FileManager
import com.tortarix.file.FileManagerImpl
import com.tortarix.invite.InviteSender
import com.tortarix.invite.InviteSenderImpl
import com.tortarix.laboratory.BuildVariants
import com.tortarix.orientation.OrientationModifier
import com.tortarix.orientation.OrientationModifierImpl
import com.tortarix.shortcuts.Shortcutter
import com.tortarix.shortcuts.ShortcutterImpl
import com.tortarix.toaster.Toaster

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

/**
 * Dagger module for the app's tools. Only the orientation modifier is app-scoped: it follows every
 * navigation, so there must be one.
 */
@Module
abstract class ToolsModule {
  companion object {
    @Provides
    @JvmStatic
    fun provideEmailSender(
      context: Context,
      userInfoManager: UserInfoManager,
      toaster: Toaster,
      buildVariants: BuildVariants,
    ): EmailSender = EmailSenderImpl(context, userInfoManager, toaster, buildVariants)

    @Provides
    @JvmStatic
    fun provideFileManager(authenticator: Authenticator): FileManager = FileManagerImpl(authenticator)

    @Provides
    @JvmStatic
    fun provideInviteSender(context: Context): InviteSender = InviteSenderImpl(context)

    /**
     * With no parameters, the implementation is built on first request and then shared for the
     * rest of the app component's life.
     */
    @SingleIn(AppScope::class)
    @Provides
    @JvmStatic
    fun provideLandscapeOrientationModifier(): OrientationModifier = OrientationModifierImpl()

    @Provides
    @JvmStatic
    fun provideShortcutter(context: Context, buildVariants: BuildVariants): Shortcutter =
      ShortcutterImpl(context, buildVariants)
  }
}
