/*
 * Stores the user name and token in preferences through the SPUtils singleton, under the keys
 * "UserName" and "Token". The class holds no state of its own and is reached through a lazily
 * built singleton.
 */
package me.goldze.mvvmhabit.data.source.local;

import me.goldze.mvvmhabit.utils.SPUtils;

public class LocalDataSourceImpl implements LocalDataSource{

    /**
     * volatile is needed so that the double-checked locking in getInstance publishes the instance
     * correctly across threads.
     */
    private static volatile LocalDataSourceImpl INSTANCE = null;

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private LocalDataSourceImpl(){}

    @Override
    public void saveUserName(String userName) {
        SPUtils.getInstance().put("UserName", userName);
    }

    @Override
    public String getUserName() {
        return SPUtils.getInstance().getString("UserName");
    }

    @Override
    public void saveToken(String token) {
        SPUtils.getInstance().put("Token", token);
    }

    @Override
    public String getToken() {
        return SPUtils.getInstance().getString("Token");
    }
}
