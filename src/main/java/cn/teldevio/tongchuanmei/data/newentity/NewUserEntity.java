package cn.teldevio.tongchuanmei.data.newentity;

/**
 * 重置密码的返回: status 为 0 表示成功, result 是提示文字
 */
public class NewUserEntity extends BaseEntity2 {
}
