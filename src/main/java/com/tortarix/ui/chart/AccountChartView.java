/*
 * Line chart view that inflates its own layout, fills its fields by injection, and redraws two
 * series from an AccountHistory when setAccountHistory is called or a range tab is tapped.
 * setAccountHistory stores the history, hides tabs longer than the history and selects the
 * all-time range. updateRanges restyles the tabs and calls updateChart, which builds fresh
 * LineData from the trailing slice of the history. Entries are indexed from 0 with the last one
 * mapped to the clock's current day, and the selection callbacks map an index back to a date to
 * fill the highlight bubble, which cross-fades with the range tabs.
 */
package com.tortarix.ui.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.tortarix.UiToolkitComponentProvider;
import com.tortarix.chart.AccountChartRenderer;
import com.tortarix.fakedata.account.FakeAccountHistoryData;
import com.tortarix.fakeinject.FakeInjectKt;
import com.tortarix.model.AccountHistory;
import com.tortarix.model.DayHistory;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.time.Clock;
import com.tortarix.time.DateFormat;
import com.tortarix.time.EasternTime;
import com.tortarix.ui.toolkit.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

/** View charting the market value and net deposits of an account over selectable date ranges. */
public class AccountChartView extends BaseLineChartView {

  /**
   * Length of each fade in onChartHighlighted and onChartUnhighlighted.
   */
  public static final long HIGHLIGHT_ANIM_DURATION_MS = 200;

  /**
   * Supplies the current time from which every plotted date is counted back; the days stored in
   * the history records are not used for dates.
   */
  @EasternTime @Inject
  Clock clock;
  @Inject MoneyFormatter moneyFormatter;
  /**
   * Set only by setAccountHistory and dereferenced by the range and chart methods, so it must be
   * set before updateRanges runs.
   */
  private AccountHistory accountHistory;
  ViewGroup dateRanges;
  TextView chartRelativeDateLeft;
  TextView chartRelativeDateRight;
  ViewGroup highLightBubble;
  TextView highLightedMonthDay;
  TextView highLightedYear;
  TextView highLightedMarketValue;
  TextView highLightedNetDeposits;
  LineChart lineChartView;
  /**
   * Tab views in Range declaration order, filled by initDateRanges and matched by id in
   * updateRanges.
   */
  private List<TextView> ranges;

  /**
   * These labels both name the data sets and look them up again in onValueSelected, so the two
   * uses must stay equal.
   */
  static final String MARKET_VALUE_DATA_SET = "MarketValue";
  static final String NET_DEPOSITS_DATA_SET = "NetDeposits";

  /**
   * Each range pairs a tab view id with how many trailing days it shows; RANGE_ALL uses
   * Integer.MAX_VALUE so the slice in lineDataForRange starts at 0 for any history length.
   */
  private enum Range {
    RANGE_2W(R.id.range2W, 14),
    RANGE_1M(R.id.range1M, 30),
    RANGE_3M(R.id.range3M, 90),
    RANGE_6M(R.id.range6M, 180),
    RANGE_1Y(R.id.range1Y, 365),
    RANGE_ALL(R.id.rangeALL, Integer.MAX_VALUE);

    private final int tabId;
    private final int days;

    Range(int tabId, int days) {
      this.tabId = tabId;
      this.days = days;
    }
  }

  public AccountChartView(Context context) {
    this(context, null);
  }

  public AccountChartView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AccountChartView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    inflate(getContext(), R.layout.ui_toolkit_chart_account, this);

    dateRanges = (ViewGroup) findViewById(R.id.dateRanges);
    chartRelativeDateLeft = (TextView) findViewById(R.id.chartRelativeDateLeft);
    chartRelativeDateRight = (TextView) findViewById(R.id.chartRelativeDateRight);
    highLightBubble = (ViewGroup) findViewById(R.id.highlightBubbleContainer);
    highLightedMonthDay = (TextView) findViewById(R.id.highLightedMonthDay);
    highLightedYear = (TextView) findViewById(R.id.highLightedYear);
    highLightedMarketValue = (TextView) findViewById(R.id.hightLightedMarketValue);
    highLightedNetDeposits = (TextView) findViewById(R.id.hightLightedNetDeposits);
    lineChartView = (LineChart) findViewById(R.id.lineChartView);

    // When no component injector exists, fakeInject fills the fields instead; either way this must
    // precede setAccountHistory below, which reads themer and clock.
    if (UiToolkitComponentProvider.injector() != null) {
      UiToolkitComponentProvider.injector().inject(this);
    } else {
      FakeInjectKt.fakeInject(this);
    }
    initChart(lineChartView);

    initDateRanges();

    // In the layout editor the view previews itself with fake history so the chart is not drawn
    // empty.
    if (isInEditMode()) {
      setAccountHistory(FakeAccountHistoryData.FAKE_ACCOUNT_HISTORY);
    }
  }

  /**
   * Binds one click listener per Range; each listener captures its own range constant, so a tap
   * reselects that range and rebuilds the chart.
   */
  private void initDateRanges() {
    ranges = new ArrayList<>();
    for (final Range range : Range.values()) {
      TextView tab = (TextView) dateRanges.findViewById(range.tabId);
      ranges.add(tab);
      tab.setOnClickListener(
          new OnClickListener() {
            @Override
            public void onClick(View view) {
              updateRanges(range);
            }
          });
    }
  }

  /**
   * Installs AccountChartRenderer after the base class setup, built from the chart's own animator
   * and viewport handler.
   */
  @Override
  protected void initChart(LineChart lineChartView) {
    super.initChart(lineChartView);
    lineChartView.setRenderer(
        new AccountChartRenderer(
            lineChartView,
            lineChartView.getAnimator(),
            lineChartView.getViewPortHandler()));
    setOneDecimalSignificance();
  }

  /**
   * Reads both series at the same index, found by label; data set 0 (market value) supplies the
   * count used to turn the index into a date, so with 30 entries index 29 shows today and index 0
   * shows 29 days ago.
   */
  @Override
  protected void onValueSelected(int entryIndex) {
    LineData lineData = getLineChart().getLineData();
    DateTime dateTime =
        dateForIndex(
            entryIndex,
            clock.now(),
            lineData.getDataSetByIndex(0).getEntryCount());
    BigDecimal marketValue =
        BigDecimal.valueOf(
            lineData.<Entry, ILineDataSet>getDataSetByLabel(MARKET_VALUE_DATA_SET, false)
                .getEntryForIndex(entryIndex)
                .getY());
    BigDecimal netDeposits =
        BigDecimal.valueOf(
            lineData.<Entry, ILineDataSet>getDataSetByLabel(NET_DEPOSITS_DATA_SET, false)
                .getEntryForIndex(entryIndex)
                .getY());
    highLightedMonthDay.setText(dateTime.toString(DateFormat.SHORT_MONTH_NAME_DAY_FORMAT));
    highLightedYear.setText(String.valueOf(dateTime.getYear()));
    highLightedMarketValue.setText(moneyFormatter.money(marketValue));
    highLightedNetDeposits.setText(moneyFormatter.money(netDeposits));
  }

  /**
   * With nothing selected the bubble shows the last entry, today's values; an empty data set would
   * pass index -1.
   */
  @Override
  public void onNothingSelected() {
    onValueSelected(
        getLineChart().getLineData().getDataSetByIndex(0).getEntryCount() - 1);
  }

  /**
   * The bubble fades in while the range tabs fade out; both alphas are set first so each fade
   * starts from a known value even if an earlier animation stopped midway.
   */
  @Override
  protected void onChartHighlighted() {
    highLightBubble.setAlpha(0);
    highLightBubble.setVisibility(VISIBLE);
    highLightBubble.animate().alpha(1).setDuration(HIGHLIGHT_ANIM_DURATION_MS).start();

    dateRanges.setAlpha(1);
    dateRanges.animate().alpha(0).setDuration(HIGHLIGHT_ANIM_DURATION_MS).start();
  }

  /**
   * Reverse of onChartHighlighted: the bubble fades to transparent and the tabs return to full
   * opacity.
   */
  @Override
  protected void onChartUnhighlighted() {
    highLightBubble.setAlpha(1);
    highLightBubble.animate().alpha(0).setDuration(HIGHLIGHT_ANIM_DURATION_MS).start();

    dateRanges.setAlpha(0);
    dateRanges.animate().alpha(1).setDuration(HIGHLIGHT_ANIM_DURATION_MS).start();
  }

  /**
   * Counts back from now so the last index is today: with valueCount 14, index 13 gives now minus
   * 0 days and index 0 gives now minus 13 days.
   */
  private static DateTime dateForIndex(int valueIndex, DateTime now, int valueCount) {
    return now.minusDays(valueCount - (valueIndex + 1));
  }

  /**
   * Each new history resets the selection to RANGE_ALL and re-evaluates which tabs are shown.
   */
  public void setAccountHistory(AccountHistory accountHistory) {
    this.accountHistory = accountHistory;
    hideUselessRangeTabs();
    updateRanges(Range.RANGE_ALL);
  }

  /**
   * A tab stays visible only if the history has at least as many days as its range, with RANGE_ALL
   * always shown; for 100 days of history, 2W, 1M and 3M show while 6M and 1Y are hidden.
   */
  private void hideUselessRangeTabs() {
    for (Range range : Range.values()) {
      if (range.days > accountHistory.getHistoryList().size() && range != Range.RANGE_ALL) {
        dateRanges.findViewById(range.tabId).setVisibility(GONE);
      } else {
        dateRanges.findViewById(range.tabId).setVisibility(VISIBLE);
      }
    }
  }

  /**
   * Gives the tab whose id matches the range primary text and the active background, dims every
   * other tab and clears its background, then rebuilds the chart.
   */
  private void updateRanges(Range range) {
    for (TextView rangeTab : ranges) {
      if (rangeTab.getId() == range.tabId) {
        rangeTab.setTextColor(
            themer.getColor(
                com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary,
                rangeTab));
        rangeTab.setBackgroundResource(R.drawable.ui_toolkit_range_tab_active);
      } else {
        rangeTab.setTextColor(
            themer.getColor(
                com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary,
                rangeTab));
        rangeTab.setBackground(null);
      }
    }
    updateChart(range);
  }

  /**
   * Replaces the chart data and redraws, then labels the left edge with the elapsed time from the
   * first plotted day to now; with 30 entries that start is now minus 29 days.
   */
  private void updateChart(Range range) {
    LineData lineData = lineDataForRange(range);
    getLineChart().setData(lineData);
    notifyDataSetChanged();
    getLineChart().invalidate();

    DateTime now = clock.now();
    DateTime startDateTime = now.minusDays(lineData.getDataSetByIndex(0).getEntryCount() - 1);
    if (isInEditMode()) {
      chartRelativeDateLeft.setText("2 Years Ago");
    } else {
      chartRelativeDateLeft.setText(
          DateFormat.elapsedTime(getContext(), startDateTime, now, DateFormat.FormatLength.LONG));
    }
  }

  /**
   * Keeps the last range.days entries, clamped at 0: a 3M range on 50 days starts at max(0, 50 -
   * 90) = 0 and keeps all 50, while on 200 days it starts at 110.
   */
  private LineData lineDataForRange(Range range) {
    List<DayHistory> historyPoints =
        accountHistory.getHistoryList().subList(
            Math.max(0, accountHistory.getHistoryList().size() - range.days),
            accountHistory.getHistoryList().size());

    List<Entry> totalDepositValues = new ArrayList<>();
    List<Entry> marketValues = new ArrayList<>();
    // X values restart at 0 for every slice, so x is a position within the range, not an offset
    // into the full history; dateForIndex relies on this.
    int index = 0;
    for (DayHistory point : historyPoints) {
      marketValues.add(new Entry(index, point.getMarketValue().floatValue()));
      totalDepositValues.add(new Entry(index, point.getSumNetDeposits().floatValue()));
      index++;
    }

    // Market value is the solid, filled line in the positive color; both sets use the right axis
    // so they share one scale.
    LineDataSet marketValueDataSet = new LineDataSet(marketValues, MARKET_VALUE_DATA_SET);
    marketValueDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
    marketValueDataSet.setDrawCircles(false);
    int marketValueColor =
        themer.getColor(
            com.tortarix.colorsystem.R.attr.colorToolkitContentPositive,
            this);
    marketValueDataSet.setColor(marketValueColor);
    marketValueDataSet.setLineWidth(1.5f);
    marketValueDataSet.setHighLightColor(marketValueColor);
    marketValueDataSet.setDrawValues(false);
    marketValueDataSet.setDrawFilled(true);
    marketValueDataSet.setFillAlpha(55);
    marketValueDataSet.setFillColor(marketValueColor);

    // Net deposits draw as an unfilled dashed line in the secondary color, with 2 dp dashes and 4
    // dp gaps.
    LineDataSet netDepositsDataSet = new LineDataSet(totalDepositValues, NET_DEPOSITS_DATA_SET);
    netDepositsDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
    netDepositsDataSet.setDrawCircles(false);
    netDepositsDataSet.setLineWidth(1.5f);
    int netDepositsColor =
        themer.getColor(
            com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary,
            this);
    netDepositsDataSet.setColor(netDepositsColor);
    netDepositsDataSet.setHighLightColor(netDepositsColor);
    netDepositsDataSet.setDrawValues(false);
    float dpToPixel = Utils.convertDpToPixel(2);
    netDepositsDataSet.enableDashedLine(dpToPixel, dpToPixel * 2, 0f);

    // Order matters: market value is data set 0, whose entry count onValueSelected,
    // onNothingSelected and updateChart read.
    return new LineData(Arrays.<ILineDataSet>asList(marketValueDataSet, netDepositsDataSet));
  }
}
