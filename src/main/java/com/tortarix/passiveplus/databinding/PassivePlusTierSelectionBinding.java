/*
 * Gives typed access to the passive_plus_tier_selection layout, whose LoadingLayout root holds
 * bottom buttons, a PassivePlusRadioButtonManager list, a subheader and a disclosures text view.
 * The inflate overloads inflate the layout and pass its root to bind. bind finds four children by
 * id, and if any is missing it throws, naming the first absent one. loadingLayout is the root
 * itself, so it and getRoot return the same object.
 */
package com.tortarix.passiveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.passiveplus.PassivePlusRadioButtonManager;
import com.tortarix.passiveplus.R;
import com.tortarix.views.LoadingLayout;

public final class PassivePlusTierSelectionBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView continueButton;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PassivePlusRadioButtonManager tierSelectionList;

  @NonNull
  public final ToolkitTextView tierSelectionSubHeader;

  @NonNull
  public final TextView viewDisclosures;

  private PassivePlusTierSelectionBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView continueButton, @NonNull LoadingLayout loadingLayout,
      @NonNull PassivePlusRadioButtonManager tierSelectionList,
      @NonNull ToolkitTextView tierSelectionSubHeader, @NonNull TextView viewDisclosures) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.loadingLayout = loadingLayout;
    this.tierSelectionList = tierSelectionList;
    this.tierSelectionSubHeader = tierSelectionSubHeader;
    this.viewDisclosures = viewDisclosures;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassivePlusTierSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassivePlusTierSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; the inflater only borrows the parent for
    // layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.passive_plus_tier_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LoadingLayout, and the view with id tierSelectionList must be a
   * PassivePlusRadioButtonManager, or the casts throw ClassCastException.
   */
  @NonNull
  public static PassivePlusTierSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.continueButton;
      ToolkitBottomButtonsView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // This cast runs right after continueButton is found, so a root of the wrong type throws
      // here before tierSelectionList is looked up.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.tierSelectionList;
      // The typed local casts whatever view carries this id, so the layout must declare this list
      // with the PassivePlusRadioButtonManager class.
      PassivePlusRadioButtonManager tierSelectionList = ViewBindings.findChildViewById(rootView, id);
      if (tierSelectionList == null) {
        break missingId;
      }

      id = R.id.tierSelectionSubHeader;
      ToolkitTextView tierSelectionSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tierSelectionSubHeader == null) {
        break missingId;
      }

      id = R.id.viewDisclosures;
      TextView viewDisclosures = ViewBindings.findChildViewById(rootView, id);
      if (viewDisclosures == null) {
        break missingId;
      }

      return new PassivePlusTierSelectionBinding((LoadingLayout) rootView, continueButton,
          loadingLayout, tierSelectionList, tierSelectionSubHeader, viewDisclosures);
    }
    // Example: with continueButton and tierSelectionList found but tierSelectionSubHeader absent,
    // the message names tierSelectionSubHeader and viewDisclosures is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
