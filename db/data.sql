-- Rows the jobs need: flow definitions (bpm_id, node order, node class, node method).
-- Flows befo, afte and publ run around every request; publ logs it (tb_logs), befo and afte have no nodes yet.
REPLACE INTO ts_bpmdefinition (bpm_id, node_order, node_class, node_method) VALUES
('1001', 1, 'com.ixdetor.trade.ti_filter.Ti_filterInfo', 'insert'),
('1002', 1, 'com.ixdetor.trade.ti_filter.Ti_filterInfo', 'update'),
('1003', 1, 'com.ixdetor.trade.ti_filter.Ti_filterInfo', 'delete');

-- Accounts (ti_member, ti_personal, ti_company, ti_organize): 2500 registers a company member
-- (member, user, company), 2522 a personal member (member, user, personal keyed by user_id).
REPLACE INTO ts_bpmdefinition (bpm_id, node_order, node_class, node_method) VALUES
('2500', 1, 'com.ixdetor.trade.ti_member.Ti_memberInfo', 'insert'),
('2500', 2, 'com.ixdetor.trade.ti_user.Ti_userInfo', 'insert'),
('2500', 3, 'com.ixdetor.trade.ti_company.Ti_companyInfo', 'insert'),
('2522', 1, 'com.ixdetor.trade.ti_member.Ti_memberInfo', 'insert'),
('2522', 2, 'com.ixdetor.trade.ti_user.Ti_userInfo', 'insert'),
('2522', 3, 'com.ixdetor.trade.ti_personal.Ti_personalInfo', 'insert'),
('2501', 1, 'com.ixdetor.trade.ti_member.Ti_memberInfo', 'update'),
('2502', 1, 'com.ixdetor.trade.ti_member.Ti_memberInfo', 'delete'),
('2503', 1, 'com.ixdetor.trade.ti_member.Ti_memberInfo', 'updatemember_state'),
('2504', 1, 'com.ixdetor.trade.ti_member.Ti_memberInfo', 'upateState'),
('2505', 1, 'com.ixdetor.trade.ti_member.Ti_memberInfo', 'alterName'),
('2506', 1, 'com.ixdetor.trade.ti_member.Ti_memberInfo', 'upateassignsale'),
('2510', 1, 'com.ixdetor.trade.ti_company.Ti_companyInfo', 'update'),
('2511', 1, 'com.ixdetor.trade.ti_company.Ti_companyInfo', 'delete'),
('2520', 1, 'com.ixdetor.trade.ti_personal.Ti_personalInfo', 'insert'),
('2521', 1, 'com.ixdetor.trade.ti_personal.Ti_personalInfo', 'update'),
('2523', 1, 'com.ixdetor.trade.ti_personal.Ti_personalInfo', 'delete'),
('2524', 1, 'com.ixdetor.trade.ti_personal.Ti_personalInfo', 'updatePhone'),
('2530', 1, 'com.ixdetor.trade.ti_organize.Ti_organizeInfo', 'insert'),
('2531', 1, 'com.ixdetor.trade.ti_organize.Ti_organizeInfo', 'update'),
('2532', 1, 'com.ixdetor.trade.ti_organize.Ti_organizeInfo', 'delete');

-- Users, administrators and the operation log (ti_user, ti_admin, tb_logs): 2627 company member
-- login, 2103 administrator login; publ writes a tb_logs row after every request.
REPLACE INTO ts_bpmdefinition (bpm_id, node_order, node_class, node_method) VALUES
('publ', 1, 'com.ixdetor.trade.tb_logs.Tb_logsInfo', 'insert'),
('2627', 1, 'com.ixdetor.trade.ti_user.Ti_userInfo', 'checkLogin'),
('2103', 1, 'com.ixdetor.trade.ti_admin.Ti_adminInfo', 'checkLogin'),
('2104', 1, 'com.ixdetor.trade.ti_user.Ti_userInfo', 'insert'),
('2105', 1, 'com.ixdetor.trade.ti_user.Ti_userInfo', 'update'),
('2106', 1, 'com.ixdetor.trade.ti_user.Ti_userInfo', 'delete'),
('2107', 1, 'com.ixdetor.trade.ti_user.Ti_userInfo', 'deleteByCustID'),
('2108', 1, 'com.ixdetor.trade.ti_user.Ti_userInfo', 'updateUserState'),
('2109', 1, 'com.ixdetor.trade.ti_user.Ti_userInfo', 'updatePassWord'),
('2110', 1, 'com.ixdetor.trade.ti_user.Ti_userInfo', 'updateBasic'),
('2111', 1, 'com.ixdetor.trade.ti_user.Ti_userInfo', 'updateuserPWQ'),
('2112', 1, 'com.ixdetor.trade.ti_admin.Ti_adminInfo', 'insert'),
('2113', 1, 'com.ixdetor.trade.ti_admin.Ti_adminInfo', 'update'),
('2114', 1, 'com.ixdetor.trade.ti_admin.Ti_adminInfo', 'delete'),
('2115', 1, 'com.ixdetor.trade.ti_admin.Ti_adminInfo', 'updateState'),
('2116', 1, 'com.ixdetor.trade.ti_admin.Ti_adminInfo', 'updatePasswd'),
('2117', 1, 'com.ixdetor.trade.ti_admin.Ti_adminInfo', 'updateAdminBasic'),
('2118', 1, 'com.ixdetor.trade.ti_admin.Ti_adminInfo', 'updateAdminPW'),
('2119', 1, 'com.ixdetor.trade.ti_admin.Ti_adminInfo', 'updateAdminPWQ'),
('2120', 1, 'com.ixdetor.trade.ti_admin.Ti_adminInfo', 'updatePersonlPW'),
('2121', 1, 'com.ixdetor.trade.tb_logs.Tb_logsInfo', 'update'),
('2122', 1, 'com.ixdetor.trade.tb_logs.Tb_logsInfo', 'delete');
-- Log templates (rsrv_str0): [key/] is replaced by the request's value of key.
REPLACE INTO ts_tradetype (trade_type_code, bpm_id, trade_name, rsrv_str0, rsrv_str1) VALUES
('2627', '2627', 'member login', '[user_name/] logged in', ''),
('2103', '2103', 'administrator login', 'administrator [user_name/] logged in', ''),
('2104', '2104', 'add user', 'user [user_name/] added', ''),
('2105', '2105', 'update user', 'user [user_id/] updated', ''),
('2106', '2106', 'delete user', 'users [pkid/] deleted', ''),
('2107', '2107', 'delete users of members', 'users of members [pkid/] deleted', ''),
('2108', '2108', 'user state', 'users [pkid/] set to state [user_state/]', ''),
('2109', '2109', 'user password', 'password of user [user_id/] changed', ''),
('2110', '2110', 'user basic data', 'user [user_id/] basic data updated', ''),
('2111', '2111', 'user password question', 'password question of user [user_id/] changed', ''),
('2112', '2112', 'add administrator', 'administrator [user_name/] added', ''),
('2113', '2113', 'update administrator', 'administrator [user_id/] updated', ''),
('2114', '2114', 'delete administrator', 'administrators [pkid/] deleted', ''),
('2115', '2115', 'administrator state', 'administrators [pkid/] set to state [user_state/]', ''),
('2116', '2116', 'administrator password', 'password of administrator [user_id/] reset', ''),
('2117', '2117', 'administrator basic data', 'administrator [user_id/] basic data updated', ''),
('2118', '2118', 'administrator own password', 'administrator [user_id/] changed the password', ''),
('2119', '2119', 'administrator password question', 'password question of administrator [user_id/] changed', ''),
('2120', '2120', 'administrator forgotten password', 'password of administrator [user_id/] set anew', ''),
('2121', '2121', 'update log', 'log [trade_id/] updated', ''),
('2122', '2122', 'delete log', 'logs [pkid/] deleted', '');
-- Accounts (README): administrator admin/admin123, company member company/company123.
REPLACE INTO ti_admin (user_id, user_name, passwd, cust_id, real_name, user_state, user_type, role_code) VALUES
('admin0000000001', 'admin', '0192023a7bbd73250516f069df18b500', '100000000000000', 'Administrator', '0', '0', '');
REPLACE INTO ti_member (cust_id, cust_name, cust_type, state_code, user_class, reg_date) VALUES
('comp00000000001', 'Sample Company', '0', 'c', 1, now());
REPLACE INTO ti_company (cust_id, short_name, area_attr, contact_name, in_date, pub_user_id) VALUES
('comp00000000001', 'Sample', '', 'Company Contact', now(), 'user00000000001');
REPLACE INTO ti_user (user_id, user_name, user_type, cust_id, passwd, user_state, real_name, last_login, pub_user_id) VALUES
('user00000000001', 'company', '2', 'comp00000000001', 'f13ba28db45b86089ace6be57551b769', '0', 'Company Contact', '', 'user00000000001');
-- Log templates of the account flows 2500-2599.
REPLACE INTO ts_tradetype (trade_type_code, bpm_id, trade_name, rsrv_str0, rsrv_str1) VALUES
('2500', '2500', 'register company member', '[user_name/] registered company [cust_name/]', ''),
('2522', '2522', 'register personal member', '[user_name/] registered', ''),
('2501', '2501', 'update member', 'member [cust_id/] updated', ''),
('2502', '2502', 'delete member', 'members [pkid/] deleted', ''),
('2503', '2503', 'approve member', 'member [cust_id/] approved', ''),
('2504', '2504', 'member state', 'members [pkid/] set to state [up_operating/]', ''),
('2505', '2505', 'member name', 'member [cust_id/] renamed [user_name/]', ''),
('2506', '2506', 'assign salesman', 'members [pkid/] assigned to [user_id/]', ''),
('2510', '2510', 'update company', 'company [cust_id/] updated', ''),
('2511', '2511', 'delete company', 'companies [pkid/] deleted', ''),
('2520', '2520', 'add personal data', 'personal data [cust_id/] added', ''),
('2521', '2521', 'update personal data', 'personal data [cust_id/] updated', ''),
('2523', '2523', 'delete personal data', 'personal data [pkid/] deleted', ''),
('2524', '2524', 'personal mobile', 'mobile of [cust_id/] changed', ''),
('2530', '2530', 'add organization', 'organization [org_name/] added', ''),
('2531', '2531', 'update organization', 'organization [org_id/] updated', ''),
('2532', '2532', 'delete organization', 'organizations [pkid/] deleted', '');
-- News and content (ti_news, ti_newschannel, ti_newscomment, ti_channel, ti_aboutchannel, ti_aboutinfo, ti_zhuanti, ti_zhuanticomment, ti_download, ti_knowledge, ti_internews, ti_infostate, ti_createlog): flows 4000-4067.
REPLACE INTO ts_bpmdefinition (bpm_id, node_order, node_class, node_method) VALUES
('4000', 1, 'com.ixdetor.trade.ti_news.Ti_newsInfo', 'insert'),
('4001', 1, 'com.ixdetor.trade.ti_news.Ti_newsInfo', 'update'),
('4002', 1, 'com.ixdetor.trade.ti_news.Ti_newsInfo', 'delete'),
('4003', 1, 'com.ixdetor.trade.ti_news.Ti_newsInfo', 'updateTi_newsRecommed'),
('4004', 1, 'com.ixdetor.trade.ti_news.Ti_newsInfo', 'updateTi_newsIstop'),
('4005', 1, 'com.ixdetor.trade.ti_news.Ti_newsInfo', 'updateTi_newsIshead'),
('4006', 1, 'com.ixdetor.trade.ti_news.Ti_newsInfo', 'updateTi_newsNewsState'),
('4007', 1, 'com.ixdetor.trade.ti_news.Ti_newsInfo', 'create_alterPage'),
('4010', 1, 'com.ixdetor.trade.ti_newschannel.Ti_newschannelInfo', 'insert'),
('4011', 1, 'com.ixdetor.trade.ti_newschannel.Ti_newschannelInfo', 'update'),
('4012', 1, 'com.ixdetor.trade.ti_newschannel.Ti_newschannelInfo', 'delete'),
('4015', 1, 'com.ixdetor.trade.ti_newscomment.Ti_newscommentInfo', 'insert'),
('4016', 1, 'com.ixdetor.trade.ti_newscomment.Ti_newscommentInfo', 'update'),
('4017', 1, 'com.ixdetor.trade.ti_newscomment.Ti_newscommentInfo', 'delete'),
('4020', 1, 'com.ixdetor.trade.ti_channel.Ti_channelInfo', 'insert'),
('4021', 1, 'com.ixdetor.trade.ti_channel.Ti_channelInfo', 'update'),
('4022', 1, 'com.ixdetor.trade.ti_channel.Ti_channelInfo', 'delete'),
('4025', 1, 'com.ixdetor.trade.ti_aboutchannel.Ti_aboutchannelInfo', 'insert'),
('4026', 1, 'com.ixdetor.trade.ti_aboutchannel.Ti_aboutchannelInfo', 'update'),
('4027', 1, 'com.ixdetor.trade.ti_aboutchannel.Ti_aboutchannelInfo', 'delete'),
('4030', 1, 'com.ixdetor.trade.ti_aboutinfo.Ti_aboutinfoInfo', 'insert'),
('4031', 1, 'com.ixdetor.trade.ti_aboutinfo.Ti_aboutinfoInfo', 'update'),
('4032', 1, 'com.ixdetor.trade.ti_aboutinfo.Ti_aboutinfoInfo', 'delete'),
('4035', 1, 'com.ixdetor.trade.ti_zhuanti.Ti_zhuantiInfo', 'insert'),
('4036', 1, 'com.ixdetor.trade.ti_zhuanti.Ti_zhuantiInfo', 'update'),
('4037', 1, 'com.ixdetor.trade.ti_zhuanti.Ti_zhuantiInfo', 'delete'),
('4040', 1, 'com.ixdetor.trade.ti_zhuanticomment.Ti_zhuanticommentInfo', 'insert'),
('4041', 1, 'com.ixdetor.trade.ti_zhuanticomment.Ti_zhuanticommentInfo', 'update'),
('4042', 1, 'com.ixdetor.trade.ti_zhuanticomment.Ti_zhuanticommentInfo', 'delete'),
('4045', 1, 'com.ixdetor.trade.ti_download.Ti_downloadInfo', 'insert'),
('4046', 1, 'com.ixdetor.trade.ti_download.Ti_downloadInfo', 'update'),
('4047', 1, 'com.ixdetor.trade.ti_download.Ti_downloadInfo', 'delete'),
('4048', 1, 'com.ixdetor.trade.ti_download.Ti_downloadInfo', 'updateDownLoadState'),
('4050', 1, 'com.ixdetor.trade.ti_knowledge.Ti_knowledgeInfo', 'insert'),
('4051', 1, 'com.ixdetor.trade.ti_knowledge.Ti_knowledgeInfo', 'update'),
('4052', 1, 'com.ixdetor.trade.ti_knowledge.Ti_knowledgeInfo', 'delete'),
('4053', 1, 'com.ixdetor.trade.ti_knowledge.Ti_knowledgeInfo', 'create_alterPage'),
('4055', 1, 'com.ixdetor.trade.ti_internews.Ti_internewsInfo', 'insert'),
('4056', 1, 'com.ixdetor.trade.ti_internews.Ti_internewsInfo', 'update'),
('4057', 1, 'com.ixdetor.trade.ti_internews.Ti_internewsInfo', 'delete'),
('4060', 1, 'com.ixdetor.trade.ti_infostate.Ti_infostateInfo', 'insert'),
('4061', 1, 'com.ixdetor.trade.ti_infostate.Ti_infostateInfo', 'update'),
('4062', 1, 'com.ixdetor.trade.ti_infostate.Ti_infostateInfo', 'delete'),
('4065', 1, 'com.ixdetor.trade.ti_createlog.Ti_createlogInfo', 'insert'),
('4066', 1, 'com.ixdetor.trade.ti_createlog.Ti_createlogInfo', 'update'),
('4067', 1, 'com.ixdetor.trade.ti_createlog.Ti_createlogInfo', 'delete');
