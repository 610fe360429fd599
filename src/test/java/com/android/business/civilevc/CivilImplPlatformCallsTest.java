/*
 * Calls CivilImpl's user, department, alarm, event and e-map methods one by one against a platform
 * server that is started fresh for each test. Every call takes its URI path as the first argument,
 * and the server answers by that path. Many checks read a value, change it through the matching
 * write call, and read it again. A failed call surfaces as BusinessException, with either the HTTP
 * status in the description or code 1.
 */
package com.android.business.civilevc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.business.adapter.PlatformLogin;
import com.android.business.exception.BusinessException;
import com.telberen.client.api.MapService.EMap.MapServiceEMapGetCachePoint;
import com.telberen.client.api.RAS.User.RASUserGetUserList;
import com.telberen.client.api.RAS.User.RASUserQueryDeptUserList;
import com.telberen.client.api.VSL.Alarm.VSLAlarmGetMessages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubs.PlatformServer;

/** The CivilImpl calls no adapter makes (users, departments, alarms, events, e-map), with the stand-in's URIs. */
@RunWith(RobolectricTestRunner.class)
public class CivilImplPlatformCallsTest {
	/**
	 * Shared singleton; each test gets its own server here, so changes to memos, attention lists
	 * and alarms start from the server's initial data.
	 */
	private final CivilInterface civil = CivilImpl.getInstance();
	private PlatformServer platform;

	@Before
	public void setUp() throws Exception {
		platform = PlatformLogin.start(true);
	}

	@After
	public void tearDown() throws Exception {
		PlatformLogin.stop(platform);
	}

	@Test
	public void usersAndDepartments() throws Exception {
		RASUserGetUserList.RequestData.Condition byDept = new RASUserGetUserList.RequestData.Condition();
		byDept.deptCode = "D2";
		// A condition with department D2 returns guest as the first user on page 0 with size 10.
		assertEquals("guest", civil.rASUserGetUserList("/ras/user/list", byDept, 0, 10, null).data.results.get(0).userName);
		// With a null name both users come back; the prefix "Gue" keeps only the user named Guest.
		assertEquals(2, civil.rASUserGetUserListByName("/ras/user/byName", 1, 10, null, null).data.results.size());
		assertEquals("Guest", civil.rASUserGetUserListByName("/ras/user/byName", 1, 10, "Gue", null).data.results.get(0).name);
		RASUserQueryDeptUserList.RequestData.Condition named = new RASUserQueryDeptUserList.RequestData.Condition();
		named.name = "Admin";
		assertEquals("1", civil.rASUserQueryDeptUserList("/ras/dept/users", named, null,
				new ArrayList<RASUserQueryDeptUserList.RequestData.OrderElement>(), 0, 10, null).data.results.get(0).userCode);
		assertEquals("Patrol", civil.rASUserQueryUserDetailed("/ras/user/detail", "2", null).data.deptName);
		assertEquals("system", civil.rASUserQueryUserDetailedByToken("/ras/user/token", null).data.userName);
		// Three codes are asked for and two come back: the unknown "9" is left out, whereas a
		// single-user lookup of "9" at the end fails with 404.
		assertEquals(2, civil.rASUserQueryUserDetaileds("/ras/user/details", Arrays.asList("1", "2", "9"), null).data.result.size());
		// Only the memo and user code "2" are set; the detail read that follows shows the new
		// memo.
		civil.rASUserReviseUserDetailed("/ras/user/revise", null, "night shift", null, null, null, "2", null);
		assertEquals("night shift", civil.rASUserQueryUserDetailed("/ras/user/detail", "2", null).data.userMemo);

		// User 1 follows user 2 at first; after the delete the list is empty, and after the add it
		// holds one entry again.
		assertEquals("2", civil.rASUserQueryAttentionUserList("/ras/user/attention/list", "1", null).data.attentionDataList.get(0).attentionCode);
		civil.rASUserAttentionUserDelete("/ras/user/attention/delete", "1", "2", null);
		assertEquals(0, civil.rASUserQueryAttentionUserList("/ras/user/attention/list", "1", null).data.attentionDataList.size());
		civil.rASUserAttentionUserAdd("/ras/user/attention/add", "1", "2", null);
		assertEquals(1, civil.rASUserQueryAttentionUserList("/ras/user/attention/list", "1", null).data.attentionDataList.size());

		// D2 is a child of D1, and D2's detail names D1 as its parent.
		assertEquals("D2", civil.rASUserQueryDeptChildren("/ras/dept/children", "D1", "", null).data.results.get(0).deptCode);
		assertEquals(1, civil.rASUserQueryDeptChildrenAll("/ras/dept/childrenAll", "D1", null).data.results.size());
		assertEquals("D1", civil.rASUserQueryDeptDetailed("/ras/dept/detail", "D2", null).data.parentCode);
		try {
			civil.rASUserQueryUserDetailed("/ras/user/detail", "9", null);
			fail();
		} catch (BusinessException e) {
			assertTrue(e.errorDescription, e.errorDescription.startsWith("HTTP 404"));
		}
	}

	/**
	 * Lists page 1 (size 10) of alarm messages as "code/handleStatus", for example "[A1/0, A2/0]"
	 * when neither alarm has been handled.
	 */
	private String alarms(VSLAlarmGetMessages.RequestData.SearchInfo search) throws BusinessException {
		VSLAlarmGetMessages.RequestData.BaseInfo page = new VSLAlarmGetMessages.RequestData.BaseInfo();
		page.page = 1;
		page.pageSize = 10;
		List<String> codes = new ArrayList<String>();
		for (VSLAlarmGetMessages.ResponseData.ResultsElement r : civil.vSLAlarmGetMessages("/vsl/alarm/messages", page, search, null).data.results) {
			codes.add(r.alarmCode + "/" + r.handleStatus);
		}
		return codes.toString();
	}

	@Test
	public void alarmsEventsAndMap() throws Exception {
		// In the "en" names, the second type of the first group is Tamper.
		assertEquals("Tamper", civil.vSLAlarmGetAlarmTypes("/vsl/alarm/types", "en", null).data.groups.get(0).alarmTypes.get(1).alarmTypeName);
		VSLAlarmGetMessages.RequestData.SearchInfo search = new VSLAlarmGetMessages.RequestData.SearchInfo();
		assertEquals("[A1/0, A2/0]", alarms(search));
		// Filtering on alarm type 2 keeps only A2.
		search.alarmType = Collections.singletonList(2);
		assertEquals("[A2/0]", alarms(search));
		civil.vSLAlarmUpdateAlarmDescribe("/vsl/alarm/describe", "A1", "cat", 0, "A1", null);
		assertEquals("cat", civil.vSLAlarmGetAlarmDescribe("/vsl/alarm/describe", "A1", null).data.alarmDescribe);
		// The alarm code travels in the URI path; status 2 then shows as "A2/2" under the same
		// type-2 search.
		civil.vSLAlarmHandleAlarm("/vsl/alarm/handle/A2", "system", "checked", 2, null);
		assertEquals("[A2/2]", alarms(search));
		// A fresh search clears the type filter; grade 1 matches A1 alone.
		search = new VSLAlarmGetMessages.RequestData.SearchInfo();
		search.alarmGrade = Collections.singletonList(1);
		assertEquals("[A1/0]", alarms(search));
		// An empty grade list filters nothing on grade, because A2, which grade 1 left out, shows
		// again.
		search.alarmGrade = Collections.emptyList();
		search.startHandleDate = "20000101T000000Z";   // only A2 was handled
		assertEquals("[A2/2]", alarms(search));

		assertEquals("127.0.0.1:61616", civil.vSLEventgetConfig("/vsl/event/config", null).data.subscribeAddress);
		assertEquals(Arrays.asList("alarm A2"), civil.vSLEventGetMessages("/vsl/event/messages", "2", "10", "1", "1", "0", null).data.results);

		assertEquals("/map/vector", civil.mapServiceEMapQueryEmapConfig("/mapService/emap/config", null).data.mapUrl);
		// Bounding box 120,30 to 120.5,31 at an 800 × 600 size; both points fall inside it.
		MapServiceEMapGetCachePoint.ResponseData points = civil.mapServiceEMapGetCachePoint("/mapService/emap/points", "WFS", "WMS_WFS",
				"120,30,120.5,31", "", "", false, 800, 600, null).data;
		assertEquals(2, points.result.size());
		assertEquals("0", points.result.get(0).online);   // "0" is online
		try {
			// Handling an unknown alarm gives code 1.
			civil.vSLAlarmHandleAlarm("/vsl/alarm/handle/A9", "system", "checked", 2, null);
			fail();
		} catch (BusinessException e) {
			assertEquals(1, e.errorCode);
		}
	}
}
