package unnamed;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Sets a text with tappable links in it (the EULA, the consents): the whole text is the string
 * textRes, given the links' texts as its format arguments; each link's text, where it appears in
 * the whole text, runs that link's action when tapped.
 */
public final class TextLinks {
    private TextLinks() {
    }

    public static void setLinkedText(TextView view, int textRes, TextLink[] links, LinkStyles style) {
        Resources resources = view.getResources();
        Object[] linkTexts = new Object[links.length];
        for (int i = 0; i < links.length; i++) {
            // Resolved once and used twice: as format arguments and as the strings searched for
            // below, so both match.
            linkTexts[i] = resources.getString(links[i].textRes);
        }
        String text = resources.getString(textRes, linkTexts);
        SpannableString spannable = new SpannableString(text);
        for (int i = 0; i < links.length; i++) {
            String linkText = (String) linkTexts[i];
            // Only the first occurrence is linked; if the same text appears earlier in the
            // sentence, that earlier spot gets the span.
            int start = text.indexOf(linkText);
            if (start < 0) {
                // A link whose text is absent is skipped without error.
                continue;
            }
            final TextLink link = links[i];
            // Read once here, so each span keeps the underline setting of this call.
            final boolean underline = style.underline;
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    link.onClick.invoke();
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    super.updateDrawState(paint);
                    paint.setUnderlineText(underline);
                }
            }, start, start + linkText.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
        // Without LinkMovementMethod the ClickableSpans are drawn, but taps never reach them.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
