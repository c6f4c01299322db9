/*
 * Builds and runs mysqldump and mysql command lines to back up or restore one table or the whole
 * configured database as .sql files. Those files live in the tables/ and database/ folders under a
 * configured backup path. The no-argument constructor loads credentials, host, tool path and
 * backup path from Config; backup and restore then validate the target, build the command through
 * getBackupShellString or getRestoreShellString, and judge success by the process exit code.
 * Helpers list, delete or create database backups, and passwords are masked before commands are
 * logged.
 */
package com.ixdetor.trade.backupDB;

import com.ixdetor.frame.util.Config;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class DataMgr {

	Config cfg = null;
	SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
	private String _username = "";
	private String _password = "";
	private String _database = "";	
	private String _host = "";
	private String _port = "";
	/**
	 * Holds rootpath followed by the configured relative path. "tables/" and "database/" are
	 * appended straight onto it, so the configured value is expected to end with a separator.
	 */
	private String database_backup_files_path = "" ;
	private String database_tools_path = "" ;
	private String _root_path = "" ;
	private String _driver = "";
	
	/**
	 * 构造方法
	 * @param username
	 * @param password
	 * @param database
	 * @param host
	 * @param port	
	 */
	public DataMgr(String username,String password,String database,String host,String port){
		this._username =  username;
		this._password = password;
		this._database = database;
		this._host = host;
		this._port = port;
	}
	
	/**
	 * 构造方法
	 */
	public DataMgr(){
		// cfg.init() has to run before the getString reads that fill every field.
		cfg = new Config();
		cfg.init();		
		_username = cfg.getString("username");
		_password = cfg.getString("password");
		_database = cfg.getString("mysqlbase.sid");
		_host = cfg.getString("mysqlbase.host");
		_port = cfg.getString("mysqlbase.port");
		_root_path = cfg.getString("rootpath");		
		database_backup_files_path = _root_path + cfg.getString("database_backup_files_path");
		database_tools_path = _root_path + cfg.getString("database_tools_path");
	
		_driver= cfg.getString("driver");
	}
	
	/**
	 * 获得所有表
	 * @return
	 */
	public ArrayList getTables(){	
		JDBCExceute jdbc = new JDBCExceute();
		ArrayList list = jdbc.excute("show tables");
		return list;
	}
	
	/**
	 * 备份表
	 * @param targetName
	 * @return
	 */
	public boolean backup(String targetName){
		String backFilePath = "";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String backDirString = database_backup_files_path+"database/";
		File tableDir = new File(database_backup_files_path+"/tables/");
		try {			
			// 目标名会作为命令参数和文件名，只允许常规文件名字符
			if (!targetName.matches("[\\w.\\-]+") || targetName.startsWith("-")) {
				return false;
			}
			// A name other than the database name is treated as a table and written to
			// tables/<name>.sql, overwriting it on each run. The database name produces
			// database/<name>_<yyyyMMddHHmmss>.sql, so full backups accumulate.
			if(!targetName.equals(_database)){
				if(!tableDir.exists()) tableDir.mkdir();
				backFilePath =database_backup_files_path+"tables/"+ targetName + ".sql";				
			} else{
				backFilePath = database_backup_files_path+"database/"+ targetName + "_"+ sdf.format(new Date())+ ".sql";	
				File backDir = new File(backDirString);
				if (!backDir.exists()) backDir.mkdir();				
			}
			
			File backFile = new File(backFilePath);
			// Clears the old table dump so the new run's output is not mixed with a stale file.
			if (backFile.exists()) {
				backFile.delete(); 
			} 
            
            Runtime runt = Runtime.getRuntime();                        
            System.out.println("-------------before-backup-------------->");            
            // exec(String) splits the command on whitespace and runs it without a shell, which is
            // enough here because mysqldump writes through --result-file.
            Process proc = runt.exec(getBackupShellString(targetName));
            // Blocks until mysqldump exits; only exit code 0 counts as success.
            int tag = proc.waitFor();            
            if (tag != 0 ) {
                return false;
            } else {
                return true;
            }
		} catch(Exception e){
			e.printStackTrace();
		}		
		return false;		
	}
	
	/**
     * 生成备份命令语句
     * targetName 为 dataBase时：数据库备份
     * targetName 不为 dataBase时：表备份
     */
	public String getBackupShellString(String targetName){
		String backFile = "";		
		// For the database itself targetName is blanked, so the command ends with just the
		// database name and dumps every table; otherwise the table name follows the database name.
		if (targetName.equals(_database)){
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
			backFile = database_backup_files_path+"database/"+ targetName + "_"+ sdf.format(new Date())+ ".sql";
			targetName = "";
		}else 
			backFile = database_backup_files_path+"tables/"+ targetName+ ".sql";
		
        String OSType = System.getProperty("os.name");
        String shellStr = "";
        // Chooses the .exe tool on Windows and the plain binary elsewhere, both under
        // database_tools_path.
        if (OSType.indexOf("Windows") != -1) {
        	shellStr = database_tools_path+"mysqldumpwin.exe -h " +_host+" -P"+ _port +
				 "   -u"+ _username+ " -p" + _password + " --result-file="
                    + backFile + " --default-character-set=gbk "
                    + _database + " " + targetName;           
        }else{
        	shellStr = database_tools_path+"mysqldump -h " +_host+" -P"+ _port +
			 "   -u"+ _username+ " -p" + _password + " --result-file="				
                    + backFile + " --default-character-set=gbk "
                    + _database + " " + targetName;   
        }
        System.out.println("##############" + maskPassword(shellStr));
        return shellStr;
     }
	
	/**
	 * 获取数据库备份文件列表
	 * @param filePath
	 * @return
	 */
	public static ArrayList getBakInfo(String filePath){		
		String savePath = filePath + "/database/";
		File file = new File(savePath);
		if (!file.exists())
			return null;
		if (!file.isDirectory())
			return null;
		// The ascending sort followed by the backward loop lists the names newest first, because
		// yyyyMMddHHmmss stamps sort lexically in time order. Subdirectories are skipped, and null
		// is returned when the folder is missing or is not a directory.
		String[] tempList = file.list();
		Arrays.sort(tempList);
		ArrayList list = new ArrayList();
		for (int i = tempList.length - 1; i >= 0; i--) {
			File temp = new File(savePath + tempList[i]);
			if (temp.isFile()) {	
				DataFile t = new DataFile();
	          	t.setFileName(tempList[i]);
	          	t.setFileSize(temp.length());
	          	t.setSavePath(temp.getPath());
	          	list.add(t);	         	        
			}
		}
		return list;
	}
	
	/**
	 * 恢复表/数据库
	 * @param targetName
	 * @return
	 */
	public boolean restore(String targetName){        
        Process proc;
		try {
			// 目标名会拼入shell命令，只允许常规文件名字符
			if (!targetName.matches("[\\w.\\-]+")) {
				return false;
			}
			Runtime runt = Runtime.getRuntime();
			String cmdtext = getRestoreShellString(targetName);
	        // The restore command feeds the file through "<" redirection, so it has to run inside
	        // cmd /c or sh -c for the redirection to work.
	        if (System.getProperty("os.name").indexOf("Windows") != -1) {
	            String[] cmd = {"cmd", "/c", cmdtext};
	            proc = runt.exec(cmd);
	        } else {
	            String[] cmd = {"sh", "-c", cmdtext};
	            proc = runt.exec(cmd);
	        }
	        System.out.println(maskPassword(cmdtext));
			int tag = proc.waitFor();
			System.out.println("\ufffd\ufffd\u0337\ufffd\ufffd\ufffd\u05b5\u03aatag:"+tag);
			if (tag != 0) {
			    return false;
			} else {
			    return true;
			}
		} catch (Exception e) {			
			e.printStackTrace();
		}		
		return false;
	}
	
	/**
     * 生成还原命令语句
     * @param targetName
     * @return
     */
	public String getRestoreShellString(String targetName){		
		String backFile = "";
		// With database "shop", "shop_<timestamp>.sql" restores from database/ as given. Any other
		// name, such as "orders", restores from tables/orders.sql with ".sql" appended.
		if(!(targetName.startsWith(_database + "_") && targetName.endsWith(".sql")))
			backFile = database_backup_files_path+"tables/"+ targetName + ".sql";
		else 
			backFile = database_backup_files_path+"database/"+ targetName;
		
			
		String OSType = System.getProperty("os.name");
        String shellStr = "";
        if (OSType.indexOf("Windows") != -1) {
        	
        	shellStr = database_tools_path+"mysqlwin.exe -h " +_host+" -P"+ _port +
			 "   -u"+ _username+ " -p" + _password + 
                    " --default-character-set=gbk " + _database
                    + " < " + backFile;
        }else{
			shellStr = database_tools_path+"mysql -h " +_host+" -P"+ _port +
				 "   -u"+ _username+ " -p" + _password + 
	                "   --default-character-set=gbk " + _database
	                + " < " + backFile;        	
        }	
		
		return shellStr;
	}	
	
	/**
	 * 日志输出时隐藏密码
	 */
	private String maskPassword(String str){
		// An empty password is left alone, because replacing "" would insert the mask between
		// every character.
		if(_password == null || _password.equals("")) return str;
		return str.replace(_password, "******");
	}
	
	/**
	 * 创建数据库
	 * @return int
	 */
	public int createDB() throws Exception {
		// Returns 1 with nothing created when the configured database already accepts a
		// connection. Otherwise it connects to the mysql schema and issues CREATE DATABASE, also
		// returning 1. It returns 0 when neither connection succeeds, and an SQLException from the
		// create statement propagates.
		Class.forName(_driver);
		String myurl = "jdbc:mysql://"+_host+":"+_port+"/"+_database;
		String url = "jdbc:mysql://"+_host+":"+_port+"/mysql";
		Connection mycon = null;
		try{
			mycon = DriverManager.getConnection(myurl,_username,_password);
		}catch(SQLException e){
			System.out.println("\ufffd\ufffd\ufffd\u00f4\ufffd\ufffd\ufffd");
		}
		if(mycon != null){
			mycon.close();
			return 1;
		}
		Connection con = null;
		try{
			con = DriverManager.getConnection(url,_username,_password);
		}catch(SQLException e){
			System.out.println("\ufffd\ufffd\ufffd\u00f4\ufffd\ufffd\ufffd");
		}
		if(con != null){
			try{
				Statement st = con.createStatement();	
				try{
					st.execute("create   database   `"+_database+"`");
				}finally{
					st.close();
				}
			}finally{
				con.close();
			}
			return 1;
		}
		return 0;
	}
	
	/**
	 * 删除备份文件
	 */
	public void delBakFile(String fileName){		
		// Only names inside the database/ backup folder are addressed; a missing file is ignored
		// silently.
		String filepath = database_backup_files_path+"database/"+ fileName;
		File delFile = new File(filepath);
		if(delFile.exists())
			delFile.delete();
	}

	public String get_database() {
		return _database;
	}

	public void set_database(String _database) {
		this._database = _database;
	}

	public String get_password() {
		return _password;
	}

	public void set_password(String _password) {
		this._password = _password;
	}

	public String get_username() {
		return _username;
	}

	public void set_username(String _username) {
		this._username = _username;
	}
}
