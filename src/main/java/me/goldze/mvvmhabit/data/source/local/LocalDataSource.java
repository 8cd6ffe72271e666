/*
 * Declares saving and reading of the user name and token strings.
 */
package me.goldze.mvvmhabit.data.source.local;

public interface LocalDataSource {

    void saveUserName(String userName);

    String getUserName();

    void saveToken(String token);

    String getToken();
}
