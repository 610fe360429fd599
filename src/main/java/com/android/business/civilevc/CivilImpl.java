/*
 * Builds one remote request per call and hands it to a shared client, for operations named after
 * PTZ control, video sharing, account login and sessions, user and department lookup, map points,
 * device trees, recordings, alarms and events. Each operation comes as a pair of overloads with
 * the same body: create a fresh request object, copy the arguments into its data, urlParam or
 * urlPathParam fields (mostly chosen by the parameter's prefix), attach the caller's header map,
 * then dispatch. The overload taking timeOut calls requestWithTimeOut with it and the other calls
 * request. The class keeps no instance fields, so calls share only the client from
 * CivilClient.instance(), and callers reach it through getInstance, which is backed by a lazily
 * built holder.
 */
package com.android.business.civilevc;

import com.android.business.client.civilevc.CivilClient;
import com.android.business.exception.BusinessException;
import com.telberen.client.api.Access.Ptz.AccessPtzFocus;
import com.telberen.client.api.Access.Ptz.AccessPtzGetPreset;
import com.telberen.client.api.Access.Ptz.AccessPtzIris;
import com.telberen.client.api.Access.Ptz.AccessPtzSitPosition;
import com.telberen.client.api.Access.Ptz.AccessPtzTurn;
import com.telberen.client.api.Access.Ptz.AccessPtzTurnToPreset;
import com.telberen.client.api.Access.VideoShare.AccessVideoShareAdd;
import com.telberen.client.api.Access.VideoShare.AccessVideoShareCancel;
import com.telberen.client.api.Access.VideoShare.AccessVideoShareList;
import com.telberen.client.api.Account.User.AccountUserDeleteSession;
import com.telberen.client.api.Account.User.AccountUserFirstLogin;
import com.telberen.client.api.Account.User.AccountUserGetAllMenus;
import com.telberen.client.api.Account.User.AccountUserGetMenuRights;
import com.telberen.client.api.Account.User.AccountUserKeepAlive;
import com.telberen.client.api.Account.User.AccountUserOauthLogin;
import com.telberen.client.api.Account.User.AccountUserSecondLogin;
import com.telberen.client.api.MapService.EMap.MapServiceEMapGetCachePoint;
import com.telberen.client.api.MapService.EMap.MapServiceEMapQueryEmapConfig;
import com.telberen.client.api.RAS.User.RASUserAttentionUserAdd;
import com.telberen.client.api.RAS.User.RASUserAttentionUserDelete;
import com.telberen.client.api.RAS.User.RASUserGetUserList;
import com.telberen.client.api.RAS.User.RASUserGetUserListByName;
import com.telberen.client.api.RAS.User.RASUserQueryAttentionUserList;
import com.telberen.client.api.RAS.User.RASUserQueryDeptChildren;
import com.telberen.client.api.RAS.User.RASUserQueryDeptChildrenAll;
import com.telberen.client.api.RAS.User.RASUserQueryDeptDetailed;
import com.telberen.client.api.RAS.User.RASUserQueryDeptUserList;
import com.telberen.client.api.RAS.User.RASUserQueryUserDetailed;
import com.telberen.client.api.RAS.User.RASUserQueryUserDetailedByToken;
import com.telberen.client.api.RAS.User.RASUserQueryUserDetaileds;
import com.telberen.client.api.RAS.User.RASUserReviseUserDetailed;
import com.telberen.client.api.Resource.Device.ResourceDeviceGetDeviceAllOrg;
import com.telberen.client.api.Resource.Tree.ResourceTreeGetDeviceTree;
import com.telberen.client.api.Resource.Tree.ResourceTreeGetDevices;
import com.telberen.client.api.Resource.Tree.ResourceTreeGetOrgsInfo;
import com.telberen.client.api.Storage.Record.StorageRecordGetAlarmRecords;
import com.telberen.client.api.Storage.Record.StorageRecordGetChannelMonthRecordStatus;
import com.telberen.client.api.Storage.Record.StorageRecordQueryChannelRecords;
import com.telberen.client.api.VSL.Alarm.VSLAlarmGetAlarmDescribe;
import com.telberen.client.api.VSL.Alarm.VSLAlarmGetAlarmTypes;
import com.telberen.client.api.VSL.Alarm.VSLAlarmGetMessages;
import com.telberen.client.api.VSL.Alarm.VSLAlarmHandleAlarm;
import com.telberen.client.api.VSL.Alarm.VSLAlarmUpdateAlarmDescribe;
import com.telberen.client.api.VSL.Event.VSLEventGetMessages;
import com.telberen.client.api.VSL.Event.VSLEventgetConfig;

import java.util.List;
import java.util.Map;

/**
 * Every method here is a stateless request builder, so one object can serve any number of threads
 * as far as this class is concerned. The implicit public constructor still exists, so getInstance
 * returns a shared instance but not necessarily the only one.
 */
public class CivilImpl implements CivilInterface {
	/**
	 * Returns the object held by the nested Instance class. The JVM initialises Instance only when
	 * its field is first read, so the CivilImpl is created on the first getInstance call.
	 * Class-initialisation locking means concurrent first callers all receive that same object
	 * without any explicit synchronisation here.
	 */
	public static CivilInterface getInstance() {
		return Instance.instance;
	}

	/**
	 * Sends the focus request with a caller-chosen timeout. Speed and change are copied unchanged:
	 * speed 0.5 and change -1.0 go out as exactly those values. Nothing is clamped or rounded
	 * here, so any range the server expects has to be enforced by the caller.
	 */
	@Override
	public AccessPtzFocus.Response accessPtzFocus(String uri, double speed, double change,
			List<String> paramList, Map<String, String> httpHeaderPropertyMap, int timeOut)
			throws BusinessException {
		AccessPtzFocus req = new AccessPtzFocus();

		// The uri is used verbatim. This class never builds or edits endpoint addresses, so each
		// caller decides which path the request targets.
		req.setUri(uri);
		req.data.speed = speed;
		req.data.change = change;

		// The path parameter list is stored by reference, not copied, and the order of its
		// elements is kept as the caller gave it. Unlike most other path values in this class, its
		// parameter name carries no urlPathParam_ prefix.
		req.urlPathParam.paramList = paramList;

		// The header map goes straight to the request and no headers are added here. Any session
		// or authorisation header has to be in the map already.
		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		// Dispatch is the last step, after every field has been filled, and the request object is
		// not used afterwards. The cast needs the client to return an AccessPtzFocus.Response or
		// null; any other type raises ClassCastException instead of BusinessException.
		return (AccessPtzFocus.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Builds the same focus request as the timed overload but dispatches it through request(req),
	 * passing no timeout value. The two bodies are duplicated, so a field added to one must be
	 * added to the other.
	 */
	@Override
	public AccessPtzFocus.Response accessPtzFocus(String uri, double speed, double change,
			List<String> paramList, Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		AccessPtzFocus req = new AccessPtzFocus();

		req.setUri(uri);
		req.data.speed = speed;
		req.data.change = change;

		req.urlPathParam.paramList = paramList;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		// Nothing here catches exceptions, so a BusinessException thrown by the client reaches the
		// caller unchanged.
		return (AccessPtzFocus.Response) CivilClient.instance().request(req);

	}

	/**
	 * The preset lookup fills no data fields. Only the uri, the path parameter list and the
	 * headers vary between calls, and timeOut is forwarded unchanged to requestWithTimeOut.
	 */
	@Override
	public AccessPtzGetPreset.Response accessPtzGetPreset(String uri, List<String> paramList,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		AccessPtzGetPreset req = new AccessPtzGetPreset();

		req.setUri(uri);

		req.urlPathParam.paramList = paramList;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccessPtzGetPreset.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the preset lookup, with identical request contents, dispatched with
	 * request(req).
	 */
	@Override
	public AccessPtzGetPreset.Response accessPtzGetPreset(String uri, List<String> paramList,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		AccessPtzGetPreset req = new AccessPtzGetPreset();

		req.setUri(uri);

		req.urlPathParam.paramList = paramList;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccessPtzGetPreset.Response) CivilClient.instance().request(req);

	}

	/**
	 * The iris request carries a single change value, copied as given, so 1.0 or -1.0 is sent as
	 * written. Unlike the focus request it has no speed field.
	 */
	@Override
	public AccessPtzIris.Response accessPtzIris(String uri, double change, List<String> paramList,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		AccessPtzIris req = new AccessPtzIris();

		req.setUri(uri);
		req.data.change = change;

		req.urlPathParam.paramList = paramList;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccessPtzIris.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the iris request. The change value and path list are filled exactly as in
	 * the timed overload.
	 */
	@Override
	public AccessPtzIris.Response accessPtzIris(String uri, double change, List<String> paramList,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		AccessPtzIris req = new AccessPtzIris();

		req.setUri(uri);
		req.data.change = change;

		req.urlPathParam.paramList = paramList;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccessPtzIris.Response) CivilClient.instance().request(req);

	}

	/**
	 * Sends a box-positioning request: the centre of a candidate box as doubles, its size as ints,
	 * the viewing window's size and a zoomOut flag. Nothing is normalised or scaled here. A box
	 * centred at (320.0, 240.0), 100 by 80, inside a 640 by 480 window is sent as exactly those
	 * six numbers. The caller must keep all of them in the same coordinate space.
	 */
	@Override
	public AccessPtzSitPosition.Response accessPtzSitPosition(String uri, double candidateBoxMidx,
			double candidateBoxMidy, int candidateBoxWidth, int candidateBoxHeight, int windowWidth, int windowHeight,
			boolean zoomOut, List<String> paramList, Map<String, String> httpHeaderPropertyMap, int timeOut)
			throws BusinessException {
		AccessPtzSitPosition req = new AccessPtzSitPosition();

		req.setUri(uri);
		req.data.candidateBoxMidx = candidateBoxMidx;
		req.data.candidateBoxMidy = candidateBoxMidy;
		// Width and height are ints while the centre is double, so a fractional box size has to be
		// rounded by the caller before this call.
		req.data.candidateBoxWidth = candidateBoxWidth;
		req.data.candidateBoxHeight = candidateBoxHeight;
		req.data.windowWidth = windowWidth;
		req.data.windowHeight = windowHeight;
		// zoomOut is copied as given; the flag is not derived here from the box or window sizes.
		req.data.zoomOut = zoomOut;

		req.urlPathParam.paramList = paramList;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccessPtzSitPosition.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the box-positioning request. The same seven data fields and the path list
	 * must be filled the same way.
	 */
	@Override
	public AccessPtzSitPosition.Response accessPtzSitPosition(String uri, double candidateBoxMidx,
			double candidateBoxMidy, int candidateBoxWidth, int candidateBoxHeight, int windowWidth, int windowHeight,
			boolean zoomOut, List<String> paramList, Map<String, String> httpHeaderPropertyMap)
			throws BusinessException {
		AccessPtzSitPosition req = new AccessPtzSitPosition();

		req.setUri(uri);
		req.data.candidateBoxMidx = candidateBoxMidx;
		req.data.candidateBoxMidy = candidateBoxMidy;
		req.data.candidateBoxWidth = candidateBoxWidth;
		req.data.candidateBoxHeight = candidateBoxHeight;
		req.data.windowWidth = windowWidth;
		req.data.windowHeight = windowHeight;
		req.data.zoomOut = zoomOut;

		req.urlPathParam.paramList = paramList;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccessPtzSitPosition.Response) CivilClient.instance().request(req);

	}

	/**
	 * Turn request carrying pan, tilt, zoom and an int duration, all copied unchanged. For
	 * example, pan 0.3, tilt 0, zoom 0 and duration 2 are sent as written. There is no sign or
	 * range check here.
	 */
	@Override
	public AccessPtzTurn.Response accessPtzTurn(String uri, double pan, double tilt, double zoom, int duration,
			List<String> paramList, Map<String, String> httpHeaderPropertyMap, int timeOut)
			throws BusinessException {
		AccessPtzTurn req = new AccessPtzTurn();

		req.setUri(uri);
		req.data.pan = pan;
		req.data.tilt = tilt;
		req.data.zoom = zoom;
		req.data.duration = duration;

		req.urlPathParam.paramList = paramList;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccessPtzTurn.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the turn request, with the same four data fields and path list.
	 */
	@Override
	public AccessPtzTurn.Response accessPtzTurn(String uri, double pan, double tilt, double zoom, int duration,
			List<String> paramList, Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		AccessPtzTurn req = new AccessPtzTurn();

		req.setUri(uri);
		req.data.pan = pan;
		req.data.tilt = tilt;
		req.data.zoom = zoom;
		req.data.duration = duration;

		req.urlPathParam.paramList = paramList;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccessPtzTurn.Response) CivilClient.instance().request(req);

	}

	/**
	 * Turn-to-preset request whose data holds only speed. Which preset is meant travels only in
	 * the path parameter list.
	 */
	@Override
	public AccessPtzTurnToPreset.Response accessPtzTurnToPreset(String uri, double speed,
			List<String> paramList, Map<String, String> httpHeaderPropertyMap, int timeOut)
			throws BusinessException {
		AccessPtzTurnToPreset req = new AccessPtzTurnToPreset();

		req.setUri(uri);
		req.data.speed = speed;

		req.urlPathParam.paramList = paramList;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccessPtzTurnToPreset.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the turn-to-preset request, dispatched with request(req).
	 */
	@Override
	public AccessPtzTurnToPreset.Response accessPtzTurnToPreset(String uri, double speed,
			List<String> paramList, Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		AccessPtzTurnToPreset req = new AccessPtzTurnToPreset();

		req.setUri(uri);
		req.data.speed = speed;

		req.urlPathParam.paramList = paramList;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccessPtzTurnToPreset.Response) CivilClient.instance().request(req);

	}

	/**
	 * Creates a share from a sharer code, memo, int type and two element lists. The lists are
	 * attached by reference without copying or validation, so an empty list goes out as empty. No
	 * path or query field is set, so the data and the headers describe the whole share.
	 */
	@Override
	public AccessVideoShareAdd.Response accessVideoShareAdd(String uri, String sharerCode, String memo, int type,
			List<AccessVideoShareAdd.RequestData.ChannelsElement> channels,
			List<AccessVideoShareAdd.RequestData.UsersElement> users,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		AccessVideoShareAdd req = new AccessVideoShareAdd();

		req.setUri(uri);
		req.data.sharerCode = sharerCode;
		req.data.memo = memo;
		req.data.type = type;
		req.data.channels = channels;
		req.data.users = users;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccessVideoShareAdd.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the share creation. The channel and user lists are attached by reference
	 * here too.
	 */
	@Override
	public AccessVideoShareAdd.Response accessVideoShareAdd(String uri, String sharerCode, String memo, int type,
			List<AccessVideoShareAdd.RequestData.ChannelsElement> channels,
			List<AccessVideoShareAdd.RequestData.UsersElement> users,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		AccessVideoShareAdd req = new AccessVideoShareAdd();

		req.setUri(uri);
		req.data.sharerCode = sharerCode;
		req.data.memo = memo;
		req.data.type = type;
		req.data.channels = channels;
		req.data.users = users;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccessVideoShareAdd.Response) CivilClient.instance().request(req);

	}

	/**
	 * Cancels a share identified only by urlPathParam_recordId. The request has no data fields,
	 * and no check on the id is made before dispatch.
	 */
	@Override
	public AccessVideoShareCancel.Response accessVideoShareCancel(String uri, String urlPathParam_recordId,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		AccessVideoShareCancel req = new AccessVideoShareCancel();

		req.setUri(uri);

		req.urlPathParam.recordId = urlPathParam_recordId;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccessVideoShareCancel.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the share cancel, with the record id placed in the same path field.
	 */
	@Override
	public AccessVideoShareCancel.Response accessVideoShareCancel(String uri, String urlPathParam_recordId,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		AccessVideoShareCancel req = new AccessVideoShareCancel();

		req.setUri(uri);

		req.urlPathParam.recordId = urlPathParam_recordId;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccessVideoShareCancel.Response) CivilClient.instance().request(req);

	}

	/**
	 * Paged share listing. The condition object and order list are attached as given, and page and
	 * pageSize are copied without adjustment: page 2 with pageSize 20 is sent as 2 and 20. Whether
	 * pages count from 0 or 1 is not decided here.
	 */
	@Override
	public AccessVideoShareList.Response accessVideoShareList(String uri,
			AccessVideoShareList.RequestData.Condition condition,
			List<AccessVideoShareList.RequestData.OrderElement> order, int page, int pageSize,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		AccessVideoShareList req = new AccessVideoShareList();

		req.setUri(uri);
		req.data.condition = condition;
		req.data.order = order;
		req.data.page = page;
		req.data.pageSize = pageSize;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccessVideoShareList.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the paged share listing. The paging values pass through exactly as in the
	 * timed overload.
	 */
	@Override
	public AccessVideoShareList.Response accessVideoShareList(String uri,
			AccessVideoShareList.RequestData.Condition condition,
			List<AccessVideoShareList.RequestData.OrderElement> order, int page, int pageSize,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		AccessVideoShareList req = new AccessVideoShareList();

		req.setUri(uri);
		req.data.condition = condition;
		req.data.order = order;
		req.data.page = page;
		req.data.pageSize = pageSize;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccessVideoShareList.Response) CivilClient.instance().request(req);

	}

	/**
	 * Session deletion puts the user name and token in the data. The header map is set separately,
	 * and the token is taken only from the argument, never from the headers.
	 */
	@Override
	public AccountUserDeleteSession.Response accountUserDeleteSession(String uri, String userName, String token,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		AccountUserDeleteSession req = new AccountUserDeleteSession();

		req.setUri(uri);
		req.data.userName = userName;
		req.data.token = token;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccountUserDeleteSession.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of session deletion, carrying the same user name and token fields.
	 */
	@Override
	public AccountUserDeleteSession.Response accountUserDeleteSession(String uri, String userName, String token,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		AccountUserDeleteSession req = new AccountUserDeleteSession();

		req.setUri(uri);
		req.data.userName = userName;
		req.data.token = token;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccountUserDeleteSession.Response) CivilClient.instance().request(req);

	}

	/**
	 * First login request: user name, client type, the two address strings and an int pid, all
	 * copied verbatim. No password or signature field is set on this request.
	 */
	@Override
	public AccountUserFirstLogin.Response accountUserFirstLogin(String uri, String userName, String clientType,
			String ipAddress, String macAddress, int pid, Map<String, String> httpHeaderPropertyMap, int timeOut)
			throws BusinessException {
		AccountUserFirstLogin req = new AccountUserFirstLogin();

		req.setUri(uri);
		req.data.userName = userName;
		req.data.clientType = clientType;
		req.data.ipAddress = ipAddress;
		req.data.macAddress = macAddress;
		req.data.pid = pid;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccountUserFirstLogin.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the first login request, with the same five data fields.
	 */
	@Override
	public AccountUserFirstLogin.Response accountUserFirstLogin(String uri, String userName, String clientType,
			String ipAddress, String macAddress, int pid, Map<String, String> httpHeaderPropertyMap)
			throws BusinessException {
		AccountUserFirstLogin req = new AccountUserFirstLogin();

		req.setUri(uri);
		req.data.userName = userName;
		req.data.clientType = clientType;
		req.data.ipAddress = ipAddress;
		req.data.macAddress = macAddress;
		req.data.pid = pid;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccountUserFirstLogin.Response) CivilClient.instance().request(req);

	}

	/**
	 * Menu listing keyed only by a user code placed in urlPathParam. The uri and headers complete
	 * the request.
	 */
	@Override
	public AccountUserGetAllMenus.Response accountUserGetAllMenus(String uri, String urlPathParam_userCode,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		AccountUserGetAllMenus req = new AccountUserGetAllMenus();

		req.setUri(uri);

		req.urlPathParam.userCode = urlPathParam_userCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccountUserGetAllMenus.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the menu listing.
	 */
	@Override
	public AccountUserGetAllMenus.Response accountUserGetAllMenus(String uri, String urlPathParam_userCode,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		AccountUserGetAllMenus req = new AccountUserGetAllMenus();

		req.setUri(uri);

		req.urlPathParam.userCode = urlPathParam_userCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccountUserGetAllMenus.Response) CivilClient.instance().request(req);

	}

	/**
	 * Menu rights lookup built field for field like the menu listing. Only the request type
	 * differs, so the right method and uri have to be paired by the caller.
	 */
	@Override
	public AccountUserGetMenuRights.Response accountUserGetMenuRights(String uri, String urlPathParam_userCode,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		AccountUserGetMenuRights req = new AccountUserGetMenuRights();

		req.setUri(uri);

		req.urlPathParam.userCode = urlPathParam_userCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccountUserGetMenuRights.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the menu rights lookup, dispatched with request(req).
	 */
	@Override
	public AccountUserGetMenuRights.Response accountUserGetMenuRights(String uri, String urlPathParam_userCode,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		AccountUserGetMenuRights req = new AccountUserGetMenuRights();

		req.setUri(uri);

		req.urlPathParam.userCode = urlPathParam_userCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccountUserGetMenuRights.Response) CivilClient.instance().request(req);
	}

	/**
	 * Keep-alive sends a token and an int duration, both copied unchanged, so duration 60 is sent
	 * as 60. This class schedules nothing, so repeating the call periodically is the caller's job.
	 */
	@Override
	public AccountUserKeepAlive.Response accountUserKeepAlive(String uri, String token, int duration,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		AccountUserKeepAlive req = new AccountUserKeepAlive();

		req.setUri(uri);
		req.data.token = token;
		req.data.duration = duration;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccountUserKeepAlive.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the keep-alive request, with the same token and duration fields.
	 */
	@Override
	public AccountUserKeepAlive.Response accountUserKeepAlive(String uri, String token, int duration,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		AccountUserKeepAlive req = new AccountUserKeepAlive();

		req.setUri(uri);
		req.data.token = token;
		req.data.duration = duration;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccountUserKeepAlive.Response) CivilClient.instance().request(req);

	}

	/**
	 * Oauth login attaches the nested data object by reference, alongside the app id, client type
	 * and address strings. The address fields on this request are named ipAddr and macAddr, unlike
	 * ipAddress and macAddress on the other login requests.
	 */
	@Override
	public AccountUserOauthLogin.Response accountUserOauthLogin(String uri, String appId, String clientType,
			String ipAddr, String macAddr, AccountUserOauthLogin.RequestData.Data data,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		AccountUserOauthLogin req = new AccountUserOauthLogin();

		req.setUri(uri);
		req.data.appId = appId;
		req.data.clientType = clientType;
		req.data.ipAddr = ipAddr;
		req.data.macAddr = macAddr;
		// The nested object is stored as given; none of its contents are read or checked here.
		req.data.data = data;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccountUserOauthLogin.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the Oauth login. All five data fields are filled exactly as in the timed
	 * overload.
	 */
	@Override
	public AccountUserOauthLogin.Response accountUserOauthLogin(String uri, String appId, String clientType,
			String ipAddr, String macAddr, AccountUserOauthLogin.RequestData.Data data,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		AccountUserOauthLogin req = new AccountUserOauthLogin();

		req.setUri(uri);
		req.data.appId = appId;
		req.data.clientType = clientType;
		req.data.ipAddr = ipAddr;
		req.data.macAddr = macAddr;
		req.data.data = data;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccountUserOauthLogin.Response) CivilClient.instance().request(req);

	}

	/**
	 * Second login request carrying the signature, randomKey and encryptType strings plus pid and
	 * bit ints. Every value is sent as given, so any signing or encoding has to be done by the
	 * caller before this call.
	 */
	@Override
	public AccountUserSecondLogin.Response accountUserSecondLogin(String uri, String userName,
			String signature, String randomKey, String encryptType, String clientType, String ipAddress,
			String macAddress, int pid, int bit, Map<String, String> httpHeaderPropertyMap, int timeOut)
			throws BusinessException {
		AccountUserSecondLogin req = new AccountUserSecondLogin();

		req.setUri(uri);
		req.data.userName = userName;
		req.data.signature = signature;
		req.data.randomKey = randomKey;
		req.data.encryptType = encryptType;
		req.data.clientType = clientType;
		req.data.ipAddress = ipAddress;
		req.data.macAddress = macAddress;
		req.data.pid = pid;
		req.data.bit = bit;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccountUserSecondLogin.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the second login request, with the same nine data fields.
	 */
	@Override
	public AccountUserSecondLogin.Response accountUserSecondLogin(String uri, String userName,
			String signature, String randomKey, String encryptType, String clientType, String ipAddress,
			String macAddress, int pid, int bit, Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		AccountUserSecondLogin req = new AccountUserSecondLogin();

		req.setUri(uri);
		req.data.userName = userName;
		req.data.signature = signature;
		req.data.randomKey = randomKey;
		req.data.encryptType = encryptType;
		req.data.clientType = clientType;
		req.data.ipAddress = ipAddress;
		req.data.macAddress = macAddress;
		req.data.pid = pid;
		req.data.bit = bit;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (AccountUserSecondLogin.Response) CivilClient.instance().request(req);

	}

	/**
	 * Map point query built entirely from eight urlParam fields: five strings, a cluster flag, and
	 * int width and height. Width 800 and height 600 are sent unchanged. The bbox and filter
	 * strings are not parsed or validated here.
	 */
	@Override
	public MapServiceEMapGetCachePoint.Response mapServiceEMapGetCachePoint(String uri, String urlParam_service,
			String urlParam_request, String urlParam_bbox, String urlParam_srsname, String urlParam_cql_filter,
			boolean urlParam_cluster, int urlParam_width, int urlParam_height,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		MapServiceEMapGetCachePoint req = new MapServiceEMapGetCachePoint();

		req.setUri(uri);
		req.urlParam.service = urlParam_service;
		req.urlParam.request = urlParam_request;
		req.urlParam.bbox = urlParam_bbox;
		req.urlParam.srsname = urlParam_srsname;
		req.urlParam.cql_filter = urlParam_cql_filter;
		req.urlParam.cluster = urlParam_cluster;
		req.urlParam.width = urlParam_width;
		req.urlParam.height = urlParam_height;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (MapServiceEMapGetCachePoint.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the map point query. Every value still goes to urlParam; none goes to data.
	 */
	@Override
	public MapServiceEMapGetCachePoint.Response mapServiceEMapGetCachePoint(String uri, String urlParam_service,
			String urlParam_request, String urlParam_bbox, String urlParam_srsname, String urlParam_cql_filter,
			boolean urlParam_cluster, int urlParam_width, int urlParam_height,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		MapServiceEMapGetCachePoint req = new MapServiceEMapGetCachePoint();

		req.setUri(uri);
		req.urlParam.service = urlParam_service;
		req.urlParam.request = urlParam_request;
		req.urlParam.bbox = urlParam_bbox;
		req.urlParam.srsname = urlParam_srsname;
		req.urlParam.cql_filter = urlParam_cql_filter;
		req.urlParam.cluster = urlParam_cluster;
		req.urlParam.width = urlParam_width;
		req.urlParam.height = urlParam_height;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (MapServiceEMapGetCachePoint.Response) CivilClient.instance().request(req);

	}

	/**
	 * Map configuration query with no parameters beyond the uri and headers.
	 */
	@Override
	public MapServiceEMapQueryEmapConfig.Response mapServiceEMapQueryEmapConfig(String uri,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		MapServiceEMapQueryEmapConfig req = new MapServiceEMapQueryEmapConfig();

		req.setUri(uri);

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (MapServiceEMapQueryEmapConfig.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the map configuration query.
	 */
	@Override
	public MapServiceEMapQueryEmapConfig.Response mapServiceEMapQueryEmapConfig(String uri,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		MapServiceEMapQueryEmapConfig req = new MapServiceEMapQueryEmapConfig();

		req.setUri(uri);

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (MapServiceEMapQueryEmapConfig.Response) CivilClient.instance().request(req);

	}

	/**
	 * Adds an attention link between userCode and attentionCode, both placed in data.
	 */
	@Override
	public RASUserAttentionUserAdd.Response rASUserAttentionUserAdd(String uri, String userCode,
			String attentionCode, Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		RASUserAttentionUserAdd req = new RASUserAttentionUserAdd();

		req.setUri(uri);
		req.data.userCode = userCode;
		req.data.attentionCode = attentionCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserAttentionUserAdd.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the attention add, with the same two codes.
	 */
	@Override
	public RASUserAttentionUserAdd.Response rASUserAttentionUserAdd(String uri, String userCode,
			String attentionCode, Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		RASUserAttentionUserAdd req = new RASUserAttentionUserAdd();

		req.setUri(uri);
		req.data.userCode = userCode;
		req.data.attentionCode = attentionCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserAttentionUserAdd.Response) CivilClient.instance().request(req);

	}

	/**
	 * Removes an attention link. Its fields are the same as the add request's, so only the request
	 * type and uri tell the two operations apart.
	 */
	@Override
	public RASUserAttentionUserDelete.Response rASUserAttentionUserDelete(String uri, String userCode,
			String attentionCode, Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		RASUserAttentionUserDelete req = new RASUserAttentionUserDelete();

		req.setUri(uri);
		req.data.userCode = userCode;
		req.data.attentionCode = attentionCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserAttentionUserDelete.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the attention delete.
	 */
	@Override
	public RASUserAttentionUserDelete.Response rASUserAttentionUserDelete(String uri, String userCode,
			String attentionCode, Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		RASUserAttentionUserDelete req = new RASUserAttentionUserDelete();

		req.setUri(uri);
		req.data.userCode = userCode;
		req.data.attentionCode = attentionCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserAttentionUserDelete.Response) CivilClient.instance().request(req);

	}

	/**
	 * User list paged by id and pageSize instead of a page number, both copied unchanged: id 0
	 * with pageSize 50 is sent as those two numbers. The condition object is attached by
	 * reference.
	 */
	@Override
	public RASUserGetUserList.Response rASUserGetUserList(String uri,
			RASUserGetUserList.RequestData.Condition condition, int id, int pageSize,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		RASUserGetUserList req = new RASUserGetUserList();

		req.setUri(uri);
		req.data.condition = condition;
		req.data.id = id;
		req.data.pageSize = pageSize;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserGetUserList.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the user list. Paging again uses id rather than page.
	 */
	@Override
	public RASUserGetUserList.Response rASUserGetUserList(String uri,
			RASUserGetUserList.RequestData.Condition condition, int id, int pageSize,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		RASUserGetUserList req = new RASUserGetUserList();

		req.setUri(uri);
		req.data.condition = condition;
		req.data.id = id;
		req.data.pageSize = pageSize;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserGetUserList.Response) CivilClient.instance().request(req);

	}

	/**
	 * Name search whose page, pageSize and condition all go into urlParam rather than data. The
	 * condition is a plain string here, not an object.
	 */
	@Override
	public RASUserGetUserListByName.Response rASUserGetUserListByName(String uri, int urlParam_page,
			int urlParam_pageSize, String urlParam_condition, Map<String, String> httpHeaderPropertyMap, int timeOut)
			throws BusinessException {
		RASUserGetUserListByName req = new RASUserGetUserListByName();

		req.setUri(uri);
		req.urlParam.page = urlParam_page;
		req.urlParam.pageSize = urlParam_pageSize;
		req.urlParam.condition = urlParam_condition;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserGetUserListByName.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the name search, with the same three urlParam values.
	 */
	@Override
	public RASUserGetUserListByName.Response rASUserGetUserListByName(String uri, int urlParam_page,
			int urlParam_pageSize, String urlParam_condition, Map<String, String> httpHeaderPropertyMap)
			throws BusinessException {
		RASUserGetUserListByName req = new RASUserGetUserListByName();

		req.setUri(uri);
		req.urlParam.page = urlParam_page;
		req.urlParam.pageSize = urlParam_pageSize;
		req.urlParam.condition = urlParam_condition;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserGetUserListByName.Response) CivilClient.instance().request(req);

	}

	/**
	 * Attention list for one user code, carried in data.
	 */
	@Override
	public RASUserQueryAttentionUserList.Response rASUserQueryAttentionUserList(String uri, String userCode,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		RASUserQueryAttentionUserList req = new RASUserQueryAttentionUserList();

		req.setUri(uri);
		req.data.userCode = userCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserQueryAttentionUserList.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the attention list query.
	 */
	@Override
	public RASUserQueryAttentionUserList.Response rASUserQueryAttentionUserList(String uri, String userCode,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		RASUserQueryAttentionUserList req = new RASUserQueryAttentionUserList();

		req.setUri(uri);
		req.data.userCode = userCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserQueryAttentionUserList.Response) CivilClient.instance().request(req);

	}

	/**
	 * Child departments queried with deptCode and keyword as urlParam strings, copied unchanged.
	 */
	@Override
	public RASUserQueryDeptChildren.Response rASUserQueryDeptChildren(String uri, String urlParam_deptCode,
			String urlParam_keyword, Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		RASUserQueryDeptChildren req = new RASUserQueryDeptChildren();

		req.setUri(uri);

		req.urlParam.deptCode = urlParam_deptCode;
		req.urlParam.keyword = urlParam_keyword;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserQueryDeptChildren.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the child-department query.
	 */
	@Override
	public RASUserQueryDeptChildren.Response rASUserQueryDeptChildren(String uri, String urlParam_deptCode,
			String urlParam_keyword, Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		RASUserQueryDeptChildren req = new RASUserQueryDeptChildren();

		req.setUri(uri);

		req.urlParam.deptCode = urlParam_deptCode;
		req.urlParam.keyword = urlParam_keyword;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserQueryDeptChildren.Response) CivilClient.instance().request(req);
	}

	/**
	 * Like the child-department query, except the department code goes into urlPathParam and there
	 * is no keyword.
	 */
	@Override
	public RASUserQueryDeptChildrenAll.Response rASUserQueryDeptChildrenAll(String uri, String urlPathParam_deptCode,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		RASUserQueryDeptChildrenAll req = new RASUserQueryDeptChildrenAll();

		req.setUri(uri);

		req.urlPathParam.deptCode = urlPathParam_deptCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserQueryDeptChildrenAll.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the all-children query, with the code in the same path field.
	 */
	@Override
	public RASUserQueryDeptChildrenAll.Response rASUserQueryDeptChildrenAll(String uri, String urlPathParam_deptCode,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		RASUserQueryDeptChildrenAll req = new RASUserQueryDeptChildrenAll();

		req.setUri(uri);

		req.urlPathParam.deptCode = urlPathParam_deptCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserQueryDeptChildrenAll.Response) CivilClient.instance().request(req);
	}

	/**
	 * Department detail lookup built identically to the all-children query apart from the request
	 * type.
	 */
	@Override
	public RASUserQueryDeptDetailed.Response rASUserQueryDeptDetailed(String uri, String urlPathParam_deptCode,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		RASUserQueryDeptDetailed req = new RASUserQueryDeptDetailed();

		req.setUri(uri);

		req.urlPathParam.deptCode = urlPathParam_deptCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserQueryDeptDetailed.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the department detail lookup.
	 */
	@Override
	public RASUserQueryDeptDetailed.Response rASUserQueryDeptDetailed(String uri, String urlPathParam_deptCode,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		RASUserQueryDeptDetailed req = new RASUserQueryDeptDetailed();

		req.setUri(uri);

		req.urlPathParam.deptCode = urlPathParam_deptCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserQueryDeptDetailed.Response) CivilClient.instance().request(req);

	}

	/**
	 * Department user list that combines condition, keyCondition, an order list, id and pageSize
	 * in data. As in the plain user list, paging uses id rather than page. The objects and list
	 * are attached by reference.
	 */
	@Override
	public RASUserQueryDeptUserList.Response rASUserQueryDeptUserList(String uri,
			RASUserQueryDeptUserList.RequestData.Condition condition,
			RASUserQueryDeptUserList.RequestData.KeyCondition keyCondition,
			List<RASUserQueryDeptUserList.RequestData.OrderElement> order, int id, int pageSize,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		RASUserQueryDeptUserList req = new RASUserQueryDeptUserList();

		req.setUri(uri);
		req.data.condition = condition;
		req.data.keyCondition = keyCondition;
		req.data.order = order;
		req.data.id = id;
		req.data.pageSize = pageSize;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserQueryDeptUserList.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the department user list, with the same five data fields.
	 */
	@Override
	public RASUserQueryDeptUserList.Response rASUserQueryDeptUserList(String uri,
			RASUserQueryDeptUserList.RequestData.Condition condition,
			RASUserQueryDeptUserList.RequestData.KeyCondition keyCondition,
			List<RASUserQueryDeptUserList.RequestData.OrderElement> order, int id, int pageSize,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		RASUserQueryDeptUserList req = new RASUserQueryDeptUserList();

		req.setUri(uri);
		req.data.condition = condition;
		req.data.keyCondition = keyCondition;
		req.data.order = order;
		req.data.id = id;
		req.data.pageSize = pageSize;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserQueryDeptUserList.Response) CivilClient.instance().request(req);

	}

	/**
	 * User detail lookup identified only by the user code in urlPathParam.
	 */
	@Override
	public RASUserQueryUserDetailed.Response rASUserQueryUserDetailed(String uri, String urlPathParam_userCode,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		RASUserQueryUserDetailed req = new RASUserQueryUserDetailed();

		req.setUri(uri);

		req.urlPathParam.userCode = urlPathParam_userCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserQueryUserDetailed.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the user detail lookup.
	 */
	@Override
	public RASUserQueryUserDetailed.Response rASUserQueryUserDetailed(String uri, String urlPathParam_userCode,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		RASUserQueryUserDetailed req = new RASUserQueryUserDetailed();

		req.setUri(uri);

		req.urlPathParam.userCode = urlPathParam_userCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserQueryUserDetailed.Response) CivilClient.instance().request(req);

	}

	/**
	 * Detail query with no identifying field in data, query or path. Only the uri and the headers
	 * differ from one call to the next.
	 */
	@Override
	public RASUserQueryUserDetailedByToken.Response rASUserQueryUserDetailedByToken(String uri,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		RASUserQueryUserDetailedByToken req = new RASUserQueryUserDetailedByToken();

		req.setUri(uri);

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserQueryUserDetailedByToken.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the token-based detail query.
	 */
	@Override
	public RASUserQueryUserDetailedByToken.Response rASUserQueryUserDetailedByToken(String uri,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		RASUserQueryUserDetailedByToken req = new RASUserQueryUserDetailedByToken();

		req.setUri(uri);

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserQueryUserDetailedByToken.Response) CivilClient.instance().request(req);

	}

	/**
	 * Batch detail lookup. The codeList is attached by reference, so duplicates or an empty list
	 * pass through unchanged.
	 */
	@Override
	public RASUserQueryUserDetaileds.Response rASUserQueryUserDetaileds(String uri, List<String> codeList,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		RASUserQueryUserDetaileds req = new RASUserQueryUserDetaileds();

		req.setUri(uri);
		req.data.codeList = codeList;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserQueryUserDetaileds.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the batch detail lookup.
	 */
	@Override
	public RASUserQueryUserDetaileds.Response rASUserQueryUserDetaileds(String uri, List<String> codeList,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		RASUserQueryUserDetaileds req = new RASUserQueryUserDetaileds();

		req.setUri(uri);
		req.data.codeList = codeList;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserQueryUserDetaileds.Response) CivilClient.instance().request(req);

	}

	/**
	 * Updates five user fields in data, while the target user comes separately from
	 * urlPathParam_userCode. Which user changes and what it changes to are therefore independent
	 * arguments.
	 */
	@Override
	public RASUserReviseUserDetailed.Response rASUserReviseUserDetailed(String uri, String userPicUrl,
			String userMemo, String userType, String userTrafficTool, String userPoliceStatus,
			String urlPathParam_userCode, Map<String, String> httpHeaderPropertyMap, int timeOut)
			throws BusinessException {
		RASUserReviseUserDetailed req = new RASUserReviseUserDetailed();

		req.setUri(uri);
		req.data.userPicUrl = userPicUrl;
		req.data.userMemo = userMemo;
		req.data.userType = userType;
		req.data.userTrafficTool = userTrafficTool;
		req.data.userPoliceStatus = userPoliceStatus;

		// Set apart from the data fields; nothing checks this code against any value in data.
		req.urlPathParam.userCode = urlPathParam_userCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserReviseUserDetailed.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the user update, with the same five data fields and path code.
	 */
	@Override
	public RASUserReviseUserDetailed.Response rASUserReviseUserDetailed(String uri, String userPicUrl,
			String userMemo, String userType, String userTrafficTool, String userPoliceStatus,
			String urlPathParam_userCode, Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		RASUserReviseUserDetailed req = new RASUserReviseUserDetailed();

		req.setUri(uri);
		req.data.userPicUrl = userPicUrl;
		req.data.userMemo = userMemo;
		req.data.userType = userType;
		req.data.userTrafficTool = userTrafficTool;
		req.data.userPoliceStatus = userPoliceStatus;

		req.urlPathParam.userCode = urlPathParam_userCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (RASUserReviseUserDetailed.Response) CivilClient.instance().request(req);

	}

	/**
	 * Device organisation query with a single orgType urlParam.
	 */
	@Override
	public ResourceDeviceGetDeviceAllOrg.Response resourceDeviceGetDeviceAllOrg(String uri,
			String urlParam_orgType, Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		ResourceDeviceGetDeviceAllOrg req = new ResourceDeviceGetDeviceAllOrg();

		req.setUri(uri);
		req.urlParam.orgType = urlParam_orgType;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (ResourceDeviceGetDeviceAllOrg.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the device organisation query.
	 */
	@Override
	public ResourceDeviceGetDeviceAllOrg.Response resourceDeviceGetDeviceAllOrg(String uri,
			String urlParam_orgType, Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		ResourceDeviceGetDeviceAllOrg req = new ResourceDeviceGetDeviceAllOrg();

		req.setUri(uri);
		req.urlParam.orgType = urlParam_orgType;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (ResourceDeviceGetDeviceAllOrg.Response) CivilClient.instance().request(req);

	}

	/**
	 * Device list by orgCode with deviceCodes and categories lists, both attached by reference and
	 * sent even when empty.
	 */
	@Override
	public ResourceTreeGetDevices.Response resourceTreeGetDevices(String uri, String orgCode,
			List<String> deviceCodes, List<String> categories, Map<String, String> httpHeaderPropertyMap, int timeOut)
			throws BusinessException {
		ResourceTreeGetDevices req = new ResourceTreeGetDevices();

		req.setUri(uri);
		req.data.orgCode = orgCode;
		req.data.deviceCodes = deviceCodes;
		req.data.categories = categories;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (ResourceTreeGetDevices.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the device list query.
	 */
	@Override
	public ResourceTreeGetDevices.Response resourceTreeGetDevices(String uri, String orgCode,
			List<String> deviceCodes, List<String> categories, Map<String, String> httpHeaderPropertyMap)
			throws BusinessException {
		ResourceTreeGetDevices req = new ResourceTreeGetDevices();

		req.setUri(uri);
		req.data.orgCode = orgCode;
		req.data.deviceCodes = deviceCodes;
		req.data.categories = categories;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (ResourceTreeGetDevices.Response) CivilClient.instance().request(req);

	}

	/**
	 * Device tree query with one data field, optional, and nine urlParam fields. Paging and depth
	 * ints pass through unchanged: page 1, pageSize 100 and deep 1 are sent as written. Note that
	 * cascading is a string, not a boolean.
	 */
	@Override
	public ResourceTreeGetDeviceTree.Response resourceTreeGetDeviceTree(String uri, String optional, String urlParam_id,
			int urlParam_nodeType, String urlParam_typeCode, String urlParam_keyWord, String urlParam_cascading,
			int urlParam_page, int urlParam_pageSize, String urlParam_privilegeCode, int urlParam_deep,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		ResourceTreeGetDeviceTree req = new ResourceTreeGetDeviceTree();

		req.setUri(uri);

		// The only argument without a prefix, and the only one placed in data; every other tree
		// argument becomes a urlParam field.
		req.data.optional = optional;

		req.urlParam.id = urlParam_id;
		req.urlParam.nodeType = urlParam_nodeType;
		req.urlParam.typeCode = urlParam_typeCode;
		req.urlParam.keyWord = urlParam_keyWord;
		req.urlParam.cascading = urlParam_cascading;
		req.urlParam.page = urlParam_page;
		req.urlParam.pageSize = urlParam_pageSize;
		req.urlParam.privilegeCode = urlParam_privilegeCode;
		req.urlParam.deep = urlParam_deep;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (ResourceTreeGetDeviceTree.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the device tree query. It splits optional into data and the rest into
	 * urlParam the same way.
	 */
	@Override
	public ResourceTreeGetDeviceTree.Response resourceTreeGetDeviceTree(String uri, String optional, String urlParam_id,
			int urlParam_nodeType, String urlParam_typeCode, String urlParam_keyWord, String urlParam_cascading,
			int urlParam_page, int urlParam_pageSize, String urlParam_privilegeCode, int urlParam_deep,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		ResourceTreeGetDeviceTree req = new ResourceTreeGetDeviceTree();

		req.setUri(uri);

		req.data.optional = optional;

		req.urlParam.id = urlParam_id;
		req.urlParam.nodeType = urlParam_nodeType;
		req.urlParam.typeCode = urlParam_typeCode;
		req.urlParam.keyWord = urlParam_keyWord;
		req.urlParam.cascading = urlParam_cascading;
		req.urlParam.page = urlParam_page;
		req.urlParam.pageSize = urlParam_pageSize;
		req.urlParam.privilegeCode = urlParam_privilegeCode;
		req.urlParam.deep = urlParam_deep;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (ResourceTreeGetDeviceTree.Response) CivilClient.instance().request(req);

	}

	/**
	 * Organisation info by orgType plus an orgCodes list, both placed in data.
	 */
	@Override
	public ResourceTreeGetOrgsInfo.Response resourceTreeGetOrgsInfo(String uri, String orgType,
			List<String> orgCodes, Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		ResourceTreeGetOrgsInfo req = new ResourceTreeGetOrgsInfo();

		req.setUri(uri);
		req.data.orgType = orgType;
		req.data.orgCodes = orgCodes;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (ResourceTreeGetOrgsInfo.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the organisation info query.
	 */
	@Override
	public ResourceTreeGetOrgsInfo.Response resourceTreeGetOrgsInfo(String uri, String orgType,
			List<String> orgCodes, Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		ResourceTreeGetOrgsInfo req = new ResourceTreeGetOrgsInfo();

		req.setUri(uri);
		req.data.orgType = orgType;
		req.data.orgCodes = orgCodes;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (ResourceTreeGetOrgsInfo.Response) CivilClient.instance().request(req);

	}

	/**
	 * Recordings for one alarm code, which is carried in urlPathParam.
	 */
	@Override
	public StorageRecordGetAlarmRecords.Response storageRecordGetAlarmRecords(String uri, String urlPathParam_alarmCode,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		StorageRecordGetAlarmRecords req = new StorageRecordGetAlarmRecords();

		req.setUri(uri);

		req.urlPathParam.alarmCode = urlPathParam_alarmCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (StorageRecordGetAlarmRecords.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the alarm recordings query.
	 */
	@Override
	public StorageRecordGetAlarmRecords.Response storageRecordGetAlarmRecords(String uri, String urlPathParam_alarmCode,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		StorageRecordGetAlarmRecords req = new StorageRecordGetAlarmRecords();

		req.setUri(uri);

		req.urlPathParam.alarmCode = urlPathParam_alarmCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (StorageRecordGetAlarmRecords.Response) CivilClient.instance().request(req);

	}

	/**
	 * Month record status with begin and days passed as strings. Days "31" is sent as that text,
	 * and no date arithmetic or parsing happens here.
	 */
	@Override
	public StorageRecordGetChannelMonthRecordStatus.Response storageRecordGetChannelMonthRecordStatus(
			String uri, String urlParam_channelCode, String urlParam_begin, String urlParam_days,
			String urlParam_location, Map<String, String> httpHeaderPropertyMap, int timeOut)
			throws BusinessException {
		StorageRecordGetChannelMonthRecordStatus req = new StorageRecordGetChannelMonthRecordStatus();

		req.setUri(uri);
		req.urlParam.channelCode = urlParam_channelCode;
		req.urlParam.begin = urlParam_begin;
		req.urlParam.days = urlParam_days;
		req.urlParam.location = urlParam_location;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (StorageRecordGetChannelMonthRecordStatus.Response) CivilClient.instance().requestWithTimeOut(req,
				timeOut);
	}

	/**
	 * Untimed twin of the month status query, with the same four urlParam strings.
	 */
	@Override
	public StorageRecordGetChannelMonthRecordStatus.Response storageRecordGetChannelMonthRecordStatus(
			String uri, String urlParam_channelCode, String urlParam_begin, String urlParam_days,
			String urlParam_location, Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		StorageRecordGetChannelMonthRecordStatus req = new StorageRecordGetChannelMonthRecordStatus();

		req.setUri(uri);
		req.urlParam.channelCode = urlParam_channelCode;
		req.urlParam.begin = urlParam_begin;
		req.urlParam.days = urlParam_days;
		req.urlParam.location = urlParam_location;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (StorageRecordGetChannelMonthRecordStatus.Response) CivilClient.instance().request(req);

	}

	/**
	 * Channel recordings filtered by seven strings plus int page and pageSize, all sent as
	 * urlParam values. beginTime and endTime are not compared here, so an inverted range is sent
	 * as given.
	 */
	@Override
	public StorageRecordQueryChannelRecords.Response storageRecordQueryChannelRecords(String uri,
			String urlParam_channelCode, String urlParam_beginTime, String urlParam_endTime, String urlParam_location,
			String urlParam_recordType, String urlParam_recordSubType, String urlParam_videoStream, int urlParam_page,
			int urlParam_pageSize, Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		StorageRecordQueryChannelRecords req = new StorageRecordQueryChannelRecords();

		req.setUri(uri);

		req.urlParam.channelCode = urlParam_channelCode;
		req.urlParam.beginTime = urlParam_beginTime;
		req.urlParam.endTime = urlParam_endTime;
		req.urlParam.location = urlParam_location;
		req.urlParam.recordType = urlParam_recordType;
		req.urlParam.recordSubType = urlParam_recordSubType;
		req.urlParam.videoStream = urlParam_videoStream;
		req.urlParam.page = urlParam_page;
		req.urlParam.pageSize = urlParam_pageSize;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (StorageRecordQueryChannelRecords.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the channel recordings query.
	 */
	@Override
	public StorageRecordQueryChannelRecords.Response storageRecordQueryChannelRecords(String uri,
			String urlParam_channelCode, String urlParam_beginTime, String urlParam_endTime, String urlParam_location,
			String urlParam_recordType, String urlParam_recordSubType, String urlParam_videoStream, int urlParam_page,
			int urlParam_pageSize, Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		StorageRecordQueryChannelRecords req = new StorageRecordQueryChannelRecords();

		req.setUri(uri);

		req.urlParam.channelCode = urlParam_channelCode;
		req.urlParam.beginTime = urlParam_beginTime;
		req.urlParam.endTime = urlParam_endTime;
		req.urlParam.location = urlParam_location;
		req.urlParam.recordType = urlParam_recordType;
		req.urlParam.recordSubType = urlParam_recordSubType;
		req.urlParam.videoStream = urlParam_videoStream;
		req.urlParam.page = urlParam_page;
		req.urlParam.pageSize = urlParam_pageSize;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (StorageRecordQueryChannelRecords.Response) CivilClient.instance().request(req);

	}

	/**
	 * Alarm description lookup. The alarm code goes into urlParam here, whereas the alarm
	 * recordings query puts its code in urlPathParam.
	 */
	@Override
	public VSLAlarmGetAlarmDescribe.Response vSLAlarmGetAlarmDescribe(String uri, String urlParam_alarmCode,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		VSLAlarmGetAlarmDescribe req = new VSLAlarmGetAlarmDescribe();

		req.setUri(uri);

		req.urlParam.alarmCode = urlParam_alarmCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (VSLAlarmGetAlarmDescribe.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the alarm description lookup.
	 */
	@Override
	public VSLAlarmGetAlarmDescribe.Response vSLAlarmGetAlarmDescribe(String uri, String urlParam_alarmCode,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		VSLAlarmGetAlarmDescribe req = new VSLAlarmGetAlarmDescribe();

		req.setUri(uri);

		req.urlParam.alarmCode = urlParam_alarmCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (VSLAlarmGetAlarmDescribe.Response) CivilClient.instance().request(req);

	}

	/**
	 * Alarm type list for a locale string, placed in urlParam.
	 */
	@Override
	public VSLAlarmGetAlarmTypes.Response vSLAlarmGetAlarmTypes(String uri, String urlParam_locale,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		VSLAlarmGetAlarmTypes req = new VSLAlarmGetAlarmTypes();

		req.setUri(uri);

		req.urlParam.locale = urlParam_locale;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (VSLAlarmGetAlarmTypes.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the alarm type list.
	 */
	@Override
	public VSLAlarmGetAlarmTypes.Response vSLAlarmGetAlarmTypes(String uri, String urlParam_locale,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		VSLAlarmGetAlarmTypes req = new VSLAlarmGetAlarmTypes();

		req.setUri(uri);

		req.urlParam.locale = urlParam_locale;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (VSLAlarmGetAlarmTypes.Response) CivilClient.instance().request(req);

	}

	/**
	 * Alarm message query whose baseInfo and searchInfo objects are attached by reference, with
	 * nothing read from them here.
	 */
	@Override
	public VSLAlarmGetMessages.Response vSLAlarmGetMessages(String uri,
			VSLAlarmGetMessages.RequestData.BaseInfo baseInfo, VSLAlarmGetMessages.RequestData.SearchInfo searchInfo,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		VSLAlarmGetMessages req = new VSLAlarmGetMessages();

		req.setUri(uri);
		req.data.baseInfo = baseInfo;
		req.data.searchInfo = searchInfo;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (VSLAlarmGetMessages.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the alarm message query.
	 */
	@Override
	public VSLAlarmGetMessages.Response vSLAlarmGetMessages(String uri,
			VSLAlarmGetMessages.RequestData.BaseInfo baseInfo, VSLAlarmGetMessages.RequestData.SearchInfo searchInfo,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		VSLAlarmGetMessages req = new VSLAlarmGetMessages();

		req.setUri(uri);
		req.data.baseInfo = baseInfo;
		req.data.searchInfo = searchInfo;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (VSLAlarmGetMessages.Response) CivilClient.instance().request(req);
	}

	/**
	 * Handles an alarm with handleUser, handleMessage and an int handleStat in data. No field
	 * identifies the alarm, so only the uri and headers distinguish one alarm from another.
	 */
	@Override
	public VSLAlarmHandleAlarm.Response vSLAlarmHandleAlarm(String uri, String handleUser, String handleMessage,
			int handleStat, Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		VSLAlarmHandleAlarm req = new VSLAlarmHandleAlarm();

		req.setUri(uri);
		req.data.handleUser = handleUser;
		req.data.handleMessage = handleMessage;
		req.data.handleStat = handleStat;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (VSLAlarmHandleAlarm.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the handle-alarm request.
	 */
	@Override
	public VSLAlarmHandleAlarm.Response vSLAlarmHandleAlarm(String uri, String handleUser, String handleMessage,
			int handleStat, Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		VSLAlarmHandleAlarm req = new VSLAlarmHandleAlarm();

		req.setUri(uri);
		req.data.handleUser = handleUser;
		req.data.handleMessage = handleMessage;
		req.data.handleStat = handleStat;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (VSLAlarmHandleAlarm.Response) CivilClient.instance().request(req);

	}

	/**
	 * Updates an alarm description. The alarm code appears twice: once in data and once as
	 * urlPathParam_alarmCode. These are separate arguments and neither is copied to the other, so
	 * each must be supplied, for example the same code twice.
	 */
	@Override
	public VSLAlarmUpdateAlarmDescribe.Response vSLAlarmUpdateAlarmDescribe(String uri, String alarmCode,
			String alarmDescribe, int isEffective, String urlPathParam_alarmCode,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		VSLAlarmUpdateAlarmDescribe req = new VSLAlarmUpdateAlarmDescribe();

		req.setUri(uri);

		req.data.alarmCode = alarmCode;
		req.data.alarmDescribe = alarmDescribe;
		req.data.isEffective = isEffective;

		// Filled independently of the data alarmCode above; the two values are not checked against
		// each other.
		req.urlPathParam.alarmCode = urlPathParam_alarmCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (VSLAlarmUpdateAlarmDescribe.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the description update, which also takes both alarm code arguments.
	 */
	@Override
	public VSLAlarmUpdateAlarmDescribe.Response vSLAlarmUpdateAlarmDescribe(String uri, String alarmCode,
			String alarmDescribe, int isEffective, String urlPathParam_alarmCode,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		VSLAlarmUpdateAlarmDescribe req = new VSLAlarmUpdateAlarmDescribe();

		req.setUri(uri);

		req.data.alarmCode = alarmCode;
		req.data.alarmDescribe = alarmDescribe;
		req.data.isEffective = isEffective;

		req.urlPathParam.alarmCode = urlPathParam_alarmCode;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (VSLAlarmUpdateAlarmDescribe.Response) CivilClient.instance().request(req);

	}

	/**
	 * Event configuration query with no parameters beyond the uri and headers.
	 */
	@Override
	public VSLEventgetConfig.Response vSLEventgetConfig(String uri,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		VSLEventgetConfig req = new VSLEventgetConfig();

		req.setUri(uri);

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (VSLEventgetConfig.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the event configuration query.
	 */
	@Override
	public VSLEventgetConfig.Response vSLEventgetConfig(String uri,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		VSLEventgetConfig req = new VSLEventgetConfig();

		req.setUri(uri);

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (VSLEventgetConfig.Response) CivilClient.instance().request(req);

	}

	/**
	 * Event message query with five string urlParams, including msgNum and waitSec as text. A
	 * waitSec of "30" is sent unchanged, and nothing here waits. timeOut is a separate argument,
	 * and this class does not relate the two.
	 */
	@Override
	public VSLEventGetMessages.Response vSLEventGetMessages(String uri, String urlParam_msgId, String urlParam_msgNum,
			String urlParam_type, String urlParam_userCode, String urlParam_waitSec,
			Map<String, String> httpHeaderPropertyMap, int timeOut) throws BusinessException {
		VSLEventGetMessages req = new VSLEventGetMessages();

		req.setUri(uri);

		req.urlParam.msgId = urlParam_msgId;
		req.urlParam.msgNum = urlParam_msgNum;
		req.urlParam.type = urlParam_type;
		req.urlParam.userCode = urlParam_userCode;
		req.urlParam.waitSec = urlParam_waitSec;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (VSLEventGetMessages.Response) CivilClient.instance().requestWithTimeOut(req, timeOut);
	}

	/**
	 * Untimed twin of the event message query, with the same five urlParam strings.
	 */
	@Override
	public VSLEventGetMessages.Response vSLEventGetMessages(String uri, String urlParam_msgId, String urlParam_msgNum,
			String urlParam_type, String urlParam_userCode, String urlParam_waitSec,
			Map<String, String> httpHeaderPropertyMap) throws BusinessException {
		VSLEventGetMessages req = new VSLEventGetMessages();

		req.setUri(uri);

		req.urlParam.msgId = urlParam_msgId;
		req.urlParam.msgNum = urlParam_msgNum;
		req.urlParam.type = urlParam_type;
		req.urlParam.userCode = urlParam_userCode;
		req.urlParam.waitSec = urlParam_waitSec;

		req.setHttpHeaderPropertyMap(httpHeaderPropertyMap);

		return (VSLEventGetMessages.Response) CivilClient.instance().request(req);

	}

	/**
	 * Holder whose static initialiser builds the shared CivilImpl. Because it is a separate class,
	 * construction waits until getInstance first reads the field, rather than happening when
	 * CivilImpl itself loads.
	 */
	private static class Instance {
		/**
		 * Assigned once during class initialisation of Instance and not reassigned in this file.
		 * It is package-private, so other code in this package can read it directly without going
		 * through getInstance.
		 */
		static CivilInterface instance = new CivilImpl();
	}

}
