package com.cloud.kit.network.exception

/**
 * @Description : <code>HTTP</code> 异常错误信息
 */
enum class ErrorMsg(val code: Int, val message: String) {
    //<editor-fold defaultstate="collapsed" desc="系统异常代码">
    /**
     * 解析数据错误 or 类型转换错误
     */
    PARSE_ERROR(101, "解析错误"),

    /**
     * 网络错误
     */
    NETWORK_ERROR(102, "网络错误"),

    /**
     * 协议错误
     */
    SSL_ERROR(103, "证书验证失败"),

    /**
     * 证书出错
     */
    SSL_NOT_FOUND(104, "无有效的SSL证书"),

    /**
     * 连接超时
     */
    TIMEOUT_ERROR(105, "连接超时"),

    /**
     * 类型转换错误
     */
    FORMAT_ERROR(106, "类型转换出错"),

    /**
     * 未知错误
     */
    UNKNOWN_ERROR(9999, "未知错误"),
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="基础异常代码">
    /**
     * 系统内部错误
     */
    HTTP_SERVER_ERROR(10001, "系统内部错误"),

    /**
     * 请求参数缺失或无效
     */
    HTTP_REQUEST_PARAM_ERROR(10002, "请求参数缺失或无效"),

    /**
     * 认证信息无效或已过期
     */
    HTTP_INVALID_AUTH(10003, "认证信息无效或已过期"),

    /**
     * 无权限操作
     */
    HTTP_ACCESS_DENIED(10004, "无权限操作"),

    /**
     * 错误的请求
     */
    HTTP_REQUEST_INVALID(10005, "错误的请求"),
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="IM具体异常代码">
    /**
     * 获取IM Token失败
     */
    HTTP_GET_TOKEN_ERROR(20000, "获取 IM Token 失败"),

    /**
     * 发送短信请求过于频繁
     */
    HTTP_SEND_CODE_OVER_FREQUENCY(20001, "发送短信请求过于频繁"),

    /**
     * 短信发送失败
     */
    HTTP_SEND_CODE_FAILED(20002, "短信发送失败"),

    /**
     * 手机号无效
     */
    HTTP_SEND_CODE_INVALID_PHONE_NUMBER(20003, "手机号无效"),

    /**
     * 短信验证码尚未发送
     */
    HTTP_CODE_NOT_SEND(20004, "短信验证码尚未发送"),

    /**
     * 短信验证码无效
     */
    HTTP_CODE_INVALID(20005, "短信验证码无效"),

    /**
     * 验证码不能为空
     */
    HTTP_CODE_EMPTY(20006, "验证码不能为空"),

    /**
     * 房间创建失败
     */
    HTTP_CREATE_ROOM_FAILED(30000, "房间创建失败"),

    /**
     * 房间不存在
     */
    HTTP_ROOM_DESTROY(30001, "房间不存在"),

    /**
     * 用户id个数不能超过20
     */
    HTTP_USER_ID_SIZE_EXCEED(30002, "用户id个数不能超过 20"),

    /**
     * 封禁用户失败
     */
    HTTP_ADD_BLOCK_FAILED(30003, "封禁用户失败"),

    /**
     * 用户不在房间
     */
    HTTP_USER_NOT_IN_ROOM(30004, "用户不在房间"),

    /**
     * 用户已在麦位
     */
    HTTP_USER_ALREADY_IN_MIC(30005, "用户已在麦位"),

    /**
     * 用户已在排麦列表
     */
    HTTP_USER_HAS_APPLIED(30006, "用户已在排麦列表"),

    /**
     * 用户没有申请排麦
     */
    HTTP_USER_NOT_APPLIED(30007, "用户没有申请排麦"),

    /**
     * 用户不在麦位
     */
    HTTP_USER_NOT_IN_MIC(30008, "用户不在麦位"),

    /**
     * 没有可用麦位
     */
    HTTP_MIC_NULL(30009, "没有可用麦位"),

    /**
     * 您已是主持人
     */
    HTTP_ALREADY_HOST(30010, "您已是主持人"),

    /**
     * 主持人转让信息已失效
     */
    HTTP_TRANSFER_EXPIRED(30011, "主持人转让信息已失效"),

    /**
     * 禁言用户失败
     */
    HTTP_GAG_USER_FAILED(30012, "禁言用户失败"),

    /**
     * 接管主持人信息已失效
     */
    HTTP_TAKE_OVER_EXPIRED(30013, "接管主持人信息已失效"),

    /**
     * 版本已存在
     */
    VERSION_EXIST(40000, "版本已存在"),

    /**
     * 版本不存在
     */
    VERSION_NO_EXIST(40001, "版本不存在"),

    /**
     * 没有新版本
     */
    NO_NEW_VERSION(40002, "没有新版本"),

    //</editor-fold>
    /**
     * 未授权的请求
     */
    UNAUTHORIZED(401, "未授权的请求"),

    /**
     * 请求被禁止
     */
    FORBIDDEN(403, "禁止访问"),

    /**
     * 地址未找到
     */
    NOT_FOUND(404, "服务器地址未找到"),

    /**
     * 请求超时
     */
    REQUEST_TIMEOUT(408, "请求超时"),

    /**
     * 内部服务器错误
     */
    INTERNAL_SERVER_ERROR(500, "服务器出错"),

    /**
     * 错误的请求
     */
    BAD_GATEWAY(502, "无效的请求"),

    /**
     * 服务不可用
     */
    SERVICE_UNAVAILABLE(503, "服务器不可用"),

    /**
     * 网关超时
     */
    GATEWAY_TIMEOUT(504, "网关响应超时"),

    /**
     * 访问禁止
     */
    ACCESS_DENIED(302, "网络错误"),

    /**
     * 接口处理失败
     */
    HANDEL_ERROR(417, "接口处理失败"),
}
