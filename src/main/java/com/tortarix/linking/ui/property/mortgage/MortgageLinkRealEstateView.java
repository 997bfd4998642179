/*
 * Android view that lists linkable real-estate accounts as radio buttons and forwards the user's
 * choice to MortgageLinkRealEstateScreen. It inflates its layout and binds the widgets in the
 * constructor. The screen then calls setRealEstates, and the radio callbacks keep
 * selectedRealEstate current so the primary button can pass it to the screen. The add-new button
 * calls back into the screen, and the loading helpers toggle the LoadingLayout overlay.
 */
package com.tortarix.linking.ui.property.mortgage;

import android.content.Context;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.radiobutton.ToolkitRadioButton;
import com.tortarix.basis.ui.radiobutton.ToolkitRadioGroup;
import com.tortarix.linking.R;
import com.tortarix.magellan.BaseScreenView;
import com.tortarix.model.ExternalAccount;
import com.tortarix.views.LoadingLayout;

import java.util.List;

import kotlin.Unit;

public class MortgageLinkRealEstateView extends
    BaseScreenView<MortgageLinkRealEstateScreen> {

  /**
   * This is updated by each radio tap and seeded with the first entry by setRealEstates. It stays
   * null if that method gets an empty list.
   */
  ExternalAccount selectedRealEstate;
  LoadingLayout loadingLayout;
  ToolkitRadioGroup realEstateAssets;
  ToolkitBottomButtonsView linkRealEstate;
  ToolkitButtonView addNewRealEstate;

  public MortgageLinkRealEstateView(Context context) {
    super(context);
    inflate(getContext(), R.layout.linking_mortgage_link_real_estate, this);
    loadingLayout = (LoadingLayout) findViewById(R.id.loadingLayout);
    realEstateAssets = (ToolkitRadioGroup) findViewById(R.id.realEstateAssets);
    linkRealEstate = (ToolkitBottomButtonsView) findViewById(R.id.linkRealEstate);
    addNewRealEstate = (ToolkitButtonView) findViewById(R.id.addNewRealEstate);
    // The handler reads the field at click time, so it sends whichever account was tapped last
    // rather than the one selected when the handler was set.
    linkRealEstate.setPrimaryOnClickListener(() -> {
      getScreen().linkRealEstate(selectedRealEstate);
      return Unit.INSTANCE;
    });
    addNewRealEstate.setOnClickListener(view -> onAddNewRealEstate());
  }

  public void setRealEstates(List<ExternalAccount> realEstates) {
    // An empty list adds no rows and leaves the selection unchanged.
    if (!realEstates.isEmpty()) {
      realEstateAssets.addItems(realEstates, 0,
          rea -> new ToolkitRadioButton.ToolkitRadioButtonModel(getDescriptionForAsset(rea),
              null, () -> {
            selectedRealEstate = rea;
            return null;
          }));
      // This matches the first row so that pressing the button without tapping still links an
      // account.
      selectedRealEstate = realEstates.get(0);
    }
  }

  public void onAddNewRealEstate() {
    getScreen().addNewRealEstate();
  }

  /**
   * The radio label is just the account name.
   */
  String getDescriptionForAsset(ExternalAccount externalAccount) {
    return externalAccount.getName();
  }

  void showLoading() {
    loadingLayout.disableTouchEventsAndShowLoading();
  }

  void hideLoading() {
    loadingLayout.enableTouchEventsAndHideLoading();
  }
}
