/*
 * Checks bindVideoAdapter on a RecyclerView. It takes a fragment, a count and a block that sets
 * dataList, imageSize, videoEventListener and an optional layoutManager. It must show that many
 * distinct videos drawn from the list, each with its title, its cover drawable and the cover size
 * it was given. A tap on a row must pass that row's entity to the listener. A layout manager
 * already on the list is kept, and one set in the block is installed.
 */
package com.evraria.module_main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.databinding.ItemVideoBinding
import com.evraria.module_video.entity.VideoEntity
import com.yh.function.utils.bindVideoAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoListTest {
    @Test
    fun showsNumRandomVideosAndHandsOnTheTappedOne() {
        // A bare FragmentActivity holds a fragment added with commitNow, so the fragment is
        // attached before it is passed in.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "list").commitNow()
        val covers = listOf(R.drawable.basex_a7_icon_putong, R.drawable.basex_a7_icon_shengri, R.drawable.basex_a7_icon_jieri,
            R.drawable.basex_a7_icon_jinianri, R.drawable.basex_a7_icon_daojishi)
        // Titles are unique, so each row can be traced back to exactly one entity.
        val videos = covers.mapIndexed { i, cover -> VideoEntity("视频$i", cover) }
        var tapped: VideoEntity? = null

        val list = RecyclerView(activity)
        val own = LinearLayoutManager(activity)
        list.layoutManager = own
        list.bindVideoAdapter<ItemVideoBinding>(fragment, 3) {
            dataList = videos
            imageSize = Pair(200, 100)
            videoEventListener = { tapped = it }
        }
        // The manager set before binding stays in place.
        assertSame(own, list.layoutManager)
        val rows = list.rows<ItemVideoBinding>()
        // single throws if a row's title matches no video or more than one.
        val shown = rows.map { row -> videos.single { it.title == row.tvTitle.text.toString() } }
        // Three rows must show three different videos out of the five.
        assertEquals(3, shown.toSet().size)
        rows.forEachIndexed { i, row ->
            assertEquals(listOf(200, 100), listOf(row.ivCover.layoutParams.width, row.ivCover.layoutParams.height))
            // Each row's cover must come from the drawable resource of the video it shows.
            assertEquals(shown[i].cover, shadowOf(row.ivCover.drawable).createdFromResId)
        }
        rows[1].root.performClick()
        // The listener gets the very object shown in the tapped row.
        assertSame(shown[1], tapped)

        val grid = RecyclerView(activity)
        val given = GridLayoutManager(activity, 2)
        // With 9 rows asked for and only 5 videos, the titles shown must cover all five as a set;
        // repeats are not checked.
        grid.bindVideoAdapter<ItemVideoBinding>(fragment, 9) {
            dataList = videos
            layoutManager = given
        }
        assertSame(given, grid.layoutManager)
        assertEquals(videos.map { it.title }.toSet(), grid.rows<ItemVideoBinding>().map { it.tvTitle.text.toString() }.toSet())
    }
}
