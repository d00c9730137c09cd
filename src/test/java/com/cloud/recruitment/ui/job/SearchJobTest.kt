/*
 * Tests the job search screen: hot tags and typed keywords, opening a result, and paging. main
 * signs in lazily, the first time openSearch needs it. results and tags read the adapters' data
 * lists. searchByKeyboard sets the text and plays the keyboard's search action, the same path the
 * user's search key takes.
 */
package com.cloud.recruitment.ui.job

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cloud.recruitment.AppTest
import com.cloud.recruitment.R
import com.cloud.recruitment.Screens.await
import com.cloud.recruitment.Screens.click
import com.cloud.recruitment.Screens.follow
import com.cloud.recruitment.Screens.row
import com.cloud.recruitment.model.RecommendDetails
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchJobTest : AppTest() {

    /**
     * by lazy delays sign-in until first use. JUnit creates a new instance for each test method,
     * so each test signs in once.
     */
    private val main by lazy { signIn(SEEKER) }

    private fun openSearch(): SearchJobActivity {
        click(main.findViewById(R.id.search_job_layout))
        return follow(SearchJobActivity::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    private fun results(search: SearchJobActivity) =
        (search.findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<RecommendDetails, *>).data

    private fun tags(search: SearchJobActivity) =
        (search.findViewById<RecyclerView>(R.id.tag_recycler_view).adapter as BaseQuickAdapter<*, *>).data

    private fun searchByKeyboard(search: SearchJobActivity, text: String) {
        val edit = search.findViewById<EditText>(R.id.search_edit)
        edit.setText(text)
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun hotTagOrKeywordFindsJobs() {
        val search = openSearch()
        assertTrue(await { tags(search).isNotEmpty() })
        assertEquals("Android开发工程师", tags(search)[0])
        // Clicking the second tag searches for it and copies its text into the search box.
        click(row(search.findViewById(R.id.tag_recycler_view), 1))
        assertTrue(await { results(search).map { it.name } == listOf("前台接待") })
        assertEquals("前台接待", search.findViewById<TextView>(R.id.search_edit).text.toString())

        // The single character 员 matches 4 jobs.
        searchByKeyboard(search, "员")
        assertTrue(await { results(search).size == 4 })
        click(row(search.findViewById(R.id.recycler_view), 0))
        val details = follow(JobDetailsActivity::class.java)
        // The details screen shows the name of the first result.
        assertEquals(results(search)[0].name, details.findViewById<TextView>(R.id.job_name).text.toString())
    }

    @Test
    fun resultsComePaged() {
        val search = openSearch()
        // An empty keyword still returns results: 10 on the first page and 12 after more are
        // loaded.
        searchByKeyboard(search, "")
        assertTrue(await { results(search).size == 10 })
        loadMoreAfterAFailedPage(search.findViewById(R.id.refresh_layout), "/app/post/page/getList")
        assertTrue(await { results(search).size == 12 })
    }
}
