/*
 * Shows the user's listening and exploration statistics as up to three cards, all read from shared
 * preferences when the view is created. Audio time is stored as JSON mapping string keys to
 * millisecond counts, which is parsed with Gson and summed. Visited places come from a string set
 * and discovered centuries from a stored list, and each is counted by its size. A card is made
 * visible, coloured and labelled only when its count is above zero, and every card that is shown
 * hides the shared empty-state text. Singular or plural wording is picked by whether the count
 * exceeds one, and labels are shrunk afterwards on high-density screens.
 */
package com.zallanex.jmb.profile.tabs

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.R
import com.zallanex.jmb.databinding.FragmentProfileStatisticsBinding
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
/**
 * The inflater defaults to the generated binding's inflate function but can be replaced through
 * the constructor.
 */
class ProfileStatisticsFragment(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileStatisticsBinding = FragmentProfileStatisticsBinding::inflate
) : BaseFragment<FragmentProfileStatisticsBinding>() {

    override fun getBindingFactory() = bindingInflater

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Audio time
        val audioTimeJson = SharedPreferencesUtil.getString(SharedPreferencesUtil.PreferenceKey.STATISTICS_AUDIOTIME_MILLIS)
        val gson = Gson()
        // An empty string means no audio time was stored, so parsing is skipped and the card keeps
        // its layout state.
        if (audioTimeJson.isNotEmpty()) {
            val timeMap: Map<String, Long> = gson.fromJson(audioTimeJson, object : TypeToken<Map<String, Long>>() {}.type)
            // Values under every key are added together, so the card shows one combined total.
            val millis = timeMap.values.sum()
            // Integer division drops partial minutes: 150000 ms gives 150 s and then 2 minutes,
            // while 59999 ms gives 0 and leaves the card hidden.
            val minutes = millis.toInt() / 1000 / 60
            if (minutes > 0) {
                // Each section hides the empty text on its own, so it disappears as soon as any
                // statistic is shown; nothing here makes it visible again.
                binding.emptyStatisticsText.visibility = View.GONE
                binding.audioTimeCard.statisticsContainer.visibility = View.VISIBLE
                binding.audioTimeCard.statisticsValue.text = minutes.toString()
                binding.audioTimeCard.statisticsValue.setTextColor(resources.getColor(R.color.greenBlueDavisBlue, null))
                // Only a count of exactly 1 reaches the singular branch, because a count of zero
                // never shows the card.
                if (minutes > 1) {
                    binding.audioTimeCard.statisticsLabel.text = getString(R.string.statistics_audio_time_minutes)
                    binding.audioTimeCard.statisticsCard.contentDescription = "$minutes ${getString(R.string.statistics_minutes_accessibility)} "
                }
                else {
                    binding.audioTimeCard.statisticsLabel.text = getString(R.string.statistics_audio_time_minute)
                    binding.audioTimeCard.statisticsCard.contentDescription = "$minutes ${getString(R.string.statistics_minute_accessibility)} "
                }
            }
        }

        // Locations visited
        val locationSet = SharedPreferencesUtil.getStringSet(SharedPreferencesUtil.PreferenceKey.STATISTICS_VISITED_POIS)
        // The count is the number of distinct strings in the set, so a place stored twice counts
        // once.
        if (locationSet.isNotEmpty()) {
            binding.emptyStatisticsText.visibility = View.GONE
            binding.locationsCard.statisticsContainer.visibility = View.VISIBLE
            binding.locationsCard.statisticsValue.text = locationSet.size.toString()
            binding.locationsCard.statisticsValue.setTextColor(resources.getColor(R.color.greenBlueDarkSlateGray, null))
            if (locationSet.size > 1) {
                binding.locationsCard.statisticsLabel.text = getString(R.string.statistics_locations_visited_locations)
                binding.locationsCard.statisticsCard.contentDescription = "${locationSet.size} ${getString(R.string.statistics_locations_accessibility_locations)}"
            }
            else {
                binding.locationsCard.statisticsLabel.text = getString(R.string.statistics_locations_visited_location)
                binding.locationsCard.statisticsCard.contentDescription = "${locationSet.size} ${getString(R.string.statistics_locations_accessibility_location)}"
            }
        }

        // Centuries
        val centuriesDiscovered = SharedPreferencesUtil.getStoredList(
            SharedPreferencesUtil.PreferenceKey.STATISTICS_VISITED_CENTURIES)
        // The list size is used as is, so any repeated entries in the stored list each add to the
        // count.
        if (centuriesDiscovered.isNotEmpty()) {
            binding.emptyStatisticsText.visibility = View.GONE
            binding.centuriesCard.statisticsContainer.visibility = View.VISIBLE
            binding.centuriesCard.statisticsValue.text = centuriesDiscovered.size.toString()
            binding.centuriesCard.statisticsValue.setTextColor(resources.getColor(R.color.greenBlueDarkCornflower, null))
            if (centuriesDiscovered.size > 1) {
                binding.centuriesCard.statisticsLabel.text = getString(R.string.statistics_centuries_discovered_centuries)
                binding.centuriesCard.statisticsCard.contentDescription = "${centuriesDiscovered.size} ${getString(R.string.statistics_centuries_accessibility_centuries)} "
            }
            else {
                binding.centuriesCard.statisticsLabel.text = getString(R.string.statistics_centuries_discovered_century)
                binding.centuriesCard.statisticsCard.contentDescription = "${centuriesDiscovered.size} ${getString(R.string.statistics_centuries_accessibility_century)} "
            }
        }

        // Reduce the text size of the description text in the cards for stable densities of 500 to 599 dpi.
        if (DisplayMetrics.DENSITY_DEVICE_STABLE in 500..599) {
            binding.locationsCard.statisticsLabel.textSize = 18F
            binding.audioTimeCard.statisticsLabel.textSize = 18F
            binding.centuriesCard.statisticsLabel.textSize = 18F
        }
    }

}
