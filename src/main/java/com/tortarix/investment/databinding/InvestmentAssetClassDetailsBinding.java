/*
 * Keeps typed references to thirty child views of the investment_asset_class_details layout plus
 * its ScrollView root, so callers can fill labels, values, the donut chart and the instruments
 * table without looking views up again. Both inflate overloads build the view tree and hand its
 * root to bind, which can also be called on its own for a tree inflated elsewhere. bind looks up
 * each child id in a fixed order. It either passes all thirty views to the private constructor or
 * throws an exception naming the first id it could not find, so every public field of an existing
 * instance is non-null.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.investment.ui.account.InvestmentDonutChart;
import com.tortarix.ui.account.ReturnIndicator;

/**
 * The constructor is private, so bind is the only way to get an instance; getRoot satisfies
 * ViewBinding, so code that only knows that interface can still reach the ScrollView.
 */
public final class InvestmentAssetClassDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows its type to ScrollView; it is
   * the view bind received, not a child found by id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView assetAllocationSubtitle;

  @NonNull
  public final ToolkitTextView assetAllocationTitle;

  @NonNull
  public final TextView cashMarketValue;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionIntro;

  @NonNull
  public final TextView instrumentCostBasisLabel;

  @NonNull
  public final TextView instrumentSharesLabel;

  /**
   * A TableLayout, so rows placed in it line up in columns; its header row is held separately in
   * instrumentsBreakdownHeader, and instrumentCostBasisLabel and instrumentSharesLabel are plain
   * TextViews found by their own ids.
   */
  @NonNull
  public final TableLayout instrumentsBreakdownContainer;

  @NonNull
  public final TableRow instrumentsBreakdownHeader;

  @NonNull
  public final InvestmentDonutChart investmentDonutChart;

  @NonNull
  public final ToolkitTextView labelAnnualReturn;

  @NonNull
  public final ToolkitTextView labelCurrentAllocation;

  @NonNull
  public final ToolkitTextView labelMarketValue;

  @NonNull
  public final ToolkitTextView labelTargetAllocation;

  @NonNull
  public final ToolkitTextView labelTimeWeightedReturn;

  @NonNull
  public final ToolkitTextView labelYtdReturn;

  @NonNull
  public final LinearLayout layoutAnnualReturn;

  @NonNull
  public final LinearLayout layoutCash;

  /**
   * Also a TableLayout; the label and value fields are found by id anywhere under the root, so
   * where they sit inside this panel or the LinearLayout rows does not change how they are bound.
   */
  @NonNull
  public final TableLayout layoutIndicatorsPanel;

  @NonNull
  public final LinearLayout layoutLifeReturn;

  @NonNull
  public final LinearLayout layoutYtdReturn;

  @NonNull
  public final ToolkitTextView links;

  @NonNull
  public final LinearLayout linksContainer;

  @NonNull
  public final TextView linksIntro;

  /**
   * valueAnnualReturn, valueTimeWeightedReturn and valueYtdReturn are ReturnIndicator views rather
   * than text views, while the allocation and market value fields are ToolkitTextView, so callers
   * must use the API of each type.
   */
  @NonNull
  public final ReturnIndicator valueAnnualReturn;

  @NonNull
  public final ToolkitTextView valueCurrentAllocation;

  @NonNull
  public final ToolkitTextView valueMarketValue;

  @NonNull
  public final ToolkitTextView valueTargetAllocation;

  @NonNull
  public final ReturnIndicator valueTimeWeightedReturn;

  @NonNull
  public final ReturnIndicator valueYtdReturn;

  /**
   * Only stores its arguments and checks nothing; bind is its one caller and has already rejected
   * null for every argument, so adding a field means adding both a parameter here and a lookup in
   * bind.
   */
  private InvestmentAssetClassDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextView assetAllocationSubtitle, @NonNull ToolkitTextView assetAllocationTitle,
      @NonNull TextView cashMarketValue, @NonNull TextView description,
      @NonNull TextView descriptionIntro, @NonNull TextView instrumentCostBasisLabel,
      @NonNull TextView instrumentSharesLabel, @NonNull TableLayout instrumentsBreakdownContainer,
      @NonNull TableRow instrumentsBreakdownHeader,
      @NonNull InvestmentDonutChart investmentDonutChart, @NonNull ToolkitTextView labelAnnualReturn,
      @NonNull ToolkitTextView labelCurrentAllocation, @NonNull ToolkitTextView labelMarketValue,
      @NonNull ToolkitTextView labelTargetAllocation,
      @NonNull ToolkitTextView labelTimeWeightedReturn, @NonNull ToolkitTextView labelYtdReturn,
      @NonNull LinearLayout layoutAnnualReturn, @NonNull LinearLayout layoutCash,
      @NonNull TableLayout layoutIndicatorsPanel, @NonNull LinearLayout layoutLifeReturn,
      @NonNull LinearLayout layoutYtdReturn, @NonNull ToolkitTextView links,
      @NonNull LinearLayout linksContainer, @NonNull TextView linksIntro,
      @NonNull ReturnIndicator valueAnnualReturn, @NonNull ToolkitTextView valueCurrentAllocation,
      @NonNull ToolkitTextView valueMarketValue, @NonNull ToolkitTextView valueTargetAllocation,
      @NonNull ReturnIndicator valueTimeWeightedReturn, @NonNull ReturnIndicator valueYtdReturn) {
    this.rootView = rootView;
    this.assetAllocationSubtitle = assetAllocationSubtitle;
    this.assetAllocationTitle = assetAllocationTitle;
    this.cashMarketValue = cashMarketValue;
    this.description = description;
    this.descriptionIntro = descriptionIntro;
    this.instrumentCostBasisLabel = instrumentCostBasisLabel;
    this.instrumentSharesLabel = instrumentSharesLabel;
    this.instrumentsBreakdownContainer = instrumentsBreakdownContainer;
    this.instrumentsBreakdownHeader = instrumentsBreakdownHeader;
    this.investmentDonutChart = investmentDonutChart;
    this.labelAnnualReturn = labelAnnualReturn;
    this.labelCurrentAllocation = labelCurrentAllocation;
    this.labelMarketValue = labelMarketValue;
    this.labelTargetAllocation = labelTargetAllocation;
    this.labelTimeWeightedReturn = labelTimeWeightedReturn;
    this.labelYtdReturn = labelYtdReturn;
    this.layoutAnnualReturn = layoutAnnualReturn;
    this.layoutCash = layoutCash;
    this.layoutIndicatorsPanel = layoutIndicatorsPanel;
    this.layoutLifeReturn = layoutLifeReturn;
    this.layoutYtdReturn = layoutYtdReturn;
    this.links = links;
    this.linksContainer = linksContainer;
    this.linksIntro = linksIntro;
    this.valueAnnualReturn = valueAnnualReturn;
    this.valueCurrentAllocation = valueCurrentAllocation;
    this.valueMarketValue = valueMarketValue;
    this.valueTargetAllocation = valueTargetAllocation;
    this.valueTimeWeightedReturn = valueTimeWeightedReturn;
    this.valueYtdReturn = valueYtdReturn;
  }

  /**
   * Returns the ScrollView itself, a narrower type than ViewBinding asks for, so callers can use
   * scroll methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the layout root's own layout_ attributes are not turned
   * into layout params; use the three-argument overload when the view will go into a known
   * container.
   */
  @NonNull
  public static InvestmentAssetClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent.addView runs on
   * it and a null parent throws NullPointerException.
   */
  @NonNull
  public static InvestmentAssetClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build layout params that
    // fit parent yet return the layout root rather than parent, which is the view bind needs and
    // must cast to ScrollView.
    View root = inflater.inflate(R.layout.investment_asset_class_details, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as letting the inflater attach, but
      // keeps root pointing at the ScrollView.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ScrollView itself: children are searched only among its
   * descendants, and the cast below fails for any other type.
   */
  @NonNull
  public static InvestmentAssetClassDetailsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error below can name it.
    int id;
    // Each check sets id before its lookup, so a break leaves id holding the one that failed; the
    // return at the end of the block is reached only when all thirty lookups succeed.
    missingId: {
      // The checks run in this fixed order and stop at the first null, so if for example both
      // description and links are absent, only description is reported.
      id = R.id.asset_allocation_subtitle;
      TextView assetAllocationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (assetAllocationSubtitle == null) {
        break missingId;
      }

      id = R.id.asset_allocation_title;
      ToolkitTextView assetAllocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetAllocationTitle == null) {
        break missingId;
      }

      id = R.id.cash_market_value;
      TextView cashMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (cashMarketValue == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_intro;
      TextView descriptionIntro = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIntro == null) {
        break missingId;
      }

      id = R.id.instrumentCostBasisLabel;
      TextView instrumentCostBasisLabel = ViewBindings.findChildViewById(rootView, id);
      if (instrumentCostBasisLabel == null) {
        break missingId;
      }

      id = R.id.instrumentSharesLabel;
      TextView instrumentSharesLabel = ViewBindings.findChildViewById(rootView, id);
      if (instrumentSharesLabel == null) {
        break missingId;
      }

      id = R.id.instrumentsBreakdownContainer;
      TableLayout instrumentsBreakdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (instrumentsBreakdownContainer == null) {
        break missingId;
      }

      id = R.id.instrumentsBreakdownHeader;
      TableRow instrumentsBreakdownHeader = ViewBindings.findChildViewById(rootView, id);
      if (instrumentsBreakdownHeader == null) {
        break missingId;
      }

      id = R.id.investment_donut_chart;
      InvestmentDonutChart investmentDonutChart = ViewBindings.findChildViewById(rootView, id);
      if (investmentDonutChart == null) {
        break missingId;
      }

      id = R.id.label_annual_return;
      ToolkitTextView labelAnnualReturn = ViewBindings.findChildViewById(rootView, id);
      if (labelAnnualReturn == null) {
        break missingId;
      }

      id = R.id.label_current_allocation;
      ToolkitTextView labelCurrentAllocation = ViewBindings.findChildViewById(rootView, id);
      if (labelCurrentAllocation == null) {
        break missingId;
      }

      id = R.id.label_market_value;
      ToolkitTextView labelMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (labelMarketValue == null) {
        break missingId;
      }

      id = R.id.label_target_allocation;
      ToolkitTextView labelTargetAllocation = ViewBindings.findChildViewById(rootView, id);
      if (labelTargetAllocation == null) {
        break missingId;
      }

      id = R.id.label_time_weighted_return;
      ToolkitTextView labelTimeWeightedReturn = ViewBindings.findChildViewById(rootView, id);
      if (labelTimeWeightedReturn == null) {
        break missingId;
      }

      id = R.id.label_ytd_return;
      ToolkitTextView labelYtdReturn = ViewBindings.findChildViewById(rootView, id);
      if (labelYtdReturn == null) {
        break missingId;
      }

      id = R.id.layout_annual_return;
      LinearLayout layoutAnnualReturn = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnualReturn == null) {
        break missingId;
      }

      id = R.id.layout_cash;
      LinearLayout layoutCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutCash == null) {
        break missingId;
      }

      id = R.id.layout_indicators_panel;
      TableLayout layoutIndicatorsPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicatorsPanel == null) {
        break missingId;
      }

      id = R.id.layout_life_return;
      LinearLayout layoutLifeReturn = ViewBindings.findChildViewById(rootView, id);
      if (layoutLifeReturn == null) {
        break missingId;
      }

      id = R.id.layout_ytd_return;
      LinearLayout layoutYtdReturn = ViewBindings.findChildViewById(rootView, id);
      if (layoutYtdReturn == null) {
        break missingId;
      }

      id = R.id.links;
      ToolkitTextView links = ViewBindings.findChildViewById(rootView, id);
      if (links == null) {
        break missingId;
      }

      id = R.id.links_container;
      LinearLayout linksContainer = ViewBindings.findChildViewById(rootView, id);
      if (linksContainer == null) {
        break missingId;
      }

      id = R.id.links_intro;
      TextView linksIntro = ViewBindings.findChildViewById(rootView, id);
      if (linksIntro == null) {
        break missingId;
      }

      id = R.id.value_annual_return;
      ReturnIndicator valueAnnualReturn = ViewBindings.findChildViewById(rootView, id);
      if (valueAnnualReturn == null) {
        break missingId;
      }

      id = R.id.value_current_allocation;
      ToolkitTextView valueCurrentAllocation = ViewBindings.findChildViewById(rootView, id);
      if (valueCurrentAllocation == null) {
        break missingId;
      }

      id = R.id.value_market_value;
      ToolkitTextView valueMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (valueMarketValue == null) {
        break missingId;
      }

      id = R.id.value_target_allocation;
      ToolkitTextView valueTargetAllocation = ViewBindings.findChildViewById(rootView, id);
      if (valueTargetAllocation == null) {
        break missingId;
      }

      id = R.id.value_time_weighted_return;
      ReturnIndicator valueTimeWeightedReturn = ViewBindings.findChildViewById(rootView, id);
      if (valueTimeWeightedReturn == null) {
        break missingId;
      }

      id = R.id.value_ytd_return;
      ReturnIndicator valueYtdReturn = ViewBindings.findChildViewById(rootView, id);
      if (valueYtdReturn == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a tree missing a child reports the missing id, while
      // a complete tree whose root is not a ScrollView throws ClassCastException here.
      return new InvestmentAssetClassDetailsBinding((ScrollView) rootView, assetAllocationSubtitle,
          assetAllocationTitle, cashMarketValue, description, descriptionIntro,
          instrumentCostBasisLabel, instrumentSharesLabel, instrumentsBreakdownContainer,
          instrumentsBreakdownHeader, investmentDonutChart, labelAnnualReturn,
          labelCurrentAllocation, labelMarketValue, labelTargetAllocation,
          labelTimeWeightedReturn, labelYtdReturn, layoutAnnualReturn, layoutCash,
          layoutIndicatorsPanel, layoutLifeReturn, layoutYtdReturn, links, linksContainer,
          linksIntro, valueAnnualReturn, valueCurrentAllocation, valueMarketValue,
          valueTargetAllocation, valueTimeWeightedReturn, valueYtdReturn);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // of the form package:id/entry, so the message ends in something like id/links rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, not a resources or state exception, so handlers
    // must catch that type; the message carries the name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
