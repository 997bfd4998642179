/*
 * Fills the fields of a TaxesWithheldBottomSheetView through Dagger, both the list-view fields set
 * through ToolkitListView_MembersInjector and the view's own themer and email sender. The
 * constructor or create keeps five providers, and injectMembers reads each once in a fixed order.
 * Two Themer providers exist because the list-view themer and the view's own themer are separate
 * fields, each fed by its own provider.
 */
package com.tortarix.transfer.withdrawal;

import androidx.recyclerview.widget.RecyclerView;

import com.tortarix.basis.ui.list.ToolkitListView_MembersInjector;
import com.tortarix.blend.Blend;
import com.tortarix.email.EmailSender;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxesWithheldBottomSheetView_MembersInjector implements MembersInjector<TaxesWithheldBottomSheetView> {
  private final Provider<RecyclerView.ItemAnimator> customItemAnimatorProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<Blend> blendProvider;

  /**
   * Feeds the view's own themer field, not the list-view one; the two providers are independent,
   * so each field gets whatever its own provider returns.
   */
  private final Provider<Themer> themerProvider2;

  private final Provider<EmailSender> emailSenderProvider;

  public TaxesWithheldBottomSheetView_MembersInjector(
      Provider<RecyclerView.ItemAnimator> customItemAnimatorProvider, Provider<Themer> themerProvider,
      Provider<Blend> blendProvider, Provider<Themer> themerProvider2,
      Provider<EmailSender> emailSenderProvider) {
    this.customItemAnimatorProvider = customItemAnimatorProvider;
    this.themerProvider = themerProvider;
    this.blendProvider = blendProvider;
    this.themerProvider2 = themerProvider2;
    this.emailSenderProvider = emailSenderProvider;
  }

  public static MembersInjector<TaxesWithheldBottomSheetView> create(
      Provider<RecyclerView.ItemAnimator> customItemAnimatorProvider, Provider<Themer> themerProvider,
      Provider<Blend> blendProvider, Provider<Themer> themerProvider2,
      Provider<EmailSender> emailSenderProvider) {
    return new TaxesWithheldBottomSheetView_MembersInjector(customItemAnimatorProvider, themerProvider, blendProvider, themerProvider2, emailSenderProvider);
  }

  @Override
  public void injectMembers(TaxesWithheldBottomSheetView instance) {
    // The three list-view fields are set first through the list-view injector's static setters,
    // which accept this view, and the view's own fields follow.
    ToolkitListView_MembersInjector.injectCustomItemAnimator(instance, customItemAnimatorProvider.get());
    ToolkitListView_MembersInjector.injectThemer(instance, themerProvider.get());
    ToolkitListView_MembersInjector.injectBlend(instance, blendProvider.get());
    injectThemer(instance, themerProvider2.get());
    injectEmailSender(instance, emailSenderProvider.get());
  }

  /**
   * Writes only the view's own themer field; the list-view themer is set by
   * ToolkitListView_MembersInjector.injectThemer in injectMembers.
   */
  public static void injectThemer(TaxesWithheldBottomSheetView instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectEmailSender(TaxesWithheldBottomSheetView instance,
      EmailSender emailSender) {
    instance.emailSender = emailSender;
  }
}
