/*
 * Pager adapter that keeps pages and their titles in two parallel lists filled by addFrag, so
 * index i in both lists refers to the same page. A null fragment manager throws at construction.
 */
package com.evberel.presentation.ui.measurements

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter(private val fragmentManager: FragmentManager?)
    : FragmentPagerAdapter(fragmentManager!!) {

    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()

    fun addFrag(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    /**
     * Only positions below getCount() are valid; any other position throws.
     */
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getPageTitle(position: Int): String {
        return mFragmentTitleList[position]
    }
}
