/*
 * Searches an index built by CreateModel. Each SearchModel condition in the list becomes a
 * required clause of one BooleanQuery, picked by its searchType code, and a required all:allinfo
 * clause is always added. Every hit becomes a Hashtable that maps stored field names to values.
 * The two-argument getSearchInfo sorts on the all field in reverse, and getSearchObject returns
 * the first of those maps.
 */
package com.ixdetor.createIndex.searchModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.Term;
import org.apache.lucene.queryParser.MultiFieldQueryParser;
import org.apache.lucene.queryParser.ParseException;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.BooleanClause.Occur;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.Hits;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.RangeQuery;

/**
 * 根据条件进行全文检索
 *
 */
public class SearchData {
	
	LinkInterf linkInterf ;
	KeywordFilter keyFilter;
	String rootpath="";
	
	public SearchData(){
		linkInterf = new LinkInterf();
		keyFilter = new KeywordFilter();
		rootpath=linkInterf.getConfigString("rootpath");
	}
	
	
	//根据关键字查询，取得一个记录
	/*
	 * @param String file_path 存放索引文件的路径
	 * 		  ArrayList<SearchModel> paraList 查询条件集合
	 * @return Map<String,String> 查询结果中的第一条记录
	 */
	public Map getSearchObject(String file_path,List paraList) throws IOException{
		// getSearchInfo returns null when the index is missing or the search fails; both cases,
		// and a search with no hits, yield an empty map.
		ArrayList infoList = getSearchInfo(file_path,paraList);
		Map infoMap = new Hashtable();
		if(infoList!=null && infoList.size()>0)
			infoMap =  (Hashtable) infoList.get(0);
		return infoMap;
	}
	
	//取得列表
		/*
		 * @param String file_path 存放索引文件的路径
		 * 		  ArrayList<SearchModel> paraList 查询条件集合
		 * @return ArrayList<Map<String,String>> 查询的结果集合
		 */
	public ArrayList getSearchInfo(String file_path,List paraList) throws IOException{
		// Every document stores the same all value, so this sort key does not tell hits apart.
		Queue queue= new Queue ( new QueueValue[]{ new QueueValue( "all", QueueValue.AUTO, true )} );
	    return getSearchInfo( file_path, paraList,queue);
	}
	
	/*
	 * 取得搜索列表信息
	 * @param paraList 需要查询的条件模型
	 * @param file_path 存放索引文件的路径
	 * @param queue 排序
	 * @return List
	 */
	public ArrayList getSearchInfo(String file_path,List paraList,Queue queue){
			
		IndexReader reader = null;
		try{
			// Uses the same rootpath prefix as CreateModel, so callers pass the relative path that
			// was used to build the index.
			file_path=rootpath+file_path;
			ArrayList<Hashtable<String,String>> keyList = new ArrayList<Hashtable<String,String>>();
		
			if(!(new File(file_path)).exists()){
				System.out.println("-----索引文件不存在");
				return null;
			}
		    reader = IndexReader.open(file_path);
	
		    // Used only as the clause limit below; it does not cap the number of hits.
		    int HITS_PER_PAGE = 10000;
		    // MultiFieldQueryParser needs one flag per field, so a type 2 condition must list
		    // exactly two searchStr fields; SHOULD lets a match in either field count.
		    Occur[] flags = {Occur.SHOULD, Occur.SHOULD };
		    
		    IndexSearcher searcher = new IndexSearcher(reader);
		    Analyzer analyzer = new StandardAnalyzer();
		    BooleanQuery query = new BooleanQuery();
		    // The limit is static, so it applies to every BooleanQuery in the process.
		    BooleanQuery.setMaxClauseCount(HITS_PER_PAGE);//放宽查询条件的个数
		    
		    if(paraList!=null && paraList.size()>0){
			    for(int i=0;i<paraList.size();i++){  		
			    		SearchModel smodel = (SearchModel)paraList.get(i);	
			    		String fieldName = "";
			    		String fieldValue = "";
			    		String fieldType = "";
			    		String fieldValue1="";
			    		String[] searchStr = smodel.getSearchStr();
			    		if(smodel.getFieldName()!=null)  fieldName = smodel.getFieldName();		    	
			    		if(smodel.getFieldValue()!=null)  fieldValue = smodel.getFieldValue();
			    		if(smodel.getFieldValue1()!=null)  fieldValue1=smodel.getFieldValue1();
			    		if(smodel.getSearchType()!=null)  fieldType = smodel.getSearchType();		    	    			    		
			    		
			    		// A condition with a null or empty fieldValue is skipped, and an unknown
			    		// searchType adds no clause.
			    		if(!fieldValue.equals("")){				    		
			    			Query query_g=null;
			    			RangeQuery dateQuery = null;
			    			QueryParser parser = null;;
			    			//精确查询
				    		if(fieldType.equals("0")){	
				    			parser = new QueryParser(fieldName, analyzer);
				    			try {					
									query_g = parser.parse(fieldValue);
								} catch (ParseException e) {
									e.printStackTrace();
								}
			                    query.add(query_g,Occur.MUST);
				    		}
				    		//比较查询
				    		if(fieldType.equals("1")){	
				    			// Type 1 matches terms from fieldValue upward, inclusive, with no
				    			// upper bound. Terms compare as strings, which is why CreateModel
				    			// writes zero-padded "_" fields.
				    			dateQuery = new RangeQuery(new Term(fieldName,fieldValue),null,true);
				    			query.add(dateQuery,Occur.MUST); 
				    		}
				    		//多字段模糊查询
				    		if(fieldType.equals("2")){	
				    			try {					
				    				query_g = MultiFieldQueryParser.parse(fieldValue,searchStr,flags,analyzer);
								} catch (ParseException e) {
									e.printStackTrace();
								}
			                    query.add(query_g,Occur.MUST);
				    		}		
				    		//日期查询
				    		if(fieldType.equals("3")){	
				    			// Type 3 matches terms from fieldValue to fieldValue1, inclusive,
				    			// compared as strings, so dates need a text form whose order is
				    			// chronological, such as yyyy-MM-dd.
				    			dateQuery = new RangeQuery(new Term(fieldName,fieldValue),new Term(fieldName,fieldValue1),true);
				    			query.add(dateQuery,Occur.MUST); 
				    		}		
				    		
			    		}
			    }
		    }
		
		    Query query_all = null;
		    Hits hits = null;
		    QueryParser parser_all = new QueryParser("all", analyzer);
			try {					
				query_all = parser_all.parse("allinfo");
				// Every CreateModel document has this term, so the clause filters nothing but
				// keeps the query from being empty.
				query.add(query_all,Occur.MUST);
				if(queue==null)
					hits = searcher.search(query);
				else
					hits = searcher.search(query,queue);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		  
		    // hits stays null only if parsing the all clause failed.
		    if(hits==null) return null;
		  		    
		    for(int i=0;i<hits.length();i++){
		    	Document doc = hits.doc(i);	
		    	// Only stored fields come back, so each map also holds all=allinfo and any "_"
		    	// padded copies.
		    	List fieldList = doc.getFields();	
		    	Hashtable<String,String> map = new Hashtable<String,String>();
		    	for(int j=0;j<fieldList.size();j++){
		    		Field field = (Field)fieldList.get(j);	    		
		    		String fieldName = field.name();
		    		String fieldValue = field.stringValue();	    	
		    		map.put(fieldName, fieldValue);
		    	}
		    	keyList.add(map);
		    }
	    
		    return keyList;

		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(reader!=null){
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Reached only after an exception, which is printed and returned as null.
		return null;
	 }
	 
	 
}
