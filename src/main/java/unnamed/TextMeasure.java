package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

/**
 * Cache perezoso de las métricas "boring", del texto limpio y del ancho
 * deseado de un texto medido con un `TextPaint`.
 *
 * Cada instancia guarda su propio estado de cache.
 */
public final class TextMeasure {

    /**
     * Texto original. El texto efectivo a medir es siempre
     * `getTransformedText()` (versión sin los spans que no afectan
     * métricas).
     */
    public final CharSequence text;
    public final TextPaint paint;
    public final int textDirection;

    /** Texto post-cleanup. Se calcula al pedirlo por primera vez. */
    public CharSequence transformedText;
    public boolean metricsComputed;
    public BoringLayout.Metrics metrics;
    public float cachedValue;
    public float cachedWidth;

    public TextMeasure(CharSequence text, TextPaint paint, int textDirection) {
        this.text = text;
        this.paint = paint;
        this.textDirection = textDirection;
        this.cachedWidth = Float.NaN;
        this.cachedValue = Float.NaN;
    }

    /**
     * Computa y cachea los metrics del texto. Resultado:
     * - `BoringLayout.Metrics` si el texto es "boring".
     * - `null` si no lo es o, antes de API 33, si el texto es RTL.
     *
     * Idempotente — llamadas subsecuentes retornan el cache.
     */
    public final BoringLayout.Metrics getMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic defaultDir = TextDirectionMapper.toHeuristic(this.textDirection);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.metrics = TextLayoutApi33.isBoring(
                    this.text,
                    this.paint,
                    defaultDir
                );
            } else {
                boolean isRtl = defaultDir.isRtl(this.text, 0, this.text.length());
                this.metrics = !isRtl
                    ? BoringLayout.isBoring(this.text, this.paint, null)
                    : null;
            }
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    /**
     * Cleanup del input (o pass-through si ya está limpio). Quita los
     * `CharacterStyle` que no son `MetricAffectingSpan`, sobre una copia.
     */
    public final CharSequence getTransformedText() {
        if (this.transformedText == null) {
            if (
                this.text instanceof Spanned spanned &&
                (SpanUtils.hasSpan(spanned, CharacterStyle.class))
            ) {
                SpannableString copy = null;

                CharacterStyle[] spans = spanned.getSpans(
                    0,
                    spanned.length(),
                    CharacterStyle.class
                );
                if (spans != null) {
                    for (CharacterStyle src : spans) {
                        boolean isMetricAffecting = src instanceof MetricAffectingSpan;
                        if (!isMetricAffecting) {
                            if (copy == null) {
                                copy = new SpannableString(spanned);
                            }

                            copy.removeSpan(src);
                        }
                    }
                }

                this.transformedText = copy != null ? copy : spanned;
            } else {
                this.transformedText = this.text;
            }
        }
        return this.transformedText;
    }

    /**
     * Ancho del texto en una línea. Usa el ancho de los metrics "boring"
     * si los hay; si no, `Layout.getDesiredWidth` redondeado hacia arriba.
     */
    public final float getWidth() {
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }

        BoringLayout.Metrics m = this.getMetrics();
        float w = m != null ? m.width : -1;

        if (w < 0) {
            // Path `getDesiredWidth` cuando BoringLayout no aplica. Se pasa
            // el CharSequence (no `.toString()`) para que los spans
            // participen del cálculo.
            w = (float) Math.ceil(
                Layout.getDesiredWidth(
                    this.getTransformedText(),
                    0,
                    this.getTransformedText().length(),
                    this.paint
                )
            );
        }

        // Medio píxel extra si hay spans de espaciado entre letras o
        // letterSpacing en el paint.
        if (w != 0.0f) {
            if (this.text instanceof Spanned spanned
                && (SpanUtils.hasSpan(spanned, LetterSpacingSpanPx.class)
                    || SpanUtils.hasSpan(spanned, LetterSpacingSpanEm.class))) {
                w += 0.5f;
            } else if (this.paint.getLetterSpacing() != 0.0f) {
                w += 0.5f;
            }
        }

        this.cachedWidth = w;
        return w;
    }
}
