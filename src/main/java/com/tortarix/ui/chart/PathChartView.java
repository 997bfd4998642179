/*
 * Hosts an MPAndroidChart line chart drawn by a PathChartRenderer, with an annotation overlay of
 * path events and a retirement-age slider whose width follows the chart content. setClientFacade
 * must come first: it stores the ClientFacade that almost every other method reads, sets up the
 * slider, and rebuilds annotations. A slider drag turns progress into an age. It then runs
 * updateChartQuicklyAndRemoveTargetLine, which installs or reuses LineData and animates it toward
 * the projection values stored under that age as a string key. Highlight callbacks from the base
 * class switch the renderer's highlight state, and they hide annotations or put them back.
 */
package com.tortarix.ui.chart;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.tortarix.UiToolkitComponentProvider;
import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.chart.PathChartRenderer;
import com.tortarix.error.ErrorReporter;
import com.tortarix.fakeinject.FakeInjectKt;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.model.RetirementProjection;
import com.tortarix.model.RetirementProjectionData;
import com.tortarix.model.path.AffordabilityTypeExtensionsKt;
import com.tortarix.model.path.ClientFacade;
import com.tortarix.model.path.PathEvent;
import com.tortarix.ui.toolkit.R;
import com.tortarix.ui.toolkit.highlight.LegacyReusableView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as a LegacyReusableView whose name is the runtime simple class name. Outside code gets
 * chart highlight events through its own listener, which is chained behind an internal one.
 */
public class PathChartView extends BaseLineChartView implements LegacyReusableView {

  public interface PathEventClickedListener {
    void futureExpenseClicked(String id);
    void windfallClicked(String id);
    void collegeClicked(String id);
    void travelClicked(String id);
    void homeClicked(String id);
    void retirementClicked();
  }

  /**
   * Labels used both to create the two data sets and to look them up again; projection lookups in
   * getLineChartValueForIndexAndDataSet ignore case, while animateChanges matches exactly.
   */
  public static final String PROJECTION_LABEL = "RetirementProjection";
  public static final String TARGET_LABEL = "RetirementTarget";

  @Inject JavaBlend blend;
  @Inject Laboratory laboratory;
  @Inject ErrorReporter errorReporter;

  /**
   * View references bound in the constructor after the layout is inflated into this view.
   */
  LinearLayout chartLoadingContainer;
  LinearLayout chartContainer;
  AnnotationContainerView annotationContainer;
  SeekBar retirementSlider;
  LineChart lineChartView;
  TextView chartRelativeDate;
  TextView loadingText;

  private ClientFacade clientFacade;
  /**
   * Outside highlight listener; the overridden setChartHighlightedListener stores it here rather
   * than replacing the internal listener registered on the base class.
   */
  private BaseLineChartView.ChartHighlightedListener additionalChartHighlightedListener;
  PathEventClickedListener pathEventClickedListener;
  private RetirementAgeUpdatedListener retirementAgeUpdatedListener;
  /**
   * When true, onInterceptTouchEvent claims every touch, so the chart and slider children receive
   * none.
   */
  private boolean disableTouchEvents;
  /**
   * Changes the styling: axis decorations and the slider are hidden, a fixed interactive color is
   * used, and the target data set is left out.
   */
  private boolean simpleReadOnly;
  /**
   * True while the chart is highlighted; replaceAnnotations does nothing in that state.
   */
  private boolean isHighlighted;
  /**
   * Set by setPathAnnotations; until then annotations are never built.
   */
  private boolean drawAnnotation;
  private String highlightedAnnotationId;
  /**
   * Last age picked by dragging the slider; onStopTrackingTouch reports it.
   */
  private int retirementAge;

  public PathChartView(Context context) {
    this(context, null);
  }

  public PathChartView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PathChartView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(getContext(), R.layout.ui_toolkit_chart_retirement, this);
    // Injects from the toolkit component when one exists; otherwise a fake injector fills the
    // fields, so the view can still be built without the real component.
    if (UiToolkitComponentProvider.injector() != null) {
      UiToolkitComponentProvider.injector().inject(this);
    } else {
      FakeInjectKt.fakeInject(this);
    }
    chartLoadingContainer = findViewById(R.id.chartLoadingContainer);
    chartContainer = findViewById(R.id.chartContainer);
    annotationContainer = findViewById(R.id.annotationContainer);
    retirementSlider = findViewById(R.id.retirementSlider);
    lineChartView = findViewById(R.id.lineChartView);
    chartRelativeDate = findViewById(R.id.chartRelativeDateRight);
    loadingText = findViewById(R.id.loadingText);

    // initChart needs lineChartView, so it runs only after the findViewById calls.
    initChart(lineChartView);
    isHighlighted = false;
    retirementSlider.setVisibility(View.VISIBLE);
    // Registered on super because this class overrides setChartHighlightedListener to store the
    // outside listener only.
    super.setChartHighlightedListener(new BaseLineChartView.ChartHighlightedListener() {
      @Override
      public void onChartHighlighted() {
        getRenderer().setHighlighted(true);
        getLineChart().invalidate();
        if (additionalChartHighlightedListener != null) {
          additionalChartHighlightedListener.onChartHighlighted();
        }
        annotationContainer.hideAnnotations();
        // Set after hideAnnotations, so nothing in this callback depends on the flag.
        isHighlighted = true;
      }

      @Override
      public void onChartUnhighlighted() {
        getRenderer().setHighlighted(false);
        getLineChart().invalidate();
        if (additionalChartHighlightedListener != null) {
          additionalChartHighlightedListener.onChartUnhighlighted();
        }
        // Must be cleared before replaceAnnotations, which skips its work while isHighlighted is
        // true.
        isHighlighted = false;
        replaceAnnotations();
      }
    });
  }

  @Override
  public String getName() {
    return getClass().getSimpleName();
  }

  /**
   * Progress is the number of years past the client's current age. Example: client age 30 and
   * retirement age 65 give progress 35; a max of expectedYearsOfLife - 1 bounds the slider.
   */
  private void initRetirementSlider(int maxAge, int retirementAge) {
    retirementSlider.setMax(maxAge);
    int initialProgress = convertAgeToProgress(retirementAge);
    retirementSlider.setProgress(initialProgress);
    retirementSlider.setOnSeekBarChangeListener(getSeekBarChangedListener());
  }

  SeekBar.OnSeekBarChangeListener getSeekBarChangedListener() {
    return new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags redraw the chart, so the setProgress call in initRetirementSlider does
        // not trigger an update.
        if (fromUser) {
          retirementAge = convertPercentToAge(progress);
          updateChartQuicklyAndRemoveTargetLine(retirementAge);
          if (retirementAgeUpdatedListener != null) {
            retirementAgeUpdatedListener.retirementAgeUpdated(retirementAge);
          }
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        if (retirementAgeUpdatedListener != null) {
          retirementAgeUpdatedListener.finishedUpdatingRetirementAge(retirementAge);
        }
      }
    };
  }

  /**
   * Returning true makes this view take the gesture before its children do.
   */
  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    return disableTouchEvents;
  }

  @Override protected void initChart(LineChart lineChart) {
    super.initChart(lineChart);
    YAxis axisRight = lineChart.getAxisRight();
    // Leaves 15 percent of headroom above the highest value on the right axis, which both data
    // sets use.
    axisRight.setSpaceTop(15);
    refreshGridLineVisibility(axisRight);
    // The renderer receives updateAnnotationPositionsInDrawLoop as a callback, so the annotations
    // can follow the drawn points.
    lineChart.setRenderer(new PathChartRenderer(lineChart, lineChart.getAnimator(), lineChart.getViewPortHandler(),
        getContext(), this::updateAnnotationPositionsInDrawLoop));
  }

  /**
   * Grid lines, labels and the zero line are all shown or all hidden together, based on
   * simpleReadOnly.
   */
  private void refreshGridLineVisibility(YAxis yAxis) {
    yAxis.setDrawGridLines(!simpleReadOnly);
    yAxis.setDrawLabels(!simpleReadOnly);
    yAxis.setDrawZeroLine(!simpleReadOnly);
  }

  public void drawExpectedRetirementAge(boolean drawRetirementAge) {
    getRenderer().drawExpectedRetirementAge(drawRetirementAge);
  }

  /**
   * Needs a non-null facade, because replaceAnnotations reads it at once. Names the renderer uses
   * for the spouse case fall back to default strings when null.
   */
  public void setPathAnnotations(ClientFacade clientFacade, PathEventClickedListener pathEventClickedListener) {
    this.clientFacade = clientFacade;
    this.pathEventClickedListener = pathEventClickedListener;
    drawAnnotation = true;

    if (clientFacade.getHasSpouse()) {
      String clientName = clientFacade.getClientName();
      if (clientName == null) {
        clientName = getContext().getString(R.string.ui_toolkit_path_chart_primary_name_default);
      }
      String spouseName = clientFacade.getSpouse().getFirstName();
      if (spouseName == null) {
        spouseName = getContext().getString(R.string.ui_toolkit_path_chart_spouse_name_default);
      }

      getRenderer().setClientName(clientName);
      getRenderer().setSpouseNameAndCurrentAge(spouseName, clientFacade.getSpouse().getCurrentAge());
    }

    replaceAnnotations();
  }

  public void setClientFacade(ClientFacade clientFacade) {
    this.clientFacade = clientFacade;

    // If no projection entry exists for the current retirement age, only the no-data text is set;
    // the slider, start age and annotations are left as they were.
    if (noProjectionData(clientFacade.getRetirementProjection(), clientFacade.getRetirementAge())) {
      getLineChart().setNoDataText(getContext().getString(R.string.ui_toolkit_retirement_chart_no_data_text));
      return;
    }

    getRenderer().setStartAge(clientFacade.getClientAge());
    // Each call adds a new layout listener through setSliderWidthToChartWidth, and each listener
    // removes itself once the width has settled.
    initRetirementSlider(clientFacade.getExpectedYearsOfLife() - 1, clientFacade.getRetirementAge());
    setSliderWidthToChartWidth();
    replaceAnnotations();
  }

  public void setHighlightedAnnotation(String id) {
    highlightedAnnotationId = id;
    annotationContainer.highlightAnnotation(id);
  }

  public void updateAnnotationPositionsInDrawLoop() {
    annotationContainer.updateAnnotationPositionsInDrawLoop(getRenderer()::getAnnotationPoint);
  }

  /**
   * After the models are replaced, the stored highlighted id is applied again, so the highlight
   * survives a rebuild.
   */
  void replaceAnnotations() {
    if (!isHighlighted && drawAnnotation) {
      annotationContainer.replaceAnnotations(getListOfAnnotationModels());
      annotationContainer.highlightAnnotation(highlightedAnnotationId);
    }
  }

  private List<AnnotationModel> getListOfAnnotationModels() {
    List<PathEvent> pathEventsOrdered = clientFacade.toPathEventFacade().getPathEventsOrderedByAge();
    List<AnnotationModel> annotationModel = new ArrayList<>();
    for (PathEvent pathEvent : pathEventsOrdered) {
      int eventAge = pathEvent.getAgeAtEvent();
      // Keeps only events from the current age to life expectancy, both ends included. Example:
      // with age 40 and life expectancy 95, an event at 38 is dropped and one at 95 is kept.
      if (eventAge <= clientFacade.getLifeExpectancy() && eventAge >= clientFacade.getClientAge()) {
        annotationModel.add(new AnnotationModel(
            pathEvent, pathEventClickedListener));
      }
    }
    return annotationModel;
  }

  private int convertAgeToProgress(int age) {
    return age - clientFacade.getClientAge();
  }

  private int convertPercentToAge(int progress) {
    return progress + clientFacade.getClientAge();
  }

  public void setRetirementAgeUpdatedListener(RetirementAgeUpdatedListener listener) {
    this.retirementAgeUpdatedListener = listener;
  }

  /**
   * If target-line data exists, it first swaps in a copy of the facade without it through
   * setClientFacade, which also resets the slider and annotations. It then animates over 200 ms,
   * faster than the 500 ms used by updateChart.
   */
  public void updateChartQuicklyAndRemoveTargetLine(int retirementAge) throws IllegalStateException {
    if (clientFacade.getHasTargetLineData()) {
      setClientFacade(clientFacade.copyAndRemoveTargetLineData());
    }
    setRetirementAgeAndSetupChart(retirementAge);
    animateChanges(retirementAge, 200);
  }

  public void updateChart(int retirementAge) throws IllegalStateException {
    setRetirementAgeAndSetupChart(retirementAge);
    animateChanges(retirementAge, 500);
  }

  private void setRetirementAgeAndSetupChart(int retirementAge) {
    // The renderer takes an offset from the current age, while the projection map used below is
    // keyed by the age itself.
    getRenderer().setRetirementAgeIndex(retirementAge - clientFacade.getClientAge());

    LineData lineData = getLineChart().getLineData();
    // Empty data sets are built only the first time; later calls reuse the existing sets, which
    // animateChanges then resizes and animates.
    if (lineData == null) {
      lineData = createEmptyLineData(clientFacade.getRetirementProjection(), retirementAge);
    }
    getLineChart().setData(lineData);
    notifyDataSetChanged();
    getLineChart().invalidate();
    // In the layout editor a fixed label is shown, so preview rendering does not depend on the
    // facade.
    if (isInEditMode()) {
      chartRelativeDate.setText("in 30 Years");
    } else {
      chartRelativeDate.setText(getContext().getString(com.tortarix.core.R.string.base_age_n,
          clientFacade.getLifeExpectancy()));
    }
  }

  private void setSliderWidthToChartWidth() {
    // Sizes the slider to the chart's content width plus 4 pixels, truncated. Example: a content
    // width of 300.6 gives 304. The listener stays attached until a layout pass finds that width
    // already applied.
    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        float contentWidth = getLineChart().getViewPortHandler().contentWidth();
        int width = (int) (contentWidth + 4f);
        if (width == retirementSlider.getLayoutParams().width) {
          getViewTreeObserver().removeOnGlobalLayoutListener(this);
          return;
        }
        retirementSlider.getLayoutParams().width = width;
        retirementSlider.requestLayout();
      }
    });
  }

  public BigDecimal getProjectedNetWorth(int index) {
    return getLineChartValueForIndexAndDataSet(index, PROJECTION_LABEL);
  }

  public BigDecimal getTargetNetWorth(int index) {
    return getLineChartValueForIndexAndDataSet(index, TARGET_LABEL);
  }

  /**
   * Returns null if the labeled set is missing or has no entry at that index; otherwise it returns
   * the entry's y value.
   */
  private BigDecimal getLineChartValueForIndexAndDataSet(int index, String dataSetLabel) {

    ILineDataSet lineDataSet = getLineChart().getLineData().getDataSetByLabel(dataSetLabel, true);
    if (lineDataSet != null && lineDataSet.getEntryCount() > index) {
      return BigDecimal.valueOf(lineDataSet.getEntryForIndex(index).getY());
    } else {
      return null;
    }
  }

  @Override
  public void setChartHighlightedListener(BaseLineChartView.ChartHighlightedListener listener) {
    additionalChartHighlightedListener = listener;
  }

  /**
   * The value lists are copied into new ArrayLists, so the resizing below does not change the
   * facade's own lists. The target values are read first, so missing projection data for endIndex
   * fails with the IllegalStateException from getTargetNetWorthData.
   */
  private void animateChanges(int endIndex, long durationMillis) throws IllegalStateException {
    final ArrayList<BigDecimal> targetListOfValues = new ArrayList<>(
        getTargetNetWorthData(clientFacade.getRetirementProjection(), endIndex));
    final ArrayList<BigDecimal> projectionListOfValues = new ArrayList<>(
        getProjectedNetWorthData(clientFacade.getRetirementProjection(), endIndex));

    final ILineDataSet projectionLineDataSet = getLineChart().getLineData()
        .getDataSetByLabel(PROJECTION_LABEL, false);
    // Stays null in simpleReadOnly mode, where the target set is neither looked up nor resized.
    ILineDataSet targetLineDataSet = null;
    if (!simpleReadOnly) {
      targetLineDataSet = getLineChart().getLineData().getDataSetByLabel(
          TARGET_LABEL, false);
    }
    int lineChangeColor = themer.getColor(simpleReadOnly
        ? com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault
        : getColorAttrForAffordability(clientFacade.getRetirementProjection(), endIndex), this);

    // Bring the current sets and the new values to the same size before animating between them.
    LineChartExtensionsKt.fillOrRemoveToSize(projectionLineDataSet, clientFacade.getExpectedYearsOfLife());
    LineChartExtensionsKt.fillOrRemoveToSize(projectionListOfValues, clientFacade.getExpectedYearsOfLife());
    if (targetLineDataSet != null) {
      LineChartExtensionsKt.fillOrRemoveToSize(targetLineDataSet, clientFacade.getExpectedYearsOfLife());
      LineChartExtensionsKt.fillOrRemoveToSize(targetListOfValues, clientFacade.getExpectedYearsOfLife());
    }

    PathChartViewAnimatorKt.animateLineDataSets(
        this,
        projectionLineDataSet,
        targetLineDataSet,
        projectionListOfValues,
        targetListOfValues,
        lineChangeColor,
        !simpleReadOnly,
        durationMillis
    );
  }

  /**
   * The cast holds because initChart installs a PathChartRenderer; installing a different renderer
   * would make every caller throw.
   */
  private PathChartRenderer getRenderer() {
    return (PathChartRenderer) getLineChart().getRenderer();
  }

  /**
   * Each set starts with one (0, 0) entry as a placeholder that later animation resizes. In
   * simpleReadOnly mode only the projection set is created.
   */
  LineData createEmptyLineData(RetirementProjection retirementProjection, int retirementAgeIndex) {
    int color = getColorAttrForAffordability(retirementProjection, retirementAgeIndex);
    LineDataSet projectionLineData = createEmptyProjectionLineDataSet(color);
    if (simpleReadOnly) {
      return new LineData(Collections.singletonList(projectionLineData));
    }
    LineDataSet targetLineData = createEmptyTargetLineDataSet();
    return new LineData(Arrays.asList(projectionLineData, targetLineData));
  }

  private LineDataSet createEmptyProjectionLineDataSet(int colorRes) {
    List<Entry> entries = new ArrayList<>();
    entries.add(new Entry(0, 0));
    LineDataSet dataSet = new LineDataSet(entries, PROJECTION_LABEL);
    dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
    dataSet.setDrawCircles(false);
    final int primaryColor = themer.getColor(
        simpleReadOnly ? com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault : colorRes,
        this
    );
    dataSet.setColor(primaryColor);
    dataSet.setLineWidth(2f);
    dataSet.setHighLightColor(primaryColor);
    dataSet.setDrawValues(false);
    dataSet.setDrawFilled(true);
    // Fills down to y = 0, not to the axis minimum.
    dataSet.setFillFormatter((dataSet1, dataProvider) -> 0f);
    if (simpleReadOnly) {
      Drawable graphicsDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.ui_toolkit_chart_gradient_singlecolor);
      graphicsDrawable.setTint(primaryColor);
      graphicsDrawable.setTintMode(PorterDuff.Mode.SRC_IN);
      // 51 of 255 is about 20 percent opacity for the single-color gradient fill.
      graphicsDrawable.setAlpha(51);
      dataSet.setFillDrawable(graphicsDrawable);
    } else {
      dataSet.setFillAlpha(55);
      dataSet.setFillColor(primaryColor);
    }
    return dataSet;
  }

  private LineDataSet createEmptyTargetLineDataSet() {
    List<Entry> entries = new ArrayList<>();
    entries.add(new Entry(0, 0));
    // Dashes are 3dp long with 6dp gaps and start at phase 0.
    float dashLine = Utils.convertDpToPixel(3f);
    LineDataSet dataSet = new LineDataSet(entries, TARGET_LABEL);
    dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
    dataSet.setDrawCircles(false);
    dataSet.setColor(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityComfortable, this));
    dataSet.setLineWidth(3f);
    dataSet.setHighLightColor(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityComfortable, this));
    dataSet.setDrawValues(false);
    dataSet.setDrawFilled(false);
    dataSet.enableDashedLine(dashLine, 2 * dashLine, 0f);
    return dataSet;
  }

  /**
   * Looks up projection data keyed by the age as a string and maps its projected affordability to
   * a color attribute that the themer resolves.
   */
  private int getColorAttrForAffordability(RetirementProjection retirementProjection, int endIndex) {
    RetirementProjectionData retirementProjectionData = retirementProjection.getProjectionData()
        .get(String.valueOf(endIndex));
    return AffordabilityTypeExtensionsKt.getColorAttr(retirementProjectionData.getProjectedAffordability());
  }

  private List<BigDecimal> getTargetNetWorthData(RetirementProjection retirementProjection, int endIndex)
      throws IllegalStateException {
    Map<String, RetirementProjectionData> projectionData = retirementProjection
        .getProjectionData();
    RetirementProjectionData retirementProjectionData = projectionData.get(String.valueOf(endIndex));
    if (retirementProjectionData == null) {
      String errorMessage = "Projection data at retirement age is null, retirement age index is :"
          + endIndex + " and the projection data given are:" + projectionData.keySet();
      throw new IllegalStateException(errorMessage);
    }
    return retirementProjectionData.getTargetValues();
  }

  /**
   * Uses preview values when they are present and non-empty; otherwise it uses projected values.
   */
  private List<BigDecimal> getProjectedNetWorthData(RetirementProjection retirementProjection, int endIndex) {
    if (netWorthPreviewExists(retirementProjection, endIndex)) {
      return retirementProjection.getProjectionData().get(String.valueOf(endIndex))
          .getPreviewValues();
    } else {
      return retirementProjection.getProjectionData().get(String.valueOf(endIndex))
          .getProjectedValues();
    }
  }

  private boolean noProjectionData(RetirementProjection retirementProjection, int endIndex) {
    return retirementProjection.getProjectionData().get(String.valueOf(endIndex)) == null;
  }

  private boolean netWorthPreviewExists(RetirementProjection retirementProjection, int endIndex) {
    List<BigDecimal> previewValues = retirementProjection.getProjectionData().get(String.valueOf(endIndex))
        .getPreviewValues();
    return previewValues != null && !previewValues.isEmpty();
  }

  /**
   * Data sets are built only when the chart has no LineData, so whether a target set exists
   * depends on this flag at the first chart update.
   */
  public void setSimpleReadOnly(boolean isSimpleReadOnly) {
    simpleReadOnly = isSimpleReadOnly;
    refreshGridLineVisibility(lineChartView.getAxisRight());
    retirementSlider.setVisibility(simpleReadOnly ? GONE : VISIBLE);
  }

  /**
   * The slider is disabled as well as faded, so it cannot be dragged while hidden.
   */
  public void hideRetirementAgeSlider() {
    retirementSlider.setEnabled(false);
    blend.animate(retirementSlider).asView().fadeOut().start();
  }

  public void showRetirementAgeSlider() {
    retirementSlider.setEnabled(true);
    blend.animate(retirementSlider).asView().fadeIn().start();
  }

  public void setChartSpaceTop(float percentage) {
    getLineChart().getAxisRight().setSpaceTop(percentage);
  }

  public void setReadOnly(boolean isReadOnly) {
    getRenderer().setReadOnly(isReadOnly);
  }

  /**
   * Crossfades from the chart to the loading container; hideLoadingWhenGoalIsNotPending does the
   * reverse.
   */
  public void showLoadingWhenGoalIsPending() {
    blend.animate(chartContainer).crossfadeWith(chartLoadingContainer).start();
  }

  public void hideLoadingWhenGoalIsNotPending() {
    blend.animate(chartLoadingContainer).crossfadeWith(chartContainer).start();
  }

  public void setDisableTouchEvents(boolean disableTouchEvents) {
    this.disableTouchEvents = disableTouchEvents;
  }


  public interface RetirementAgeUpdatedListener {
    void retirementAgeUpdated(int retirementAge);

    void finishedUpdatingRetirementAge(int finalRetirementAge);
  }
}
