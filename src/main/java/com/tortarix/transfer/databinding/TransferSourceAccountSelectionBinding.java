/*
 * Wraps the view tree of the transfer_source_account_selection layout so callers reach its views
 * through typed final fields instead of repeated lookups. Either inflate overload builds the tree
 * and hands its root to bind, which looks up each required child by ID in a fixed order and fails
 * at the first one not found. The root is a LoadingLayout and is exposed both through getRoot and
 * as the loadingLayout field, so both refer to the same object. Fields are set once in the private
 * constructor and never change afterwards.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.transfer.R;
import com.tortarix.views.LoadingLayout;

public final class TransferSourceAccountSelectionBinding implements ViewBinding {
  /**
   * Same object as loadingLayout; kept private and handed out through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextView bankAccountLinkInstructions;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView newLinkInstructions;

  @NonNull
  public final LinearLayout sourceAccountsContainer;

  @NonNull
  public final LinearLayout transferSourceContainer;

  private TransferSourceAccountSelectionBinding(@NonNull LoadingLayout rootView,
      @NonNull TextView bankAccountLinkInstructions, @NonNull TextView headerText,
      @NonNull LoadingLayout loadingLayout, @NonNull TextView newLinkInstructions,
      @NonNull LinearLayout sourceAccountsContainer,
      @NonNull LinearLayout transferSourceContainer) {
    this.rootView = rootView;
    this.bankAccountLinkInstructions = bankAccountLinkInstructions;
    this.headerText = headerText;
    this.loadingLayout = loadingLayout;
    this.newLinkInstructions = newLinkInstructions;
    this.sourceAccountsContainer = sourceAccountsContainer;
    this.transferSourceContainer = transferSourceContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferSourceAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-supplied layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferSourceAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only lends layout params; passing true would make
    // inflate return the parent instead of the layout root, which bind could not use.
    View root = inflater.inflate(R.layout.transfer_source_account_selection, parent, false);
    // A true flag needs a non-null parent, since the parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferSourceAccountSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.bankAccountLinkInstructions;
      TextView bankAccountLinkInstructions = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountLinkInstructions == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The layout root itself serves as loadingLayout; this cast throws ClassCastException if
      // bind is given a root of another type.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.newLinkInstructions;
      TextView newLinkInstructions = ViewBindings.findChildViewById(rootView, id);
      if (newLinkInstructions == null) {
        break missingId;
      }

      id = R.id.sourceAccountsContainer;
      LinearLayout sourceAccountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sourceAccountsContainer == null) {
        break missingId;
      }

      id = R.id.transferSourceContainer;
      LinearLayout transferSourceContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferSourceContainer == null) {
        break missingId;
      }

      return new TransferSourceAccountSelectionBinding((LoadingLayout) rootView,
          bankAccountLinkInstructions, headerText, loadingLayout, newLinkInstructions,
          sourceAccountsContainer, transferSourceContainer);
    }
    // Turns the failed ID into its full resource name; for example, if headerText was not found,
    // id still holds R.id.headerText and the message ends with a name of the form
    // package:id/headerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
