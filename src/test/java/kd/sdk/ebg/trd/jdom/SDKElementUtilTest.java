/*
 * Covers SDKElementUtil from building and printing a tree to parsing bank replies and refusing bad
 * input. Printing is expected to declare the requested encoding, write a null text as an empty
 * element, end without a newline and parse back to the same values.
 */
package kd.sdk.ebg.trd.jdom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import kd.sdk.ebg.trd.exception.SDKException;

import org.junit.jupiter.api.Test;

/**
 * Building, printing, parsing and reading bank XML.
 */
class SDKElementUtilTest {

    @Test
    void buildsAndPrintsATree() {
        SDKElement root = new SDKElement("CMS");
        SDKElement head = SDKElementUtil.addChild(root, "head");
        SDKElementUtil.addChild(head, "TransCode", "BAL01");
        // A null text still yields the element, printed with an opening and a closing tag rather
        // than in self-closing form.
        SDKElementUtil.addChild(head, "Memo", null);

        String xml = SDKElementUtil.root2String(root, "GBK");
        assertTrue(xml.startsWith("<?xml version=\"1.0\" encoding=\"GBK\"?>"));
        assertTrue(xml.contains("<TransCode>BAL01</TransCode>"));
        assertTrue(xml.contains("<Memo></Memo>"));
        assertFalse(xml.endsWith("\n"));
        assertEquals("BAL01", SDKElementUtil.getChildTextTrim(SDKElementUtil.string2Root(xml, "GBK").getChild("head"), "TransCode"));
    }

    @Test
    void parsesABanksReply() {
        // The reply has text before the XML declaration and declares GB18030 while being parsed as
        // UTF-8. It holds a bare &, an HTML &nbsp; and numeric references, all of which are
        // expected to be read.
        String reply = "0042<?xml version=\"1.0\" encoding=\"GB18030\"?><CMS><body>"
                + "<Name> 张三 & Sons&nbsp;</Name><Code>&amp;</Code><Memo>1 &lt; 2 &#65;&#x42;</Memo></body></CMS>";
        SDKElement body = SDKElementUtil.getChild(SDKElementUtil.string2Root(reply, "UTF-8"), "body");
        // Trimming removes the leading space and whatever &nbsp; becomes, while the bare & is kept
        // as text.
        assertEquals("张三 & Sons", SDKElementUtil.getChildTextTrim(body, "Name"));
        assertEquals("&", SDKElementUtil.getChildTextTrim(body, "Code"));
        // &#65; and &#x42; are the character references for A and B.
        assertEquals("1 < 2 AB", SDKElementUtil.getChildTextTrim(body, "Memo"));
        assertNull(SDKElementUtil.getChildTextTrim(body, "Missing"));
        assertEquals("CMS", SDKElementUtil.string2Root("<CMS/>", "UTF-8").getElement().getName());
    }

    @Test
    void rejectsWhatItCannotRead() {
        // A DOCTYPE that declares an entity is expected to be refused, as are blank input and an
        // unclosed root.
        assertThrows(SDKException.class, () -> SDKElementUtil.string2Root(
                "<?xml version=\"1.0\"?><!DOCTYPE CMS [<!ENTITY x \"y\">]><CMS>&x;</CMS>", "UTF-8"));
        assertThrows(SDKException.class, () -> SDKElementUtil.string2Root(" ", "UTF-8"));
        assertThrows(SDKException.class, () -> SDKElementUtil.string2Root("<CMS>", "UTF-8"));

        // A missing child comes back as a wrapper with a null element rather than as null, and any
        // further use of it throws SDKException.
        SDKElement missing = SDKElementUtil.getChild(new SDKElement("CMS"), "head");
        assertNull(missing.getElement());
        assertThrows(SDKException.class, () -> SDKElementUtil.addChild(missing, "TransCode"));
        assertThrows(SDKException.class, () -> SDKElementUtil.getChildTextTrim(missing, "TransCode"));
        assertThrows(SDKException.class, () -> SDKElementUtil.getChild(missing, "TransCode"));
    }
}
