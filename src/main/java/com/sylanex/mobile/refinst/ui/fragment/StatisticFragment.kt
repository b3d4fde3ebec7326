/*
 * Shows a statistics screen with a toolbar caption and icon, a back button that pops the back
 * stack, and a line chart of follower and following counts. onViewCreated reads chart colors from
 * resources, creates two empty data sets and styles the chart. The presenter later calls
 * setChartData, which refills both data sets and the shared labels list from the records. Chart x
 * values are record indices, and the x-axis formatter maps each index back to a date string in
 * labels, so entries and labels must be built in the same order. The data sets must exist before
 * setupLineChartView runs, because it passes them to setupDataSet for styling.
 */
package com.sylanex.mobile.refinst.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.data.database.statistics.StatisticsRecordEntity
import com.sylanex.mobile.refinst.di.ApplicationLoader
import com.sylanex.mobile.refinst.di.module.statistic.StatisticsModule
import com.sylanex.mobile.refinst.presentation.presenter.StatisticsPresenter
import com.sylanex.mobile.refinst.presentation.view.StatisticView
import com.sylanex.mobile.refinst.ui.utils.getColorCompat

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class StatisticFragment : BaseFragment(), StatisticView {

    companion object {

        fun newInstance(): StatisticFragment {
            return StatisticFragment()
        }

    }

    /**
     * Filled by the generated binder from providePresenter; reading it before binding throws,
     * since it is lateinit.
     */
    @InjectPresenter lateinit var statisticsPresenter: StatisticsPresenter
    /**
     * Created empty in onViewCreated and reused across every setChartData call, which clears and
     * refills it.
     */
    private lateinit var followerDataSet: LineDataSet
    private lateinit var followingDataSet: LineDataSet

    /**
     * These keep the value 0 if no context is attached when onViewCreated runs.
     */
    private var chartColor1: Int = 0
    private var chartColor2: Int = 0
    private var chartGridColor: Int = 0
    private var chartAxisTextColor: Int = 0
    private var chartValueTextColor: Int = 0

    /**
     * Date strings indexed the same way as the chart x values; setChartData rebuilds the list and
     * the axis formatter reads it.
     */
    private val labels = ArrayList<String>()
    /**
     * Only day and month are formatted, so records from the same day in different years get
     * identical labels.
     */
    private val dateFormat = SimpleDateFormat("dd.MM", Locale.getDefault())

    /**
     * Builds the presenter through the application's DI component with a new StatisticsModule; the
     * binder calls this when the MVP library needs a presenter instance.
     */
    @ProvidePresenter
    fun providePresenter(): StatisticsPresenter = ApplicationLoader
            .applicationComponent
            .statisticsComponent(StatisticsModule())
            .statisticPresenter()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_statistic, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view
                .findViewById<TextView>(R.id.text_view_toolbar_caption)
                .text = getString(R.string.likes_toolbox_caption_statistic)

        view
                .findViewById<ImageView>(R.id.image_view_toolbar_icon)
                .visibility = View.VISIBLE

        view
                .findViewById<ImageView>(R.id.image_view_toolbar_icon)
                .setImageResource(R.drawable.main_menu_statistics_item_icon)

        context?.also {
            chartColor1 = it.getColorCompat(R.color.colorChart1)
            chartColor2 = it.getColorCompat(R.color.colorChart2)
            chartGridColor = it.getColorCompat(R.color.colorGrey0)
            chartAxisTextColor = it.getColorCompat(R.color.colorGrey4)
            chartValueTextColor = Color.BLACK
        }

        view
                .findViewById<ImageView>(R.id.button_toolbar_back)
                .setOnClickListener { fragmentManager?.popBackStack() }

        // Must run before setupLineChartView, which styles these two data sets.
        followerDataSet = LineDataSet(ArrayList(), getString(R.string.statistic_followers_title))
        followingDataSet = LineDataSet(ArrayList(), getString(R.string.statistic_following_title))

        setupLineChartView()
    }

    private fun setupLineChartView() {
        // Only called from onViewCreated, where view is set; the !! would throw if this ran with
        // no view.
        view!!
                .findViewById<LineChart>(R.id.line_chart_statistics)
                .apply {
                    isDoubleTapToZoomEnabled = false
                    description.text = ""
                    setTouchEnabled(true)
                    // With scaling off, the visible range is fixed by setVisibleXRangeMaximum in
                    // setChartData.
                    setScaleEnabled(false)
                    axisRight.isEnabled = false

                    axisLeft.apply {
                        textColor = chartAxisTextColor
                        gridColor = chartGridColor
                        textSize = 11f
                    }

                    xAxis.apply {
                        textColor = chartAxisTextColor
                        gridColor = chartGridColor
                        position = XAxis.XAxisPosition.BOTTOM
                        textSize = 11f
                        // A granularity of 1 keeps axis labels on whole indices, so each label
                        // matches one record.
                        granularity = 1f
                    }

                }

        setupDataSet(followerDataSet, R.color.colorChart1)
        setupDataSet(followingDataSet, R.color.colorChart2)
    }

    override fun setChartData(records: List<StatisticsRecordEntity>) {
        // Old entries and labels are cleared first so that a repeated call replaces the previous
        // data instead of appending to it; with no records the chart is hidden and left empty.
        followerDataSet.clear()
        followingDataSet.clear()
        labels.clear()

        if (records.isEmpty()) {
            view!!
                    .findViewById<LineChart>(R.id.line_chart_statistics)
                    .visibility = View.INVISIBLE

            return
        } else {
            view!!
                    .findViewById<LineChart>(R.id.line_chart_statistics)
                    .visibility = View.VISIBLE
        }

        // Example: three records give x values 0, 1 and 2 in both lines and fill labels[0..2] with
        // their dates as dd.MM. The record's date is also stored as each entry's data object.
        records.forEachIndexed { index, statisticsRecordEntity ->
            followerDataSet.addEntry(
                    Entry(
                            index.toFloat(),
                            statisticsRecordEntity.followersCount.toFloat(),
                            statisticsRecordEntity.date
                    ))

            followingDataSet.addEntry(
                    Entry(
                            index.toFloat(),
                            statisticsRecordEntity.followingCount.toFloat(),
                            statisticsRecordEntity.date
                    ))

            labels.add(dateFormat.format(statisticsRecordEntity.date))
        }

        view!!
                .findViewById<LineChart>(R.id.line_chart_statistics)
                .apply {
                    data = LineData(listOf(followerDataSet, followingDataSet))
                    // At most five x units are visible at once; moveViewToX(data.xMax) then
                    // scrolls to the last, newest index.
                    setVisibleXRangeMaximum(5f)
                    moveViewToX(data.xMax)

                    // Axis values are entry indices; map them back to the date labels
                    xAxis.valueFormatter = object : IAxisValueFormatter {
                        override fun getFormattedValue(value: Float, axis: AxisBase?) =
                                value.toInt().let {
                                    // With three labels, only 0, 1 and 2 produce text, and a value
                                    // such as 3 or -1 gives an empty label instead of an
                                    // IndexOutOfBoundsException. toInt truncates, so 1.7 shows
                                    // labels[1].
                                    if (it < 0 || labels.size <= it)
                                        ""
                                    else
                                        labels[it]
                                }
                    }
                }
    }

    /**
     * Styles the data set in place, using the given color resource for both the line and the
     * circles; it does nothing if no context is attached.
     */
    private fun setupDataSet(dataSet: LineDataSet, colorResId: Int) {
        context?.also {
            dataSet.apply {
                valueTextColor = Color.BLACK
                valueTextSize = 10f
                color = it.getColorCompat(colorResId)
                setCircleColorHole(Color.WHITE)
                setCircleColor(it.getColorCompat(colorResId))
                mode = LineDataSet.Mode.CUBIC_BEZIER
                isHighlightEnabled = false
                lineWidth = 2.5f
                circleHoleRadius = 1.75f
                circleRadius = 3.5f
            }
        }
    }

    override fun getAnalyticsWindowKey() = "statistics"

}
