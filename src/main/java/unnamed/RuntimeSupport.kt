/*
 * Collects top-level helpers for the app. Durations are plain Longs built from nanoseconds shifted
 * left one bit (low bit 0) or by toRawDuration (low bit 1), and parseDuration, durationOfLong,
 * addDurationsSaturated, toDelayMillis and delayDuration all read or build that form. The
 * navigation composables form a chain: ObserveSharedElements registers route content and calls
 * NavDisplayBackstack, which maps keys to entries and calls NavDisplayEntries, which builds a
 * scene stack for SceneLayout to animate. Other helpers convert org.json values to Kotlin maps and
 * lists, manage coroutine scopes and delays, compute layout bounds, and check a permission
 * together with its app op.
 */
@file:JvmName("RuntimeSupport")

package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PathMeasure
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.tooling.DiagnosticComposeException
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.long
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Objects
import java.util.RandomAccess
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * Mutable, nullable top-level state visible to the whole module; nothing in this file reads or
 * writes it.
 */
var imageVector: ImageVectorLike? = null

val composableLambda: ConstantsSource = ConstantsSource(-51699941, false, ConstantsSourceBuilder(8))
val lambdaBase: LambdaBase = LambdaBase(12)
val composeHelpers: ComposeHelpers = ComposeHelpers()
/**
 * One zero-length array; because it has no elements it can be shared wherever an empty stack trace
 * is needed.
 */
val emptyStackTrace: Array<StackTraceElement> = arrayOf()

/**
 * Chooses the sign of an unbounded duration from the sign of l: any negative input gives
 * NEG_INFINITE, while zero and positive inputs give INFINITE.
 */
fun infinityFor(l: Long): Long =
    if (l < 0) {
        DurationFormatter.NEG_INFINITE
    } else {
        DurationFormatter.INFINITE
    }


/**
 * A scope with no Job in its context counts as active, so only a Job that reports inactive makes
 * this return false.
 */
fun isScopeActive(scope: CoroutineScope): Boolean {
    val job = scope.coroutineContext.get(Job)
    return job?.isActive ?: true
}


/**
 * Builds link text from a string resource holding positional placeholders %1$s, %2$s and so on.
 * Text between placeholders is copied, and each placeholder found is replaced by its argument's
 * own string resource, pushed as a link with linkStyles(color) and a remembered click listener. It
 * must run in composition because it reads resources and remembered values through composer.
 * Example: "Read %1$s and %2$s" with two arguments yields "Read ", link one, " and ", link two.
 */
fun annotatedText(textRes: Int, arguments: Array<LinkArgument>, color: Long, composer: Composer): AnnotatedText {

    val s = ResourceHelpers.stringResource(textRes, composer)
    composer.startReplaceGroup(987457097)
    // All argument strings are resolved first, inside their own replace group. Spaces become
    // U+00A0 non-breaking spaces, so line breaking does not split the words of a link.
    val list: MutableList<String> = ArrayList(arguments.size)
    for (argument in arguments) {
        val s1 = ResourceHelpers.stringResource(argument.textRes, composer)
        list.add(s1.replace(' ', '\u00a0'))
    }
    composer.endGroup(false)
    composer.startReplaceGroup(987459802)
    val builder = AnnotatedStringBuilder()
    composer.startReplaceGroup(987464431)
    // i1 is the index in s just after the last matched placeholder. i2 is the zero-based argument
    // index, so argument i2 pairs with the placeholder numbered i2 + 1.
    var i1 = 0
    var i2 = 0

    for (argument in arguments) {
        val i3 = i2 + 1
        val s1 = "%${i3}\$s"
        // The search starts at i1, so placeholders must appear in argument order. A placeholder
        // that is missing, or that sits before the previous match, is skipped and its argument
        // adds nothing, but the index still advances.
        val i0 = TextUtil.indexOf(s, s1, i1, false, 4)
        if (i0 >= 0) {
            builder.appendRange(s, i1, i0)
            val styles = linkStyles(color)
            // The listener is remembered at this call position and rebuilt only when this argument
            // changes, so the link keeps the same listener object across recompositions.
            val changed = composer.changed(argument)
            var remembered = composer.rememberedValue()
            if (changed || remembered === ComposerConstants.EMPTY) {
                remembered = LinkClickListener(argument)
                composer.updateRememberedValue(remembered)
            }
            val listener = remembered as LinkListener
            val e = builder.pushLink(AnnotationItem(s1, styles, listener))
            // pop runs in finally, so the link pushed above is closed even when appending the
            // argument text throws, and the builder's stack stays balanced.
            try {
                val s2 = list[i2]
                builder.text.append(s2)
            } finally {
                builder.pop(e)
            }
            // Moves past the placeholder. With s = "See %1$s here" the match is at 4 and "%1$s" is
            // 4 long, so copying resumes at index 8.
            i1 = s1.length + i0
        }
        i2 = i3
    }
    composer.endGroup(false)

    // Copies whatever follows the last matched placeholder. If nothing matched, this copies the
    // whole string.
    builder.appendRange(s, i1, s.length)
    val result = builder.toAnnotatedString()
    composer.endGroup(false)
    return result
}

fun wrapAsDispatcher(callback: UnaryCallback): UiModifier =
    ButtonLauncher(callback)

fun withScale(modifier: UiModifier, f: Float): UiModifier = modifier.then(
    ScaleElement(f)
)

fun withCallback(modifier: UiModifier, callback: UnaryCallback): UiModifier = modifier.then(
    ClickElement(callback)
)

/**
 * Puts callback in the first slot of CallbackElement and leaves the second null; withOnlyCallback
 * below uses the opposite slot.
 */
fun onlyCallback(callback: UnaryCallback): UiModifier = CallbackElement(callback, null)

fun withOnlyCallback(modifier: UiModifier, callback: UnaryCallback): UiModifier = modifier.then(
    CallbackElement(null, callback)
)

/**
 * Parses an ISO-8601 style duration such as `PT1H30M`. When [z] is false, malformed input yields
 * [DurationFormatter.INVALID]; otherwise an error is reported.
 */
fun parseDuration(s: String, z: Boolean): Long {
    // Every failure in this parser follows one pattern: when z is false it returns INVALID,
    // otherwise it calls throwIllegalArgument, and the return 0L after that is reached only if
    // that call returns normally.
    if (s.isEmpty()) {
        if (!z) return DurationFormatter.INVALID
        ErrorUtil.throwIllegalArgument("The string is empty")
        return 0L
    }

    // A leading '+' or '-' is consumed. i becomes the index of 'P', and i1 records a leading '-',
    // which negates the whole result at the end. For example, "-PT1S" gives i = 1 and i1 = true.
    val charAt = s[0]
    val i: Int
    val i1: Boolean
    if (charAt != '+') {
        i = if (charAt != '-') 0 else 1
        i1 = i != 0
    } else {
        i1 = false
        i = 1
    }
    if (s.length <= i) {
        if (!z) return DurationFormatter.INVALID
        ErrorUtil.throwIllegalArgument("No components")
        return 0L
    }

    // The body must start with 'P'; anything else falls through to the final failure. "P" with
    // nothing after it fails at once.
    if (s[i] == 'P') {
        var i2 = i + 1
        val e: Long = run parse@{
            if (i2 == s.length) {
                if (z) {
                    ErrorUtil.throwIllegalArgument("")
                    return 0L
                }
                return@parse DurationFormatter.INVALID
            }
            // i3 becomes 1 once the 'T' separator is seen. l collects whole components in
            // milliseconds, l1 holds the fractional seconds as nanoseconds, and cb is the previous
            // component's unit for the order check.
            var i3 = 0
            var l = 0L
            var l1 = 0L
            var cb: TimeUnitEnum? = null
            while (i2 < s.length) {
                val charAt1 = s[i2]
                // Only one 'T' is accepted, and something must follow it: "P1DT" and "PT1HT2M"
                // both fail here.
                if (charAt1 == 'T') {
                    if (i3 == 0) {
                        i2++
                        if (i2 != s.length) {
                            i3 = 1
                            continue
                        }
                    }
                    if (!z) return@parse DurationFormatter.INVALID
                    ErrorUtil.throwIllegalArgument("")
                    return 0L
                }
                val limits = ParseLimits.DEFAULT
                val sign: Int
                var i6: Int
                // Each component may carry its own sign, as in "PT-1H30M", and that sign
                // multiplies only its own component.
                when (s[i2]) {
                    '+' -> {
                        i6 = i2 + 1
                        sign = 1
                    }

                    '-' -> {
                        i6 = i2 + 1
                        sign = -1
                    }

                    else -> {
                        i6 = i2
                        sign = 1
                    }
                }
                // Leading zeros are skipped before digits are accumulated, so they never count
                // toward the overflow limit.
                while (i6 < s.length && s[i6] == '0') {
                    i6++
                }
                // signLength is 1 when the component began with a sign. The check after the
                // integer loop compares i6 with i2 + signLength to detect a sign with no digits
                // after it.
                val signLength = if (charAt1 != '+' && charAt1 != '-') 0 else 1

                // Integer part; saturates when the value does not fit.
                var l2 = 0L
                var saturated = false
                while (i6 < s.length) {
                    var digit = s[i6].code
                    if (digit < 48 || digit >= 58) {
                        break
                    }
                    digit -= 48
                    // (l2 shl 3) + (l2 shl 1) is l2 * 10. A digit is taken only while l2 is below
                    // limits.quotient, or equal to it with the digit no larger than
                    // limits.remainder, which keeps the value within what ParseLimits.DEFAULT
                    // allows. For example, "PT12S" builds 1 and then 12.
                    if (l2 <= limits.quotient && (l2 != limits.quotient || digit <= limits.remainder)) {
                        l2 = (l2 shl 3) + (l2 shl 1) + digit
                        i6++
                        continue
                    }
                    // Once a digit would pass the limit, the rest of the digit run is skipped. If
                    // more input follows, the value saturates to 4611686018427387903 and parsing
                    // goes on to the unit letter; if the digits run to the end, the input fails.
                    while (i6 < s.length && s[i6] >= '0' && s[i6] < ':') {
                        i6++
                    }
                    if (i6 != s.length && i6 != i2 + signLength) {
                        l2 = 4611686018427387903L
                        saturated = true
                        break
                    }
                    if (!z) return@parse DurationFormatter.INVALID
                    ErrorUtil.throwIllegalArgument("")
                    return 0L
                }
                // Fails when no digit was read after the optional sign, as in "PTS" or "PT-S", or
                // when the digits run to the end with no unit letter, as in "PT5". "PT0S" passes,
                // because the skipped zero moves i6 past i2.
                if (!saturated && (i6 == s.length || i6 == i2 + signLength)) {
                    if (!z) return@parse DurationFormatter.INVALID
                    ErrorUtil.throwIllegalArgument("")
                    return 0L
                }

                val seconds = TimeUnitEnum.SECONDS
                var cb2: TimeUnitEnum? = seconds
                if (s[i6] == '.') {
                    // Fraction of a second: up to six digits, then up to nine more.
                    val i7 = i6 + 1
                    val min = minOf(i6 + 7, s.length)
                    var i8 = i7
                    var i9 = 0
                    while (i8 < min) {
                        val digit = s[i8].code
                        if (48 > digit || digit >= 58) {
                            break
                        }
                        i9 = digit - 48 + ((i9 shl 3) + (i9 shl 1))
                        i8++
                    }
                    // Pads the first group to exactly six digits. For ".5", one digit gives 5, and
                    // five more multiplications by ten give 500000.
                    val i10 = 6 - (i8 - i7)
                    for (k in 0 until i10) {
                        i9 = (i9 shl 3) + (i9 shl 1)
                    }
                    // A second group reads up to nine more digits and pads them to nine digits in
                    // the same way. Together, i9 and i11 hold the fraction scaled by 10^15, so
                    // ".5" gives i9 = 500000 and i11 = 0.
                    val min1 = minOf(i8 + 9, s.length)
                    i6 = i8
                    var i11 = 0
                    while (i6 < min1) {
                        val digit = s[i6].code
                        if (48 > digit || digit >= 58) {
                            break
                        }
                        i11 = digit - 48 + ((i11 shl 3) + (i11 shl 1))
                        i6++
                    }
                    val i12 = 9 - (i6 - i8)
                    for (k in 0 until i12) {
                        i11 = (i11 shl 3) + (i11 shl 1)
                    }
                    // Digits after the fifteenth are skipped with no effect. The fraction needs at
                    // least one digit and must be followed by 'S', so "PT1.S" and "PT1.5M" both
                    // fail.
                    while (i6 < s.length && s[i6] >= '0' && s[i6] < ':') {
                        i6++
                    }
                    if (i6 == i7 || i6 == s.length || s[i6] != 'S') {
                        if (!z) return@parse DurationFormatter.INVALID
                        ErrorUtil.throwIllegalArgument("")
                        return 0L
                    }
                    val l3 = sign.toLong()
                    // d is the fraction scaled by 10^15. The when picks its factor from the
                    // ordinal of SECONDS, so for a given enum only one branch is ever reached. The
                    // rounded value goes into l1, which is later read as nanoseconds.
                    val d = (i9 * 1000000000L + i11).toDouble()
                    val l5: Long = when (seconds.ordinal) {
                        0 -> ButtonSpecs.roundToLong(d * 1e-15)
                        1 -> ButtonSpecs.roundToLong(d * 1e-12)
                        2 -> ButtonSpecs.roundToLong(d * 1e-09)
                        3 -> ButtonSpecs.roundToLong(d * 1e-06)
                        4 -> ButtonSpecs.roundToLong(d * 6e-05)
                        5 -> ButtonSpecs.roundToLong(d * 0.0036)
                        6 -> ButtonSpecs.roundToLong(d * 0.0864)
                        else -> {
                            CoroutineBuilders.illegalStateWith(seconds, "Unknown unit: ")
                            0L
                        }
                    }
                    // The fraction takes the component's sign, while the integer part in l2 is
                    // added separately below. Only one 'S' component can pass the order check, so
                    // assigning l1 here, rather than adding to it, loses nothing.
                    l1 = l5 * l3
                }

                val days = TimeUnitEnum.DAYS
                // Maps the unit letter to a unit. After a fraction, cb2 is already SECONDS and
                // s[i6] has been checked to be 'S'. Any letter other than D, H, M or S ends in the
                // unknown-unit failure.
                cb2 = when (s[i6]) {
                    'D' -> days
                    'H' -> TimeUnitEnum.HOURS
                    'M' -> TimeUnitEnum.MINUTES
                    'S' -> cb2
                    else -> null
                }
                if (cb2 == null) {
                    val s1 = "Unknown duration unit short name: " + s[i6]
                    if (!z) return@parse DurationFormatter.INVALID
                    ErrorUtil.throwIllegalArgument(s1)
                    return 0L
                }
                // Each component's unit must rank below the previous one's. A repeated unit, as in
                // "PT1H2H", fails because compareTo returns 0, and so does any order that
                // TimeUnitEnum ranks as ascending.
                if (cb != null && cb.compareTo(cb2) <= 0) {
                    if (!z) return@parse DurationFormatter.INVALID
                    ErrorUtil.throwIllegalArgument("Unexpected order of duration components")
                    return 0L
                }
                // 'D' is accepted only before 'T', and 'H', 'M' and 'S' only after it, so "PT1D"
                // and "P1H" fail. Since 'D' is the only unit allowed before 'T' and cannot repeat,
                // l is still 0 when it is assigned here.
                if (cb2 == days) {
                    if (i3 != 0) {
                        if (!z) return@parse DurationFormatter.INVALID
                        ErrorUtil.throwIllegalArgument("")
                        return 0L
                    }
                    l = DurationFormatter.toMillis(l2, cb2) * sign
                } else {
                    if (i3 == 0) {
                        if (!z) return@parse DurationFormatter.INVALID
                        ErrorUtil.throwIllegalArgument("")
                        return 0L
                    }
                    // Time components are added with saturation. 9223372036854759646 is what
                    // addDurationsSaturated returns for infinities of opposite sign, and that
                    // result is treated as malformed input.
                    l = addDurationsSaturated(l, DurationFormatter.toMillis(l2, cb2) * sign)
                    if (l == 9223372036854759646L) {
                        if (!z) return@parse DurationFormatter.INVALID
                        ErrorUtil.throwIllegalArgument("")
                        return 0L
                    }
                }
                // Parsing resumes after the unit letter. For "P1DT2H30M", l becomes one day, then
                // two hours and thirty minutes are added, all in milliseconds.
                i2 = i6 + 1
                cb = cb2
            }
            // Joins the millisecond total and the nanosecond fraction into one raw duration.
            DurationFormatter.plus(
                durationOfLong(l, TimeUnitEnum.MILLISECONDS),
                durationOfLong(l1, TimeUnitEnum.NANOSECONDS)
            )
        }
        // A leading '-' negates the result unless the result is INVALID, which is returned
        // unchanged.
        return if (i1 && !DurationFormatter.isEqual(e, DurationFormatter.INVALID)) DurationFormatter.negate(e) else e
    }
    if (!z) return DurationFormatter.INVALID
    ErrorUtil.throwIllegalArgument("")
    return 0L
}

/**
 * Closes groups in writer until its current parent encloses index i. It stops when i lies strictly
 * after the parent and before the current group's end, or when both the parent and i are 0. Each
 * pass skips the rest of the current group, moves applier up when that parent is a node, and then
 * ends the group.
 */
fun advanceUntil(writer: GroupWriter, applier: NodeApplier, i: Int) {
    while (true) {
        val parent = writer.parent
        if (i > parent && i < writer.currentGroupEnd || parent == 0 && i == 0) {
            return
        }
        writer.skipGroup()
        // isNode is checked before endGroup because ending the group changes writer.parent to the
        // next group out, and the applier must leave the node that is being closed.
        if (writer.isNode(writer.parent)) {
            applier.up()
        }
        writer.endGroup()
    }
}


/**
 * null values are written as JSONObject.NULL because JSONObject.put with a null value removes the
 * key instead of storing it.
 */
fun putMapInto(obj: JSONObject, map: Map<String?, Any?>) {
    for ((key, value) in map) {
        obj.put(key, value ?: JSONObject.NULL)
    }
}

/**
 * These getters check has() first, so a missing key gives null. A present key whose value cannot
 * be read as the requested type still throws JSONException from the org.json getter.
 */
fun getBooleanOrNull(s: String, obj: JSONObject): Boolean? = if (obj.has(s)) {
    obj.getBoolean(s)
} else null

@Throws(JSONException::class)
fun getDoubleOrNull(s: String, obj: JSONObject): Double? = if (obj.has(s)) {
    obj.getDouble(s)
} else null

fun getIntOrNull(s: String, obj: JSONObject): Int? = if (obj.has(s)) {
    obj.getInt(s)
} else null

fun getJsonObjectOrNull(s: String, obj: JSONObject): JSONObject? = if (obj.has(s)) {
    obj.getJSONObject(s)
} else null

fun getLongOrNull(s: String, obj: JSONObject): Long? = if (obj.has(s)) {
    obj.getLong(s)
} else null

fun getStringOrNull(s: String, obj: JSONObject): String? = if (obj.has(s)) {
    obj.getString(s)
} else null

/**
 * Returns l − l1 as a raw nanosecond duration when the subtraction fits. For example, l = 5000 and
 * l1 = 2000 give durationOfLong(3000, NANOSECONDS).
 */
fun durationBetween(l: Long, l1: Long): Long {
    val l2 = l - l1
    val nanos = TimeUnitEnum.NANOSECONDS
    // The subtraction overflowed.
    if (((l2 xor l) and (l2 xor l1).inv()) < 0L) {
        val millis = TimeUnitEnum.MILLISECONDS
        // On overflow, the difference is rebuilt from whole-millisecond parts (l / 10^6 − l1 /
        // 10^6) and remainders (l % 10^6 − l1 % 10^6), neither of which can overflow. The other
        // path negates infinityFor(l2) because an overflowed l2 has the opposite sign of the true
        // difference.
        if (nanos.compareTo(millis) < 0) {
            val l3 = l / 1000000L - l1 / 1000000L
            val l5 = l % 1000000L - l1 % 1000000L
            return DurationFormatter.plus(durationOfLong(l3, millis), durationOfLong(l5, nanos))
        }
        return DurationFormatter.negate(infinityFor(l2))
    }
    return durationOfLong(l2, nanos)
}

/**
 * Mixes the bits of i: it multiplies by one constant, rotates left 15 bits, and multiplies by
 * another. Int multiplication wraps on overflow, so every input gives a defined result.
 */
fun hashInt(i: Int): Int {
    return i
        .times(-862048943)
        .rotateLeft(15)
        .times(461845907)
}

/**
 * Returns four text styles for a link. The first draws the text in color with an underline; the
 * other three slots share one style built from color at 0.2 alpha.
 */
fun linkStyles(color: Long): ResultHolder {
    val highlighted = TextStyleLike(
        0L, 0L, null, null, null, null, null, 0L, null, null, null,
        ColorValue.withAlpha(0.2f, color), null, null, 63487
    )

    return ResultHolder(
        TextStyleLike(
            color, 0L, null, null, null, null, null, 0L, null, null, null,
            0L, TextDecorationLike.UNDERLINE, null, 61438
        ),
        highlighted,
        highlighted,
        highlighted
    )
}

/**
 * Rounds a positive raw duration up to whole milliseconds by adding 999999 ns before truncating.
 * So 1 ns gives 1 ms, 1 ms gives 1 ms, and 1 ms plus 1 ns gives 2 ms. Zero and negative durations
 * give 0, so delayDuration does not wait for them.
 */
fun toDelayMillis(l: Long): Long {
    val i = if (l > 0L) 1 else 0
    if (i == 1) {
        return DurationFormatter.inWholeMilliseconds(
            DurationFormatter.plus(l, durationOfLong(999999L, TimeUnitEnum.NANOSECONDS))
        )
    }
    if (i == 0) {
        return 0L
    }
    CoroutineBuilders.noWhenBranchMatched()
    return 0L
}

/**
 * Units that TimeUnitEnum ranks at or below SECONDS convert straight to nanoseconds and are
 * shifted left one bit. For SECONDS itself no range check is needed: Int.MAX_VALUE seconds is
 * about 2.15e18 ns, about 4.29e18 after the shift, which still fits in a Long. Larger units go
 * through durationOfLong.
 */
fun durationOfInt(i: Int, unit: TimeUnitEnum): Long {
    if (unit.compareTo(TimeUnitEnum.SECONDS) <= 0) {
        val convert = TimeUnit.NANOSECONDS.convert(i.toLong(), unit.timeUnit)
        return convert shl 1
    }
    return durationOfLong(i.toLong(), unit)
}

/** Kotlin's Long.toDuration(unit), as the tunnel health monitor names it: the same raw duration. */
fun toDuration(value: Long, unit: TimeUnitEnum): Long = durationOfLong(value, unit)

/**
 * A value whose size in unit stays within the bound converted from 4611686018426999999 ns is
 * stored as nanoseconds shifted left (low bit 0). Otherwise it is stored as milliseconds through
 * toRawDuration (low bit 1): units ranked at or above MILLISECONDS go through toMillis, and finer
 * units through a clamped TimeUnit conversion. Example: 1 SECONDS is in range and becomes 1e9 shl
 * 1 = 2e9.
 */
fun durationOfLong(l: Long, unit: TimeUnitEnum): Long {
    val source = unit.timeUnit
    val nanos = TimeUnit.NANOSECONDS
    val convert = source.convert(4611686018426999999L, nanos)
    if (-convert <= l && l <= convert) {
        return nanos.convert(l, source) shl 1
    }
    if (unit.compareTo(TimeUnitEnum.MILLISECONDS) >= 0) {
        val l1 = java.lang.Long.signum(l).toLong()
        // Long.MIN_VALUE is raised to −Long.MAX_VALUE first because Math.abs(Long.MIN_VALUE)
        // returns Long.MIN_VALUE. The sign is restored afterwards from signum.
        val magnitude = Math.abs(if (l < -9223372036854775807L) -9223372036854775807L else l)
        return (DurationFormatter.toMillis(magnitude, unit) * l1).toRawDuration()
    }
    // TimeUnit.convert saturates at Long.MIN_VALUE and Long.MAX_VALUE instead of overflowing. The
    // clamp then keeps the value shiftable, since 4611686018427387903 shl 1 plus 1 is exactly
    // Long.MAX_VALUE.
    return TimeUnit.MILLISECONDS.convert(l, source).coerceIn(
        -4611686018427387903L,
        4611686018427387903L
    ).toRawDuration()
}

/**
 * Converts an array recursively: JSONObject.NULL becomes null, nested arrays become lists, and
 * objects become maps through jsonObjectToMap; other values are added as org.json returned them.
 * The two converters call each other, so the stack grows with the nesting depth of the input.
 */
@Throws(JSONException::class)
fun jsonArrayToList(array: JSONArray): ArrayList<Any?> {
    val length = array.length()
    val list = ArrayList<Any?>(length)
    for (i in 0 until length) {
        val any: Any? = array.opt(i)
        when {
            JSONObject.NULL == any -> list.add(null)
            any is JSONArray -> list.add(jsonArrayToList(any))
            any is JSONObject -> list.add(jsonObjectToMap(any))
            else -> list.add(any)
        }
    }
    return list
}

/**
 * Converts objects the same way as jsonArrayToList. Keys come from obj.keys(), but the result is a
 * HashMap, so no key order is kept.
 */
@Throws(JSONException::class)
fun jsonObjectToMap(obj: JSONObject): HashMap<String?, Any?> {
    val map = HashMap<String?, Any?>()
    val iterator = obj.keys()
    while (iterator.hasNext()) {
        val s = iterator.next()
        var value = obj.get(s)
        when {
            JSONObject.NULL == value -> {
                value = null
            }

            value is JSONObject -> {
                value = jsonObjectToMap(value)
            }

            value is JSONArray -> {
                value = jsonArrayToList(value)
            }
        }
        map[s] = value
    }
    return map
}

/**
 * Attaches a [DiagnosticComposeException] built from [provider] to [e] as a suppressed exception.
 * @return false when [e] already carries one, otherwise whether diagnostics were available
 */
fun attachDiagnostics(e: Throwable, provider: Supplier2): Boolean {
    val sdkInt: Int? = Build.VERSION.SDK_INT
    var attached: Throwable? = null
    val list: List<*>
    if (sdkInt != null && sdkInt < 19) {
        // Read suppressed exceptions reflectively on old platforms.
        val method: Method? = SuppressedAccessor.getSuppressedMethod
        if (method != null) {
            val o = method.invoke(e)
            list = if (o != null) {
                @Suppress("UNCHECKED_CAST")
                Arrays.asList(*(o as Array<Throwable>))
            } else {
                emptyList<Any?>()
            }
        } else {
            list = emptyList<Any?>()
        }
    } else {
        list = Arrays.asList(*e.suppressed)
    }
    val size = list.size
    var z = false
    // Returns false as soon as a DiagnosticComposeException is already among the suppressed
    // exceptions, so a throwable that already carries one gets nothing more.
    for (i in 0 until size) {
        if (list[i] is DiagnosticComposeException) {
            return false
        }
    }
    try {
        val errors = provider.invoke() as ComposeErrors?
        if (errors != null) {
            val entries = errors.entries
            // Diagnostics count as present when requiresSourceInfo is set and some entry has
            // sourceInfo, or, without that flag, when there is any entry at all. z holds that
            // answer and is what the function returns.
            z = if (errors.requiresSourceInfo) {
                entries.any { (it as ComposeErrorEntry).sourceInfo != null }
            } else {
                entries.isNotEmpty()
            }
        }
        if (z) {
            attached = DiagnosticComposeException(Objects.requireNonNull(errors))
        }
    } catch (e2: Throwable) {
        attached = e2
    }
    if (attached != null) {
        Effects.addSuppressedTo(e, attached)
    }
    return z
}

/**
 * Builds the app's navigation host. An entry provider maps each of seven route classes to
 * remembered content, and NavDisplayBackstack shows backStack with saveable-state and view-model
 * decorators, filling the available size. onNavigate reaches every route's content, while onBack
 * reaches only the detail, editor and history routes.
 */
fun ObserveSharedElements(
    backStack: NavBackStack,
    onNavigate: UnaryCallback,
    onBack: UnaryCallback,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-744202806)
    // Each parameter has a three-bit slot in the mask. The code sets 4, 32 or 256 when the
    // composer reports a changed argument, and 2, 16 or 128 when it does not. With all three
    // unchanged and bit 0 clear, i1 and 0x93 equals 2 + 16 + 128 = 146, the only case in which the
    // body may be skipped.
    val i1 = (if (composer.changed(backStack)) 4 else 2) or changed or
        (if (composer.changedInstance(onNavigate)) 32 else 16) or
        (if (composer.changedInstance(onBack)) 256 else 128)
    if (composer.shouldExecute(i1 and 1, (i1 and 0x93) != 146)) {
        val decorators = CollectionBuilders.listOf(
            arrayOf(
                StateHolderA.rememberSaveableDecorator(composer),
                ViewModelDecorators.rememberViewModelDecorator(composer)
            )
        )
        val fill = ScopeHolder.fillMaxSize
        val transitionSpec = TransitionLambda(24)
        val popTransitionSpec = TransitionLambda(24)
        val predictivePopTransitionSpec = TransformLambda(14)
        composer.startReplaceGroup(2080664586)
        // A new builder registers the entries each time this body runs; only the content lambdas
        // are remembered.
        val builder = EntryProviderBuilder(EntryLambda.PROVIDER_SCOPE)
        val homeMetadata = TransitionMetadata.HOME
        val homeContent = ComposableLambdas.rememberLambda(-1491995936, RouteContent(onNavigate, 0), composer)
        builder.addEntry(ClassRefs.of(HomeRoute::class.java), EntryLambda.HOME_KEY, MetadataLambda(homeMetadata, 0), homeContent)
        val panelMetadata = TransitionMetadata.PANEL
        val panelContent = ComposableLambdas.rememberLambda(1224200592, RouteContent(onNavigate, 1), composer)
        builder.addEntry(ClassRefs.of(PanelRoute::class.java), EntryLambda.PANEL_KEY, MetadataLambda(panelMetadata, 1), panelContent)
        val aboutContent = ComposableLambdas.rememberLambda(-1630084476, RouteContent(onNavigate, 2), composer)
        builder.addEntry(ClassRefs.of(AboutRoute::class.java), EntryLambda.ABOUT_KEY, EmptyMetadata(0), aboutContent)
        val helpContent = ComposableLambdas.rememberLambda(-411141408, RouteContent(onNavigate, 3), composer)
        builder.addEntry(ClassRefs.of(HelpRoute::class.java), EntryLambda.HELP_KEY, EmptyMetadata(1), helpContent)
        val detailContent = ComposableLambdas.rememberLambda(-1090806685, ThreeArgContent(onNavigate, onBack, backStack), composer)
        builder.addEntry(ClassRefs.of(DetailRoute::class.java), EntryLambda.DETAIL_KEY, EntryLambda(27), detailContent)
        val editorContent = ComposableLambdas.rememberLambda(1355696214, TwoArgContent(onNavigate, onBack, 0), composer)
        builder.addEntry(ClassRefs.of(EditorRoute::class.java), EntryLambda.EDITOR_KEY, EntryLambda(28), editorContent)
        val historyContent = ComposableLambdas.rememberLambda(1725441431, TwoArgContent(onNavigate, onBack, 1), composer)
        builder.addEntry(ClassRefs.of(HistoryRoute::class.java), EntryLambda.HISTORY_KEY, EntryLambda(29), historyContent)
        val map = LinkedHashMap<Any?, Any?>()
        val entryProvider = EntryProviderLambda(builder, map, 16)
        composer.endGroup(false)
        // i2 isolates backStack's slot. It equals 4 only when backStack changed, and that is when
        // the remembered back handler is rebuilt.
        val i2 = i1 and 0xe
        val backStackChanged = i2 == 4
        var remembered = composer.rememberedValue()
        if (backStackChanged || remembered === ComposerConstants.EMPTY) {
            remembered = BackHandlerLambda(backStack, 1)
            composer.updateRememberedValue(remembered)
        }
        NavDisplayBackstack(
            backStack, fill, null, remembered as Supplier2, decorators, null, null,
            transitionSpec, popTransitionSpec, predictivePopTransitionSpec, entryProvider, composer, i2 or 0x30
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RestartNavHost(backStack, onNavigate, onBack, changed)
    }
}

/**
 * Hosts navigation that starts at route. The view model is resolved, a back stack is remembered
 * with route as its first key, and effects connect the events, the model and the lifecycle to that
 * stack before its content is drawn in a full-size surface.
 */
fun ObserveViewModel(
    route: HomeRoute,
    events: KeyPairResult,
    viewModel: NavViewModel?,
    composer: Composer,
    changed: Int
) {
    var model = viewModel
    composer.startRestartGroup(-1350790392)
    val i1 = (if (composer.changed(route)) 4 else 2) or changed or
        (if (composer.changed(events)) 32 else 16) or 0x80
    if (composer.shouldExecute(i1 and 1, (i1 and 0x93) != 146)) {
        composer.startDefaults()
        // When the caller sets bit 0 and the composer reports the defaults as valid, the defaults
        // group is skipped and model keeps the caller's viewModel. In every other case, model is
        // replaced by one loaded from the current owner.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        } else {
            val owner = LocalOwner.current(composer)
            // A missing ViewModelStoreOwner is reported through throwIllegalState with the message
            // below, and nothing after this point runs.
            if (owner == null) {
                ErrorUtil.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = FactoryResolver.resolve(OwnerHelpers.defaultFactory(owner), composer)
            val extras = OwnerHelpers.defaultExtras(owner)
            model = ViewModelLoader.load(ClassRefs.of(NavViewModel::class.java), owner, factory, extras, composer) as NavViewModel
        }
        val i2 = i1 and 0x380.inv()
        composer.endDefaults()
        OwnerHelpers.attach(0, composer)
        val backStack = ResourceHelpers.rememberBackStack(arrayOf<RouteKey>(route), composer)
        var o = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (o === empty) {
            o = BackStackCallback(9)
            composer.updateRememberedValue(o)
        }
        BackStackEffects.observe(backStack, o as BinaryFunction, composer, 48)
        // navigate and goBack are rebuilt only when the back stack instance changes. The
        // forwarding lambdas built from them are keyed on these values, so they also stay the same
        // while the stack instance does.
        val h = composer.changedInstance(backStack)
        var o1 = composer.rememberedValue()
        if (h || o1 === empty) {
            o1 = NavigateLambda(backStack, 0)
            composer.updateRememberedValue(o1)
        }
        val navigate = o1 as UnaryCallback
        val h1 = composer.changedInstance(backStack)
        var o2 = composer.rememberedValue()
        if (h1 || o2 === empty) {
            o2 = NavigateLambda(backStack, 1)
            composer.updateRememberedValue(o2)
        }
        val goBack = o2 as UnaryCallback
        val f = composer.changed(navigate)
        var o3 = composer.rememberedValue()
        if (f || o3 === empty) {
            o3 = ForwardLambda(navigate, 0)
            composer.updateRememberedValue(o3)
        }
        // (i2 shr 3) and 0xe moves the events slot (bits 4 to 6) down into the first slot position
        // of collectEffect's own mask.
        EffectRunner.collectEffect(events, o3 as UnaryCallback, composer, (i2 shr 3) and 0xe)
        val resume = LifecycleEvent.ON_RESUME
        val h2 = composer.changedInstance(model)
        var o4 = composer.rememberedValue()
        if (h2 || o4 === empty) {
            o4 = ResumeLambda(model, 6)
            composer.updateRememberedValue(o4)
        }
        Effects.onLifecycleEvent(resume, null, o4 as Supplier2, composer, 6)
        // z is true whenever the last back-stack entry is anything other than HomeRoute. The
        // launched effect is keyed on z, and its lambda is rebuilt when z or the model changes.
        val z = !Objects2.areEqual(ListUtil.lastOrNull(backStack), HomeRoute.INSTANCE)
        val key: Boolean = z
        val z1 = composer.changed(z) or composer.changedInstance(model)
        var o5 = composer.rememberedValue()
        if (z1 || o5 === empty) {
            o5 = VisibilityLambda(0, model, z)
            composer.updateRememberedValue(o5)
        }
        Effects.launchedEffect(key, null, o5 as UnaryCallback, composer, 0)
        val modelEvents = model!!.events
        val f2 = composer.changed(goBack)
        var o6 = composer.rememberedValue()
        if (f2 || o6 === empty) {
            o6 = ForwardLambda(goBack, 1)
            composer.updateRememberedValue(o6)
        }
        // Events from the model are collected and passed to the goBack callback.
        EffectRunner.collectEffect(modelEvents, o6 as UnaryCallback, composer, 0)
        Surfaces.surface(
            ScopeHolder.fillMaxSize,
            ComposableLambdas.rememberLambda(331012038, ThreeArgContent(backStack, navigate, goBack), composer),
            composer,
            54
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartModel = model
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RestartViewModelHost(route, events, restartModel, changed, 2)
    }
}

/**
 * Maps each of the nine primitive classes, including void, to its wrapper class. Any other class
 * comes back unchanged, so boxedType(String::class.java) returns String.
 */
fun boxedType(c: Class<*>): Class<*> {
    if (c == Integer.TYPE) {
        return Integer::class.java
    }
    if (c == java.lang.Float.TYPE) {
        return java.lang.Float::class.java
    }
    if (c == java.lang.Byte.TYPE) {
        return java.lang.Byte::class.java
    }
    if (c == java.lang.Double.TYPE) {
        return java.lang.Double::class.java
    }
    if (c == java.lang.Long.TYPE) {
        return java.lang.Long::class.java
    }
    if (c == Character.TYPE) {
        return Character::class.java
    }
    if (c == java.lang.Boolean.TYPE) {
        return java.lang.Boolean::class.java
    }
    if (c == java.lang.Short.TYPE) {
        return java.lang.Short::class.java
    }
    return if (c == Void.TYPE) Void::class.java else c
}

/**
 * Lays out an image node for model. The request is normalised and remembered, then checked for
 * data and options this path cannot use. It is then attached through ImageElement to a reusable
 * layout node with an empty-box measure policy, using model's content scale and painter transform.
 */
fun AsyncImage(
    model: ImageModel,
    modifier: UiModifier,
    composer: Composer,
    changed: Int
) {
    val alignment = Alignments.CENTER
    composer.startRestartGroup(1236588022)
    // Only model and modifier vary per call. The remaining slots are filled by asking the composer
    // about the fixed values this function uses, such as DEFAULT_TRANSFORM, CENTER, FIT, 1.0f and
    // null.
    val i1 = (if (composer.changed(model)) 4 else 2) or changed or
        (if (composer.changed(modifier)) 256 else 128) or
        (if (composer.changedInstance(ImageDefaults.DEFAULT_TRANSFORM)) 2048 else 1024)
    var previewHandler: PreviewHandler? = null
    val i2 = i1 or (if (composer.changedInstance(null)) 16384 else 8192) or
        (if (composer.changed(alignment)) 131072 else 65536) or
        (if (composer.changed(ContentScales.FIT)) 1048576 else 524288) or
        (if (composer.changed(1.0f)) 8388608 else 4194304) or
        (if (composer.changed(null)) 67108864 else 33554432) or
        (if (composer.changed(1)) 536870912 else 268435456)
    val i3 = if (!composer.changed(true)) 2 else 4
    if (composer.shouldExecute(i2 and 1, (0x12492493 and i2) != 306783378 || (i3 and 3) != 2)) {
        val data = model.data
        composer.startReplaceGroup(-329318062)
        val isRequest = data is ImageRequestLike
        val empty = ComposerConstants.EMPTY
        var request: ImageRequestLike
        if (isRequest) {
            composer.startReplaceGroup(-1008942344)
            request = data as ImageRequestLike
            // A request that already sets a size resolver is used as it is. Otherwise, a copy with
            // the composition's current size resolver is remembered and rebuilt only when the data
            // or that resolver changes.
            if (request.defined.sizeResolver != null) {
                composer.startReplaceGroup(-1008902292)
                composer.endGroup(false)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-1008854118)
                val sizeResolver = ImageRequests.currentSizeResolver(composer)
                val z1 = composer.changed(data) or composer.changed(sizeResolver)
                var o = composer.rememberedValue()
                if (z1 || o === empty) {
                    val builder = ImageRequestLike.newBuilder(request)
                    builder.sizeResolver = sizeResolver
                    o = builder.build()
                    composer.updateRememberedValue(o)
                }
                request = o as ImageRequestLike
                composer.endGroup(false)
                composer.endGroup(false)
            }
        } else {
            // Any other data is wrapped in a new request built with the local Context and the
            // current size resolver. That request is remembered until the context, the data or the
            // resolver changes.
            composer.startReplaceGroup(-1008595950)
            val context = composer.consume(CompositionLocals.LOCAL_CONTEXT) as Context
            val sizeResolver = ImageRequests.currentSizeResolver(composer)
            val z1 = composer.changed(context) or composer.changed(data) or composer.changed(sizeResolver)
            var o = composer.rememberedValue()
            if (z1 || o === empty) {
                val builder = ImageBuilder(context)
                builder.data = data
                builder.sizeResolver = sizeResolver
                o = builder.build()
                composer.updateRememberedValue(o)
            }
            request = o as ImageRequestLike
            composer.endGroup(false)
        }
        composer.endGroup(false)
        val requestData = request.data
        // An unbuilt ImageBuilder used as data is rejected with a message telling the caller to
        // build it. Bitmap, vector and painter data, a request target and a lifecycle extra are
        // also turned away before any node is created.
        if (requestData is ImageBuilder) {
            ErrorUtil.throwIllegalArgument("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?")
            return
        }
        if (requestData is ImageBitmapLike) {
            ImageRequests.unsupportedData("ImageBitmap")
            throw NullPointerException()
        }
        if (requestData is ImageVectorLike) {
            ImageRequests.unsupportedData("ImageVector")
            throw NullPointerException()
        }
        if (requestData is PainterLike) {
            ImageRequests.unsupportedData("Painter")
            throw NullPointerException()
        }
        if (request.target != null) {
            ErrorUtil.throwIllegalArgument("request.target must be null.")
            return
        }
        if (Objects2.getExtra(request, ImageExtras.LIFECYCLE) as LifecycleLike? != null) {
            ErrorUtil.throwIllegalArgument("request.lifecycle must be null.")
            return
        }
        val contentScale = model.contentScale
        val transform = model.painterTransform
        // In inspection mode, the local preview handler is read and passed to ImageElement;
        // otherwise it stays null.
        if (composer.consume(InspectionMode.LOCAL) as Boolean) {
            composer.startReplaceGroup(2019030948)
            previewHandler = composer.consume(PreviewHandlers.LOCAL) as PreviewHandler
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(2019088453)
            composer.endGroup(false)
        }
        val imageModifier = modifier.then(ImageElement(request, contentScale, transform, previewHandler))
        val measurePolicy = LayoutPolicies.EMPTY_BOX
        val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
        val materialized = ComposerHelpers.materialize(composer, imageModifier)
        val locals = composer.currentLocals<Any?>()
        // Emits one reusable layout node. It is created when inserting and reused otherwise, then
        // its measure policy, locals, modifier and compound key hash are set. endGroup(true)
        // closes the node group opened by startReusableNode.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        ComposerHelpers.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy)
        ComposerHelpers.set(NodeSetters.LOCAL_MAP, composer, locals)
        ComposerHelpers.applyKeyHash(composer)
        ComposerHelpers.set(NodeSetters.MODIFIER, composer, materialized)
        val compositeKey: Int = hashCode
        ComposerHelpers.set(NodeSetters.KEY_HASH, composer, compositeKey)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RestartAsyncImage(3, changed, model, modifier)
    }
}

/**
 * Embeds an Android View through androidView. A ViewHolderRef is created only the first time and
 * shared by three remembered lambdas: a factory built from saver, selected, onSelect, bundle and
 * owner, a release lambda built from onSelect and onRelease, and an update lambda built from
 * saver, owner and selected.
 */
fun RestorableContent(
    owner: RestoreOwner,
    selected: Boolean,
    saver: StateSaver,
    bundle: Bundle?,
    modifier: UiModifier,
    onSelect: UnaryCallback,
    onRelease: UnaryCallback,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(172072136)
    val i1 = changed or (if (composer.changed(owner)) 4 else 2) or
        (if (composer.changed(selected)) 32 else 16) or
        (if (composer.changedInstance(bundle)) 2048 else 1024) or
        (if (composer.changedInstance(onRelease)) 1048576 else 524288)
    if (composer.shouldExecute(i1 and 1, (0x92493 and i1) != 599186)) {
        var o = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (o === empty) {
            o = ViewHolderRef()
            composer.updateRememberedValue(o)
        }
        val holder = o as ViewHolderRef
        val filled = ModifierDefaults.fill(modifier)
        val i2 = i1 and 0x70
        // i2 == 32 means selected changed, and i3 == 4 means owner changed. The factory is rebuilt
        // when either of these changes, or when the bundle or holder instance changes.
        val z2 = (i2 == 32) or composer.changedInstance(bundle) or composer.changedInstance(holder)
        val i3 = i1 and 0xe
        val z3 = z2 or (i3 == 4)
        var o1 = composer.rememberedValue()
        if (z3 || o1 === empty) {
            o1 = FactoryLambda(saver, selected, onSelect, bundle, holder, owner, 0)
            composer.updateRememberedValue(o1)
        }
        val factory = o1 as UnaryCallback
        // Reads onRelease's slot directly; 1048576 is the changed value that was set in that slot
        // above.
        val releaseChanged = (i1 and 0x380000) == 1048576
        var o2 = composer.rememberedValue()
        if (releaseChanged || o2 === empty) {
            o2 = ReleaseLambda(onSelect, onRelease, 0)
            composer.updateRememberedValue(o2)
        }
        val release = o2 as UnaryCallback
        val z4 = composer.changedInstance(holder) or (i3 == 4) or (i2 == 32)
        var o3 = composer.rememberedValue()
        if (z4 || o3 === empty) {
            val update = UpdateLambda(saver, holder, owner, selected, 1)
            composer.updateRememberedValue(update)
            o3 = update
        }
        MutableStateFactory.androidView(factory, filled, release, o3 as UnaryCallback, composer, 0, 4)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RestartRestorable(owner, selected, saver, bundle, modifier, onSelect, onRelease, changed)
    }
}

/**
 * Wraps context in a scope, adding ButtonSpecs.newJob() when the context holds no Job.
 * cancelScopeWith depends on that Job being present.
 */
fun ensureDispatcher(context: CoroutineContext): CoroutineScope {
    return CoroutineScope(
        if (context.get(Job) == null) context.plus(ButtonSpecs.newJob()) else context
    )
}

/**
 * Animates between the scenes of a scene stack. It keeps a z-index for each scene key, detects
 * pops by comparing content keys, and reads predictive-back progress from transitionState. It then
 * gives animatedContent a transform spec and z-index chosen from those values, along with a map of
 * which content keys lie beneath each scene.
 */
fun SceneLayout(
    state: SceneStackState,
    transitionState: NavTransitionState,
    modifier: UiModifier,
    alignment: AlignmentBias?,
    transitionSpec: UnaryCallback,
    popTransitionSpec: UnaryCallback,
    predictivePopTransitionSpec: BinaryFunction,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-303833701)
    // When the caller's slot for a parameter is 0, the composer is asked; a nonzero slot from the
    // caller is kept as it is. Every parameter below follows the same rule.
    var i1 = if ((changed and 6) == 0) {
        (if (composer.changed(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        i1 = i1 or (if (composer.changed(transitionState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        i1 = i1 or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        i1 = i1 or (if (composer.changed(alignment)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        i1 = i1 or (if (composer.changedInstance(null)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        i1 = i1 or (if (composer.changedInstance(transitionSpec)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        i1 = i1 or (if (composer.changedInstance(popTransitionSpec)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        i1 = i1 or (if (composer.changedInstance(predictivePopTransitionSpec)) 8388608 else 4194304)
    }
    // 0x492493 selects bit 0 and the low bit of each of the eight slots. 4793490 is that pattern
    // with bit 0 clear, meaning every slot reports unchanged, which is the only case in which
    // execution may be skipped.
    if (composer.shouldExecute(i1 and 1, (0x492493 and i1) != 4793490)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        val current = state.currentScene
        val entries = state.entries
        var o = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (o === empty) {
            o = SceneTransitionState(current)
            composer.updateRememberedValue(o)
        }
        val seed = o as SceneTransitionState
        // seed is created once, from the first current scene, and the transition is remembered
        // around it.
        val transition = CollectionBuilders.rememberTransition(seed, "scene", composer, 56, 0)
        val previous = ListUtil.getLastOrNull(state.previousScenes) as NavScene?
        val value = transitionState.progressState.value as TransitionProgress
        val inProgress = value is TransitionInProgress
        // z1 is true only during a predictive back gesture that has a previous scene to show. f is
        // the gesture progress (0 when idle), and i2 is its swipe edge (2 when idle).
        val z1 = inProgress && previous != null
        val isIdle = value is TransitionIdle
        val f: Float
        if (isIdle) {
            f = 0.0f
        } else {
            if (!inProgress) {
                CoroutineBuilders.noWhenBranchMatched()
                return
            }
            f = (value as TransitionInProgress).event.progress
        }
        val i2: Int
        if (isIdle) {
            i2 = 2
        } else {
            if (!inProgress) {
                CoroutineBuilders.noWhenBranchMatched()
                return
            }
            i2 = (value as TransitionInProgress).event.swipeEdge
        }
        // keysState holds the last seen list of content keys. It is created once from the first
        // entries and replaced whenever entries changes.
        var o1 = composer.rememberedValue()
        if (o1 === empty) {
            val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(entries, 10))
            @Suppress("UNCHECKED_CAST")
            for (entry in entries as Iterable<BackStackEntry>) {
                list.add(entry.contentKey)
            }
            o1 = StateHolderA.mutableStateOf(list)
            composer.updateRememberedValue(o1)
        }
        val keysState = o1 as StateValue
        val entriesChanged = composer.changed(entries)
        var o2 = composer.rememberedValue()
        if (entriesChanged || o2 === empty) {
            val oldKeys = keysState.value as List<*>
            val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(entries, 10))
            @Suppress("UNCHECKED_CAST")
            for (entry in entries as Iterable<BackStackEntry>) {
                list.add(entry.contentKey)
            }
            // True when the new keys are a strict prefix of the previous ones.
            var isPop = false
            // A change counts as a pop when the first keys agree, the new list is shorter, and
            // every new key matches the old key at the same index. For example, old [A, B, C] to
            // new [A, B] is a pop, but [A, D] and an unchanged [A, B, C] are not.
            if (Objects2.areEqual(ListUtil.firstOrNull(oldKeys), ListUtil.firstOrNull(list)) && list.size <= oldKeys.size) {
                val last = list.size - 1
                val iterator = IntStepRange(0, last, 1).iterator() as IntStepIterator
                while (true) {
                    var o3: Any?
                    if (iterator.hasMore) {
                        o3 = iterator.next()
                        val index = (o3 as Number).toInt()
                        if (Objects2.areEqual(list[index], oldKeys[index])) {
                            continue
                        }
                    } else {
                        o3 = null
                    }
                    if (o3 as Int? == null && list.size != oldKeys.size) {
                        isPop = true
                    }
                    break
                }
            }
            keysState.value = list
            o2 = isPop
            composer.updateRememberedValue(o2)
        }
        val booleanValue = o2 as Boolean
        var o3 = composer.rememberedValue()
        if (o3 === empty) {
            o3 = SnapshotMap()
            composer.updateRememberedValue(o3)
        }
        val sceneMap = o3 as SnapshotMap
        var o4 = composer.rememberedValue()
        if (o4 === empty) {
            o4 = KeyedFloats(6)
            composer.updateRememberedValue(o4)
        }
        val zIndices = o4 as KeyedFloats
        val currentHolder = transition.currentState
        val target = transition.targetState
        val currentScene = currentHolder.getValue() as NavScene
        val currentKey = SceneKey(currentScene)
        val targetScene = target.value as NavScene
        val targetKey = SceneKey(targetScene)
        // zIndices stores one value per scene key. The current scene gets 0 the first time it is
        // seen, and f2 holds its value.
        val index = zIndices.findIndex(currentKey)
        val f2: Float
        if (index >= 0) {
            f2 = zIndices.values[index]
        } else {
            zIndices.set(currentKey, 0.0f)
            f2 = 0.0f
        }
        // A target with no stored value is placed one above the highest value in sceneMap on
        // forward navigation, or one below the lowest on a pop or during predictive back. With
        // only the current scene at 0, a push gives 1 and a pop gives −1.
        val c2: Float
        if (zIndices.findIndex(targetKey) >= 0) {
            c2 = zIndices.floatValue(targetKey)
        } else if (!booleanValue && !z1) {
            val iterator = sceneMap.keys.iterator() as StateMapIterator
            val f3: Float?
            if (!iterator.hasNext()) {
                f3 = null
            } else {
                var c3 = zIndices.floatValue(iterator.next() as SceneKey)
                while (iterator.hasNext()) {
                    c3 = Math.max(c3, zIndices.floatValue(iterator.next() as SceneKey))
                }
                f3 = c3
            }
            c2 = (f3 ?: f2) + 1.0f
        } else {
            val iterator = sceneMap.keys.iterator() as StateMapIterator
            val f3: Float?
            if (!iterator.hasNext()) {
                f3 = null
            } else {
                var c3 = zIndices.floatValue(iterator.next() as SceneKey)
                while (iterator.hasNext()) {
                    c3 = Math.min(c3, zIndices.floatValue(iterator.next() as SceneKey))
                }
                f3 = c3
            }
            c2 = (f3 ?: f2) - 1.0f
        }
        // The target is recorded in sceneMap and given its value before the visible order is
        // computed.
        sceneMap.put(targetKey, target.value)
        val sceneEntries = sceneMap.entries
        zIndices.set(targetKey, c2)
        val overlays = state.overlayScenes
        var o6 = composer.rememberedValue()
        if (o6 === empty) {
            o6 = SnapshotList()
            composer.updateRememberedValue(o6)
        }
        val overlayList = o6 as SnapshotList
        val overlaysChanged = composer.changedInstance(overlays)
        var o7 = composer.rememberedValue()
        if (overlaysChanged || o7 === empty) {
            o7 = OverlayLambda(overlays, overlayList, null, 10)
            composer.updateRememberedValue(o7)
        }
        // An effect built with overlays and overlayList is launched keyed on overlays.
        EffectRunner.launchedEffect(o7 as BinaryFunction, composer, overlays)
        val list = ListUtil.toList(sceneEntries)
        val c4 = SnapshotLists.stateRecord(overlayList).list
        // zIndices.toString() serves as a change key, so any change to the stored values that
        // alters this string rebuilds the map below.
        val s = zIndices.toString()
        val value2 = target.value as NavScene
        val z3 = composer.changed(list) or composer.changed(c4) or composer.changed(s) or composer.changed(value2)
        var o8 = composer.rememberedValue()
        // Rebuilt when the scenes, overlays, z-indices or target change. Scenes are sorted through
        // FloatComparator, duplicates are dropped, overlayList is combined in, and the order is
        // reversed unless the target comes first. Each scene key then maps to the content keys of
        // all scenes before it, so an order [S1, S2] gives S1 → {} and S2 → S1's keys.
        if (z3 || o8 === empty) {
            val builder = MapBuilder()
            val list1 = ArrayList<NavScene>()
            val iterable = ListUtil.sortedWith(sceneEntries, FloatComparator(zIndices, 1))
            val list2 = ArrayList<NavScene>(CollectionSizes.sizeOrDefault(iterable, 10))
            @Suppress("UNCHECKED_CAST")
            for (entry in iterable as Iterable<Map.Entry<*, *>>) {
                list2.add(entry.value as NavScene)
            }
            for (scene in list2) {
                if (!list1.contains(scene)) {
                    list1.add(scene)
                }
            }
            val targetFirst = Objects2.areEqual(target.value, ListUtil.firstOrNull(list1))
            var list3 = ListUtil.plus(overlayList, list1)
            if (!targetFirst) {
                list3 = ListUtil.reversed(list3)
            }
            val set = LinkedHashSet<Any?>()
            val size = list3.size
            for (i3 in 0 until size) {
                val scene = list3[i3] as NavScene
                builder.put(SceneKey(scene), ListUtil.toSet(set))
                val sceneItems = scene.entries
                val list4 = ArrayList<Any?>(sceneItems.size)
                val size2 = sceneItems.size
                for (i4 in 0 until size2) {
                    list4.add((sceneItems[i4] as BackStackEntry).contentKey)
                }
                set.addAll(list4)
            }
            o8 = builder.build()
            composer.updateRememberedValue(o8)
        }
        val map = o8 as Map<*, *>
        // The shown scene is the current one when its z-index is at least the target's, and the
        // target otherwise.
        val shownScene: NavScene = if (f2 >= c2) {
            transition.currentState.getValue() as NavScene
        } else {
            target.value as NavScene
        }
        // During predictive back, the effect is built from seed, f and previous and keyed on
        // previous and the progress. Otherwise it is built from seed, current and transition and
        // keyed on current.
        if (z1) {
            composer.startReplaceGroup(-2006433369)
            val progress: Float = f
            val z4 = composer.changedInstance(seed) or composer.changed(f) or composer.changed(previous)
            var o9 = composer.rememberedValue()
            if (z4 || o9 === empty) {
                o9 = PredictiveBackLambda(seed, f, previous, null, 0)
                composer.updateRememberedValue(o9)
            }
            EffectRunner.launchedEffectWithKeys(previous, progress, o9 as BinaryFunction, composer)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-2006176968)
            val z4 = composer.changedInstance(seed) or composer.changed(current) or composer.changed(transition)
            var o9 = composer.rememberedValue()
            if (z4 || o9 === empty) {
                val seek = SeekLambda(seed, current, transition, null, 4)
                composer.updateRememberedValue(seek)
                o9 = seek
            }
            EffectRunner.launchedEffect(o9 as BinaryFunction, composer, current)
            composer.endGroup(false)
        }
        // For each lambda parameter, the term is true when its slot holds the changed value set
        // above, for example 1048576 for popTransitionSpec. In some other slot states it asks
        // composer.changed, and an unchanged slot adds false.
        val z4 = composer.changed(z1) or composer.changed(shownScene) or composer.changed(i2) or
            (((i1 and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(predictivePopTransitionSpec) || (i1 and 0xc00000) == 8388608) or
            composer.changed(booleanValue) or
            (((i1 and 0x380000) xor 0x180000) > 1048576 && composer.changed(popTransitionSpec) || (i1 and 0x180000) == 1048576) or
            (((i1 and 0x70000) xor 0x30000) > 131072 && composer.changed(transitionSpec) || (i1 and 0x30000) == 131072)
        var o9 = composer.rememberedValue()
        if (z4 || o9 === empty) {
            val contentTransform = ContentTransformLambda(
                z1, shownScene, i2, predictivePopTransitionSpec, booleanValue, popTransitionSpec, transitionSpec
            )
            composer.updateRememberedValue(contentTransform)
            o9 = contentTransform
        }
        val transformSpec = o9 as UnaryCallback
        val ref = MutableRef()
        // zIndexSpec wraps transformSpec together with c2, the target's z-index, and is rebuilt
        // when either of them changes.
        val z5 = composer.changed(transformSpec) or composer.changed(c2) or composer.changedInstance(null)
        var o10 = composer.rememberedValue()
        if (z5 || o10 === empty) {
            o10 = ZIndexLambda(transformSpec, c2, 1)
            composer.updateRememberedValue(o10)
        }
        val zIndexSpec = o10 as UnaryCallback
        var o11 = composer.rememberedValue()
        if (o11 === empty) {
            o11 = TransitionLambda(21)
            composer.updateRememberedValue(o11)
        }
        Objects2.animatedContent(
            transition, modifier, zIndexSpec, alignment, o11 as UnaryCallback,
            ComposableLambdas.rememberLambda(-1167420988, SceneContentLambda(transition, overlayList, ref, map), composer),
            composer,
            ((i1 shr 3) and 0x70) or 0x36000 or (i1 and 0x1c00)
        )
        val z6 = composer.changed(transition) or composer.changedInstance(zIndices)
        var o12 = composer.rememberedValue()
        if (z6 || o12 === empty) {
            val sync = SyncLambda(transition, sceneMap, zIndices, null, 21)
            composer.updateRememberedValue(sync)
            o12 = sync
        }
        EffectRunner.launchedEffect(o12 as BinaryFunction, composer, transition)
        val c5 = SnapshotLists.stateRecord(overlayList).list
        val i3 = c5.size() - 1
        if (i3 >= 0) {
            if (c5.get(i3) == null) {
                composer.startMovableGroup(43486632, null)
                LifecycleOwners.provideState(
                    if (Objects2.areEqual(ListUtil.lastOrNull(overlays), null)) LifecycleState.RESUMED else LifecycleState.STARTED,
                    composer
                )
                throw NullPointerException()
            }
            TodoErrors.notImplemented()
            return
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RestartSceneLayout(
            state, transitionState, modifier, alignment, transitionSpec, popTransitionSpec, predictivePopTransitionSpec, changed
        )
    }
}

/**
 * Turns decorated entries into scenes. The entries are wrapped with a scene decorator built around
 * a snapshot map and with a transition decorator. Scene strategies then compute the current scene
 * and, by following each scene's previousEntries, the scenes behind it. The resulting stack and a
 * transition state go to PredictiveBack.handler and SceneLayout.
 */
fun NavDisplayEntries(
    entries: ArrayList<*>,
    modifier: UiModifier,
    alignment: AlignmentBias?,
    sceneStrategies: List<*>?,
    sceneDecorators: List<*>?,
    transitionSpec: UnaryCallback,
    popTransitionSpec: UnaryCallback,
    predictivePopTransitionSpec: BinaryFunction,
    onBack: Supplier2,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(-1914095277)
    val i2 = 4
    var i3 = if ((changed and 6) == 0) {
        (if (composer.changedInstance(entries)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        i3 = i3 or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        i3 = i3 or (if (composer.changed(alignment)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        i3 = i3 or (if (composer.changedInstance(sceneStrategies)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        i3 = i3 or (if (composer.changedInstance(sceneDecorators)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        i3 = i3 or (if (composer.changed(null)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        i3 = i3 or (if (composer.changedInstance(null)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        i3 = i3 or (if (composer.changedInstance(transitionSpec)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        i3 = i3 or (if (composer.changedInstance(popTransitionSpec)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        i3 = i3 or (if (composer.changedInstance(predictivePopTransitionSpec)) 536870912 else 268435456)
    }
    // onBack's slot lives in the second mask, changed1, where 2 means unchanged and 4 means
    // changed, as in the first slot of changed.
    val i4 = if ((changed1 and 6) == 0) {
        changed1 or (if (!composer.changedInstance(onBack)) 2 else i2)
    } else {
        changed1
    }
    if (composer.shouldExecute(i3 and 1, (0x12492493 and i3) != 306783378 || (i4 and 3) != 2)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        if (entries.isEmpty()) {
            ErrorUtil.throwIllegalArgument("NavDisplay entries cannot be empty")
            return
        }
        val i6 = i3 shr 6
        val i7 = (i3 and 0xe) or (i6 and 0x70) or (i6 and 0x380) or (i6 and 0x1c00) or ((i4 shl 12) and 0xe000)
        StateHolderA.rememberUpdatedState(onBack, composer)
        composer.startReplaceGroup(-984503628)
        composer.endGroup(false)
        var o = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (o === empty) {
            val map = SnapshotMap()
            val decoratorLambda = DecoratorLambda(map, 0)
            val content = DecoratorContent(map, 10)
            val lambda = ConstantsSource(-1714993007, true, content)
            o = SceneDecorator(decoratorLambda, lambda)
            composer.updateRememberedValue(o)
        }
        val sceneDecorator = o as SceneDecorator
        val entriesState = StateHolderA.rememberUpdatedState(entries, composer)
        val content = ComposableLambdas.rememberLambda(1077673004, DecoratorContent(entriesState, 0), composer)
        val transitionLambda = TransitionLambda(22)
        val list3 = ComposableLambdas.decorateEntries(
            entries,
            ArrayUtil.filterNotNull(arrayOf<NavDecorator?>(null, sceneDecorator, NavDecorator(transitionLambda, content))),
            composer,
            i7 and 0xe
        )
        // The scene stack is recomputed when the contents of the strategy list or the decorated
        // entries change.
        val z = composer.changed(ListUtil.toList(sceneStrategies)) or composer.changed(list3)
        var o1 = composer.rememberedValue()
        if (z || o1 === empty) {
            val list4 = CollectionBuilders.mutableListOf(arrayOf(SceneStrategies.calculate(list3, sceneStrategies, sceneDecorators)))
            ListUtil.last(list4)
            val list5 = ListUtil.dropLast(list4)
            val size = list5.size
            val list6 = ArrayList<Any?>(size)
            if (list5.size > 0) {
                list5[0] as NavScene
                TodoErrors.notImplemented()
                return
            }
            val scenes = arrayOfNulls<NavScene>(1)
            val scene = ListUtil.last(list4) as NavScene
            scenes[0] = scene
            val list7 = CollectionBuilders.mutableListOf(scenes)
            // Starting from the current scene, each pass computes a scene from the first scene's
            // previousEntries and inserts it at the front, until a scene has null or empty
            // previousEntries. Removing the current scene leaves only the scenes behind it, oldest
            // first. For example, C leading to B and B leading to A gives [A, B].
            var previousEntries: List<*>?
            do {
                val firstScene = ListUtil.firstOrNull(list7) as NavScene?
                previousEntries = firstScene?.previousEntries
                if (previousEntries != null && !previousEntries.isEmpty()) {
                    list7.add(0, SceneStrategies.calculate(previousEntries, sceneStrategies, sceneDecorators))
                }
            } while (previousEntries != null && !previousEntries.isEmpty())
            list7.remove(scene)
            val stackState = SceneStackState(list3, list6, scene, list7)
            composer.updateRememberedValue(stackState)
            o1 = stackState
        }
        val stackState = o1 as SceneStackState
        val current = stackState.currentScene
        val currentInfo = SceneInfo(current)
        val previousScenes = stackState.previousScenes
        val list4 = ArrayList<SceneInfo>(previousScenes.size)
        val size1 = previousScenes.size
        for (i8 in 0 until size1) {
            val scene = previousScenes[i8] as NavScene
            list4.add(SceneInfo(scene))
        }
        // The transition state is created once from the first current scene and previous scenes.
        // Later values reach it through the side effect below, which is rebuilt when those
        // instances change.
        var o2 = composer.rememberedValue()
        if (o2 === empty) {
            o2 = NavTransitionState(currentInfo, list4)
            composer.updateRememberedValue(o2)
        }
        val navTransitionState = o2 as NavTransitionState
        val z1 = composer.changedInstance(currentInfo) or composer.changedInstance(list4) or composer.changedInstance(emptyList<Any?>())
        var o3 = composer.rememberedValue()
        if (z1 || o3 === empty) {
            o3 = TransitionUpdateLambda(navTransitionState, currentInfo, list4, 15)
            composer.updateRememberedValue(o3)
        }
        EffectRunner.sideEffect(o3 as Supplier2, composer)
        PredictiveBack.handler(stackState, navTransitionState, null, onBack, composer, (i4 shl 9) and 0x1c00)
        // (i3 shl 3) and 0x1f80 moves modifier and alignment up one slot, from 0x70 and 0x380 to
        // 0x380 and 0x1c00, because SceneLayout puts transitionState in its second slot.
        SceneLayout(
            stackState, navTransitionState, modifier, alignment, transitionSpec, popTransitionSpec, predictivePopTransitionSpec, composer,
            ((i3 shl 3) and 0x1f80) or (i6 and 0xe000) or (i6 and 0x70000) or (i6 and 0x380000) or (i6 and 0x1c00000)
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RestartNavEntries(
            entries, modifier, alignment, sceneStrategies, sceneDecorators,
            transitionSpec, popTransitionSpec, predictivePopTransitionSpec, onBack, changed, changed1
        )
    }
}

/**
 * Maps backStack keys to entries with entryProvider, applies decorators, and passes the result to
 * NavDisplayEntries. Unless the caller's flags say the defaults were already resolved, it uses
 * TOP_START alignment, a single-pane strategy and no scene decorators. An empty back stack is
 * rejected.
 */
fun NavDisplayBackstack(
    backStack: List<*>,
    modifier: UiModifier,
    alignment: AlignmentBias?,
    onBack: Supplier2,
    decorators: List<*>,
    sceneStrategies: List<*>?,
    sceneDecorators: List<*>?,
    transitionSpec: UnaryCallback,
    popTransitionSpec: UnaryCallback,
    predictivePopTransitionSpec: BinaryFunction,
    entryProvider: EntryProviderLambda,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1398581072)
    val i1 = changed or (if (composer.changedInstance(backStack)) 4 else 2)
    val i2 = (if ((changed and 0x30) == 0) i1 or (if (composer.changed(modifier)) 32 else 16) else i1) or 0x180 or
        (if (composer.changedInstance(onBack)) 2048 else 1024) or
        (if (composer.changedInstance(decorators)) 16384 else 8192) or 0x6d90000 or
        (if (composer.changedInstance(transitionSpec)) 536870912 else 268435456)
    val i3 = (if (composer.changedInstance(popTransitionSpec)) 4 else 2) or
        (if (composer.changedInstance(predictivePopTransitionSpec)) 32 else 16) or
        (if (composer.changedInstance(entryProvider)) 256 else 128)
    val t1: AlignmentBias?
    val list4: List<*>?
    val list5: List<*>?
    if (composer.shouldExecute(i2 and 1, (0x12492493 and i2) != 306783378 || (i3 and 0x93) != 146)) {
        composer.startDefaults()
        val i4: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            i4 = i2 and 0x70000.inv()
            t1 = alignment
            list4 = sceneStrategies
            list5 = sceneDecorators
        } else {
            t1 = Alignments.TOP_START
            list4 = CollectionBuilders.listOfSingle(SinglePaneStrategy())
            i4 = i2 and 0x70000.inv()
            list5 = emptyList<Any?>()
        }
        composer.endDefaults()
        if (backStack.isEmpty()) {
            ErrorUtil.throwIllegalArgument("NavDisplay backstack cannot be empty")
            return
        }
        val i6 = i4 shr 9
        val i7 = (i4 and 0xe) or (i6 and 0x70) or (i3 and 0x380)
        // The mapped list is remembered and recomputed only when the back stack's contents,
        // compared as a list copy, change. Each recompute calls entryProvider once per key, by
        // index for RandomAccess lists and through an iterator otherwise.
        val f = composer.changed(ListUtil.toList(backStack))
        var o = composer.rememberedValue()
        if (f || o === ComposerConstants.EMPTY) {
            val mapped: ArrayList<BackStackEntry>
            if (backStack is RandomAccess) {
                mapped = ArrayList(backStack.size)
                o = mapped
                val size = backStack.size
                for (i8 in 0 until size) {
                    mapped.add(entryProvider.invoke(backStack[i8]) as BackStackEntry)
                }
            } else {
                mapped = ArrayList(CollectionSizes.sizeOrDefault(backStack, 10))
                o = mapped
                val iterator = backStack.iterator()
                while (iterator.hasNext()) {
                    mapped.add(entryProvider.invoke(iterator.next()) as BackStackEntry)
                }
            }
            composer.updateRememberedValue(o)
        }
        val decorated = ComposableLambdas.decorateEntries(o as List<*>, decorators, composer, i7 and 0x70)
        val i8 = i3 shl 24
        NavDisplayEntries(
            decorated, modifier, t1, list4, list5, transitionSpec, popTransitionSpec, predictivePopTransitionSpec, onBack, composer,
            (i4 and 0x3f0) or 0x1b6000 or ((i4 shr 6) and 0x1c00000) or (0xe000000 and i8) or (i8 and 0x70000000),
            i6 and 0xe
        )
    } else {
        composer.skipToGroupEnd()
        t1 = alignment
        list4 = sceneStrategies
        list5 = sceneDecorators
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RestartNavBackstack(
            backStack, modifier, t1, onBack, decorators, list4, list5,
            transitionSpec, popTransitionSpec, predictivePopTransitionSpec, entryProvider, changed
        )
    }
}

fun createPathMeasure(): PathMeasureHolder {
    return PathMeasureHolder(PathMeasure())
}

/**
 * Adds two raw duration values, keeping infinite operands and clamping finite sums.
 * Infinities of opposite sign yield 9223372036854759646.
 */
fun addDurationsSaturated(l: Long, l1: Long): Long {
    if (l != 4611686018427387903L && l != -4611686018427387903L) {
        if (l1 != 4611686018427387903L && l1 != -4611686018427387903L) {
            // When both operands are finite, the sum is clamped to ±4611686018427387903. For
            // example, 4611686018427387900 + 10 gives 4611686018427387903.
            return (l + l1).coerceIn(-4611686018427387903L, 4611686018427387903L)
        }
        // When l is finite and l1 is infinite, the result is l1.
        return l1
    }
    // When l is infinite and l1 finite, the result is l. Two infinities of the same sign, whose
    // xor is non-negative, also return l.
    if (-4611686018427387903L < l1 && l1 < 4611686018427387903L) {
        return l
    }
    if ((l1 xor l) >= 0L) {
        return l
    }
    return 9223372036854759646L
}

/**
 * Picks a painter by image kind: bitmaps get a bitmap painter, drawable sources become a
 * DrawablePainter, and anything else is wrapped in PainterWrap.
 */
fun toPainter(image: ImageLike, context: Context): PainterLike {
    if (image is ImageSourceBitmap) {
        val bitmap: Bitmap = image.bitmap
        return PainterWrap.bitmapPainter(ImageBitmapLike(bitmap))
    }
    if (image is DrawableSource) {
        // mutate() gives this drawable its own state, so turning on bitmap filtering does not
        // change other drawables loaded from the same resource.
        val drawable: Drawable = ButtonSpecs.toDrawable(image, context.resources).mutate()
        drawable.setFilterBitmap(true)
        return DrawablePainter(drawable)
    }
    return PainterWrap(image)
}

/** Suspends until the coroutine is cancelled. */
suspend fun awaitTick() {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        val cancellable = CancellableContinuationLike(1, ComposableLambdas.intercepted(continuation))
        // Nothing registers a resume for this continuation, so getResult leaves the coroutine
        // suspended and only cancellation ends the wait.
        cancellable.initCancellability()
        cancellable.getResult()
    }
    CoroutineBuilders.nothingValue()
}

/**
 * With a parent, the bounds come from the parent's localBoundingBoxOf. Without one, the node's own
 * size is used, with width in the high 32 bits of size() and height in the low 32, so a 200 × 100
 * node gives (0, 0, 200, 100).
 */
fun getBoundsInRoot(coordinates: LayoutCoords): BoundsRect {
    val parent = coordinates.parentCoordinates()
    if (parent != null) {
        return parent.localBoundingBoxOf(coordinates, true)
    }
    return BoundsRect(
        0.0f,
        0.0f,
        (coordinates.size() shr 32).toInt().toFloat(),
        (coordinates.size() and 0xffffffffL).toInt().toFloat()
    )
}

/**
 * Measures coordinates in the root's space, clamping each edge to the root's width and height when
 * z is true, and returns BoundsRect.ZERO when the box has no width or no height. The four corners
 * are then passed through root.transform, and the smallest box around the results is returned, so
 * a rotated root still gives an axis-aligned rectangle.
 */
fun getClippedBounds(coordinates: LayoutCoords, z: Boolean): BoundsRect {
    val root = findRootNode(coordinates)
    val width = (root.size() shr 32).toInt().toFloat()
    val height = (root.size() and 0xffffffffL).toInt().toFloat()
    val bounds = root.localBoundingBoxOf(coordinates, z)
    var left = bounds.left
    var zero = 0.0f
    if (z) {
        if (left < 0.0f) {
            left = 0.0f
        }
        if (left > width) {
            left = width
        }
    }
    var top = bounds.top
    if (z) {
        if (top < 0.0f) {
            top = 0.0f
        }
        if (top > height) {
            top = height
        }
    }
    var right = bounds.right
    if (z) {
        if (right < 0.0f) {
            right = 0.0f
        }
        right = if (!(right > width)) right else width
    }
    var bottom = bounds.bottom
    // zero acts as scratch storage: it stays 0 when bottom is negative and takes bottom otherwise,
    // and then the limit of height applies. With a root height of 100, a bottom of 140 gives 100.
    if (z) {
        if (!(bottom < 0.0f)) {
            zero = bottom
        }
        bottom = if (!(zero > height)) zero else height
    }
    if (left != right && top != bottom) {
        // Each point is packed for transform with x's float bits in the high 32 bits and y's in
        // the low 32, and the results are unpacked the same way.
        val topLeft = root.transform((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
        val topRight = root.transform((right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
        val bottomRight = root.transform((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
        val bottomLeft = root.transform((left.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
        val x1 = Float.fromBits((topLeft shr 32).toInt())
        val x2 = Float.fromBits((topRight shr 32).toInt())
        val x3 = Float.fromBits((bottomLeft shr 32).toInt())
        val x4 = Float.fromBits((bottomRight shr 32).toInt())
        val minX = Math.min(x1, Math.min(x2, Math.min(x3, x4)))
        val maxX = Math.max(x1, Math.max(x2, Math.max(x3, x4)))
        val y1 = Float.fromBits((topLeft and 0xffffffffL).toInt())
        val y2 = Float.fromBits((topRight and 0xffffffffL).toInt())
        val y3 = Float.fromBits((bottomLeft and 0xffffffffL).toInt())
        val y4 = Float.fromBits((bottomRight and 0xffffffffL).toInt())
        val minY = Math.min(y1, Math.min(y2, Math.min(y3, y4)))
        val maxY = Math.max(y1, Math.max(y2, Math.max(y3, y4)))
        return BoundsRect(minX, minY, maxX, maxY)
    }
    return BoundsRect.ZERO
}

/**
 * Cancels the scope's Job with e. A scope without a Job is reported through illegalStateWith;
 * scopes made by ensureDispatcher hold a Job and never reach that report.
 */
fun cancelScopeWith(scope: CoroutineScope, e: CancellationException) {
    val job = scope.coroutineContext.get(Job)
    if (job != null) {
        job.cancel(e)
        return
    }
    CoroutineBuilders.illegalStateWith(scope, "Scope cannot be cancelled because it does not have a job: ")
}

/**
 * Returns PERMISSION_DENIED when checkPermission denies s, and -2 when s maps to an app op that is
 * not MODE_ALLOWED. Otherwise it returns PERMISSION_GRANTED, which includes permissions that map
 * to no app op.
 */
fun checkAppPermission(context: Context, s: String): Int {
    val myPid = android.os.Process.myPid()
    val myUid = android.os.Process.myUid()
    var packageName: String? = context.packageName

    if (context.checkPermission(s, myPid, myUid) != PackageManager.PERMISSION_DENIED) {
        val op = AppOpsManager.permissionToOp(s)

        if (op != null) {
            // When context gives no package name, the first package registered for the uid is
            // used, and a uid with no packages counts as denied.
            if (packageName == null) {
                val packagesForUid = context.packageManager.getPackagesForUid(myUid)

                if (packagesForUid == null || packagesForUid.size <= 0) {
                    return PackageManager.PERMISSION_DENIED
                }

                packageName = packagesForUid[0]
            }

            val currentUid = android.os.Process.myUid()
            val currentPackageName = context.packageName
            var i: Int
            if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                // On Android Q and later, the op is checked without being noted: first for the
                // calling uid with packageName, then, if allowed, for this process's uid with its
                // op package name. A missing AppOpsManager counts as MODE_IGNORED. Earlier
                // versions, and the other branch, note the op as a proxy access instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val systemService = context.getSystemService(AppOpsManager::class.java)
                    val callingUid = Binder.getCallingUid()
                    i = systemService?.checkOpNoThrow(op, callingUid, packageName) ?: AppOpsManager.MODE_IGNORED
                    if (i == AppOpsManager.MODE_ALLOWED) {
                        val opPackageName = PackageNames.opPackageName(context)
                        i = systemService?.checkOpNoThrow(op, myUid, opPackageName) ?: AppOpsManager.MODE_IGNORED
                    }
                } else {
                    i = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
                }
            } else {
                i = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, packageName)
            }

            if (i != AppOpsManager.MODE_ALLOWED) {
                return -2 // PERMISSION_DENIED_APP_OP
            }
        }

        return PackageManager.PERMISSION_GRANTED
    }
    return PackageManager.PERMISSION_DENIED
}

fun withLayoutCallback(modifier: UiModifier, callback: LayoutCallback): UiModifier =
    modifier.then(
        LayoutCallbackElement(callback)
    )

fun withConnection(modifier: UiModifier, connection: ConnectionLike): UiModifier =
    modifier.then(
        ConnectionElement(connection)
    )

/** Runs [block] in a child scope of the caller's coroutine. */
fun runInScope(block: BinaryFunction, continuation: Continuation<Any?>): Any? {
    val scope = ScopeCoroutineLike(continuation, continuation.context)
    return Undispatched.startUndispatchedOrReturn(scope, true, scope, block)
}

/** Delays for the raw duration [l], rounded up to whole milliseconds. */
fun delayDuration(l: Long, continuation: Continuation<Any?>): Any? {
    val o = delayFor(toDelayMillis(l), continuation)
    // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other outcome
    // becomes Unit.
    if (o === CoroutineSingletonsLike.COROUTINE_SUSPENDED) {
        return o
    }
    return UnitValue.INSTANCE
}

/** Delays for [timeMillis]; a non-positive value does not suspend and [Long.MAX_VALUE] waits forever. */
@OptIn(InternalCoroutinesApi::class)
fun delayFor(timeMillis: Long, continuation: Continuation<Any?>): Any? {
    if (timeMillis > 0L) {
        val cancellable = CancellableContinuationLike(1, ComposableLambdas.intercepted(continuation))
        cancellable.initCancellability()
        // For Long.MAX_VALUE no resume is scheduled, so only cancellation ends the wait. Shorter
        // delays are scheduled on the Delay that getDelayProvider returns for the context.
        if (timeMillis < Long.MAX_VALUE) {
            getDelayProvider(cancellable.context).scheduleResumeAfterDelay(timeMillis, cancellable)
        }
        val o = cancellable.getResult()
        if (o === CoroutineSingletonsLike.COROUTINE_SUSPENDED) {
            return o
        }
    }
    return UnitValue.INSTANCE
}

/**
 * Shifts left one bit and sets the low bit, so 5 becomes 11. The clamp in durationOfLong keeps the
 * input within ±4611686018427387903 on that path, so the shift there cannot overflow.
 */
fun Long.toRawDuration(): Long {
    return (this shl 1) + 1L
}

/**
 * callback runs only when s is present. A present value that is not a JSON object makes
 * getJSONObject throw JSONException.
 */
fun useJsonObject(obj: JSONObject, s: String, callback: UnaryCallback) {
    if (obj.has(s)) {
        val jsonObject = obj.getJSONObject(s)
        callback.invoke(jsonObject)
    }
}


/**
 * First climbs parentCoordinates to the topmost coordinates. If that object is a
 * NodeCoordinatorLike, it then follows wrappedBy outward and returns the last coordinator reached;
 * otherwise it returns the topmost coordinates themselves.
 */
fun findRootNode(coordinates: LayoutCoords): LayoutCoords {
    var current = coordinates
    var parent = current.parentCoordinates()
    while (parent != null) {
        current = parent
        parent = current.parentCoordinates()
    }
    var coordinator = current as? NodeCoordinatorLike ?: return current
    var next: NodeCoordinatorLike = coordinator
    while (true) {
        next = next.wrappedBy ?: return coordinator
        coordinator = next
    }
}


/**
 * Uses the context's interceptor when it implements Delay, so the dispatcher itself schedules the
 * resume. Otherwise it falls back to DefaultExecutorHolder.DELAY.
 */
@OptIn(InternalCoroutinesApi::class)
fun getDelayProvider(context: CoroutineContext): Delay {
    val element = context.get(ContinuationInterceptor)
    val delay = if (element is Delay) element else null
    return delay ?: DefaultExecutorHolder.DELAY
}

/**
 * Returns the interop View held by this node's layout node, and reports through throwIllegalState
 * when there is none.
 */
fun ModifierNode.getInteropView(): View? {
    val holder = DurationUtil.requireLayoutNode(this.node).interopViewFactoryHolder
    val interopView: View? = holder?.getInteropView()
    if (interopView != null) {
        return interopView
    }
    ErrorUtil.throwIllegalState("Could not fetch interop view")
    return null
}


/**
 * Reads the "speedtest" feature entry and returns null when the cache has none. "enabled" must be
 * a boolean primitive, defaulting to false, and "ttlHours" must be a numeric primitive within Int
 * range, defaulting to 0. For example, a ttlHours of 3000000000 exceeds Int.MAX_VALUE and becomes
 * 0.
 */
suspend fun fetchSpeedTestConfig(cache: FeatureCache): SpeedTestConfig? {
    val entry = cache.getFeature("speedtest") as RemoteConfigEntry?
    return if (entry != null) {
        val values = entry.values
        val o = values.get("enabled")
        val enabledValue = if (o is JsonPrimitive) o else null
        val enabled: Boolean? = enabledValue?.booleanOrNull
        val z = enabled ?: false
        val o1 = values.get("ttlHours")
        val ttlValue = if (o1 is JsonPrimitive) o1 else null
        val integer = if (ttlValue != null) {
            // JsonPrimitive.long throws NumberFormatException for non-numeric content such as
            // "abc"; that is caught here and treated as a missing value.
            val l: Long? = try {
                ttlValue.long
            } catch (e1: NumberFormatException) {
                null
            }
            if (l != null) {
                val longValue = l
                if (-2147483648L <= longValue && longValue <= 2147483647L) longValue.toInt() else null
            } else {
                null
            }
        } else {
            null
        }
        val ttlHours = integer ?: 0
        val name = entry.name
        SpeedTestConfig(name, ttlHours, z)
    } else {
        null
    }
}
