package unnamed

/** The pages the menu opens. */
enum class PageType {
    ABOUT_US,
    PRODUCTS,
    TERMS_OF_SERVICE,
    PRIVACY,
    SUBSCRIPTION,
}
