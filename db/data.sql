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
-- ti_shipping, ti_shipping_area, ti_shipprice, ti_payment, ti_voucher, ti_discountpolicy, ti_gift, ti_redeemrules, ti_membercurrency: flows 3200-3252.
REPLACE INTO ts_bpmdefinition (bpm_id, node_order, node_class, node_method) VALUES
('3200', 1, 'com.ixdetor.trade.ti_shipping.Ti_shippingInfo', 'insert'),
('3201', 1, 'com.ixdetor.trade.ti_shipping.Ti_shippingInfo', 'update'),
('3202', 1, 'com.ixdetor.trade.ti_shipping.Ti_shippingInfo', 'delete'),
('3203', 1, 'com.ixdetor.trade.ti_shipping.Ti_shippingInfo', 'updateUse'),
('3205', 1, 'com.ixdetor.trade.ti_shipping_area.Ti_shipping_areaInfo', 'insert'),
('3206', 1, 'com.ixdetor.trade.ti_shipping_area.Ti_shipping_areaInfo', 'update'),
('3207', 1, 'com.ixdetor.trade.ti_shipping_area.Ti_shipping_areaInfo', 'delete'),
('3210', 1, 'com.ixdetor.trade.ti_shipprice.Ti_shippriceInfo', 'insert'),
('3211', 1, 'com.ixdetor.trade.ti_shipprice.Ti_shippriceInfo', 'update'),
('3212', 1, 'com.ixdetor.trade.ti_shipprice.Ti_shippriceInfo', 'delete'),
('3213', 1, 'com.ixdetor.trade.ti_shipprice.Ti_shippriceInfo', 'updateState'),
('3215', 1, 'com.ixdetor.trade.ti_payment.Ti_paymentInfo', 'insert'),
('3216', 1, 'com.ixdetor.trade.ti_payment.Ti_paymentInfo', 'update'),
('3217', 1, 'com.ixdetor.trade.ti_payment.Ti_paymentInfo', 'delete'),
('3218', 1, 'com.ixdetor.trade.ti_payment.Ti_paymentInfo', 'updateUse'),
('3220', 1, 'com.ixdetor.trade.ti_voucher.Ti_voucherInfo', 'insert'),
('3221', 1, 'com.ixdetor.trade.ti_voucher.Ti_voucherInfo', 'update'),
('3222', 1, 'com.ixdetor.trade.ti_voucher.Ti_voucherInfo', 'delete'),
('3225', 1, 'com.ixdetor.trade.ti_voucher.Ti_PaymentRulesInfo', 'insert'),
('3226', 1, 'com.ixdetor.trade.ti_voucher.Ti_PaymentRulesInfo', 'update'),
('3227', 1, 'com.ixdetor.trade.ti_voucher.Ti_PaymentRulesInfo', 'delete'),
('3230', 1, 'com.ixdetor.trade.ti_voucher.Ti_batchmadevoucherInfo', 'insert'),
('3231', 1, 'com.ixdetor.trade.ti_voucher.Ti_batchmadevoucherInfo', 'update'),
('3232', 1, 'com.ixdetor.trade.ti_voucher.Ti_batchmadevoucherInfo', 'delete'),
('3235', 1, 'com.ixdetor.trade.ti_discountpolicy.Ti_discountpolicyInfo', 'insert'),
('3236', 1, 'com.ixdetor.trade.ti_discountpolicy.Ti_discountpolicyInfo', 'update'),
('3237', 1, 'com.ixdetor.trade.ti_discountpolicy.Ti_discountpolicyInfo', 'delete'),
('3240', 1, 'com.ixdetor.trade.ti_gift.Ti_giftInfo', 'insert'),
('3241', 1, 'com.ixdetor.trade.ti_gift.Ti_giftInfo', 'update'),
('3242', 1, 'com.ixdetor.trade.ti_gift.Ti_giftInfo', 'delete'),
('3245', 1, 'com.ixdetor.trade.ti_redeemrules.Ti_redeemrulesInfo', 'insert'),
('3246', 1, 'com.ixdetor.trade.ti_redeemrules.Ti_redeemrulesInfo', 'update'),
('3247', 1, 'com.ixdetor.trade.ti_redeemrules.Ti_redeemrulesInfo', 'delete'),
('3250', 1, 'com.ixdetor.trade.ti_membercurrency.Ti_membercurrencyInfo', 'insert'),
('3251', 1, 'com.ixdetor.trade.ti_membercurrency.Ti_membercurrencyInfo', 'update'),
('3252', 1, 'com.ixdetor.trade.ti_membercurrency.Ti_membercurrencyInfo', 'delete');
-- The payment accounts that com.alipay/com.lannotro AlipayConfig and EvteDorConfig load by pay_code.
INSERT INTO ti_payment (pay_code, pay_name, pay_email, pay_desc, pay_account, passwd, hand_fare, enabled, user_id, in_date)
SELECT 'alipay', 'Alipay', 'seller@example.com', '', '2088000000000001', 'alipaykey0000001', 0, '1', 'admin0000000001', now()
FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM ti_payment WHERE pay_code = 'alipay');
INSERT INTO ti_payment (pay_code, pay_name, pay_email, pay_desc, pay_account, passwd, hand_fare, enabled, user_id, in_date)
SELECT 'evtedor', 'Online bank', '', '', '20000001', 'evtedorkey000001', 0, '1', 'admin0000000001', now()
FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM ti_payment WHERE pay_code = 'evtedor');

-- Legal services: cases, bids, answers, case handling, collected cases, tracking, lawyers (4438 logs a lawyer in), questions, defenses.
-- ti_lawfirm has no flows: its nodes return null.
REPLACE INTO ts_bpmdefinition (bpm_id, node_order, node_class, node_method) VALUES
('4400', 1, 'com.ixdetor.trade.ti_case.Ti_caseInfo', 'insert'),
('4401', 1, 'com.ixdetor.trade.ti_case.Ti_caseInfo', 'update'),
('4402', 1, 'com.ixdetor.trade.ti_case.Ti_caseInfo', 'delete'),
('4403', 1, 'com.ixdetor.trade.ti_case.Ti_caseInfo', 'alterCase_state'),
('4404', 1, 'com.ixdetor.trade.ti_case.Ti_caseInfo', 'updateCase_states'),
('4405', 1, 'com.ixdetor.trade.ti_case.Ti_caseInfo', 'updatecase_state'),
('4410', 1, 'com.ixdetor.trade.ti_caseBid.Ti_caseBidInfo', 'insert'),
('4411', 1, 'com.ixdetor.trade.ti_caseBid.Ti_caseBidInfo', 'update'),
('4412', 1, 'com.ixdetor.trade.ti_caseBid.Ti_caseBidInfo', 'delete'),
('4415', 1, 'com.ixdetor.trade.ti_caseanswer.Ti_caseanswerInfo', 'insert'),
('4416', 1, 'com.ixdetor.trade.ti_caseanswer.Ti_caseanswerInfo', 'update'),
('4417', 1, 'com.ixdetor.trade.ti_caseanswer.Ti_caseanswerInfo', 'delete'),
('4420', 1, 'com.ixdetor.trade.ti_caseoperation.Ti_caseoperationInfo', 'insert'),
('4421', 1, 'com.ixdetor.trade.ti_caseoperation.Ti_caseoperationInfo', 'update'),
('4422', 1, 'com.ixdetor.trade.ti_caseoperation.Ti_caseoperationInfo', 'delete'),
('4423', 1, 'com.ixdetor.trade.ti_caseoperation.Ti_caseoperationInfo', 'updateCur_state'),
('4425', 1, 'com.ixdetor.trade.ti_casepre.Ti_casepreInfo', 'insert'),
('4426', 1, 'com.ixdetor.trade.ti_casepre.Ti_casepreInfo', 'update'),
('4427', 1, 'com.ixdetor.trade.ti_casepre.Ti_casepreInfo', 'delete'),
('4428', 1, 'com.ixdetor.trade.ti_casepre.Ti_casepreInfo', 'alterStates'),
('4430', 1, 'com.ixdetor.trade.ti_casetrack.Ti_casetrackInfo', 'insert'),
('4431', 1, 'com.ixdetor.trade.ti_casetrack.Ti_casetrackInfo', 'update'),
('4432', 1, 'com.ixdetor.trade.ti_casetrack.Ti_casetrackInfo', 'delete'),
('4435', 1, 'com.ixdetor.trade.ti_lawyer.Ti_LawyerInfo', 'insert'),
('4436', 1, 'com.ixdetor.trade.ti_lawyer.Ti_LawyerInfo', 'update'),
('4437', 1, 'com.ixdetor.trade.ti_lawyer.Ti_LawyerInfo', 'delete'),
('4438', 1, 'com.ixdetor.trade.ti_lawyer.Ti_LawyerInfo', 'checkLogin'),
('4439', 1, 'com.ixdetor.trade.ti_lawyer.Ti_LawyerInfo', 'updatePassWord'),
('4440', 1, 'com.ixdetor.trade.ti_lawyerask.Ti_LawyeraskInfo', 'insert'),
('4441', 1, 'com.ixdetor.trade.ti_lawyerask.Ti_LawyeraskInfo', 'update'),
('4442', 1, 'com.ixdetor.trade.ti_lawyerask.Ti_LawyeraskInfo', 'delete'),
('4445', 1, 'com.ixdetor.trade.ti_defense.Ti_defenseInfo', 'insert'),
('4446', 1, 'com.ixdetor.trade.ti_defense.Ti_defenseInfo', 'update'),
('4447', 1, 'com.ixdetor.trade.ti_defense.Ti_defenseInfo', 'delete');
-- ti_custnews, ti_custlink, ti_cust_relation, ti_custcomment, ti_custword, ti_message, ti_reply, ti_ask, ti_onlineservice, ti_onlinegroup, ti_onlineasklog, ti_memcomplaint, ti_memreport (issue 17): flows 4200-4262
REPLACE INTO ts_bpmdefinition (bpm_id, node_order, node_class, node_method) VALUES
('4200', 1, 'com.ixdetor.trade.ti_custnews.Ti_custnewsInfo', 'insert'),
('4201', 1, 'com.ixdetor.trade.ti_custnews.Ti_custnewsInfo', 'update'),
('4202', 1, 'com.ixdetor.trade.ti_custnews.Ti_custnewsInfo', 'delete'),
('4203', 1, 'com.ixdetor.trade.ti_custnews.Ti_custnewsInfo', 'audit'),
('4205', 1, 'com.ixdetor.trade.ti_custlink.Ti_custlinkInfo', 'insert'),
('4206', 1, 'com.ixdetor.trade.ti_custlink.Ti_custlinkInfo', 'update'),
('4207', 1, 'com.ixdetor.trade.ti_custlink.Ti_custlinkInfo', 'delete'),
('4208', 1, 'com.ixdetor.trade.ti_custlink.Ti_custlinkInfo', 'linkSort'),
('4210', 1, 'com.ixdetor.trade.ti_cust_relation.Ti_cust_relationInfo', 'insert'),
('4211', 1, 'com.ixdetor.trade.ti_cust_relation.Ti_cust_relationInfo', 'update'),
('4212', 1, 'com.ixdetor.trade.ti_cust_relation.Ti_cust_relationInfo', 'delete'),
('4215', 1, 'com.ixdetor.trade.ti_custcomment.Ti_custcommentInfo', 'insert'),
('4216', 1, 'com.ixdetor.trade.ti_custcomment.Ti_custcommentInfo', 'update'),
('4217', 1, 'com.ixdetor.trade.ti_custcomment.Ti_custcommentInfo', 'delete'),
('4220', 1, 'com.ixdetor.trade.ti_custword.Ti_custwordInfo', 'insert'),
('4221', 1, 'com.ixdetor.trade.ti_custword.Ti_custwordInfo', 'update'),
('4222', 1, 'com.ixdetor.trade.ti_custword.Ti_custwordInfo', 'delete'),
('4225', 1, 'com.ixdetor.trade.ti_message.Ti_messageInfo', 'insert'),
('4226', 1, 'com.ixdetor.trade.ti_message.Ti_messageInfo', 'update'),
('4227', 1, 'com.ixdetor.trade.ti_message.Ti_messageInfo', 'delete'),
('4230', 1, 'com.ixdetor.trade.ti_reply.Ti_replyInfo', 'insert'),
('4231', 1, 'com.ixdetor.trade.ti_reply.Ti_replyInfo', 'update'),
('4232', 1, 'com.ixdetor.trade.ti_reply.Ti_replyInfo', 'delete'),
('4233', 1, 'com.ixdetor.trade.ti_reply.Ti_replyInfo', 'updateState'),
('4235', 1, 'com.ixdetor.trade.ti_ask.Ti_askInfo', 'insert'),
('4236', 1, 'com.ixdetor.trade.ti_ask.Ti_askInfo', 'update'),
('4237', 1, 'com.ixdetor.trade.ti_ask.Ti_askInfo', 'delete'),
('4238', 1, 'com.ixdetor.trade.ti_ask.Ti_askInfo', 'updateStateCode'),
('4239', 1, 'com.ixdetor.trade.ti_ask.Ti_askInfo', 'create_alterPage'),
('4240', 1, 'com.ixdetor.trade.ti_onlineservice.Ti_onlineserviceInfo', 'insert'),
('4241', 1, 'com.ixdetor.trade.ti_onlineservice.Ti_onlineserviceInfo', 'update'),
('4242', 1, 'com.ixdetor.trade.ti_onlineservice.Ti_onlineserviceInfo', 'delete'),
('4245', 1, 'com.ixdetor.trade.ti_onlinegroup.Ti_onlinegroupInfo', 'insert'),
('4246', 1, 'com.ixdetor.trade.ti_onlinegroup.Ti_onlinegroupInfo', 'update'),
('4247', 1, 'com.ixdetor.trade.ti_onlinegroup.Ti_onlinegroupInfo', 'delete'),
('4250', 1, 'com.ixdetor.trade.ti_onlineasklog.Ti_onlineasklogInfo', 'insert'),
('4251', 1, 'com.ixdetor.trade.ti_onlineasklog.Ti_onlineasklogInfo', 'update'),
('4252', 1, 'com.ixdetor.trade.ti_onlineasklog.Ti_onlineasklogInfo', 'delete'),
('4255', 1, 'com.ixdetor.trade.ti_memcomplaint.Ti_memcomplaintInfo', 'insert'),
('4256', 1, 'com.ixdetor.trade.ti_memcomplaint.Ti_memcomplaintInfo', 'update'),
('4257', 1, 'com.ixdetor.trade.ti_memcomplaint.Ti_memcomplaintInfo', 'delete'),
('4260', 1, 'com.ixdetor.trade.ti_memreport.Ti_memreportInfo', 'insert'),
('4261', 1, 'com.ixdetor.trade.ti_memreport.Ti_memreportInfo', 'update'),
('4262', 1, 'com.ixdetor.trade.ti_memreport.Ti_memreportInfo', 'delete');

-- issue 25: database backup and restore (Backup), settings editing (UpdateConfig)
REPLACE INTO ts_bpmdefinition (bpm_id, node_order, node_class, node_method) VALUES
('4600', 1, 'com.ixdetor.trade.backupDB.Backup', 'backupTable'),
('4601', 1, 'com.ixdetor.trade.backupDB.Backup', 'restoreTable'),
('4602', 1, 'com.ixdetor.trade.backupDB.Backup', 'restoreDatabase'),
('4603', 1, 'com.ixdetor.trade.util.UpdateConfig', 'update');
