/*
 * Shows the location history list. Once the activity is created it builds the adapter, the swipe
 * handler and the toolbar menu, then subscribes to four ViewModel streams. Each new location list
 * goes to the adapter and is also kept locally, because swipe callbacks look items up by position.
 * Menu taps pass the item id to the ViewModel and open a helper popup, whose choice is sent back
 * as another option id. The binding exists only between onCreateView and onDestroyView.
 */
package com.milator.android.ui.mainscreen.fragment

import adapters.HistoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.milator.android.R
import com.milator.domain.models.Location
import databinding.FragmentHistoryBinding
import extensions.hide
import extensions.show
import logging.Logger
import menus.HistoryMenuHelper
import swipe.ItemTouchCallback
import viewmodels.HistoryViewModel

class HistoryFragment : BaseFragment() {

    // Lazy ViewModel creation
    private val viewModelLazy = viewModels<HistoryViewModel>()

    private val viewModel: HistoryViewModel
        get() = viewModelLazy.value

    /**
     * Set in onCreateView and cleared in onDestroyView, so every `!!` access is valid only while
     * the fragment has a view.
     */
    private var binding: FragmentHistoryBinding? = null

    private val menuHelper = HistoryMenuHelper()
    private lateinit var historyAdapter: HistoryAdapter

    /**
     * Copy of the last list given to the adapter, so a swiped position maps to the same item;
     * empty until the first emission.
     */
    private var locations: List<Location> = emptyList()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        analytics().logScreen(requireActivity(), "History screen")

        // The connection state is read once, here. Item clicks open the location directly and
        // favorite clicks go straight to the ViewModel, so neither logs the analytics events that
        // the swipe path logs.
        historyAdapter = HistoryAdapter(
            viewModel.isConnected(),
            { openLocation(it) },
            { location, _ -> viewModel.toggleFavorite(location) }
        )

        with(binding!!.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = historyAdapter

            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }

        // Implement swipe functionality
        val callback = ItemTouchCallback(binding!!.recyclerView.context,
            ItemTouchHelper.RIGHT, ::onItemSwiped)

        // The helper reports each completed swipe as an adapter position and a direction to
        // onItemSwiped.
        ItemTouchHelper(callback).attachToRecyclerView(binding!!.recyclerView)

        // Setup TopBar
        val menu = binding!!.toolbar
        menu.inflateMenu(R.menu.history_actions)
        menu.setOnMenuItemClickListener(::onMenuAction)
        // Back navigation is logged before leaving the screen.
        menu.setNavigationOnClickListener {
            analytics().logSimpleEvent("history_back")
            navigateBack()
        }

        // Observe ViewModel
        observeViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // User clicked to select a location
    private fun onLocationSelected(location: Location) {
        val logEventString = "history_on_location_selected"
        analytics().logEvent(
            logEventString,
            bundleOf("location" to location.displayName)
        )
        openLocation(location)
    }

    // Adds the location to the favorites or removes it from them
    private fun toggleFavorite(location: Location) {
        // The event name reflects the state before toggling: a location already in favorites logs
        // a removal.
        val logEventString = if (location.inFavorites)
            "history_remove_from_favorites"
        else
            "history_add_to_favorites"

        analytics().logEvent(
            logEventString,
            bundleOf("location" to location.displayName)
        )
        viewModel.toggleFavorite(location)
    }

    private fun observeViewModel(viewModel: HistoryViewModel) {
        // Observers are tied to the view lifecycle, so they stop with the view and are registered
        // again when onActivityCreated runs for a new one.
        viewModel.getSearchQuery().observe(viewLifecycleOwner, Observer(::onSearchQueryChanged))
        viewModel.getFilterQuery().observe(viewLifecycleOwner, Observer(::onQueryChanged))
        viewModel.getLocations().observe(viewLifecycleOwner, Observer(::updateHistoryList))
        viewModel.getShowEmptyMessage().observe(viewLifecycleOwner, Observer(::updateEmptyState))
    }

    private fun onSearchQueryChanged(query: String) { searchLocations(query) }
    private fun onQueryChanged(query: String) { filterLocations(query) }

    /**
     * The local copy and the adapter are updated together so that positions in both stay aligned.
     */
    private fun updateHistoryList(list: List<Location>) {
        locations = list
        historyAdapter.setItems(list)
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding!!.emptyMessage.show()
        } else {
            binding!!.emptyMessage.hide()
        }
    }

    private fun openLocation(location: Location) {
        showLocation(location, viewModel.isConnected())
    }

    // Swipe to the left to favorite, swipe to the right to select
    private fun onItemSwiped(position: Int, direction: Int) {
        when (direction) {
            // The position indexes into the local copy, so it is correct only while that copy
            // matches what the adapter displays.
            ItemTouchHelper.LEFT -> toggleFavorite(locations[position])
            ItemTouchHelper.RIGHT -> onLocationSelected(locations[position])
            else -> Logger.log("Direction: $direction is unsupported")
        }
    }

    private fun onMenuAction(item: MenuItem): Boolean {
        // The tapped id is passed to the ViewModel first, and the sort flags for the popup are
        // read after that call.
        viewModel.selectOption(item.itemId)

        menuHelper.show(
            requireActivity(),
            layoutInflater,
            binding!!.toolbar,
            viewModel.isSortedByName(),
            viewModel.isSortedByDate(),
            analytics(),
            childFragmentManager
        ) { onFilterSelected(it) }
        // Returning true marks the menu click as handled.
        return true
    }

    private fun onFilterSelected(id: Int) {
        // The popup is closed before the chosen option id is forwarded.
        menuHelper.dismiss()
        viewModel.selectOption(id)
    }
}
