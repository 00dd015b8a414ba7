/*
 * Declares int conversions among dp, px and sp, a measure call and a value getter.
 */
package unnamed;

public interface Density {

    int dpToPx(int dp);

    int pxToDp(int px);

    int roundPx(int px);

    int spToPx(int sp);

    MeasuredLayout measure(long l);

    Object getValue();
}
