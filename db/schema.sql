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
