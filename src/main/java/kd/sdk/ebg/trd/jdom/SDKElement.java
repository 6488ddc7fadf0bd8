/*
 * Wraps one jdom Element so callers build and read XML through SDKElement. The no-argument
 * constructor leaves the element null until setElement is called, and getChild can return a
 * wrapper around null.
 */
package kd.sdk.ebg.trd.jdom;

import org.jdom2.Element;

/**
 * <p>SDKElement</p>
 * <p>Xml相关操作</p>
 */
public class SDKElement {
    private Element element;

    public Element getElement() {
        return element;
    }

    public void setElement(Element element) {
        this.element = element;
    }

    /**
     * 设置根节点
     * @param name
     */
    public SDKElement(String name) {
        element = new Element(name);
    }

    public SDKElement() {
    }


    public SDKElement getChild(String name) {
        Element element = this.getElement().getChild(name);
        SDKElement sdkElement = new SDKElement();
        sdkElement.setElement(element);
        return sdkElement;
    }

}
