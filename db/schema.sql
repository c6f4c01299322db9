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
