package com.taltevo.rest.acl;

/**
 * <ul>
 * 表 【core_service_module_entry】表常量对象
 * <li>app_oa_client: app 中OA业务模块入口 </li>
 * <li>app_oa_management: app 中OA管理端模块入口</li>
 * <li>app_community_client: app 中园区业务模块入口</li>
 * <li>app_community_management: app 中园区端管理端模块入口</li>
 * <li>app_service_client: app 中服务联盟业务模块入口</li>
 * <li>app_service_management: app 中服务联盟管理端模块入口</li>
 * <li>pc_oa_client: pc 中OA业务模块入口 </li>
 * <li>pc_oa_management: pc 中OA管理端模块入口</li>
 * <li>pc_community_client: pc 中园区业务模块入口</li>
 * <li>pc_community_management: pc 中园区端管理端模块入口</li>
 * <li>pc_service_client: pc 中服务联盟业务模块入口</li>
 * <li>pc_service_management: pc 中服务联盟管理端模块入口</li>
 * </ul>
 *
 */
public interface ServiceModuleEntryConstans {

    /**
     * The tens digit is 1 for app entries and 2 for pc entries; the unit digit runs 1 to 6 in the
     * listed order.
     */
    public static final byte app_oa_client = 11;

    public static final byte app_oa_management = 12;

    public static final byte app_community_client = 13;

    public static final byte app_community_management = 14;

    public static final byte app_service_client = 15;

    public static final byte app_service_management = 16;

    /**
     * Each pc value is its app counterpart plus 10, e.g. app_oa_client 11 becomes pc_oa_client 21.
     */
    public static final byte pc_oa_client = 21;

    public static final byte pc_oa_management = 22;

    public static final byte pc_community_client = 23;

    public static final byte pc_community_management = 24;

    public static final byte pc_service_client = 25;

    public static final byte pc_service_management = 26;

}
