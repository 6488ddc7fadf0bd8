/*
 * Wraps the transaction details a detail query's parse returns; Lombok generates the accessors,
 * which the constructor uses to store the list.
 */
package kd.sdk.ebg.cus.bean.bank.detail;

import java.util.List;

import kd.sdk.ebg.cus.bean.bank.SDKBankResponse;
import kd.sdk.ebg.cus.bean.biz.detail.SDKDetailInfo;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SDKDetailResponse extends SDKBankResponse
{
    private List<SDKDetailInfo> details;

    public SDKDetailResponse(List<SDKDetailInfo> details)
    {
        this.setDetails(details);
    }
}
