/*
 * Source that gives time settings and, for a query, a duration and a resolved payload.
 */
package unnamed;

public interface TimedSource {
   TimeSettings getSettings();

   long getDuration(Query query);

   Payload resolve(Query query);
}
