/*
 * Draws a three-slice donut of the financial aid, contribution and other-sources ratios, with two
 * tappable icons in its centre, and animates which slice is pulled outward. A slice is pulled out
 * by highlighting it and animating the data set's selection shift between ZERO and EXTEND, so
 * setData must have run before any of those animators starts, because their update listeners write
 * into dataSet. A tap on a new slice first shrinks the open one, and only when that shrink ends
 * does the new slice become current and reach the SliceClickedListener. animateToNewData tweens
 * the ratios, boop walks the highlight across each slice and then pulses the icons, and
 * showLoading/hideLoading toggle a pulse and tap handling.
 */
package com.tortarix.path.ui.collegerefresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.chart.DonutChart;
import com.tortarix.fakeinject.FakeInjectKt;
import com.tortarix.model.path.AffordabilityTypeExtensionsKt;
import com.tortarix.path.PathComponentProvider;
import com.tortarix.path.R;
import com.tortarix.theme.Themer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.inject.Inject;

public class CollegeDonutChart extends LinearLayout {
    /**
     * Selection shift of a slice at rest (ZERO) and fully pulled out (EXTEND); chartSetData also
     * gives every new data set a shift of EXTEND.
     */
    private static final float ZERO = 0f;
    private static final float EXTEND = 8f;

    /**
     * Slice index meaning "no slice", used by shrinkAndExtend and boop; -2 lies outside the real
     * indexes 0 to 2.
     */
    public static final int NO_SLICE_HIGHLIGHT = -2;

    /**
     * Length of each half of boopImage's grow-then-shrink pulse, so a full pulse takes 400 ms.
     */
    public static final int NUX_BOOP_ANIM_DURATION_MS = 200;

    @Inject JavaBlend animator;
    @Inject Themer themer;
    @Inject Handler handler;

    /**
     * Shared pair used only for tap handling; shrinkLengthAnimator carries the end listener that
     * promotes futureHighlight. shrinkAndExtend builds its own pair instead, so scripted
     * animations never run that listener.
     */
    private final ValueAnimator extendLengthAnimator;
    private final ValueAnimator shrinkLengthAnimator;

    /**
     * Slice opened by a tap, or null; its x is compared with new taps to ignore a tap on the slice
     * already open.
     */
    private Highlight currentHighlight;
    /**
     * Slice tapped while another was open; it becomes currentHighlight only when the shrink ends.
     */
    private Highlight futureHighlight;
    /**
     * Last data given to setData or animateToNewData; animateToNewData reads it as the start of
     * its tween.
     */
    private CollegeDonutChartData collegeDonutChartData;
    private SliceClickedListener sliceClickedListener;
    private PieDataSet dataSet;
    /**
     * Read by both icon touch listeners to decide whether a press scales the icon.
     */
    private boolean centerPictureEnabled;

    FrameLayout centerPictureContainer;
    DonutChart donutChart;
    CircleImageView picturePickerIcon;
    CircleImageView collegeIcon;
    private ValueAnimator imageBooper;

    public CollegeDonutChart(Context context) {
        this(context, null);
    }

    public CollegeDonutChart(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CollegeDonutChart(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Injection must come before setupCollegeDonutChart, which reads themer for the hole and
        // text colours.
        if (PathComponentProvider.injector() != null) {
            PathComponentProvider.injector().inject(this);
        } else {
            FakeInjectKt.fakeInject(this);
        }
        // Inflates the layout into this view; the findViewById calls below depend on it.
        inflate(getContext(), R.layout.path_college_donut, this);
        centerPictureContainer = (FrameLayout) findViewById(R.id.centerPictureContainer);
        donutChart = (DonutChart) findViewById(R.id.collegeDonut);
        picturePickerIcon = (CircleImageView) findViewById(R.id.picturePickerIcon);
        collegeIcon = (CircleImageView) findViewById(R.id.collegeIcon);
        // dataSet is still null here; it is fine because these animators are not started until
        // data has been set.
        extendLengthAnimator = getValueAnimatorWithBounds(ZERO, EXTEND);
        shrinkLengthAnimator = getValueAnimatorWithBounds(EXTEND, ZERO);
        setupCollegeDonutChart();
    }

    /**
     * Configures the chart and wires tap handling; the constructor calls it once, and each further
     * call adds another end listener to shrinkLengthAnimator.
     */
    public void setupCollegeDonutChart() {
        shrinkLengthAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs after the old slice has shrunk: the queued tap becomes current, is
                // highlighted and extended, and only then reported, so the listener hears about
                // slices in the order they visibly open.
                currentHighlight = futureHighlight;
                if (futureHighlight != null) {
                    donutChart.highlightValue(futureHighlight);
                    extendLengthAnimator.start();
                }
                if (sliceClickedListener != null && currentHighlight != null) {
                    // getX holds the slice's position; rounding turns the float into the 0, 1 or 2
                    // that getSliceForIndex expects.
                    sliceClickedListener.onSliceClicked(getSliceForIndex(Math.round(currentHighlight.getX())));
                }
            }
        });
        donutChart.setDrawSliceText(false);
        // A 75 percent hole leaves a thin ring.
        donutChart.setHoleRadius(75);
        donutChart.setTransparentCircleRadius(0);
        // Keeps 12 units of padding around the ring, more than the 8-unit selection shift.
        donutChart.setMinOffset(12);
        donutChart.setCenterText("");
        donutChart.setCenterTextColor(
            themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary, donutChart));
        donutChart.setHoleColor(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitSurface, donutChart));
        donutChart.setNoDataText("");
        donutChart.getDescription().setEnabled(false);
        donutChart.setRotationEnabled(false);
        donutChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // First tap with nothing open: open the slice straight away, with no shrink step,
                // and report it.
                if (currentHighlight == null) {
                    currentHighlight = h;
                    donutChart.highlightValue(currentHighlight);
                    extendLengthAnimator.start();
                    if (sliceClickedListener != null && currentHighlight != null) {
                        sliceClickedListener.onSliceClicked(getSliceForIndex(Math.round(currentHighlight.getX())));
                    }
                } else if (h.getX() != currentHighlight.getX()) {
                    futureHighlight = h;
                    donutChart.highlightValue(currentHighlight);
                    shrinkLengthAnimator.start();
                }
            }

            @Override
            public void onNothingSelected() {
                // Re-applies currentHighlight so the open slice stays highlighted; when it is null
                // the highlight is cleared.
                donutChart.highlightValue(currentHighlight);
            }
        });
        donutChart.getLegend().setEnabled(false);
        donutChart.setUsePercentValues(false);
        // currentHighlight is null at this point, so the chart starts with no slice highlighted.
        donutChart.highlightValue(currentHighlight);
    }

    /**
     * Sets the flag and the icons' clickability together; the touch listeners read the flag on
     * every event.
     */
    public void setCenterPictureEnabled(boolean centerPictureEnabled) {
        this.centerPictureEnabled = centerPictureEnabled;
        picturePickerIcon.setClickable(centerPictureEnabled);
        collegeIcon.setClickable(centerPictureEnabled);
    }

    public void setChildPictureClickListener(OnClickListener onClickListener) {
        // Attaching a listener turns press feedback back on even after
        // setCenterPictureEnabled(false), and setOnClickListener makes the icon clickable again.
        centerPictureEnabled = true;
        picturePickerIcon.setOnClickListener(onClickListener);
        picturePickerIcon.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (centerPictureEnabled) {
                    // Scales to 110 percent on press and back to full size on release or cancel;
                    // returning false lets the click listener still receive the event.
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        picturePickerIcon.setScaleX(1.0f);
                        picturePickerIcon.setScaleY(1.0f);
                    } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        picturePickerIcon.setScaleX(1.1f);
                        picturePickerIcon.setScaleY(1.1f);
                    }
                }
                return false;
            }
        });
    }

    public void setCollegePictureClickListener(OnClickListener onClickListener) {
        // Same press feedback as setChildPictureClickListener, for the college icon.
        centerPictureEnabled = true;
        collegeIcon.setOnClickListener(onClickListener);
        collegeIcon.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (centerPictureEnabled) {
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        collegeIcon.setScaleX(1.0f);
                        collegeIcon.setScaleY(1.0f);
                    } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        collegeIcon.setScaleX(1.1f);
                        collegeIcon.setScaleY(1.1f);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Closes any open slice, then tweens the three ratios from the stored data to newData; setData
     * must have run first, since oldData is read without a null check.
     */
    public void animateToNewData(CollegeDonutChartData newData) {
        CollegeDonutChartData oldData = collegeDonutChartData;
        collegeDonutChartData = newData;
        // The close's end listener clears both highlight fields, so a slice queued by a tap is
        // dropped too.
        if (currentHighlight != null) {
            shrinkAndExtend(Math.round(currentHighlight.getX()), NO_SLICE_HIGHLIGHT, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    currentHighlight = null;
                    futureHighlight = null;
                }
            });
        }

        // Equal ratios skip the tween and redraw once, which still picks up a new affordability
        // type; BigDecimal.equals also compares scale, so 0.5 and 0.50 count as different and take
        // the tween path.
        if (oldData.getOtherSourcesRatio().equals(newData.getOtherSourcesRatio())
            && oldData.getContributionRatio().equals(newData.getContributionRatio())
            && oldData.getFinancialAidRatio().equals(newData.getFinancialAidRatio())) {
            chartSetData(new CollegeDonutChartData(newData.getFinancialAidRatio(), newData.getContributionRatio(),
                newData.getOtherSourcesRatio(), newData.getAffordabilityType()));
            return;
        }
        // Each ratio is drawn as old + (new - old) * t over one second; with old 0.2, new 0.6 and
        // t 0.5 the slice is drawn at 0.4.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Every frame rebuilds the data set through chartSetData, which resets the
                // selection shift to EXTEND.
                BigDecimal value = BigDecimal.valueOf((float) animation.getAnimatedValue());
                BigDecimal animatedOtherSourcesRatio = newData.getOtherSourcesRatio().subtract(oldData.getOtherSourcesRatio())
                    .multiply(value).add(oldData.getOtherSourcesRatio());
                BigDecimal animatedFinancialAidRatio = newData.getFinancialAidRatio().subtract(oldData.getFinancialAidRatio())
                    .multiply(value).add(oldData.getFinancialAidRatio());
                BigDecimal animatedContributionRatio = newData.getContributionRatio().subtract(oldData.getContributionRatio())
                    .multiply(value).add(oldData.getContributionRatio());
                CollegeDonutChartData animatedCollegeDonutChartData =
                    new CollegeDonutChartData(animatedFinancialAidRatio, animatedContributionRatio, animatedOtherSourcesRatio, newData.getAffordabilityType());
                chartSetData(animatedCollegeDonutChartData);
            }
        });
        valueAnimator.start();
    }

    /**
     * Plays the chart's 1400 ms vertical reveal and calls the listener after the same delay
     * through handler, passing a fresh ValueAnimator because no real animator drives the reveal.
     */
    public void setDataAnimate(AnimatorListenerAdapter animatorListenerAdapter) {
        donutChart.animateY(1400, Easing.EaseInOutQuad);
        handler.postDelayed(() -> {
            if (animatorListenerAdapter != null) {
                animatorListenerAdapter.onAnimationEnd(ValueAnimator.ofFloat(ZERO));
            }
        }, 1400);
    }

    /**
     * Stores the data as the start for the next animateToNewData and draws it at once.
     */
    public void setData(CollegeDonutChartData collegeDonutChartData) {
        this.collegeDonutChartData = collegeDonutChartData;
        chartSetData(collegeDonutChartData);
    }

    /**
     * Entry order fixes the slice positions that getSliceForIndex and boop rely on: 0 financial
     * aid, 1 contribution, 2 other sources; the colour list follows the same order.
     */
    private void chartSetData(CollegeDonutChartData collegeDonutChartData) {
        ArrayList<PieEntry> yChartValues = new ArrayList<>();
        yChartValues.add(new PieEntry(collegeDonutChartData.getFinancialAidRatio().floatValue(), 0));
        yChartValues.add(new PieEntry(collegeDonutChartData.getContributionRatio().floatValue(), 1));
        yChartValues.add(new PieEntry(collegeDonutChartData.getOtherSourcesRatio().floatValue(), 2));
        // Replacing dataSet means any running shift animator writes into the new set from its next
        // tick.
        dataSet = new PieDataSet(yChartValues, "College Goal Breakdown");
        dataSet.setSliceSpace(0);
        dataSet.setSelectionShift(EXTEND);
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(getContext(), com.tortarix.core.R.color.college_donut_financial_aid));
        // The contribution slice takes its colour from the affordability type, resolved through
        // the theme.
        colors.add(themer.getColor(AffordabilityTypeExtensionsKt.getColorAttr(collegeDonutChartData.getAffordabilityType()), this));
        colors.add(ContextCompat.getColor(getContext(), com.tortarix.core.R.color.college_donut_others));
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextColor(Color.WHITE);
        data.setDrawValues(false);
        donutChart.setData(data);
        donutChart.invalidate();
    }

    public void setSliceClickedListener(SliceClickedListener sliceClickedListener) {
        this.sliceClickedListener = sliceClickedListener;
    }

    /**
     * Turns slice taps and icon taps on or off together.
     */
    public void setHighlightable(boolean highlightable) {
        setCenterPictureEnabled(highlightable);
        donutChart.setHighlightable(highlightable);
    }

    /**
     * Grows both icons to 110 percent over 200 ms, then a second animator shrinks them back; the
     * caller's listener is attached to that second animator, so it fires once the icons are back
     * at full size.
     */
    public void boopImage(AnimatorListenerAdapter animatorListenerAdapter) {
        imageBooper = ValueAnimator.ofFloat(1f, 1.1f);
        imageBooper.setDuration(NUX_BOOP_ANIM_DURATION_MS);
        imageBooper.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                picturePickerIcon.setScaleX((float) animation.getAnimatedValue());
                picturePickerIcon.setScaleY((float) animation.getAnimatedValue());
                collegeIcon.setScaleX((float) animation.getAnimatedValue());
                collegeIcon.setScaleY((float) animation.getAnimatedValue());
            }
        });
        imageBooper.start();
        imageBooper.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ValueAnimator animator = ValueAnimator.ofFloat(1.1f, 1f);
                animator.setDuration(NUX_BOOP_ANIM_DURATION_MS);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        picturePickerIcon.setScaleX((float) animation.getAnimatedValue());
                        picturePickerIcon.setScaleY((float) animation.getAnimatedValue());
                        collegeIcon.setScaleX((float) animation.getAnimatedValue());
                        collegeIcon.setScaleY((float) animation.getAnimatedValue());
                    }
                });
                if (animatorListenerAdapter != null) {
                    animator.addListener(animatorListenerAdapter);
                }
                animator.start();
            }
        });
    }

    /**
     * Scripted tour: extend slice 0, move to 1, then 2, close it, then pulse the icons, each step
     * started from the previous step's end listener. endListenerAdapter must be non-null; it runs
     * when the pulse ends, and currentHighlight is left untouched throughout.
     */
    public void boop(AnimatorListenerAdapter endListenerAdapter) {
        shrinkAndExtend(NO_SLICE_HIGHLIGHT, 0, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                shrinkAndExtend(0, 1, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        shrinkAndExtend(1, 2, new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                shrinkAndExtend(2, NO_SLICE_HIGHLIGHT, new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        boopImage(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                endListenerAdapter.onAnimationEnd(animation);
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Moves the pull-out with a fresh animator pair. From NO_SLICE_HIGHLIGHT it highlights and
     * extends the end slice; between two slices it shrinks the start one, then highlights and
     * extends the end one; to NO_SLICE_HIGHLIGHT it shrinks and clears the highlight.
     * endListenerAdapter fires after the last step.
     */
    public void shrinkAndExtend(final int startXIndex, final int endXIndex, AnimatorListenerAdapter endListenerAdapter) {
        final Highlight startHighlight = new Highlight(startXIndex, 0, 0);
        final Highlight endHighlight = new Highlight(endXIndex, 0, 0);
        ValueAnimator extendLengthAnimator = getValueAnimatorWithBounds(ZERO, EXTEND);
        ValueAnimator shrinkLengthAnimator = getValueAnimatorWithBounds(EXTEND, ZERO);
        // Attached even when closing; there the extend never starts, so the listener still fires
        // just once, from the shrink.
        extendLengthAnimator.addListener(endListenerAdapter);
        if (startXIndex == NO_SLICE_HIGHLIGHT) {
            donutChart.highlightValue(endHighlight);
            extendLengthAnimator.start();
        } else {
            donutChart.highlightValue(startHighlight);
            if (endXIndex != NO_SLICE_HIGHLIGHT) {
                shrinkLengthAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        donutChart.highlightValue(endHighlight);
                        extendLengthAnimator.start();
                    }
                });
            } else {
                shrinkLengthAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Runs before endListenerAdapter because listeners are called in the order
                        // added, so the highlight is already cleared when the caller continues.
                        donutChart.highlightValue(null);
                    }
                });
                shrinkLengthAnimator.addListener(endListenerAdapter);
            }
            shrinkLengthAnimator.start();
        }
    }

    /**
     * Blocks taps and pulses the chart while loading; hideLoading reverses both.
     */
    public void showLoading() {
        setHighlightable(false);
        animator.animate(new View[]{donutChart}).pulse().start();
    }

    public void hideLoading() {
        setHighlightable(true);
        animator.stopPulsing(donutChart);
    }

    /**
     * Builds a 200 ms animator whose every tick writes the animated value into the current
     * dataSet's selection shift and redraws, which moves whichever slice is highlighted.
     */
    private ValueAnimator getValueAnimatorWithBounds(Float lowerBound, Float upperBound) {
        ValueAnimator bounceAnimator = ValueAnimator.ofFloat(lowerBound, upperBound);
        bounceAnimator.setDuration(200);
        bounceAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                dataSet.setSelectionShift((float) animation.getAnimatedValue());
                donutChart.invalidate();
            }
        });
        return bounceAnimator;
    }

    /**
     * Maps a slice position to its CollegeSlice; any other value, including NO_SLICE_HIGHLIGHT,
     * gives NO_HIGHLIGHT.
     */
    private CollegeSlice getSliceForIndex(int index) {
        CollegeSlice collegeSlice = CollegeSlice.NO_HIGHLIGHT;
        if (index == 0) {
            collegeSlice = CollegeSlice.FINANCIAL_AID;
        } else if (index == 1) {
            collegeSlice = CollegeSlice.CONTRIBUTION;
        } else if (index == 2) {
            collegeSlice = CollegeSlice.OTHER_SOURCES;
        }
        return collegeSlice;
    }

    /**
     * Receives the slice that a tap opened, after its extend has started.
     */
    public interface SliceClickedListener {
        void onSliceClicked(CollegeSlice collegeSlice);
    }
}
