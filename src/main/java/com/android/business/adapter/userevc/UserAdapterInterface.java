/*
 * Declares the session operations the app calls: logging in by password or oauth, logging out,
 * reading the token and user name, setting the server address and port, and querying menu rights.
 */
package com.android.business.adapter.userevc;

import com.android.business.callback.IMessageCallback;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.MenuItem;
import com.android.business.entity.MenuRightInfo;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

public interface UserAdapterInterface {
    
    /**
     * Returns the token from the most recent login, or null before any login.
     */
    String getToken();
    
    UserInfo login(String userName, String password, String ipAddress, String macAddress)
            throws BusinessException;
    
    UserInfo oauthLogin(String appId, String clientType,
            String userName, String cardNumber, String ipAddress,
            String macAddress, String token) throws BusinessException;
    
    boolean logout() throws BusinessException;
    
    void delUserSession(String name, String token) throws BusinessException;
    
    String getUserName();
    
    void setCallback(IMessageCallback callback);
    
    void setWebPort(int webPort);

    void setEnvironmentInfo(EnvironmentInfo info);
    
    List<String> getUserFunction() throws BusinessException;
    
    MenuRightInfo accountUserGetAllMenus() throws BusinessException;
    
    /**
     * moduleKey is a module ability class name; a true result means access to that module is
     * allowed.
     */
    boolean hasMenuRight(String moduleKey);
    
    /**
     * Lists the logged-in user's menu items for the "app" system.
     */
    List<MenuItem> getMenuAllAuths() throws BusinessException;
    
    List<MenuItem> getUserMenuAuths(String userCode) throws BusinessException;
}
