package pager

import androidx.viewpager2.widget.ViewPager2

/** The pager an accessibility command acts on. */
class PagerState(@JvmField val viewPager: ViewPager2)
