/*
 * Fills the dependency fields of a CheckDepositPhotoCaptureStep that already exists, under
 * Dagger's MembersInjector contract. The constructor only stores seven Providers, and nothing is
 * resolved at that point. Each injectMembers call then asks every Provider for a value and hands
 * it to one static setter, which assigns one field on the instance. Whether two steps share a
 * Toaster or another object depends on how that Provider is scoped, not on this class. The static
 * create factory and setters let callers build the injector or set a single field without one.
 */
package com.tortarix.check.checkdeposit

import com.tortarix.BitmapSaver
import com.tortarix.authentication.UserInfoManager
import com.tortarix.e2etest.TestOrchestration
import com.tortarix.error.ErrorReporter
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

class CheckDepositPhotoCaptureStep_MembersInjector : MembersInjector<CheckDepositPhotoCaptureStep> {
  /**
   * Each Provider field is read only inside injectMembers, so one injector can serve many
   * instances.
   */
  private val toaster: Provider<Toaster>

  private val bitmapSaver: Provider<BitmapSaver>

  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>

  private val errorReporter: Provider<ErrorReporter>

  private val userInfoManager: Provider<UserInfoManager>

  private val testOrchestration: Provider<TestOrchestration>

  private val toolbarHelper: Provider<ToolbarHelper>

  /**
   * The Providers are kept as given and are not checked or resolved here, so a broken binding
   * shows up only when injectMembers runs.
   */
  constructor(toaster: Provider<Toaster>, bitmapSaver: Provider<BitmapSaver>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>, errorReporter: Provider<ErrorReporter>,
      userInfoManager: Provider<UserInfoManager>, testOrchestration: Provider<TestOrchestration>,
      toolbarHelper: Provider<ToolbarHelper>) {
    this.toaster = toaster
    this.bitmapSaver = bitmapSaver
    this.opsMetricsPublisher = opsMetricsPublisher
    this.errorReporter = errorReporter
    this.userInfoManager = userInfoManager
    this.testOrchestration = testOrchestration
    this.toolbarHelper = toolbarHelper
  }

  /**
   * Fields are set in a fixed order, from toaster to toolbarHelper. If any get() throws, the
   * fields before it are already assigned and the ones after keep their old values.
   */
  override fun injectMembers(instance: CheckDepositPhotoCaptureStep) {
    injectToaster(instance, toaster.get())
    injectBitmapSaver(instance, bitmapSaver.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectErrorReporter(instance, errorReporter.get())
    injectUserInfoManager(instance, userInfoManager.get())
    injectTestOrchestration(instance, testOrchestration.get())
    injectToolbarHelper(instance, toolbarHelper.get())
  }

  companion object {
    /**
     * Returns the interface type, so callers depend only on injectMembers.
     */
    @JvmStatic
    fun create(toaster: Provider<Toaster>, bitmapSaver: Provider<BitmapSaver>,
        opsMetricsPublisher: Provider<OpsMetricsPublisher>, errorReporter: Provider<ErrorReporter>,
        userInfoManager: Provider<UserInfoManager>, testOrchestration: Provider<TestOrchestration>,
        toolbarHelper: Provider<ToolbarHelper>): MembersInjector<CheckDepositPhotoCaptureStep> = CheckDepositPhotoCaptureStep_MembersInjector(toaster, bitmapSaver, opsMetricsPublisher, errorReporter, userInfoManager, testOrchestration, toolbarHelper)

    /**
     * Each setter writes exactly one field with a ready value and calls no Provider. injectMembers
     * uses these setters, and so can any caller that already holds the dependency.
     */
    @JvmStatic
    fun injectToaster(instance: CheckDepositPhotoCaptureStep, toaster: Toaster): Unit {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectBitmapSaver(instance: CheckDepositPhotoCaptureStep, bitmapSaver: BitmapSaver): Unit {
      instance.bitmapSaver = bitmapSaver
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: CheckDepositPhotoCaptureStep,
        opsMetricsPublisher: OpsMetricsPublisher): Unit {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectErrorReporter(instance: CheckDepositPhotoCaptureStep, errorReporter: ErrorReporter):
        Unit {
      instance.errorReporter = errorReporter
    }

    @JvmStatic
    fun injectUserInfoManager(instance: CheckDepositPhotoCaptureStep,
        userInfoManager: UserInfoManager): Unit {
      instance.userInfoManager = userInfoManager
    }

    @JvmStatic
    fun injectTestOrchestration(instance: CheckDepositPhotoCaptureStep,
        testOrchestration: TestOrchestration): Unit {
      instance.testOrchestration = testOrchestration
    }

    @JvmStatic
    fun injectToolbarHelper(instance: CheckDepositPhotoCaptureStep, toolbarHelper: ToolbarHelper):
        Unit {
      instance.toolbarHelper = toolbarHelper
    }
  }
}
