/*
 * Names whether a truck was loaded or not, each value with a fixed integer code read through
 * getCode.
 */
package org.teldaren.client.enums;

public enum LoadingStatusEnum {
    TRUCK_LOADED(0),
    TRUCK_NOT_LOADED(1);

    private Integer code;

    LoadingStatusEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode(){
        return code;
    }
}
