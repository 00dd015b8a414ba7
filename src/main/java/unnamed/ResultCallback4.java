/*
 * A callback that receives a ResultValue through onResult and returns nothing.
 */
package unnamed;

public interface ResultCallback4
{
    void onResult(final ResultValue value);
}
