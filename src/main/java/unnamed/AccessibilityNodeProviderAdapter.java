/*
 * Adapts the platform AccessibilityNodeProvider callbacks to a CacheFile host. Each callback hands
 * its ids and arguments straight to the host. A platform AccessibilityNodeInfo coming in is
 * wrapped in a NodeInfo, and a NodeInfo the host returns is unwrapped back to its platform node.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider
{
    public final CacheFile host;
    
    public AccessibilityNodeProviderAdapter(final CacheFile host) {
        this.host = host;
    }
    
    public final void addExtraDataToAccessibilityNodeInfo(final int n, final AccessibilityNodeInfo accessibilityNodeInfo, final String s, final Bundle bundle) {
        final NodeInfo nodeInfo = new NodeInfo(accessibilityNodeInfo);
        this.host.addExtraData(n, nodeInfo, s, bundle);
    }
    
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(final int n) {
        final NodeInfo node = this.host.createNode(n);
        AccessibilityNodeInfo nodeInfo;
        // A null NodeInfo from the host is returned as a null platform node instead of being
        // dereferenced.
        if (node == null) {
            nodeInfo = null;
        }
        else {
            nodeInfo = node.nodeInfo;
        }
        return nodeInfo;
    }
    
    /**
     * Answers every text search with null and never asks the host.
     */
    public final List findAccessibilityNodeInfosByText(final String s, final int n) {
        return null;
    }
    
    public final AccessibilityNodeInfo findFocus(final int n) {
        final NodeInfo focusNode = this.host.findFocusNode(n);
        AccessibilityNodeInfo nodeInfo;
        if (focusNode == null) {
            nodeInfo = null;
        }
        else {
            nodeInfo = focusNode.nodeInfo;
        }
        return nodeInfo;
    }
    
    public final boolean performAction(final int n, final int n2, final Bundle bundle) {
        return this.host.performAction(n, n2, bundle);
    }
}
