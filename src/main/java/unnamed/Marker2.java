/*
 * A content source interface exposing Composer.EMPTY, cast to Marker, as a shared constant.
 */
package unnamed;

public interface Marker2 extends ContentSource { Marker empty = (Marker) Composer.EMPTY; }
