/*
 * Binds a LoadingLayout-rooted layout holding a radio group of real-estate assets, an add button,
 * a question text and bottom buttons. Both inflate overloads lead to bind, which resolves the
 * children by id in order, reuses the root as loadingLayout, and throws a NullPointerException
 * naming the first missing id.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.radiobutton.ToolkitRadioGroup;
import com.tortarix.linking.R;
import com.tortarix.views.LoadingLayout;

public final class LinkingMortgageLinkRealEstateBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitButtonView addNewRealEstate;

  @NonNull
  public final ToolkitBottomButtonsView linkRealEstate;

  /**
   * Same object as the root from getRoot; bind assigns it from the root, never from a lookup.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView question;

  @NonNull
  public final ToolkitRadioGroup realEstateAssets;

  private LinkingMortgageLinkRealEstateBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitButtonView addNewRealEstate,
      @NonNull ToolkitBottomButtonsView linkRealEstate, @NonNull LoadingLayout loadingLayout,
      @NonNull TextView question, @NonNull ToolkitRadioGroup realEstateAssets) {
    this.rootView = rootView;
    this.addNewRealEstate = addNewRealEstate;
    this.linkRealEstate = linkRealEstate;
    this.loadingLayout = loadingLayout;
    this.question = question;
    this.realEstateAssets = realEstateAssets;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingMortgageLinkRealEstateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout parameters are applied, and the caller must attach the
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingMortgageLinkRealEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout parameters; addView attaches the view when
    // attachToParent is true and fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.linking_mortgage_link_real_estate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingMortgageLinkRealEstateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out of this block with id set to the absent view's id, so the code
    // after it reports exactly that view.
    missingId: {
      id = R.id.addNewRealEstate;
      ToolkitButtonView addNewRealEstate = ViewBindings.findChildViewById(rootView, id);
      if (addNewRealEstate == null) {
        break missingId;
      }

      id = R.id.linkRealEstate;
      ToolkitBottomButtonsView linkRealEstate = ViewBindings.findChildViewById(rootView, id);
      if (linkRealEstate == null) {
        break missingId;
      }

      // Cast here, between the second and third lookups, so a root that is not a LoadingLayout
      // fails with ClassCastException only once addNewRealEstate and linkRealEstate have been
      // found.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.realEstateAssets;
      ToolkitRadioGroup realEstateAssets = ViewBindings.findChildViewById(rootView, id);
      if (realEstateAssets == null) {
        break missingId;
      }

      return new LinkingMortgageLinkRealEstateBinding((LoadingLayout) rootView, addNewRealEstate,
          linkRealEstate, loadingLayout, question, realEstateAssets);
    }
    // Example: with realEstateAssets missing, the three earlier lookups and the root cast succeed,
    // id ends as R.id.realEstateAssets, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
