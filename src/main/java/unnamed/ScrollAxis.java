/*
 * Directions a scroll may move in: one axis or both.
 */
package unnamed;

public enum ScrollAxis {
  Vertical,
  Horizontal,
  Both
}
