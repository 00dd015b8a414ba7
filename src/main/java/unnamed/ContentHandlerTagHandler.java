/*
 * Hooks tag parsing during Html conversion. On the opening ContentHandlerReplacementTag, it
 * replaces the XML reader's content handler with an interceptor that wraps the previous handler
 * and the output Editable.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.ContentHandler;
import org.xml.sax.XMLReader;

public final class ContentHandlerTagHandler implements Html.TagHandler {
    @Override
    public final void handleTag(boolean z, String str, Editable editable, XMLReader xMLReader) {
        // Closing tags, other tag names, and a null reader or editable are all ignored.
        if (xMLReader != null && editable != null && z && Objects2.equal(str, "ContentHandlerReplacementTag")) {
            ContentHandler contentHandler = xMLReader.getContentHandler();
            xMLReader.setContentHandler(new ContentHandlerInterceptor(contentHandler, editable));
        }
    }
}
