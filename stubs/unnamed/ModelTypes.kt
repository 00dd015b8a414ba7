package unnamed

/** RequestBuilder.kt's names for the view-model store and its models. */
typealias RegistryHolder = ModelStore

typealias ScopedModel = CloseableHolder

/** A model replaced in its store is cleared. */
fun ScopedModel.dispose() = clear()
