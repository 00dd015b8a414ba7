/*
 * Three transaction modes, declared in this order: deferred, immediate and exclusive.
 */
package unnamed;

public enum TransactionMode {
    DEFERRED, IMMEDIATE, EXCLUSIVE
}
