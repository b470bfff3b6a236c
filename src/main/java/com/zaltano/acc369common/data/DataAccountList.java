/*
 * Remembers the most recently used login account names in account_list.json, as a map from each
 * account to its last-use time in milliseconds. Every public call rereads the file into
 * mAccountMap first, so the file rather than memory decides the contents. add trims the map to the
 * newest entries before stamping the account, remove deletes one key and rewrites the file, and
 * getAccountList returns the names newest first. EntryValueComparator supplies the newest-first
 * order for both trimming and listing.
 */
package com.zaltano.acc369common.data;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.FileUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 账号记录
 */

public class DataAccountList {

    /**
     * 最大缓存账号数量
     */
    public final static int MAX_ACCOUNT_NUM = 5;

    //region##1.字段定义区

    private static Gson mGson = new Gson();
    private final static String FILE_NAME_ACCOUNT_LIST_JSON = "account_list.json";

    private static DataAccountList mInstance = null;
    private HashMap<String, Long> mAccountMap = new HashMap<>();

    //endregion##1.字段定义区

    /**
     * 容量超过限制 就删除最旧的账号
     */
    private HashMap<String, Long> checkAndRemoveDataLimit(HashMap<String, Long> accountDataMap) {
        // Trimming starts at MAX_ACCOUNT_NUM entries and keeps the newest MAX_ACCOUNT_NUM - 1 = 4,
        // which leaves room for the account about to be added, so the file holds at most 5. For
        // example, with five stored accounts the oldest is dropped; if the account being added was
        // that one, it comes back with the current time.
        if (accountDataMap != null && accountDataMap.size() >= MAX_ACCOUNT_NUM) {
            //将hashmap转换成list 根据值倒序排列
            List<Map.Entry<String, Long>> accountList = new ArrayList<Map.Entry<String, Long>>(accountDataMap.entrySet());
            Collections.sort(accountList, new EntryValueComparator());

            Iterator<Map.Entry<String, Long>> iter = accountList.iterator();
            //一次删除老数据 不需要太精准。
            HashMap<String, Long> limitAcountDataMap = new HashMap<>();
            while (iter.hasNext() && limitAcountDataMap.size() < (MAX_ACCOUNT_NUM - 1)) {
                Map.Entry<String, Long> entry = iter.next();
                limitAcountDataMap.put(entry.getKey(), entry.getValue());
            }
            return limitAcountDataMap;
        } else {
            AspLog.v("josn", "nononononono");
        }
        return accountDataMap;
    }

    public class EntryValueComparator implements Comparator<Map.Entry<String, Long>> {
        private EntryValueComparator() {
        }

        @Override
        public int compare(Map.Entry<String, Long> mapping1, Map.Entry<String, Long> mapping2) {
            // The arguments are swapped to sort by descending time, so values 200 and 100 put 200,
            // the more recent account, first.
            return Long.compare(mapping2.getValue(), mapping1.getValue());
        }
    }


    /**
     * 在对外提供一个接口吧
     */
    public static DataAccountList getInstance() {
        // The instance is created lazily on the first call, without locking.
        if (mInstance == null) {
            mInstance = new DataAccountList();
        }
        return mInstance;
    }

    /**
     * 初始化
     */
    private HashMap<String, Long> readData(Context context) {
        try {
            //content:最近登录的账号信息
            String testCache = FileUtils.readFileData(context, FILE_NAME_ACCOUNT_LIST_JSON);
            // A file read error or bad JSON leaves mAccountMap null, and the callers replace null
            // with an empty map.
            mAccountMap = mGson.fromJson(testCache, new TypeToken<HashMap<String, Long>>() {
            }.getType());
        } catch (Exception e) {
            mAccountMap = null;
            e.printStackTrace();
        }
        return mAccountMap;
    }

    /**
     * 将数据写入文件
     */
    private boolean saveData(Context context, HashMap<String, Long> accountMap) {

        boolean ret = false;
        try {
            String jsonData = mGson.toJson(mAccountMap);
            if (!TextUtils.isEmpty(jsonData)) {
                ret = FileUtils.writeFileData(context, FILE_NAME_ACCOUNT_LIST_JSON, jsonData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 暂时这么处理
     */
    public boolean add(Context context, String account) {
        if (context == null || TextUtils.isEmpty(account)) {
            return false;
        }
        mAccountMap = readData(context);
        mAccountMap = checkAndRemoveDataLimit(mAccountMap);
        // This covers both a failed read and Gson returning null for empty input.
        if (mAccountMap == null) {
            mAccountMap = new HashMap<>();
        }

        // Adding an account that is already stored only refreshes its time, which moves it to the
        // front of getAccountList.
        mAccountMap.put(account, System.currentTimeMillis());
        return saveData(context, mAccountMap);
    }


    public List<String> getAccountList(Context context) {
        List<String> accountList = new ArrayList<>();
        mAccountMap = readData(context);
        // When nothing could be read, an empty list is returned rather than null.
        if (mAccountMap == null) {
            return accountList;
        }

        //list的里面的按时间的倒序
        List<Map.Entry<String, Long>> accList = new ArrayList<Map.Entry<String, Long>>(mAccountMap.entrySet());
        Collections.sort(accList, new EntryValueComparator());

        for (Map.Entry<String, Long> entry : accList) {
            accountList.add(entry.getKey());
            AspLog.e("json", "key:" + entry.getKey());
        }

        return accountList;
    }

    /**
     * 暂时这么处理
     */
    public boolean remove(Context context, String account) {

        if (context == null || TextUtils.isEmpty(account)) {
            return false;
        }

        mAccountMap = readData(context);
        if (mAccountMap == null) {
            mAccountMap = new HashMap<>();
        }

        //在set里面移除后
        mAccountMap.remove(account);
        // The file is rewritten even when the account was not present.
        return saveData(context, mAccountMap);
    }

}
