/*
 * Triggers page-by-page loading as a RecyclerView scrolls. onScrolled compares the layout
 * manager's item count with the count seen after the last load to tell when a requested page has
 * arrived. Once the last visible item comes within visibleThreshold of the end, it calls
 * onLoadMore with the next page number. The loading flag blocks a second request until the count
 * grows, and a drop in count resets paging to the first page.
 */
package com.evberel.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerOnScrollListener : RecyclerView.OnScrollListener {

    /*Item count seen after the last load*/
    private var previousTotalItemCount = 0
    /**
     * Starts true so that the first growth of the list is read as the first page arriving, not as
     * a reason to request one.
     */
    private var loading = true
    /*Keep watching on which page we currently are*/
    private var currentPage = 1
    private val startingPageIndex = 1

    /*Number of items left before the end that triggers loading the next page*/
    private var visibleThreshold = 5

    /*Boolean to enable and disable loading more pages*/
    private var enabled = true

    private var linearLayoutManager: LinearLayoutManager

    constructor(linearLayoutManager: LinearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager
    }

    fun appendItemCount(){
        // Counts an item added outside paging, so that a single insertion is not mistaken for a
        // page arriving while loading.
        previousTotalItemCount++
    }

    fun currentPage():Int{
        return currentPage
    }

    fun disable() {
        enabled = false
    }

    fun enable() {
        enabled = true
    }

    fun getCurrentPage(): Int {
        return currentPage
    }

    abstract fun onLoadMore(page: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (enabled) {

            val totalItemCount = linearLayoutManager.itemCount
            val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
            // A shrinking list is read as a fresh start. When it is empty, loading is set to true
            // so the next growth is taken as page 1.
            if (totalItemCount < previousTotalItemCount) {
                this.currentPage = this.startingPageIndex
                this.previousTotalItemCount = totalItemCount
                if(totalItemCount == 0)
                { this.loading = true }
            }

            if (loading && (totalItemCount > previousTotalItemCount)) {
                loading = false
                previousTotalItemCount = totalItemCount
            }

            // Example with threshold 5 and 20 items: last visible position 15 gives 20, so nothing
            // loads. Position 16 gives 21, so page 2 is requested, and loading stays true until
            // the count exceeds 20.
            if (!loading && lastVisibleItem  + visibleThreshold > totalItemCount) {
                currentPage++
                onLoadMore(currentPage)
                loading = true
            }
        }
    }

    /**
     * Returns to the state of a fresh list, so the next items that arrive count as page 1.
     */
    fun resetScroll(){
        currentPage = startingPageIndex
        previousTotalItemCount = 0
        loading = true
    }

    fun setCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so grids use the same field and logic.
     */
    constructor(gridLayoutManager: GridLayoutManager) {
        linearLayoutManager = gridLayoutManager
    }

    constructor(linearLayoutManager: LinearLayoutManager, visibleThreshold: Int) {
        this.linearLayoutManager = linearLayoutManager
        this.visibleThreshold = visibleThreshold
    }

    constructor(gridLayoutManager: GridLayoutManager, visibleThreshold: Int) {
        linearLayoutManager = gridLayoutManager
        this.visibleThreshold = visibleThreshold
    }

}
