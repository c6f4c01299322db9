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
