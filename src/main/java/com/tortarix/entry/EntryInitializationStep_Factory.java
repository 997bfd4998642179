/*
 * Assembles EntryInitializationStep objects from four injected dependencies plus a completion
 * callback chosen by the caller. It does not implement Dagger's Factory interface, because its get
 * needs that callback argument. Callers reach it through EntryInitializationStepFactory_Impl.
 */
package com.tortarix.entry;

import com.tortarix.api.AppGlobalConfig;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.ui.PageForceUpgradeConfig;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class EntryInitializationStep_Factory {
  private final Provider<CoroutineScope> parentScopeProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<AppGlobalConfig> appGlobalConfigProvider;

  private final Provider<PageForceUpgradeConfig> pageForceUpgradeConfigProvider;

  public EntryInitializationStep_Factory(Provider<CoroutineScope> parentScopeProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<AppGlobalConfig> appGlobalConfigProvider,
      Provider<PageForceUpgradeConfig> pageForceUpgradeConfigProvider) {
    this.parentScopeProvider = parentScopeProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.appGlobalConfigProvider = appGlobalConfigProvider;
    this.pageForceUpgradeConfigProvider = pageForceUpgradeConfigProvider;
  }

  /**
   * Every call resolves all four providers again and pairs them with the given callback. Two steps
   * created with different callbacks can still share the same scope or config objects if those
   * bindings are scoped.
   */
  public EntryInitializationStep get(Function1<? super EntryInitializationResult, Unit> finished) {
    return newInstance(parentScopeProvider.get(), laboratoryProvider.get(), appGlobalConfigProvider.get(), pageForceUpgradeConfigProvider.get(), finished);
  }

  public static EntryInitializationStep_Factory create(
      Provider<CoroutineScope> parentScopeProvider, Provider<Laboratory> laboratoryProvider,
      Provider<AppGlobalConfig> appGlobalConfigProvider,
      Provider<PageForceUpgradeConfig> pageForceUpgradeConfigProvider) {
    return new EntryInitializationStep_Factory(parentScopeProvider, laboratoryProvider, appGlobalConfigProvider, pageForceUpgradeConfigProvider);
  }

  public static EntryInitializationStep newInstance(CoroutineScope parentScope,
      Laboratory laboratory, AppGlobalConfig appGlobalConfig,
      PageForceUpgradeConfig pageForceUpgradeConfig,
      Function1<? super EntryInitializationResult, Unit> finished) {
    // The callback comes last, after the injected values, matching the step's constructor
    // parameter order.
    return new EntryInitializationStep(parentScope, laboratory, appGlobalConfig, pageForceUpgradeConfig, finished);
  }
}
