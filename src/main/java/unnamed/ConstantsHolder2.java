/*
 * Exposes ConstantsSource.DEFAULT under a second name as an interface constant.
 */
package unnamed;

public interface ConstantsHolder2 {

    public static final ConstantsSource DEFAULT_PROFILE = ConstantsSource.DEFAULT;
}
