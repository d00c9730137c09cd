/*
 * Tracks list paging state for activities: subclasses report the loaded offset and page total
 * through setRefreshOffset, and the three read-only properties are recomputed from them on every
 * read.
 */
package com.cloud.recruitment.common

abstract class BaseRefreshActivity : BaseActivity() {
    val isRefresh get() = isRefresh(currentOffset)
    val isLoadMore get() = isLoadMore(currentOffset)
    val isLoadEnd get() = isLoadEnd(currentOffset)
    private var currentOffset: Int = OFFSET_DEFAULT
    private var totalPage: Int = OFFSET_DEFAULT

    companion object {
        protected const val OFFSET_DEFAULT = 0
    }


    abstract fun initAdapter()

    protected fun setRefreshOffset(offset: Int, totalPage: Int) {
        currentOffset = offset
        this.totalPage = totalPage
    }

    private fun isLoadMore(offset: Int): Boolean {
        return !isRefresh(offset)
    }

    private fun isLoadEnd(offset: Int): Boolean {
        // For example, setRefreshOffset(3, 3) makes isLoadEnd and isLoadMore true, while (0, 0)
        // makes isRefresh and isLoadEnd both true.
        return offset == totalPage
    }

    private fun isRefresh(offset: Int): Boolean {
        return offset == OFFSET_DEFAULT
    }
}
