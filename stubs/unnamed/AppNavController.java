package unnamed;

import android.content.res.XmlResourceParser;
import android.os.Bundle;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AndroidX Navigation's NavController over a graph of fragment destinations: the graph
 * is read from a navigation resource (each {@code <fragment>} with android:id and android:name),
 * and each destination's fragment is shown in the host's container through the activity's fragment
 * manager, with a back stack.
 */
public final class AppNavController {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public final BaseCompatActivity activity;
    public final int containerId;
    /** Fragment class name of each destination id of the graph. */
    public final Map<Integer, String> destinations = new LinkedHashMap<>();
    public final List<Integer> backStack = new ArrayList<>();
    private final List<OnDestinationChangedListener> destinationListeners = new ArrayList<>();
    public int graphId;
    public int startDestinationId;

    public AppNavController(BaseCompatActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    /** Reads the graph and shows its start destination, which is the one given when not 0. */
    public final void setGraph(int graphResId, int startDestination, Bundle startArgs) {
        destinations.clear();
        int graphStart = 0;
        XmlResourceParser parser = activity.getResources().getXml(graphResId);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("navigation".equals(parser.getName())) {
                    graphId = parser.getAttributeResourceValue(ANDROID_NS, "id", 0);
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        if ("startDestination".equals(parser.getAttributeName(i))) {
                            graphStart = parser.getAttributeResourceValue(i, 0);
                        }
                    }
                } else if ("fragment".equals(parser.getName())) {
                    // Only fragment elements become destinations, all in one flat map. AndroidX's
                    // NavInflater also reads actions, arguments, deep links, dialog and activity
                    // destinations and nested graphs, none of which this stub keeps.
                    destinations.put(parser.getAttributeResourceValue(ANDROID_NS, "id", 0), parser.getAttributeValue(ANDROID_NS, "name"));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + activity.getResources().getResourceName(graphResId), e);
        } finally {
            parser.close();
        }
        startDestinationId = startDestination != 0 ? startDestination : graphStart;
        backStack.clear();
        activity.getSupportFragmentManager().clearBackStack();
        show(startDestinationId, startArgs, false);
    }

    /** Told the id of each destination that comes to show. */
    public interface OnDestinationChangedListener {
        void onDestinationChanged(int destinationId);
    }

    public final void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        // The listener is only stored here. AndroidX's NavController also calls it at once with
        // the current destination when the back stack is not empty.
        destinationListeners.add(listener);
    }

    private void dispatchDestinationChanged() {
        for (OnDestinationChangedListener listener : new ArrayList<>(destinationListeners)) {
            listener.onDestinationChanged(getCurrentDestinationId());
        }
    }

    public final int getCurrentDestinationId() {
        return backStack.isEmpty() ? 0 : backStack.get(backStack.size() - 1);
    }

    public final void navigate(int destinationId) {
        navigate(destinationId, null);
    }

    public final void navigate(int destinationId, Bundle args) {
        show(destinationId, args, true);
    }

    /** Shows the destination below the current one; false when the current one is the last. */
    public final boolean popBackStack() {
        // The start destination is never popped in this stub. AndroidX's popBackStack pops it as
        // well, leaving the stack empty, and answers true.
        if (backStack.size() < 2) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        boolean popped = activity.getSupportFragmentManager().popBackStackImmediate();
        dispatchDestinationChanged();
        return popped;
    }

    public final boolean navigateUp() {
        return popBackStack();
    }

    private void show(int destinationId, Bundle args, boolean addToBackStack) {
        String className = destinations.get(destinationId);
        if (className == null) {
            throw new IllegalArgumentException("Navigation destination " + activity.getResources().getResourceName(destinationId) + " is unknown to this NavController");
        }
        BaseFragment fragment;
        try {
            fragment = (BaseFragment) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
        fragment.setArguments(args);
        if (!addToBackStack) {
            backStack.clear();
        }
        backStack.add(destinationId);
        activity.getSupportFragmentManager().replace(containerId, fragment, addToBackStack);
        dispatchDestinationChanged();
    }
}
