/*
 * Binds the promos_cash_drag_insights layout, giving typed access to its twelve child views. Among
 * them are a money seek bar, a LineChart from the imported charting library, its two legend texts
 * and a badge. Inflation runs through the inflate overloads into bind. bind resolves each child by
 * id in declaration order and builds the instance through the private constructor only when none
 * is missing. The LoadingLayout root is stored twice, as rootView and as loadingLayout. A missing
 * child ends bind with a NullPointerException carrying that view's resource name.
 */
package com.tortarix.promos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.tortarix.basis.ui.ToolkitBadgeView;
import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.promos.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.PathMoneySeekBar;

public final class PromosCashDragInsightsBinding implements ViewBinding {
  /**
   * Returned by getRoot. The constructor receives it from bind as the cast root view.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final PathMoneySeekBar insightsAmountSeekbar;

  @NonNull
  public final ToolkitTextView insightsBody;

  @NonNull
  public final ToolkitBottomButtonsView insightsBottomButtons;

  /**
   * LineChart comes from the charting library, not the toolkit. The generic lookup result is cast
   * to it on assignment in bind, so a view of another class at this id fails with
   * ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final LineChart insightsChart;

  @NonNull
  public final ToolkitTextView insightsChartLegendCash;

  @NonNull
  public final ToolkitTextView insightsChartLegendInvest;

  @NonNull
  public final ToolkitBadgeView insightsChartPill;

  @NonNull
  public final ToolkitTextView insightsHeader;

  @NonNull
  public final ToolkitButtonView insightsLearnMore;

  @NonNull
  public final ToolkitTextView insightsProjectionText;

  @NonNull
  public final ToolkitTextView insightsSubheader;

  @NonNull
  public final ToolkitButtonView insightsToolDisclosure;

  /**
   * Same object as rootView, assigned from the one root view in bind.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  private PromosCashDragInsightsBinding(@NonNull LoadingLayout rootView,
      @NonNull PathMoneySeekBar insightsAmountSeekbar, @NonNull ToolkitTextView insightsBody,
      @NonNull ToolkitBottomButtonsView insightsBottomButtons, @NonNull LineChart insightsChart,
      @NonNull ToolkitTextView insightsChartLegendCash,
      @NonNull ToolkitTextView insightsChartLegendInvest,
      @NonNull ToolkitBadgeView insightsChartPill, @NonNull ToolkitTextView insightsHeader,
      @NonNull ToolkitButtonView insightsLearnMore,
      @NonNull ToolkitTextView insightsProjectionText,
      @NonNull ToolkitTextView insightsSubheader,
      @NonNull ToolkitButtonView insightsToolDisclosure, @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.insightsAmountSeekbar = insightsAmountSeekbar;
    this.insightsBody = insightsBody;
    this.insightsBottomButtons = insightsBottomButtons;
    this.insightsChart = insightsChart;
    this.insightsChartLegendCash = insightsChartLegendCash;
    this.insightsChartLegendInvest = insightsChartLegendInvest;
    this.insightsChartPill = insightsChartPill;
    this.insightsHeader = insightsHeader;
    this.insightsLearnMore = insightsLearnMore;
    this.insightsProjectionText = insightsProjectionText;
    this.insightsSubheader = insightsSubheader;
    this.insightsToolDisclosure = insightsToolDisclosure;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromosCashDragInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromosCashDragInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the inflater returns the layout's own root, which bind needs. The
    // parent still lends LayoutParams, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.promos_cash_drag_insights, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromosCashDragInsightsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id is spelled in camelCase in the layout, unlike the snake_case ids that follow. The
      // lookup uses it exactly as spelled.
      id = R.id.insightsAmountSeekbar;
      PathMoneySeekBar insightsAmountSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (insightsAmountSeekbar == null) {
        break missingId;
      }

      id = R.id.insights_body;
      ToolkitTextView insightsBody = ViewBindings.findChildViewById(rootView, id);
      if (insightsBody == null) {
        break missingId;
      }

      id = R.id.insights_bottom_buttons;
      ToolkitBottomButtonsView insightsBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (insightsBottomButtons == null) {
        break missingId;
      }

      id = R.id.insights_chart;
      LineChart insightsChart = ViewBindings.findChildViewById(rootView, id);
      if (insightsChart == null) {
        break missingId;
      }

      id = R.id.insights_chart_legend_cash;
      ToolkitTextView insightsChartLegendCash = ViewBindings.findChildViewById(rootView, id);
      if (insightsChartLegendCash == null) {
        break missingId;
      }

      id = R.id.insights_chart_legend_invest;
      ToolkitTextView insightsChartLegendInvest = ViewBindings.findChildViewById(rootView, id);
      if (insightsChartLegendInvest == null) {
        break missingId;
      }

      id = R.id.insights_chart_pill;
      ToolkitBadgeView insightsChartPill = ViewBindings.findChildViewById(rootView, id);
      if (insightsChartPill == null) {
        break missingId;
      }

      id = R.id.insights_header;
      ToolkitTextView insightsHeader = ViewBindings.findChildViewById(rootView, id);
      if (insightsHeader == null) {
        break missingId;
      }

      id = R.id.insights_learn_more;
      ToolkitButtonView insightsLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (insightsLearnMore == null) {
        break missingId;
      }

      id = R.id.insights_projection_text;
      ToolkitTextView insightsProjectionText = ViewBindings.findChildViewById(rootView, id);
      if (insightsProjectionText == null) {
        break missingId;
      }

      id = R.id.insights_subheader;
      ToolkitTextView insightsSubheader = ViewBindings.findChildViewById(rootView, id);
      if (insightsSubheader == null) {
        break missingId;
      }

      // Last child checked. With all twelve found, control falls through to the constructor and
      // does not reach the exception below.
      id = R.id.insights_tool_disclosure;
      ToolkitButtonView insightsToolDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (insightsToolDisclosure == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LoadingLayout.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new PromosCashDragInsightsBinding((LoadingLayout) rootView, insightsAmountSeekbar,
          insightsBody, insightsBottomButtons, insightsChart, insightsChartLegendCash,
          insightsChartLegendInvest, insightsChartPill, insightsHeader, insightsLearnMore,
          insightsProjectionText, insightsSubheader, insightsToolDisclosure, loadingLayout);
    }
    // At this point id holds the id of the failed lookup, since each step assigns it before
    // searching. For example, a missing insights_chart leaves id at R.id.insights_chart, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
