package com.google.android.gms.common.internal;

/** Stands in for Play services' BaseGmsClient: the bound service interface, null until connected. */
public abstract class BaseGmsClient {
    private volatile Object service;

    /**
     * This gives null before setService, where Play services throws IllegalStateException when not
     * connected.
     */
    public Object getService() {
        return service;
    }

    protected void setService(Object service) {
        this.service = service;
    }
}
