package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stands in for Firebase's @Blocking qualifier: the executor for blocking work. */
@Retention(RetentionPolicy.RUNTIME)
public @interface BlockingQualifier {
}
