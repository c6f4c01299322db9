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
  ip VARCHAR(50), ref_src TEXT, user_name VARCHAR(50), user_id VARCHAR(15),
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

-- ti_custnews, ti_custlink, ti_cust_relation, ti_custcomment, ti_custword, ti_message, ti_reply, ti_ask, ti_onlineservice, ti_onlinegroup, ti_onlineasklog, ti_memcomplaint, ti_memreport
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

-- Site setup: ti_advinfo, ti_advpara, ti_listadvinfo, ti_link, ts_link_group, ts_nav, ts_area, tb_commpara, ti_website, website, ti_shoptem, ti_relanguage, ti_vote, ti_voteoption, temperatureinf, ts_task
CREATE TABLE IF NOT EXISTS ti_advinfo (
  adv_id VARCHAR(15) NOT NULL PRIMARY KEY,
  cust_id VARCHAR(15), adv_title VARCHAR(255), pos_id VARCHAR(15), adv_src VARCHAR(255), adv_text TEXT,
  start_date VARCHAR(19), end_date VARCHAR(19), adv_url VARCHAR(255), contact VARCHAR(50),
  contact_info VARCHAR(255), in_date VARCHAR(19), user_id VARCHAR(15), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_advpara (
  pos_id VARCHAR(15) NOT NULL PRIMARY KEY,
  cust_id VARCHAR(15), adv_type VARCHAR(10), pos_name VARCHAR(100), content TEXT, pos_num INT, word_num INT,
  price VARCHAR(20), page_url VARCHAR(255), no_show VARCHAR(255), state_code VARCHAR(2), user_id VARCHAR(15),
  in_date VARCHAR(19), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_listadvinfo (
  adv_id VARCHAR(15) NOT NULL PRIMARY KEY,
  key_type VARCHAR(10), adv_rang VARCHAR(255), key_words VARCHAR(255), adv_title VARCHAR(255), adv_text TEXT,
  start_date VARCHAR(19), end_date VARCHAR(19), adv_post INT, price VARCHAR(20), adv_url VARCHAR(255),
  contact VARCHAR(50), contact_info VARCHAR(255), user_id VARCHAR(15), in_date VARCHAR(19), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_link (
  link_id VARCHAR(15) NOT NULL PRIMARY KEY,
  group_id VARCHAR(15), link_name VARCHAR(100), link_url VARCHAR(255), link_no INT, is_display VARCHAR(2)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ts_link_group (
  group_id VARCHAR(15) NOT NULL PRIMARY KEY, group_name VARCHAR(100), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
-- ts_nav: nav_id holds 32 characters, as regInsert makes one from uuid() per navigation row.
CREATE TABLE IF NOT EXISTS ts_nav (
  nav_id VARCHAR(32) NOT NULL PRIMARY KEY,
  cust_id VARCHAR(15), nav_name VARCHAR(100), ifshow VARCHAR(2), sort_order INT, opennew VARCHAR(2),
  link_url VARCHAR(255), nav_post VARCHAR(10)
) DEFAULT CHARSET=utf8mb4;
-- ts_area: the top areas have up_area_id 000000000000000 (IpSearch reads their children).
CREATE TABLE IF NOT EXISTS ts_area (
  area_id VARCHAR(15) NOT NULL PRIMARY KEY,
  area_name VARCHAR(100), up_area_id VARCHAR(15), sort_no INT, en_name VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tb_commpara (
  param_id VARCHAR(15) NOT NULL PRIMARY KEY,
  subsys_code VARCHAR(20), param_attr INT, param_code VARCHAR(50), param_name VARCHAR(100),
  para_code1 VARCHAR(255), para_code2 VARCHAR(255), para_code3 VARCHAR(255), para_code4 VARCHAR(255),
  para_code5 VARCHAR(255), para_code6 VARCHAR(255), para_code7 VARCHAR(255), para_code8 VARCHAR(255),
  para_code9 VARCHAR(255), para_code10 VARCHAR(255), para_code11 VARCHAR(255), para_code12 VARCHAR(255),
  para_code13 VARCHAR(255), para_code14 VARCHAR(255), para_code15 VARCHAR(255), para_code16 VARCHAR(255),
  para_code17 VARCHAR(255), para_code18 VARCHAR(255), para_code19 VARCHAR(255), para_code20 VARCHAR(255),
  para_code21 VARCHAR(255), para_code22 VARCHAR(255), para_code23 VARCHAR(255), para_code24 VARCHAR(255),
  para_code25 VARCHAR(255), para_code26 VARCHAR(255), para_code27 VARCHAR(255), para_code28 VARCHAR(255),
  para_code29 VARCHAR(255), para_code30 VARCHAR(255), start_date VARCHAR(19), end_date VARCHAR(19),
  remark VARCHAR(255), update_staff_id VARCHAR(15), update_depart_id VARCHAR(15), update_time VARCHAR(19),
  KEY (param_attr)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_website (
  web_id VARCHAR(15) NOT NULL PRIMARY KEY,
  wen_name VARCHAR(100), keywords VARCHAR(255), description TEXT, save_dir VARCHAR(255), area_id VARCHAR(255),
  cat_id VARCHAR(255), remark VARCHAR(255), in_date VARCHAR(19)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS website (
  web_id VARCHAR(15) NOT NULL PRIMARY KEY,
  web_name VARCHAR(100), keywords VARCHAR(255), description TEXT, tem_path VARCHAR(255), save_dir VARCHAR(255),
  default_page VARCHAR(100), state_code VARCHAR(2), user_id VARCHAR(15), file_dir VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_shoptem (
  tem_id VARCHAR(15) NOT NULL PRIMARY KEY,
  tem_name VARCHAR(100), cust_class INT, cust_id VARCHAR(15), tem_code VARCHAR(50), tem_image VARCHAR(255),
  tem_path VARCHAR(255), enabled VARCHAR(2), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_relanguage (
  lang_id VARCHAR(15) NOT NULL PRIMARY KEY,
  resume_id VARCHAR(15), lang_type VARCHAR(20), rw_type VARCHAR(20), ls_type VARCHAR(20)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_vote (
  vote_id VARCHAR(15) NOT NULL PRIMARY KEY,
  cust_id VARCHAR(15), vote_title VARCHAR(255), start_date VARCHAR(19), end_date VARCHAR(19), is_multi INT,
  vote_count INT, user_id VARCHAR(15), in_date VARCHAR(19)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_voteoption (
  option_id VARCHAR(15) NOT NULL PRIMARY KEY,
  vote_id VARCHAR(15), option_name VARCHAR(255), option_count INT
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS temperatureinf (
  InsertId INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  DeviceNo INT, Temperature VARCHAR(20), CreateTime VARCHAR(19)
) DEFAULT CHARSET=utf8mb4;
-- ts_task: start_exec_time stays text, as insert stores Date.toLocaleString() when none is given.
CREATE TABLE IF NOT EXISTS ts_task (
  task_id VARCHAR(15) NOT NULL PRIMARY KEY,
  task_name VARCHAR(100), task_desc VARCHAR(255), task_method VARCHAR(100), task_param VARCHAR(255),
  is_exec VARCHAR(2), start_exec_time VARCHAR(50), oper_userid VARCHAR(15), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
-- Catalogue (ts_category, ts_categoryattr, ti_brand, ti_goods, tb_goodstock, tb_goodstate, ti_attach, ti_warehouse, ti_wholesale, ti_keyword, tb_intervary)
CREATE TABLE IF NOT EXISTS ts_category (
  cat_id VARCHAR(15) PRIMARY KEY, cat_name VARCHAR(100), up_cat_id VARCHAR(15), cat_level VARCHAR(4),
  class_type VARCHAR(4), is_dis VARCHAR(4), sort_no INT, pyKey VARCHAR(4), remark VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS ts_categoryattr (
  attr_id VARCHAR(15) PRIMARY KEY, class_id VARCHAR(15), attr_name VARCHAR(100), attr_no INT, default_tag VARCHAR(4),
  default_value TEXT, enable_tag VARCHAR(4), con_type VARCHAR(4), en_name VARCHAR(100)
);
CREATE TABLE IF NOT EXISTS ti_brand (
  info_id VARCHAR(15) PRIMARY KEY, cust_id VARCHAR(15), class_id_group VARCHAR(1000), title VARCHAR(200), content TEXT,
  site_url VARCHAR(255), sort_no INT, is_show VARCHAR(4), user_id VARCHAR(15), pyKey VARCHAR(4)
);
CREATE TABLE IF NOT EXISTS ti_goods (
  goods_id VARCHAR(15) PRIMARY KEY, goods_no VARCHAR(50), cust_id VARCHAR(15), class_attr VARCHAR(255), brand_id VARCHAR(15),
  goods_name VARCHAR(200), member_price VARCHAR(20), org_price VARCHAR(20), market_price VARCHAR(20), sale_price VARCHAR(20),
  send_inter INT, buy_inter INT, weight VARCHAR(20), stock_in INT, stock_num INT, stock_out INT, stock_down INT,
  price_unit VARCHAR(20), state_code VARCHAR(4), state_date DATETIME, ship_fare VARCHAR(20), keywords VARCHAR(255),
  outline TEXT, goods_desc TEXT, remark VARCHAR(255), link_goods TEXT, link_fit TEXT, attr_desc TEXT,
  rsrv_str1 VARCHAR(255), rsrv_str2 VARCHAR(255), rsrv_str3 VARCHAR(255), rsrv_str4 VARCHAR(255), rsrv_str5 VARCHAR(255),
  rsrv_str6 VARCHAR(255), publish_date DATETIME, publish_user_id VARCHAR(15), full_discount VARCHAR(4),
  f_amountship VARCHAR(20), f_amountdiscount VARCHAR(20), full_presented VARCHAR(20), buyandsend VARCHAR(4),
  free_vouchers VARCHAR(20), discount_id VARCHAR(15), KEY (cust_id), KEY (class_attr)
);
CREATE TABLE IF NOT EXISTS tb_goodstock (
  trade_id VARCHAR(15) PRIMARY KEY, goods_id VARCHAR(15), cust_id VARCHAR(15), one_price VARCHAR(20), total_price VARCHAR(20),
  before_num INT, vary_num INT, now_num INT, vary_reason VARCHAR(255), rsrv_str1 VARCHAR(255), rsrv_str2 VARCHAR(255),
  rsrv_str3 VARCHAR(255), rsrv_str4 VARCHAR(255), rsrv_str5 VARCHAR(255), rsrv_str6 VARCHAR(255), publish_date DATETIME,
  publish_user_id VARCHAR(15), KEY (goods_id)
);
CREATE TABLE IF NOT EXISTS tb_goodstate (
  state_id VARCHAR(15) PRIMARY KEY, goods_id VARCHAR(15), state_name VARCHAR(100), state_code VARCHAR(4),
  start_date DATETIME, end_date DATETIME, in_date DATETIME, user_id VARCHAR(15), remark VARCHAR(255), KEY (goods_id)
);
CREATE TABLE IF NOT EXISTS ti_attach (
  attach_id VARCHAR(15) PRIMARY KEY, attach_root_id VARCHAR(15), attach_name VARCHAR(255), file_type VARCHAR(4),
  file_path VARCHAR(500), attach_desc VARCHAR(255), validity VARCHAR(4), cust_id VARCHAR(15), user_id VARCHAR(15),
  rsrv_str1 VARCHAR(255), rsrv_str2 VARCHAR(255), rsrv_str3 VARCHAR(255), rsrv_num4 INT, rsrv_num5 INT,
  rsrv_str6 VARCHAR(255), rsrv_str7 VARCHAR(255), rsrv_str8 VARCHAR(255), rsrv_str9 VARCHAR(255), rsrv_str10 VARCHAR(255),
  in_date DATETIME, remark VARCHAR(255), KEY (attach_root_id)
);
CREATE TABLE IF NOT EXISTS ti_warehouse (
  house_id VARCHAR(15) PRIMARY KEY, cust_id VARCHAR(15), state_code VARCHAR(4), title VARCHAR(200), biz_type VARCHAR(4),
  area_attr VARCHAR(255), address VARCHAR(255), area INT, house_type VARCHAR(4), price VARCHAR(20), end_date DATETIME,
  in_date DATETIME, user_id VARCHAR(15), remark VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS ti_wholesale (
  act_id VARCHAR(15) PRIMARY KEY, good_id VARCHAR(15), good_name VARCHAR(200), prices VARCHAR(500), enabled INT,
  user_id VARCHAR(15), in_date DATETIME
);
CREATE TABLE IF NOT EXISTS ti_keyword (
  key_id VARCHAR(15) PRIMARY KEY, key_word VARCHAR(100), location INT, key_type VARCHAR(4)
);
CREATE TABLE IF NOT EXISTS tb_intervary (
  trade_id VARCHAR(15) PRIMARY KEY, user_id VARCHAR(15), vary_num INT, reason VARCHAR(255), trade_type VARCHAR(4),
  in_date DATETIME, publish_user_id VARCHAR(15), KEY (user_id)
);

-- ti_teambuy ti_teamorder ti_groupvoucher ti_product ti_inquiry ti_re_inquiry ti_quote ti_re_quote ti_bidding ti_bidinfo ti_re_bid ti_auction ti_auction_log ti_tradeinfo ti_srcgoods ti_srccar ti_showinfo: group buying and B2B trade
CREATE TABLE IF NOT EXISTS ti_teambuy (
  info_id VARCHAR(20) NOT NULL PRIMARY KEY, title VARCHAR(200), type VARCHAR(10), team_type VARCHAR(10),
  price VARCHAR(20), old_price VARCHAR(20), start_date VARCHAR(20), end_date VARCHAR(20), team_num INT,
  limit_num INT, down_num INT, tip VARCHAR(255), highlight TEXT, content TEXT, seller TEXT, contact VARCHAR(255),
  buy_limit INT, user_id VARCHAR(15), in_date DATETIME, cur_store VARCHAR(20), last_store VARCHAR(20),
  vmoney VARCHAR(20), cat_attr VARCHAR(100), is_freeshipping VARCHAR(2), cash_on_delivery VARCHAR(2),
  weight VARCHAR(20), price_unit VARCHAR(20), tuihuo VARCHAR(255), input_price VARCHAR(20), cust_id VARCHAR(15),
  info_state VARCHAR(2), group_num VARCHAR(20)
) DEFAULT CHARSET=utf8mb4;
-- ti_teamorder: peisong_no and peisong_company are written by sendTeambuyByOrderNo.
CREATE TABLE IF NOT EXISTS ti_teamorder (
  trade_id VARCHAR(20) NOT NULL PRIMARY KEY, order_no VARCHAR(20), info_id VARCHAR(20), num INT,
  price VARCHAR(20), total_price VARCHAR(20), user_id VARCHAR(15), cellphone VARCHAR(50), rand_no VARCHAR(20),
  order_state VARCHAR(2), area_attr VARCHAR(100), address VARCHAR(255), post_code VARCHAR(10), name VARCHAR(50),
  send_time VARCHAR(50), remark VARCHAR(255), invoice VARCHAR(255), in_date DATETIME, vmoney VARCHAR(20),
  cust_id VARCHAR(15), best_time VARCHAR(50), shipping_id VARCHAR(20), ship_name VARCHAR(100), pay_id VARCHAR(20),
  pay_name VARCHAR(100), ship_price VARCHAR(20), peisong_no VARCHAR(50), peisong_company VARCHAR(100),
  KEY (order_no)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_groupvoucher (
  order_no VARCHAR(20), info_id VARCHAR(20), user_id VARCHAR(15), company_id VARCHAR(15), enabled VARCHAR(2),
  voucher_code VARCHAR(20), voucher_pwd VARCHAR(20), tip VARCHAR(255), KEY (order_no), KEY (voucher_code)
) DEFAULT CHARSET=utf8mb4;
-- ti_product: publish_date names the directory of the product's static page.
CREATE TABLE IF NOT EXISTS ti_product (
  product_id VARCHAR(20) NOT NULL PRIMARY KEY, cust_id VARCHAR(15), title VARCHAR(200), product_desc TEXT,
  class_attr VARCHAR(100), state_code VARCHAR(2), area_attr VARCHAR(100), attr_desc TEXT,
  publish_user_id VARCHAR(15), remark VARCHAR(255), publish_date DATETIME
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_inquiry (
  trade_id VARCHAR(20) NOT NULL PRIMARY KEY, info_id VARCHAR(20), title VARCHAR(200), order_num VARCHAR(20),
  req_price VARCHAR(20), content TEXT, req_date VARCHAR(20), req_file VARCHAR(255), re_name VARCHAR(50),
  req_compname VARCHAR(100), req_email VARCHAR(100), req_phone VARCHAR(50), cust_id VARCHAR(15),
  user_id VARCHAR(15), remark VARCHAR(255), biz_type VARCHAR(10), rsrv_str1 VARCHAR(100), rsrv_str3 VARCHAR(100),
  rsrv_str2 VARCHAR(100), in_date DATETIME
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_re_inquiry (
  re_trade_id VARCHAR(20) NOT NULL PRIMARY KEY, trade_id VARCHAR(20), title VARCHAR(200), content TEXT,
  rsrv_str1 VARCHAR(100), rsrv_str2 VARCHAR(100), rsrv_str3 VARCHAR(100), cust_id VARCHAR(15), in_date DATETIME,
  user_id VARCHAR(15), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_quote (
  trade_id VARCHAR(20) NOT NULL PRIMARY KEY, info_id VARCHAR(20), title VARCHAR(200), content TEXT,
  quote_date VARCHAR(20), quote_name VARCHAR(50), quote_compname VARCHAR(100), quote_email VARCHAR(100),
  quote_phone VARCHAR(50), quote_file VARCHAR(255), cust_id VARCHAR(15), user_id VARCHAR(15), remark VARCHAR(255),
  rsrv_str1 VARCHAR(100), rsrv_str2 VARCHAR(100), rsrv_str3 VARCHAR(100), in_date DATETIME
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_re_quote (
  re_trade_id VARCHAR(20) NOT NULL PRIMARY KEY, trade_id VARCHAR(20), title VARCHAR(200), content TEXT,
  rsrv_st1 VARCHAR(100), rsrv_str2 VARCHAR(100), rsrv_str3 VARCHAR(100), cust_id VARCHAR(15), in_date DATETIME,
  user_id VARCHAR(15), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_bidding (
  bid_id VARCHAR(20) NOT NULL PRIMARY KEY, cust_id VARCHAR(15), state_code VARCHAR(2), title VARCHAR(200),
  cat_attr VARCHAR(100), area_attr VARCHAR(100), start_date VARCHAR(20), end_date VARCHAR(20),
  bid_amount VARCHAR(20), content TEXT, contact VARCHAR(50), phone VARCHAR(50), cellphone VARCHAR(50),
  email VARCHAR(100), qq VARCHAR(20), msn VARCHAR(100), in_date DATETIME, user_id VARCHAR(15), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_bidinfo (
  trade_id VARCHAR(20) NOT NULL PRIMARY KEY, info_id VARCHAR(20), title VARCHAR(200), price VARCHAR(20),
  bid_date VARCHAR(20), content TEXT, bid_state INT, bid_name VARCHAR(50), bid_compname VARCHAR(100),
  bid_email VARCHAR(100), bid_phone VARCHAR(50), rsrv_str1 VARCHAR(100), rsrv_str2 VARCHAR(100),
  rsrv_str3 VARCHAR(100), cust_id VARCHAR(15), in_date DATETIME, user_id VARCHAR(15), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_re_bid (
  re_trade_id VARCHAR(20) NOT NULL PRIMARY KEY, trade_id VARCHAR(20), bid_state VARCHAR(2), title VARCHAR(200),
  content TEXT, rsrv_st1 VARCHAR(100), rsrv_str2 VARCHAR(100), rsrv_str3 VARCHAR(100), cust_id VARCHAR(15),
  in_date DATETIME, user_id VARCHAR(15), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_auction (
  auction_id VARCHAR(20) NOT NULL PRIMARY KEY, auction_name VARCHAR(200), auction_desc TEXT, good_id VARCHAR(20),
  start_date VARCHAR(20), end_date VARCHAR(20), start_price INT, a_price INT, rate_price INT, margin INT,
  user_id VARCHAR(15), in_date DATETIME
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_auction_log (
  info_id VARCHAR(20) NOT NULL PRIMARY KEY, auction_id VARCHAR(20), user_id VARCHAR(15), bid_price VARCHAR(20),
  bid_time VARCHAR(20), bid_state VARCHAR(2)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_tradeinfo (
  trade_id VARCHAR(20) NOT NULL PRIMARY KEY, info_id VARCHAR(20), trade_state VARCHAR(2), cust_id VARCHAR(15),
  user_id VARCHAR(15), content TEXT, in_date DATETIME
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_srcgoods (
  src_id VARCHAR(20) NOT NULL PRIMARY KEY, cust_id VARCHAR(15), state_code VARCHAR(2), goods_name VARCHAR(200),
  goods_type VARCHAR(50), send_type VARCHAR(50), weight VARCHAR(20), volume VARCHAR(20), goods_value VARCHAR(20),
  price VARCHAR(20), name VARCHAR(50), start_addr VARCHAR(255), phone VARCHAR(50), cellphone VARCHAR(50),
  msn VARCHAR(100), qq VARCHAR(20), email VARCHAR(100), end_addr VARCHAR(255), is_pay VARCHAR(2),
  is_back_order VARCHAR(2), send_time VARCHAR(20), insure_price VARCHAR(20), pay_type VARCHAR(50),
  pack VARCHAR(50), end_date VARCHAR(20), user_id VARCHAR(15), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_srccar (
  src_id VARCHAR(20) NOT NULL PRIMARY KEY, cust_id VARCHAR(15), title VARCHAR(200), state_code VARCHAR(2),
  src_code VARCHAR(50), src_type VARCHAR(10), car_belong VARCHAR(100), start_addr VARCHAR(255),
  end_addr VARCHAR(255), goods_type VARCHAR(50), price VARCHAR(20), end_date VARCHAR(20), car_type VARCHAR(50),
  car_no VARCHAR(50), car_size VARCHAR(50), load_num VARCHAR(20), contact VARCHAR(50), phone VARCHAR(50),
  cellphone VARCHAR(50), qq VARCHAR(20), msn VARCHAR(100), email VARCHAR(100), user_id VARCHAR(15),
  remark VARCHAR(255), in_date DATETIME
) DEFAULT CHARSET=utf8mb4;
-- ti_showinfo: in_date names the directory of the show's static page.
CREATE TABLE IF NOT EXISTS ti_showinfo (
  show_id VARCHAR(20) NOT NULL PRIMARY KEY, show_type VARCHAR(10), cust_id VARCHAR(15), title VARCHAR(200),
  content TEXT, show_addr VARCHAR(255), show_pos VARCHAR(255), start_date VARCHAR(20), end_date VARCHAR(20),
  open_start_date VARCHAR(20), open_end_date VARCHAR(20), mg_unit VARCHAR(255), do_unit VARCHAR(255),
  help_unit VARCHAR(255), in_rage VARCHAR(255), fee VARCHAR(50), contact_man VARCHAR(50),
  contact_phone VARCHAR(50), state_code VARCHAR(2), class_attr VARCHAR(100), area_attr VARCHAR(100),
  user_id VARCHAR(15), remark VARCHAR(255), in_date DATETIME
) DEFAULT CHARSET=utf8mb4;

-- Finance (ti_finance, ti_finance_history, ti_financestrategy, ti_returnmoney, tb_biz_settle, tb_agent_biz, ti_comm_give, ti_normal_biz, ti_normal_biz_model, tb_unionmodelinfo, tb_assign): amounts stay text as the code parses them; ti_finance has a row per (cust_id, finance_type, account_type), ti_finance_history repeats a trade_id in reginsert.
CREATE TABLE IF NOT EXISTS ti_finance (
  cust_id VARCHAR(15), finance_type VARCHAR(2), account_type VARCHAR(2), vmoney VARCHAR(20),
  use_vmoney VARCHAR(20), frz_vmoney VARCHAR(20), remark VARCHAR(255), KEY (cust_id)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_finance_history (
  trade_id VARCHAR(15), cust_id VARCHAR(15), num VARCHAR(20), type VARCHAR(2), reason VARCHAR(255),
  user_id VARCHAR(15), remark VARCHAR(255), vmoney VARCHAR(20), use_vmoney VARCHAR(20),
  in_date DATETIME, KEY (trade_id), KEY (cust_id)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_financestrategy (
  memerberleave VARCHAR(15) NOT NULL PRIMARY KEY, payment VARCHAR(20)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_returnmoney (
  trade_id VARCHAR(15) NOT NULL PRIMARY KEY, cust_id VARCHAR(15), use_vmoney VARCHAR(20),
  bank_no VARCHAR(50), bank_name VARCHAR(100), return_state VARCHAR(2), create_time VARCHAR(19),
  oper_userid VARCHAR(15)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tb_biz_settle (
  trade_id VARCHAR(15) NOT NULL PRIMARY KEY, agent_product_codee VARCHAR(20), biz_id VARCHAR(15),
  area_attr VARCHAR(50), is_pay VARCHAR(2), user_id VARCHAR(15), remark VARCHAR(255),
  settle_date VARCHAR(19), rsrv_str1 VARCHAR(100), rsrv_str2 VARCHAR(100), rsrv_str3 VARCHAR(100),
  in_date DATETIME
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tb_agent_biz (
  trade_id VARCHAR(15) NOT NULL PRIMARY KEY, trade_type VARCHAR(10), product_code VARCHAR(10),
  biz_id VARCHAR(15), area_attr VARCHAR(50), agent_product_code VARCHAR(20), income_ratio VARCHAR(20),
  income_num VARCHAR(20), is_settle VARCHAR(2), user_id VARCHAR(15), remark VARCHAR(255),
  rsrv_str1 VARCHAR(100), settle_trade_id VARCHAR(15)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_comm_give (
  trade_id VARCHAR(15) NOT NULL PRIMARY KEY, comm_code VARCHAR(15), reg_cust_id VARCHAR(15),
  in_date VARCHAR(19), comm_cust_id VARCHAR(15), comm_url VARCHAR(255), trade_state_code VARCHAR(2)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_normal_biz (
  biz_id VARCHAR(15) NOT NULL PRIMARY KEY, cust_id VARCHAR(15), biz_type VARCHAR(10), title VARCHAR(255),
  content TEXT, biz_price VARCHAR(20), currency VARCHAR(10), end_date VARCHAR(19), pack_type VARCHAR(100),
  mini_supply VARCHAR(20), max_supply VARCHAR(20), market_type VARCHAR(10), units VARCHAR(20),
  transaction_mode VARCHAR(50), delivery_date VARCHAR(50), logistics VARCHAR(100), wholesale VARCHAR(100),
  product_spec VARCHAR(255), certify_req VARCHAR(255), class_attr VARCHAR(100), area_attr VARCHAR(100),
  state_code VARCHAR(2), in_date DATETIME, user_id VARCHAR(15), remark VARCHAR(255), attr_desc TEXT,
  sale_spec VARCHAR(255), rep_date VARCHAR(19), qua_date VARCHAR(19), payments VARCHAR(100),
  rsrv_str1 VARCHAR(100), rsrv_str2 VARCHAR(100), rsrv_str3 VARCHAR(100), rsrv_str4 VARCHAR(100),
  rsrv_str5 VARCHAR(100), rsrv_str6 VARCHAR(100), rsrv_str7 VARCHAR(100), rsrv_str8 VARCHAR(100),
  rsrv_str9 VARCHAR(100)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_normal_biz_model (
  model_id VARCHAR(15) NOT NULL PRIMARY KEY, biz_id VARCHAR(15), cust_id VARCHAR(15), biz_type VARCHAR(10),
  model_name VARCHAR(100), specification VARCHAR(255), weight VARCHAR(20), pack_type VARCHAR(100),
  content TEXT, max_supply VARCHAR(20), biz_price VARCHAR(20), rsrv_str1 VARCHAR(100),
  rsrv_str2 VARCHAR(100), rsrv_str3 VARCHAR(100), rsrv_str4 VARCHAR(100), rsrv_str5 VARCHAR(100),
  rsrv_str6 VARCHAR(100), rsrv_str7 VARCHAR(100), rsrv_str8 VARCHAR(100), rsrv_str9 VARCHAR(100),
  in_date VARCHAR(19), user_id VARCHAR(15), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tb_unionmodelinfo (
  trade_id VARCHAR(15) NOT NULL PRIMARY KEY, order_no VARCHAR(20), model_id VARCHAR(15), order_num INT,
  single_price VARCHAR(20), total_price VARCHAR(20), cust_id VARCHAR(15), user_id VARCHAR(15),
  rsrv_str1 VARCHAR(100), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tb_assign (
  info_id VARCHAR(15) NOT NULL PRIMARY KEY, info_type VARCHAR(20), article_temp VARCHAR(100),
  save_dir VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

-- Roles, rights, menus and customer levels (ts_role, ti_roleright, ti_rightinfo, ti_user_dataright, ts_menuinfo, ts_module, ts_moduleinfo, ts_memlevel, ti_custlevel, ts_custclass, ti_memcredit, ti_credit): dates stay text as the code passes them.
CREATE TABLE IF NOT EXISTS ts_role (
  role_code VARCHAR(20) NOT NULL, cust_id VARCHAR(15) NOT NULL DEFAULT '', role_name VARCHAR(100),
  remark VARCHAR(255), PRIMARY KEY (role_code, cust_id)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_roleright (
  cust_id VARCHAR(15) NOT NULL DEFAULT '', role_code VARCHAR(20) NOT NULL DEFAULT '', oper_user_id VARCHAR(15),
  menu_id VARCHAR(15) NOT NULL, PRIMARY KEY (cust_id, role_code, menu_id)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_rightinfo (
  cust_class VARCHAR(20), start_date VARCHAR(20), end_date VARCHAR(20), right_attr VARCHAR(50),
  in_staff_id VARCHAR(15), in_date VARCHAR(20), remark VARCHAR(255), menu_id VARCHAR(15)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_user_dataright (
  cust_id VARCHAR(15), user_id VARCHAR(15), data_type VARCHAR(2), data_str VARCHAR(255),
  right_type VARCHAR(2), rsrv_str1 VARCHAR(100), rsrv_str2 VARCHAR(100), rsrv_str3 VARCHAR(100),
  in_user_id VARCHAR(15)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ts_menuinfo (
  menu_id VARCHAR(15) NOT NULL PRIMARY KEY, menu_name VARCHAR(100), up_menu_id VARCHAR(15),
  menu_class VARCHAR(10), menu_type VARCHAR(10), subsys_code VARCHAR(20), module_id VARCHAR(15),
  remark VARCHAR(255), in_date VARCHAR(20), in_staff_id VARCHAR(15), remove_tag VARCHAR(2),
  rsrv_str0 INT, rsrv_str1 VARCHAR(100)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ts_module (
  module_id VARCHAR(15) NOT NULL PRIMARY KEY, module_name VARCHAR(100), module_code VARCHAR(50),
  module_no INT, article_temp VARCHAR(255), article_save VARCHAR(255), db_name VARCHAR(50),
  is_sub VARCHAR(2)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ts_moduleinfo (
  module_id VARCHAR(15) NOT NULL PRIMARY KEY, module_name VARCHAR(100), module_type VARCHAR(10),
  module_file VARCHAR(255), module_dir VARCHAR(255), in_staff_id VARCHAR(15), remark VARCHAR(255),
  rsrv_str0 VARCHAR(100)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ts_memlevel (
  user_class INT NOT NULL PRIMARY KEY, class_name VARCHAR(100), discount INT, up_num INT,
  down_num INT, rsrv_str1 VARCHAR(100), rsrv_str2 INT, rsrv_str3 VARCHAR(100)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_custlevel (
  cust_id VARCHAR(15) NOT NULL PRIMARY KEY, cust_class VARCHAR(20), cust_start_date VARCHAR(40),
  cust_end_date VARCHAR(40), user_id VARCHAR(15)
) DEFAULT CHARSET=utf8mb4;
-- ts_custclass: cust_type holds the fourth field that updateAll stores.
CREATE TABLE IF NOT EXISTS ts_custclass (
  cust_class VARCHAR(20) NOT NULL PRIMARY KEY, cust_class_name VARCHAR(100), class_type VARCHAR(10),
  cust_oper_person VARCHAR(50), cust_oper_date VARCHAR(20), remark VARCHAR(255), cust_type VARCHAR(10)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_memcredit (
  trade_id VARCHAR(15) NOT NULL PRIMARY KEY, get_cust_id VARCHAR(15), level INT, in_date VARCHAR(20),
  content TEXT, user_id VARCHAR(15), cust_id VARCHAR(15), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_credit (
  credit_id VARCHAR(15) NOT NULL PRIMARY KEY, cust_id VARCHAR(15), credit_title VARCHAR(255),
  credit_desc TEXT, start_date VARCHAR(20), end_date VARCHAR(20), department VARCHAR(100),
  user_id VARCHAR(15), in_date VARCHAR(20)
) DEFAULT CHARSET=utf8mb4;

-- Jobs and recruitment (ti_job, ti_job_attention, ti_resume, ti_resume_delivery, ti_talent, ti_workexper, ti_interview_clip, ti_interview_note, ti_trainsign)
CREATE TABLE IF NOT EXISTS ti_job (
  job_id VARCHAR(32) NOT NULL PRIMARY KEY,
  cust_id VARCHAR(100),
  title VARCHAR(100),
  company VARCHAR(100),
  work_type VARCHAR(100),
  class_attr VARCHAR(100),
  area_attr VARCHAR(100),
  depart VARCHAR(100),
  career VARCHAR(100),
  work_exper VARCHAR(100),
  specialty VARCHAR(100),
  sex VARCHAR(100),
  birth VARCHAR(100),
  job_desc TEXT,
  salary VARCHAR(100),
  num INT,
  degree VARCHAR(100),
  end_date VARCHAR(100),
  contact VARCHAR(100),
  phone VARCHAR(100),
  cellphone VARCHAR(100),
  email VARCHAR(100),
  state_code VARCHAR(100),
  user_id VARCHAR(100),
  in_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_job_attention (
  trade_id VARCHAR(32) NOT NULL PRIMARY KEY,
  job_id VARCHAR(100),
  in_reviews TEXT,
  level INT,
  clip_state VARCHAR(100),
  rsrv_str1 VARCHAR(100),
  rsrv_str2 VARCHAR(100),
  rsrv_str3 VARCHAR(100),
  cust_id VARCHAR(100),
  user_id VARCHAR(100),
  remark TEXT,
  in_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_resume (
  resume_id VARCHAR(32) NOT NULL PRIMARY KEY,
  cust_id VARCHAR(100),
  resume_title VARCHAR(100),
  resume_name VARCHAR(100),
  sex VARCHAR(100),
  birth VARCHAR(100),
  work_date VARCHAR(100),
  marriage VARCHAR(100),
  area_attr VARCHAR(100),
  cert_type VARCHAR(100),
  cert_number VARCHAR(100),
  oversea VARCHAR(100),
  political VARCHAR(100),
  account_location VARCHAR(100),
  address VARCHAR(100),
  mail_addr VARCHAR(100),
  post_code VARCHAR(100),
  frist_contact VARCHAR(100),
  email VARCHAR(100),
  blog VARCHAR(100),
  self_title VARCHAR(100),
  self_content TEXT,
  q_work_kind VARCHAR(100),
  q_work_addr VARCHAR(100),
  q_work_career VARCHAR(100),
  q_work_biz VARCHAR(100),
  q_work_salary VARCHAR(100),
  posts VARCHAR(100),
  state_code VARCHAR(100),
  start_date VARCHAR(100),
  end_date VARCHAR(100),
  college_name VARCHAR(100),
  specialty VARCHAR(100),
  degree VARCHAR(100),
  user_id VARCHAR(100),
  update_time DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_resume_delivery (
  trade_id VARCHAR(32) NOT NULL PRIMARY KEY,
  info_id VARCHAR(100),
  reume_id VARCHAR(100),
  contact_phone VARCHAR(100),
  reume_title VARCHAR(100),
  reume_desc TEXT,
  contact_addr VARCHAR(100),
  reume_email VARCHAR(100),
  reume_name VARCHAR(100),
  rsrv_str1 VARCHAR(100),
  rsrv_str2 VARCHAR(100),
  rsrv_str3 VARCHAR(100),
  cust_id VARCHAR(100),
  user_id VARCHAR(100),
  remark TEXT,
  in_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_talent (
  trade_id VARCHAR(32) NOT NULL PRIMARY KEY,
  resume_id VARCHAR(100),
  resume_src VARCHAR(100),
  job_id VARCHAR(100),
  in_name VARCHAR(100),
  in_reviews TEXT,
  level INT,
  clip_state VARCHAR(100),
  rsrv_str1 VARCHAR(100),
  rsrv_str2 VARCHAR(100),
  rsrv_str3 VARCHAR(100),
  cust_id VARCHAR(100),
  user_id VARCHAR(100),
  remark TEXT,
  in_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_workexper (
  work_id VARCHAR(32) NOT NULL PRIMARY KEY,
  resume_id VARCHAR(100),
  company VARCHAR(100),
  cust_type VARCHAR(100),
  cust_size VARCHAR(100),
  bisiness VARCHAR(100),
  depart VARCHAR(100),
  career_type VARCHAR(100),
  career VARCHAR(100),
  work_date VARCHAR(100),
  salary VARCHAR(100),
  work_desc TEXT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_interview_clip (
  trade_id VARCHAR(32) NOT NULL PRIMARY KEY,
  reume_id VARCHAR(100),
  reume_src VARCHAR(100),
  job_id VARCHAR(100),
  in_name VARCHAR(100),
  in_reviews TEXT,
  level INT,
  clip_state VARCHAR(100),
  rsrv_str1 VARCHAR(100),
  rsrv_str2 VARCHAR(100),
  rsrv_str3 VARCHAR(100),
  cust_id VARCHAR(100),
  user_id VARCHAR(100),
  remark TEXT,
  in_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_interview_note (
  trade_id VARCHAR(32) NOT NULL PRIMARY KEY,
  reume_user_id VARCHAR(100),
  job_id VARCHAR(100),
  do_date VARCHAR(100),
  note_title VARCHAR(100),
  note_desc TEXT,
  note_addr VARCHAR(100),
  note_result VARCHAR(100),
  cust_id VARCHAR(100),
  user_id VARCHAR(100),
  remark TEXT,
  in_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_trainsign (
  trade_id VARCHAR(32) NOT NULL PRIMARY KEY,
  cust_id VARCHAR(100),
  class_attr VARCHAR(100),
  name VARCHAR(100),
  sex VARCHAR(100),
  birth VARCHAR(100),
  idnumber VARCHAR(100),
  college VARCHAR(100),
  workspace VARCHAR(100),
  addr VARCHAR(100),
  phone VARCHAR(100),
  cellphone VARCHAR(100),
  email VARCHAR(100),
  qq VARCHAR(100),
  msn VARCHAR(100),
  selfdesc TEXT,
  selfintro TEXT,
  leaveword TEXT,
  state VARCHAR(100),
  user_id VARCHAR(100),
  fare VARCHAR(100),
  fare_date VARCHAR(100),
  in_date DATETIME
) DEFAULT CHARSET=utf8mb4;

-- ti_news, ti_newschannel, ti_newscomment, ti_channel, ti_aboutchannel, ti_aboutinfo, ti_zhuanti, ti_zhuanticomment, ti_download, ti_knowledge, ti_internews, ti_infostate, ti_createlog
CREATE TABLE IF NOT EXISTS ti_news (
  news_id VARCHAR(20) NOT NULL PRIMARY KEY,
  cust_id VARCHAR(20), cat_attr VARCHAR(100), state_code VARCHAR(2), title VARCHAR(255), content TEXT,
  title_color VARCHAR(20), content_sub TEXT, news_src VARCHAR(100), news_key VARCHAR(255),
  author VARCHAR(50), editor VARCHAR(50), article_cat VARCHAR(20), is_comment VARCHAR(2),
  out_link VARCHAR(255), click_num INT DEFAULT 0, user_id VARCHAR(20), user_name VARCHAR(50),
  recommend VARCHAR(2) DEFAULT '0', is_top VARCHAR(2) DEFAULT '0', is_head VARCHAR(2) DEFAULT '0', in_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_newschannel (
  ch_id VARCHAR(20) NOT NULL PRIMARY KEY,
  cust_id VARCHAR(20), ch_name VARCHAR(100), up_ch_id VARCHAR(20), ch_level VARCHAR(2),
  in_date DATETIME, remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_newscomment (
  info_id VARCHAR(20) NOT NULL PRIMARY KEY,
  news_id VARCHAR(20), ch_id VARCHAR(20), in_date DATETIME, content TEXT, user_id VARCHAR(20),
  up_num INT DEFAULT 0, down_num INT DEFAULT 0,
  KEY ix_newscomment_news (news_id, in_date)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_channel (
  ch_id VARCHAR(20) NOT NULL PRIMARY KEY,
  web_id VARCHAR(20), ch_name VARCHAR(100), up_ch_id VARCHAR(20), ch_level VARCHAR(2),
  save_dir VARCHAR(255), default_page VARCHAR(100), sort VARCHAR(10), index_temp VARCHAR(255),
  out_link VARCHAR(255), meta_keyword VARCHAR(255), meta_desc VARCHAR(500), remark VARCHAR(255),
  in_date DATETIME, cust_id VARCHAR(20)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_aboutchannel (
  ch_id VARCHAR(20) NOT NULL PRIMARY KEY,
  ch_name VARCHAR(100), ch_level VARCHAR(2), up_ch_id VARCHAR(20), order_no INT DEFAULT 0,
  state VARCHAR(2), ch_type VARCHAR(2), user_id VARCHAR(20)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_aboutinfo (
  info_id VARCHAR(20) NOT NULL PRIMARY KEY,
  ch_attr VARCHAR(100), title VARCHAR(255), content TEXT, state VARCHAR(2), user_id VARCHAR(20),
  in_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_zhuanti (
  zhuanti_id VARCHAR(20) NOT NULL PRIMARY KEY,
  cat_id_group VARCHAR(1000), title VARCHAR(255), tem_path VARCHAR(255), zhuan_desc TEXT,
  keyword VARCHAR(255), goods_cat_group VARCHAR(1000), ch_id_group VARCHAR(1000),
  news_id_group VARCHAR(1000), cust_id_group VARCHAR(1000), in_date DATETIME, user_id VARCHAR(20),
  remark VARCHAR(255), start_date DATETIME, end_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_zhuanticomment (
  commen_id VARCHAR(20) NOT NULL PRIMARY KEY,
  zhuanti_id VARCHAR(20), content TEXT, in_date DATETIME, user_id VARCHAR(20),
  up_num INT DEFAULT 0, down_num INT DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_download (
  down_id VARCHAR(20) NOT NULL PRIMARY KEY,
  cust_id VARCHAR(20), state_code VARCHAR(2), title VARCHAR(255), size VARCHAR(50), type VARCHAR(50),
  update_date VARCHAR(19), contact VARCHAR(100), download_num INT DEFAULT 0, developer VARCHAR(100),
  dev_link VARCHAR(255), language VARCHAR(50), cat_attr VARCHAR(100), platform VARCHAR(100),
  content TEXT, up_num INT DEFAULT 0, down_num INT DEFAULT 0, link_sw VARCHAR(255), user_id VARCHAR(20),
  in_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_knowledge (
  info_id VARCHAR(20) NOT NULL PRIMARY KEY,
  cust_id VARCHAR(20), class_attr VARCHAR(100), title VARCHAR(255), keyword VARCHAR(255), content TEXT,
  is_recom VARCHAR(2), in_date DATETIME, user_id VARCHAR(20)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_internews (
  news_id VARCHAR(20) NOT NULL PRIMARY KEY,
  cust_id VARCHAR(20), title VARCHAR(255), content TEXT, publish_user_id VARCHAR(20),
  publish_date DATETIME, remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_infostate (
  info_id VARCHAR(20) NOT NULL,
  state_code VARCHAR(10) NOT NULL, start_date DATETIME, end_date DATETIME, user_id VARCHAR(20),
  in_date DATETIME,
  PRIMARY KEY (info_id, state_code)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ti_createlog (
  info_id VARCHAR(20) NOT NULL PRIMARY KEY
) DEFAULT CHARSET=utf8mb4;
-- Timers, mail and SMS: ti_emailaddrs, ti_emaillist, ti_emailtem, tb_emailrecord, ti_subscribe, ti_subscribeinfo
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
-- verification: e-mail verification
CREATE TABLE IF NOT EXISTS verification (
  verification_id VARCHAR(50) NOT NULL PRIMARY KEY, verification_type VARCHAR(4), verification_state VARCHAR(4),
  verification_target VARCHAR(100), verification_user VARCHAR(15), verification_time VARCHAR(19),
  verification_remark VARCHAR(255), KEY (verification_user)
) DEFAULT CHARSET=utf8mb4;
-- Shop cart, orders, returns, addresses, reviews: ti_orderinfo, tb_ordergoods, tb_orderaction, tb_orderstate, tb_returngoods, ti_address, ti_tradestate, ti_state_history, ti_invoice, ti_collect, ti_comment, ti_evaluate, ti_pingfen
CREATE TABLE IF NOT EXISTS ti_orderinfo (
  order_no VARCHAR(20) NOT NULL PRIMARY KEY,
  order_state VARCHAR(2), trade_no VARCHAR(20), order_source VARCHAR(10), user_id VARCHAR(15), user_name VARCHAR(50),
  cust_id VARCHAR(15), inter_num INT, consignee VARCHAR(50), area_attr VARCHAR(100), address VARCHAR(255),
  zip_code VARCHAR(20), tel VARCHAR(50), cellphone VARCHAR(50), email VARCHAR(100), best_time VARCHAR(50),
  sign_building VARCHAR(100), shipping_id VARCHAR(15), shipping_name VARCHAR(50), pay_id VARCHAR(15), pay_name VARCHAR(50),
  how_oos VARCHAR(100), pack_id VARCHAR(15), if_need_invoice VARCHAR(2), all_goods_amount VARCHAR(20),
  all_shipping_fee VARCHAR(20), all_pack_fee VARCHAR(20), all_tax_invoice VARCHAR(20), all_total_amount VARCHAR(20),
  all_user_money VARCHAR(20), all_voucher_money VARCHAR(20), all_integral_money VARCHAR(20), all_discount VARCHAR(20),
  all_confirm_money VARCHAR(20), all_paid_amount VARCHAR(20), offer_bef VARCHAR(20), offer_aft VARCHAR(20),
  gift_ids VARCHAR(255), voucherinfos VARCHAR(255), mem_message TEXT, send_no VARCHAR(50), peisong_no VARCHAR(50),
  peisong_company VARCHAR(100), publish_user_id VARCHAR(15), state_date VARCHAR(19), add_time VARCHAR(19),
  remark VARCHAR(255), in_date DATETIME, KEY (trade_no), KEY (user_id), KEY (cust_id)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tb_ordergoods (
  trade_id VARCHAR(20) NOT NULL PRIMARY KEY,
  order_no VARCHAR(20), goods_id VARCHAR(15), goods_name VARCHAR(200), goods_attr VARCHAR(255), goods_num INT,
  shop_price VARCHAR(20), total_price VARCHAR(20), discount_id VARCHAR(15), gift_id VARCHAR(15), send_num INT, KEY (order_no)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tb_orderaction (
  trade_id VARCHAR(20) NOT NULL PRIMARY KEY,
  order_id VARCHAR(20), order_status VARCHAR(10), action_desc VARCHAR(255), next_date VARCHAR(19), next_desc VARCHAR(255),
  user_id VARCHAR(15), action_note VARCHAR(255), in_date VARCHAR(19)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tb_orderstate (
  state_id VARCHAR(20) NOT NULL PRIMARY KEY,
  state_type VARCHAR(10), order_id VARCHAR(20), order_detail_id VARCHAR(20), state_name VARCHAR(100), state_code VARCHAR(10),
  state_date VARCHAR(19), rsrv_str1 VARCHAR(100), rsrv_str2 INT, rsrv_str3 VARCHAR(100), in_date VARCHAR(19),
  user_id VARCHAR(15), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS tb_returngoods (
  info_id VARCHAR(20) NOT NULL PRIMARY KEY,
  order_no VARCHAR(20), order_state VARCHAR(10), cust_id VARCHAR(15), goods_id VARCHAR(15), goods_name VARCHAR(200),
  totalmoney VARCHAR(20), reason VARCHAR(255), in_date VARCHAR(19), user_id VARCHAR(15), pub_state VARCHAR(10),
  deal_reason VARCHAR(255), user_id2 VARCHAR(15)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_address (
  addr_id VARCHAR(20) NOT NULL PRIMARY KEY,
  consignee VARCHAR(50), level_no INT, email VARCHAR(100), area_attr VARCHAR(100), address VARCHAR(255),
  post_code VARCHAR(20), tel VARCHAR(50), cellphone VARCHAR(50), best_time VARCHAR(50), user_id VARCHAR(15),
  cust_id VARCHAR(15), in_date VARCHAR(19)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_tradestate (
  trade_id VARCHAR(20) NOT NULL PRIMARY KEY,
  info_id VARCHAR(20), trade_state VARCHAR(10), in_date VARCHAR(19)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_state_history (
  trade_id VARCHAR(20) NOT NULL PRIMARY KEY,
  info_id VARCHAR(20), state_code VARCHAR(10), start_date VARCHAR(19), end_date VARCHAR(19), user_id VARCHAR(15),
  in_date VARCHAR(19), remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_invoice (
  order_no VARCHAR(20) NOT NULL PRIMARY KEY,
  invoice_no VARCHAR(50), invoice_top VARCHAR(200), invoice_content VARCHAR(255), company VARCHAR(200),
  tax_no VARCHAR(50), address VARCHAR(255), phone VARCHAR(50), bank VARCHAR(100), account VARCHAR(50)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_collect (
  trade_id VARCHAR(20) NOT NULL PRIMARY KEY,
  cust_id VARCHAR(15), info_id VARCHAR(20), title VARCHAR(200), info_url VARCHAR(255), info_type VARCHAR(10),
  in_date VARCHAR(19), user_id VARCHAR(15)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_comment (
  trade_id VARCHAR(20) NOT NULL PRIMARY KEY,
  info_id VARCHAR(20), content TEXT, cust_id VARCHAR(15), in_date VARCHAR(19), b_content TEXT, user_id VARCHAR(15)
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_evaluate (
  info_id VARCHAR(20) NOT NULL PRIMARY KEY,
  reply_content TEXT, pub_user_id VARCHAR(15), cust_id VARCHAR(15), order_no VARCHAR(20), send_user_id VARCHAR(15),
  content TEXT, info_level INT, same_num INT, service_num INT, speed_num INT, reply_date DATETIME, in_date DATETIME
) DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ti_pingfen (
  trade_id VARCHAR(20) NOT NULL PRIMARY KEY,
  info_id VARCHAR(20), num INT, ip VARCHAR(50), in_date DATETIME
) DEFAULT CHARSET=utf8mb4;
