/*
 * Gives typed access to the link-mortgage layout: a LoadingLayout root with a radio group of
 * mortgage debts, a question text, a page container, an add-new button and a bottom link-mortgage
 * buttons view. inflate loads the layout and passes the root to bind. bind checks the five
 * children and also exposes the root a second time as loadingLayout.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class LinkingRealEstateLinkMortgageBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitButtonView addNewMortgage;

  @NonNull
  public final ToolkitBottomButtonsView linkMortgage;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitRadioGroup mortgageDebts;

  @NonNull
  public final LinearLayout pageContainer;

  @NonNull
  public final TextView question;

  private LinkingRealEstateLinkMortgageBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitButtonView addNewMortgage, @NonNull ToolkitBottomButtonsView linkMortgage,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitRadioGroup mortgageDebts,
      @NonNull LinearLayout pageContainer, @NonNull TextView question) {
    this.rootView = rootView;
    this.addNewMortgage = addNewMortgage;
    this.linkMortgage = linkMortgage;
    this.loadingLayout = loadingLayout;
    this.mortgageDebts = mortgageDebts;
    this.pageContainer = pageContainer;
    this.question = question;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingRealEstateLinkMortgageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingRealEstateLinkMortgageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params for parent without attaching; the addView
    // below does the attach when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.linking_real_estate_link_mortgage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingRealEstateLinkMortgageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.addNewMortgage;
      ToolkitButtonView addNewMortgage = ViewBindings.findChildViewById(rootView, id);
      if (addNewMortgage == null) {
        break missingId;
      }

      id = R.id.linkMortgage;
      ToolkitBottomButtonsView linkMortgage = ViewBindings.findChildViewById(rootView, id);
      if (linkMortgage == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LoadingLayout throws
      // ClassCastException once addNewMortgage and linkMortgage are found, before mortgageDebts,
      // pageContainer or question are checked.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.mortgageDebts;
      ToolkitRadioGroup mortgageDebts = ViewBindings.findChildViewById(rootView, id);
      if (mortgageDebts == null) {
        break missingId;
      }

      id = R.id.pageContainer;
      LinearLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object, so getRoot() and
      // loadingLayout return one view.
      return new LinkingRealEstateLinkMortgageBinding((LoadingLayout) rootView, addNewMortgage,
          linkMortgage, loadingLayout, mortgageDebts, pageContainer, question);
    }
    // id still holds the value set just before the failed lookup, for example R.id.question when
    // only that view is absent, and getResourceName turns it into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
