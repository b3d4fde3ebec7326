/*
 * Checks the statistics chart against stored records. A record from two days ago is written
 * straight into the app's Room database before launch. The first sign-in adds today's point with
 * followers 12 and following 5. After the follower count becomes 15, a relaunch replaces today's
 * point with 15 instead of adding a third point. chart opens menu row 4, waits for data, and
 * returns both lines' points plus the labels the x formatter gives for the first line's x values.
 */
package com.sylanex.mobile.refinst.flows

import android.arch.persistence.room.Room
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.data.database.ApplicationDatabase
import com.sylanex.mobile.refinst.data.database.statistics.StatisticsRecordEntity
import com.sylanex.mobile.refinst.ui.activity.MainActivity
import com.sylanex.mobile.refinst.ui.fragment.MenuFragment
import com.sylanex.mobile.refinst.ui.fragment.StatisticFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class StatisticsFlowTest : FlowTest() {

    /** The chart's points of both lines, followers then following, as (x, y), and the x axis labels. */
    private fun MainActivity.chart(): Triple<List<Pair<Float, Float>>, List<Pair<Float, Float>>, List<String>> {
        waitFor(MenuFragment::class.java).clickRow(R.id.recycler_view_menu_view, 4)
        val chart = waitFor(StatisticFragment::class.java).view!!.findViewById<LineChart>(R.id.line_chart_statistics)
        waitUntil("chart data") { chart.data != null }
        // Lines are read by index, 0 for followers and 1 for following, matching the order of the
        // expected triples.
        val points = { set: Int -> (chart.data.dataSets[set] as LineDataSet).entries.map { it.x to it.y } }
        return Triple(points(0), points(1), points(0).map { chart.xAxis.valueFormatter.getFormattedValue(it.first, chart.xAxis) })
    }

    @Test
    fun chartShowsEarlierDaysAndTheDayRecordThatLoginStoresAndTheRefreshReplaces() {
        val twoDaysAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2) }.time
        // The database is opened under the name the app reads, and closed before launch, so the
        // app finds this row. Main-thread queries are allowed because the test runs on that
        // thread.
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), ApplicationDatabase::class.java, "application_database")
                .allowMainThreadQueries().build()
                .apply { statisticsDao().insert(StatisticsRecordEntity(twoDaysAgo, 7, 3)) }.close()
        addUser("alice", followers = 12).followingCount = 5
        // There are two dd.MM labels, one per day, in x order: 0 for two days ago, then 1 for
        // today.
        val days = listOf(twoDaysAgo, Date()).map { SimpleDateFormat("dd.MM").format(it) }

        val first = launchSignedIn("alice")
        assertEquals(Triple(listOf(0f to 7f, 1f to 12f), listOf(0f to 3f, 1f to 5f), days), first.chart())
        first.finish()

        instagram.user("alice").followerCount = 15
        val again = launch()
        val menu = again.waitFor(MenuFragment::class.java)
        // This digit reads 5 once the count of 15 is shown, which signals that the refresh on
        // start has run.
        waitUntil("refreshed on start") { menu.text(R.id.text_view_menu_followers_counter_digit_0) == "5" }
        assertEquals(Triple(listOf(0f to 7f, 1f to 15f), listOf(0f to 3f, 1f to 5f), days), again.chart())
    }
}
