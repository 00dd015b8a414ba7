package unnamed

/** Stands in for javax.inject.Provider as some files name it: get hands out the current value. */
fun interface ProviderSource {
    fun get(): Any?
}
