/*
 * Screen that shows one linked external account in an ExternalTortarixAccountView, with the
 * account fixed at construction. createView injects the screen and builds the view. onShow then
 * sets the toolbar title and the settings menu and passes the account to the view.
 */
package com.tortarix.linking.ui.external;

import android.content.Context;

import com.tortarix.common.R;
import com.tortarix.linking.LinkingComponentProvider;
import com.tortarix.linking.ui.link.ExternalAccountLinksScreen;
import com.tortarix.magellan.Screen;
import com.tortarix.mainactivity.ToolbarConfig;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.model.ExternalAccount;
import com.tortarix.ui.linkprogress.ParallelLinkingAware;

import javax.inject.Inject;

import kotlin.Unit;

@ParallelLinkingAware
public class ExternalTortarixAccountScreen extends Screen<ExternalTortarixAccountView> {

  private final ExternalAccount externalTortarixAccount;
  @Inject ToolbarHelper toolbarHelper;

  public ExternalTortarixAccountScreen(ExternalAccount externalTortarixAccount) {
    this.externalTortarixAccount = externalTortarixAccount;
  }

  @Override
  protected ExternalTortarixAccountView createView(Context context) {
    // Injection is skipped when no injector exists, which leaves toolbarHelper unset, and onShow
    // depends on it being set.
    if (LinkingComponentProvider.injector() != null) {
      LinkingComponentProvider.injector().inject(this);
    }
    return new ExternalTortarixAccountView(context);
  }

  @Override
  protected void onShow(Context context) {
    toolbarHelper.setTitle(externalTortarixAccount.getName());
    // The menu callback makes the financial-institutions settings item visible and opens
    // ExternalAccountLinksScreen when it is tapped; returning true marks the click as handled.
    toolbarHelper.setToolbarConfig(new ToolbarConfig(true,
                                                     0,
                                                     menu -> {
                                                       menu.findItem(R.id.financialInstitutionsSettings)
                                                           .setVisible(true)
                                                           .setOnMenuItemClickListener(item -> {
                                                             getNavigator().goTo(new ExternalAccountLinksScreen());
                                                             return true;
                                                           });
                                                       // The callback is a Kotlin function returning Unit,
                                                       // so the Java lambda must return Unit.INSTANCE.
                                                       return Unit.INSTANCE;
                                                     })
    );

    getView().setExternalAccount(externalTortarixAccount);
  }
}
