/*
 * Wraps the inflated returns-info section layout so callers get typed references to its header,
 * period spinner, the two return indicators with their containers and info icons, and a nested
 * binding for the additional-info block. The inflate overloads create the view tree from
 * R.layout.common_highlights_returns_info_section and hand it to bind. bind resolves each required
 * view by ID and either builds the immutable binding or throws an exception naming the first ID it
 * could not find. Callers keep the binding and reach the view tree through getRoot.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.unofficial.TortarixSpinner;
import com.tortarix.common.R;
import com.tortarix.ui.account.ReturnIndicator;
import com.tortarix.ui.toolkit.text.ToolkitSectionHeaderView;

public final class CommonHighlightsReturnsInfoSectionBinding implements ViewBinding {
  /**
   * Same object as returnsInfo: the root LinearLayout carries that ID, so both fields point at one
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitSectionHeaderView highlightsReturnsHeader;

  @NonNull
  public final View indicatorDivider;

  @NonNull
  public final ToolkitMulticolorImageView moneyWeightedInfoIndicator;

  @NonNull
  public final ReturnIndicator moneyWeightedReturn;

  @NonNull
  public final LinearLayout moneyWeightedReturnContainer;

  @NonNull
  public final TortarixSpinner returnPeriodSpinner;

  @NonNull
  public final LinearLayout returnsInfo;

  @NonNull
  public final FrameLayout returnsTickerContainer;

  @NonNull
  public final ToolkitMulticolorImageView shownIndicator;

  @NonNull
  public final LinearLayout timeMoneyPerformanceView;

  /**
   * Binding for the included block, created by CommonTimeMoneyPerformanceInfoBinding.bind on the
   * view found under timeMoneyWeightedAdditionalInfo; its children are reached through this nested
   * binding, not through fields of this class.
   */
  @NonNull
  public final CommonTimeMoneyPerformanceInfoBinding timeMoneyWeightedAdditionalInfo;

  @NonNull
  public final ToolkitMulticolorImageView timeWeightedInfoIndicator;

  @NonNull
  public final ReturnIndicator timeWeightedReturn;

  @NonNull
  public final LinearLayout timeWeightedReturnContainer;

  /**
   * Private, so bind is the only way to build an instance, and it passes in views already checked
   * to be non-null.
   */
  private CommonHighlightsReturnsInfoSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitSectionHeaderView highlightsReturnsHeader, @NonNull View indicatorDivider,
      @NonNull ToolkitMulticolorImageView moneyWeightedInfoIndicator,
      @NonNull ReturnIndicator moneyWeightedReturn,
      @NonNull LinearLayout moneyWeightedReturnContainer,
      @NonNull TortarixSpinner returnPeriodSpinner, @NonNull LinearLayout returnsInfo,
      @NonNull FrameLayout returnsTickerContainer,
      @NonNull ToolkitMulticolorImageView shownIndicator,
      @NonNull LinearLayout timeMoneyPerformanceView,
      @NonNull CommonTimeMoneyPerformanceInfoBinding timeMoneyWeightedAdditionalInfo,
      @NonNull ToolkitMulticolorImageView timeWeightedInfoIndicator,
      @NonNull ReturnIndicator timeWeightedReturn,
      @NonNull LinearLayout timeWeightedReturnContainer) {
    this.rootView = rootView;
    this.highlightsReturnsHeader = highlightsReturnsHeader;
    this.indicatorDivider = indicatorDivider;
    this.moneyWeightedInfoIndicator = moneyWeightedInfoIndicator;
    this.moneyWeightedReturn = moneyWeightedReturn;
    this.moneyWeightedReturnContainer = moneyWeightedReturnContainer;
    this.returnPeriodSpinner = returnPeriodSpinner;
    this.returnsInfo = returnsInfo;
    this.returnsTickerContainer = returnsTickerContainer;
    this.shownIndicator = shownIndicator;
    this.timeMoneyPerformanceView = timeMoneyPerformanceView;
    this.timeMoneyWeightedAdditionalInfo = timeMoneyWeightedAdditionalInfo;
    this.timeWeightedInfoIndicator = timeWeightedInfoIndicator;
    this.timeWeightedReturn = timeWeightedReturn;
    this.timeWeightedReturnContainer = timeWeightedReturnContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached section with no parent, so the root's layout attributes have no container to
   * generate LayoutParams from and the view is not added anywhere.
   */
  @NonNull
  public static CommonHighlightsReturnsInfoSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHighlightsReturnsInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies LayoutParams, and the returned
    // view is the layout root rather than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.common_highlights_returns_info_section, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHighlightsReturnsInfoSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching and breaks out of this labeled block on a
    // null result, so after the block id always holds the first missing ID; lookups stop at that
    // first failure.
    missingId: {
      id = R.id.highlightsReturnsHeader;
      // findChildViewById searches only the descendants of rootView, not rootView itself, which is
      // why the root's own ID is handled by a cast instead.
      ToolkitSectionHeaderView highlightsReturnsHeader = ViewBindings.findChildViewById(rootView, id);
      if (highlightsReturnsHeader == null) {
        break missingId;
      }

      id = R.id.indicatorDivider;
      View indicatorDivider = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDivider == null) {
        break missingId;
      }

      id = R.id.moneyWeightedInfoIndicator;
      ToolkitMulticolorImageView moneyWeightedInfoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (moneyWeightedInfoIndicator == null) {
        break missingId;
      }

      id = R.id.moneyWeightedReturn;
      ReturnIndicator moneyWeightedReturn = ViewBindings.findChildViewById(rootView, id);
      if (moneyWeightedReturn == null) {
        break missingId;
      }

      id = R.id.moneyWeightedReturnContainer;
      LinearLayout moneyWeightedReturnContainer = ViewBindings.findChildViewById(rootView, id);
      if (moneyWeightedReturnContainer == null) {
        break missingId;
      }

      id = R.id.returnPeriodSpinner;
      TortarixSpinner returnPeriodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (returnPeriodSpinner == null) {
        break missingId;
      }

      // The root itself is returnsInfo, so no lookup is done; a root that is not a LinearLayout
      // fails here with ClassCastException rather than the missing-ID error.
      LinearLayout returnsInfo = (LinearLayout) rootView;

      id = R.id.returnsTickerContainer;
      FrameLayout returnsTickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (returnsTickerContainer == null) {
        break missingId;
      }

      id = R.id.shownIndicator;
      ToolkitMulticolorImageView shownIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shownIndicator == null) {
        break missingId;
      }

      id = R.id.timeMoneyPerformanceView;
      LinearLayout timeMoneyPerformanceView = ViewBindings.findChildViewById(rootView, id);
      if (timeMoneyPerformanceView == null) {
        break missingId;
      }

      id = R.id.timeMoneyWeightedAdditionalInfo;
      View timeMoneyWeightedAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeMoneyWeightedAdditionalInfo == null) {
        break missingId;
      }
      // Delegating to the nested bind means a view missing inside the included layout is reported
      // by that class's own check, and only after all the lookups above have succeeded.
      CommonTimeMoneyPerformanceInfoBinding binding_timeMoneyWeightedAdditionalInfo = CommonTimeMoneyPerformanceInfoBinding.bind(timeMoneyWeightedAdditionalInfo);

      id = R.id.timeWeightedInfoIndicator;
      ToolkitMulticolorImageView timeWeightedInfoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (timeWeightedInfoIndicator == null) {
        break missingId;
      }

      id = R.id.timeWeightedReturn;
      ReturnIndicator timeWeightedReturn = ViewBindings.findChildViewById(rootView, id);
      if (timeWeightedReturn == null) {
        break missingId;
      }

      id = R.id.timeWeightedReturnContainer;
      LinearLayout timeWeightedReturnContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeWeightedReturnContainer == null) {
        break missingId;
      }

      return new CommonHighlightsReturnsInfoSectionBinding((LinearLayout) rootView,
          highlightsReturnsHeader, indicatorDivider, moneyWeightedInfoIndicator, moneyWeightedReturn,
          moneyWeightedReturnContainer, returnPeriodSpinner, returnsInfo, returnsTickerContainer,
          shownIndicator, timeMoneyPerformanceView, binding_timeMoneyWeightedAdditionalInfo,
          timeWeightedInfoIndicator, timeWeightedReturn, timeWeightedReturnContainer);
    }
    // getResourceName turns the integer ID into package:type/entry form, so a missing
    // moneyWeightedReturn yields a message ending in id/moneyWeightedReturn; the exception is
    // thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
