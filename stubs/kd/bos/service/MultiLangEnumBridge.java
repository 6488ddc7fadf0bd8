package kd.bos.service;

/**
 * Stand-in for the platform's multi-language text bridge. The platform looks the resource id up
 * in the system type's resource bundles; there are none here, so the text given is the text read.
 */
public class MultiLangEnumBridge {
    private final String description;

    public MultiLangEnumBridge(String description, String resourceID, String systemType) {
        this.description = description;
    }

    public String loadKDString() {
        return description;
    }
}
