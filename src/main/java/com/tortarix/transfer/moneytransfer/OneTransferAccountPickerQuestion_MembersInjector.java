/*
 * Supplies the seven dependency fields of an OneTransferAccountPickerQuestion after the object
 * exists. Providers captured at construction are called once each per injectMembers call, and
 * their values go through public static setters that write the fields directly. The same setters
 * let other code set a single dependency on its own.
 */
package com.tortarix.transfer.moneytransfer;

import com.tortarix.blend.Blend;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("checkstyle:LineLength")
public final class OneTransferAccountPickerQuestion_MembersInjector implements MembersInjector<OneTransferAccountPickerQuestion> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<Blend> blendProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Holds the seven providers without calling them.
   */
  public OneTransferAccountPickerQuestion_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider,
      Provider<Blend> blendProvider, Provider<MarkupText> markupTextProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<Toaster> toasterProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.themerProvider = themerProvider;
    this.blendProvider = blendProvider;
    this.markupTextProvider = markupTextProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.toasterProvider = toasterProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Static factory that keeps the constructor's parameter order. Providers of different types
   * cannot be swapped without a compile error.
   */
  public static MembersInjector<OneTransferAccountPickerQuestion> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider,
      Provider<Blend> blendProvider, Provider<MarkupText> markupTextProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<Toaster> toasterProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new OneTransferAccountPickerQuestion_MembersInjector(moneyFormatterProvider, themerProvider, blendProvider, markupTextProvider, linkLauncherProvider, toasterProvider, laboratoryProvider);
  }

  /**
   * Runs the setters in declaration order. A failing provider stops the run and leaves the fields
   * after it at their defaults.
   */
  @Override
  public void injectMembers(OneTransferAccountPickerQuestion instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectThemer(instance, themerProvider.get());
    injectBlend(instance, blendProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  /**
   * No validation: the formatter from the provider is written to the field as is.
   */
  public static void injectMoneyFormatter(OneTransferAccountPickerQuestion instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectThemer(OneTransferAccountPickerQuestion instance, Themer themer) {
    instance.themer = themer;
  }

  /**
   * The Blend value is stored under the field name blend.
   * OneTransferAccountSelector_MembersInjector stores the same type under the name animator.
   */
  public static void injectBlend(OneTransferAccountPickerQuestion instance, Blend blend) {
    instance.blend = blend;
  }

  public static void injectMarkupText(OneTransferAccountPickerQuestion instance,
      MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectLinkLauncher(OneTransferAccountPickerQuestion instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  /**
   * Replaces any toaster already on the instance. Calling it after injectMembers therefore
   * overrides the injected one.
   */
  public static void injectToaster(OneTransferAccountPickerQuestion instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Last field written in a full injection.
   */
  public static void injectLaboratory(OneTransferAccountPickerQuestion instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
