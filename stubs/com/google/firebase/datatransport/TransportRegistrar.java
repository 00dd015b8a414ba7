package com.google.firebase.datatransport;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

import unnamed.TransportConfig;
import unnamed.TransportFactory;
import unnamed.TransportRegistry;

/**
 * Stands in for Firebase's data-transport TransportRegistrar: the factories of its three
 * TransportFactory components (a the plain one, b the legacy backend's, c the backend's). Each
 * initializes the transport runtime with the container's Context and hands out the factory for the
 * destination; this build has one, the local {@link TransportConfig#DEFAULT}.
 */
public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    private static TransportFactory factory(ComponentContainer container) {
        TransportRegistry.initialize((Context) container.get(Context.class));
        return TransportRegistry.getInstance().withConfig(TransportConfig.DEFAULT);
    }

    public static TransportFactory a(ComponentContainer container) {
        return factory(container);
    }

    public static TransportFactory b(ComponentContainer container) {
        return factory(container);
    }

    public static TransportFactory c(ComponentContainer container) {
        return factory(container);
    }
}
