package unnamed

/** RequestBuilder.kt's name for the tag-script runtime's value type. */
typealias Values = ExpressionValue
