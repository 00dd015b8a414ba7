package com.google.firebase.components;

/**
 * Stands in for Firebase's ComponentContainer: what a component factory gets its dependencies from,
 * looked up by their key (a class).
 */
public interface ComponentContainer {
    Object get(Object key);
}
