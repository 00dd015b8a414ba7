/*
 * Shows a searchable list of locations and returns the one the user picks, either by tapping it or
 * by swiping it to the right. onCreateView inflates the binding, and onActivityCreated then feeds
 * toolbar search into the view model, builds the adapter and recycler view, and starts observing.
 * onDestroyView drops the binding. Each location list from the view model is kept here and pushed
 * to the adapter, and any view-model event triggers refreshLocations. Favorite toggles are logged
 * to analytics before being passed to the view model, whose favoritesOnly flag also goes to the
 * adapter and to returnLocation.
 */
package com.milator.android.ui.mainscreen.fragment

import W6.Logger
import W2.LocationsBinding
import androidx.core.os.bundleOf
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.milator.domain.models.Location
import j3.LocationsAdapter
import p3.ItemTouchCallback
import q3.LocationsViewModel

class LocationsFragment : BaseFragment() {

    private val viewModel by viewModels<LocationsViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView, and requireBinding throws outside that
     * window.
     */
    private var binding: LocationsBinding? = null
    private val requireBinding: LocationsBinding
        get() = binding!!

    private lateinit var locationsAdapter: LocationsAdapter
    /**
     * This is the last list delivered by the view model. Swipe handling indexes into it by adapter
     * position, so a swipe before the first delivery would hit an uninitialized lateinit.
     */
    private lateinit var locations: List<Location>


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        analytics.trackScreen(requireActivity(), "Locations screen")
        requireBinding.apply {
            toolbar.apply {
                setNavigationOnClickListener(::handleBackClicked)
                // The toolbar's stream of search query changes becomes the view model's search
                // input.
                viewModel.bindSearchQueries(this.getSearchQueryChanges())
                this.setOnSearchClickListener { trackSearchClicked() }
                this.setOnCloseClickListener { trackSearchClosed() }
            }
        }

        // The adapter must exist before observeViewModel runs, because setLocations writes into
        // it.
        locationsAdapter = LocationsAdapter(
            viewModel.favoritesOnly,
            ::handleLocationClicked,
            ::handleFavoriteToggled,
        )
        requireBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = locationsAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

            // Swiping an item to the right selects its location
            ItemTouchHelper(
                ItemTouchCallback(context, ItemTouchHelper.RIGHT) { position, direction ->
                    handleDirection(
                        position,
                        direction
                    )
                }
            ).attachToRecyclerView(this)
        }

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and no update reaches a null binding.
        observeViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LocationsBinding.inflate(inflater, container, false)
        return requireBinding.root
    }


    private fun observeViewModel(viewModel: LocationsViewModel) {
        viewModel.locations.observe(viewLifecycleOwner, ::setLocations)
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
    }

    private fun setLocations(locations: List<Location>) {
        this.locations = locations
        locationsAdapter.locationsAndAdds = locations
    }

    /**
     * The payload is ignored, and every emission causes a full refresh.
     */
    private fun handleEvent(@Suppress("UNUSED_PARAMETER") event: Any?) {
        refreshLocations()
    }

    private fun handleBackClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        analytics.logEvent("locations_back")
        navigateBack()
    }

    private fun trackSearchClicked() {
        analytics.logEvent("locations_search_clicked")
    }

    private fun trackSearchClosed() {
        analytics.logEvent("locations_search_closed")
    }

    private fun handleLocationClicked(location: Location) {
        returnLocation(location, viewModel.favoritesOnly)
    }

    private fun handleFavoriteToggled(location: Location, @Suppress("UNUSED_PARAMETER") position: Int) {
        toggleFavorite(location)
    }

    /**
     * Only RIGHT, the one direction registered with ItemTouchCallback, is handled, and anything
     * else is only logged. For example, swiping row 2 selects locations[2].
     */
    private fun handleDirection(position: Int, direction: Int) {
        when (direction) {
            ItemTouchHelper.RIGHT -> selectLocation(locations[position])
            else -> Logger.log("Direction: $direction is unsupported")
        }
    }

    private fun selectLocation(location: Location) {
        analytics.logEvent("locations_on_location_selected", bundleOf("location" to location.displayName))
        returnLocation(location, viewModel.favoritesOnly)
    }

    /**
     * The logged event reflects the state before the toggle. A location already in favorites logs
     * a removal, otherwise an addition.
     */
    private fun toggleFavorite(location: Location) {
        if (location.inFavorites) {
            analytics.logEvent("locations_remove_from_favorites", bundleOf("location" to location.displayName))
        } else {
            analytics.logEvent("locations_add_to_favorites", bundleOf("location" to location.displayName))
        }

        viewModel.setFavorite(location)
    }


}
