/*
 * Names the supported languages, each with a fixed integer code read through getCode.
 */
package org.teldaren.client.enums;

public enum LanguageEnum {
    HINDI(0),
    ENGLISH(1);

    private Integer code;

    LanguageEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode(){
        return code;
    }
}
