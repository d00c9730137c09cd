package com.cloud.recruitment.network

object ApiUrl {

    /**
     * 网络请求地址
     */
    const val BASE_URL = "https://203.0.113.10:8113/"


    /**
     * 用户注册
     * @param phone 手机号
     * @param telCode 手机验证码
     * @param password 用户密码
     * @param againPassword 确认密码
     * @param invitationCode 邀请码
     */
    const val USER_REGISTER = "/app/user/register"

    /**
     * 登录
     * @param phone 手机号
     * @param password 密码
     */
    const val USER_LOGIN = "/app/user/login"

    /**
     * 发送验证码
     * @param phone 手机号
     */
    const val SEND_VERIFICATION_CODE = "/app/user/sendNote"

    /**
     * 首页工作推荐
     */
    const val FETCH_JOB_RECOMMEND = "/app/post/page/getList"

    /**
     * 搜索工作
     */
    const val SEARCH_JOB = "/app/post/page/getList"

}
