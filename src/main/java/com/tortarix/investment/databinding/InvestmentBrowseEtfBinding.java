/*
 * Binds the investment_browse_etf layout, whose root is a LoadingLayout, to typed fields for its
 * title, description, search bar and list. inflate produces the tree, and bind resolves five
 * required children by ID. Partway through, bind casts the root so that it can also serve as the
 * loadingLayout field. A missing child makes bind throw with that child's ID instead of returning.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.views.LoadingLayout;

public final class InvestmentBrowseEtfBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final ToolkitListView listView;

  /**
   * Same object as rootView: bind gets it by casting the root, not through an ID lookup.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextFieldView searchBar;

  @NonNull
  public final ToolkitTextView title;

  private InvestmentBrowseEtfBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextView description, @NonNull LinearLayout descriptionContainer,
      @NonNull ToolkitListView listView, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextFieldView searchBar, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.searchBar = searchBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentBrowseEtfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent only when asked. attachToParent with a
   * null parent throws at addView.
   */
  @NonNull
  public static InvestmentBrowseEtfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.investment_browse_etf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentBrowseEtfBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the lookup that failed. For example, if listView is missing, the root
    // cast, searchBar and title steps are skipped and the message names listView.
    missingId: {
      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }
      id = R.id.listView;
      ToolkitListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      // The cast sits between the listView and searchBar lookups, so a root that is not a
      // LoadingLayout fails only after the first three children are found.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;
      id = R.id.searchBar;
      ToolkitTextFieldView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      return new InvestmentBrowseEtfBinding((LoadingLayout) rootView, description,
          descriptionContainer, listView, loadingLayout, searchBar, title);
    }
    // Reached only via a break. getResourceName gives the ID as package:id/name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
