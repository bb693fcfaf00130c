package com.cynonor.filinovel.ui.home.newshelf.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.module.common.base.ui.BaseFragment

/**
 * Pages of the operation list: one fragment per book, in the order of the list.
 */
class OperationInfoAdapter(
    fm: FragmentManager,
    behavior: Int,
    private val fragments: MutableList<BaseFragment<*, *>>
) : FragmentPagerAdapter(fm, behavior) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
