package unnamed

/** Coil's Dimension.Pixels under the name CompatHelper reads it by (h4's PixelsDimension). */
typealias IntValue = PixelsDimension

/** The pixels of a dimension, as CompatHelper reads them. */
val PixelsDimension.value: Int
    get() = px
