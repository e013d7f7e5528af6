/*
 * Shows the user's liked stations as a list and turns taps and removals into tour navigation or
 * view-model updates. On each resume it dispatches LoadData and reads the liked POI ids from
 * preferences. It then loads those stations on a computation thread and dispatches them as
 * ItemsUpdated, or an empty list if loading fails. The view observes the activity-scoped view
 * model's state and passes it to the adapter. Subscriptions run from onResume until onPause, and
 * the adapter exists only while a view exists.
 */
package com.zallanex.jmb.profile.tabs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.format.AnimationUtils2.Companion as AnimationUtils2
import com.google.android.material.snackbar.Snackbar
import com.zallanex.jmb.BaseFragment
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.R
import com.zallanex.jmb.databinding.FragmentProfileFavouritesBinding
import com.zallanex.jmb.menu.optionsmenu.MenuSettings
import com.zallanex.jmb.poi.PoiBearerFragment
import com.zallanex.jmb.utils.SharedPreferencesUtil.Companion as SharedPreferencesUtil
import com.torrivio.ngcontentmanager.data.db.entities.NGStation
import app.navigation.FavouritesViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import v4.PoiClickListener
import v4.FavouritesHost as StationActionListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel as sharedViewModel
import app.state2.LoadData
import app.state2.StationsState
import app.di2.TourNavigator

/**
 * The factory defaults to the generated inflate function and is what getBindingFactory returns.
 */
class FavouritesFragment(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileFavouritesBinding = FragmentProfileFavouritesBinding::inflate,
) : BaseFragment<FragmentProfileFavouritesBinding>(), PoiClickListener, StationActionListener {
    override fun getBindingFactory() = bindingInflater
    /**
     * The view model is scoped to the activity, so other fragments of the same activity share its
     * state.
     */
    private val viewModel: FavouritesViewModel by sharedViewModel()

    private val tourNavigator: TourNavigator by inject()
    private val optionsMenuHelper: MenuSettings by inject()

    /**
     * This is cleared in onDestroyView, so each new view builds a fresh adapter in onViewCreated.
     */
    private var adapter: FavouritesAdapter? = null
    private val disposables = CompositeDisposable()

    override fun onResume() {
        super.onResume()
        viewModel.dispatch(LoadData.INSTANCE)
        // Liked ids are stored as strings and converted to Int before the stream is built.
        val ids = SharedPreferencesUtil.getStringSet(SharedPreferencesUtil.PreferenceKey.LIKED_POIS)
        disposables.add(
            viewModel.stationRepository.getStations(ids.map { it.toInt() })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { stations -> viewModel.dispatch(StationsState.ItemsUpdated(stations)) },
                    { viewModel.dispatch(StationsState.ItemsUpdated(emptyList())) }
                )
        )
    }

    override fun onDestroyView() {
        // The adapter is detached before super so the RecyclerView of the dying view no longer
        // holds it.
        binding.recyclerView.adapter = null
        adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // clear() keeps the container usable for the subscription made in the next onResume
        disposables.clear()
    }

    /**
     * The adapter starts with an empty list and gets its content only from the observed state.
     * Observing with viewLifecycleOwner stops updates once the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter =
            adapter ?: FavouritesAdapter(
                requireContext(), mutableListOf<NGStation>(), this@FavouritesFragment, MenuSettings.getDownloadMode(), this@FavouritesFragment, tourNavigator
            )
        binding.recyclerView.adapter = adapter
        viewModel.state.observe(viewLifecycleOwner) { stations ->
            adapter?.setStations(stations)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onPoiClick(id: Int, index: Int) {
        tourNavigator.reset()
        (requireActivity() as MainActivity).closeOverlays()
        tourNavigator.setActive(false)
        val navHostFragment: NavHostFragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.navHostFragmentHomeScreen) as NavHostFragment
        var currentFragment: Fragment =
            navHostFragment.childFragmentManager.fragments[0]
        // Close an open POI overlay before showing the selected station
        if (currentFragment is PoiBearerFragment && currentFragment.showBottomNav) {
            (requireActivity() as MainActivity).navHostController?.popBackStack()
        }
        // The scan keeps the index of the last match. For example, tour ids [4, 7, 4] and id 4
        // give position 2.
        var stationPositionInList = 0
        var isInStationList = false
        tourNavigator.stations.forEachIndexed { i, ngStation ->
            if (ngStation.id == id) {
                isInStationList = true
                stationPositionInList = i
            }
        }
        // A station that is in the tour only moves the navigator's current position. Any other
        // station resets the tour and opens the POI screen as a single overlay, passing its tour
        // neighbours in the bundle.
        if (isInStationList) {
            tourNavigator.setActive(false)
            tourNavigator.currentStationPosition.update((stationPositionInList))
        } else {
            tourNavigator.reset()

            val bundle = Bundle()
            bundle.putInt("stationId", id)
            bundle.putInt("previousStationId", tourNavigator.previousStationId(id))
            bundle.putInt("nextStationId", tourNavigator.nextStationId(id))
            bundle.putBoolean("comesFromKeyPadOrMapOrTourFragment", true)
            bundle.putBoolean("isASingleOverlayPOI", true)
            (requireActivity() as MainActivity).navHostController?.navigate(R.id.poiBearerFragment, bundle)
        }
    }

    /**
     * Receives the list left after a removal and pushes it into the view model, so the observed
     * state matches what the adapter shows.
     */
    fun onStationRemoved(
        items: List<NGStation>,
        unfavStation: ((Int, NGStation) -> Unit)?,
        position: Int,
        station: NGStation
    ) {
        // When the last favourite is gone, the empty-list text fades in.
        if (items.isEmpty()) AnimationUtils2.fadeIn(binding.emptyText, 1000, null)
        viewModel.dispatch(StationsState.ItemsUpdated(items))

        // The undo snackbar is shown only while accessibility services are off. Otherwise the
        // removal stands with no undo offered.
        if (!(requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled) {
            val snackbar =
                Snackbar.make(
                    binding.favouritesContainer,
                    R.string.removedFromFavorites, Snackbar.LENGTH_LONG
                ).apply {
                    setAction(R.string.profileListUndo) {
                        // Undo re-likes the same station at its old position, and only if a
                        // callback was supplied.
                        unfavStation?.let {
                            viewModel.likeStation(position, it, station, this@FavouritesFragment)
                        }
                    }
                }

            snackbar.show()
        }
    }
}
