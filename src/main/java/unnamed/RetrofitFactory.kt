package unnamed

/**
 * The backend's REST API as a Retrofit service (ComponentProvider2 builds it on AppConfig's base
 * URL with the JSON converter). Calls take the access token for the Authorization header and the
 * full URL of the endpoint.
 */
interface RetrofitFactory {
    /** GET api/rest/v2/entrypoints/countries: the countries and their servers. */
    suspend fun fetchLocations(token: String, url: String): HttpResponse<LocationsResponse>
}
