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

-- Site setup (issue 16): ti_advinfo, ti_advpara, ti_listadvinfo, ti_link, ts_link_group, ts_nav, ts_area, tb_commpara, ti_website, website, ti_shoptem, ti_relanguage, ti_vote, ti_voteoption, temperatureinf, ts_task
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
