/*
 * Names the IVR call types, each tied to a fixed integer code that getCode returns; the codes 0
 * and 10 do not match ordinal().
 */
package org.teldaren.client.enums;

public enum IvrCallTypeEnum {
    TRUCK_CONFIRMATION(0),
    LOADING_CONFIRMATION(10);

    private Integer code;

    IvrCallTypeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode(){
        return code;
    }

}
