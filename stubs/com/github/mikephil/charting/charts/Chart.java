// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here), written
// from the app's callers (ui/chart, chart, path, promos, investment): only the members they use.
// The common part of the chart views: data, highlights and the listener told about them, touch,
// no-data text, description, animation and the view port.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A draw with data goes to drawChart, and a size change goes through the view port to
 * calculateOffsets. A finger lift goes through getHighlightByTouchPoint to highlightValue, which
 * keeps the single highlight and tells the listener. The animator's frames only post a redraw, so
 * renderers read its phase on the next draw.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
  public static final int PAINT_GRID_BACKGROUND = 4;
  public static final int PAINT_INFO = 7;
  public static final int PAINT_DESCRIPTION = 11;

  protected T mData;
  protected Highlight[] mIndicesToHighlight;
  protected OnChartValueSelectedListener mSelectionListener;
  protected ChartAnimator mAnimator;
  protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
  protected Legend mLegend = new Legend();
  protected Description mDescription = new Description();
  protected Paint mInfoPaint;
  protected Paint mDescPaint;
  protected Paint mGridBackgroundPaint;
  protected String mNoDataText = "No chart data available.";
  protected boolean mTouchEnabled = true;
  protected boolean mHighlightPerTapEnabled = true;
  protected float mMinOffset = 15f;

  public Chart(Context context) {
    super(context);
    init();
  }

  public Chart(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public Chart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  protected void init() {
    setWillNotDraw(false);
    mAnimator = new ChartAnimator(animation -> postInvalidate());
    mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mInfoPaint.setColor(Color.rgb(247, 189, 51));
    mInfoPaint.setTextAlign(Paint.Align.CENTER);
    mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mDescPaint.setTextAlign(Paint.Align.RIGHT);
    mGridBackgroundPaint = new Paint();
    mGridBackgroundPaint.setStyle(Paint.Style.FILL);
    mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
  }

  /** Shows the data, clears any highlight and recomputes the axes. */
  public void setData(T data) {
    mData = data;
    mIndicesToHighlight = null;
    if (data != null) {
      notifyDataSetChanged();
    }
    invalidate();
  }

  public T getData() { return mData; }

  /** Recomputes bounds, axes and offsets after the data changed. */
  public abstract void notifyDataSetChanged();

  /** The highlight for a touch at these pixels, or null. */
  public abstract Highlight getHighlightByTouchPoint(float x, float y);

  /** Draws the data; called when there is data with entries. */
  protected abstract void drawChart(Canvas canvas);

  /** Lays out the content area inside the view. */
  protected abstract void calculateOffsets();

  public void highlightValue(Highlight highlight) {
    highlightValue(highlight, false);
  }

  /** Highlights the value at x in the set at dataSetIndex, and tells the listener. */
  public void highlightValue(float x, float y, int dataSetIndex) {
    highlightValue(new Highlight(x, y, dataSetIndex), true);
  }

  /**
   * Highlights the value the highlight points at; null, or one pointing at no entry, clears the
   * highlight. With callListener the listener hears of the value selected, or of nothing selected.
   */
  public void highlightValue(Highlight highlight, boolean callListener) {
    Entry entry = null;
    if (highlight != null && mData != null) {
      entry = mData.getEntryForHighlight(highlight);
    }
    mIndicesToHighlight = entry == null ? null : new Highlight[] {highlight};
    if (callListener && mSelectionListener != null) {
      if (entry == null) {
        mSelectionListener.onNothingSelected();
      } else {
        mSelectionListener.onValueSelected(entry, highlight);
      }
    }
    invalidate();
  }

  /** Highlights these values without telling the listener; null clears. */
  public void highlightValues(Highlight[] highlights) {
    mIndicesToHighlight = highlights == null || highlights.length == 0 ? null : highlights;
    invalidate();
  }

  public Highlight[] getHighlighted() { return mIndicesToHighlight; }

  public boolean valuesToHighlight() {
    return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
  }

  public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
    mSelectionListener = listener;
  }

  public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }

  public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTapEnabled = enabled; }

  public boolean isHighlightPerTapEnabled() { return mHighlightPerTapEnabled; }

  public Legend getLegend() { return mLegend; }

  public Description getDescription() { return mDescription; }

  public void setNoDataText(String text) {
    mNoDataText = text;
    invalidate();
  }

  /** Minimum distance of the content from the view's edges, in dp. */
  public void setMinOffset(float minOffsetDp) { mMinOffset = minOffsetDp; }

  public Paint getPaint(int which) {
    switch (which) {
      case PAINT_INFO:
        return mInfoPaint;
      case PAINT_DESCRIPTION:
        return mDescPaint;
      case PAINT_GRID_BACKGROUND:
        return mGridBackgroundPaint;
      default:
        return null;
    }
  }

  public void setPaint(Paint paint, int which) {
    switch (which) {
      case PAINT_INFO:
        mInfoPaint = paint;
        break;
      case PAINT_DESCRIPTION:
        mDescPaint = paint;
        break;
      case PAINT_GRID_BACKGROUND:
        mGridBackgroundPaint = paint;
        break;
      default:
        break;
    }
  }

  public ChartAnimator getAnimator() { return mAnimator; }

  public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

  /** Grows the data in from y 0 over the duration. */
  public void animateY(int durationMillis, Easing.EasingFunction easing) {
    mAnimator.animateY(durationMillis, easing);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    mViewPortHandler.setChartDimens(w, h);
    calculateOffsets();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Unlike the library, which shows the no-data text only while the data is null, data with no
    // entries also shows it here.
    if (mData == null || mData.getEntryCount() == 0) {
      if (mNoDataText != null && !mNoDataText.isEmpty()) {
        canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
      }
      return;
    }
    // The legend is never drawn here, whatever its settings, unlike the library; only the
    // description follows the data.
    drawChart(canvas);
    if (mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
      mDescPaint.setColor(mDescription.getTextColor());
      mDescPaint.setTextSize(mDescription.getTextSize());
      canvas.drawText(mDescription.getText(), getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset(),
          getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset(), mDescPaint);
    }
  }

  /** A tap highlights the value under it, or clears the highlight when it hits the same one. */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!mTouchEnabled || mData == null) {
      return super.onTouchEvent(event);
    }
    // Any finger lift counts as a tap here, even one that ends a drag; the library highlights only
    // on a single tap that its gesture detector recognises.
    if (event.getActionMasked() == MotionEvent.ACTION_UP && mHighlightPerTapEnabled) {
      Highlight highlight = getHighlightByTouchPoint(event.getX(), event.getY());
      if (highlight == null || (valuesToHighlight() && highlight.equalTo(mIndicesToHighlight[0]))) {
        highlightValue(null, true);
      } else {
        highlightValue(highlight, true);
      }
    }
    return true;
  }
}
