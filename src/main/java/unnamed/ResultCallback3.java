/*
 * Callback that receives browsing-mode change data together with a result handler.
 */
package unnamed;

public interface ResultCallback3 {
    
    void onResult(BrowsingModeChangedData data, ResultHandler resultCallback);
}
