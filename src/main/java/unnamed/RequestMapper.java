/*
 * A single method that turns a RequestSpec into a MappedRequest.
 */
package unnamed;

public interface RequestMapper {

  MappedRequest mapRequest(RequestSpec originalRequest);
}
