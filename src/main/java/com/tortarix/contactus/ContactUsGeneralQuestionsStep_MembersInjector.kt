/*
 * Fills the injectable fields of a ContactUsGeneralQuestionsStep from seven Providers. The
 * constructor or create stores the providers. injectMembers then calls get() on each provider and
 * passes the result to the matching static inject method, which assigns that field. The static
 * methods can also be called alone to set one field, and @JvmStatic makes them plain static calls
 * from Java.
 */
package com.tortarix.contactus

import android.view.inputmethod.InputMethodManager
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Providers are only stored here and are not consulted until injectMembers runs, so building the
 * injector resolves no dependencies.
 */
public class ContactUsGeneralQuestionsStep_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val inputManager: Provider<InputMethodManager>,
  private val laboratory: Provider<Laboratory>,
  private val themer: Provider<Themer>,
  private val toolbarHelper: Provider<ToolbarHelper>,
) : MembersInjector<ContactUsGeneralQuestionsStep> {
  /**
   * Fields are assigned in a fixed order, toaster first and toolbarHelper last. If one provider's
   * get() throws, the fields after it are left as they were.
   */
  override public fun injectMembers(instance: ContactUsGeneralQuestionsStep): Unit {
    injectToaster(instance, toaster.get())
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectInputManager(instance, inputManager.get())
    injectLaboratory(instance, laboratory.get())
    injectThemer(instance, themer.get())
    injectToolbarHelper(instance, toolbarHelper.get())
  }

  /**
   * create builds the injector. Each inject method sets one field from a value the caller already
   * holds, without going through any Provider.
   */
  public companion object {
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      inputManager: Provider<InputMethodManager>,
      laboratory: Provider<Laboratory>,
      themer: Provider<Themer>,
      toolbarHelper: Provider<ToolbarHelper>,
    ): MembersInjector<ContactUsGeneralQuestionsStep> =
        ContactUsGeneralQuestionsStep_MembersInjector(toaster, networkErrorToaster,
        opsMetricsPublisher, inputManager, laboratory, themer, toolbarHelper)

    /**
     * Every inject method is a single assignment with no null check or other logic, so calling one
     * again just overwrites the field.
     */
    @JvmStatic
    public fun injectToaster(instance: ContactUsGeneralQuestionsStep, toaster: Toaster): Unit {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectNetworkErrorToaster(instance: ContactUsGeneralQuestionsStep,
        networkErrorToaster: NetworkErrorToaster): Unit {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: ContactUsGeneralQuestionsStep,
        opsMetricsPublisher: OpsMetricsPublisher): Unit {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectInputManager(instance: ContactUsGeneralQuestionsStep, inputManager:
        InputMethodManager): Unit {
      instance.inputManager = inputManager
    }

    @JvmStatic
    public fun injectLaboratory(instance: ContactUsGeneralQuestionsStep, laboratory: Laboratory):
        Unit {
      instance.laboratory = laboratory
    }

    @JvmStatic
    public fun injectThemer(instance: ContactUsGeneralQuestionsStep, themer: Themer): Unit {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectToolbarHelper(instance: ContactUsGeneralQuestionsStep,
        toolbarHelper: ToolbarHelper): Unit {
      instance.toolbarHelper = toolbarHelper
    }
  }
}
