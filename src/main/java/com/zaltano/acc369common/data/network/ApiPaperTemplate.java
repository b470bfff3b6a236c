/*
 * Sends requests that create, read, update and delete paper templates, and delivers each result to
 * a NetHandler through a YSParser. Every method follows one sequence. If the network is
 * unavailable it only toasts checkNetwork and returns. Otherwise prepare posts a doGetting
 * message, getPublicParams seeds a HashMap with device and client keys, the session id and the
 * call's fields are added, and request posts the map under the endpoint name. Depending on the
 * call, a template is addressed by a subjectId or by a paperTemplateId string.
 */
package com.zaltano.acc369common.data.network;

import android.content.Context;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.network.dataParser.YSParser;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.ResultPaperTemplateGet;
import com.zaltano.acc369common.model.ResultPaperTemplateInfoGet;
import com.zaltano.acc369common.model.bean.ResultPaperTemplateAdd;
import com.zaltano.acc369common.model.bean.ResultPaperTemplateList;
import com.zaltano.acc369common.model.bean.ResultStateInfo;
import com.zaltano.acc369common.model.bean.TemplateInfo;
import com.zaltano.framework.util.AppUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiPaperTemplate extends ApiRequest {

    /**
     * Public and assigned when the class loads; getInstance returns whatever this field holds
     * without a null check, so reassigning the field changes the instance every caller gets.
     */
    public static ApiPaperTemplate instance = new ApiPaperTemplate();

    public static ApiPaperTemplate getInstance() {
        return instance;
    }

    /**
     * 添加试卷模板
     *
     */
    public void add(Context context, NetHandler<ResultPaperTemplateAdd> handler,
                    String sessionId, int subjectId, String templateName,
                    List<TemplateInfo> template, long duration) {
        // When this check fails, the handler receives no message at all, so code waiting on the
        // handler cannot count on a reply to every call.
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            HashMap<String, Object> params = new HashMap<>();
            params = (HashMap<String, Object>) getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("subjectId", subjectId);
            params.put("templateName", templateName);
            // The template list goes into the map as the List object itself; how it is serialized
            // is left to RxNetwork.
            params.put("template", template);
            // Duration is a long, so the map holds a Long here rather than an Integer.
            params.put("duration", duration);
            YSParser ysParser = new YSParser<ResultPaperTemplateAdd>(context,
                    handler, new ResultPaperTemplateAdd());
            request(context, "papertemplate.add", params, ysParser);
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 删除试卷模板
     *
     */
    public void delete(Context context, NetHandler<ResultStateInfo> handler,
                       String sessionId, String paperTemplateId) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            HashMap<String, Object> params = new HashMap<>();
            params = (HashMap<String, Object>) getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            // The template to delete is named by its string id, not by its subject.
            params.put("paperTemplateId", paperTemplateId);
            YSParser ysParser = new YSParser<ResultStateInfo>(context,
                    handler, new ResultStateInfo());
            request(context, "papertemplate.delete", params, ysParser);
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 获取用户的试卷模板
     *
     */
    public void get(Context context, NetHandler<ResultPaperTemplateGet> handler,
                    String sessionId, int subjectId) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            HashMap<String, Object> params = new HashMap<>();
            params = (HashMap<String, Object>) getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            // get, infoGet and list each send only the session id and subjectId; they differ just
            // in the endpoint name and in which result model the parser fills.
            params.put("subjectId", subjectId);
            YSParser ysParser = new YSParser<ResultPaperTemplateGet>(context,
                    handler, new ResultPaperTemplateGet());
            request(context, "papertemplate.get", params, ysParser);
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 获取试卷模板信息
     *
     */
    public void infoGet(Context context,
                        NetHandler<ResultPaperTemplateInfoGet> handler, String sessionId,
                        int subjectId) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            HashMap<String, Object> params = new HashMap<>();
            params = (HashMap<String, Object>) getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("subjectId", subjectId);
            YSParser ysParser = new YSParser<ResultPaperTemplateInfoGet>(context,
                    handler, new ResultPaperTemplateInfoGet());
            request(context, "papertemplate.info.get", params, ysParser);
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 获取试卷模板列表
     *
     */
    public void list(Context context,
                     NetHandler<ResultPaperTemplateList> handler, String sessionId,
                     int subjectId) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            HashMap<String, Object> params = new HashMap<>();
            params = (HashMap<String, Object>) getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("subjectId", subjectId);
            YSParser ysParser = new YSParser<ResultPaperTemplateList>(context,
                    handler, new ResultPaperTemplateList());
            request(context, "papertemplate.list", params, ysParser);
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 修改试卷的题型设置
     *
     */
    public void save(Context context, NetHandler<ResultStateInfo> handler,
                     String sessionId, int subjectId,
                     List<Map<String, Object>> template) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            HashMap<String, Object> params = new HashMap<>();
            params = (HashMap<String, Object>) getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("subjectId", subjectId);
            // Unlike add, this template is a list of plain maps, and only subjectId and the
            // template are sent, with no paperTemplateId, name or duration.
            params.put("template", template);
            YSParser ysParser = new YSParser<ResultStateInfo>(context,
                    handler, new ResultStateInfo());
            // This shares the papertemplate.update endpoint with update below; the two differ only
            // in which fields are present in the map.
            request(context, "papertemplate.update", params, ysParser);
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 设置试卷模板是否为默认模板
     *
     */
    public void setDefault(Context context,
                           NetHandler<ResultStateInfo> handler, String sessionId,
                           String paperTemplateId, int isDefault) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            HashMap<String, Object> params = new HashMap<>();
            params = (HashMap<String, Object>) getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("paperTemplateId", paperTemplateId);
            // isDefault is passed through as the caller's int, unchanged, with no range check
            // here.
            params.put("isDefault", isDefault);
            YSParser ysParser = new YSParser<ResultStateInfo>(context,
                    handler, new ResultStateInfo());
            request(context, "papertemplate.default.set", params,
                    ysParser);
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

    /**
     * 更新试卷模板
     *
     */
    public void update(Context context, NetHandler<ResultStateInfo> handler,
                       String sessionId, String paperTemplateId, int subjectId,
                       String templateName, List<Map<String, Object>> template, long duration,
                       int isDefault) {
        if (AppUtil.isNetworkAvailable(context)) {
            prepare(handler);
            HashMap<String, Object> params = new HashMap<>();
            // The full field set is sent: paperTemplateId plus subjectId, name, template, duration
            // and isDefault, which covers everything save sends and more.
            params = (HashMap<String, Object>) getPublicParams(params);
            params.put(ParamsKey.SESSION_ID, sessionId);
            params.put("paperTemplateId", paperTemplateId);
            params.put("subjectId", subjectId);
            params.put("templateName", templateName);
            params.put("template", template);
            params.put("duration", duration);
            params.put("isDefault", isDefault);
            YSParser ysParser = new YSParser<ResultStateInfo>(context,
                    handler, new ResultStateInfo());
            request(context, "papertemplate.update", params, ysParser);
        } else {
            ToastUtil.Toast(context, R.string.checkNetwork);
        }
    }

}
