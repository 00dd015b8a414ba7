package com.google.android.datatransport.cct;

/**
 * Stands in for Google's data transport CCT backend factory: the backend that uploads SDK
 * telemetry. The registry instantiates it by name; this build uploads nothing.
 */
public class CctBackendFactory {
    /**
     * The real factory has a create method that makes the backend; this one has none.
     */
    public CctBackendFactory() {
    }
}
