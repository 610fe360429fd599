/*
 * Holds the logged-in session for the app. It signs in either with a two-step challenge login or
 * with a single oauth call. It stores the returned token both here and in CivilClient, and starts
 * the heartbeat with the server's session duration. The heartbeat reads the token back through
 * getToken, and a heartbeat disconnect becomes a callback message only while the login flag is
 * still set. After login, userCode feeds the menu queries, and the fetched menu codes back the
 * hasMenuRight checks for app modules.
 */
package com.android.business.adapter.userevc;

import android.support.v4.util.SimpleArrayMap;
import android.text.TextUtils;

import com.android.business.VCSDK.Utils;
import com.android.business.callback.IMessageCallback;
import com.android.business.civilevc.CivilImpl;
import com.android.business.civilevc.CivilInterface;
import com.android.business.client.civilevc.CivilClient;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.MenuItem;
import com.android.business.entity.MenuRightInfo;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;
import com.android.business.utils.NetworkUtils;
import com.google.gson.JsonObject;
import com.telberen.client.api.Account.User.AccountUserFirstLogin;
import com.telberen.client.api.Account.User.AccountUserGetAllMenus;
import com.telberen.client.api.Account.User.AccountUserOauthLogin;
import com.telberen.client.api.Account.User.AccountUserSecondLogin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserAdapterImp implements UserAdapterInterface{
	private static final String URI_LOGIN_URI = "/videoService/accounts/authorize";
	private static final String URI_OAUTH_LOGIN_URI = "/auth/oauth";
	private static final String URI_LOGOUT = "/videoService/accounts/unauthorize";
	private static final String URI_MENU = "/videoService/accounts/menu";
	private static final String URI_MENU_EXTENTS = "/videoService/accounts/extends/menus";
	
	private String user;
	private String password;
	private String mToken;
	private String mUserId;
	/**
	 * This default port is used until setWebPort is called, and it reaches CivilClient only
	 * together with an environment.
	 */
	private int mWebPort = 80;
	private CivilInterface civil = CivilImpl.getInstance();
	private IMessageCallback mMessageObserver = null;
	/**
	 * Set on each successful login and cleared by logout or a reported disconnect; it decides
	 * whether the disconnect message is sent.
	 */
	private boolean isLoginSus = false;
	private EnvironmentInfo mEvnInfo;
	/**
	 * Maps a module ability class name to menu codes; only the first code of each array is ever
	 * checked.
	 */
	private SimpleArrayMap<String, String[]> moduleKeyMap = new SimpleArrayMap<String, String[]>();
	private MenuRightInfo mMenuRight;
	/**
	 * Set from the user id on login, and used by the menu queries that take no user code argument.
	 */
	private String userCode;
	static class Instance{
		static UserAdapterImp instance = new UserAdapterImp();
	}
	
	private UserAdapterImp() {
		//实时视频
		moduleKeyMap.put("com.android.dahua.dhplaymodule.ability.DHPlayModuleAbility$PlayOnline", new String[]{"002001"});;
		//录像回放
		moduleKeyMap.put("com.android.dahua.dhplaymodule.ability.DHPlayModuleAbility$PlayBack", new String[]{"002002"});;
		//视频分享
		moduleKeyMap.put("com.android.dahua.videosharecomponent.ability.VideoShareComponentAbility$VideoShare", new String[]{"052"});;
	}
	
	public static UserAdapterInterface getInstance(){
		return Instance.instance;
	}
	
	@Override
	public String getToken() {
		return mToken;
	}
	
	/**
	 * Two-step login. The first call is expected to fail with error code 3. Its reply body is
	 * parsed for randomKey, realm and encryptType, and the password is signed with them. The
	 * second call then returns the token. A first call that returns normally leaves result empty
	 * and ends in BusinessException(1).
	 */
	@Override
	public UserInfo login(String userName, String password, String ipAddress, String macAddress)
			throws BusinessException {
		String userMd5 = userName;
		String pwdMd5 = password;
		CivilClient.instance().setAuthWithMd5(userMd5, pwdMd5);
		//先置空token， 因为如果当前手机已登录，在做登录校验时要清除掉之前保存的token值
		CivilClient.instance().setToken("");
		// The device address is used, or macAddress when none is found. The same address goes into
		// the request and into the X-App-Name header as "Android:" followed by the address.
		String address = NetworkUtils.getIPAddress(true);
		if (TextUtils.isEmpty(address)) {
			address = macAddress;
		}
		// pid is the login account type (0 = platform user), not the process id
		int accountType = 0;
		String result = "";
		Map<String, String> headermap = new HashMap<>();
		headermap.put("X-App-Name","Android:"+address);
		AccountUserFirstLogin.Response firstRes = null;
		try {
			firstRes = civil.accountUserFirstLogin(URI_LOGIN_URI, userName, "Android", address, macAddress, accountType,headermap);
		}catch (BusinessException e){
			// the first login step returns its response body through error code 3
			if (e.errorCode == 3){
				result = e.errorDescription;
			}else{
				throw e;
			}
		}

		if (TextUtils.isEmpty(result)) {
			throw new BusinessException(1);
		}
		// The response is rebuilt from the error text, because the exception left firstRes null.
		firstRes = new AccountUserFirstLogin.Response(); 
		firstRes.parseData(result);
		AccountUserSecondLogin.Response secondRes = null;
		String responseEncodePwd = Utils.sign(userName, password, firstRes.data.randomKey, firstRes.data.realm);
		secondRes = civil.accountUserSecondLogin(URI_LOGIN_URI, userName, responseEncodePwd, 
				firstRes.data.randomKey, firstRes.data.encryptType, "Android", address, macAddress, accountType, 0, headermap);
		// The token is stored both here and in CivilClient, so later requests and the heartbeat
		// use it.
		mToken = secondRes.data.token;
		CivilClient.instance().setToken(secondRes.data.token);
		user = userName;
		UserInfo userInfo = new UserInfo();
		userInfo.setName(userName);
		userInfo.setUserId(secondRes.data.userId);
		userInfo.setExtandAttributeValue("mapUrl", secondRes.data.emapUrl);
		userInfo.setExtandAttributeValue("token", mToken);
		userCode = userInfo.userId;
		isLoginSus = true;
		// The server's duration passes to the heartbeat, which keeps alive at a third of it.
		startHeartBeatThread(secondRes.data.duration);
		return userInfo;
	}
	
	
	/**
	 * Single-step login with an external token. It stores the session the same way as login, but
	 * passes ipAddress as given and sets no mapUrl attribute.
	 */
	@Override
	public UserInfo oauthLogin(String appId, String clientType,
			String userName, String cardNumber, String ipAddress,
			String macAddress, String token) throws BusinessException {
		AccountUserOauthLogin.Response res = null;
		AccountUserOauthLogin.RequestData.Data data = new AccountUserOauthLogin.RequestData.Data();
		data.authToken = token;
		data.loginName = userName;
		data.cardNum = cardNumber;
		res = civil.accountUserOauthLogin(URI_OAUTH_LOGIN_URI, appId, clientType, ipAddress, macAddress, data, null);
		mToken = res.data.token;
		CivilClient.instance().setToken(res.data.token);
		user = userName;
		UserInfo userInfo = new UserInfo();
		userInfo.setName(userName);
		userInfo.setUserId(res.data.userId);
		userInfo.setExtandAttributeValue("token", mToken);
		userCode = userInfo.userId;
		isLoginSus = true;
		startHeartBeatThread(res.data.duration);
		return userInfo;
	}
	
	/**
	 * The login flag is cleared before the heartbeat stops, so a disconnect reported meanwhile
	 * sends no message. The session is deleted with whatever token CivilClient holds at that
	 * moment. Any failure there is printed and swallowed, so this always returns true.
	 */
	@Override
	public boolean logout() throws BusinessException {
		isLoginSus = false;
		stopHeartBeatThread();
		try {
			civil.accountUserDeleteSession(URI_LOGOUT, user,
					CivilClient.instance().getToken(), null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}
	
	/**
	 * Replaces CivilClient's token with the given one before deleting, so later requests use that
	 * token too; mToken is left unchanged.
	 */
	@Override
	public void delUserSession(String name, String token) throws BusinessException{
		CivilClient.instance().setToken(token);
		civil.accountUserDeleteSession(URI_LOGOUT, name,
				token, null);
	}

	@Override
	public String getUserName() {
		return user;
	}

	@Override
	public void setCallback(IMessageCallback callback) {
		mMessageObserver = callback;
	}
	
	/**
	 * Re-applies the stored environment so the new port takes effect. If no environment is set
	 * yet, the port is applied later by setEnvironmentInfo.
	 */
	@Override
	public void setWebPort(int webPort) {
		mWebPort = webPort;
		setEnvironmentInfo(mEvnInfo);
	}

	/** The platform's address: the host's ip and isHttps, with the web port, go to CivilClient. */
	@Override
	public void setEnvironmentInfo(EnvironmentInfo info) {
		mEvnInfo = info;
		if (info != null) {
			CivilClient.instance().setServer(info.getServerIp(), mWebPort, info.isHttps());
		}
	}
	
	@Override
	public List<String> getUserFunction() throws BusinessException {
		return null;
	}

	/**
	 * Each login registers a new observer in place of the old one, then sets the interval and
	 * starts the shared heartbeat.
	 */
	private void startHeartBeatThread(int duration) {
		HeartBeatImp.getInstance().setObserver(new HeartBeatInterface.KeepLiveNotifyObserver() {
			@Override
			public void disconnectNotify() {
				// The message is a JSON object with a single cmd property. The flag is cleared
				// afterwards either way, so one login yields at most one such message.
				if (isLoginSus && mMessageObserver != null) {
					JsonObject jsonObject = new JsonObject();
					jsonObject.addProperty("cmd", "100011");
					mMessageObserver.callback(jsonObject.toString());
				}
				isLoginSus = false;
			}
		});
		HeartBeatImp.getInstance().setDuration(duration);
		HeartBeatImp.getInstance().start();
	}
	
	private void stopHeartBeatThread() {
		HeartBeatImp.getInstance().stop();
	}

	/**
	 * Fetches the current user's menu codes and keeps them for hasMenuRight. The lists are
	 * attached before they are filled, so the stored object sees the codes, and the forbidden list
	 * stays empty. It relies on userCode from the last login.
	 */
	@Override
	public MenuRightInfo accountUserGetAllMenus() throws BusinessException {
		mMenuRight = new MenuRightInfo();
		List<String> menuRights = new ArrayList<String>();
		List<String> menuForbiden = new ArrayList<String>();
		mMenuRight.setMenuForbiden(menuForbiden);;
		mMenuRight.setMenuRights(menuRights);
		//获取所有权限
		AccountUserGetAllMenus.Response res = civil.accountUserGetAllMenus(URI_MENU,
				userCode, null);
		for (AccountUserGetAllMenus.ResponseData.ResultsElement perResult : res.data.results) {
			menuRights.add(perResult.menuCode);
		}
		return mMenuRight;
	}

	/**
	 * Unknown module keys, and any check made before accountUserGetAllMenus has run, return true,
	 * so nothing is blocked until the menus are loaded. For example, after loading, the PlayBack
	 * ability key passes only if "002002" is among the menu codes.
	 */
	@Override
	public boolean hasMenuRight(String moduleKey) {
		String[] menus = moduleKeyMap.get(moduleKey);
		if(mMenuRight != null && menus != null){
			return mMenuRight.getMenuRights().contains(menus[0]);
		}else{
			return true;
		}
	}
	
	/**
	 * Reads the extended menu path for the logged-in user and keeps only entries whose systemName
	 * is "app" in any letter case. A reply without data gives an empty list.
	 */
	@Override
	public List<MenuItem> getMenuAllAuths() throws BusinessException{
		AccountUserGetAllMenus.Response res = civil.accountUserGetAllMenus(URI_MENU_EXTENTS,
				userCode, null);
		List<MenuItem> items = new ArrayList<MenuItem>();
		if(res.data != null){
			for (AccountUserGetAllMenus.ResponseData.ResultsElement resource : res.data.results) {
				MenuItem item = new MenuItem();
				item.setMenuCode(resource.menuCode);
				item.setSubSystemCode(resource.subSystemCode);
				if(resource.systemName.equalsIgnoreCase("app"))
				items.add(item);
			}
		}
		return items;
	}
	
	/**
	 * Applies the same "app" filtering as getMenuAllAuths, but on the plain menu path and for any
	 * given user code, not only the logged-in one.
	 */
	@Override
	public List<MenuItem> getUserMenuAuths(String userCode) throws BusinessException{
		AccountUserGetAllMenus.Response res = civil.accountUserGetAllMenus(URI_MENU,
				userCode, null);
		List<MenuItem> items = new ArrayList<MenuItem>();
		for (AccountUserGetAllMenus.ResponseData.ResultsElement resource : res.data.results) {
			MenuItem item = new MenuItem();
			item.setMenuCode(resource.menuCode);
			item.setSubSystemCode(resource.subSystemCode);
			if(resource.systemName.equalsIgnoreCase("app"))
				items.add(item);
		}
		return items;
	}
}
