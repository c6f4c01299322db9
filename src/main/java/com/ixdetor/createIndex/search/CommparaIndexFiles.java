/*
 * Looks up parameter records in the index whose path ProperUtil resolves for "commpara".
 * getCommparaInfo turns a request map into a fixed list of eight SearchModel conditions and passes
 * them to SearchData. The other two methods build such a map from their arguments and reshape the
 * returned Hashtable rows: one into an HTML option string, the other into a single field value.
 * The index path is fixed when the object is constructed, so every method of one instance searches
 * the same file.
 */
package com.ixdetor.createIndex.search;

import com.ixdetor.createIndex.searchModel.SearchData;
import com.ixdetor.createIndex.searchModel.SearchModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 参数搜索
 * 
 *          类和方法说明：参数搜索的类，通过SearchData查询参数索引
 */

public class CommparaIndexFiles {
	public ProperUtil properUtil = new ProperUtil();
	/**
	 * Field initialisers run in declaration order, so properUtil must stay declared above this
	 * line or the path lookup would hit a null reference.
	 */
	private String file_path = properUtil.getFilePathByModel("commpara");//获取参数索引所在文件路径

	/**
	 * 通过键值对组，查询索引中的参数信息
	 * 
	 * @param paraMap
	 * @return
	 * @throws IOException
	 */
	public List getCommparaInfo(Map paraMap) throws IOException {
		ArrayList showList = new ArrayList(); // 定义查询返回变量
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();
		String param_name = "";
		String para_code1 = "";
		String param_attr = "";
		String para_code2 = "";
		String para_code3 = "";
		String param_code = ""; // 参数编码
		String para_code4 = "";

		String subsys_code = "";

		// Keys that are absent stay as empty strings, so all eight conditions are added on every
		// call; only these eight map keys are ever read.
		if (paraMap.get("param_name") != null)
			param_name = paraMap.get("param_name").toString();
		if (paraMap.get("para_code1") != null)
			para_code1 = paraMap.get("para_code1").toString();
		if (paraMap.get("param_attr") != null)
			param_attr = paraMap.get("param_attr").toString();
		if (paraMap.get("para_code2") != null)
			para_code2 = paraMap.get("para_code2").toString();
		if (paraMap.get("para_code3") != null)
			para_code3 = paraMap.get("para_code3").toString();
		if (paraMap.get("param_code") != null)
			param_code = paraMap.get("param_code").toString();
		if (paraMap.get("para_code4") != null)
			para_code4 = paraMap.get("para_code4").toString();
		if (paraMap.get("subsys_code") != null)
			subsys_code = paraMap.get("subsys_code").toString();

		// Every condition uses type "0" with the map key reused as the index field name; how an
		// empty value is treated is decided inside SearchData.
		paraList.add(new SearchModel("0", "param_name",
				param_name));

		paraList
				.add(new SearchModel("0", "para_code1", para_code1));
		paraList.add(new SearchModel("0", "param_attr",
				param_attr));
		paraList
				.add(new SearchModel("0", "para_code2", para_code2));
		paraList
				.add(new SearchModel("0", "para_code3", para_code3));
		paraList
				.add(new SearchModel("0", "param_code", param_code));

		paraList
				.add(new SearchModel("0", "para_code4", para_code4));
		paraList
				.add(new SearchModel("0", "subsys_code", subsys_code));

		showList = search.getSearchInfo(file_path, paraList);

		return showList;
	}

	/**
	 * 按参数属性查询参数，拼成下拉框的option列表
	 * 
	 * @param param_attr
	 * @param paraKey
	 * @param paraValue
	 * @return
	 */
	public String  getSelectItemByID(String param_attr,String paraKey,String paraValue) {
		// Hashtable rejects nulls, so a null param_attr throws NullPointerException here, before
		// the try block can catch it.
		Map comm=new Hashtable();
		comm.put("param_attr",param_attr);
		String selectItems="";
		try {
			List list=getCommparaInfo(comm);// 定义查询返回变量
			Map objMap=new Hashtable();
			String sKey="",sValue="";
			if(list!=null && list.size()>0){
				for(int i=0;i<list.size();i++){
					 // Each row must be a Hashtable; any other Map type throws ClassCastException,
					 // which the catch below reduces to a printed message.
					 objMap=(Hashtable)list.get(i);
					 sKey="";sValue="";
					 if(objMap.get(paraKey)!=null) 
						 sKey=objMap.get(paraKey).toString();
					 if(objMap.get(paraValue)!=null) 
						 sValue=objMap.get(paraValue).toString();
					 // A row with no key value gets value 0. For example, a row whose paraValue
					 // field is "A" and whose paraKey field is missing yields <option
					 // value=0>A</option>. Otherwise both branches build the same markup except
					 // for one space.
					 if(sKey.equals("")){
						 sKey="0";
						 selectItems+="<option  value="+sKey+">"+sValue+"</option>";
					 }else
						 selectItems+="<option value="+sKey+">"+sValue+"</option>";
				}
			}
		} catch (Exception e) {
			 // Any failure, including an IOException from the search, is printed and swallowed, so
			 // the caller receives whatever options were built so far, possibly "".
			 System.out.println("Error Here : "+e.getMessage());
		} 
		return selectItems;
	}
	
	
	/**
	 * 按参数属性和指定键值查询第一条参数，返回其目标字段的值
	 * 
	 * @param param_attr
	 * @param paraKey
	 * @param paraValue
	 * @param paraTarget
	 * @return
	 */
	public String  getComparaNameByID(String param_attr,String paraKey,String paraValue,String paraTarget) {
		Map comm=new Hashtable();
		comm.put("param_attr",param_attr);
		// A null paraKey or paraValue throws here, outside the try. A paraKey that is not one of
		// the eight names read by getCommparaInfo is silently ignored, so it does not narrow the
		// search.
		comm.put(paraKey,paraValue);
		String result="";
		try {
			List list=getCommparaInfo(comm);// 定义查询返回变量
			Map objMap=new Hashtable();

			if(list!=null && list.size()>0){
				// Only the first returned row is used; "" comes back when there are no rows or the
				// row lacks paraTarget.
				objMap=(Hashtable)list.get(0);
				if(objMap.get(paraTarget)!=null) 
					result=objMap.get(paraTarget).toString();
			}
		} catch (Exception e) {
			 System.out.println("Error Here : "+e.getMessage());
		} 
		return result;
	}
	
	
}
