/*
 * Sends the locations screen's events to its view model. A search query is forwarded to search. A
 * picked location hides the keyboard, then runs the suspending select in the view model's scope;
 * select marks the pick, and the screen's state collector then goes back.
 */
package unnamed;

import com.milator.android.ui.main.locations.LocationsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The locations screen's callbacks: kind 0 takes the search toolbar's query text, kind 1 a picked
 * location (a LocationGroup) from the list.
 */
public final class LocationsCallback implements Function1<Object, Unit> {
    public final LocationsFragment fragment;
    public final byte kind;

    public LocationsCallback(LocationsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object argument) {
        final LocationsViewModel viewModel = fragment.getLocationsViewModel();
        if (kind == 0) {
            // A null query is passed as null, which search turns into an empty query that matches
            // every location.
            viewModel.search(argument == null ? null : argument.toString());
        } else {
            final LocationGroup group = (LocationGroup) argument;
            fragment.hideKeyboard();
            // The view model's scope sets how long select may run: the view model's lifetime, not
            // the fragment's view.
            CoroutineBuilders.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new kotlin.jvm.functions.Function2<Object, Object, Object>() {
                @Override
                public Object invoke(Object scope, Object continuation) {
                    return viewModel.select(group, (kotlin.coroutines.Continuation) continuation);
                }
            }, 3);
        }
        return Unit.INSTANCE;
    }
}
