/*
 * Turns a statement id into SQL text by reading mapping XML files with string and regex matching
 * rather than an XML parser. getSqlStringById runs four steps in order: parseSqlMap stores the
 * text of the mapping file that mentions the id in fileStr, initTagList cuts the matching select
 * elements out of fileStr into tagList, getSqlById reads the body back, and createOpeateSql
 * resolves isNotNull blocks and fills #name# and $name$ values from the map. fileStr and tagList
 * are instance state shared across these steps and across repeated calls on one instance.
 */
package com.ixdetor.frame.util;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParseXmlQuery {

	/**
	 * Holds the last mapping file found to contain the id; parseSqlMap only overwrites it on a
	 * match, so text from an earlier call stays otherwise, and initTagList deletes select elements
	 * from it as it reads them.
	 */
	public String fileStr;

	public FileIO fileIo = new FileIO();

	/**
	 * One Hashtable per matched select, shaped {id: {attributes, sql}}; it is only appended to, so
	 * entries from earlier calls remain.
	 */
	public ArrayList tagList = new ArrayList();

	public Config config = new Config();

	public ParseXmlQuery() {
		// Config is initialised here, before parseSqlMap asks it for the class path and the
		// sqlMapConfigName entry.
		config.init();
	}

	/**
	 * 根据sqlid获得相对应的sql语句
	 * @param id
	 * @param map
	 * @return String
     */
	public String getSqlStringById(String id, Map map) {
		
		this.parseSqlMap(id); //找到包含该sqlid的xml文件内容

		this.initTagList(id); //将xml中取得的sql内容保存在tagList中

		String sql = this.getSqlById(id); //获得sql语句
       
		String conSql = this.createOpeateSql(sql, map); //转化语句
		
		return conSql;
	}

	/**
	 * 将sqlMap配置文件中的资源逐条取出，并处理
	 * @param sqlid
     */
	public void parseSqlMap(String sqlid) {

		String sqlMapPath = config.classPath()
				+ config.getString("sqlMapConfigName");  //获得sqlMap配置文件的路径
		
		String sqlMapStr = fileIo.LoadFile(sqlMapPath); //读取sqlMap配置文件

		// <sqlMap resource="com/ixdetor/trade/ti_info/ti_info.xml" />
		String partern = "<sqlMap resource=\"[[a-zA-Z_]+/]+[a-zA-Z_]+.xml\"\\s*/>";  //正则

		// Accepts resource paths built from letters, underscores and slashes that end in xml; a
		// path containing a digit does not match.
		Pattern p = Pattern.compile(partern); //编译正则表达式
		Matcher m = p.matcher(sqlMapStr);  //创建给定输入模式的匹配器

		ArrayList fileList = new ArrayList();

		while (m.find()) {

			// Strips the tag syntax, quotes and spaces, leaving the class-path-relative file name.
			String xmlClassPath = m.group().replace("<sqlMap resource=", "")
					.replace("/>", "").replace("\"", "").replace(" ", "");

			String instr = fileIo.LoadFile(config.classPath() + xmlClassPath);

			// A file qualifies by containing the literal text id="sqlid"; if several do, the last
			// one scanned wins.
			if (instr.indexOf("id=\"" + sqlid + "\"") > -1) {

				fileStr = instr;
			}
		}
	}

	/**
	 * 转化sql语句
	 * @param sql
	 * @param nMap
	 * @return
     */
	public String createOpeateSql(String sql, Map nMap) {

		// An empty statement means getSqlById found no entry for the id.
		if(sql.equals("")) throw new RuntimeException("sqlId not found!");
		
		String tagName = "isNotNull";

		// Each pass takes the first isNotNull block: <isNotNull property="id"
		// prepend="and">id=#id#</isNotNull> with {id: 5} becomes " and id='5'", and with no id
		// value it becomes empty; replace removes every identical copy of the block at once.
		while (this.checkTag(tagName, sql)) { //判断是否还有isNotNull标签
            //取出isNotNull标签的全部内容
			String isNotNull = this.getTagBody(tagName, sql);
			Hashtable isNotNullMap = this.getTagParaMap(isNotNull, tagName);

			String sqlContent = this.getTagContent(isNotNull, tagName);

			String property = "";
			String prepend = "";

			if (isNotNullMap.get("property") != null)
				property = isNotNullMap.get("property").toString();

			if (isNotNullMap.get("prepend") != null)
				prepend = isNotNullMap.get("prepend").toString();

			StringBuffer tempSql = new StringBuffer();

			if (nMap.get(property) != null) { //有传入的参数，就将sql拼接起来
				tempSql.append(" " + prepend + " ");
				sqlContent=mapValueToSql(sqlContent, nMap);
				tempSql.append(sqlContent);
			}

			sql = sql.replace(isNotNull, tempSql.toString());

		}
		// Placeholders outside isNotNull blocks are filled last, then newlines are removed so the
		// SQL is on one line.
		sql=mapValueToSql(sql, nMap);

		sql = sql.replace("\n", "");

		return sql;

	}

	/**
	 * 将sql语句中的内容转换程实际的值
	 * 例:#id#转化为 'id'
	 * @param sql
	 * @param map
	 * @return
     */
	public String mapValueToSql(String sql, Map map) {

		// A null map leaves all placeholders in place.
		if(map==null) return sql;

		Iterator it = map.keySet().iterator();
		String name = "";
		String value = "";
		
		Hashtable vlueMap=new Hashtable();

		while (it.hasNext()) {

			name = it.next().toString();
			value = "";
			if (map.get(name) != null)
				value = map.get(name).toString();

			// #name# becomes a quoted literal with single quotes doubled, e.g. O'Brien gives
			// 'O''Brien'; a null value gives ''.
			if (sql.indexOf("#" + name + "#") > -1) {
				//单引号转义，防止拼接后的语句被注入
				sql = sql.replace("#" + name + "#", "'" + value.replace("'", "''") + "'");

			}
			// $name$ is inserted verbatim, with no quoting or escaping.
			if (sql.indexOf("$" + name + "$") > -1) {
				sql = sql.replace("$" + name + "$", value);

			}
		}
		return sql;

	}

	/**
	 * 获取sql语句内容
	 * @param id
	 * @return
     */
	public String getSqlById(String id) {

		return this.getFieldById("sql", id);
	}
	
	/**
	 * Scans all of tagList and keeps the value from the last entry keyed by id, so the most
	 * recently added entry wins; returns "" when none match.
	 */
	public String getFieldById(String fieldName, String id) {

		String sql = "";

		if (tagList != null && tagList.size() > 0) {
            //遍历taglist取得值
			Hashtable tagMap = new Hashtable();

			for (int i = 0; i < tagList.size(); i++) {
				tagMap = (Hashtable) tagList.get(i);
				if (this.getHashtableKey(tagMap).equals(id)) {
					sql = this.getHashtableField(tagMap, fieldName);

				}
			}
		}

		return sql;
	}

	/**
	 * 取得map是一个类似这样的值：{id,{sql:select *from ti_info where ti_code=#id#  ,extend:com.ixdetor.trade.ti_info.ti_info,namespace:com.ixdetor.trade.ti_infoOperate}}
	 * @param map
	 * @param fieldName
	 * @return
     */
	public String getHashtableField(Hashtable map, String fieldName) {

		// Each tag map holds one key, so the loop ends on its single inner Hashtable; an empty map
		// leaves an empty table and the result is "".
		if(map == null) return "";
		
		Iterator it = map.keySet().iterator();
		String key = "";
		String fieldValue = "";

		Hashtable sqlMap = new Hashtable();

		while (it.hasNext()) {

			key = (String) it.next();

			sqlMap = (Hashtable) map.get(key);

		}

		if (sqlMap.get(fieldName) != null) {
			fieldValue = sqlMap.get(fieldName).toString();
		}

		return fieldValue;

	}

	public String getHashtableKey(Hashtable map) {
        if(map == null) return "";
		Iterator it = map.keySet().iterator();
		String key = "";

		while (it.hasNext()) {

			key = (String) it.next();
		}

		return key;

	}

	/**
	 * 将xml中取得的sql内容保存在tagList中
	 * @param sqlid
     */
	public void initTagList(String sqlid) {

		String tagName = "select";

		// Works on fileStr itself, deleting each select element after reading it so the next pass
		// finds the following one.
		while (fileStr != null && this.checkTag(tagName, fileStr)) {
            //将内容依次取出
			String tagStr = this.getTagBody(tagName, fileStr);
			// An opening tag with no later closing tag yields "", and breaking here keeps checkTag
			// from matching the same text forever.
			if (tagStr.equals("")) break;
			fileStr = fileStr.replace(tagStr, ""); //逐条取出取出条目不能够重复取出,取出之后就将其从fileStr移除
			
			
			String tagId = this.getTagField("id", tagStr, tagName);
			// Elements with other ids are removed from fileStr without being stored.
			if(!tagId.equals(sqlid)) continue;
			
			Hashtable conMap = this.getTagParaMap(tagStr, tagName); //获得上面<select*>中的属性值
			conMap.remove("id");
			conMap.put("sql", this.getTagContent(tagStr, tagName)); //获得select语句
			
			Hashtable paraMap = new Hashtable();  //保存
			paraMap.put(tagId, conMap);
			tagList.add(paraMap);//将处理后的节点添加到集合

		}

	}

	public String getTagField(String field_name, String tagStr, String tagName) {

		Hashtable paraMap = this.getTagParaMap(tagStr, tagName);

		String tagField = "";

		if (paraMap.get(field_name) != null) {
			tagField = paraMap.get(field_name).toString();
		}

		return tagField;
	}

	/**
	 * 获得select语句
	 * @param tagStr
	 * @param tagName
	 * @return
     */
	public String getTagContent(String tagStr, String tagName) {

		String tagParaStr = this.getTagPara(tagStr, tagName);

		String tempStr = tagStr.replace(tagParaStr, "").replace(
				"</" + tagName + ">", "");

		tempStr = tempStr.replace("<![CDATA[", "").replace("]]>", "").trim();

		return tempStr;
	}

	/**
	 * 获得上面<select*>中的属性值
	 * @param tagStr
	 * @param tagName
	 * @return
     */
	public Hashtable getTagParaMap(String tagStr, String tagName) {

		if (tagStr.equals(""))
			return null;

		Hashtable paraMap = new Hashtable();

		String tagParaStr = this.getTagPara(tagStr, tagName);

		// Quotes, the tag name and '>' are removed, the rest split on single spaces, then each
		// piece on '=', keeping the text between the first and second '='; <select id="a"
		// resultMap="m"> gives {id=a, resultMap=m}, and a value containing a space is cut there.
		String tempStr = tagParaStr.replace("<" + tagName, "").replace(">", "")
				.replace("'", "").replace("\"", "");

		String[] paraVal = tempStr.split(" ");

		if (paraVal.length > 0) {

			for (int i = 0; i < paraVal.length; i++) {

				if (!paraVal[i].equals("")) {
					String[] val = paraVal[i].split("=");

					if (val.length > 1) {
						if (!val[0].equals(""))
							paraMap.put(val[0], val[1]);
					}
				}
			}
		}

		return paraMap;
	}

	/**
	 * 获得select*>,如：<select id="ScatteDismSerByCode" parameterClass="java.util.HashMap" resultMap="scatdism">
	 * @param tagStr
	 * @param tagName
	 * @return
     */
	public String getTagPara(String tagStr, String tagName) {

		if (tagStr.equals(""))
			return null;

		// The opening tag runs from "<tagName" to the first '>' in the text; if that '>' does not
		// come after the start, "" is returned.
		int start = tagStr.indexOf("<" + tagName);
		int end = tagStr.indexOf(">") + 1;

		String tagParaStr = "";

		if (end > start) {
			tagParaStr = tagStr.substring(start, end);

		}
		return tagParaStr;
	}


	public String getFileStr() {

		return fileStr;
	}

	public boolean checkTag(String tagName, String str) {
		if (str.indexOf("<" + tagName) > -1) {
			return true;
		}
		return false;
	}

	public String getTagBody(String tagName, String sqlStr) {

		String endTag = "</" + tagName + ">";

		int start = sqlStr.indexOf("<" + tagName);
		int end = sqlStr.indexOf(endTag);

		String sonTagStr = "";

		// Spans the first opening tag through the first closing tag; "" when the closing tag is
		// missing or comes before the opening one.
		if (end > start)
			sonTagStr = sqlStr.substring(start, end + endTag.length());

		return sonTagStr;
	}

}
