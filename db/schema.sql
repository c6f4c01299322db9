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
