/*
 * Combines a remote and a local data source behind one singleton. Login, registration and code
 * requests go to the HTTP source and come back as RxJava Observables, while user name and token
 * storage go to the local source. getInstance must be called with both sources before any
 * delegating method is used. The first call fixes those sources until destroyInstance clears the
 * instance.
 */
package me.goldze.mvvmhabit.data.source;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.data.entity.UserInfoEntity;
import me.goldze.mvvmhabit.data.source.http.HttpDataSource;
import me.goldze.mvvmhabit.data.source.local.LocalDataSource;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.network.api.loginreq.LoginMobileRequest;
import me.goldze.mvvmhabit.network.api.loginreq.RegisterRequest;

public class AuthRepository extends BaseModel implements HttpDataSource, LocalDataSource {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile AuthRepository INSTANCE = null;
    private final HttpDataSource mHttpDataSource;
    private final LocalDataSource mLocalDataSource;
    private AuthRepository(HttpDataSource httpDataSource,
                         LocalDataSource localDataSource){
        mHttpDataSource = httpDataSource;
        mLocalDataSource = localDataSource;
    }
    /**
     * The arguments are used only on the first call; later calls, even with different sources,
     * return the existing instance unchanged.
     */
    public static AuthRepository getInstance(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (AuthRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AuthRepository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }


    /**
     * After this, the next getInstance call builds a new repository from whatever sources it is
     * given, while references already held elsewhere keep the old one.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void saveUserName(String userName) {
        mLocalDataSource.saveUserName(userName);
    }

    @Override
    public String getUserName() {
        return mLocalDataSource.getUserName();
    }

    @Override
    public void saveToken(String token) {
        mLocalDataSource.saveToken(token);
    }

    @Override
    public String getToken() {
        return mLocalDataSource.getToken();
    }

    @Override
    public Observable<BaseResponse> getCode(String phoneNumber) {
        return mHttpDataSource.getCode(phoneNumber);
    }

    @Override
    public Observable<BaseResponse<UserInfoEntity>> loginMobile(LoginMobileRequest loginFormBody) {
        return mHttpDataSource.loginMobile(loginFormBody);
    }

    @Override
    public Observable<BaseResponse<UserInfoEntity>> mobileRegister(RegisterRequest registerRequest) {
        return mHttpDataSource.mobileRegister(registerRequest);
    }

    @Override
    public Observable<BaseResponse<UserInfoEntity>> loginPsw(String account) {
        return mHttpDataSource.loginPsw(account);
    }
}
