package com.google.firebase.components;

/**
 * Stand-in for Firebase's com.google.firebase.components.DependencyException: a component's
 * dependency could not be provided.
 */
public class DependencyException extends RuntimeException {
    public DependencyException(String message) {
        super(message);
    }
}
