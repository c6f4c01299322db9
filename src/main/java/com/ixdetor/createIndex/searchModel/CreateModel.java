/*
 * Builds a Lucene full-text index from the rows of one SQL query. createIndex opens a new index
 * directory under the configured root path, indexDocs runs the query on a connection from
 * LinkInterf, and joinIndexFile passes each row to addDoc, which stores every column as a
 * tokenized field. Each document also gets the marker field all=allinfo, which SearchData requires
 * in every search. Decimal values with a fractional part get an extra zero-padded copy so that
 * string range queries order them by number.
 */
package com.ixdetor.createIndex.searchModel;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.IndexWriter;

/**
 * 读取表中记录，创建 全文索引
 */
public class CreateModel {
	
	/**
	 * Counts documents added by addDoc on this instance; it is never reset, so it keeps growing
	 * across createIndex calls.
	 */
	public int num=0;
	LinkInterf linkInterf ;
	/**
	 * Prefix read from the rootpath config key and joined directly to each index path, so one of
	 * the two must carry the separator.
	 */
	String rootpath="";

	public CreateModel(){
		linkInterf = new LinkInterf();
		rootpath=linkInterf.getConfigString("rootpath");
	}
	
	/*
	 * 入口方法，创建索引
	 * @param String filePath 保存文件路径
	 * 		  String sql 执行的sql语句
	 */
	public void createIndex(String filePath,String sql){
		
		     filePath=rootpath+filePath;
		     
		     File INDEX_DIR = new File(filePath);
		    
		     try {
		    	 // The true flag creates a new index and replaces any existing one in that
		    	 // directory, so each call rebuilds the index from scratch.
		    	 IndexWriter writer = new IndexWriter(INDEX_DIR, new StandardAnalyzer(), true);
		    	 try {
		    		 indexDocs(writer,sql);
		    		 writer.optimize();//优化索引
		    	 } finally {
		    		 writer.close();
		    	 }
		     } catch (IOException e) {
		         e.printStackTrace();
		         System.out.println(" caught a " + e.getClass() + "\n with message: " + e.getMessage());
		         throw new RuntimeException(e);
		     }       
	    }
	 
	/**
	 * 创建索引文档，从连接数据库的Resultset创建Document
	 * @param writer
	 * @throws IOException
	 */
	public void indexDocs(IndexWriter writer,String sql) throws IOException {
		Connection con=null;
		con = linkInterf.getConnection();
	  	Statement  stm = null;
	  	ResultSet rst =null;
		try {
			stm = con.createStatement();		
		    rst = stm.executeQuery(sql);	
            //将查询结果写入索引文件		   
		    joinIndexFile(writer,rst);	
		    rst.close();
		    stm.close();
		    con.close();
		} catch (Exception fnfe) {
			fnfe.printStackTrace();
			IOException ioe = new IOException(fnfe.getMessage());
			ioe.initCause(fnfe);
			throw ioe;
		}finally{
			// Closes the connection only if the try block did not already close it, for example
			// after a failed query.
			try {
				if(con!=null && !con.isClosed()) con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/*
	 * 方法说明：将数据库中的数据写入索引文件
	 */
	private void joinIndexFile(IndexWriter writer, ResultSet rst){		
		
		ResultSetMetaData rstMetaDate = null;		
		int columnCount = 0;
		
		try {
			rstMetaDate = rst.getMetaData(); 
			columnCount = rstMetaDate.getColumnCount();    //返回字段个数
					
			int rstCount = 0;
			while(rst.next()){
				rstCount++;
				addDoc(rst,writer,columnCount,rstMetaDate);
			}
			//没有记录时，写入一条所有字段值都为0的文档
			if(rstCount==0){
				// A null ResultSet makes addDoc write "0" for every column, so the index still
				// holds one document that the all=allinfo clause matches.
				addDoc(null,writer,columnCount,rstMetaDate);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}	
		
	}
	
	/*
	 * 添加索引内容,add Fields:Name,Value
	 * 当obj为null时，赋值为0
	 * 类型为decimal时，若存在带小数位，则单独处理
	 */
	public void addDoc(ResultSet rst,IndexWriter writer,int columnCount,ResultSetMetaData rstMetaDate) throws SQLException, IOException{
		
		Document doc = new Document();
			
		for (int i=1; i<= columnCount ;i++){
			// Column names are lowercased, so the field names in SearchModel conditions must also
			// be lower case.
			String strFieldName = rstMetaDate.getColumnName(i).toLowerCase();	
			String fieldNameValue="0";
			if(rst != null && rst.getObject(i)!=null)
				fieldNameValue=rst.getObject(i).toString();
			//第3个参数，是否保存原值
		    doc.add(new Field(strFieldName, fieldNameValue, Field.Store.YES, Field.Index.TOKENIZED));		
		    
		    // For a value of 95.50 the column keeps "95.50", and dealDecimal adds a second field
		    // named "_" plus the column name.
		    if(rstMetaDate.getColumnTypeName(i).toLowerCase().equals("decimal") && fieldNameValue.indexOf(".")>-1){
		    	dealDecimal(fieldNameValue,i,strFieldName,doc);
		    }
		}
		// SearchData always adds a required all:allinfo clause, so a search with no conditions
		// still matches every document.
		doc.add(new Field("all", "allinfo", Field.Store.YES, Field.Index.TOKENIZED));

		//将Docment添加至索引文件
		writer.addDocument(doc);
		num++;
	}
	
	/**
	 * 去除HTML代码
	 * @param str
	 * @return
	 */
	public  String formatStr(String str){
		
		// Trims the text, strips entities such as &nbsp; and <...> tags, then strips stray ( ) < >
		// characters and keeps at most the first 150 characters.
		if(str.equals("")) return "";
		
		  //去除字符串两端空格
		  str=str.trim(); 
		  
		  //去除&xxxxx;
		  str=str.replaceAll("\\&[a-zA-Z]{1,10};", "");
		  
		  //去除<>
		  str=str.replaceAll("<[^>]*>", "");
		  
		  //去除><括号
		  str=str.replaceAll("[(>)<]", "");
		  
		  //直接从前到后截取需要的字符
		  if(str.length()>150){
			   str=str.substring(0,150);
		  }
		  return str;
	}
	
	/**
	 * 处理字段类型为decimal,且值经转换后，显示为小数形式
	 * @param fieldNameValue 字段值
	 * @param i 第几个字段
	 * @param strFieldName 字段名称
	 * @param doc
	 * @throws SQLException
	 */
	public void dealDecimal(String fieldNameValue,int i,String strFieldName,Document doc) throws SQLException{
			                        
			  //直接将小数点以后的去除
			  fieldNameValue = fieldNameValue.substring(0,fieldNameValue.indexOf("."));		  
			  //并在它的前面补0，以扩展到10个字节
			  int fieldValueLen = fieldNameValue.length();     //取出加入到索引中去的字段的值的长度
			  String zeroNum = ""; 
			  int addNum=0;     //需要补的0的个数			    
			  // Example: "95.50" is cut to "95" (length 2), gets 8 leading zeros and becomes
			  // "0000000095". A fixed width makes string order match numeric order for
			  // non-negative integer parts of up to 10 digits; longer values are left unpadded.
			  int extendsNum = 10;      //要扩展到多少个字节数	 
			  
			  if(fieldValueLen<extendsNum){
			      addNum = extendsNum - fieldValueLen;	
			      for(int j=0;j<addNum;j++) zeroNum+="0";
			  }       
			  fieldNameValue = zeroNum + fieldNameValue;  //将补0的值与原始的值组合到一起   
			   
			  //最后重新将该字段写入索引
			  
			  doc.add(new Field("_"+strFieldName, fieldNameValue, Field.Store.YES, Field.Index.TOKENIZED));	
	}
	
	
}
