/*
 * Sends the base-data lookups: account initialisation, PC address, province and city list,
 * question types, and a paged school search. These methods do not check connectivity or show a
 * toast, so every call is handed straight to request. Only provinceCityList and schoolList call
 * prepare first. The account and question-type calls instead give the parser a typeId and true,
 * and accountInit takes a plain Handler rather than a NetHandler.
 */
package com.zaltano.acc369common.data.network;

import android.content.Context;
import android.os.Handler;

import com.zaltano.acc369common.data.network.dataParser.YSParser;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.ResultBasicDataInfo;
import com.zaltano.acc369common.model.bean.ResultPcAddress;
import com.zaltano.acc369common.model.bean.ResultProvinceInfo;
import com.zaltano.acc369common.model.bean.ResultQuestionTypeList;
import com.zaltano.acc369common.model.bean.ResultSchoolInfo;

import java.util.HashMap;

public class ApiBaseData extends ApiRequest {
    public static ApiBaseData instance = new ApiBaseData();

    public static ApiBaseData getInstance(){
        if(instance == null){
            instance = new ApiBaseData();
        }

        return instance;
    }

    public void accountInit(Context context, Handler handler, int typeId){
        HashMap<String, Object> params = new HashMap<>();
        this.getPublicParams(params);
        // Only the public parameters are sent, with no session id. typeId and true are forwarded
        // to the parser unchanged.
        this.request(context, "basedata.account.init", params, new YSParser<>(context, handler, new ResultBasicDataInfo(),typeId,true));
    }
    public void pcAddress(Context context, NetHandler netHandler, String sessionId){
        HashMap<String, Object> params = new HashMap<>();
        this.getPublicParams(params);
        params.put(ParamsKey.SESSION_ID, sessionId);
        // netHandler is a raw NetHandler, so the compiler cannot check that it expects a
        // ResultPcAddress.
        this.request(context, "basedata.pc.address", params, new YSParser<>(context, netHandler, new ResultPcAddress()));
    }
    public void provinceCityList(Context context, NetHandler<ResultProvinceInfo> netHandler,boolean needZone){
        this.prepare(netHandler);
        HashMap<String, Object> params = new HashMap<>();
        this.getPublicParams(params);
        params.put("needZone", needZone);
        this.request(context, "basedata.province.city.list", params, new YSParser<>(context, netHandler, new ResultProvinceInfo()));
    }

    public void questionTypeList(Context context, NetHandler handler, int typeId){
        HashMap<String, Object> params = new HashMap<>();
        this.getPublicParams(params);
        this.request(context, "basedata.questiontype.list", params, new YSParser<>(context, handler, new ResultQuestionTypeList(),typeId,true));
    }
    public void questionTypeListNew(Context context, NetHandler handler,String sessionId, int typeId){//和上面的问题类型接口返回同一实体
        HashMap<String, Object> params = new HashMap<>();
        this.getPublicParams(params);
        // Differs from questionTypeList only by the method name and the added session id. Both
        // parse into ResultQuestionTypeList with the same typeId and flag.
        params.put(ParamsKey.SESSION_ID, sessionId);
        this.request(context, "basedata.questiontype.list.new", params, new YSParser<>(context, handler, new ResultQuestionTypeList(),typeId,true));
    }
    public void schoolList(Context context, NetHandler<ResultSchoolInfo> netHandler,int provinceId,int cityId,int eduTypeId,String key,int pageSize,int pageNo,String ticket){
        this.prepare(netHandler);
        HashMap<String, Object> params = new HashMap<>();
        this.getPublicParams(params);
        // Province and city are optional filters; a value of 0 or below leaves the key out. For
        // example, provinceId 0 with cityId 5 sends only cityCode 5.
        if(provinceId>0)
            params.put("provinceCode", provinceId);
        if(cityId>0)
            params.put("cityCode", cityId);
        // eduType, name and both paging values are always sent; name is put even when key is null.
        params.put("eduType", eduTypeId);
        params.put("name", key);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNo);
        this.request(context, "basedata.school.list", params, new YSParser<>(context, netHandler, new ResultSchoolInfo()));
    }

}
