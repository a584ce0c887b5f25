package cn.teldevio.tongchuanmei.data.api;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.UserEntity;
import cn.teldevio.tongchuanmei.data.newentity.NewUserEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiAcountService {
	/**
	 * 发送手机验证码
	 *
	 * @param Type           1=注册手机,2=找回密码手机,3=修改手机,4微信第一次登录绑定手机
	 * @param Account
	 * @param Purpose        验证码用途：1-用户注册；2-找回密码；3-微信登录； 4-绑定新手机号码
	 * @return
	 */
	@FormUrlEncoded
	@POST("/Api/AppRequest/PostCheckNo")
	Observable<BaseEntity> getNewSmsCode(@Field("Type") int Type, @Field("Account") String Account, @Field("Purpose") String Purpose);

	/**
	 * 发送手机验证码
	 *
	 * @param type           1=注册手机,2=找回密码手机,3=修改手机
	 * @param Account
	 * @param Condition      :验证码类型 0：纯数字，1：纯字母，2：字母数字混合
	 * @param DateTime       :验证码生成时间
	 * @param check          :md5(Account+DateTime+约定字串)校验参数
	 * @param code           :验证码内容
	 * @return
	 */
	@GET("/C_SendCode.ashx")
	Observable<BaseEntity> getSmsCode(@Query("type") int type, @Query("Account") String Account, @Query("Condition") int Condition,
	                                  @Query("DateTime") String DateTime, @Query("check") String check, @Query("code") String code);

	/**
	 * 验证验证码
	 *
	 * @param type     1=注册,2=找回密码
	 * @param Account
	 * @param CheckNo
	 * @return 与c_code相同 对应0成功，1账号不能为空，2验证码不能为空
	 */
	@GET("C_CheckCode.ashx")
	Observable<BaseEntity> check(@Query("Type") int type, @Query("Account") String Account, @Query("CheckNo") String CheckNo);


	/**
	 * 验证验证码
	 * @param Type  验证码类型：1-手机；2-邮箱
	 * @param Account  手机或邮箱
	 * @param CheckCode 验证码内容
	 * @return
	 */
	@FormUrlEncoded
	@POST("/Api/AppRequest/PostCheckCheckCode")
	Observable<BaseEntity> newCheck(@Field("Type") int Type, @Field("Account") String Account, @Field("CheckCode") String CheckCode);

	/**
	 * 注册
	 *
	 * @param Type     注册方式 1-手机号；2-邮箱
	 * @param Account
	 * @param Password
	 * @param NickName
	 * @return
	 */@FormUrlEncoded
	@POST("/Api/AppRequest/PostUserLogin")
	Observable<UserEntity> newRegister(@Field("Type") int Type, @Field("Account") String Account, @Field("Password") String Password,
									 @Field("UserLoginType") String UserLoginType, @Field("NickName")String NickName);
	/**
	 * 注册
	 *
	 * @param Type     注册方式 1-手机号；2-邮箱
	 * @param Account
	 * @param Password
	 * @param NickName
	 * @return
	 */@FormUrlEncoded
	@POST("/Api/AppRequest/PostUserLogin")
	Observable<UserEntity> newRegister(@Field("Type") int Type, @Field("Account") String Account, @Field("Password") String Password,
									 @Field("UserLoginType") String UserLoginType, @Field("NickName")String NickName, @Field("UUID")String UUID);
	/**
	 * 注册
	 *
	 * @param type     1=手机，2=邮箱
	 * @param Account
	 * @param Password
	 * @param NickName
	 * @return
	 */
	@GET("/C_Register.ashx")
	Observable<UserEntity> register(@Query("type") int type, @Query("Account") String Account, @Query("Password") String Password,
									@Query("CheckNo") String CheckNo, @Query("NickName") String NickName);


	/**
	 *  用户登录
	 * @param Account
	 * @param Password
	 * @param Type 	登录方式 1-手机号；2-邮箱
	 * @param UserLoginType	登录类型 1-普通注册用户登录；2-QQ登录;3-微信登录
	 * @param Token QQ登录时为OpenId，微信登录时为unionId
	 * @param UUID
	 * @return
	 */
	@FormUrlEncoded
	@POST("/Api/AppRequest/PostUserLogin")
	Observable<UserEntity> newLogin(@Field("Account") String Account, @Field("Password") String Password, @Field("Type") Integer Type,
									 @Field("UserLoginType") Integer UserLoginType, @Field("Token")String Token,@Field("UUID")String UUID);
	/**
	 * 登录
	 *
	 * @param Account
	 * @param Password
	 * @param Type     1=手机，2邮箱
	 * @return
	 */
	@GET("/C_Login.ashx")
	Observable<UserEntity> login(@Query("Account") String Account, @Query("Password") String Password, @Query("Type") Integer Type);

	/**
	 *  QQ登录
	 * @param OpenId
	 * @param HeaderImgUrl
	 * @param NickName
	 * @param UserLoginType	登录类型 1-普通注册用户登录；2-QQ登录;3-微信登录
	 * @param UUID
	 * @return
	 */
	@FormUrlEncoded
	@POST("/Api/AppRequest/PostUserLogin")
	Observable<UserEntity> newQqlogin(@Field("OpenId") String OpenId, @Field("HeaderImgUrl") String HeaderImgUrl, @Field("NickName") String NickName,
									  @Field("UserLoginType") Integer UserLoginType, @Field("UUID")String UUID);
	/**
	 * qq登录
	 *
	 * @param OpenId
	 * @param HeaderImgUrl
	 * @param NickName
	 * @param Type         1=手机，2邮箱
	 * @return
	 */
	@GET("/C_Login.ashx")
	Observable<UserEntity> qqlogin(@Query("OpenId") String OpenId, @Query("HeaderImgUrl") String HeaderImgUrl, @Query("NickName") String NickName, @Query("Type") int Type);

	/**
	 * 找回密码
	 *
	 * @param Account
	 * @param Password
	 * @param Type        注册方式 1-手机号；2-邮箱
	 * @param UserLoginType
	 * @return
	 */
	@FormUrlEncoded
	@POST("/Api/AppRequest/PostUserLogin")
	Observable<NewUserEntity> newSearchPassword(@Field("Account") String Account, @Field("Password") String Password, @Field("Type") Integer Type,
									 @Field("UserLoginType") Integer UserLoginType);
	/**
	 * 找回密码
	 *
	 * @param Type        1=手机，2=邮箱
	 * @param Account
	 * @param CheckNo     验证码
	 * @param NewPassword
	 * @return
	 */
	@GET("/C_FindPassword.ashx")
	Observable<UserEntity> searchPassword(@Query("Type") Integer Type, @Query("Account") String Account, @Query("CheckNo") String CheckNo, @Query("NewPassword") String NewPassword);

	/**
	 * 更换邮箱
	 *
	 * @param Email
	 * @param CheckNo
	 * @return
	 */
	@GET("/C_BindEMail.ashx")
	Observable<BaseEntity> changeEmail(@Query("Email") String Email, @Query("CheckNo") String CheckNo);

	/**
	 * 绑定邮箱
	 * @param Email
	 * @param CheckNo
	 * @return
	 */
	@FormUrlEncoded
	@POST("/Api/AppRequest/BindEMail")
	Observable<BaseEntity> changeNewEmail(@Field("Email") String Email, @Field("CheckNo") String CheckNo, @Field("Token") String Token);

	/**
	 * 更换手机号
	 *
	 * @param Phone
	 * @param CheckNo
	 * @return
	 */
	@GET("/C_BindPhone.ashx")
	Observable<BaseEntity> changePhone(@Query("Phone") String Phone, @Query("CheckNo") String CheckNo);

	/**
	 * 绑定手机号
	 * @param Phone
	 * @param CheckNo
	 * @return
	 */
	@FormUrlEncoded
	@POST("/Api/AppRequest/BindPhone")
	Observable<BaseEntity> changeNewPhone(@Field("Phone") String Phone, @Field("CheckNo") String CheckNo, @Field("Token") String Token);
}
