/*
 * Gives typed access to the equity extraction layout, whose root is a LoadingLayout holding four
 * HomeEquityOptionView choices, address and description text, an options container and an update
 * notice. inflate creates the tree and passes it to bind. bind checks the children by id in a
 * fixed order and throws naming the first that is absent. The root is exposed twice, through
 * getRoot() and as loadingLayout, and both refer to the same object.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;
import com.tortarix.path.ui.homeequity.HomeEquityOptionView;
import com.tortarix.views.LoadingLayout;

public final class PathHomeEquityExtractionBinding implements ViewBinding {

  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final HomeEquityOptionView downsizeOption;

  @NonNull
  public final TextView equityAddress;

  @NonNull
  public final TextView equityDescription;

  @NonNull
  public final HomeEquityOptionView keepOption;

  /**
   * This is not a child lookup but the root cast to LoadingLayout, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final TextView pleaseUpdate;

  @NonNull
  public final HomeEquityOptionView sellAndFundOption;

  @NonNull
  public final HomeEquityOptionView sellAndRentOption;

  @NonNull
  @UiThread
  public static PathHomeEquityExtractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static PathHomeEquityExtractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below attaches the root when requested,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.path_home_equity_extraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathHomeEquityExtractionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. A layout missing several ids
      // therefore reports only the earliest one, here downsizeOption before any later one.
      id = R.id.downsizeOption;
      HomeEquityOptionView downsizeOption = ViewBindings.findChildViewById(rootView, id);
      if (downsizeOption == null) {
        break missingId;
      }

      id = R.id.equityAddress;
      TextView equityAddress = ViewBindings.findChildViewById(rootView, id);
      if (equityAddress == null) {
        break missingId;
      }

      id = R.id.equityDescription;
      TextView equityDescription = ViewBindings.findChildViewById(rootView, id);
      if (equityDescription == null) {
        break missingId;
      }

      id = R.id.keepOption;
      HomeEquityOptionView keepOption = ViewBindings.findChildViewById(rootView, id);
      if (keepOption == null) {
        break missingId;
      }

      // This cast has no id check. A root that is not a LoadingLayout throws ClassCastException
      // here, after the first four children were already found, instead of the missing-view error.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.optionsContainer;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.pleaseUpdate;
      TextView pleaseUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pleaseUpdate == null) {
        break missingId;
      }

      id = R.id.sellAndFundOption;
      HomeEquityOptionView sellAndFundOption = ViewBindings.findChildViewById(rootView, id);
      if (sellAndFundOption == null) {
        break missingId;
      }

      id = R.id.sellAndRentOption;
      HomeEquityOptionView sellAndRentOption = ViewBindings.findChildViewById(rootView, id);
      if (sellAndRentOption == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. It is the same object as loadingLayout,
      // so both fields alias one view.
      return new PathHomeEquityExtractionBinding((LoadingLayout) rootView, downsizeOption,
          equityAddress, equityDescription, keepOption, loadingLayout, optionsContainer,
          pleaseUpdate, sellAndFundOption, sellAndRentOption);
    }
    // This is reached only by break, with id left at the failed lookup. For example, if all
    // children up to pleaseUpdate exist but sellAndFundOption does not, the message names
    // sellAndFundOption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private PathHomeEquityExtractionBinding(@NonNull LoadingLayout rootView,
      @NonNull HomeEquityOptionView downsizeOption, @NonNull TextView equityAddress,
      @NonNull TextView equityDescription, @NonNull HomeEquityOptionView keepOption,
      @NonNull LoadingLayout loadingLayout, @NonNull LinearLayout optionsContainer,
      @NonNull TextView pleaseUpdate, @NonNull HomeEquityOptionView sellAndFundOption,
      @NonNull HomeEquityOptionView sellAndRentOption) {
    this.rootView = rootView;
    this.downsizeOption = downsizeOption;
    this.equityAddress = equityAddress;
    this.equityDescription = equityDescription;
    this.keepOption = keepOption;
    this.loadingLayout = loadingLayout;
    this.optionsContainer = optionsContainer;
    this.pleaseUpdate = pleaseUpdate;
    this.sellAndFundOption = sellAndFundOption;
    this.sellAndRentOption = sellAndRentOption;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }
}
