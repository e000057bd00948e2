package com.syronex.asvsdav.ad.listener;

/**
 * Reports a load result: success with a height, or a typed failure with a message.
 */
public interface OnOFFListener {
    /**
     * 加载成功
     */
    void onOffSuccess(int insertHeight);

    /**
     * 加载失败
     *
     * @param type 失败类型
     * @param msg  失败原因
     */
    void onOffFail(int type, String msg);
}
