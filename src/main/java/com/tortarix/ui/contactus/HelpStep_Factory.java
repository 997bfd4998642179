/*
 * Builds HelpStep objects from four injected services and two values known only at call time. The
 * services are an email sender, a metrics publisher, a context and a toolbar helper; the call-time
 * values are a help topic and a callback for when the user continues. HelpStepFactory_Impl calls
 * get, which pulls each service from its provider and passes everything to newInstance, the one
 * place the constructor is called.
 */
package com.tortarix.ui.contactus;

import android.content.Context;

import com.tortarix.email.EmailSender;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelpStep_Factory {
  /**
   * Held as providers rather than instances, so the services are resolved when each step is
   * created, not once when this factory is built.
   */
  private final Provider<EmailSender> emailSenderProvider;

  private final Provider<OpsMetricsPublisher> metricPublisherProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public HelpStep_Factory(Provider<EmailSender> emailSenderProvider,
      Provider<OpsMetricsPublisher> metricPublisherProvider, Provider<Context> contextProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.emailSenderProvider = emailSenderProvider;
    this.metricPublisherProvider = metricPublisherProvider;
    this.contextProvider = contextProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public HelpStep get(HelpStep.HelpTopic topic, Function0<Unit> onUserContinue) {
    // Each provider is queried on every call, in the constructor's parameter order, so each
    // HelpStep gets whatever instances the bindings hand out at that moment.
    return newInstance(emailSenderProvider.get(), metricPublisherProvider.get(), contextProvider.get(), toolbarHelperProvider.get(), topic, onUserContinue);
  }

  public static HelpStep_Factory create(Provider<EmailSender> emailSenderProvider,
      Provider<OpsMetricsPublisher> metricPublisherProvider, Provider<Context> contextProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new HelpStep_Factory(emailSenderProvider, metricPublisherProvider, contextProvider, toolbarHelperProvider);
  }

  /**
   * Argument order must match HelpStep's constructor exactly; changing that constructor requires
   * changing this call and the one in get.
   */
  public static HelpStep newInstance(EmailSender emailSender, OpsMetricsPublisher metricPublisher,
      Context context, ToolbarHelper toolbarHelper, HelpStep.HelpTopic topic,
      Function0<Unit> onUserContinue) {
    return new HelpStep(emailSender, metricPublisher, context, toolbarHelper, topic, onUserContinue);
  }
}
