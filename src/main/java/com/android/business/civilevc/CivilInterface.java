/*
 * Declares the client-side calls to the remote platform's services. These cover account login in
 * two steps or by OAuth, session keep-alive and logout, and menu rights. They also cover video
 * sharing, PTZ camera control, e-map configuration and map points, recording queries, resource and
 * organization trees, user, department and followed-user lookups, and alarm and event queries.
 * Every call takes the target address as reqUrl and extra headers as reqHeaderMap, so the
 * interface holds no server address or session state of its own. Request inputs are either flat
 * values or nested RequestData types of the matching API class, which the caller builds before
 * calling.
 */
package com.android.business.civilevc;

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
 * Each service call is declared twice. One overload takes only the request data and header map.
 * The other adds a trailing int timeout. Implementations must keep each pair equivalent apart from
 * the timeout, because callers may switch between them freely. Every method reports failure
 * through BusinessException and returns the generated Response type of the matching telberen API
 * class.
 */
public interface CivilInterface {
    /**
     * 登陆第一步
     *
     * @param reqUrl       请求Url
     * @param name         用户名
     * @param password     密码
     * @param clientIp     客户端IP
     * @param clientMac    客户端Mac
     * @param clientType   客户端类型
     * @param reqHeaderMap header
     * @throws BusinessException
     */
    public AccountUserFirstLogin.Response accountUserFirstLogin(
            String reqUrl, String name, String password, String clientIp, String clientMac, int clientType,
            Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * Takes the raw credentials as name and password, next to clientIp, clientMac and an int
     * clientType, with no session or token argument, so it can be called before any session
     * exists. accountUserSecondLogin repeats these same inputs and adds code, sessionId and
     * encrySignature, so a caller keeps the values it passed here to supply them again in the
     * second step.
     */
    public AccountUserFirstLogin.Response accountUserFirstLogin(
            String reqUrl, String name, String password, String clientIp, String clientMac, int clientType,
            Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;

    /**
     * 登陆第二步
     *
     * @param reqUrl         请求Url
     * @param name           用户名
     * @param password       密码
     * @param clientIp       客户端IP
     * @param clientMac      客户端Mac
     * @param code           验证码
     * @param sessionId      session Id
     * @param encrySignature 加密签名
     * @param clientType     客户端类型
     * @param avType
     * @param reqHeaderMap   header
     * @throws BusinessException
     */
    public AccountUserSecondLogin.Response accountUserSecondLogin(String reqUrl, String name, String password,
                                                                  String clientIp, String clientMac, String code, String sessionId, String encrySignature, int clientType, int avType,
                                                                  Map<String, String> reqHeaderMap) throws BusinessException;

    /**
     * reqUrl and seven more Strings run in a row (name, password, clientIp, clientMac, code,
     * sessionId, encrySignature), followed by two ints, clientType and avType. Swapping any two of
     * those Strings, or the two ints, still compiles, so every call site must match this order
     * exactly; the timeout comes after reqHeaderMap.
     */
    public AccountUserSecondLogin.Response accountUserSecondLogin(String reqUrl, String name, String password,
                                                                  String clientIp, String clientMac, String code, String sessionId, String encrySignature, int clientType, int avType,
                                                                  Map<String, String> reqHeaderMap, int timeout) throws BusinessException;

    /**
     * Signs in with an oAuth value and oAuthSecret in place of a name and password. Apart from
     * clientIp and clientMac, the other request fields travel in one prebuilt
     * AccountUserOauthLogin.RequestData.Data object, so the caller constructs that nested type
     * first. This is the only login declaration here without a clientType parameter.
     */
    public AccountUserOauthLogin.Response accountUserOauthLogin(
            String reqUrl, String oAuth, String oAuthSecret, String clientIp, String clientMac,
            AccountUserOauthLogin.RequestData.Data data,
            Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * Uses the same Data argument type as the form above, so one Data instance can be built once
     * and handed to either form. oAuth and oAuthSecret sit before clientIp and clientMac, giving
     * four Strings after reqUrl whose order the compiler cannot check.
     */
    public AccountUserOauthLogin.Response accountUserOauthLogin(
            String reqUrl, String oAuth, String oAuthSecret, String clientIp, String clientMac,
            AccountUserOauthLogin.RequestData.Data data,
            Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;

    /**
     * 获取所有菜单项权限
     *
     * @throws BusinessException
     */
    public AccountUserGetAllMenus.Response accountUserGetAllMenus(String reqUrl, String userId,
                                                                  Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * Identifies the account only by the userId String. accountUserGetMenuRights has exactly the
     * same parameter list, so the two differ only in name and response type, and a caller needing
     * both results makes two requests with identical arguments.
     */
    public AccountUserGetAllMenus.Response accountUserGetAllMenus(String reqUrl, String userId,
                                                                  Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;

    /**
     * 获取用户菜单权限
     *
     * @param reqUrl
     * @throws BusinessException
     */
    public AccountUserGetMenuRights.Response accountUserGetMenuRights(String reqUrl, String userId,
                                                                      Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * Has the same (reqUrl, userId, reqHeaderMap, timeout) shape as accountUserGetAllMenus but
     * returns AccountUserGetMenuRights.Response. Because only the method name separates the two
     * requests, calling the wrong one is not a compile error unless the result is assigned to the
     * other response type.
     */
    public AccountUserGetMenuRights.Response accountUserGetMenuRights(String reqUrl, String userId,
                                                                      Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;

    /**
     * 退出
     *
     * @param reqUrl
     * @throws BusinessException
     */
    public AccountUserDeleteSession.Response accountUserDeleteSession(String reqUrl, String userId,
                                                                      String sessionId, Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * Needs both userId and sessionId, so the caller must still hold the sessionId of the session
     * being ended when it makes this call. It is the only declaration here besides
     * accountUserSecondLogin that takes a sessionId argument.
     */
    public AccountUserDeleteSession.Response accountUserDeleteSession(String reqUrl, String userId,
                                                                      String sessionId, Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;

    /**
     * 会话保持
     *
     * @param reqUrl
     * @throws BusinessException
     */
    public AccountUserKeepAlive.Response accountUserKeepAlive(String reqUrl, String userId,
                                                              int keepAliveTime, Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * keepAliveTime and timeout are both ints, on either side of reqHeaderMap. keepAliveTime
     * belongs to the request data, while timeout is the trailing per-call value, so passing them
     * in swapped slots, for example 5000 where 30 belongs, still compiles.
     */
    public AccountUserKeepAlive.Response accountUserKeepAlive(String reqUrl, String userId,
                                                              int keepAliveTime, Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;


    /**
     * 获取视频分享列表接口
     *
     * @param reqUrl
     * @param condition
     * @param order
     * @param page
     * @param pageCount
     * @param reqHeaderMap
     */
    public AccessVideoShareList.Response accessVideoShareList(String reqUrl,
                                                              AccessVideoShareList.RequestData.Condition condition,
                                                              java.util.List<AccessVideoShareList.RequestData.OrderElement> order, int page, int pageCount,
                                                              Map<String, String> reqHeaderMap) throws BusinessException;

    /**
     * Filtering and sorting come as typed objects nested in AccessVideoShareList.RequestData: a
     * Condition and a List of OrderElement. Paging is the plain int pair page and pageCount. The
     * caller fills the Condition and the order list before calling, and since order is a List it
     * may carry several entries.
     */
    public AccessVideoShareList.Response accessVideoShareList(String reqUrl,
                                                              AccessVideoShareList.RequestData.Condition condition,
                                                              java.util.List<AccessVideoShareList.RequestData.OrderElement> order, int page, int pageCount,
                                                              Map<String, String> reqHeaderMap, int timeout) throws BusinessException;

    /**
     * 创建视频分享
     *
     * @param reqUrl
     * @param shareName
     * @param remark
     * @param shareType
     * @param channels
     * @param users
     * @param reqHeaderMap
     */
    public AccessVideoShareAdd.Response accessVideoShareAdd(String reqUrl,
                                                            String shareName, String remark, int shareType,
                                                            List<AccessVideoShareAdd.RequestData.ChannelsElement> channels,
                                                            List<AccessVideoShareAdd.RequestData.UsersElement> users,
                                                            Map<String, String> reqHeaderMap) throws BusinessException;


    /**
     * shareName and remark are adjacent Strings followed by the int shareType. The channels and
     * users to include are passed as lists of ChannelsElement and UsersElement from
     * AccessVideoShareAdd.RequestData, so the caller converts its own channel and user records
     * into those nested types before calling.
     */
    public AccessVideoShareAdd.Response accessVideoShareAdd(String reqUrl,
                                                            String shareName, String remark, int shareType,
                                                            List<AccessVideoShareAdd.RequestData.ChannelsElement> channels,
                                                            List<AccessVideoShareAdd.RequestData.UsersElement> users,
                                                            Map<String, String> reqHeaderMap, int timeout) throws BusinessException;

    /**
     * 取消分享
     * 取消视频关联的视频，取消之后将不能被看到
     *
     * @param reqUrl
     * @param shareId
     * @param reqHeaderMap
     */
    public AccessVideoShareCancel.Response accessVideoShareCancel(String reqUrl,
                                                                  String shareId, Map<String, String> reqHeaderMap) throws BusinessException;

    /**
     * Identifies the share only by its shareId String, so the caller must already hold that id
     * before calling. This declaration offers no lookup by name or channel.
     */
    public AccessVideoShareCancel.Response accessVideoShareCancel(String reqUrl,
                                                                  String shareId, Map<String, String> reqHeaderMap, int timeout) throws BusinessException;

    /**
     * pan/zoom/tilt
     *
     * @param reqUrl
     * @param paramsX
     * @param paramsY
     * @param paramsZ
     * @param rangeType
     * @param resourceIds
     * @param reqHeaderMap
     */
    public AccessPtzTurn.Response accessPtzTurn(String reqUrl,
                                                double paramsX, double paramsY,
                                                double paramsZ, int rangeType,
                                                List<String> resourceIds,
                                                Map<String, String> reqHeaderMap) throws BusinessException;

    /**
     * The movement values paramsX, paramsY and paramsZ are doubles, while rangeType is an int. The
     * targets are a List of resource id Strings, so one request can name several resources. With
     * three doubles in a row, an axis mix-up, such as passing Y where X belongs, compiles without
     * complaint.
     */
    public AccessPtzTurn.Response accessPtzTurn(String reqUrl,
                                                double paramsX, double paramsY,
                                                double paramsZ, int rangeType,
                                                List<String> resourceIds,
                                                Map<String, String> reqHeaderMap, int timeout) throws BusinessException;

    /**
     * 聚焦
     *
     * @param reqUrl
     * @param params
     * @param rangeType
     * @param resourceIds
     * @param reqHeaderMap
     */
    public AccessPtzFocus.Response accessPtzFocus(String reqUrl,
                                                  double params, double rangeType,
                                                  List<String> resourceIds,
                                                  Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * rangeType is a double here, whereas accessPtzTurn declares rangeType as an int, so code
     * shared between the two must convert. An int value such as 1 widens to 1.0 automatically when
     * passed here, but a double cannot be passed to accessPtzTurn without a cast.
     */
    public AccessPtzFocus.Response accessPtzFocus(String reqUrl,
                                                  double params, double rangeType,
                                                  List<String> resourceIds,
                                                  Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;

    /**
     * 获取预置位
     *
     * @param reqUrl
     * @param resourceIds
     * @param reqHeaderMap
     */
    public AccessPtzGetPreset.Response accessPtzGetPreset(String reqUrl,
                                                          List<String> resourceIds,
                                                          Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * Unlike the other PTZ calls in this interface, it takes no numeric control value, only the
     * resourceIds List and headers. Because resourceIds is a List, one request may cover several
     * resources, and the result comes back as AccessPtzGetPreset.Response.
     */
    public AccessPtzGetPreset.Response accessPtzGetPreset(String reqUrl,
                                                          List<String> resourceIds,
                                                          Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;

    /**
     * 转到预置位
     *
     * @param reqUrl
     * @param params
     * @param resourceIds
     * @param reqHeaderMap
     */
    public AccessPtzTurnToPreset.Response accessPtzTurnToPreset(String reqUrl,
                                                                double params,
                                                                List<String> resourceIds,
                                                                Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * The target is a single double params rather than an int index, so a caller holding an int
     * preset number can pass it directly and it widens, for example 3 becomes 3.0. The resourceIds
     * List names the resources the request covers.
     */
    public AccessPtzTurnToPreset.Response accessPtzTurnToPreset(String reqUrl,
                                                                double params,
                                                                List<String> resourceIds,
                                                                Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;


    /**
     * 移动定点
     *
     * @param reqUrl
     * @param positionX
     * @param positionY
     * @param startX
     * @param startY
     * @param endX
     * @param endY
     * @param isZoom
     * @param resourceIds
     * @param reqHeaderMap
     */
    public AccessPtzSitPosition.Response accessPtzSitPosition(String reqUrl,
                                                              double positionX,
                                                              double positionY,
                                                              int startX,
                                                              int startY,
                                                              int endX,
                                                              int endY,
                                                              boolean isZoom,
                                                              List<String> resourceIds,
                                                              Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * positionX and positionY are doubles, the four start and end values are ints in the order
     * startX, startY, endX, endY, and isZoom is a boolean. A span from (10, 20) to (110, 220) is
     * therefore passed as 10, 20, 110, 220; writing it as 10, 110, 20, 220 would still compile.
     */
    public AccessPtzSitPosition.Response accessPtzSitPosition(String reqUrl,
                                                              double positionX,
                                                              double positionY,
                                                              int startX,
                                                              int startY,
                                                              int endX,
                                                              int endY,
                                                              boolean isZoom,
                                                              List<String> resourceIds,
                                                              Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;

    /**
     * 光圈
     *
     * @param reqUrl
     * @param params
     * @param resourceIds
     * @param reqHeaderMap
     */
    public AccessPtzIris.Response accessPtzIris(String reqUrl, double params,
                                                List<String> resourceIds,
                                                Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * Like accessPtzFocus, it sends one double params for a List of resourceIds, but it has no
     * rangeType at all. Code that drives both focus and iris therefore cannot pass the same
     * argument list to each.
     */
    public AccessPtzIris.Response accessPtzIris(String reqUrl, double params,
                                                List<String> resourceIds,
                                                Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;


    /**
     * emap配置文件查询
     *
     * @param reqUrl
     * @param reqHeaderMap
     */
    public MapServiceEMapQueryEmapConfig.Response mapServiceEMapQueryEmapConfig(String reqUrl,
                                                                                Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * Sends no request data besides reqUrl and reqHeaderMap, so the only things that can differ
     * between calls are the address, the headers and the timeout.
     */
    public MapServiceEMapQueryEmapConfig.Response mapServiceEMapQueryEmapConfig(String reqUrl,
                                                                                Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;

    /**
     * emap位置查询
     *
     * @param reqUrl
     * @param mapId
     * @param matrixId
     * @param index
     * @param level
     * @param unionId
     * @param padback
     * @param width
     * @param height
     * @param reqHeaderMap
     */
    public MapServiceEMapGetCachePoint.Response mapServiceEMapGetCachePoint(String reqUrl,
                                                                            String mapId,
                                                                            String matrixId,
                                                                            String index,
                                                                            String level,
                                                                            String unionId,
                                                                            boolean padback,
                                                                            int width,
                                                                            int height,
                                                                            Map<String, String> reqHeaderMap
    )
            throws BusinessException;

    /**
     * mapId, matrixId, index, level and unionId are five Strings in a row, followed by the boolean
     * padback and the ints width and height. Because index and level are Strings, a caller holding
     * ints converts them, for example String.valueOf(5) gives "5". A slip in the order of the five
     * Strings compiles unnoticed.
     */
    public MapServiceEMapGetCachePoint.Response mapServiceEMapGetCachePoint(String reqUrl,
                                                                            String mapId,
                                                                            String matrixId,
                                                                            String index,
                                                                            String level,
                                                                            String unionId,
                                                                            boolean padback,
                                                                            int width,
                                                                            int height,
                                                                            Map<String, String> reqHeaderMap,
                                                                            int timeout
    )
            throws BusinessException;

    /**
     * 查询录像时间段
     *
     * @param reqUrl
     * @param channelId
     * @param reqHeaderMap
     */
    public StorageRecordGetAlarmRecords.Response storageRecordGetAlarmRecords(String reqUrl,
                                                                              String channelId,
                                                                              Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * Narrows the query only by channelId. Unlike storageRecordQueryChannelRecords, it has no
     * startTime, endTime, record type or paging parameters, so any narrowing by time has to be
     * done on what the response returns.
     */
    public StorageRecordGetAlarmRecords.Response storageRecordGetAlarmRecords(String reqUrl,
                                                                              String channelId,
                                                                              Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;

    /**
     * 获取某通道某段时间录像天段
     *
     * @param reqUrl
     * @param channelId
     * @param mouth
     * @param year
     * @param type
     * @param reqHeaderMap
     */
    public StorageRecordGetChannelMonthRecordStatus.Response storageRecordGetChannelMonthRecordStatus(String reqUrl,
                                                                                                      String channelId,
                                                                                                      String mouth,
                                                                                                      String year,
                                                                                                      String type,
                                                                                                      Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * channelId, mouth, year and type are four Strings, with mouth placed before year. A month
     * held as an int such as 3 is therefore passed as String.valueOf(3) in the mouth slot, and
     * none of these values travel as numbers through this declaration.
     */
    public StorageRecordGetChannelMonthRecordStatus.Response storageRecordGetChannelMonthRecordStatus(String reqUrl,
                                                                                                      String channelId,
                                                                                                      String mouth,
                                                                                                      String year,
                                                                                                      String type,
                                                                                                      Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;

    /**
     * 查询通道录像列表
     *
     * @param reqUrl
     * @param channelId
     * @param startTime
     * @param endTime
     * @param recordType
     * @param streamType
     * @param condition
     * @param order
     * @param page
     * @param pageCount
     * @param reqHeaderMap
     */
    public StorageRecordQueryChannelRecords.Response storageRecordQueryChannelRecords(String reqUrl,
                                                                                      String channelId,
                                                                                      String startTime,
                                                                                      String endTime,
                                                                                      String recordType,
                                                                                      String streamType,
                                                                                      String condition,
                                                                                      String order,
                                                                                      int page,
                                                                                      int pageCount,
                                                                                      Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * After reqUrl come seven Strings in a fixed order (channelId, startTime, endTime, recordType,
     * streamType, condition, order), then the ints page and pageCount. Unlike
     * accessVideoShareList, condition and order are raw Strings rather than typed RequestData
     * objects, so the caller prepares their text form itself, and the times travel as Strings too.
     */
    public StorageRecordQueryChannelRecords.Response storageRecordQueryChannelRecords(String reqUrl,
                                                                                      String channelId,
                                                                                      String startTime,
                                                                                      String endTime,
                                                                                      String recordType,
                                                                                      String streamType,
                                                                                      String condition,
                                                                                      String order,
                                                                                      int page,
                                                                                      int pageCount,
                                                                                      Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;

    /**
     * EMAP地址解析服务
     *
     * @param reqUrl
     * @param params
     * @param reqHeaderMap
     */
    public ResourceTreeGetOrgsInfo.Response resourceTreeGetOrgsInfo(String reqUrl,
                                                                    String params,
                                                                    List<String> domainIds,
                                                                    Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * Takes a String params together with a List of domainIds placed between params and
     * reqHeaderMap, so one request can cover several domains.
     */
    public ResourceTreeGetOrgsInfo.Response resourceTreeGetOrgsInfo(String reqUrl,
                                                                    String params,
                                                                    List<String> domainIds,
                                                                    Map<String, String> reqHeaderMap,
                                                                    int timeout)
            throws BusinessException;

    /**
     * 添加关注用户
     *
     * @param reqUrl
     * @param userId
     * @param favorUserId
     * @param reqHeaderMap
     */
    public RASUserAttentionUserAdd.Response rASUserAttentionUserAdd(String reqUrl,
                                                                    String userId,
                                                                    String favorUserId,
                                                                    Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * userId and favorUserId are adjacent Strings, with userId first, and swapping them compiles.
     * It takes one favorUserId String per call, whereas rASUserAttentionUserDelete takes a
     * favorUserIds value.
     */
    public RASUserAttentionUserAdd.Response rASUserAttentionUserAdd(String reqUrl,
                                                                    String userId,
                                                                    String favorUserId,
                                                                    Map<String, String> reqHeaderMap,
                                                                    int timeout)
            throws BusinessException;


    /**
     * 获取通道信息
     *
     * @param reqUrl
     * @param groupId
     * @param domainIds
     * @param channelId
     * @param reqHeaderMap
     */
    public ResourceTreeGetDevices.Response resourceTreeGetDevices(String reqUrl,
                                                                  String groupId,
                                                                  List<String> domainIds,
                                                                  List<String> channelId,
                                                                  Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * groupId is a single String, while domainIds and channelId are both Lists of Strings, so one
     * request can name several domains and several channels. Because the two lists share a type,
     * passing them in swapped positions still compiles.
     */
    public ResourceTreeGetDevices.Response resourceTreeGetDevices(String reqUrl,
                                                                  String groupId,
                                                                  List<String> domainIds,
                                                                  List<String> channelId,
                                                                  Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;


    /**
     * 关注用户查询
     *
     * @param reqUrl
     * @param params
     * @param reqHeaderMap
     */
    public RASUserQueryAttentionUserList.Response rASUserQueryAttentionUserList(String reqUrl,
                                                                                String params,
                                                                                Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * Takes its whole request data as one String params, so whatever selects the followed users is
     * packed into that single value by the caller. No paging parameters are offered.
     */
    public RASUserQueryAttentionUserList.Response rASUserQueryAttentionUserList(String reqUrl,
                                                                                String params,
                                                                                Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;

    /**
     * 删除关注用户
     *
     * @param reqUrl
     * @param param
     * @param favorUserIds
     * @param reqHeaderMap
     */
    public RASUserAttentionUserDelete.Response rASUserAttentionUserDelete(String reqUrl,
                                                                          String param,
                                                                          String favorUserIds,
                                                                          Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * favorUserIds is one String rather than a List, unlike the list-valued id parameters
     * elsewhere here, so the caller supplies the complete value in the form the service expects.
     * param comes before it, and since both are Strings, the compiler does not check their order.
     */
    public RASUserAttentionUserDelete.Response rASUserAttentionUserDelete(String reqUrl,
                                                                          String param,
                                                                          String favorUserIds,
                                                                          Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;

    /**
     * 获取子节点部门
     *
     * @param reqUrl
     * @param startDeptId
     * @param deptId
     * @param reqHeaderMap
     */
    public RASUserQueryDeptChildren.Response rASUserQueryDeptChildren(String reqUrl,
                                                                      String startDeptId,
                                                                      String deptId,
                                                                      Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * startDeptId and deptId are adjacent Strings, and swapping them compiles silently.
     * rASUserQueryDeptChildrenAll takes only startDeptId, so the extra deptId is what separates
     * this request from that one.
     */
    public RASUserQueryDeptChildren.Response rASUserQueryDeptChildren(String reqUrl,
                                                                      String startDeptId,
                                                                      String deptId,
                                                                      Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;

    /**
     * 获取所有部门
     *
     * @param reqUrl
     * @param startDeptId
     * @param reqHeaderMap
     */
    public RASUserQueryDeptChildrenAll.Response rASUserQueryDeptChildrenAll(String reqUrl,
                                                                            String startDeptId,
                                                                            Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * Takes only startDeptId, where rASUserQueryDeptChildren also takes a deptId, so it names one
     * starting department and no second department value.
     */
    public RASUserQueryDeptChildrenAll.Response rASUserQueryDeptChildrenAll(String reqUrl,
                                                                            String startDeptId,
                                                                            Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;

    /**
     * 获取部门详情
     *
     * @param reqUrl
     * @param deptId
     * @param reqHeaderMap
     */
    public RASUserQueryDeptDetailed.Response rASUserQueryDeptDetailed(String reqUrl,
                                                                      String deptId,
                                                                      Map<String, String> reqHeaderMap)
            throws BusinessException;


    /**
     * Looks up by a single deptId String with no user or paging arguments. Department details and
     * the department's users therefore come from separate calls, the latter through
     * rASUserQueryDeptUserList.
     */
    public RASUserQueryDeptDetailed.Response rASUserQueryDeptDetailed(String reqUrl,
                                                                      String deptId,
                                                                      Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;

    /**
     * 获取部门用户列表
     *
     * @param reqUrl
     * @param condition
     * @param keyCondition
     * @param order
     * @param page
     * @param pageCount
     * @param reqHeaderMap
     */
    public RASUserQueryDeptUserList.Response rASUserQueryDeptUserList(String reqUrl,
                                                                      RASUserQueryDeptUserList.RequestData.Condition condition,
                                                                      RASUserQueryDeptUserList.RequestData.KeyCondition keyCondition,
                                                                      List<RASUserQueryDeptUserList.RequestData.OrderElement> order,
                                                                      int page, int pageCount,
                                                                      Map<String, String> reqHeaderMap) throws BusinessException;


    /**
     * Combines three typed inputs nested in RASUserQueryDeptUserList.RequestData (a Condition, a
     * KeyCondition and a List of OrderElement) with the int paging pair page and pageCount. The
     * caller builds all three objects first. Because they are distinct types, the compiler catches
     * a misplaced one, but not swapped paging ints.
     */
    public RASUserQueryDeptUserList.Response rASUserQueryDeptUserList(String reqUrl,
                                                                      RASUserQueryDeptUserList.RequestData.Condition condition,
                                                                      RASUserQueryDeptUserList.RequestData.KeyCondition keyCondition,
                                                                      List<RASUserQueryDeptUserList.RequestData.OrderElement> order,
                                                                      int page, int pageCount,
                                                                      Map<String, String> reqHeaderMap, int timeout) throws BusinessException;

    /**
     * 获取用户信息
     *
     * @param reqUrl
     * @param userId
     * @param reqHeaderMap
     */
    public RASUserQueryUserDetaileds.Response rASUserQueryUserDetaileds(String reqUrl,
                                                                        List<String> userId,
                                                                        Map<String, String> reqHeaderMap) throws BusinessException;

    /**
     * userId here is a List of Strings, so several users are requested in one call, whereas
     * rASUserQueryUserDetailed takes one userId String. The two method names differ only by the
     * trailing s, so the parameter type is what tells them apart at the call site.
     */
    public RASUserQueryUserDetaileds.Response rASUserQueryUserDetaileds(String reqUrl,
                                                                        List<String> userId,
                                                                        Map<String, String> reqHeaderMap, int timeout) throws BusinessException;


    /**
     * 获取用户所有信息
     *
     * @param reqUrl
     * @param userId
     * @param reqHeaderMap
     */
    public RASUserQueryUserDetailed.Response rASUserQueryUserDetailed(String reqUrl,
                                                                      String userId,
                                                                      Map<String, String> reqHeaderMap) throws BusinessException;

    /**
     * Takes a single userId String; the batch form that takes a List is rASUserQueryUserDetaileds.
     * Looking up N users through this method means N separate requests, for example 20 users give
     * 20 calls, each with its own timeout.
     */
    public RASUserQueryUserDetailed.Response rASUserQueryUserDetailed(String reqUrl,
                                                                      String userId,
                                                                      Map<String, String> reqHeaderMap, int timeout) throws BusinessException;


    /**
     * 根据当前会话获取用户信息
     *
     * @param reqUrl
     * @param reqHeaderMap
     */
    public RASUserQueryUserDetailedByToken.Response rASUserQueryUserDetailedByToken(String reqUrl,
                                                                                    Map<String, String> reqHeaderMap) throws BusinessException;
    /**
     * Takes no user or session parameter, so the user it describes can only be identified by what
     * reqUrl and reqHeaderMap carry. This contrasts with rASUserQueryUserDetailed, which names the
     * user by userId.
     */
    public RASUserQueryUserDetailedByToken.Response rASUserQueryUserDetailedByToken(String reqUrl,
                                                                                    Map<String, String> reqHeaderMap,int timeout) throws BusinessException;


    /**
     * 修改用户详细信息
     *
     * @param user
     * @param phone
     * @param basePhone
     * @param name
     */
    public RASUserReviseUserDetailed.Response rASUserReviseUserDetailed(String reqUrl,String user,String phone,String basePhone,
                                                                        String name,String address,String personId,
                                                                        Map<String, String> reqHeaderMap) throws BusinessException;
    /**
     * Six Strings follow reqUrl in a row (user, phone, basePhone, name, address, personId), so
     * every value is positional and an order slip compiles. No variant here takes fewer fields, so
     * each call passes all six.
     */
    public RASUserReviseUserDetailed.Response rASUserReviseUserDetailed(String reqUrl,String user,String phone,String basePhone,
                                                                        String name,String address,String personId,
                                                                        Map<String, String> reqHeaderMap,int timeout) throws BusinessException;


    /**
     * 查询用户列表
     *
     * @param reqUrl
     * @param condition
     */
    public RASUserGetUserList.Response rASUserGetUserList(String reqUrl,
                                                          RASUserGetUserList.RequestData.Condition condition,
                                                          int page, int pageCount,
                                                          Map<String, String> reqHeaderMap) throws BusinessException;
    /**
     * Filtering is a typed RASUserGetUserList.RequestData.Condition and paging is the int pair
     * page and pageCount. Unlike rASUserQueryDeptUserList, there is no order argument. For a
     * search by name alone, rASUserGetUserListByName takes a plain String instead.
     */
    public RASUserGetUserList.Response rASUserGetUserList(String reqUrl,
                                                          RASUserGetUserList.RequestData.Condition condition,
                                                          int page, int pageCount,
                                                          Map<String, String> reqHeaderMap,int timeout) throws BusinessException;


    /**
     * 用户查询--用户名查询
     *
     * @param reqUrl
     * @param page
     * @param pageCount
     */
    public RASUserGetUserListByName.Response rASUserGetUserListByName(String reqUrl,
                                                                      int page, int pageCount,String name,
                                                                      Map<String, String> reqHeaderMap) throws BusinessException;
    /**
     * page and pageCount come before name here, whereas rASUserGetUserList and
     * rASUserQueryDeptUserList put paging after their filter objects. A call ported from those
     * must move the ints forward: page 1 with pageCount 50 is written (reqUrl, 1, 50, name,
     * reqHeaderMap, timeout).
     */
    public RASUserGetUserListByName.Response rASUserGetUserListByName(String reqUrl,
                                                                      int page, int pageCount,String name,
                                                                      Map<String, String> reqHeaderMap,int timeout) throws BusinessException;


    /**
     * 资源详细信息查询
     *
     * @param reqUrl
     * @param deviceId
     */
    public ResourceDeviceGetDeviceAllOrg.Response resourceDeviceGetDeviceAllOrg(String reqUrl,String deviceId,
                                                                                Map<String, String> reqHeaderMap)throws BusinessException;

    /**
     * 资源详细信息查询
     *
     * @param reqUrl
     * @param deviceId
     */
    public ResourceDeviceGetDeviceAllOrg.Response resourceDeviceGetDeviceAllOrg(String reqUrl,String deviceId,
                                                                                Map<String, String> reqHeaderMap,int timeout)throws BusinessException;


//********************************************* 告警 ************************************

    /**
     * 获取告警类型列表
     *
     * @param reqUrl
     * @param userId
     * @param reqHeaderMap
     */
    public VSLAlarmGetAlarmTypes.Response vSLAlarmGetAlarmTypes(String reqUrl, String userId,
                                                                Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * Takes only a userId String besides the URL and headers, so within this declaration the user
     * is the only input that can change which alarm types come back.
     */
    public VSLAlarmGetAlarmTypes.Response vSLAlarmGetAlarmTypes(String reqUrl, String userId,
                                                                Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;

    /**
     * 获取告警信息列表
     * @param reqUrl
     * @param baseInfo
     * @param Info
     */
    public VSLAlarmGetMessages.Response vSLAlarmGetMessages(String reqUrl,VSLAlarmGetMessages.RequestData.BaseInfo baseInfo,
                                                            VSLAlarmGetMessages.RequestData.SearchInfo Info,
                                                            Map<String, String> reqHeaderMap)throws BusinessException;
    /**
     * Both request parts are typed objects nested in VSLAlarmGetMessages.RequestData: a BaseInfo
     * and a SearchInfo named Info. No other request arguments are declared, so any further
     * criteria live inside them. Because the two are distinct types, swapping them fails to
     * compile.
     */
    public VSLAlarmGetMessages.Response vSLAlarmGetMessages(String reqUrl,VSLAlarmGetMessages.RequestData.BaseInfo baseInfo,
                                                            VSLAlarmGetMessages.RequestData.SearchInfo Info,
                                                            Map<String, String> reqHeaderMap,int timeout)throws BusinessException;

    /**
     * 获取告警信息详情
     * @param reqUrl
     * @param alarmId
     */
    public VSLAlarmGetAlarmDescribe.Response vSLAlarmGetAlarmDescribe(String reqUrl, String alarmId,
                                                                      Map<String, String> reqHeaderMap)
            throws BusinessException;

    /**
     * Fetches by one alarmId String. vSLAlarmHandleAlarm and vSLAlarmUpdateAlarmDescribe also take
     * an alarmId String, so the same id value can be passed to all three alarm calls that name one
     * alarm.
     */
    public VSLAlarmGetAlarmDescribe.Response vSLAlarmGetAlarmDescribe(String reqUrl, String alarmId,
                                                                      Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;
    /**
     * 告警处理
     * @param reqUrl
     * @param alarmId
     */
    public VSLAlarmHandleAlarm.Response vSLAlarmHandleAlarm(String reqUrl, String alarmId,String handleResult, int handleType,
                                                            Map<String, String> reqHeaderMap)
            throws BusinessException;
    /**
     * alarmId and handleResult are adjacent Strings, followed by the int handleType. The result
     * text and the type code travel as separate arguments, so the caller must supply both, and
     * reversing the two Strings compiles.
     */
    public VSLAlarmHandleAlarm.Response vSLAlarmHandleAlarm(String reqUrl, String alarmId,String handleResult, int handleType,
                                                            Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;
    /**
     * 修改描述
     * @param reqUrl
     * @param alarmId
     * @param userId
     */
    public VSLAlarmUpdateAlarmDescribe.Response vSLAlarmUpdateAlarmDescribe(String reqUrl, String alarmId,String userId, int alarmType,String alarmMesage,
                                                            Map<String, String> reqHeaderMap)
            throws BusinessException;
    /**
     * alarmId, userId, the int alarmType and the String alarmMesage come in that order. alarmId
     * and userId are adjacent Strings, so swapping them compiles. Unlike vSLAlarmHandleAlarm, this
     * call also takes a userId.
     */
    public VSLAlarmUpdateAlarmDescribe.Response vSLAlarmUpdateAlarmDescribe(String reqUrl, String alarmId,String userId, int alarmType,String alarmMesage,
                                                            Map<String, String> reqHeaderMap, int timeout)
            throws BusinessException;

//*******************************************事件类接口*********************************************

    /**
     * 获取事件信息列表
     * @param reqUrl
     * @param recurTime
     * @param Info
     * @param userId
     */
    public VSLEventGetMessages.Response vSLEventGetMessages(String reqUrl, String recurTime, String Info,String userId,
                                                            String staTime,String endTime,Map<String, String> reqHeaderMap)throws BusinessException;
    /**
     * recurTime, Info, userId, staTime and endTime are five Strings in a row. The time values
     * therefore travel as text in whatever format the service expects, and an order slip, such as
     * staTime and endTime swapped, still compiles.
     */
    public VSLEventGetMessages.Response vSLEventGetMessages(String reqUrl, String recurTime, String Info,String userId,
                                                            String staTime,String endTime,Map<String, String> reqHeaderMap,int timeout)throws BusinessException;

    /**
     * 事件类接口
     *
     * @param reqUrl
     * @param reqHeaderMap
     */
    public VSLEventgetConfig.Response vSLEventgetConfig(String reqUrl,Map<String, String> reqHeaderMap) throws BusinessException;
    /**
     * Like mapServiceEMapQueryEmapConfig, it sends nothing beyond reqUrl and reqHeaderMap, so the
     * only things that can differ between calls are the address, the headers and the timeout.
     */
    public VSLEventgetConfig.Response vSLEventgetConfig(String reqUrl,Map<String, String> reqHeaderMap,int timeout) throws BusinessException;

    /**
     * 部门、用户、资源树
     *
     * @param reqUrl
     * @param orgId
     * @param parentId
     * @param pageNo     分页页号
     * @param keyword    模糊值
     * @param deviceType 设备类别
     * @param status     状态 offline 和 online
     * @param pageCount  分页大小
     * @param level
     * @param order
     * @param orderField
     * @param reqHeaderMap
     * @throws BusinessException
     */
    public ResourceTreeGetDeviceTree.Response resourceTreeGetDeviceTree(String reqUrl,
                                                                        String orgId, String parentId, int pageNo, String keyword, String deviceType,
                                                                        String status, int pageCount, int level, String order, int orderField,
                                                                        Map<String, String> reqHeaderMap) throws  BusinessException;

    /**
     * The argument types interleave: orgId and parentId are Strings, pageNo is an int, keyword,
     * deviceType and status are Strings, then pageCount and level are ints, order is a String and
     * orderField is an int. pageNo and pageCount are separated by three Strings. pageCount and
     * level are adjacent ints, so swapping them compiles, as does mixing up keyword, deviceType
     * and status.
     */
    public ResourceTreeGetDeviceTree.Response resourceTreeGetDeviceTree(String reqUrl,
                                                                        String orgId, String parentId, int pageNo, String keyword, String deviceType,
                                                                        String status, int pageCount, int level, String order, int orderField,
                                                                        Map<String, String> reqHeaderMap,int timeout) throws  BusinessException;

}
