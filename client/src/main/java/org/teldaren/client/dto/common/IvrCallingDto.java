/*
 * Serializable Lombok @Data bean holding one call's phone number, addresses and truck number.
 */
package org.teldaren.client.dto.common;

import java.io.Serializable;

import lombok.Data;

@Data
public class IvrCallingDto implements Serializable {
    private String phoneNumber;
    private String fromAddress;
    private String toAddress;
    private String truckNumber;
}
