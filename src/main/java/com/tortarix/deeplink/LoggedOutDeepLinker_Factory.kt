/*
 * Dagger factory that builds LoggedOutDeepLinker from six providers. get() resolves each provider
 * at call time and hands the results to newInstance, which calls the constructor in the same
 * argument order. create() only stores the providers, so no dependency is resolved until get()
 * runs.
 */
package com.tortarix.deeplink

import com.tortarix.error.ErrorReporter
import com.tortarix.links.LinkLauncher
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.JointAccessPortal
import com.tortarix.navigation.SignUpPortal

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Keeps Providers rather than instances, so each get() call can draw fresh dependencies.
 */
public class LoggedOutDeepLinker_Factory(
    private val linkLauncher: Provider<LinkLauncher>,
    private val cashPortal: Provider<CashPortal>,
    private val signUpPortal: Provider<SignUpPortal>,
    private val deepLinkParser: Provider<DeepLinkParser>,
    private val jointAccessPortal: Provider<JointAccessPortal>,
    private val errorReporter: Provider<ErrorReporter>,
) : Factory<LoggedOutDeepLinker> {
  /**
   * Every get() builds a new LoggedOutDeepLinker; any reuse is left to the scope that calls this
   * factory.
   */
  public override fun `get`(): LoggedOutDeepLinker = newInstance(linkLauncher.get(),
      cashPortal.get(), signUpPortal.get(), deepLinkParser.get(), jointAccessPortal.get(),
      errorReporter.get())

  /**
   * Static entry points that generated component code can call without holding an instance.
   */
  public companion object {
    @JvmStatic
    public fun create(
        linkLauncher: Provider<LinkLauncher>,
        cashPortal: Provider<CashPortal>,
        signUpPortal: Provider<SignUpPortal>,
        deepLinkParser: Provider<DeepLinkParser>,
        jointAccessPortal: Provider<JointAccessPortal>,
        errorReporter: Provider<ErrorReporter>,
    ): LoggedOutDeepLinker_Factory = LoggedOutDeepLinker_Factory(linkLauncher, cashPortal,
        signUpPortal, deepLinkParser, jointAccessPortal, errorReporter)

    // Builds the linker directly from ready instances, bypassing the providers.
    @JvmStatic
    public fun newInstance(
        linkLauncher: LinkLauncher,
        cashPortal: CashPortal,
        signUpPortal: SignUpPortal,
        deepLinkParser: DeepLinkParser,
        jointAccessPortal: JointAccessPortal,
        errorReporter: ErrorReporter,
    ): LoggedOutDeepLinker = LoggedOutDeepLinker(linkLauncher, cashPortal, signUpPortal,
        deepLinkParser, jointAccessPortal, errorReporter)
  }
}
