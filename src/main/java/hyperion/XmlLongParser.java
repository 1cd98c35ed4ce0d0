/*
 * Reads a long value from an XML resource parser, letting IO and parse errors propagate to the
 * caller.
 */
package hyperion;

import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public interface XmlLongParser {
    long parse(XmlResourceParser xmlResourceParser) throws IOException, XmlPullParserException;
}
