package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stands in for Firebase's @Background qualifier: the executor for background work. */
@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundQualifier {
}
