/*
 * Generates source files for one database table from text templates: an entity class, an accessor
 * class, an SQL map XML, a build file, three JSP pages and a validation script. createFile copies
 * the request values into instance fields and parses the per-column attribute string into
 * fieldAttrMap. It then checks that each output directory resolves under its base path and runs
 * the class generators, the page generators, or both, according to the createClass and createJsp
 * flags. Each generator reloads the column list through dbMgr, loads its template, fills the
 * shared placeholders through replaceStrCommen and then its own, and saves the result. Because
 * table_name, className, pri_key, trade_name and fieldAttrMap are only set by createFile, the
 * generators must run after it on the same instance.
 */
package com.ixdetor.frame.createEngine;

import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.util.Config;
import com.ixdetor.frame.util.DatebaseMgr;
import com.ixdetor.frame.util.FileIO;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

/**
 * Per-run state lives in instance fields, but fileio and biz_path are static, so every constructor
 * call overwrites them for all instances.
 */
public class CreateFile {
	
	DatebaseMgr dbMgr;
	private Config config ;
	private Config config_inst; //程序的特别的配置文件
	static  FileIO fileio;
	private static  String biz_path ;//业务模块代码路径
	private String classPath ;
	private String table_name; //表名
	private String className; //表名,首字母大写
	/**
	 * Built as biz_path + table_name, so the generated Java, XML and build files for table "user"
	 * land in biz_path + "user".
	 */
	private String folder_path; //存放本次生成文件的目录
	private String classtem_path; //java模板文件存放路径
	private String jspTempaltePath ;//jsp模板文件存放路径
	private String rootpath;
	private String jspSaveDir;

	//createClass
	private String createClass ;
	private String createJsp ;
	private String author ;
	
	private String pri_key; //主键
	private String trade_name; //模块名
	
	/**
	 * Keys under which each row map from getTableDescList holds the column name and its type; the
	 * type is lowercased and matched by substring in the generators.
	 */
	private String dbFieldName = "Field";
	private String dbFieldTypeName = "Type";
	/**
	 * Filled by attrToMap and never cleared, so entries from an earlier createFile call on the
	 * same instance remain unless a later call reuses the same column name.
	 */
	private  Hashtable fieldAttrMap; //字段相关属性 表字段名称包括字段中文名
	
	/**
	 * Template and output directories are joined to rootpath by plain string concatenation, so the
	 * configured relative paths must carry their own separators.
	 */
	public CreateFile(){
		dbMgr = new DatebaseMgr();
		config = new Config();
		config_inst = new Config();
		rootpath = config.getString("rootpath");
		fileio = new FileIO();
		initClassPath();
		classtem_path = rootpath + config_inst.getString("classtem_path");
		biz_path = rootpath + config_inst.getString("biz_path");
		jspTempaltePath = rootpath + config_inst.getString("jspTempaltePath");
		fieldAttrMap = new Hashtable();
		
	}
	
	//将字段相关属性字符串转化为一个Map集合
	public void attrToMap(String fielddisattr){
		// Input is a comma-separated list of entries shaped "column|attr0|attr1|..."; for
		// "age|0|Age|1" the key is "age" and the stored value is "0|Age|1". Empty entries between
		// commas are skipped.
		String fieldAttr[] = fielddisattr.split(",");
		if(fieldAttr.length>0){
			for(int i=0;i<fieldAttr.length;i++){
				if(!fieldAttr[i].equals("")){
					String  oneAttr[] = fieldAttr[i].split("\\|");
					String key = "";
					String value = "";
					// An entry with nothing after the column name, such as "age" or "age|", splits
					// into one piece, so its key stays empty and it is stored under "" with an
					// empty value.
					if(oneAttr.length>1){
						if(!oneAttr[0].equals("")) key = oneAttr[0]; //所有字段的英文名字
					}
					// The value is the entry with "column|" removed, leaving only the
					// '|'-separated attributes.
					if(!key.equals("")) value = fieldAttr[i].replace(key+"|", "");
					fieldAttrMap.put(key, value); //字段相关属性保存进map  参数为英文字段

				}
			
			}
		}
	}
	//获取字段的相关属性值
	//fieldName:字段名称,num: 第多少个属性
	//参数 num =0 需要在前台页面显示  需要显示的字段
	//参数  num =1 字段的中文名称  和 参数num =0是不是需要显示组合起来用
	//字段的相关属性的值都是"|"分隔的数字。数字0代表是
	//例如 fieldName|参数1|参数2|
	public String getFieldAttrValue(String fieldName,int num){
		// Returns the num-th '|'-separated attribute of a column, or an empty string when the
		// column has no entry or too few attributes. With stored value "0|Age|1", num 1 gives
		// "Age" and num 5 gives "". The generators read index 0 as the list-hide flag, 1 as the
		// display name, 2 as the required flag, 3 as the validation name, 4 as the condition and
		// search flag, 5 as size and 6 as maxlength.
		String fieldValue = "";
		String resultVal = "";
		if(fieldAttrMap!=null && fieldAttrMap.get(fieldName)!=null ) 	fieldValue = fieldAttrMap.get(fieldName).toString();
		if(!fieldValue.equals("")){
			String fieldAttr[] = fieldValue.split("\\|");
			if(fieldAttr.length>num) resultVal = fieldAttr[num];
		}	
		return resultVal;
	}

	/**
	 * Any exception in a step is printed and stops the remaining steps; the caller always gets the
	 * same map it passed in, with no result written into it.
	 */
	public SysMap createFile(DbmInterf dbmMgr,SysMap map) {
		try {
			table_name=map.getString("table_name");
			pri_key=map.getString("pri_key");
			author=map.getString("author");
			jspSaveDir = map.getString("module_dir");
			
			createClass=map.getString("createClass");
			createJsp=map.getString("createJsp");
			
			String insert_bpmid = map.getString("insert_bpmid");
			String update_bpmid = map.getString("update_bpmid");
			String delete_bpmid = map.getString("delete_bpmid");
			String fielddisattr = map.getString("fielddisattr");
			trade_name = map.getString("trade_name");
			attrToMap(fielddisattr); //将相关属性打到hashtable里面
			System.out.println(fieldAttrMap + "=====================");
			// The containment check runs before the folder is created, so a table_name such as
			// "../x" that resolves outside biz_path is rejected and nothing is generated.
			folder_path = biz_path + table_name;//本次生成文件的目录
			if(!isInside(biz_path, folder_path)){
				throw new IllegalArgumentException("table_name: " + table_name);
			}
			fileio.CreateFloder(folder_path);
			
			 // Upper-cases only the first letter: "user_info" becomes "User_info". With an empty
			 // table_name, className keeps whatever value it held before.
			 if(!table_name.equals("")&&table_name.length()>=1){
		        	className = table_name.substring(0, 1).toUpperCase() + table_name.substring(1,table_name.length());
		        }
			  // Only the exact string "1" turns on a group; any other value, including "true",
			  // skips it.
			  if(createClass.equals("1")){
				  createPojo();
				  createDao();
				  createXml();
				  // Runs after createXml because it registers the path of the XML that step just
				  // wrote.
				  insertMapConfig();
				  createBuild();
			  }
			  if(createJsp.equals("1")){
				  // The page directory is rootpath + module_dir and is checked before any page is
				  // written.
				  if(!isInside(rootpath, rootpath + this.jspSaveDir)){
					  throw new IllegalArgumentException("module_dir: " + jspSaveDir);
				  }
				  createAddInfoJsp(insert_bpmid);
				  createUpdateInfoJsp(update_bpmid);
				  createIndexInfoJsp(delete_bpmid);
				  createValidateJs();
			  }
			  

		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}
	/**
	 * Compares canonical paths, so ".." segments and symbolic links are resolved before the test.
	 * Base "/w/biz" with path "/w/biz/../etc" gives "/w/etc", which is not inside, so the result
	 * is false. A null or empty base means the current directory. The separator is appended so
	 * "/w/bizX" does not match base "/w/biz". Any IOException yields false.
	 */
	private static boolean isInside(String base, String path) {
		try {
			String b = new File(base == null || base.equals("") ? "." : base).getCanonicalPath();
			String p = new File(path).getCanonicalPath();
			return p.equals(b) || p.startsWith(b.endsWith(File.separator) ? b : b + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Only loads one template into a fresh FileIO and discards it; it generates nothing.
	 */
	public static void main(String[] args) {
		fileio = new FileIO();
		fileio.LoadFile("D:/sample_workspace/sample/WebRoot//WEB-INF/classes/javaTemplate/pojoTemplate.txt");
	}

	//创建实体类
	public void createPojo(){
		//得到表字段列表
		List fieldList = getTableDescList();
		//得到文件templatePath路径下面的文本文件模板
		String pojoString = fileio.LoadFile(classtem_path +"pojoTemplate.txt"); //保存文本模板内容
		// Shared placeholders are filled first so the template's own #table_name#, #className#,
		// #pk# and #trade_name# become concrete before the properties are inserted.
		pojoString = replaceStrCommen(pojoString);
		StringBuffer pojoStr = new StringBuffer();
        if(fieldList!=null && fieldList.size()>0){
        	Hashtable fieldMap = new Hashtable();
        	for(int i=0;i<fieldList.size();i++){
        		fieldMap = (Hashtable)fieldList.get(i);
        		String Field = "";
        		String field_up ="";
        		String type_name = "";
        		if(fieldMap.get(dbFieldName)!=null) Field = fieldMap.get(dbFieldName).toString();
        		if(fieldMap.get(dbFieldTypeName)!=null) type_name = fieldMap.get(dbFieldTypeName).toString().toLowerCase();
        		//对属性 regname 大写字母
	        	if(!Field.equals("")&&Field.length()>=1){
	        		// Capitalizes the column name for the accessor names: "userName" gives
	        		// getUserName and setUserName.
	        		field_up = Field.substring(0, 1).toUpperCase() + Field.substring(1,Field.length());
	        	} 
	        	String f_type = "String"; //变量的类型
	        	// The order of these tests matters: "bigint(20)" also contains "int", so the
	        	// second test must run last to end at long. "tinyint" gives int, and a type such
	        	// as "varchar(50)" stays String.
	        	if(type_name.indexOf("int")>-1) f_type = "int";
	        	if(type_name.indexOf("bigint")>-1) f_type = "long";
	        	pojoStr.append("\tprivate "+f_type+" " + Field + ";\n");
	        	pojoStr.append("\tpublic "+f_type+" get" + field_up + "() {\n");
	        	pojoStr.append("\t\treturn " + Field + ";\n");
	        	pojoStr.append("\t}\n");
	        	pojoStr.append("\tpublic void set" + field_up + "("+f_type+" "+Field +") {\n");
	        	pojoStr.append("\t\tthis." + Field + " = " +Field + ";\n");
	        	pojoStr.append("\t}\n");
        	}
        }
        // Each column contributes a private field plus its getter and setter, all inserted at the
        // single #properties# marker.
        pojoString = pojoString.replace("#properties#", pojoStr.toString());
        fileio.SaveToFile(pojoString, className + ".java", folder_path + "/");
	}
	
	//创建Dao
	public void createDao(){
		List fieldList = getTableDescList();
		//得到文件templatePath路径下面的文本文件模板
		String pojoString = fileio.LoadFile(classtem_path +"daoTemplate.txt"); //保存文本模板内容
		pojoString = replaceStrCommen(pojoString);
		// The generated file is stamped with the author from the request and today's date in
		// yyyy-MM-dd form.
		pojoString = pojoString.replace("#author#", author);
		pojoString = pojoString.replace("#createdate#", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		
        StringBuffer pojoStr = new StringBuffer();
        if(fieldList!=null && fieldList.size()>0){
        	Hashtable fieldMap = new Hashtable();
        	for(int i=0;i<fieldList.size();i++){
        		fieldMap = (Hashtable)fieldList.get(i);
        		String Field = "";
        		String field_up ="";
        		String type_name = "";
        		if(fieldMap.get(dbFieldName)!=null) Field = fieldMap.get(dbFieldName).toString();
        		if(fieldMap.get(dbFieldTypeName)!=null) type_name = fieldMap.get(dbFieldTypeName).toString().toLowerCase();
        		//对属性 regname 大写字母
	        	if(!Field.equals("")&&Field.length()>=1){
	        		field_up = Field.substring(0, 1).toUpperCase() + Field.substring(1,Field.length());
	        	} 
	        	String f_type = "String"; //变量的类型
	        	// Capitalized type names form the map getter called in the generated code. For
	        	// table "user" and int column "age" the line is user.setAge(map.getInt("age"));
	        	// bigint gives map.getLong and anything else map.getString.
	        	if(type_name.indexOf("int")>-1) f_type = "Int";
	        	if(type_name.indexOf("bigint")>-1) f_type = "Long";
	        	pojoStr.append("\t\t" + table_name + ".set" + field_up + "(map.get"+f_type+"(\""+Field+"\"));\n");
        	}
        }   
        pojoString = pojoString.replace("#setProperties#", pojoStr.toString());
        // Saved beside the entity class with the suffix "Info", e.g. UserInfo.java.
        fileio.SaveToFile(pojoString, className + "Info.java", folder_path + "/");
	}
	
	//创建Xml
	public void createXml(){
		// Builds four SQL fragments in one pass over the columns: the column list, the value list,
		// the SET list that leaves out the primary key, and optional not-null conditions.
		List fieldList = getTableDescList();
		String fieldPk = pri_key;
		//得到文件templatePath路径下面的文本文件模板
		String pojoString = fileio.LoadFile(classtem_path +"xmlTemplate.txt"); //保存文本模板内容
		pojoString = replaceStrCommen(pojoString);
		StringBuffer fieldStr = new StringBuffer(); //所有字段组合语句
		StringBuffer fieldVal = new StringBuffer(); //所有的值的组合语句
		StringBuffer fieldUpdate = new StringBuffer(); //更新语句
		StringBuffer fieldCondition = new StringBuffer(); //必要字段的查询条件
        if(fieldList!=null && fieldList.size()>0){
        	Hashtable fieldMap = new Hashtable();
        	for(int i=0;i<fieldList.size();i++){
        		fieldMap = (Hashtable)fieldList.get(i);
        		String Field = "";
        		String type_name = "";
        		if(fieldMap.get(dbFieldName)!=null) Field = fieldMap.get(dbFieldName).toString();
        		if(fieldMap.get(dbFieldTypeName)!=null) type_name = fieldMap.get(dbFieldTypeName).toString().toLowerCase();
        		String signal = "#"; //变量引用符号
        		// int-typed columns are referenced as $name$ and all others as #name#, so "age"
        		// int gives "$age$" and "name" varchar gives "#name#".
        		if(type_name.indexOf("int")>-1) signal = "$";
	        	fieldStr.append(Field);
	        	fieldVal.append(signal + Field + signal);
	        	//主键字段不能更新
	        	if(fieldPk.equals(Field)==false){
	        		fieldUpdate.append(Field + "="  + signal + Field + signal );
	        	}
	        	//获取不能为空   fieldCondition
	        	if(getFieldAttrValue(Field,4).equals("0")){
	        		fieldCondition.append("\t\t\t<isNotNull prepend=\"AND\" property=\""+Field+"\">\n");
	        		fieldCondition.append("\t\t\t" +Field +" = "  + signal + Field + signal+"\n" );
	        		fieldCondition.append("\t\t\t</isNotNull>\n");
	        	}
	        	// Commas go after every column but the last. When the primary key is the last
	        	// column, the previous column has already added a comma to fieldUpdate, which is
	        	// trimmed below: columns id,name,age with key age give "id=#id#,name=#name#,"
	        	// before trimming.
	        	if(i==(fieldList.size()-1)){
	        		fieldStr.append("");
		        	fieldVal.append("");
		        	fieldUpdate.append("");
	        	}else{
		        	fieldStr.append(",");
		        	fieldVal.append(",");
		        	//主键字段不能更新
		        	if(fieldPk.equals(Field)==false){
		        		fieldUpdate.append(",");
		        	}
	        	}
	        	
	        	
        	}
        }  
        pojoString = pojoString.replace("#fieldStr#", fieldStr.toString());
        pojoString = pojoString.replace("#fieldVal#", fieldVal.toString());
        if(fieldUpdate.length()>0 && fieldUpdate.charAt(fieldUpdate.length()-1)==',') fieldUpdate.setLength(fieldUpdate.length()-1);
        pojoString = pojoString.replace("#fieldUpdate#", fieldUpdate.toString());
        pojoString = pojoString.replace("#fieldCondition#", fieldCondition.toString());
        // Saved as className + ".xml" next to the generated Java files.
        fileio.SaveToFile(pojoString, className + ".xml", folder_path + "/");
	}
	
	
	//创建build.xml
	public  void createBuild(){
		//得到文件templatePath路径下面的文本文件模板
		String pojoString = fileio.LoadFile(classtem_path +"build.xml"); //保存文本模板内容
		pojoString = replaceStrCommen(pojoString);
		// The build template also receives rootpath, which the other templates do not get.
		pojoString = pojoString.replace("#rootpath#", rootpath);
        fileio.SaveToFile(pojoString, "build.xml", folder_path + "/");
	}
	
	
	//创建addInfo.jsp
	public  void createAddInfoJsp(String bpm_id){
		List fieldList = getTableDescList();
		//得到文件templatePath路径下面的文本文件模板
		String pojoString = fileio.LoadFile(jspTempaltePath +"addInfo.jsp"); //保存文本模板内容
		// An empty template result skips this page entirely; nothing is written.
		if(pojoString.equals("")) return;
		pojoString = replaceStrCommen(pojoString);
		
		String fieldlistTagName = "fieldlist";
		String fieldlistStart = "{"+fieldlistTagName+"}";
		String fieldlistEnd = "{/"+fieldlistTagName+"}";
		// The template must contain {fieldlist} followed later by {/fieldlist}; otherwise these
		// substring bounds are wrong and can throw, which createFile catches and prints before
		// skipping the remaining steps.
		String fieldlistAll = pojoString.substring(pojoString.indexOf(fieldlistStart), pojoString.indexOf(fieldlistEnd)+fieldlistEnd.length()); //待替换的所有模版语句
		String fieldlistBody = fieldlistAll.replace(fieldlistStart, "").replace(fieldlistEnd, ""); //待替换的内容模版语句
		//jsp列表项字段配置
		
		StringBuffer fieldlisttagbody = new StringBuffer();
		if(fieldList!=null && fieldList.size()>0){
        	Hashtable fieldMap = new Hashtable();
        	for(int i=0;i<fieldList.size();i++){
        		fieldMap = (Hashtable)fieldList.get(i);
        		String Field = "";
        		String field_up ="";
        		if(fieldMap.get(dbFieldName)!=null) Field = fieldMap.get(dbFieldName).toString();
        		// The primary key gets no input row on the add page.
        		if(!pri_key.equals(Field)){
        			
        			String bodyTemp = fieldlistBody;        		
	            	String fieldcnname = Field;
	            	// The display name comes from attribute index 1 and falls back to the column
	            	// name.
	            	if(!getFieldAttrValue(Field,1).equals("")) fieldcnname = getFieldAttrValue(Field,1);
	            	bodyTemp = bodyTemp.replace("[fieldcnname/]", fieldcnname);
	            	String validateStr = ":";
	            	// Attribute index 2 equal to "0" marks the label with a red asterisk; anything
	            	// else, including no attributes, gives ":".
	            	if(getFieldAttrValue(Field,2).equals("0")) validateStr = "<font color=\"red\">*</font>";
	            	// Size and maxlength come from attribute indexes 5 and 6 and are empty when
	            	// the column lacks them.
	            	bodyTemp = bodyTemp.replace("[size/]", getFieldAttrValue(Field,5));
	            	bodyTemp = bodyTemp.replace("[maxlength/]", getFieldAttrValue(Field,6));
	            	bodyTemp = bodyTemp.replace("[validate/]", validateStr);
	            	bodyTemp = bodyTemp.replace("[fieldname/]", Field);
            		fieldlisttagbody.append(bodyTemp);
	        		
        		}
        	}
        }
                
        // The whole marked block, markers included, is replaced by the expanded rows.
        pojoString = pojoString.replace(fieldlistAll, fieldlisttagbody.toString());
        pojoString = pojoString.replace("#bpm_id#", bpm_id);
        // Written directly to rootpath + module_dir, the same directory checked in createFile.
        fileio.SaveToFile(pojoString, "addInfo.jsp", rootpath + this.jspSaveDir);
	}
	
	//创建updateInfo.jsp
	public  void createUpdateInfoJsp(String bpm_id){
		List fieldList = getTableDescList();
		//得到文件templatePath路径下面的文本文件模板
		String pojoString = fileio.LoadFile(jspTempaltePath +"updateInfo.jsp"); //保存文本模板内容
		if(pojoString.equals("")) return;
		pojoString = replaceStrCommen(pojoString);
		
		String fieldlistTagName = "fieldlist";
		String fieldlistStart = "{"+fieldlistTagName+"}";
		String fieldlistEnd = "{/"+fieldlistTagName+"}";
		String fieldlistAll = pojoString.substring(pojoString.indexOf(fieldlistStart), pojoString.indexOf(fieldlistEnd)+fieldlistEnd.length()); //待替换的所有模版语句
		String fieldlistBody = fieldlistAll.replace(fieldlistStart, "").replace(fieldlistEnd, ""); //待替换的内容模版语句
		//jsp列表项字段配置
		StringBuffer fieldlisttagbody = new StringBuffer();
		// Besides the form rows, the update page gets a comma list of name="" declarations and one
		// line per column copying that column's value out of map.
		StringBuffer filedListname = new StringBuffer();
		StringBuffer filedListmap = new StringBuffer();
		if(fieldList!=null && fieldList.size()>0){
        	Hashtable fieldMap = new Hashtable();
        	for(int i=0;i<fieldList.size();i++){
        		fieldMap = (Hashtable)fieldList.get(i);
        		String Field = "";
        		String field_up ="";
        		if(fieldMap.get(dbFieldName)!=null) Field = fieldMap.get(dbFieldName).toString();
        		if(!Field.equals(pri_key)){
        			
        			String bodyTemp = fieldlistBody;        		
	            	String fieldcnname = Field;
	            	if(!getFieldAttrValue(Field,1).equals("")) fieldcnname = getFieldAttrValue(Field,1);
	            	bodyTemp = bodyTemp.replace("[fieldcnname/]", fieldcnname);    
	            	String validateStr = ":";
	            	if(getFieldAttrValue(Field,2).equals("0")) validateStr = "<font color=\"red\">*</font>";
	            	bodyTemp = bodyTemp.replace("[validate/]", validateStr);  
	            	bodyTemp = bodyTemp.replace("[size/]", getFieldAttrValue(Field,5));
	            	bodyTemp = bodyTemp.replace("[maxlength/]", getFieldAttrValue(Field,6));
	            	bodyTemp = bodyTemp.replace("[fieldname/]", Field);
            		fieldlisttagbody.append(bodyTemp);
            		
	            	filedListname.append(Field + "=\"\"");
	            	// The comma test uses the index in the full list, but the primary key is
	            	// skipped, so a key in last position leaves a trailing comma. With columns
	            	// name,age,id and key id the list is name="",age="", and the trim below
	            	// removes the last comma.
	            	if(i!=fieldList.size()-1) filedListname.append(",");
	            	filedListmap.append("  \tif(map.get(\""+Field+"\")!=null) "+ Field+" = map.get(\""+Field+"\").toString();\n");
            		
        		}
        	}
        }
                
        pojoString = pojoString.replace(fieldlistAll, fieldlisttagbody.toString());
        pojoString = pojoString.replace("#bpm_id#", bpm_id);
        pojoString = pojoString.replace("#filedListmap#", filedListmap.toString());
        if(filedListname.length()>0 && filedListname.charAt(filedListname.length()-1)==',') filedListname.setLength(filedListname.length()-1);
        pojoString = pojoString.replace("#fieldlistname#", filedListname.toString());
        fileio.SaveToFile(pojoString, "updateInfo.jsp", rootpath + this.jspSaveDir);
        
        
	}
	
	//后台索引页面
	public  void createIndexInfoJsp(String bpm_id){
		// The index page expands both the list block and the search block, then declares and fills
		// a variable for every column, the primary key included.
		List fieldList = getTableDescList();
		String fieldPk = pri_key;
		//得到文件templatePath路径下面的文本文件模板
		String pojoString = fileio.LoadFile(jspTempaltePath +"index.jsp"); //保存文本模板内容
		if(pojoString.equals("")) return;
		pojoString = replaceStrCommen(pojoString);
		
		//列表项
		pojoString = replaceNoonByTag(pojoString,"fieldlist",fieldList);
		//查询项
		pojoString = replaceNoonByTag(pojoString,"searchlist",fieldList);
		
		StringBuffer filedListname = new StringBuffer();
		StringBuffer filedListmap = new StringBuffer();
		if(fieldList!=null && fieldList.size()>0){
		
        	Hashtable fieldMap = new Hashtable();
        	for(int i=0;i<fieldList.size();i++){
        		fieldMap = (Hashtable)fieldList.get(i);
        		String Field = "";
        		String type_name = "";
        		if(fieldMap.get(dbFieldName)!=null) Field = fieldMap.get(dbFieldName).toString();
        		if(fieldMap.get(dbFieldTypeName)!=null) type_name = fieldMap.get(dbFieldTypeName).toString().toLowerCase();
	        	filedListname.append(Field + "=\"\"");
	            if(i!=fieldList.size()-1) filedListname.append(",");
	            filedListmap.append("  \tif(map.get(\""+Field+"\")!=null) "+ Field+" = map.get(\""+Field+"\").toString();\n");
	            // Only a type string exactly equal to "datetime" gets the extra line that keeps
	            // the first 19 characters of the value; "datetime(3)" does not match.
	            if(type_name.equals("datetime")){
	            	filedListmap.append("if("+ Field+".length()>19)"+ Field+"="+ Field+".substring(0,19);\n");
	            }
        	}
        }
                
        pojoString = pojoString.replace("#bpm_id#", bpm_id);
        pojoString = pojoString.replace("#filedListmap#", filedListmap.toString());
        pojoString = pojoString.replace("#fieldlistname#", filedListname.toString());
        fileio.SaveToFile(pojoString, "index.jsp", rootpath + this.jspSaveDir);
        
	}
	//根据模版 表的字段列表 模版标签 返回一个新的模版(字段列表中的值替换)
	public String replaceNoonByTag(String pojoString,String tagName,List fieldList){
		
		String fieldlistTagName = tagName;
		while(pojoString.indexOf("{"+fieldlistTagName+"}")>-1){
			StringBuffer fieldlisttagbody = new StringBuffer();
			String fieldlistStart = "{"+fieldlistTagName+"}";
			String fieldlistEnd = "{/"+fieldlistTagName+"}";
			String fieldlistAll = pojoString.substring(pojoString.indexOf(fieldlistStart), pojoString.indexOf(fieldlistEnd)+fieldlistEnd.length()); //待替换的所有模版语句
			String fieldlistBody = fieldlistAll.replace(fieldlistStart, "").replace(fieldlistEnd, ""); //待替换的内容模版语句
			if(fieldList!=null && fieldList.size()>0){
	        	Hashtable fieldMap = new Hashtable();
	        	for(int i=0;i<fieldList.size();i++){
	        		fieldMap = (Hashtable)fieldList.get(i);
	        		String Field = "";
	        		String field_up ="";
	        		if(fieldMap.get(dbFieldName)!=null) Field = fieldMap.get(dbFieldName).toString();
	        		String fieldcnname = Field;
	            	if(!getFieldAttrValue(Field,1).equals("")) fieldcnname = getFieldAttrValue(Field,1);
	    	    	if(getFieldAttrValue(Field,0).equals("1") || (tagName.equals("searchlist") && getFieldAttrValue(Field,4).equals("1")) || Field.equals(pri_key)){
	    	    		
	    	    	}else{//需要在前台展示
	    	    		String bodyTemp = fieldlistBody;         		
		            	bodyTemp = bodyTemp.replace("[fieldcnname/]", fieldcnname);
		            	bodyTemp = bodyTemp.replace("[fieldname/]", Field);
		            	fieldlisttagbody.append(bodyTemp);	    		
	    	    		
	    	    	}
	        	}
	        }
			pojoString = pojoString.replace(fieldlistAll, fieldlisttagbody.toString());
		}
		return pojoString;
	}
    
    //创建validate.js
	public  void createValidateJs(){
		List fieldList = getTableDescList();
		//得到文件templatePath路径下面的文本文件模板
		String pojoString = fileio.LoadFile(jspTempaltePath +"index.js"); //保存文本模板内容
		if(pojoString.equals("")) return;
		pojoString = replaceStrCommen(pojoString);
		
		String fieldlistTagName = "fieldlist";
		String fieldlistStart = "{"+fieldlistTagName+"}";
		String fieldlistEnd = "{/"+fieldlistTagName+"}";
		String fieldlistAll = pojoString.substring(pojoString.indexOf(fieldlistStart), pojoString.indexOf(fieldlistEnd)+fieldlistEnd.length()); //待替换的所有模版语句
		String fieldlistBody = fieldlistAll.replace(fieldlistStart, "").replace(fieldlistEnd, ""); //待替换的内容模版语句
		//验证项字段配置
		StringBuffer fieldlisttagbody = new StringBuffer();
		if(fieldList!=null && fieldList.size()>0){
        	Hashtable fieldMap = new Hashtable();
        	for(int i=0;i<fieldList.size();i++){
        		fieldMap = (Hashtable)fieldList.get(i);
        		String Field = "";
        		if(fieldMap.get(dbFieldName)!=null) Field = fieldMap.get(dbFieldName).toString();
        		//是否为空
    	    	if(getFieldAttrValue(Field,2).equals("1")){
    	    	}else{//不能为空
    	    		String bodyTemp = fieldlistBody;         		
	            	bodyTemp = bodyTemp.replace("[validatename/]", getFieldAttrValue(Field,3));
	            	//确定验证方式type        
	            	bodyTemp = bodyTemp.replace("[fieldname/]", Field);
           		fieldlisttagbody.append(bodyTemp);
    	    	}
        	}
        }
                
        pojoString = pojoString.replace(fieldlistAll, fieldlisttagbody.toString());
        // The script is saved as index.js in the same page directory as the JSPs.
        fileio.SaveToFile(pojoString, "index.js", rootpath + this.jspSaveDir);
	}
	
	//替换公共配置 #table_name# #className# #pk# #trade_name#
	public String replaceStrCommen(String strTemp){
		strTemp = strTemp.replace("#table_name#", table_name);
        strTemp = strTemp.replace("#className#", className);
        strTemp = strTemp.replace("#pk#", pri_key);
        strTemp = strTemp.replace("#trade_name#", trade_name);
        return strTemp;
	}
	
	//修改sqlMapConfig.xml
	public void insertMapConfig(){
		String sqlMapConfigPath = rootpath + config_inst.getString("sqlMapConfigPath");
		String sqlMapConfigName = config_inst.getString("sqlMapConfigName");
		String package_name = config_inst.getString("package_name") ;
		
		String sqlMapFilePath = sqlMapConfigPath + sqlMapConfigName;
		String pojoString = fileio.LoadFile(sqlMapFilePath); //保存文本模板内容
		// The resource path is package_name + table name + "/" + className + ".xml", e.g.
		// package_name + "user/User.xml".
		String xmlPath = package_name + this.table_name +"/"+className+".xml";
		String tagname = "<!--bizmaps-->" ;
		String xmlPathString = "<sqlMap resource=\""+xmlPath+"\" />";
		if(pojoString.indexOf(xmlPath)==-1){
			 pojoString  = pojoString.replace(tagname,tagname + "\n"+xmlPathString );
		}
		fileio.SaveToFile(pojoString, sqlMapConfigName, sqlMapConfigPath);
	}
	
	
	public  void initClassPath() {
	    classPath = config.classPath();
	}
	
	/**
	 * Queries the table description on every call, so each generator reads the column list afresh
	 * rather than sharing one result.
	 */
	public List getTableDescList(){
		return dbMgr.getTableDescList(table_name);
	}
}
