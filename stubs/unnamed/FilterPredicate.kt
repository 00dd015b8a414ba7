package unnamed

/** Stands in for the predicate a flow operator such as takeWhile is given. */
fun interface FilterPredicate {
    suspend operator fun invoke(value: Any?): Boolean
}
