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
