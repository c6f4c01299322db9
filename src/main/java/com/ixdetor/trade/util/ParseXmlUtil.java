/*
 * Loads an XML file into a lazily created singleton and reads or rewrites the child elements of
 * the first trigger/cron under /quartz/job[@id=...]. init must run before getAttribute or
 * updateAttribute, because both read the document field that init sets. Each init call replaces
 * that document for every caller of the singleton. updateAttribute always writes to quartz_job.xml
 * under rootpath's WEB-INF/classes, whichever file init loaded.
 */
package com.ixdetor.trade.util;

import com.ixdetor.frame.util.Config;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.xml.sax.SAXException;

/**
 * 解析xml文件工具类
 *
 */
public class ParseXmlUtil {
	private static ParseXmlUtil parseXmlUtil =null;
	/**
	 * Set by init and read by every later call on the shared instance.
	 */
	private Document document =null;
	
	private String basePath="";
	
	private ParseXmlUtil(){
		//获取参数
		Config config = new Config();
		 // Used only to build the file path that updateAttribute writes to.
		 basePath = config.getString("rootpath");
		 
	}
	
	public static ParseXmlUtil getInstance(){
		if(parseXmlUtil==null){
			// The null check is repeated inside the lock, so two threads racing here still create
			// one instance.
			synchronized(ParseXmlUtil.class){
				if(parseXmlUtil==null){
					parseXmlUtil = new ParseXmlUtil();
				}
			}
		}
		return parseXmlUtil;
	}
	
	public ParseXmlUtil init(String xmlPath){
		SAXReader reader = new SAXReader();
		//禁止解析外部实体
		try {
			// External general entities, external parameter entities and external DTD loading are
			// switched off before reading; if the parser rejects a feature, the error is printed
			// and reading goes ahead.
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e) {
			e.printStackTrace();
		}
		try {
			document = reader.read(new File(xmlPath));
		} catch (DocumentException e) {
			// An unreadable or malformed file is reported as an unchecked exception that carries
			// the path.
			throw new IllegalStateException("无法解析xml文件: " + xmlPath, e);
		}
		// Returns the same instance so calls can be chained, as in
		// getInstance().init(path).getAttribute(id).
		return this.getThis();
	}
	
	
	/**
	 * Maps each child element name of the job's first cron element to its text, so
	 * <cron><a>1</a></cron> gives {a=1}; the map is empty when the job or its cron is missing.
	 */
	public Hashtable getAttribute(String nodeName){

		
		Hashtable attributesMap = new Hashtable();
		String elementName = "/quartz/job[@id='"+nodeName+"']";
		Node root = this.getNode(document, elementName);
		if(root!=null) System.out.println("Debug :"+root.getName());
		List childNodes = null;
		if(root!=null){
			childNodes = root.selectNodes("trigger/cron");
			for (Iterator iterator = childNodes.iterator(); iterator.hasNext();) {
				Element element = (Element) iterator.next();
				List elementList  = element.elements();
				elementList.size();
				for (Iterator iterator2 = elementList.iterator(); iterator2.hasNext();) {
					Element childElement = (Element) iterator2.next();
					attributesMap.put(childElement.getName(), childElement.getText());
				}
				break;
			}
		}
		return attributesMap;
	}
	
	/**
	 * Only children whose names are keys in updateMap change; the others keep their text. The
	 * whole document is written even when the job is not found, and write errors are printed, not
	 * thrown.
	 */
	public void updateAttribute(String nodeName,Map updateMap){
		
		String elementName = "/quartz/job[@id='"+nodeName+"']";
		String filePath = basePath+"WEB-INF/classes/quartz_job.xml";
		Node root = this.getNode(document, elementName);
		if(root!=null) System.out.println("Debug :"+root.getName());
		List childNodes = null;
		if(root!=null){
			childNodes = root.selectNodes("trigger/cron");
			for (Iterator iterator = childNodes.iterator(); iterator.hasNext();) {
				Element element = (Element) iterator.next();
				List elementList  = element.elements();
				elementList.size();
				for (Iterator iterator2 = elementList.iterator(); iterator2.hasNext();) {
					Element childElement = (Element) iterator2.next();
					if(updateMap.get(childElement.getName())!=null){
						childElement.setText(updateMap.get(childElement.getName()).toString());
					}
				}
				break;
			}
		}
	      
		
		XMLWriter writer = new XMLWriter();
		try {
			writer.setOutputStream(new FileOutputStream(new File(filePath)));
			writer.write(document); 
		      writer.close();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			
			e.printStackTrace();
		} catch (IOException e) {
			
			e.printStackTrace();
		} 
		
		
	}
	
	
	
	/**
	 * Returns the first node matching the XPath, or null when nothing matches.
	 */
	public Node getNode(Document doc,String elementName){
		Node node = doc.selectSingleNode(elementName);
		return node;
	}
	
	public ParseXmlUtil getThis(){
		return this;
	}
}
