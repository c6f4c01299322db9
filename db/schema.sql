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
