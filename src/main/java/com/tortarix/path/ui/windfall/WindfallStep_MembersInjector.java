/*
 * Fills the injectable fields of a WindfallStep through Dagger's MembersInjector contract. The
 * constructor or create stores one Provider per dependency, and injectMembers pulls a value from
 * each provider and hands it to a static setter that assigns the matching field. The eight
 * providers are kept for the injector's lifetime and queried again on every injectMembers call, so
 * one injector can fill many WindfallStep objects. The static setters can also be called alone to
 * set one field with a value already in hand.
 */
package com.tortarix.path.ui.windfall;

import com.tortarix.email.EmailSender;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.time.Clock;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.path.PathRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WindfallStep_MembersInjector implements MembersInjector<WindfallStep> {
  private final Provider<PathRepository> pathRepositoryProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<EmailSender> emailSenderProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * Only stores the providers. No dependency value is requested until injectMembers runs.
   */
  public WindfallStep_MembersInjector(Provider<PathRepository> pathRepositoryProvider,
      Provider<Toaster> toasterProvider, Provider<Clock> clockProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<EmailSender> emailSenderProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
    this.pathRepositoryProvider = pathRepositoryProvider;
    this.toasterProvider = toasterProvider;
    this.clockProvider = clockProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.emailSenderProvider = emailSenderProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, returning the injector typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<WindfallStep> create(
      Provider<PathRepository> pathRepositoryProvider, Provider<Toaster> toasterProvider,
      Provider<Clock> clockProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<EmailSender> emailSenderProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider, Provider<MoneyFormatter> moneyFormatterProvider) {
    return new WindfallStep_MembersInjector(pathRepositoryProvider, toasterProvider, clockProvider, opsMetricsPublisherProvider, emailSenderProvider, toolbarHelperProvider, themerProvider, moneyFormatterProvider);
  }

  /**
   * Resolves each provider once per call and writes the result straight into its field,
   * overwriting any earlier value. Whether two WindfallStep objects share a dependency depends
   * only on what each Provider returns. No null check is made, so a provider that returns null
   * leaves that field null.
   */
  @Override
  public void injectMembers(WindfallStep instance) {
    injectPathRepository(instance, pathRepositoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectClock(instance, clockProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectEmailSender(instance, emailSenderProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible from this package. injectMembers
   * uses this setter, and other code can also call it on its own.
   */
  public static void injectPathRepository(WindfallStep instance, PathRepository pathRepository) {
    instance.pathRepository = pathRepository;
  }

  public static void injectToaster(WindfallStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectClock(WindfallStep instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectOpsMetricsPublisher(WindfallStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectEmailSender(WindfallStep instance, EmailSender emailSender) {
    instance.emailSender = emailSender;
  }

  public static void injectToolbarHelper(WindfallStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(WindfallStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectMoneyFormatter(WindfallStep instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
