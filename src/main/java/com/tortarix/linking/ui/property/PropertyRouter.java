/*
 * Decides where the property flow goes once a real estate or mortgage task finishes. When the
 * context holds both accounts, it links them through AssetAndDebtLinker behind a loading step.
 * After one kind of account has just been added, it clears the history back to the launch screen
 * and shows an added screen. Otherwise it requests a sync of all link statuses and, from the first
 * result carrying its tag, collects accounts that can still be paired to choose the next screen.
 */
package com.tortarix.linking.ui.property;

import com.squareup.anvil.annotations.optional.SingleIn;
import com.tortarix.di.AppScope;
import com.tortarix.link.LinkCoordinator;
import com.tortarix.linking.ui.link.TrackAccountSuccessScreen;
import com.tortarix.linking.ui.property.mortgage.MortgageAddedScreen;
import com.tortarix.linking.ui.property.mortgage.MortgageLinkRealEstateScreen;
import com.tortarix.linking.ui.property.realestate.RealEstateAddedScreen;
import com.tortarix.linking.ui.property.realestate.RealEstateAddressLookupScreen;
import com.tortarix.linking.ui.property.realestate.RealEstateLinkMortgageScreen;
import com.tortarix.linking.ui.property.realestate.RealEstateSuccessScreen;
import com.tortarix.magellan.NavigationType;
import com.tortarix.magellan.Navigator;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.magellan.transitions.NoAnimationTransition;
import com.tortarix.model.ExternalAccount;
import com.tortarix.model.ExternalAccountSubtype;
import com.tortarix.model.InstitutionType;
import com.tortarix.model.external.ExternalAccountLinkStatusExtensionsKt;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.linkprogress.ParallelLinkingResult;
import com.tortarix.ui.linkprogress.RequestTag;
import com.tortarix.ui.loading.LoadingStep;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@SingleIn(scope = AppScope.class)
public class PropertyRouter {

  private final Navigator navigator;
  private final NavigatorWrapper navigatorWrapper;
  private final AssetAndDebtLinker assetAndDebtLinker;
  private final Toaster toaster;
  private LinkCoordinator linkCoordinator;
  /**
   * Both linkable lists are rebuilt from scratch on each status result.
   */
  private ArrayList<ExternalAccount> linkableRealEstates;
  private ArrayList<ExternalAccount> linkableMortgages;

  @Inject
  public PropertyRouter(Navigator navigator,
      LinkCoordinator linkCoordinator,
      AssetAndDebtLinker assetAndDebtLinker,
      Toaster toaster,
      NavigatorWrapper navigatorWrapper) {
    this.navigator = navigator;
    this.linkCoordinator = linkCoordinator;
    this.assetAndDebtLinker = assetAndDebtLinker;
    this.toaster = toaster;
    this.navigatorWrapper = navigatorWrapper;
  }

  public void navigate(final PropertyContext propertyContext, final TaskCompletedType taskCompletedType) {
    // This check runs before the task type is looked at, so a context holding both accounts is
    // linked whatever taskCompletedType says.
    if (propertyContext.getRealEstate() != null && propertyContext.getMortgage() != null) {
      // The loading step is pushed with goTo, so goBack after a failure pops it and returns to the
      // calling screen; success uses replaceNow to swap it out.
      navigator.goTo(new LoadingStep());
      assetAndDebtLinker.linkAssetAndDebt(
          propertyContext.getRealEstate().getId(),
          propertyContext.getMortgage().getId(),
          new AssetAndDebtLinker.AssetAndDebtLinkedListener() {
        @Override
        public void linkSuccess() {
          // After linking, a just-added partial mortgage shows the track-account success screen
          // with its link status, and every other type shows the real estate success screen.
          if (TaskCompletedType.JUST_ADDED_PARTIAL_MORTGAGE == taskCompletedType) {
            navigator.replaceNow(new TrackAccountSuccessScreen(
                propertyContext.getExternalAccountLinkStatus(),
                propertyContext.getTrackAccountFlow()
            ));
          } else {
            navigator.replaceNow(new RealEstateSuccessScreen(propertyContext));
          }
        }

        @Override
        public void linkFailure() {
          toaster.showShortErrorToast("Sorry something went wrong");
          navigator.goBack();
        }
      });
    } else if (TaskCompletedType.JUST_ADDED_REAL_ESTATE == taskCompletedType) {
      navigatorWrapper.clearHistoryUntilScreenAndGoTo(propertyContext.getLaunchScreen(),
                                                      new RealEstateAddedScreen(propertyContext),
                                                      NavigationType.GO);
    } else if (TaskCompletedType.JUST_ADDED_PARTIAL_MORTGAGE == taskCompletedType
               || TaskCompletedType.JUST_ADDED_MORTGAGE == taskCompletedType) {
      navigatorWrapper.clearHistoryUntilScreenAndGoTo(propertyContext.getLaunchScreen(),
                                                      new MortgageAddedScreen(propertyContext),
                                                      NavigationType.GO);
    } else {
      // DEFAULT lands here. The filter keeps only results tagged for this router, and firstElement
      // stops after one match. Subscribing before syncAllStatuses puts the listener in place
      // before the request that produces the result is made.
      navigator.goTo(new LoadingStep(), new NoAnimationTransition());
      linkCoordinator.getLinkStatusObservable()
          .filter(result -> result.getRequestTags().contains(RequestTag.PROPERTY_ROUTER))
          .firstElement()
          .subscribe(result -> handleLinkStatusUpdate(propertyContext, result));
      linkCoordinator.syncAllStatuses(RequestTag.PROPERTY_ROUTER);
    }
  }

  /**
   * Turns synced statuses into candidates. A mortgage or HELOC with a linked debt and no linked
   * account ids counts as a linkable mortgage, and any account with a linked asset counts as a
   * linkable real estate. If the account list is empty, the method returns without navigating. A
   * mortgage in the context takes priority over its real estate, and if neither is set no screen
   * is chosen.
   */
  private void handleLinkStatusUpdate(PropertyContext propertyContext,
      ParallelLinkingResult parallelLinkingResult) {
    List<ExternalAccount> externalAccounts =
        ExternalAccountLinkStatusExtensionsKt.getExternalAccounts(parallelLinkingResult.getStatuses());
    // The lists are reset before the empty check, so candidates from an earlier result never
    // survive.
    linkableMortgages = new ArrayList<>();
    linkableRealEstates = new ArrayList<>();
    if (externalAccounts.isEmpty()) {
      return;
    }
    for (ExternalAccount externalAccount : externalAccounts) {
      if (externalAccount.getLinkedDebt() != null) {
        if (ExternalAccountSubtype.MORTGAGE.equals(externalAccount.getSubtype())
            || ExternalAccountSubtype.HELOC.equals(externalAccount.getSubtype())) {
          if (externalAccount.getLinkedExternalAccountIds().isEmpty()) {
            linkableMortgages.add(externalAccount);
          }
        }
      }
      if (externalAccount.getLinkedAsset() != null) {
        linkableRealEstates.add(externalAccount);
      }
    }
    if (propertyContext.getMortgage() != null) {
      if (linkableRealEstates.isEmpty()) {
        navigator.replaceNow(new RealEstateAddressLookupScreen(propertyContext));
      } else {
        navigator.replaceNow(new MortgageLinkRealEstateScreen(propertyContext, linkableRealEstates));
      }
    } else if (propertyContext.getRealEstate() != null) {
      if (linkableMortgages.isEmpty()) {
        // With no mortgage to pair, the track-account flow restarts for mortgage institutions
        // instead of changing screens.
        propertyContext.getTrackAccountFlow().restart(InstitutionType.MORTGAGE);
      } else {
        navigator.replaceNow(new RealEstateLinkMortgageScreen(propertyContext, linkableMortgages));
      }
    }
  }

  /**
   * In navigate, JUST_ADDED_REAL_ESTATE, JUST_ADDED_MORTGAGE and JUST_ADDED_PARTIAL_MORTGAGE
   * choose the added screens when at most one account is set. DEFAULT takes the status-sync path.
   */
  public enum TaskCompletedType {
    JUST_ADDED_REAL_ESTATE,
    JUST_ADDED_MORTGAGE,
    JUST_ADDED_PARTIAL_MORTGAGE,
    DEFAULT
  }
}
