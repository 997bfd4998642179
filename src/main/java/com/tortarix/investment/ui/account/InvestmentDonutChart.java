/*
 * Draws one donut slice per asset class and keeps one slice highlighted, animating each change of
 * selection and reporting the new class to a listener. setData fills the chart and sets the first
 * highlight. A tap on another slice runs the shrink animation, whose end commits the pending
 * highlight, starts the extend animation and calls the listener.
 */
package com.tortarix.investment.ui.account;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.tortarix.InvestmentComponentProvider;
import com.tortarix.chart.DonutChart;
import com.tortarix.fakeinject.FakeInjectKt;
import com.tortarix.investment.R;
import com.tortarix.model.AssetClass;
import com.tortarix.model.utils.AssetClassUtil;
import com.tortarix.theme.Themer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InvestmentDonutChart extends LinearLayout {

  /**
   * Linear interpolation between boxed floats; for example fraction 0.5 from 0 to 12 gives 6,
   * which becomes that frame's selection shift.
   */
  private static final TypeEvaluator<Float> BIG_FLOAT_TYPE_EVALUATOR =
      new TypeEvaluator<Float>() {
        @Override
        public Float evaluate(float fraction, Float startValue, Float endValue) {
          return startValue.floatValue() + ((endValue.floatValue() - startValue.floatValue()) * fraction);
        }
      };

  /**
   * Selection shift of a fully extended slice; both animators run between this and ZERO.
   */
  private static final float EXTEND = 12f;
  private static final float ZERO = 0f;

  @Inject
  Themer themer;

  private final ValueAnimator extendLengthAnimator;
  private final ValueAnimator shrinkLengthAnimator;

  /**
   * currentHighlight is the committed slice, while futureHighlight holds a tapped slice until the
   * shrink animation ends.
   */
  private Highlight currentHighlight;
  private Highlight futureHighlight;
  DonutChart donutChart;
  private List<AssetClass> assetClasses;
  private PieDataSet dataSet;
  private com.tortarix.investment.ui.account.InvestmentDonutChart.PieChartSliceClickedListener onAssetSelectedListener;

  public InvestmentDonutChart(Context context) {
    this(context, null);
  }

  public InvestmentDonutChart(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public InvestmentDonutChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inflate(getContext(), R.layout.investment_donut_chart, this);
    // Uses the component injector when the provider returns one, otherwise hands the view to
    // fakeInject; setData later reads themer for the hole and text colors.
    if (InvestmentComponentProvider.injector() != null) {
      InvestmentComponentProvider.injector().inject(this);
    } else {
      FakeInjectKt.fakeInject(this);
    }
    donutChart = findViewById(R.id.investment_donut_pie_chart);

    extendLengthAnimator = getValueAnimatorWithBounds(ZERO, EXTEND);
    shrinkLengthAnimator = getValueAnimatorWithBounds(EXTEND, ZERO);
    shrinkLengthAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // The pending slice is committed only after the old one has shrunk to zero, and it then
        // grows from 0 to 12.
        currentHighlight = futureHighlight;
        donutChart.highlightValue(futureHighlight);
        extendLengthAnimator.start();

        // Highlight x is the entry index, which matches the position in assetClasses because
        // entries are built in list order; for example x 2.0 rounds to index 2.
        int assetClassPosition = Math.round(currentHighlight.getX());
        AssetClass selectedAssetClass = assetClasses.get(assetClassPosition);
        onAssetSelectedListener.onAssetTypeClicked(selectedAssetClass);
      }
    });
  }

  public void setData(List<AssetClass> assetClasses, AssetClass defaultSelectedClass) {
    this.assetClasses = assetClasses;
    List<PieEntry> entries = new ArrayList<>();
    // Entries and colors are both built in list order, so slice i and color i describe the same
    // class.
    for (int i = 0; i < assetClasses.size(); i++) {
      PieEntry entry = new PieEntry(assetClasses.get(i).getFraction().floatValue());
      entries.add(entry);
    }
    dataSet = new PieDataSet(entries, "Asset Classes");
    dataSet.setSliceSpace(0f);
    dataSet.setSelectionShift(EXTEND);

    List<Integer> colors = new ArrayList<>();
    for (int i = 0; i < assetClasses.size(); i++) {
      colors.add(ContextCompat.getColor(getContext(),
          AssetClassUtil.getColorResourceId(assetClasses.get(i).getType())));
    }
    dataSet.setColors(colors);

    PieData data = new PieData(dataSet);
    data.setValueFormatter(new PercentFormatter());
    data.setValueTextColor(Color.WHITE);
    data.setDrawValues(false);
    donutChart.setData(data);
    donutChart.setDrawSliceText(false);
    donutChart.setHoleRadius(60f);
    donutChart.setHoleColor(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitSurface, donutChart));
    donutChart.setTransparentCircleRadius(ZERO);
    donutChart.setCenterText("");
    donutChart.setCenterTextColor(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary, donutChart));
    donutChart.setNoDataText("");
    donutChart.getDescription().setEnabled(false);
    donutChart.setRotationEnabled(false);

    donutChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
      @Override
      public void onValueSelected(Entry e, Highlight futureHighlight) {
        // A tap on the slice that is already selected is ignored, so the animations and the
        // listener run only on a change.
        if (futureHighlight.getX() != currentHighlight.getX()) {
          InvestmentDonutChart.this.futureHighlight = futureHighlight;
          // Puts the highlight back on the old slice so the shrink animation visibly pulls it in
          // before the switch.
          donutChart.highlightValue(currentHighlight);
          shrinkLengthAnimator.start();
        }
      }

      @Override
      public void onNothingSelected() {
        // A tap outside the slices would otherwise clear the highlight, so the current one is set
        // again.
        donutChart.highlightValue(currentHighlight);
      }
    });
    donutChart.getLegend().setEnabled(false);
    donutChart.setUsePercentValues(false);
    // Clears any previous highlight, then highlights the default class at its list index and
    // records it as current, so later taps compare against it.
    donutChart.highlightValues(null);
    currentHighlight = new Highlight(assetClasses.indexOf(defaultSelectedClass),
        defaultSelectedClass.getFraction().floatValue(), 0);
    donutChart.highlightValue(assetClasses.indexOf(defaultSelectedClass),
        defaultSelectedClass.getFraction().floatValue(), 0);
    donutChart.invalidate();
  }

  public void setOnAssetSelectedListener(
      PieChartSliceClickedListener onAssetSelectedListener) {
    this.onAssetSelectedListener = onAssetSelectedListener;
  }

  /**
   * Each frame writes the animated value into dataSet's selection shift and redraws, so setData
   * must have run before either animator starts.
   */
  private ValueAnimator getValueAnimatorWithBounds(Float lowerBound, Float upperBound) {
    ValueAnimator animation = ValueAnimator.ofObject(BIG_FLOAT_TYPE_EVALUATOR, lowerBound,
        upperBound);
    animation.setDuration(150);
    animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        Float animatedValue = (Float) valueAnimator.getAnimatedValue();
        dataSet.setSelectionShift(animatedValue);
        donutChart.invalidate();
      }
    });
    return animation;
  }

  /**
   * Receives the asset class whose slice became selected, once per completed change.
   */
  public interface PieChartSliceClickedListener {
    void onAssetTypeClicked(AssetClass selectedAssetClass);
  }
}
