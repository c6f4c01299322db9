/*
 * Reads index file paths from indexmodel.properties and reformats compact date strings for
 * display.
 */
package com.ixdetor.createIndex.search;

import com.ixdetor.frame.util.Config;

/**
 * 取indexmodel.properties 文件默认参数
 *
 */
public class ProperUtil {
	/**
	 * 根据文件model名称取文件路径
	 * @param index_model
	 * @return
	 */
	public String getFilePathByModel(String index_model){
		Config configs = new Config("indexmodel.properties");
		String index_str = configs.getString(index_model);
		String file_path = "";
		// An entry "x|y" splits on the escaped pipe to give the path "x". An entry with no pipe
		// gives "". So does "x|", because split drops the trailing empty part and leaves one
		// element.
		if(!index_str.equals("") && index_str.indexOf("|")>-1){
			String[] index_attr=index_str.split("\\|");
			if(index_attr.length>1){
				file_path=index_attr[0];
			}
		}
		return file_path;
	}
	
	/**
	 * 格式化文章日期
	 */
	public String getDateStr(String in_date,String type){
		String yeard="";
		String monthd="";		
		String dayd="";
		if(in_date.equals("")) return "";
		// Only the first eight characters are used, split 4/2/2. Shorter input is returned
		// unchanged.
		if(in_date.length()>=8){
			yeard = in_date.substring(0,4);
			monthd = in_date.substring(4,6);		
			dayd = in_date.substring(6,8);
			// An empty type selects the 年月日 form, and any other type selects the dashed form.
			if(type.equals("")){
				in_date = yeard + "年" + monthd + "月" + dayd + "日";
			}else{
				in_date = yeard + "-" + monthd + "-" + dayd;
			}
		}
		return in_date;
	}
	
}
