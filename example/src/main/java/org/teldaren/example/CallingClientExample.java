/*
 * Runs each client call once from the command line, building a Spring context from the same two
 * packages the test scans. It registers the calling service from the first four arguments. It then
 * places a normal, a progressive and an IVR call to the first phone number and an IVR batch to
 * every phone number given. Finally it prints the failed numbers and the displayed campaigns. The
 * context is closed when main ends, whether it returns or any call throws.
 */
package org.teldaren.example;

import java.util.HashMap;
import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.teldaren.client.dto.common.IvrCallingDto;
import org.teldaren.client.dto.request.CallingRequestDto;
import org.teldaren.client.dto.request.IvrCallingBatchRequestDto;
import org.teldaren.client.dto.request.IvrCallingRequestDto;
import org.teldaren.client.dto.response.CampaignListResponseDto;
import org.teldaren.client.dto.response.CampaignResponseDto;
import org.teldaren.client.enums.IvrCallTypeEnum;
import org.teldaren.client.service.CallingClientService;

/**
 * Does a caller's part: wires the client with Spring, registers the calling service and runs
 * each job once. Arguments: serviceUrl client user password campaignName phoneNumber...
 */
public final class CallingClientExample {

    private CallingClientExample() {
    }

    public static void main(final String[] args) throws Exception {
        try (AnnotationConfigApplicationContext context =
                new AnnotationConfigApplicationContext("org.teldaren.client", "com.vyom.athena")) {
            final CallingClientService client = context.getBean(CallingClientService.class);
            // Needs at least six arguments, or args[5] below throws
            // ArrayIndexOutOfBoundsException. These four go in the order the client takes them:
            // URL, client, user, password.
            client.registerWebServiceUrl(args[0], args[1], args[2], args[3]);
            final String campaignName = args[4];

            final CallingRequestDto callingRequestDto = new CallingRequestDto();
            callingRequestDto.setCampaignName(campaignName);
            callingRequestDto.setPhoneNumber(args[5]);
            // The same DTO goes to both placing calls. Only the campaign name and phone number are
            // set, so userId, uui and isCallBack stay unset.
            client.placeCall(callingRequestDto);
            client.placeCallProgressive(callingRequestDto);

            final IvrCallingRequestDto ivrCallingRequestDto = new IvrCallingRequestDto();
            ivrCallingRequestDto.setCampaignName(campaignName);
            ivrCallingRequestDto.setPhoneNumber(args[5]);
            ivrCallingRequestDto.setIvrCallTypeEnum(IvrCallTypeEnum.TRUCK_CONFIRMATION);
            client.placeIvrCall(ivrCallingRequestDto);

            final Map<String, IvrCallingDto> calls = new HashMap<>();
            // Starts at 5, so the first number is in the batch too. The numbers themselves are the
            // keys, so a repeated number becomes one entry, and HashMap gives the batch no set
            // order.
            for (int i = 5; i < args.length; i++) {
                final IvrCallingDto ivrCallingDto = new IvrCallingDto();
                ivrCallingDto.setPhoneNumber(args[i]);
                calls.put(args[i], ivrCallingDto);
            }
            final IvrCallingBatchRequestDto batch = new IvrCallingBatchRequestDto();
            batch.setCampaignName(campaignName);
            batch.setIvrCallTypeEnum(IvrCallTypeEnum.TRUCK_CONFIRMATION);
            batch.setIvrCallingDtoMap(calls);
            System.out.println("Failed numbers: "
                    + client.placeIvrCallBatch(batch).getFailedPhoneNumber());

            final CampaignListResponseDto campaigns = client.campaignList(true);
            // The null check means an answer without a campaign list prints no campaigns instead
            // of throwing NullPointerException.
            if (campaigns.getCampaignResponseDtoList() != null) {
                for (final CampaignResponseDto campaign : campaigns.getCampaignResponseDtoList()) {
                    System.out.println("Campaign " + campaign.getCampaignName() + " ("
                            + campaign.getCampaignDisplayName() + "), id "
                            + campaign.getCampaignId());
                }
            }
        }
    }
}
