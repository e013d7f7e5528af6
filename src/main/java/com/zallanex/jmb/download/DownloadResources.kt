package com.zallanex.jmb.download

import com.zallanex.jmb.R

/**
 * The download screen's slideshow: one picture per page, with the text colours (primary) and the
 * logo tint (secondary) of each page. Pages are picked by the pager position modulo each list's
 * size.
 */
object DownloadResources {
	val iconIds: List<Int> = listOf(
		R.drawable.download_bg_1,
		R.drawable.download_bg_2,
		R.drawable.download_bg_3,
		R.drawable.download_bg_4
	)

	val primaryColors: List<Int> = listOf(
		R.color.download_primary_1,
		R.color.download_primary_2,
		R.color.download_primary_3,
		R.color.download_primary_4
	)

	val secondaryColors: List<Int> = listOf(
		R.color.download_secondary_1,
		R.color.download_secondary_2,
		R.color.download_secondary_3,
		R.color.download_secondary_4
	)
}
