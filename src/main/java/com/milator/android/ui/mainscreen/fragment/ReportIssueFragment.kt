/*
 * Runs a dialog in which the user picks an issue category and a location, writes a description and
 * submits a report. onViewCreated starts observing the view model and wires the cancel view,
 * category spinner, submit button, back key and location selector. It also seeds the view model
 * from the fragment arguments. Each choice is pushed into the view model as it is made, while the
 * description is only read on submit. The view model's selected location and location list flow
 * back into the location selector.
 */
package com.milator.android.ui.mainscreen.fragment

import W2.ReportIssueBinding
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.milator.android.R
import com.milator.domain.models.Location
import np.NPFog
import q3.ReportIssueViewModel

class ReportIssueFragment : BaseDialogFragment() {


    private val viewModel by viewModels<ReportIssueViewModel>()
    /**
     * Valid only between onCreateView and onDestroyView, and requireBinding throws outside that
     * window.
     */
    private var binding: ReportIssueBinding? = null
    private val requireBinding: ReportIssueBinding
        get() = binding!!


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel(viewModel)

        view.findViewById<View>(NPFog.d(2116507050)).setOnClickListener(::handleCancel)

        val spinnerReportCategory = view.findViewById<Spinner>(NPFog.d(2116507048))
        val adapter = ArrayAdapter.createFromResource(
            context as Context,
            R.array.report_issue_category,
            android.R.layout.simple_spinner_item
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerReportCategory.adapter = adapter

        // Each selection passes the chosen item's text to the view model as the category. When
        // nothing is selected, the first entry of the same category array is used instead.
        spinnerReportCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedCategory = adapter.getItem(position)
                viewModel.setCategory(selectedCategory.toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                viewModel.setCategory(resources.getStringArray(R.array.report_issue_category)[0]) // Default category
            }
        }

        requireBinding.submitButton.setOnClickListener(::handleSubmit)

        readArguments()

        // The root view must be focusable in touch mode and hold focus for its key listener to see
        // the back key. Back dismisses the dialog and consumes the event, while any other key is
        // passed on.
        view.isFocusableInTouchMode = true;
        view.requestFocus();
        view.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        })

        // Queries typed into the selector drive the view model's location search, and picking a
        // suggestion sets the location id.
        viewModel.setLocationSearch(requireBinding.locationSelector.getSearchQuery())
        requireBinding.locationSelector.setLocationCallback(::handleLocationSelected)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ReportIssueBinding.inflate(inflater, container, false)
        return requireBinding.root
    }


    /**
     * If there are no arguments, the view model is left untouched. An absent locationId defaults
     * to -1, and any negative id is skipped, so only ids 0 and up are set. realIp and realISOCode
     * fall back to empty strings when absent.
     */
    private fun readArguments() {
        val arguments = this.arguments ?: return

        val locationId = arguments.getInt("locationId", -1)
        if (locationId >= 0) viewModel.setLocationId(locationId)

        val realIp = arguments.getString("realIp", "")!!
        viewModel.setRealIp(realIp = realIp)

        val realISOCode = arguments.getString("realISOCode", "")!!
        viewModel.setRealIsoCode(realISOCode = realISOCode)

    }

    /**
     * Both observers are tied to viewLifecycleOwner, so updates stop once the view and its binding
     * are gone.
     */
    private fun observeViewModel(viewModel: ReportIssueViewModel) {
        viewModel.selectedLocation.observe(viewLifecycleOwner, ::handleLocationChanged)
        viewModel.locations.observe(viewLifecycleOwner, ::setLocationOptions)
    }

    private fun handleLocationChanged(location: Location) {
        applyCurrentLocation(location)
    }

    private fun setLocationOptions(locations: List<Location>) {
        requireBinding.locationSelector.showSuggestions(locations, viewModel.favoritesOnly)
    }

    private fun handleCancel(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    /**
     * The description must be set before submitReport so that the report carries it. The toast and
     * dismiss follow as soon as submitReport returns.
     */
    private fun handleSubmit(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.setDescription(requireBinding.description.text.toString())
        viewModel.submitReport()
        Toast.makeText(context, R.string.report_thanks, Toast.LENGTH_SHORT).show()
        dismiss()
    }


    /**
     * A location picked in the selector is handed to the view model by id only.
     */
    private fun handleLocationSelected(location: Location) {
        viewModel.setLocationId(location.id)
    }

    private fun applyCurrentLocation(location: Location) {
        requireBinding.locationSelector.setCurrentLocation(location)
    }


}
