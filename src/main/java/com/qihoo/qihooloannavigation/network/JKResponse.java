/*
 * Generic envelope for an interface reply: three string status fields plus a payload whose type
 * each interface sets; the getters return the public fields unchanged.
 */
package com.qihoo.qihooloannavigation.network;

import androidx.annotation.Keep;

/**
 * Keeps this class from being removed or renamed by code shrinking.
 */
@Keep
public class JKResponse<DataType> {
    /**
     * 接口返回数据结构
     */

    /**
     * 错误号
     */
    public String errno;

    /**
     *
     * 描述
     */
    public String msg;

    /**
     * 状态码
     */
    public String code;

    /**
     * 数据，类型由具体接口决定
     */
    public DataType data;

    public String getCode() {
        return code;
    }

    public DataType getData() {
        return data;
    }

    public String getErrno() {
        return errno;
    }

    public String getMsg() {
        return msg;
    }
}
