// Stand-in for Firebase's com.google.firebase.components.ComponentRegistrar: a library's list of
// components (unnamed.ComponentEntry here).
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<?> getComponents();
}
