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

-- ti_teambuy ti_teamorder ti_groupvoucher ti_product ti_inquiry ti_re_inquiry ti_quote ti_re_quote ti_bidding ti_bidinfo ti_re_bid ti_auction ti_auction_log ti_tradeinfo ti_srcgoods ti_srccar ti_showinfo: group buying and B2B trade (issue 14)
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
