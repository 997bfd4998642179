/*
 * Fills the injected fields of an IdentityPhotoCaptureStep. The injector holds one Provider per
 * dependency. injectMembers calls get on each provider and hands the value to a static setter that
 * assigns the matching lateinit property. create only stores the providers without resolving any
 * of them. Fields are set in a fixed sequence, so if a provider throws, the fields after it stay
 * unset.
 */
package com.tortarix.identityverification

import com.tortarix.BitmapCropper
import com.tortarix.BitmapSaver
import com.tortarix.e2etest.TestOrchestration
import com.tortarix.error.ErrorReporter
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.permissions.PermissionObtainer
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster

import dagger.MembersInjector

import javax.inject.Provider

/**
 * create passes the eleven providers to this constructor by position, so the two parameter lists
 * must stay in the same order.
 */
public class IdentityPhotoCaptureStep_MembersInjector(
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val permissionObtainer: Provider<PermissionObtainer>,
  private val errorReporter: Provider<ErrorReporter>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val toaster: Provider<Toaster>,
  private val bitmapCropper: Provider<BitmapCropper>,
  private val bitmapSaver: Provider<BitmapSaver>,
  private val markupText: Provider<MarkupText>,
  private val testOrchestration: Provider<TestOrchestration>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
) : MembersInjector<IdentityPhotoCaptureStep> {
  /**
   * Calls each provider's get once per injection, so whether repeated injections receive shared
   * objects depends on provider scoping. When this returns, all eleven lateinit fields the step
   * reads are set.
   */
  override fun injectMembers(instance: IdentityPhotoCaptureStep): Unit {
    injectToolbarHelper(instance, toolbarHelper.get())
    injectThemer(instance, themer.get())
    injectPermissionObtainer(instance, permissionObtainer.get())
    injectErrorReporter(instance, errorReporter.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectToaster(instance, toaster.get())
    injectBitmapCropper(instance, bitmapCropper.get())
    injectBitmapSaver(instance, bitmapSaver.get())
    injectMarkupText(instance, markupText.get())
    injectTestOrchestration(instance, testOrchestration.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
  }

  /**
   * create builds an injector from the providers, and each inject function below assigns exactly
   * one field; injectMembers delegates to these.
   */
  public companion object {
    @JvmStatic
    public fun create(toolbarHelper: Provider<ToolbarHelper>, themer: Provider<Themer>,
        permissionObtainer: Provider<PermissionObtainer>,
        errorReporter: Provider<ErrorReporter>,
        opsMetricsPublisher: Provider<OpsMetricsPublisher>, toaster: Provider<Toaster>,
        bitmapCropper: Provider<BitmapCropper>, bitmapSaver: Provider<BitmapSaver>,
        markupText: Provider<MarkupText>, testOrchestration: Provider<TestOrchestration>,
        productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>):
        MembersInjector<IdentityPhotoCaptureStep> =
        IdentityPhotoCaptureStep_MembersInjector(toolbarHelper, themer, permissionObtainer,
        errorReporter, opsMetricsPublisher, toaster, bitmapCropper, bitmapSaver, markupText,
        testOrchestration, productMetricsPublisherFactory)

    /**
     * Each setter writes directly to a public lateinit property, so a single setter can also
     * replace one dependency on an existing step, for example in tests.
     */
    @JvmStatic
    public fun injectToolbarHelper(instance: IdentityPhotoCaptureStep, toolbarHelper:
        ToolbarHelper): Unit {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectThemer(instance: IdentityPhotoCaptureStep, themer: Themer): Unit {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectPermissionObtainer(instance: IdentityPhotoCaptureStep, permissionObtainer:
        PermissionObtainer): Unit {
      instance.permissionObtainer = permissionObtainer
    }

    @JvmStatic
    public fun injectErrorReporter(instance: IdentityPhotoCaptureStep, errorReporter:
        ErrorReporter): Unit {
      instance.errorReporter = errorReporter
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: IdentityPhotoCaptureStep, opsMetricsPublisher:
        OpsMetricsPublisher): Unit {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectToaster(instance: IdentityPhotoCaptureStep, toaster: Toaster): Unit {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectBitmapCropper(instance: IdentityPhotoCaptureStep, bitmapCropper:
        BitmapCropper): Unit {
      instance.bitmapCropper = bitmapCropper
    }

    @JvmStatic
    public fun injectBitmapSaver(instance: IdentityPhotoCaptureStep, bitmapSaver: BitmapSaver):
        Unit {
      instance.bitmapSaver = bitmapSaver
    }

    @JvmStatic
    public fun injectMarkupText(instance: IdentityPhotoCaptureStep, markupText: MarkupText):
        Unit {
      instance.markupText = markupText
    }

    @JvmStatic
    public fun injectTestOrchestration(instance: IdentityPhotoCaptureStep, testOrchestration:
        TestOrchestration): Unit {
      instance.testOrchestration = testOrchestration
    }

    @JvmStatic
    public fun injectProductMetricsPublisherFactory(instance: IdentityPhotoCaptureStep,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory): Unit {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }
  }
}
