/*
 * Carries a bank response whose payload is a list of balance records, stored through the Lombok
 * setter by the only declared constructor.
 */
package kd.sdk.ebg.cus.bean.bank.balance;

import java.util.List;

import kd.sdk.ebg.cus.bean.bank.SDKBankResponse;
import kd.sdk.ebg.cus.bean.biz.balance.SDKBalanceInfo;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SDKBalanceResponse extends SDKBankResponse
{
    private List<SDKBalanceInfo> balances;

    public SDKBalanceResponse(List<SDKBalanceInfo> balances)
    {
        this.setBalances(balances);
    }
}
