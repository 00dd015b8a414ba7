/*
 * Callback that receives one ReviewEvent for each handle call.
 */
package unnamed;

public interface EventHandler {

  void handle(ReviewEvent eventReviewInfo);
}
