/*
 * Stands in for the Galdelia SDK; i() is the step DispatchTask2's last kind runs. Plain stand-in.
 */
package com.galdelia.android;

public class GaldeliaSDK {
    public void i() {
    }
}
