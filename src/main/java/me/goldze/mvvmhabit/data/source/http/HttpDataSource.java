/*
 * Declares the remote calls of the sign-in flow. Each returns an RxJava Observable of a
 * BaseResponse; the login and registration calls carry a UserInfoEntity payload, while getCode
 * uses the raw BaseResponse type.
 */
package me.goldze.mvvmhabit.data.source.http;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.data.entity.UserInfoEntity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.network.api.loginreq.LoginMobileRequest;
import me.goldze.mvvmhabit.network.api.loginreq.RegisterRequest;

public interface HttpDataSource {

    Observable<BaseResponse> getCode(String phoneNumber);

    Observable<BaseResponse<UserInfoEntity>> loginMobile(LoginMobileRequest loginFormBody);

    Observable<BaseResponse<UserInfoEntity>> mobileRegister(RegisterRequest registerRequest);

    Observable<BaseResponse<UserInfoEntity>> loginPsw(String account);
}
