/*
 * Returns the JSON msg field, or the reply itself when msg is missing or parsing throws.
 */
package com.app.zhihuizhijiao.utils;

import org.json.JSONObject;

/**
 * 服务器失败回复里给用户看的 msg；不是 JSON 时原样返回。
 */
public class ReplyMessage {

    public static String of(String reply) {
        try {
            return new JSONObject(reply).optString("msg", reply);
        } catch (Exception e) {
            return reply;
        }
    }
}
