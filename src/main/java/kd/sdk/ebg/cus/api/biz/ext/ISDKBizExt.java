package kd.sdk.ebg.cus.api.biz.ext;

import kd.sdk.ebg.cus.bean.biz.ext.SDKBizRequest;
import kd.sdk.ebg.cus.bean.biz.ext.SDKBizResponse;

/**
 * 非标准化服务的业务接口,实现此接口的SDK可以 执行自有协议的业务接口,例如 签名验签
 */
public interface ISDKBizExt {

    /**
     * 功能的唯一标识,若出现相同的不确定使用哪一个
     *
     * @return 服务的名称
     */
    String bizName();

    /**
     * 业务执行的方法
     *
     * @param request 请求参数
     * @return 返回 业务的结果
     */
    SDKBizResponse executeClientRequest(SDKBizRequest request);
}
