/*
 * Names the four input kinds a config field can take, each holding the lowercase string that
 * getInputType returns.
 */
package kd.sdk.ebg.cus.enumeration;

public enum SDKInputTypeEnum {

    PASSWORD("password"),TEXT("text"),UPLOAD("upload"),SELECT("select");

    private String  inputType;
    SDKInputTypeEnum(String inputType) {
        this.inputType = inputType;
    }
    public String getInputType() {
        return inputType;
    }
}
