/*
 * Sets the dependencies of an IdentityPhotoReviewStep after the object already exists, following
 * Dagger's MembersInjector contract. The constructor only stores fourteen javax.inject Provider
 * objects, and nothing is resolved at that point. injectMembers calls get() on each provider and
 * passes the result to the matching static setter in the companion. Those setters just assign one
 * property on the step, so they can also be called one at a time. The create factory wraps the
 * constructor and returns the result as the MembersInjector interface.
 */
package com.tortarix.identityverification

import android.content.SharedPreferences

import com.tortarix.api.v1.DefaultApi
import com.tortarix.blend.Blend
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.navigation.AuthPortal
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster

import dagger.MembersInjector

import io.reactivex.Scheduler

import javax.inject.Named
import javax.inject.Provider

import kotlin.jvm.JvmStatic

/**
 * The only state is the set of providers, so one injector can fill any number of
 * IdentityPhotoReviewStep instances, and each call reads values from the providers again.
 */
class IdentityPhotoReviewStep_MembersInjector : MembersInjector<IdentityPhotoReviewStep> {
  /**
   * Fields are filled in a fixed order, toaster first and errorReporter last; if a provider's
   * get() throws, the fields set before it stay set and the later ones keep whatever value they
   * already had.
   */
  override fun injectMembers(instance: IdentityPhotoReviewStep) {
    // The inject helpers take non-null parameters, so a provider that returns null makes the
    // helper throw instead of leaving the property null.
    Companion.injectToaster(instance, toaster.get())
    Companion.injectToolbarHelper(instance, toolbarHelper.get())
    Companion.injectThemer(instance, themer.get())
    Companion.injectApi(instance, api.get())
    Companion.injectPrefs(instance, prefs.get())
    Companion.injectImageHelper(instance, imageHelper.get())
    Companion.injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    Companion.injectClassifiedExceptionTransformer(instance, classifiedExceptionTransformer.get())
    Companion.injectAuthPortal(instance, authPortal.get())
    // The PollingScheduler qualifier on injectTimerScheduler names which Scheduler binding this
    // provider is meant to carry.
    Companion.injectTimerScheduler(instance, timerScheduler.get())
    Companion.injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
    Companion.injectAnimator(instance, animator.get())
    Companion.injectGlideWrapper(instance, glideWrapper.get())
    Companion.injectErrorReporter(instance, errorReporter.get())
  }

  /**
   * Each provider is asked once per injectMembers call; whether repeated injections share one
   * object or get new ones depends on the scope of that provider's binding, not on this class.
   */
  private val toaster: Provider<Toaster>

  private val toolbarHelper: Provider<ToolbarHelper>

  private val themer: Provider<Themer>

  private val api: Provider<DefaultApi>

  private val prefs: Provider<SharedPreferences>

  private val imageHelper: Provider<ImageHelper>

  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>

  private val classifiedExceptionTransformer: Provider<ClassifiedExceptionTransformer>

  private val authPortal: Provider<AuthPortal>

  private val timerScheduler: Provider<Scheduler>

  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>

  private val animator: Provider<Blend>

  private val glideWrapper: Provider<RequestBuilderWrapper>

  private val errorReporter: Provider<ErrorReporter>

  /**
   * Only stores the providers and never calls get(), so building the injector creates no
   * dependency objects; the first get() calls happen in injectMembers.
   */
  constructor(
    toaster: Provider<Toaster>,
    toolbarHelper: Provider<ToolbarHelper>,
    themer: Provider<Themer>,
    api: Provider<DefaultApi>,
    prefs: Provider<SharedPreferences>,
    imageHelper: Provider<ImageHelper>,
    opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    classifiedExceptionTransformer: Provider<ClassifiedExceptionTransformer>,
    authPortal: Provider<AuthPortal>,
    timerScheduler: Provider<Scheduler>,
    productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    animator: Provider<Blend>,
    glideWrapper: Provider<RequestBuilderWrapper>,
    errorReporter: Provider<ErrorReporter>
  ) {
    this.toaster = toaster
    this.toolbarHelper = toolbarHelper
    this.themer = themer
    this.api = api
    this.prefs = prefs
    this.imageHelper = imageHelper
    this.opsMetricsPublisher = opsMetricsPublisher
    this.classifiedExceptionTransformer = classifiedExceptionTransformer
    this.authPortal = authPortal
    this.timerScheduler = timerScheduler
    this.productMetricsPublisherFactory = productMetricsPublisherFactory
    this.animator = animator
    this.glideWrapper = glideWrapper
    this.errorReporter = errorReporter
  }

  companion object {
    /**
     * Static entry point that builds an injector from the same fourteen providers, in the
     * constructor's order, and returns it typed as the MembersInjector interface.
     */
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      api: Provider<DefaultApi>,
      prefs: Provider<SharedPreferences>,
      imageHelper: Provider<ImageHelper>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      classifiedExceptionTransformer: Provider<ClassifiedExceptionTransformer>,
      authPortal: Provider<AuthPortal>,
      timerScheduler: Provider<Scheduler>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      animator: Provider<Blend>,
      glideWrapper: Provider<RequestBuilderWrapper>,
      errorReporter: Provider<ErrorReporter>
    ): MembersInjector<IdentityPhotoReviewStep> = IdentityPhotoReviewStep_MembersInjector(
        toaster,
        toolbarHelper,
        themer,
        api,
        prefs,
        imageHelper,
        opsMetricsPublisher,
        classifiedExceptionTransformer,
        authPortal,
        timerScheduler,
        productMetricsPublisherFactory,
        animator,
        glideWrapper,
        errorReporter)

    /**
     * Each inject helper below only assigns one property on the step and overwrites any earlier
     * value, so that property must be a settable var that this package can see.
     */
    @JvmStatic
    public fun injectToaster(instance: IdentityPhotoReviewStep, toaster: Toaster):
        Unit {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectToolbarHelper(instance: IdentityPhotoReviewStep,
        toolbarHelper: ToolbarHelper): Unit {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectThemer(instance: IdentityPhotoReviewStep, themer: Themer):
        Unit {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectApi(instance: IdentityPhotoReviewStep, api: DefaultApi): Unit {
      instance.api = api
    }

    @JvmStatic
    public fun injectPrefs(instance: IdentityPhotoReviewStep,
        prefs: SharedPreferences): Unit {
      instance.prefs = prefs
    }

    @JvmStatic
    public fun injectImageHelper(instance: IdentityPhotoReviewStep,
        imageHelper: ImageHelper): Unit {
      instance.imageHelper = imageHelper
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: IdentityPhotoReviewStep,
        opsMetricsPublisher: OpsMetricsPublisher): Unit {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectClassifiedExceptionTransformer(
      instance: IdentityPhotoReviewStep,
      classifiedExceptionTransformer: ClassifiedExceptionTransformer
    ): Unit {
      instance.classifiedExceptionTransformer = classifiedExceptionTransformer
    }

    @JvmStatic
    public fun injectAuthPortal(instance: IdentityPhotoReviewStep, authPortal:
        AuthPortal): Unit {
      instance.authPortal = authPortal
    }

    /**
     * The Named qualifier marks the Scheduler given here as the one bound under PollingScheduler,
     * which keeps it apart from any other Scheduler binding in the graph.
     */
    @JvmStatic
    @Named("PollingScheduler")
    public fun injectTimerScheduler(instance: IdentityPhotoReviewStep,
        timerScheduler: Scheduler): Unit {
      instance.timerScheduler = timerScheduler
    }

    @JvmStatic
    public fun injectProductMetricsPublisherFactory(
      instance: IdentityPhotoReviewStep,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory
    ): Unit {
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }

    @JvmStatic
    public fun injectAnimator(instance: IdentityPhotoReviewStep, animator: Blend):
        Unit {
      instance.animator = animator
    }

    @JvmStatic
    public fun injectGlideWrapper(instance: IdentityPhotoReviewStep, glideWrapper:
        RequestBuilderWrapper): Unit {
      instance.glideWrapper = glideWrapper
    }

    @JvmStatic
    public fun injectErrorReporter(instance: IdentityPhotoReviewStep, errorReporter:
        ErrorReporter): Unit {
      // This is the last assignment injectMembers makes, so once it returns every injected
      // property of the step has been set.
      instance.errorReporter = errorReporter
    }
  }
}
