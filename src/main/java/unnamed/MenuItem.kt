package unnamed

/**
 * The entries of the settings menu, in menu order. Five of them open a page, one shares the app;
 * what the fifth and the eighth to eleventh entries stand for is not named in this version, only
 * the events they send (FifthMenuEvent, EighthMenuEvent, the view model's ninth and tenth item
 * events, EleventhMenuEvent).
 */
enum class MenuItem {
    /**
     * Kept in menu order, so FIFTH through ELEVENTH name the entry at that position.
     */
    ABOUT_US,
    PRODUCTS,
    TERMS_OF_SERVICE,
    PRIVACY,
    FIFTH,
    SUBSCRIPTION,
    SHARE,
    EIGHTH,
    NINTH,
    TENTH,
    ELEVENTH,
}
