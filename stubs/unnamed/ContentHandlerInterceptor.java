package unnamed;

import android.text.Annotation;
import android.text.Editable;
import android.text.Spanned;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Stands in for Compose's HTML annotation content handler: it turns &lt;annotation key="value"&gt;
 * elements into Annotation spans on the output and passes every other event to the wrapped
 * handler.
 */
public final class ContentHandlerInterceptor implements ContentHandler {
    private static final String ANNOTATION_TAG = "annotation";
    public final ContentHandler contentHandler;
    public final Editable output;

    public ContentHandlerInterceptor(ContentHandler contentHandler, Editable output) {
        this.contentHandler = contentHandler;
        this.output = output;
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        this.contentHandler.setDocumentLocator(locator);
    }

    @Override
    public void startDocument() throws SAXException {
        this.contentHandler.startDocument();
    }

    @Override
    public void endDocument() throws SAXException {
        this.contentHandler.endDocument();
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        this.contentHandler.startPrefixMapping(prefix, uri);
    }

    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
        this.contentHandler.endPrefixMapping(prefix);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
        if (ANNOTATION_TAG.equals(localName)) {
            if (atts != null) {
                handleAnnotationStart(atts);
            }
        } else {
            this.contentHandler.startElement(uri, localName, qName, atts);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (ANNOTATION_TAG.equals(localName)) {
            handleAnnotationEnd();
        } else {
            this.contentHandler.endElement(uri, localName, qName);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        this.contentHandler.characters(ch, start, length);
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        this.contentHandler.ignorableWhitespace(ch, start, length);
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException {
        this.contentHandler.processingInstruction(target, data);
    }

    @Override
    public void skippedEntity(String name) throws SAXException {
        this.contentHandler.skippedEntity(name);
    }

    /** Marks where each key/value attribute starts; empty keys or values are skipped. */
    private void handleAnnotationStart(Attributes attributes) {
        for (int i = 0; i < attributes.getLength(); i++) {
            String key = attributes.getLocalName(i);
            String value = attributes.getValue(i);
            if (key != null && !key.isEmpty() && value != null && !value.isEmpty()) {
                int start = this.output.length();
                this.output.setSpan(new Annotation(key, value), start, start, Spanned.SPAN_MARK_MARK);
            }
        }
    }

    /** Stretches each open mark to the current end; an empty annotation is dropped. */
    private void handleAnnotationEnd() {
        Annotation[] spans = this.output.getSpans(0, this.output.length(), Annotation.class);
        for (Annotation span : spans) {
            if (this.output.getSpanFlags(span) == Spanned.SPAN_MARK_MARK) {
                int start = this.output.getSpanStart(span);
                int end = this.output.length();
                this.output.removeSpan(span);
                if (start != end) {
                    this.output.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }
}
