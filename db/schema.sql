-- One table per module, named as its package; columns are the bean's fields.
CREATE TABLE IF NOT EXISTS ts_bpmdefinition (
  bpm_id VARCHAR(10) NOT NULL,
  node_order INT NOT NULL DEFAULT 1,
  node_class VARCHAR(200) NOT NULL,
  node_method VARCHAR(100) NOT NULL,
  PRIMARY KEY (bpm_id, node_order)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ts_tradetype (
  trade_type_code VARCHAR(10) NOT NULL PRIMARY KEY,
  bpm_id VARCHAR(10),
  trade_name VARCHAR(100),
  rsrv_str0 TEXT,
  rsrv_str1 VARCHAR(100)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_filter (
  word_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(100),
  value VARCHAR(100)
) DEFAULT CHARSET=utf8mb4;

-- ti_member: user_class is the member class (read as cust_class by the login SQL);
-- sale_user_id holds the salesman that upateAssignSale assigns.
CREATE TABLE IF NOT EXISTS ti_member (
  cust_id VARCHAR(15) NOT NULL PRIMARY KEY,
  cust_name VARCHAR(100),
  cust_type VARCHAR(2),
  state_code VARCHAR(2),
  user_class INT,
  reg_date DATETIME,
  by1 VARCHAR(100),
  sale_user_id VARCHAR(15)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_personal (
  cust_id VARCHAR(15) NOT NULL PRIMARY KEY,
  nike_name VARCHAR(100), phone VARCHAR(50), email VARCHAR(100), cellphone VARCHAR(50),
  fax VARCHAR(50), qq VARCHAR(50), msn VARCHAR(100), post_code VARCHAR(20), address VARCHAR(255),
  sex VARCHAR(10), birth VARCHAR(20), area_attr VARCHAR(255), marry VARCHAR(10),
  blood_type VARCHAR(10), career VARCHAR(100), job VARCHAR(100), hobby VARCHAR(255),
  income VARCHAR(50), pub_user_id VARCHAR(15), remark VARCHAR(255), pwd_question VARCHAR(255),
  pwd_answer VARCHAR(255), in_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_company (
  cust_id VARCHAR(15) NOT NULL PRIMARY KEY,
  short_name VARCHAR(100), company_rage VARCHAR(100), company_supply VARCHAR(100),
  company_stock VARCHAR(100), company_type VARCHAR(50), client_status VARCHAR(50),
  company_key VARCHAR(255), main_product VARCHAR(255), company_desc TEXT, class_attr VARCHAR(255),
  area_attr VARCHAR(255), phone VARCHAR(50), fax VARCHAR(50), company_addr VARCHAR(255),
  business_addr VARCHAR(255), post_code VARCHAR(20), email VARCHAR(100), website VARCHAR(255),
  contact_name VARCHAR(50), contact_depart VARCHAR(100), contact_job VARCHAR(100),
  contact_sex VARCHAR(10), contact_cellphone VARCHAR(50), contact_msn VARCHAR(100),
  contact_qq VARCHAR(50), reg_money_type VARCHAR(20), reg_money VARCHAR(50), reg_date VARCHAR(20),
  reg_addr VARCHAR(255), corporate VARCHAR(50), reg_no VARCHAR(100), tax_no VARCHAR(100),
  company_code VARCHAR(100), bank_code VARCHAR(100), bank_no VARCHAR(100), make_sum VARCHAR(100),
  staff_num VARCHAR(50), kwo_num VARCHAR(50), brand_name VARCHAR(255), month_sum VARCHAR(100),
  month_unit VARCHAR(20), year_in VARCHAR(100), year_out VARCHAR(100), year_sum VARCHAR(100),
  man_auth VARCHAR(100), control_type VARCHAR(100), main_market VARCHAR(255), main_cust VARCHAR(255),
  isoem VARCHAR(10), in_date DATETIME, pub_user_id VARCHAR(15), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_organize (
  org_id VARCHAR(15) NOT NULL PRIMARY KEY,
  cust_id VARCHAR(15),
  org_name VARCHAR(100),
  up_org_id VARCHAR(15),
  org_class VARCHAR(10),
  org_desc VARCHAR(255),
  remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

-- ti_user, ti_admin, tb_logs: last_login stays text as the code stores it ("" when not given).
CREATE TABLE IF NOT EXISTS ti_user (
  user_id VARCHAR(15) NOT NULL PRIMARY KEY,
  user_name VARCHAR(50), user_type VARCHAR(2), cust_id VARCHAR(15), passwd VARCHAR(32),
  user_state VARCHAR(2), passwd_ques VARCHAR(255), passwd_answer VARCHAR(255), real_name VARCHAR(50),
  org_id VARCHAR(15), role_code VARCHAR(20), last_login VARCHAR(19), pub_user_id VARCHAR(15),
  remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_admin (
  user_id VARCHAR(15) NOT NULL PRIMARY KEY,
  user_name VARCHAR(50), passwd VARCHAR(32), cust_id VARCHAR(15), real_name VARCHAR(50),
  phone VARCHAR(50), email VARCHAR(100), cellphone VARCHAR(50), fax VARCHAR(50), qq VARCHAR(50),
  msn VARCHAR(100), user_state VARCHAR(2), user_type VARCHAR(2), org_id VARCHAR(15),
  role_code VARCHAR(20), passwd_ques VARCHAR(255), passwd_answer VARCHAR(255), staff_id VARCHAR(15),
  remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_logs (
  trade_id VARCHAR(15) NOT NULL PRIMARY KEY,
  trade_type_code VARCHAR(10), cust_id VARCHAR(15), oper_content TEXT, oper_result VARCHAR(2),
  ip VARCHAR(50), ref_src VARCHAR(255), user_name VARCHAR(50), user_id VARCHAR(15),
  remark VARCHAR(255), oper_date DATETIME
) DEFAULT CHARSET=utf8mb4;

-- ti_shipping, ti_shipping_area, ti_shipprice, ti_payment, ti_voucher (ti_paymentrules, ti_batchmadevoucher),
-- ti_discountpolicy, ti_gift, ti_redeemrules, ti_membercurrency, ti_prepaid_history: ids that no code
-- generates are numbered by the table; fares and amounts stay text as the pages send them, except
-- the amounts the SQL compares.
CREATE TABLE IF NOT EXISTS ti_shipping (
  shipping_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  cust_id VARCHAR(15), ship_name VARCHAR(100), ship_desc TEXT, is_pay VARCHAR(2), is_enable VARCHAR(2),
  area_attr VARCHAR(255), arrive_fare VARCHAR(20), free_fare VARCHAR(20), con_fare VARCHAR(20),
  first_fare VARCHAR(20), one_fare VARCHAR(20), cal_type VARCHAR(2), in_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_shipping_area (
  shipping_area_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  shipping_area_name VARCHAR(100), shipping_id VARCHAR(15), area_id VARCHAR(15), cal_type VARCHAR(2),
  one_fare VARCHAR(20), first_fare VARCHAR(20), con_fare VARCHAR(20), free_fare VARCHAR(20),
  arrive_fare VARCHAR(20), in_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_shipprice (
  price_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  cust_id VARCHAR(15), state_code VARCHAR(2), start_addr VARCHAR(255), end_addr VARCHAR(255),
  ship_type VARCHAR(50), ship_way VARCHAR(50), car_type VARCHAR(50), app_weight VARCHAR(50),
  act_weight VARCHAR(50), car_long VARCHAR(50), goods_type VARCHAR(100), season VARCHAR(50),
  send_price VARCHAR(50), mileage VARCHAR(50), day_num INT, start_date VARCHAR(20), end_date VARCHAR(20),
  contact VARCHAR(50), phone VARCHAR(50), cellphone VARCHAR(50), msn VARCHAR(100), qq VARCHAR(50),
  email VARCHAR(100), in_date DATETIME, user_id VARCHAR(15), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_payment (
  pay_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  cust_id VARCHAR(15), pay_code VARCHAR(50), pay_name VARCHAR(100), pay_email VARCHAR(100),
  pay_desc TEXT, pay_account VARCHAR(100), passwd VARCHAR(255), hand_fare INT, enabled VARCHAR(2),
  user_id VARCHAR(15), in_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_voucher (
  voucher_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  voucher_type VARCHAR(50), voucher_name VARCHAR(100), usage_rules INT, start_time VARCHAR(20),
  end_time VARCHAR(20), money VARCHAR(20), property_type VARCHAR(10), user_id VARCHAR(15),
  state_code VARCHAR(2)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_paymentrules (
  rule_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  voucher_type VARCHAR(50), member_level VARCHAR(15), limit_number VARCHAR(20)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_batchmadevoucher (
  trade_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  voucher_type VARCHAR(50), voucher_name VARCHAR(100), usage_rules INT, start_time VARCHAR(20),
  end_time VARCHAR(20), number VARCHAR(20), money VARCHAR(20), property_type VARCHAR(10),
  user_id VARCHAR(15), rsrv_str1 VARCHAR(100), rsrv_str2 VARCHAR(100), rsrv_str3 VARCHAR(100),
  in_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_discountpolicy (
  discount_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  member_level INT, offer_type VARCHAR(2), number INT, discount INT, ship_offer DECIMAL(12,2),
  spending DECIMAL(12,2), voucher_type VARCHAR(50), voucher_num INT, send_a_few INT,
  gift_ids VARCHAR(255), order_amount VARCHAR(20), good_offer VARCHAR(20), start_time VARCHAR(20),
  end_time VARCHAR(20), user_id VARCHAR(15), class_attr VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_gift (
  gift_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  gift_name VARCHAR(100), gift_type VARCHAR(2), good_id VARCHAR(15), class_attr VARCHAR(255),
  gift_no VARCHAR(50), stock_num INT, state_code VARCHAR(2), in_date DATETIME, user_id VARCHAR(15)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_redeemrules (
  rule_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  property_type VARCHAR(10), target_type VARCHAR(10), property_money VARCHAR(20), target_money VARCHAR(20)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_membercurrency (
  memberscurrency_id VARCHAR(15) NOT NULL PRIMARY KEY,
  case_levelname VARCHAR(100), deductions VARCHAR(20)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_prepaid_history (
  recharge_id VARCHAR(15) NOT NULL PRIMARY KEY,
  cust_id VARCHAR(15), in_date DATETIME, recharge_money VARCHAR(20), valid_time VARCHAR(20),
  recharge_target VARCHAR(50)
) DEFAULT CHARSET=utf8mb4;

-- Legal services (ti_case, ti_caseBid, ti_caseanswer, ti_caseoperation, ti_casepre, ti_casetrack, ti_lawfirm, ti_lawyer,
-- ti_lawyerask, ti_defense). A lawyer's login needs a state_code that is none of a, b, d: new lawyers start in c.
CREATE TABLE IF NOT EXISTS ti_case (
  case_id VARCHAR(32) NOT NULL PRIMARY KEY, case_date DATETIME, area_attr VARCHAR(100), case_amount DECIMAL(14,2),
  case_title VARCHAR(200), case_content TEXT, operator_id VARCHAR(32), case_state VARCHAR(4), end_time VARCHAR(20),
  cat_attr VARCHAR(100), case_type VARCHAR(10), case_desc TEXT, operator_date DATETIME, delegate_fee DECIMAL(14,2),
  delegate_tel VARCHAR(50), delegate_name VARCHAR(100), contact_sum INT DEFAULT 0, memberscurrency_id VARCHAR(40),
  case_source VARCHAR(100)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_caseBid (
  bid_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY, in_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_caseanswer (
  answer_id VARCHAR(32) NOT NULL PRIMARY KEY, casepre_id VARCHAR(32), answer_content TEXT, answer_user VARCHAR(100),
  in_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_caseoperation (
  case_id VARCHAR(32) NOT NULL PRIMARY KEY, lawyer_id VARCHAR(32), lawyerfirm_id VARCHAR(32), commission_fees VARCHAR(50),
  cur_state VARCHAR(4), service_id VARCHAR(32), operator_id VARCHAR(32), operator_time DATETIME, does_signing VARCHAR(4)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_casepre (
  id VARCHAR(32) NOT NULL PRIMARY KEY, tittle VARCHAR(200), content TEXT, area_name VARCHAR(100), in_date DATETIME,
  state VARCHAR(4), src_url VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_casetrack (
  trade_id VARCHAR(32) NOT NULL PRIMARY KEY, case_id VARCHAR(32), contact_time DATETIME, contact_result TEXT,
  operator_user VARCHAR(100), contact_count INT, operator_time DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_lawfirm (
  lawfirm_id VARCHAR(32) NOT NULL PRIMARY KEY, lawfirm_name VARCHAR(200), lawfirm_areaattr VARCHAR(100),
  lawfirm_address VARCHAR(255), lawfirm_tel VARCHAR(50), lawfirm_email VARCHAR(100), lawfirm_businessNo VARCHAR(100),
  lawfirm_date VARCHAR(20)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_lawyer (
  cust_id VARCHAR(32) NOT NULL PRIMARY KEY, user_name VARCHAR(100), password VARCHAR(64), email VARCHAR(100),
  real_name VARCHAR(100), licence_no VARCHAR(100), company_name VARCHAR(200), area_attr VARCHAR(100), cellphone VARCHAR(50),
  professional VARCHAR(200), phone VARCHAR(50), qq VARCHAR(50), address VARCHAR(255), cust_desc TEXT, postcode VARCHAR(20),
  company_id VARCHAR(32), state_code VARCHAR(2) DEFAULT 'c', in_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_lawyerask (
  ask_id VARCHAR(32) NOT NULL PRIMARY KEY, title VARCHAR(200), content TEXT, email VARCHAR(100), area_attr VARCHAR(100),
  tel VARCHAR(50), qq VARCHAR(50), enabled VARCHAR(4), operator_id VARCHAR(32), in_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_defense (
  def_id VARCHAR(32) NOT NULL PRIMARY KEY, com_id VARCHAR(32), get_cust_id VARCHAR(32), content TEXT, in_date DATETIME,
  user_id VARCHAR(32), remark TEXT
) DEFAULT CHARSET=utf8mb4;

-- ti_custnews, ti_custlink, ti_cust_relation, ti_custcomment, ti_custword, ti_message, ti_reply, ti_ask, ti_onlineservice, ti_onlinegroup, ti_onlineasklog, ti_memcomplaint, ti_memreport (issue 17)
CREATE TABLE IF NOT EXISTS ti_custnews (
  news_id VARCHAR(15) NOT NULL PRIMARY KEY,
  cust_id VARCHAR(15), ch_id_group VARCHAR(255), title VARCHAR(255), content TEXT, title_color VARCHAR(20),
  content_sub TEXT, news_key VARCHAR(255), author VARCHAR(50), editor VARCHAR(50), state_code VARCHAR(2),
  is_comment VARCHAR(2), link_goods_group VARCHAR(255), out_link VARCHAR(255), user_id VARCHAR(15),
  user_name VARCHAR(50), in_date DATETIME
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_custlink (
  link_id VARCHAR(15) NOT NULL PRIMARY KEY,
  cust_id VARCHAR(15), link_name VARCHAR(100), link_url VARCHAR(255), link_no INT, is_display VARCHAR(2)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_cust_relation (
  relation_id VARCHAR(15) NOT NULL PRIMARY KEY,
  cust_id_a VARCHAR(15), cust_id_b VARCHAR(15), type_a VARCHAR(10), type_b VARCHAR(10), in_date DATETIME,
  user_id VARCHAR(15)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_custcomment (
  info_id VARCHAR(15) NOT NULL PRIMARY KEY,
  goods_id VARCHAR(15), com_type VARCHAR(2), content TEXT, user_id VARCHAR(15), info_level VARCHAR(10),
  up_num INT, down_num INT, reply_content TEXT, reply_user_id VARCHAR(15), in_date DATETIME
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_custword (
  word_id VARCHAR(15) NOT NULL PRIMARY KEY,
  f_title VARCHAR(255), f_content TEXT, f_cust_id VARCHAR(15), f_user_id VARCHAR(15), f_date DATETIME,
  b_content TEXT, b_date DATETIME, b_user_id VARCHAR(15), b_user_name VARCHAR(50)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_message (
  trade_id VARCHAR(15) NOT NULL PRIMARY KEY,
  re_trade_id VARCHAR(15), info_id VARCHAR(15), title VARCHAR(255), content TEXT, m_name VARCHAR(50),
  m_email VARCHAR(100), m_phone VARCHAR(50), ip_addr VARCHAR(50), rsrv_str1 VARCHAR(255),
  rsrv_str2 VARCHAR(255), rsrv_str3 VARCHAR(255), re_level INT, cust_id VARCHAR(15), in_date DATETIME,
  user_id VARCHAR(15), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_reply (
  trade_id VARCHAR(15) NOT NULL PRIMARY KEY,
  ask_id VARCHAR(15), state VARCHAR(2), contents TEXT, good VARCHAR(10), user_id VARCHAR(15),
  cust_id VARCHAR(15), in_date DATETIME, title VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_ask (
  trade_id VARCHAR(15) NOT NULL PRIMARY KEY,
  cust_id VARCHAR(15), title VARCHAR(255), contents TEXT, state_code VARCHAR(2), reply TEXT,
  class_attr VARCHAR(100), reply_num INT, user_id VARCHAR(15), user_name VARCHAR(50), in_date DATETIME
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_onlineservice (
  info_id VARCHAR(15) NOT NULL PRIMARY KEY,
  contact_name VARCHAR(50), ser_type VARCHAR(10), account VARCHAR(100), sort_no INT, is_display VARCHAR(2),
  remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_onlinegroup (
  group_id VARCHAR(15) NOT NULL PRIMARY KEY,
  group_name VARCHAR(100), group_type VARCHAR(10), remark VARCHAR(255), operator_id VARCHAR(15),
  enabled VARCHAR(2)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_onlineasklog (
  trade_id VARCHAR(15) NOT NULL PRIMARY KEY,
  user_ip VARCHAR(50), in_date DATETIME, req_dns VARCHAR(255), current_qq VARCHAR(50), req_path VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_memcomplaint (
  com_id VARCHAR(15) NOT NULL PRIMARY KEY,
  send_cust_id VARCHAR(15), get_cust_id VARCHAR(15), info_id VARCHAR(15), content TEXT, in_date DATETIME,
  deal_state VARCHAR(2), deal_user_id VARCHAR(15), deal_date DATETIME, deal_result TEXT, user_id VARCHAR(15),
  remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_memreport (
  info_id VARCHAR(15) NOT NULL PRIMARY KEY,
  user_id VARCHAR(15), goods_id VARCHAR(15), cust_id VARCHAR(15), content TEXT, in_date DATETIME,
  deal_state VARCHAR(2) DEFAULT '0', deal_user_id VARCHAR(15), deal_date DATETIME, deal_result TEXT
) DEFAULT CHARSET=utf8mb4;
-- Timers, mail and SMS (issue 23): ti_emailaddrs, ti_emaillist, ti_emailtem, tb_emailrecord, ti_subscribe, ti_subscribeinfo
CREATE TABLE IF NOT EXISTS ti_emailaddrs (
  trade_id VARCHAR(20) NOT NULL PRIMARY KEY,
  send_id VARCHAR(20), send_state VARCHAR(2), start_date VARCHAR(19), end_date VARCHAR(19), sort_no INT,
  email VARCHAR(100), KEY (send_id)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_emaillist (
  send_id VARCHAR(20) NOT NULL PRIMARY KEY,
  cust_id VARCHAR(15), send_state VARCHAR(2), is_repeat VARCHAR(2), title VARCHAR(200), content TEXT,
  pre_date VARCHAR(19), send_date VARCHAR(19), user_id VARCHAR(15), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_emailtem (
  tem_id VARCHAR(20) NOT NULL PRIMARY KEY,
  cust_id VARCHAR(15), tem_type VARCHAR(10), tem_name VARCHAR(100), content TEXT, in_date VARCHAR(19), user_id VARCHAR(15)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tb_emailrecord (
  send_id VARCHAR(20) NOT NULL PRIMARY KEY,
  cust_id VARCHAR(15), send_state VARCHAR(2), email VARCHAR(100), title VARCHAR(200), content TEXT,
  send_date VARCHAR(19), user_id VARCHAR(15), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_subscribe (
  info_id VARCHAR(20) NOT NULL PRIMARY KEY,
  user_id VARCHAR(15), cust_id VARCHAR(15), info_type VARCHAR(10), keyword VARCHAR(100), cat_id_group VARCHAR(255),
  ch_id_group VARCHAR(255), info_num INT, send_type VARCHAR(10), enabled VARCHAR(2),
  rsrv_str1 VARCHAR(100), rsrv_str2 INT, rsrv_str3 VARCHAR(100), in_date DATETIME
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_subscribeinfo (
  sub_id VARCHAR(20) NOT NULL PRIMARY KEY,
  user_id VARCHAR(15), info_type VARCHAR(10), info_id VARCHAR(20), info_title VARCHAR(200), info_desc TEXT,
  info_img VARCHAR(255), pub_date VARCHAR(19), cust_name VARCHAR(100), cust_id VARCHAR(15), in_date VARCHAR(19)
) DEFAULT CHARSET=utf8mb4;
