/*
 * Maps menu or system entries to string codes that nest by prefix. The six-digit and nine-digit
 * codes begin with the code of another entry, such as 961001 and then 961001001.
 */
package com.android.business.entity;

public enum SystemType {

    OPS_APP("961"),
    POLICE_DISPATCH("961001"),
    MY_TASK("961001001"),
    TASK_STATISTICS("961001002"),
    COMMUNITY_STATISTICS("961001003"),
    SUPERVISOR("961001004"),
    SUB_TASK_STATISTICS("961002"),
    SUB_TASK_SUPERVISOR("961002001"),
    DISPATCH("961003"),
    CASE_MANAGER("961004"),
    CREATE_CASE("961004001"),
    ;

    private SystemType(String value) {
        this.value = value;
    }

    public String getValue(){
        return this.value;
    }

    private String value;
}
