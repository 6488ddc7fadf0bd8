/*
 * Builds XML trees from SDKElement wrappers, turns them into text and parses text back into
 * wrappers. Parsing goes through string2Document: it copies the input and escapes stray
 * ampersands. It then makes the XML declaration name the requested encoding, encodes the text in
 * that encoding and parses it with DTDs disabled. Serializing detaches the root from any parent,
 * so the element leaves its former tree. Every failure surfaces as SDKException, whose getMessage
 * shows the cause when one is attached.
 */
package kd.sdk.ebg.trd.jdom;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Locale;

import kd.sdk.ebg.trd.exception.SDKException;
import kd.sdk.ebg.trd.util.StringUtils;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

/**
 * jdom
 */
public class SDKElementUtil {


    /**
     * 添加子节点
     * @param parent
     * @param childName
     * @return
     * @throws SDKException
     */
    public static SDKElement addChild(SDKElement parent, String childName) throws SDKException {
        SDKElement child = new SDKElement(childName);
        // The child is built before this check, so a parent without an element throws and the new
        // child is simply dropped.
        if (parent.getElement() == null) {
            throw new SDKException("pgpSecKey is null");
        }
        parent.getElement().addContent(child.getElement());
        return child;
    }


    /**
     * 添加子节点
     * @param parent
     * @param childName
     * @param childValue
     * @return
     */
    public static SDKElement addChild(SDKElement parent, String childName, String childValue) {
        SDKElement child = new SDKElement(childName);
        // 内容非空
        if (childValue != null) {
            child.getElement().setText(childValue);
        } else {
            // A null value becomes empty text, which the expanded-empty format below writes as
            // <name></name>.
            child.getElement().setText("");
        }
        parent.getElement().addContent(child.getElement());
        return child;
    }


    /**
     * xml从根节点转成string
     * @param root
     * @param encoding
     * @return
     * @throws SDKException
     */
    public static String root2String(SDKElement root, String encoding) throws SDKException {
        return root2String(root.getElement(), encoding, false);
    }



    private static String root2String(Element root, String encoding, boolean formated) throws SDKException {
        XMLOutputter outputter = new XMLOutputter();
        // Pretty output with a four-space indent; expanding empty elements writes <a></a> rather
        // than <a/>.
        Format newFormat = Format.getPrettyFormat();
        newFormat.setEncoding(encoding);
        newFormat.setIndent("    ");
        newFormat.setExpandEmptyElements(true);
        String str;
        outputter.setFormat(newFormat);
        Document document = null;
        try {
            // A jdom element can belong to only one parent, so the root must be detached before a
            // new Document can take it.
            if (root.getParent() != null)
                root.detach();
            document = new Document(root);
            str = outputter.outputString(document);
     
            // Trailing line breaks are stripped, first every "\r\n" and then any bare "\n", so
            // "<r></r>\r\n" comes back as "<r></r>".
            while (str.endsWith("\r\n")) {
                str = str.substring(0, str.lastIndexOf("\r\n"));
            }
            while (str.endsWith("\n"))
                str = str.substring(0, str.lastIndexOf("\n"));
            return str;
        } catch (Throwable t) {
            // Any failure is wrapped, so getMessage on the thrown exception shows the cause's
            // toString.
            throw new SDKException("jdom", t);
        }
    }


    /**
     * string转换成xml
     * @param content
     * @param encoding
     * @return
     * @throws SDKException
     */
    public static SDKElement string2Root(String content, String encoding) throws SDKException {
        Document document = string2Document(content, encoding);
        Element root = document.getRootElement();

        SDKElement sdkElement = new SDKElement();
        sdkElement.setElement(root);
        return sdkElement;
    }


    public static Document string2Document(String contentStr, String encoding) throws SDKException {
        Document document;
        // Content that StringUtils.isEmpty reports as empty is rejected before any parsing.
        if (StringUtils.isEmpty(contentStr)) {
            throw new SDKException("xml content is empty");
        }
        String content = copyStr(contentStr);

        content = filterMsg(content);

        // Any text ahead of the declaration is dropped, so the declaration starts the document.
        int startPoint = content.indexOf("<?xml");
        if (-1 != startPoint) {
            content = content.substring(startPoint);
        }

        // Without a declaration, one naming the requested encoding is prepended.
        if (-1 == content.indexOf("<?xml")) {
            content = "<?xml version=\"1.0\" encoding = \"" + encoding + "\"?>" + content;
        }

        // The header is the text up to and including the first "?>", lowercased. If it does not
        // contain the encoding, it is replaced. For example, encoding "GBK" and a header declaring
        // UTF-8 give a new GBK declaration. The bytes are produced in this encoding below, so the
        // declaration must match it.
        String xmlHead = content.substring(0, content.indexOf("?>") + 2).toLowerCase(Locale.ENGLISH);
        int index = xmlHead.indexOf(encoding.toLowerCase(Locale.ENGLISH));
        if (-1 == index) {
            content = "<?xml version=\"1.0\" encoding=\"" +
                    encoding + "\"?>" + content.substring(content.indexOf("?>") + 2);
        }


        ByteArrayInputStream bais = null;
        try {
            // An unsupported encoding name throws here and is reported as "xml content error".
            bais = new ByteArrayInputStream(content.getBytes(encoding));
            SAXBuilder builder = new SAXBuilder();
            String FEATURE = null;
            // This is the PRIMARY defense. If DTDs (doctypes) are disallowed, almost all XML entity attacks are prevented
            FEATURE = "http://apache.org/xml/features/disallow-doctype-decl";
            builder.setFeature(FEATURE, true);
            // If you can't completely disable DTDs, then at least do the following:
            FEATURE = "http://xml.org/sax/features/external-general-entities";
            builder.setFeature(FEATURE, false);
            FEATURE = "http://xml.org/sax/features/external-parameter-entities";
            builder.setFeature(FEATURE, false);
            // Disable external DTDs as well
            FEATURE = "http://apache.org/xml/features/nonvalidating/load-external-dtd";
            builder.setFeature(FEATURE, false);

            document = builder.build(bais);
        } catch (Exception e) {
            throw new SDKException("xml content error", e);
        }  finally {
            if (bais != null) {
                try {
                    bais.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
        return document;
    }

    /**
     * Returns "" for null and otherwise a fresh string built from the characters of content.
     */
    private static String copyStr(String content) {
        if (null == content) {
            return "";
        }
        char[] charArrays = content.toCharArray();
        return String.copyValueOf(charArrays);
    }
    /**
     * 针对特重字符的过滤
     * @param content 返回文件的字符串
     * @return 过滤都后文件的字符串
     */
    private static String filterMsg(String content) {
        // "&nbsp;" is removed before escaping because it is not a predefined XML entity.
        content = content.replaceAll("&nbsp;", "");
        // An & is escaped unless it starts a predefined entity or a character reference, so "&lt;"
        // and "&#65;" stay as they are while a bare "&" becomes "&amp;".
        content = content.replaceAll("&(?!(?:amp|lt|gt|quot|apos|#[0-9]+|#[xX][0-9a-fA-F]+);)", "&amp;");
        return content;
    }

    /**
     * 根据子节点名称获取子节点
     * @param parent
     * @param name
     * @return
     * @throws SDKException
     */
    public static SDKElement getChild(SDKElement parent, String name) throws SDKException {
        // A wrapper around null, such as one returned for a missing child, is rejected here.
        if (parent.getElement() == null) {
            throw new SDKException("Element is empty");
        }
        // When no child has this name, the wrapper holds null and a later lookup on it throws.
        Element child = parent.getElement().getChild(name);
        SDKElement sdkElement = new SDKElement();
        sdkElement.setElement(child);
        return sdkElement;
    }



    /**
     * 获取子节点文本（去除首尾空白）
     * @param parent
     * @param name
     * @return
     * @throws SDKException
     */
    public static String getChildTextTrim(SDKElement parent, String name)
            throws SDKException {
        if (parent.getElement() == null) {
            throw new SDKException("Element is empty");
        }
        // Returns the child's text with surrounding whitespace trimmed, or null when no child has
        // this name.
        return parent.getElement().getChildTextTrim(name);
    }
}
